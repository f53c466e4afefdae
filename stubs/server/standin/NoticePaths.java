package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;

/**
 * The stand-in's paths for notices, adverts, training and the web pages (jobs J, K, L), answered from
 * backend.state. State under the seed key "notices": the rider's notices ("list": id, type 1 message / 2 rule,
 * read) and the offline trainings the rider has not enrolled in ("trainingNotEnrolled"); the popup notices live
 * in "home" (HomePaths answers isShowNotices, this class marks them read). The web routes
 * (&lt;base&gt;/#/route, &lt;base&gt;/h5/#/route) get one small HTML page that talks to the app's "Android" bridge.
 */
class NoticePaths implements Area {

    /** The single page of the web routes: the route is in the URL's fragment, which a browser does not send. */
    static final String PAGE = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>骑手</title></head><body>"
            + "<h3 id=\"route\"></h3><p id=\"rider\"></p><script>"
            + "document.getElementById('route').textContent = location.hash || '/';"
            + "if (window.Android) { document.getElementById('rider').textContent ="
            + " Android.getPhoneNum() + ' ' + Android.getLocation(); }"
            + "</script></body></html>";

    static boolean isPage(String path) {
        return path.isEmpty() || path.equals("h5") || path.equals("h5/");
    }

    static MockResponse page() {
        return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody(PAGE);
    }

    @Override
    public MockResponse answer(Backend backend, String path, JsonObject body) {
        JsonObject notices = backend.state.getAsJsonObject("notices");
        switch (path) {
            case "rests/appNotices/unReadCountV3": {
                int messages = 0;
                int rules = 0;
                for (JsonElement e : notices.getAsJsonArray("list")) {
                    JsonObject n = e.getAsJsonObject();
                    if (!n.get("read").getAsBoolean()) {
                        if (n.get("type").getAsInt() == 2) {
                            rules++;
                        } else {
                            messages++;
                        }
                    }
                }
                JsonObject counts = new JsonObject();
                counts.addProperty("msgNoticeCount", messages);
                counts.addProperty("ruleNoticeCount", rules);
                return backend.ok(counts);
            }
            case "rests/rests/studyInfo/not-enroll/list": {
                // the sessions that begin on or after the day asked for (0: all)
                long from = body.has("searchBeginDay") ? body.get("searchBeginDay").getAsLong() : 0;
                JsonArray all = new JsonArray();
                for (JsonElement e : notices.getAsJsonArray("trainingNotEnrolled")) {
                    if (e.getAsJsonObject().get("beginTime").getAsLong() >= from) {
                        all.add(e);
                    }
                }
                int pageNo = body.has("pageNo") ? body.get("pageNo").getAsInt() : 1;
                int pageSize = body.has("pageSize") ? body.get("pageSize").getAsInt() : 10;
                if (pageNo < 1 || pageSize < 1) {
                    return backend.reply(400, "分页参数无效", JsonNull.INSTANCE);
                }
                JsonArray rows = new JsonArray();
                for (int i = (pageNo - 1) * pageSize; i < Math.min(all.size(), pageNo * pageSize); i++) {
                    rows.add(all.get(i));
                }
                JsonObject page = new JsonObject();
                page.addProperty("pageNo", pageNo);
                page.addProperty("pageSize", pageSize);
                page.addProperty("total", all.size());
                page.add("list", rows);
                return backend.ok(page);
            }
            default:
                if (path.startsWith("rests/appNoticesPopup/haveRead/")) {
                    String id = path.substring("rests/appNoticesPopup/haveRead/".length());
                    for (JsonElement e : backend.state.getAsJsonObject("home").getAsJsonArray("popupNotices")) {
                        JsonObject n = e.getAsJsonObject();
                        if (n.has("id") && n.get("id").getAsString().equals(id)) {
                            n.addProperty("read", true);
                            return backend.ok(JsonNull.INSTANCE);
                        }
                    }
                    return backend.reply(404, "公告不存在", JsonNull.INSTANCE);
                }
                return null;
        }
    }
}
