package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;

/**
 * The stand-in's paths for the profile and settings (jobs I). State it reads (seed keys): "mineWeather" (live
 * weather by district code), "mineWorkLog" (the rider's work sessions: date, delivered orders, income in cents,
 * online seconds), "mineAdverts" (advert items, each with the advertPosition it shows in); it adds "mineLogouts".
 */
class MinePaths implements Area {
    private static final String WEATHER = "rests/weather/live-info/";
    private static final String DAY_STATISTICS = "api/worker/day-statistics/";

    @Override
    public MockResponse answer(Backend backend, String path, JsonObject body) {
        if (path.startsWith(WEATHER)) {
            return weather(backend, path.substring(WEATHER.length()));
        }
        if (path.startsWith(DAY_STATISTICS)) {
            return dayStatistics(backend, path.substring(DAY_STATISTICS.length()));
        }
        switch (path) {
            case "api/user/advertInfo/app/detail-worker":
                return adverts(backend, body);
            case "api/worker/logout":
                return logout(backend);
            default:
                return null;
        }
    }

    /** The live weather of the district the path names; an unknown district is an error. */
    private static MockResponse weather(Backend backend, String adCode) {
        JsonElement live = backend.state.getAsJsonObject("mineWeather").get(adCode);
        if (live == null) {
            return backend.reply(3001, "暂无该地区天气", JsonNull.INSTANCE);
        }
        JsonObject data = live.getAsJsonObject().deepCopy();
        data.addProperty("adCode", adCode);
        return backend.ok(data);
    }

    /** The sums of the rider's work sessions on the day the path names (yyyy-MM-dd). */
    private static MockResponse dayStatistics(Backend backend, String date) {
        if (!date.matches("\\d{4}-\\d{2}-\\d{2}")) {
            return backend.reply(400, "日期格式错误", JsonNull.INSTANCE);
        }
        int orders = 0;
        long income = 0;
        long online = 0;
        for (JsonElement e : backend.state.getAsJsonArray("mineWorkLog")) {
            JsonObject session = e.getAsJsonObject();
            if (date.equals(session.get("date").getAsString())) {
                orders += session.get("orders").getAsInt();
                income += session.get("incomeCents").getAsLong();
                online += session.get("onlineSeconds").getAsLong();
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("orderCount", orders);
        data.addProperty("income", String.valueOf(income));
        data.addProperty("onlineTime", online);
        return backend.ok(data);
    }

    /** The adverts of the position asked for, in their sort order. */
    private static MockResponse adverts(Backend backend, JsonObject body) {
        if (body.get("advertPosition") == null) {
            return backend.reply(400, "缺少广告位置", JsonNull.INSTANCE);
        }
        int position = body.get("advertPosition").getAsInt();
        java.util.List<JsonObject> items = new java.util.ArrayList<>();
        for (JsonElement e : backend.state.getAsJsonArray("mineAdverts")) {
            if (e.getAsJsonObject().get("advertPosition").getAsInt() == position) {
                items.add(e.getAsJsonObject());
            }
        }
        items.sort(java.util.Comparator.comparingInt(o -> o.get("advertSort").getAsInt()));
        JsonArray adverts = new JsonArray();
        for (JsonObject item : items) {
            adverts.add(item.deepCopy());
        }
        JsonObject data = new JsonObject();
        data.addProperty("advertPosition", position);
        data.add("adverts", adverts);
        data.addProperty("isShow", adverts.size() > 0 ? 1 : 0);
        return backend.ok(data);
    }

    /**
     * Ends the rider's session and records it (state "mineLogouts": the tokens logged out).
     */
    private static MockResponse logout(Backend backend) {
        if (!backend.state.has("mineLogouts")) {
            backend.state.add("mineLogouts", new JsonArray());
        }
        backend.state.getAsJsonArray("mineLogouts").add(backend.token());
        backend.endSession();
        return backend.ok(JsonNull.INSTANCE);
    }
}
