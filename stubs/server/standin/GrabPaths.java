package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okhttp3.mockwebserver.MockResponse;

/**
 * The stand-in's paths for the waiting orders and grabbing (jobs B), answered from backend.state:
 * "waitingOrders" (the orders nobody took yet, in the shape of WorkerWaitTakePageRequestBean.ListBean) and
 * "grab" (the rider's grab limits: maxOrders, stationPhone, agreementSigned, insurance). A grab moves
 * the order from "waitingOrders" into the rider's "orders" (read by OrderPaths) with expressStatus WAIT_PICKUP.
 */
class GrabPaths implements Area {
    /** Error codes of api/orders/expressOrder/take, as the app handles them (OrderPresenter, GrabbingFragment). */
    static final int DEPOSIT_LOW = 1403;
    static final int ORDER_GONE = 1408;
    static final int TOO_MANY = 1409;
    static final int NOT_SIGNED = 1415;
    static final int INSURANCE_UNPAID = 2500;
    static final int NOT_REAL_NAME = 2501;

    @Override
    public MockResponse answer(Backend backend, String path, JsonObject body) {
        switch (path) {
            case "api/orders/expressOrder/worker-wait-take-orders":
                return waiting(backend, body);
            case "api/orders/expressOrder/take":
                return take(backend, Backend.str(body, "orderNo"), Backend.str(body, "workerLocation"));
            case "api/orders/expressOrder/batch-take":
                return batchTake(backend);
            case "api/order/scan-match/query-wait-take":
                return scanMatch(backend, Backend.str(body, "content"));
            case "api/order/scan-match/query-transfer":
                return transferMatch(backend, Backend.str(body, "content"));
            case "api/orders/expressOrder/wait-take-or-transfer":
                return takeTransfer(backend, body);
            case "api/order/auto/dispatch/getPushDetailNew": {
                // B10: the order pushed to the rider (code 2004), open while it still waits
                JsonObject order = findWaiting(backend, Backend.str(body, "orderNo"));
                JsonObject grab = backend.state.getAsJsonObject("grab");
                JsonObject push = new JsonObject();
                push.addProperty("isOpen", order == null ? 0 : 1);
                push.addProperty("endTime", System.currentTimeMillis() + 30000L);
                push.addProperty("refuseTimes", 3);
                push.addProperty("useTimes", grab.has("dispatchRefusals") ? grab.get("dispatchRefusals").getAsInt() : 0);
                push.addProperty("refuseAmount", 200);
                if (order != null) {
                    push.add("orderDetail", order);
                }
                return backend.ok(push);
            }
            case "api/order/auto/dispatch/take":
                return take(backend, Backend.str(body, "orderNo"), Backend.str(body, "workerLocation"));
            case "api/order/auto/dispatch/refuseOrder": {
                // the order stays waiting for others; the rider's refusals are counted
                if (findWaiting(backend, Backend.str(body, "orderNo")) == null) {
                    return backend.reply(ORDER_GONE, "订单已被抢走", JsonNull.INSTANCE);
                }
                JsonObject grab = backend.state.getAsJsonObject("grab");
                grab.addProperty("dispatchRefusals", (grab.has("dispatchRefusals") ? grab.get("dispatchRefusals").getAsInt() : 0) + 1);
                return backend.ok(JsonNull.INSTANCE);
            }
            case "api/map-tool/route-plan":
                return routePlan(backend, body);
            case "api/worker/deposit/detail": {
                // B13: the deposit held and what is still to pay, from the wallet (WalletPaths settles recharges)
                JsonObject wallet = backend.state.getAsJsonObject("wallet");
                JsonObject detail = new JsonObject();
                detail.addProperty("deposit", wallet.get("deposit").getAsString());
                long due = wallet.getAsJsonObject("dues").has("deposit")
                        ? wallet.getAsJsonObject("dues").get("deposit").getAsLong() : 0;
                detail.addProperty("arrearsDeposit", due > 0 ? String.valueOf(due) : "");
                return backend.ok(detail);
            }
            case "api/orders/expressOrder/app-detail/worker":
                // reached when no area knows the order (a waiting one is answered by HomePaths): taken by another
                if (DeliveryPaths.finished(backend, Backend.str(body, "orderNo")) != null) {
                    return null; // a finished order: answered by DeliveryPaths
                }
                return backend.reply(ORDER_GONE, "订单已被抢走", JsonNull.INSTANCE);
            default:
                return null;
        }
    }

