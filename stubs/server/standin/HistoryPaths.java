package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;

/**
 * The stand-in's paths for order history, navigation and route planning, and the route-dispatch service (jobs D, E),
 * answered from backend.state. State it reads (seed keys): "historyOrders" (the rider's finished orders in the shape
 * of OrderListBean: "expressStatus" RECEIVED with "timeComplete", or CANCELED with "timeCancel", epoch ms as text).
 * <p>
 * The route-dispatch service (RoutePlanManager, reached through its "dalrotor.dispatch.url" setting) answers in its own
 * shape, {"code": 200, "data": ...}: "dispatch/dispatch" orders the stops of the given orders (nearest next stop from
 * the rider, an order's delivery only after its pickup) and hands back a task id; "dispatch/calcScore*" scores orders
 * that could be added to a route (顺路度: the order's own pickup-to-delivery length as a percentage of the length its
 * best insertion adds); "dispatch/queryDispatchResult" and "dispatch/queryScore" hand back a task's result. Tasks are
 * kept in backend.state "dispatchTasks".
 */
class HistoryPaths implements Area {
    @Override
    public MockResponse answer(Backend backend, String path, JsonObject body) {
        switch (path) {
            case "api/orders/expressOrder/app-list-page/worker":
                return history(backend, body);
            case "dispatch/dispatch":
                return dispatch(backend, body);
            case "dispatch/queryDispatchResult":
            case "dispatch/queryScore":
                return task(backend, body);
            case "dispatch/calcScoreSmall":
            case "dispatch/calcScoreMiddle":
            case "dispatch/calcScoreLarge":
                return score(backend, body);
            default:
                return null;
        }
    }

