package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.HashSet;
import java.util.Set;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The stand-in's paths for the orders in progress and delivery (jobs C), answered from the rider's orders in
 * backend.state "orders" (seed.json): each an order in the shape of the app's OrderListBean, its
 * "expressStatus" moved on by the actions.
 */
class OrderPaths implements Area {
    @Override
    public MockResponse answer(Backend backend, String path, JsonObject body) {
        switch (path) {
            case "api/orders/expressOrder/appListForWorker":
                return list(backend, body);
            case "api/orders/expressOrder/picking-v2":
            case "api/orders/expressOrder/pickup2":
                return arrive(backend, body);
            case "api/orders/expressOrder/pickup":
                return pickup(backend, body);
            case "api/orders/expressOrder/return":
                return giveBack(backend, body);
            case "api/orders/expressOrder/app-detail/worker": {
                // an order of the rider's in progress; other (finished) orders are left to the delivery area
                JsonObject order = find(backend, Backend.str(body, "orderNo"));
                return order == null ? null : backend.ok(order.deepCopy());
            }
            case "api/orders/expressOrder/face-transfer-button":
                return transferButton(backend, query(backend, path, "orderNo"));
            case "api/orders/expressOrder/transfer-prepaid":
                return transferPrepaid(backend, body);
            case "api/orders/expressOrder/face-transfer-deduction":
                return faceTransferDeduction(backend, query(backend, path, "orderNo"));
            case "api/orders/expressOrder/check-face-transfer-limit":
                return faceTransferLimit(backend, query(backend, path, "faceToFaceCode"), query(backend, path, "orderNo"));
            case "api/orders/expressOrder/face-transfer-prepaid":
                return faceTransferPrepaid(backend, body);
            case "api/worker/v2/getFaceToFaceCode":
                return backend.ok(transfer(backend).get("myCode").deepCopy());
            case "api/worker/v2/updateFaceToFaceCode":
                return newFaceToFaceCode(backend);
            case "api/worker/queryWorkerInfo":
                return findRider(backend, query(backend, path, "name"));
            case "api/orders/expressOrder/batch-transfer-v2":
                return batchTransfer(backend, body);
            case "no-auth/oss/sts":
                return ossCredentials(backend);
            default:
                if (path.startsWith("api/orders/expressOrder/goods-detail/")) {
                    // C2: the goods of one of the rider's orders, as the order lists them ("productList" text)
                    JsonObject order = find(backend, path.substring(path.lastIndexOf('/') + 1));
                    if (order == null) {
                        return backend.reply(1404, "订单不存在", JsonNull.INSTANCE);
                    }
                    JsonObject goods = new JsonObject();
                    goods.addProperty("goodsDetailList", Backend.str(order, "productList"));
                    return backend.ok(goods);
                }
                if (path.startsWith("api/orders/expressOrder/isTransfer/")) {
                    return isTransfer(backend, path.substring(path.lastIndexOf('/') + 1));
                }
                if (path.startsWith("api/worker/info/byFaceToFaceCode/")) {
                    JsonObject rider = riderByCode(backend, path.substring(path.lastIndexOf('/') + 1));
                    return rider == null ? backend.reply(1404, "动态码错误或已失效", JsonNull.INSTANCE)
                            : backend.ok(rider.deepCopy());
                }
                return null;
        }
    }

    // ── the photo upload (OSS): temporary credentials, then the object PUT into a bucket and read back ──

    /** The buckets the app's uploader (oss.upload.OssUploader) puts photos in. */
    private static final String[] BUCKETS = {"app-uploads-fat/", "app-uploads/"};

    /** An upload to, or a read from, one of the app's OSS buckets (path-style, as the OSS SDK uses for an IP address). */
    static boolean isOss(RecordedRequest request) {
        String path = Backend.path(request);
        for (String bucket : BUCKETS) {
            if (path.startsWith(bucket)) {
                return true;
            }
        }
        return false;
    }

    /** The OSS SDK's STS answer (its own shape, not the app's envelope): keys valid for an hour. */
    private MockResponse ossCredentials(Backend backend) {
        JsonObject oss = backend.state.getAsJsonObject("ossObjects");
        String keyId = "STS." + Integer.toHexString(oss.size() + 1) + Long.toHexString(System.nanoTime());
        backend.state.addProperty("ossAccessKeyId", keyId);
        JsonObject o = new JsonObject();
        o.addProperty("StatusCode", 200);
        o.addProperty("AccessKeyId", keyId);
        o.addProperty("AccessKeySecret", Long.toHexString(System.nanoTime()));
        o.addProperty("SecurityToken", Long.toHexString(System.nanoTime()));
        o.addProperty("Expiration", java.time.Instant.now().plusSeconds(3600).truncatedTo(java.time.temporal.ChronoUnit.SECONDS).toString());
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(o.toString());
    }

