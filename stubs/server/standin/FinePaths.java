package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

/**
 * The stand-in's paths for fines and appeals (jobs H), answered from backend.state "fines" (seed.json): "penalties"
 * (penaltyId, type, amounts in cents, penaltyTime, orderNo, isCanAppeal, and "deduct": "apply" / "pay" for the two
 * deduction lists) and "appeals" (id, penaltyId, appealDesc, appealImgs, appealStatus 1 pending / 2 rejected /
 * 3 approved, auditDesc, describeStatus, createTime, updateTime, appealTime, auditTime). Submitting an appeal adds one in the pending state.
 */
class FinePaths implements Area {
    private static final String RECORDS = "api/workerAppeal/list-record/";
    private static final String DETAIL = "api/workerAppeal/detail/";
    private static final String DETAIL_RECORD = "api/workerAppeal/detail-record/";

    @Override
    public MockResponse answer(Backend backend, String path, JsonObject body) {
        if (path.startsWith(RECORDS)) {
            return records(backend, path.substring(RECORDS.length()));
        }
        if (path.startsWith(DETAIL)) {
            return detail(backend, path.substring(DETAIL.length()));
        }
        if (path.startsWith(DETAIL_RECORD)) {
            return detail(backend, path.substring(DETAIL_RECORD.length()));
        }
        switch (path) {
            case "api/workerAppeal/list-page":
                return appealList(backend, body);
            case "api/workerAppeal/can-apply-list-page":
                return penalties(backend, body, "can");
            case "api/workerAppeal/workerDeductApplyPage":
                return penalties(backend, body, "apply");
            case "api/workerAppeal/workerDeductPayPage":
                return penalties(backend, body, "pay");
            case "api/workerAppeal/apply":
                return apply(backend, body);
            default:
                return null;
        }
    }

    private static JsonObject fines(Backend backend) {
        return backend.state.getAsJsonObject("fines");
    }

