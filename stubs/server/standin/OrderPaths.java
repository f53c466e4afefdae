package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Set;

import okhttp3.mockwebserver.MockResponse;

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
                return arrive(backend, body);
            default:
                return null;
        }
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
        for (JsonElement e : orders(backend)) {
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

    private static JsonArray orders(Backend backend) {
        JsonElement e = backend.state.get("orders");
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static JsonObject find(Backend backend, String orderNo) {
        for (JsonElement e : orders(backend)) {
            if (orderNo != null && orderNo.equals(Backend.str(e.getAsJsonObject(), "orderNo"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }
}