    /**
     * A PUT stores the object under its key (in backend.state "ossObjects", size and Base64 bytes) if it is signed
     * with the access key the STS answer gave; a GET gives the stored bytes back.
     */
    static MockResponse oss(Backend backend, RecordedRequest request) {
        JsonObject objects = backend.state.getAsJsonObject("ossObjects");
        String key = Backend.path(request);
        if ("PUT".equals(request.getMethod())) {
            String auth = request.getHeader("Authorization");
            String keyId = Backend.str(backend.state, "ossAccessKeyId");
            // Only the access key id before the colon is checked, and the signature after it is
            // not. OSS recomputes the signature and refuses a PUT whose signature does not match.
            if (auth == null || keyId == null || !auth.startsWith("OSS " + keyId + ":")) {
                return new MockResponse().setResponseCode(403).setHeader("Content-Type", "application/xml")
                        .setBody("<Error><Code>AccessDenied</Code><Message>bad signature</Message></Error>");
            }
            byte[] bytes = request.getBody().clone().readByteArray();
            JsonObject stored = new JsonObject();
            stored.addProperty("size", bytes.length);
            stored.addProperty("bytes", java.util.Base64.getEncoder().encodeToString(bytes));
            objects.add(key, stored);
            // The ETag here is the hex of Java's array hash of the bytes. For a simple upload, OSS
            // gives the MD5 of the content in upper-case hex instead.
            return new MockResponse().setHeader("ETag", "\"" + Integer.toHexString(java.util.Arrays.hashCode(bytes)) + "\"")
                    .setHeader("x-oss-request-id", Long.toHexString(System.nanoTime()));
        }
        if (!objects.has(key)) {
            // A missing key gives a bare 404 with no body here. OSS answers with a NoSuchKey XML
            // error body.
            return new MockResponse().setResponseCode(404);
        }
        okio.Buffer data = new okio.Buffer().write(java.util.Base64.getDecoder()
                .decode(objects.getAsJsonObject(key).get("bytes").getAsString()));
        // Every stored object comes back as image/jpeg, whatever was put. OSS returns the
        // Content-Type stored with the object.
        return new MockResponse().setHeader("Content-Type", "image/jpeg").setBody(data);
    }

    /** A query parameter of the GET just received on {@code path}. */
    private static String query(Backend backend, String path, String name) {
        RecordedRequest r = backend.last(path);
        return r == null ? null : r.getRequestUrl().queryParameter(name);
    }

    /** "orderTransfer" (seed.json): the transfer fee, the other riders and their codes, my own code. */
    private static JsonObject transfer(Backend backend) {
        return backend.state.getAsJsonObject("orderTransfer");
    }

    /** C4: pickup moves a PICKING order to DISTRIBUTION; an order that needs a pickup photo is refused without one. */
    private MockResponse pickup(Backend backend, JsonObject body) {
        JsonObject order = find(backend, Backend.str(body, "orderNo"));
        if (order == null) {
            return backend.reply(1404, "订单不存在", JsonNull.INSTANCE);
        }
        if (!"PICKING".equals(Backend.str(order, "expressStatus"))) {
            return backend.reply(1409, "请先确认到位", JsonNull.INSTANCE);
        }
        String photo = Backend.str(body, "pickupGoodsImg");
        if ("1".equals(Backend.str(order, "pickupProveFlag")) && (photo == null || photo.isEmpty())) {
            return backend.reply(1410, "请上传取货照片", JsonNull.INSTANCE);
        }
        order.addProperty("expressStatus", "DISTRIBUTION");
        order.addProperty("pickupGoodsImg", photo);
        return backend.ok(new JsonPrimitive(Backend.str(order, "orderNo")));
    }

    /** C6: the goods of an order in delivery that is to be returned (returnStatus 1 or 2) go back, with a photo. */
    private MockResponse giveBack(Backend backend, JsonObject body) {
        JsonObject order = find(backend, Backend.str(body, "orderNo"));
        if (order == null) {
            return backend.reply(1404, "订单不存在", JsonNull.INSTANCE);
        }
        String returnStatus = Backend.str(order, "returnStatus");
        if (!"DISTRIBUTION".equals(Backend.str(order, "expressStatus"))
                || !("1".equals(returnStatus) || "2".equals(returnStatus))) {
            return backend.reply(1409, "该订单无需返还", JsonNull.INSTANCE);
        }
        String photo = Backend.str(body, "goodsReturnImg");
        if (photo == null || photo.isEmpty()) {
            return backend.reply(1400, "请上传返还照片", JsonNull.INSTANCE);
        }
        order.addProperty("expressStatus", "RETURNED");
        order.addProperty("returnStatus", 3);
        order.addProperty("goodsReturnImg", photo);
        return backend.ok(JsonNull.INSTANCE);
    }