    private static JsonObject penalty(Backend backend, String penaltyId) {
        for (JsonElement e : fines(backend).getAsJsonArray("penalties")) {
            if (e.getAsJsonObject().get("penaltyId").getAsString().equals(penaltyId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject appeal(Backend backend, String id) {
        for (JsonElement e : fines(backend).getAsJsonArray("appeals")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The appeals of a penalty, newest first. */
    private static List<JsonObject> appealsOf(Backend backend, String penaltyId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : fines(backend).getAsJsonArray("appeals")) {
            if (e.getAsJsonObject().get("penaltyId").getAsString().equals(penaltyId)) {
                found.add(e.getAsJsonObject());
            }
        }
        found.sort((a, b) -> Long.compare(b.get("createTime").getAsLong(), a.get("createTime").getAsLong()));
        return found;
    }

    /** An appeal with its penalty's fields, as the app's appeal beans read it. */
    private static JsonObject joined(Backend backend, JsonObject appeal) {
        JsonObject row = penalty(backend, appeal.get("penaltyId").getAsString()).deepCopy();
        row.remove("deduct");
        for (Map.Entry<String, JsonElement> e : appeal.entrySet()) {
            row.add(e.getKey(), e.getValue().deepCopy());
        }
        return row;
    }

    /** H1: one row per appealed penalty (its latest appeal, with the number of appeals), newest first, paged. */
    private static MockResponse appealList(Backend backend, JsonObject body) {
        Map<String, List<JsonObject>> byPenalty = new LinkedHashMap<>();
        for (JsonElement e : fines(backend).getAsJsonArray("appeals")) {
            String penaltyId = e.getAsJsonObject().get("penaltyId").getAsString();
            byPenalty.computeIfAbsent(penaltyId, k -> appealsOf(backend, k));
        }
        List<JsonObject> rows = new ArrayList<>();
        for (List<JsonObject> appeals : byPenalty.values()) {
            JsonObject row = joined(backend, appeals.get(0));
            row.addProperty("appealCount", appeals.size());
            rows.add(row);
        }
        rows.sort((a, b) -> Long.compare(b.get("createTime").getAsLong(), a.get("createTime").getAsLong()));
        return page(backend, body, rows);
    }

    /** H2: the penalties of one list: "can" (appealable, none pending), "apply" or "pay" (the deduction lists). */
    private static MockResponse penalties(Backend backend, JsonObject body, String which) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : fines(backend).getAsJsonArray("penalties")) {
            JsonObject p = e.getAsJsonObject();
            boolean in;
            if (which.equals("can")) {
                in = p.get("isCanAppeal").getAsInt() == 1 && !pending(backend, p.get("penaltyId").getAsString());
            } else if (which.equals("pay")) {
                in = which.equals(Backend.str(p, "deduct")) && Long.parseLong(p.get("surplusAmount").getAsString()) > 0;
            } else {
                in = which.equals(Backend.str(p, "deduct"));
            }
            if (in) {
                JsonObject row = p.deepCopy();
                row.remove("deduct");
                row.addProperty("appealCount", appealsOf(backend, p.get("penaltyId").getAsString()).size());
                rows.add(row);
            }
        }
        rows.sort((a, b) -> Long.compare(b.get("penaltyTime").getAsLong(), a.get("penaltyTime").getAsLong()));
        return page(backend, body, rows);
    }

    private static boolean pending(Backend backend, String penaltyId) {
        for (JsonObject a : appealsOf(backend, penaltyId)) {
            if (a.get("appealStatus").getAsInt() == 1) {
                return true;
            }
        }
        return false;
    }

    /** H4: the appeals of the penalty the given appeal belongs to. */
    private static MockResponse records(Backend backend, String id) {
        JsonObject appeal = appeal(backend, id);
        if (appeal == null) {
            return backend.reply(3004, "申诉记录不存在", JsonNull.INSTANCE);
        }
        JsonArray list = new JsonArray();
        for (JsonObject a : appealsOf(backend, appeal.get("penaltyId").getAsString())) {
            list.add(joined(backend, a));
        }
        return backend.ok(list);
    }

    /** H4: one appeal with its penalty. */
    private static MockResponse detail(Backend backend, String id) {
        JsonObject appeal = appeal(backend, id);
        if (appeal == null) {
            return backend.reply(3004, "申诉记录不存在", JsonNull.INSTANCE);
        }
        return backend.ok(joined(backend, appeal));
    }

    /** H3: a new pending appeal for an appealable penalty with a reason. */
    private static MockResponse apply(Backend backend, JsonObject body) {
        String penaltyId = Backend.str(body, "penaltyId");
        String reason = Backend.str(body, "appealDesc");
        JsonObject p = penaltyId == null ? null : penalty(backend, penaltyId);
        if (p == null) {
            return backend.reply(3004, "处罚记录不存在", JsonNull.INSTANCE);
        }
        if (reason == null || reason.trim().isEmpty()) {
            return backend.reply(400, "请输入申请的理由", JsonNull.INSTANCE);
        }
        if (p.get("isCanAppeal").getAsInt() != 1 && appealsOf(backend, penaltyId).isEmpty()) {
            return backend.reply(3005, "该处罚不可申诉", JsonNull.INSTANCE);
        }
        if (pending(backend, penaltyId)) {
            return backend.reply(3006, "该处罚已在申诉中", JsonNull.INSTANCE);
        }
        JsonObject fines = fines(backend);
        int next = fines.get("nextId").getAsInt();
        fines.addProperty("nextId", next + 1);
        long now = System.currentTimeMillis();
        JsonObject a = new JsonObject();
        a.addProperty("id", "a" + next);
        a.addProperty("penaltyId", penaltyId);
        a.addProperty("appealDesc", reason);
        a.addProperty("appealImgs", Backend.str(body, "appealImgs") == null ? "" : Backend.str(body, "appealImgs"));
        a.addProperty("appealStatus", 1);
        a.addProperty("auditDesc", "");
        a.addProperty("describeStatus", "");
        a.addProperty("createTime", now);
        a.addProperty("updateTime", now);
        a.addProperty("appealTime", now);
        fines.getAsJsonArray("appeals").add(a);
        return backend.ok(new com.google.gson.JsonPrimitive(a.get("id").getAsString()));
    }

    /** One page ("pageNo", "pageSize" of the body) of the rows, with the total. */
    private static MockResponse page(Backend backend, JsonObject body, List<JsonObject> rows) {
        int pageNo = body.has("pageNo") ? body.get("pageNo").getAsInt() : 1;
        int pageSize = body.has("pageSize") ? body.get("pageSize").getAsInt() : 10;
        JsonArray list = new JsonArray();
        for (int i = (pageNo - 1) * pageSize; i >= 0 && i < rows.size() && i < pageNo * pageSize; i++) {
            list.add(rows.get(i));
        }
        JsonObject data = new JsonObject();
        data.addProperty("pageNo", pageNo);
        data.addProperty("pageSize", pageSize);
        data.addProperty("total", rows.size());
        data.add("list", list);
        return backend.ok(data);
    }
}