    static JsonArray waitingOrders(Backend backend) {
        return backend.state.getAsJsonArray("waitingOrders");
    }

    static JsonObject findWaiting(Backend backend, String orderNo) {
        return Backend.find(waitingOrders(backend), orderNo);
    }

    /** B4: the waiting orders, each with its distance (m) from the rider's "longitude,latitude" to the pickup. */
    private MockResponse waiting(Backend backend, JsonObject body) {
        double[] rider = lngLat(Backend.str(body, "workerLocation"));
        JsonArray list = new JsonArray();
        for (JsonElement e : waitingOrders(backend)) {
            JsonObject order = e.getAsJsonObject().deepCopy();
            double[] from = lngLat(Backend.str(order, "fromLocation"));
            if (rider != null && from != null) {
                order.addProperty("distanceToFrom", (float) metres(rider, from));
            }
            list.add(order);
        }
        if (list.size() == 0) {
            // the app reads 2007 as "no orders"
            return backend.reply(2007, "暂无订单", JsonNull.INSTANCE);
        }
        return backend.ok(list);
    }

    /**
     * B5/B7: the rider takes a waiting order; refused with the code of the first rule it breaks (the order is
     * gone, the deposit is low, the agreement is unsigned, the insurance is not paid / no real name, the rider
     * holds the most orders allowed: the message carries the station's phone).
     */
    static MockResponse take(Backend backend, String orderNo, String workerLocation) {
        JsonObject grab = backend.state.getAsJsonObject("grab");
        JsonObject worker = backend.state.getAsJsonObject("worker");
        JsonObject order = findWaiting(backend, orderNo);
        if (order == null) {
            return backend.reply(ORDER_GONE, "订单已被抢走", JsonNull.INSTANCE);
        }
        if (worker.get("isNeedDeposit").getAsInt() == 1) {
            return backend.reply(DEPOSIT_LOW, "保证金不足", JsonNull.INSTANCE);
        }
        if (!grab.get("agreementSigned").getAsBoolean()) {
            return backend.reply(NOT_SIGNED, "请先签署骑手协议", JsonNull.INSTANCE);
        }
        JsonObject insurance = grab.getAsJsonObject("insurance");
        if (!insurance.get("realName").getAsBoolean()) {
            return backend.reply(NOT_REAL_NAME, "未实名认证", JsonNull.INSTANCE);
        }
        if (!insurance.get("paid").getAsBoolean()) {
            // the message is the day's insurance fee in fen (GrabbingFragment.showInsuranceDialog reads it)
            return backend.reply(INSURANCE_UNPAID, insurance.get("dayFee").getAsString(), JsonNull.INSTANCE);
        }
        if (heldOrders(backend) >= grab.get("maxOrders").getAsInt()) {
            return backend.reply(TOO_MANY, grab.get("stationPhone").getAsString(), JsonNull.INSTANCE);
        }
        waitingOrders(backend).remove(order);
        JsonObject taken = order.deepCopy();
        taken.addProperty("expressStatus", "WAIT_PICKUP");
        taken.addProperty("expressWorkerId", worker.get("id").getAsString());
        taken.addProperty("expressWorkerName", worker.get("realName").getAsString());
        taken.addProperty("expressWorkerPhone", worker.get("phone").getAsString());
        taken.addProperty("timeTake", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        if (workerLocation != null) {
            taken.addProperty("takeLocation", workerLocation);
        }
        backend.state.getAsJsonArray("orders").add(taken);
        // the transfer scope: 1, an order that starts at pickup (3 would start in delivery)
        return backend.ok(new com.google.gson.JsonPrimitive("1"));
    }

    /**
     * B6: a main order with its sub-orders, taken together. The app sends a JSON array of take requests (the
     * Area gets only object bodies, so it is read from the recorded request); all or none are taken.
     */
    private MockResponse batchTake(Backend backend) {
        okhttp3.mockwebserver.RecordedRequest request = backend.last("api/orders/expressOrder/batch-take");
        JsonElement parsed = com.google.gson.JsonParser.parseString(Backend.bodyText(request));
        if (!parsed.isJsonArray() || parsed.getAsJsonArray().size() == 0) {
            return backend.reply(400, "订单不能为空", JsonNull.INSTANCE);
        }
        JsonArray takes = parsed.getAsJsonArray();
        for (JsonElement t : takes) {
            if (findWaiting(backend, Backend.str(t.getAsJsonObject(), "orderNo")) == null) {
                return backend.reply(ORDER_GONE, "订单已被抢走", JsonNull.INSTANCE);
            }
        }
        if (heldOrders(backend) + takes.size() > backend.state.getAsJsonObject("grab").get("maxOrders").getAsInt()) {
            return backend.reply(TOO_MANY, backend.state.getAsJsonObject("grab").get("stationPhone").getAsString(),
                    JsonNull.INSTANCE);
        }
        JsonArray taken = new JsonArray();
        for (JsonElement t : takes) {
            String orderNo = Backend.str(t.getAsJsonObject(), "orderNo");
            MockResponse refused = take(backend, orderNo, Backend.str(t.getAsJsonObject(), "workerLocation"));
            if (findWaiting(backend, orderNo) != null) {
                return refused;
            }
            taken.add(orderNo);
        }
        return backend.ok(taken);
    }

    /**
     * B11: the waiting orders a scanned or typed code matches: the code is the order number or its tail
     * (at least 4 characters); several matches come back as a list the rider picks from.
     */
    private MockResponse scanMatch(Backend backend, String content) {
        return match(backend, content, waitingOrders(backend), false);
    }

    /** "offered" of "orderTransfer" (seed.json): other riders' orders offered for transfer, in the shape of "orders". */
    static JsonArray offered(Backend backend) {
        return backend.state.getAsJsonObject("orderTransfer").getAsJsonArray("offered");
    }

    /** B11 转单接收: the orders offered for transfer that a code matches (the order number or its tail), with their rider. */
    private MockResponse transferMatch(Backend backend, String content) {
        return match(backend, content, offered(backend), true);
    }

    /** The orders of {@code orders} whose number starts or ends with the code (4 characters at least). */
    private MockResponse match(Backend backend, String content, JsonArray orders, boolean withRider) {
        if (content == null || content.trim().isEmpty()) {
            return backend.reply(400, "content 不能为空", JsonNull.INSTANCE);
        }
        String code = content.trim().toUpperCase(Locale.ROOT);
        JsonArray matches = new JsonArray();
        int id = 1;
        for (JsonElement e : code.length() >= 4 ? orders : new JsonArray()) {
            JsonObject order = e.getAsJsonObject();
            String no = order.get("orderNo").getAsString();
            if (no.endsWith(code) || no.startsWith(code)) {
                JsonObject match = new JsonObject();
                match.addProperty("id", id++);
                match.addProperty("orderNo", no);
                match.addProperty("orderInfo", Backend.str(order, "fromAddress") + " → " + Backend.str(order, "toAddress"));
                if (withRider) {
                    match.addProperty("workerId", Backend.str(order, "expressWorkerId"));
                    match.addProperty("workerName", Backend.str(order, "expressWorkerName"));
                }
                matches.add(match);
            }
        }
        return backend.ok(matches);
    }

    /** B11 转单接收: the offered orders named ("orderNo", or the list "orderNos") move to this rider; none if one is not offered. */
    private MockResponse takeTransfer(Backend backend, JsonObject body) {
        JsonArray nos = body.has("orderNos") && body.get("orderNos").isJsonArray() ? body.getAsJsonArray("orderNos") : new JsonArray();
        if (body.has("orderNo")) {
            nos.add(Backend.str(body, "orderNo"));
        }
        if (nos.size() == 0) {
            return backend.reply(400, "订单不能为空", JsonNull.INSTANCE);
        }
        for (JsonElement no : nos) {
            if (Backend.find(offered(backend), no.getAsString()) == null) {
                return backend.reply(ORDER_GONE, "订单" + no.getAsString() + "不可转单", JsonNull.INSTANCE);
            }
        }
        JsonObject worker = backend.state.getAsJsonObject("worker");
        for (JsonElement no : nos) {
            JsonObject order = Backend.find(offered(backend), no.getAsString());
            offered(backend).remove(order);
            order.addProperty("expressWorkerId", worker.get("id").getAsString());
            order.addProperty("expressWorkerName", worker.get("realName").getAsString());
            order.addProperty("expressWorkerPhone", worker.get("phone").getAsString());
            backend.state.getAsJsonArray("orders").add(order);
        }
        return backend.ok(JsonNull.INSTANCE);
    }

    /**
     * B8/B10: a route through the given "longitude,latitude" points, one segment per leg: its straight-line
     * distance (m), the time at the travel mode's speed (s) and the two end points as its line.
     */
    private MockResponse routePlan(Backend backend, JsonObject body) {
        JsonArray points = body.has("locations") && body.get("locations").isJsonArray()
                ? body.getAsJsonArray("locations") : new JsonArray();
        if (points.size() < 2) {
            return backend.reply(400, "路线规划失败", JsonNull.INSTANCE);
        }
        String mode = Backend.str(body, "travelMode");
        double speed = "DRIVE".equals(mode) ? 8.0 : "WALK".equals(mode) ? 1.2 : 4.0;
        JsonArray legs = new JsonArray();
        for (int i = 0; i + 1 < points.size(); i++) {
            double[] a = lngLat(points.get(i).getAsString());
            double[] b = lngLat(points.get(i + 1).getAsString());
            if (a == null || b == null) {
                return backend.reply(400, "路线规划失败", JsonNull.INSTANCE);
            }
            int metres = (int) Math.round(metres(a, b));
            JsonObject leg = new JsonObject();
            leg.addProperty("distance", metres);
            leg.addProperty("duration", (int) Math.round(metres / speed));
            JsonArray line = new JsonArray();
            line.add(points.get(i).getAsString());
            line.add(points.get(i + 1).getAsString());
            leg.add("route", line);
            legs.add(leg);
        }
        return backend.ok(legs);
    }

    /** The rider's orders not yet delivered. */
    static int heldOrders(Backend backend) {
        int held = 0;
        for (JsonElement e : backend.state.getAsJsonArray("orders")) {
            String status = Backend.str(e.getAsJsonObject(), "expressStatus");
            if ("WAIT_PICKUP".equals(status) || "PICKING".equals(status) || "DISTRIBUTION".equals(status)) {
                held++;
            }
        }
        return held;
    }

    /** "longitude,latitude" → {lng, lat}; null when absent or malformed. */
    static double[] lngLat(String text) {
        if (text == null) {
            return null;
        }
        String[] parts = text.split(",");
        if (parts.length < 2) {
            return null;
        }
        try {
            return new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Great-circle distance in metres between two {lng, lat}. */
    static double metres(double[] a, double[] b) {
        double lat1 = Math.toRadians(a[1]);
        double lat2 = Math.toRadians(b[1]);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(b[0] - a[0]);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }
}
