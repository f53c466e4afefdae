package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;

/**
 * The stand-in's paths for the home screen and order grabbing (jobs B). State under the seed key "home":
 * the order tags, the order-map switches, the auto-grab config, the service-fee arrears, the pushed device ids
 * (filled by api/push/register-device), the popup notices and the order prompt-tone rule; the rider's workStatus lives in "worker".
 */
class HomePaths implements Area {
    /** Answer of api/worker/update-work-status when the rider must pay a deposit first (HomeActivity: 保证金不足). */
    static final int DEPOSIT_INSUFFICIENT = 1403;

    @Override
    public MockResponse answer(Backend backend, String path, JsonObject body) {
        JsonObject home = backend.state.getAsJsonObject("home");
        JsonObject worker = backend.state.getAsJsonObject("worker");
        switch (path) {
            case "api/orders/expressOrder/list-order-tag":
                return backend.ok(home.get("orderTags"));
            case "rests/order-prompt-tone/worker-order-list":
                // the rider's orders that ring a prompt tone: those the rider holds (none until a grab)
                return backend.ok(soundOrders(backend, home.getAsJsonObject("promptTone")));
            case "api/push/register-device": {
                String id = Backend.str(body, "registrationId");
                if (id == null || id.isEmpty()) {
                    return backend.reply(400, "registrationId 不能为空", JsonNull.INSTANCE);
                }
                JsonObject device = new JsonObject();
                device.addProperty("registrationId", id);
                device.addProperty("channelType", Backend.str(body, "channelType"));
                device.addProperty("packageName", Backend.str(body, "packageName"));
                home.getAsJsonArray("pushDevices").add(device);
                return backend.ok(JsonNull.INSTANCE);
            }
            case "api/ordermap/query":
                return backend.ok(home.get("orderMap"));
            case "api/workerAutomaticConfig/getConfig":
                return backend.ok(home.get("autoOrderConfig"));
            case "api/worker-service-fee-arrears/check-arrears": {
                long fen = home.get("serviceFeeArrears").getAsLong();
                JsonObject arrears = new JsonObject();
                arrears.addProperty("exist", fen > 0);
                arrears.addProperty("amount", fen > 0 ? String.valueOf(fen) : "");
                return backend.ok(arrears);
            }
            case "api/worker/sysConfigJoinAppEvent": {
                // the emergency-contact prompt is due while the rider has none on record
                JsonObject event = new JsonObject();
                boolean hasContact = worker.has("emergencyUserPhone")
                        && !worker.get("emergencyUserPhone").getAsString().isEmpty();
                event.addProperty("emergencyInfoFlag", hasContact ? 0 : 1);
                return backend.ok(event);
            }
            case "rests/appNoticesPopup/isShowNotices": {
                JsonArray unread = new JsonArray();
                for (JsonElement n : home.getAsJsonArray("popupNotices")) {
                    if (!n.getAsJsonObject().get("read").getAsBoolean()) {
                        unread.add(n);
                    }
                }
                JsonObject notices = new JsonObject();
                notices.addProperty("isShow", unread.size() > 0);
                notices.add("noticesPopupDTO", unread);
                return backend.ok(notices);
            }
            case "api/worker/check-work-status":
                // going online needs an approved rider
                if (worker.get("registerStatus").getAsInt() < 3) {
                    return backend.reply(8104, "请先完成骑手审核", JsonNull.INSTANCE);
                }
                return backend.ok(JsonNull.INSTANCE);
            case "api/worker/update-work-status": {
                int status = body.has("workStatus") ? body.get("workStatus").getAsInt() : 0;
                if (status != 1 && status != 2) {
                    return backend.reply(400, "workStatus 无效", JsonNull.INSTANCE);
                }
                if (status == 1 && worker.get("isNeedDeposit").getAsInt() == 1) {
                    return backend.reply(DEPOSIT_INSUFFICIENT, "保证金不足", JsonNull.INSTANCE);
                }
                worker.addProperty("workStatus", status);
                return backend.ok(JsonNull.INSTANCE);
            }
            case "api/orders/expressOrder/app-detail/worker": {
                // B7: the detail of an order still waiting (the rider's own orders are OrderPaths')
                JsonObject waiting = GrabPaths.findWaiting(backend, Backend.str(body, "orderNo"));
                return waiting == null ? null : backend.ok(waiting);
            }
            default:
                if (path.startsWith("api/orders/expressOrder/device/testing/getWorkerValidDeviceTestingOrder/")) {
                    // no device test is pending for the rider: an empty check
                    JsonObject check = new JsonObject();
                    check.add("allList", home.get("deviceTests"));
                    return backend.ok(check);
                }
                return null;
        }
    }

    /**
     * N5: each order the rider holds with its time left to the deadline it counts down (seconds): to pickup
     * (tone type 11) until it is picked up, then to delivery (12); the prompt rule from the seed's "promptTone".
     */
    private static JsonArray soundOrders(Backend backend, JsonObject rule) {
        JsonArray list = new JsonArray();
        for (JsonElement e : Backend.orders(backend)) {
            JsonObject order = e.getAsJsonObject();
            String status = Backend.str(order, "expressStatus");
            boolean delivering = "DISTRIBUTION".equals(status);
            if (!delivering && !"WAIT_PICKUP".equals(status) && !"PICKING".equals(status)) {
                continue;
            }
            JsonObject tone = rule.deepCopy();
            tone.addProperty("orderNo", Backend.str(order, "orderNo"));
            tone.addProperty("expressStatus", status);
            tone.addProperty("promptToneType", delivering ? 12 : 11);
            tone.add("pickUpCountdownTime", order.get("pickUpCountdownTime"));
            tone.add("distributionCountdownTime", order.get("distributionCountdownTime"));
            list.add(tone);
        }
        return list;
    }
}