    /**
     * D1: one page of the finished orders in the asked status whose finish time (completion or cancellation) lies
     * in [beginTime, endTime] (epoch ms), containing the search key in its order number, addresses, names or phones;
     * newest first, with the total count.
     */
    private static MockResponse history(Backend backend, JsonObject body) {
        String status = Backend.str(body, "expressStatus");
        if (status == null || body.get("pageNo") == null || body.get("pageSize") == null) {
            return backend.reply(400, "参数错误", JsonNull.INSTANCE);
        }
        long begin = body.has("beginTime") ? body.get("beginTime").getAsLong() : 0;
        long end = body.has("endTime") ? body.get("endTime").getAsLong() : Long.MAX_VALUE;
        String key = Backend.str(body, "searchKey");
        int pageNo = body.get("pageNo").getAsInt();
        int pageSize = body.get("pageSize").getAsInt();
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : backend.state.getAsJsonArray("historyOrders")) {
            JsonObject order = e.getAsJsonObject();
            if (!status.equals(Backend.str(order, "expressStatus"))) {
                continue;
            }
            long at = millis(Backend.str(order, status.equals("CANCELED") ? "timeCancel" : "timeComplete"));
            if (at < begin || at > end) {
                continue;
            }
            if (key != null && !key.isEmpty() && !matches(order, key)) {
                continue;
            }
            found.add(order);
        }
        found.sort((a, b) -> Long.compare(
                millis(Backend.str(b, status.equals("CANCELED") ? "timeCancel" : "timeComplete")),
                millis(Backend.str(a, status.equals("CANCELED") ? "timeCancel" : "timeComplete"))));
        JsonArray list = new JsonArray();
        for (int i = (pageNo - 1) * pageSize; i >= 0 && i < found.size() && i < pageNo * pageSize; i++) {
            list.add(found.get(i).deepCopy());
        }
        JsonObject data = new JsonObject();
        data.addProperty("total", found.size());
        data.add("list", list);
        return backend.ok(data);
    }

    private static boolean matches(JsonObject order, String key) {
        for (String field : new String[]{"orderNo", "fromAddress", "toAddress", "fromName", "toName", "fromPhone", "toPhone"}) {
            String value = Backend.str(order, field);
            if (value != null && value.contains(key)) {
                return true;
            }
        }
        return false;
    }

    /** Plans the stops: from the rider (or the first stop), always the nearest stop that may come next. */
    private static MockResponse dispatch(Backend backend, JsonObject body) {
        if (!body.has("orders") || !body.get("orders").isJsonArray() || body.getAsJsonArray("orders").size() == 0) {
            return backend.reply(400, "orders is empty", JsonNull.INSTANCE);
        }
        List<JsonObject> open = new ArrayList<>();
        List<JsonObject> held = new ArrayList<>();
        for (JsonElement e : body.getAsJsonArray("orders")) {
            JsonObject order = e.getAsJsonObject();
            String id = Backend.str(order, "orderId");
            if (order.has("pickupLocation") && order.get("pickupLocation").isJsonObject()) {
                open.add(act(id, 1, order.getAsJsonObject("pickupLocation")));
                held.add(act(id, 2, order.getAsJsonObject("deliveryLocation")));
            } else {
                open.add(act(id, 2, order.getAsJsonObject("deliveryLocation")));
            }
        }
        JsonObject at = body.has("riderLocation") && body.get("riderLocation").isJsonObject()
                ? body.getAsJsonObject("riderLocation") : open.get(0).getAsJsonObject("location");
        JsonArray acts = new JsonArray();
        double total = 0;
        while (!open.isEmpty()) {
            JsonObject next = open.get(0);
            for (JsonObject candidate : open) {
                if (meters(at, candidate.getAsJsonObject("location")) < meters(at, next.getAsJsonObject("location"))) {
                    next = candidate;
                }
            }
            open.remove(next);
            total += meters(at, next.getAsJsonObject("location"));
            at = next.getAsJsonObject("location");
            acts.add(next);
            if (next.get("actType").getAsInt() == 1) {
                for (JsonObject delivery : held) {
                    if (delivery.get("orderId").getAsString().equals(next.get("orderId").getAsString())) {
                        held.remove(delivery);
                        open.add(delivery);
                        break;
                    }
                }
            }
        }
        JsonObject result = new JsonObject();
        result.add("orderActs", acts);
        result.addProperty("totalDistance", Math.round(total));
        if (body.has("riderLocation")) {
            result.add("riderLocation", body.get("riderLocation"));
        }
        return backend.reply(200, "success", new JsonPrimitive(newTask(backend, result)));
    }

    /** Scores each candidate order against the route's acts by its cheapest insertion (pickup before delivery). */
    private static MockResponse score(Backend backend, JsonObject body) {
        if (!body.has("orderActs") || !body.has("needAddOrders")) {
            return backend.reply(400, "orderActs or needAddOrders missing", JsonNull.INSTANCE);
        }
        List<JsonObject> route = new ArrayList<>();
        if (body.has("riderLocation") && body.get("riderLocation").isJsonObject()) {
            route.add(body.getAsJsonObject("riderLocation"));
        }
        for (JsonElement e : body.getAsJsonArray("orderActs")) {
            route.add(e.getAsJsonObject().getAsJsonObject("location"));
        }
        JsonArray scores = new JsonArray();
        for (JsonElement e : body.getAsJsonArray("needAddOrders")) {
            JsonObject order = e.getAsJsonObject();
            JsonObject pickup = order.getAsJsonObject("pickupLocation");
            JsonObject delivery = order.getAsJsonObject("deliveryLocation");
            double best = Double.MAX_VALUE;
            for (int i = 0; i < route.size(); i++) {
                for (int j = i; j < route.size(); j++) {
                    best = Math.min(best, added(route, i, j, pickup, delivery));
                }
            }
            double own = meters(pickup, delivery);
            JsonObject s = new JsonObject();
            s.addProperty("addOrderId", Backend.str(order, "orderId"));
            s.addProperty("score", best <= 0 ? 100.0 : Math.min(100.0, Math.floor(100.0 * own / best)));
            scores.add(s);
        }
        return backend.reply(200, "success", new JsonPrimitive(newTask(backend, scores)));
    }

    /** The length added by going pickup after stop i and delivery after stop j (j >= i) of the route. */
    private static double added(List<JsonObject> route, int i, int j, JsonObject pickup, JsonObject delivery) {
        double before = 0;
        double after = 0;
        if (i == j) {
            after = meters(route.get(i), pickup) + meters(pickup, delivery);
            if (i + 1 < route.size()) {
                before = meters(route.get(i), route.get(i + 1));
                after += meters(delivery, route.get(i + 1));
            }
            return after - before;
        }
        before = meters(route.get(i), route.get(i + 1));
        after = meters(route.get(i), pickup) + meters(pickup, route.get(i + 1));
        if (j + 1 < route.size()) {
            before += meters(route.get(j), route.get(j + 1));
            after += meters(route.get(j), delivery) + meters(delivery, route.get(j + 1));
        } else {
            after += meters(route.get(j), delivery);
        }
        return after - before;
    }

    /** The result of a task by its id ("taskId"); code 404 for an unknown one. */
    private static MockResponse task(Backend backend, JsonObject body) {
        JsonElement result = tasks(backend).get(String.valueOf(Backend.str(body, "taskId")));
        if (result == null) {
            return backend.reply(404, "task not found", JsonNull.INSTANCE);
        }
        return backend.reply(200, "success", result);
    }

    private static JsonObject tasks(Backend backend) {
        if (!backend.state.has("dispatchTasks")) {
            backend.state.add("dispatchTasks", new JsonObject());
        }
        return backend.state.getAsJsonObject("dispatchTasks");
    }

    private static String newTask(Backend backend, JsonElement result) {
        JsonObject tasks = tasks(backend);
        String id = "task-" + (tasks.size() + 1);
        tasks.add(id, result);
        return id;
    }

    private static JsonObject act(String orderId, int actType, JsonObject location) {
        JsonObject act = new JsonObject();
        act.addProperty("orderId", orderId);
        act.addProperty("actType", actType);
        act.add("location", location);
        return act;
    }

    /** The distance between two {lat, lng} points in metres (equirectangular, fine within a city). */
    static double meters(JsonObject a, JsonObject b) {
        double lat1 = Math.toRadians(a.get("lat").getAsDouble());
        double lat2 = Math.toRadians(b.get("lat").getAsDouble());
        double dLng = Math.toRadians(b.get("lng").getAsDouble() - a.get("lng").getAsDouble());
        double x = dLng * Math.cos((lat1 + lat2) / 2);
        double y = lat2 - lat1;
        return Math.sqrt(x * x + y * y) * 6371000;
    }

    /** A finish time of an order (epoch ms as text, as the app reads it); -1 when absent. */
    static long millis(String time) {
        if (time == null) {
            return -1;
        }
        try {
            return Long.parseLong(time);
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