    /** C7: which transfer actions an order allows: 1 (to a named rider or release) before pickup, 2 (release) after. */
    private MockResponse transferButton(Backend backend, String orderNo) {
        JsonObject order = find(backend, orderNo);
        if (order == null) {
            return backend.reply(1404, "订单不存在", JsonNull.INSTANCE);
        }
        String status = Backend.str(order, "expressStatus");
        return backend.ok(new JsonPrimitive("DISTRIBUTION".equals(status) ? "2" : "1"));
    }

    /** C7: whether an order in progress can be transferred, and its fee (cents; the order's own or the usual one). */
    private MockResponse isTransfer(Backend backend, String orderNo) {
        JsonObject order = inProgress(backend, orderNo);
        if (order == null) {
            return backend.reply(1409, "该订单不可转单", JsonNull.INSTANCE);
        }
        JsonObject data = new JsonObject();
        data.addProperty("transferAmount", fee(backend, order));
        return backend.ok(data);
    }

    private static String fee(Backend backend, JsonObject order) {
        String own = Backend.str(order, "transferFee");
        return own != null ? own : Backend.str(transfer(backend), "fee");
    }

    private static JsonObject inProgress(Backend backend, String orderNo) {
        JsonObject order = find(backend, orderNo);
        String status = order == null ? null : Backend.str(order, "expressStatus");
        return "WAIT_PICKUP".equals(status) || "PICKING".equals(status) || "DISTRIBUTION".equals(status) ? order : null;
    }

    /** C7: paying the transfer fee from the balance releases the order to the pool; refused if the balance is short. */
    private MockResponse transferPrepaid(Backend backend, JsonObject body) {
        JsonObject order = inProgress(backend, Backend.str(body, "orderNo"));
        if (order == null) {
            return backend.reply(1409, "该订单不可转单", JsonNull.INSTANCE);
        }
        JsonObject t = transfer(backend);
        long fee = Long.parseLong(fee(backend, order));
        long balance = t.get("balance").getAsLong();
        if (fee > balance) {
            return backend.reply(1501, "余额不足", JsonNull.INSTANCE);
        }
        t.addProperty("balance", balance - fee);
        order.addProperty("expressStatus", "TRANSFERRED");
        JsonObject data = new JsonObject();
        data.addProperty("tradeNo", "T" + Backend.str(order, "orderNo"));
        return backend.ok(data);
    }

    private static JsonObject riderByCode(Backend backend, String code) {
        for (JsonElement e : transfer(backend).getAsJsonArray("riders")) {
            if (code != null && code.equals(Backend.str(e.getAsJsonObject(), "faceToFaceCode"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** C8: the fee of a face-to-face handover (the order's transfer fee). */
    private MockResponse faceTransferDeduction(Backend backend, String orderNo) {
        JsonObject order = inProgress(backend, orderNo);
        if (order == null) {
            return backend.reply(1409, "该订单不可转单", JsonNull.INSTANCE);
        }
        JsonObject data = new JsonObject();
        data.addProperty("transferAmount", fee(backend, order));
        data.addProperty("deductionAmount", fee(backend, order));
        return backend.ok(data);
    }

    /** C8: a handover needs a valid code of another rider and an order in progress. */
    private MockResponse faceTransferLimit(Backend backend, String code, String orderNo) {
        if (riderByCode(backend, code) == null) {
            return backend.reply(1404, "动态码错误或已失效", JsonNull.INSTANCE);
        }
        if (inProgress(backend, orderNo) == null) {
            return backend.reply(1409, "该订单不可转单", JsonNull.INSTANCE);
        }
        return backend.ok(new JsonPrimitive("0"));
    }

    /** C8: the handover: the order goes to the rider whose code was given (paid from the balance). */
    private MockResponse faceTransferPrepaid(Backend backend, JsonObject body) {
        JsonObject rider = riderByCode(backend, Backend.str(body, "faceToFaceCode"));
        if (rider == null) {
            return backend.reply(1404, "动态码错误或已失效", JsonNull.INSTANCE);
        }
        MockResponse refused = transferPrepaid(backend, body);
        JsonObject order = find(backend, Backend.str(body, "orderNo"));
        if (order != null && "TRANSFERRED".equals(Backend.str(order, "expressStatus"))) {
            order.addProperty("transferToWorkerId", Backend.str(rider, "id"));
        }
        return refused;
    }

    /** C9: a new own handover code replaces the old one, with a fresh countdown. */
    private MockResponse newFaceToFaceCode(Backend backend) {
        JsonObject code = transfer(backend).getAsJsonObject("myCode");
        int next = (Integer.parseInt(code.get("code").getAsString()) * 7 + 13) % 1000000;
        code.addProperty("code", String.format("%06d", next));
        code.addProperty("countdown", transfer(backend).get("codeSeconds").getAsLong());
        return backend.ok(code.deepCopy());
    }

    /** C10: the rider (capacity) whose name or phone is the searched text; null data when none matches. */
    private MockResponse findRider(Backend backend, String name) {
        for (JsonElement e : transfer(backend).getAsJsonArray("riders")) {
            JsonObject r = e.getAsJsonObject();
            if (name != null && (name.equals(Backend.str(r, "realName")) || name.equals(Backend.str(r, "phone")))) {
                JsonObject data = new JsonObject();
                data.addProperty("id", Backend.str(r, "id"));
                data.addProperty("realName", Backend.str(r, "realName"));
                data.addProperty("phone", Backend.str(r, "phone"));
                return backend.ok(data);
            }
        }
        return backend.ok(JsonNull.INSTANCE);
    }

    /** C10: the listed orders in progress go to the chosen rider; refused when the rider is unknown or an order is not in progress. */
    private MockResponse batchTransfer(Backend backend, JsonObject body) {
        String to = Backend.str(body, "transferToWorkerId");
        boolean known = false;
        for (JsonElement e : transfer(backend).getAsJsonArray("riders")) {
            known |= to != null && to.equals(Backend.str(e.getAsJsonObject(), "id"));
        }
        if (!known) {
            return backend.reply(1404, "转单运力不存在", JsonNull.INSTANCE);
        }
        JsonArray nos = body.has("orderNos") && body.get("orderNos").isJsonArray() ? body.getAsJsonArray("orderNos") : new JsonArray();
        if (nos.size() == 0) {
            return backend.reply(1400, "请选择订单", JsonNull.INSTANCE);
        }
        for (JsonElement no : nos) {
            if (inProgress(backend, no.getAsString()) == null) {
                return backend.reply(1409, "订单" + no.getAsString() + "不可转单", JsonNull.INSTANCE);
            }
        }
        for (JsonElement no : nos) {
            JsonObject order = find(backend, no.getAsString());
            order.addProperty("expressStatus", "TRANSFERRED");
            order.addProperty("transferToWorkerId", to);
        }
        return backend.ok(JsonNull.INSTANCE);
    }

    /**
     * C1: the rider's orders in the asked statuses ("expressStatus": one status, as the tabs ask, or
     * "expressStatuses": several), with the counts of both tabs (待取单 holds WAIT_PICKUP and PICKING).
     */
    private MockResponse list(Backend backend, JsonObject body) {
        Set<String> asked = new HashSet<>();
        String one = Backend.str(body, "expressStatus");
        if (one != null) {
            asked.add(one);
            if (one.equals("WAIT_PICKUP")) {
                asked.add("PICKING");
            }
        }
        if (body.has("expressStatuses") && body.get("expressStatuses").isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray("expressStatuses")) {
                asked.add(e.getAsString());
            }
        }
        JsonArray list = new JsonArray();
        int waitPickup = 0;
        int distribution = 0;
        for (JsonElement e : Backend.orders(backend)) {
            String status = Backend.str(e.getAsJsonObject(), "expressStatus");
            if ("WAIT_PICKUP".equals(status) || "PICKING".equals(status)) {
                waitPickup++;
            } else if ("DISTRIBUTION".equals(status)) {
                distribution++;
            }
            if (asked.contains(status)) {
                list.add(e.deepCopy());
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("waitPickupCount", waitPickup);
        data.addProperty("distributionCount", distribution);
        data.add("expressOrderDTOList", list);
        return backend.ok(data);
    }

    /** C3: arrival at the pickup point moves a WAIT_PICKUP order of the rider to PICKING. */
    private MockResponse arrive(Backend backend, JsonObject body) {
        JsonObject order = find(backend, Backend.str(body, "orderNo"));
        if (order == null) {
            return backend.reply(1404, "订单不存在", JsonNull.INSTANCE);
        }
        if (!"WAIT_PICKUP".equals(Backend.str(order, "expressStatus"))) {
            return backend.reply(1409, "订单状态已变更", JsonNull.INSTANCE);
        }
        if (Backend.str(body, "workerLocation") == null) {
            return backend.reply(1400, "未获取到位置信息", JsonNull.INSTANCE);
        }
        order.addProperty("expressStatus", "PICKING");
        order.addProperty("timePicking", String.valueOf(System.currentTimeMillis()));
        JsonObject data = new JsonObject();
        data.addProperty("rangeRadius", Backend.str(order, "rangeRadius"));
        data.addProperty("shipStatus", "2");
        return backend.ok(data);
    }

    private static JsonObject find(Backend backend, String orderNo) {
        return Backend.find(Backend.orders(backend), orderNo);
    }
}
