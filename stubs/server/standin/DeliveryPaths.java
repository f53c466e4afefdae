package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import okhttp3.mockwebserver.MockResponse;

/**
 * The stand-in's paths for the delivery extras: batch signing, notices, help-buy, exceptions, lockers, finished
 * orders (jobs C12–C22), answered from backend.state: the rider's orders ("orders", areaC1's seed) and this
 * area's keys "deliveryExceptionReasons", "deliveryReportedExceptions", "deliverySmsTemplates",
 * "deliverySentNotices", "deliveryLockers" and "deliveryFinishedOrders".
 */
class DeliveryPaths implements Area {
    @Override
    public MockResponse answer(Backend backend, String path, JsonObject body) {
        switch (path) {
            case "api/orders/expressOrder/expressOrderHelpBuyDetail/saveUpdate":
                return helpBuy(backend, body);
            case "api/orders/expressOrder/compelSignCreate":
                return compelSign(backend, body);
            case "api/orders/expressOrder/get-order-exception":
                return backend.ok(backend.state.get("deliveryExceptionReasons"));
            case "api/orders/expressOrder/exception-report":
                return reportException(backend, body);
            case "api/orders/expressOrder/app-detail/worker":
                return finishedDetail(backend, body);
            case "api/orders/expressOrderMark/markOrder":
                return mark(backend, body, true);
            case "api/orders/expressOrderMark/cancelMarkOrder":
                return mark(backend, body, false);
            case "rests/rests/expressSmsTemplate/getSmsTemplateByWorkerApp":
                return templates(backend, body);
            case "rests/rests/expressSmsTemplateWorker/send":
                return sendNotice(backend, body);
            case "api/orders/expressOrder/scan-code-open-cabinet":
                return openCabinet(backend, body);
            case "api/order/scan-match/query-distribution":
                return matchDistribution(backend, body);
            case "api/orders/expressOrder/complete":
                return complete(backend, body);
            case "api/orders/expressOrder/batch-photo-sign":
                return batchPhotoSign(backend, body);
            case "api/orders/expressOrder/assign-order-pool":
                return backToPool(backend, body);
            case "api/orders/expressOrder/get-order-by-match-code":
                return matchCode(backend, body);
            default:
                if (path.startsWith("api/orders/expressOrder/appDetailForCancelWeb/")) {
                    JsonObject order = order(backend, path.substring(path.lastIndexOf('/') + 1));
                    return order == null ? backend.reply(1404, "订单不存在", JsonNull.INSTANCE) : backend.ok(order.deepCopy());
                }
                return null;
        }
    }

    /** C15: the purchase of a help-buy order (creation type 4) being picked up; the order goes on to delivery. */
    private MockResponse helpBuy(Backend backend, JsonObject body) {
        JsonObject order = order(backend, Backend.str(body, "orderNo"));
        if (order == null) {
            return backend.reply(1404, "订单不存在", JsonNull.INSTANCE);
        }
        if (!order.has("orderCreationType") || order.get("orderCreationType").getAsInt() != 4
                || !"PICKING".equals(Backend.str(order, "expressStatus"))) {
            return backend.reply(1409, "订单状态已变更", JsonNull.INSTANCE);
        }
        long cents;
        try {
            cents = Long.parseLong(Backend.str(body, "productCost"));
        } catch (RuntimeException e) {
            cents = -1;
        }
        if (cents < 1 || cents > 99999 || Backend.str(body, "shopImages") == null
                || Backend.str(body, "productImages") == null || Backend.str(body, "billImages") == null) {
            return backend.reply(1400, "帮买信息不完整", JsonNull.INSTANCE);
        }
        JsonObject detail = new JsonObject();
        for (String key : new String[]{"productCost", "shopImages", "productImages", "billImages", "addressDetail",
                "workerLocation"}) {
            detail.addProperty(key, Backend.str(body, key));
        }
        order.add("expressOrderHelpBuyDetailDt", detail);
        order.addProperty("expressStatus", "DISTRIBUTION");
        return backend.ok(JsonNull.INSTANCE);
    }

    /** C16: a paid sign-off request for an order in delivery, waiting for its payment. */
    private MockResponse compelSign(Backend backend, JsonObject body) {
        JsonObject order = order(backend, Backend.str(body, "orderNo"));
        if (order == null) {
            return backend.reply(1404, "订单不存在", JsonNull.INSTANCE);
        }
        if (!"DISTRIBUTION".equals(Backend.str(order, "expressStatus"))) {
            return backend.reply(1409, "订单状态已变更", JsonNull.INSTANCE);
        }
        if (Backend.str(body, "signDesc") == null || Backend.str(body, "signProof") == null) {
            return backend.reply(1400, "请填写付费签收的理由和图片", JsonNull.INSTANCE);
        }
        JsonObject sign = new JsonObject();
        sign.addProperty("signDesc", Backend.str(body, "signDesc"));
        sign.addProperty("signProof", Backend.str(body, "signProof"));
        sign.addProperty("signPenaltyAmount", Backend.str(body, "signPenaltyAmount"));
        sign.addProperty("payStatus", "WAIT_PAY");
        order.add("compelSign", sign);
        return backend.ok(new JsonPrimitive(Backend.str(body, "orderNo")));
    }

    /** C12 返回大厅: one of the rider's orders goes back to the waiting pool, without its rider, for others to grab. */
    private MockResponse backToPool(Backend backend, JsonObject body) {
        JsonObject order = order(backend, Backend.str(body, "orderNo"));
        if (order == null) {
            return backend.reply(1404, "订单不存在", JsonNull.INSTANCE);
        }
        Backend.orders(backend).remove(order);
        for (String key : new String[]{"expressStatus", "expressWorkerId", "expressWorkerName", "expressWorkerPhone",
                "timeTake", "takeLocation"}) {
            order.remove(key);
        }
        GrabPaths.waitingOrders(backend).add(order);
        return backend.ok(JsonNull.INSTANCE);
    }

    /** C17: an exception report on one of the rider's orders, with a type from the reasons list. */
    private MockResponse reportException(Backend backend, JsonObject body) {
        if (order(backend, Backend.str(body, "orderNo")) == null) {
            return backend.reply(1404, "订单不存在", JsonNull.INSTANCE);
        }
        String type = Backend.str(body, "type");
        boolean known = false;
        for (JsonElement group : backend.state.getAsJsonArray("deliveryExceptionReasons")) {
            for (JsonElement item : group.getAsJsonObject().getAsJsonArray("childrenList")) {
                known |= item.getAsJsonObject().get("code").getAsString().equals(type);
            }
        }
        if (!known) {
            return backend.reply(1400, "异常类型不存在", JsonNull.INSTANCE);
        }
        JsonObject report = new JsonObject();
        for (String key : new String[]{"orderNo", "type", "exceptionDesc", "exceptionProof", "userPhone", "location"}) {
            report.addProperty(key, Backend.str(body, key));
        }
        backend.state.getAsJsonArray("deliveryReportedExceptions").add(report);
        return backend.ok(JsonNull.INSTANCE);
    }

    /** C22: the detail of a finished (received or cancelled) order; null for others, which other areas answer. */
    private MockResponse finishedDetail(Backend backend, JsonObject body) {
        JsonObject order = finished(backend, Backend.str(body, "orderNo"));
        return order == null ? null : backend.ok(order.deepCopy());
    }

    /** C22: marks or unmarks a received order; marking a marked order (or unmarking an unmarked one) is refused. */
    private MockResponse mark(Backend backend, JsonObject body, boolean on) {
        JsonObject order = finished(backend, Backend.str(body, "orderNo"));
        if (order == null || !"RECEIVED".equals(Backend.str(order, "expressStatus"))) {
            return backend.reply(1404, "只能标记已完成的订单", JsonNull.INSTANCE);
        }
        boolean marked = order.has("aiTagOrderFlag") && order.get("aiTagOrderFlag").getAsBoolean();
        if (marked == on) {
            return backend.reply(1409, on ? "订单已标记" : "订单未标记", JsonNull.INSTANCE);
        }
        order.addProperty("aiTagOrderFlag", on);
        return backend.ok(JsonNull.INSTANCE);
    }

    /** C13: the templates of the asked type (1 SMS, 2 voice). */
    private MockResponse templates(Backend backend, JsonObject body) {
        String type = Backend.str(body, "smsTemplateType");
        JsonArray list = new JsonArray();
        for (JsonElement e : backend.state.getAsJsonArray("deliverySmsTemplates")) {
            if (e.getAsJsonObject().get("smsTemplateType").getAsString().equals(type)) {
                list.add(e.deepCopy());
            }
        }
        return backend.ok(list);
    }

    /** C13: a notice to the customer of one of the rider's orders, by a known template (or the completion notice). */
    private MockResponse sendNotice(Backend backend, JsonObject body) {
        if (order(backend, Backend.str(body, "orderNo")) == null) {
            return backend.reply(1404, "订单不存在", JsonNull.INSTANCE);
        }
        String templateId = Backend.str(body, "smsTemplateId");
        JsonObject template = null;
        for (JsonElement e : backend.state.getAsJsonArray("deliverySmsTemplates")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(templateId)) {
                template = e.getAsJsonObject();
            }
        }
        if (template == null && !"COMPLETE".equals(Backend.str(body, "sendFromBusiness"))) {
            return backend.reply(1400, "模板不存在", JsonNull.INSTANCE);
        }
        JsonObject sent = new JsonObject();
        for (String key : new String[]{"orderNo", "phone", "toName", "fromName", "smsTemplateId", "sendFromBusiness"}) {
            sent.addProperty(key, Backend.str(body, key));
        }
        sent.addProperty("voice", Boolean.parseBoolean(Backend.str(body, "isVoice")));
        sent.addProperty("content", template == null ? null : Backend.str(template, "smsTemplateContent"));
        backend.state.getAsJsonArray("deliverySentNotices").add(sent);
        return backend.ok(JsonNull.INSTANCE);
    }

    /** C20: a free box of the scanned locker is opened for an order in delivery; the customer gets its code. */
    private MockResponse openCabinet(Backend backend, JsonObject body) {
        JsonObject order = order(backend, Backend.str(body, "orderNo"));
        if (order == null || !"DISTRIBUTION".equals(Backend.str(order, "expressStatus"))) {
            return backend.reply(1404, "订单不在配送中", JsonNull.INSTANCE);
        }
        JsonObject locker = null;
        for (JsonElement e : backend.state.getAsJsonArray("deliveryLockers")) {
            if (e.getAsJsonObject().get("cabinetNo").getAsString().equals(Backend.str(body, "cabinetNo"))) {
                locker = e.getAsJsonObject();
            }
        }
        if (locker == null) {
            return backend.reply(1404, "未找到该外卖柜", JsonNull.INSTANCE);
        }
        JsonArray used = locker.getAsJsonArray("used");
        String box = null;
        for (JsonElement b : locker.getAsJsonArray("boxes")) {
            if (box == null && !used.contains(b)) {
                box = b.getAsString();
            }
        }
        if (box == null) {
            return backend.reply(1409, "外卖柜已满", JsonNull.INSTANCE);
        }
        used.add(box);
        String orderNo = Backend.str(order, "orderNo");
        JsonObject data = new JsonObject();
        data.addProperty("boxSn", Backend.str(locker, "cabinetNo"));
        data.addProperty("lockerLabelSn", box);
        data.addProperty("memberPhone", Backend.str(order, "toPhone"));
        data.addProperty("memberUsername", Backend.str(order, "toName"));
        data.addProperty("openPwd", orderNo.substring(orderNo.length() - 6));
        data.addProperty("orderNo", orderNo);
        order.add("lockerBox", data.deepCopy());
        return backend.ok(data);
    }

    /** C19: the rider's orders in delivery whose order number ends with the scanned or typed content. */
    private MockResponse matchDistribution(Backend backend, JsonObject body) {
        String content = Backend.str(body, "content");
        JsonArray list = new JsonArray();
        for (JsonElement e : Backend.orders(backend)) {
            JsonObject o = e.getAsJsonObject();
            String orderNo = Backend.str(o, "orderNo");
            if (content != null && !content.trim().isEmpty() && orderNo.endsWith(content.trim())
                    && "DISTRIBUTION".equals(Backend.str(o, "expressStatus"))) {
                JsonObject r = new JsonObject();
                r.addProperty("orderNo", orderNo);
                r.addProperty("orderInfo", Backend.str(o, "toAddress"));
                r.addProperty("workerId", backend.state.getAsJsonObject("worker").get("id").getAsString());
                list.add(r);
            }
        }
        return backend.ok(list);
    }

    /** C19: signing for an order in delivery; an order that needs a sign-off photo ("signPhotoFlag" 1) is refused with 1410 without one. */
    private MockResponse complete(Backend backend, JsonObject body) {
        JsonObject order = order(backend, Backend.str(body, "orderNo"));
        if (order == null || !"DISTRIBUTION".equals(Backend.str(order, "expressStatus"))) {
            return backend.reply(1404, "订单不在配送中", JsonNull.INSTANCE);
        }
        String photo = Backend.str(body, "goodsImg");
        if ("1".equals(Backend.str(order, "signPhotoFlag")) && (photo == null || photo.isEmpty())) {
            return backend.reply(1410, "请上传签收照片", JsonNull.INSTANCE);
        }
        order.addProperty("expressStatus", "RECEIVED");
        order.addProperty("goodsImg", photo);
        order.addProperty("workerLocation", Backend.str(body, "workerLocation"));
        return backend.ok(JsonNull.INSTANCE);
    }

    /** C12: one photo signs for several orders in delivery; refused whole when one of them is not in delivery. */
    private MockResponse batchPhotoSign(Backend backend, JsonObject body) {
        String photo = Backend.str(body, "goodsImg");
        if (photo == null || photo.isEmpty() || !body.has("orderNos") || !body.get("orderNos").isJsonArray()
                || body.getAsJsonArray("orderNos").size() == 0) {
            return backend.reply(1400, "请上传签收照片", JsonNull.INSTANCE);
        }
        JsonArray signed = new JsonArray();
        for (JsonElement no : body.getAsJsonArray("orderNos")) {
            JsonObject order = order(backend, no.getAsString());
            if (order == null || !"DISTRIBUTION".equals(Backend.str(order, "expressStatus"))) {
                return backend.reply(1409, "订单" + no.getAsString() + "不在配送中", JsonNull.INSTANCE);
            }
            signed.add(order);
        }
        for (JsonElement e : signed) {
            e.getAsJsonObject().addProperty("expressStatus", "RECEIVED");
            e.getAsJsonObject().addProperty("goodsImg", photo);
            e.getAsJsonObject().addProperty("workerLocation", Backend.str(body, "workerLocation"));
        }
        return backend.ok(JsonNull.INSTANCE);
    }

    /** C21: the waiting order (GrabPaths' "waitingOrders") whose order number ends with the match code (4+ characters). */
    private MockResponse matchCode(Backend backend, JsonObject body) {
        String code = Backend.str(body, "orderMatchCode");
        JsonElement waiting = backend.state.get("waitingOrders");
        if (code != null && code.trim().length() >= 4 && waiting != null && waiting.isJsonArray()) {
            for (JsonElement e : waiting.getAsJsonArray()) {
                String orderNo = Backend.str(e.getAsJsonObject(), "orderNo");
                if (orderNo != null && orderNo.endsWith(code.trim())) {
                    JsonObject data = new JsonObject();
                    data.addProperty("orderNo", orderNo);
                    data.addProperty("orderMatchCode", code.trim());
                    return backend.ok(data);
                }
            }
        }
        return backend.reply(1404, "未找到匹配的订单", JsonNull.INSTANCE);
    }

    private static JsonObject order(Backend backend, String orderNo) {
        return Backend.find(Backend.orders(backend), orderNo);
    }

    /** A finished order: this area's "deliveryFinishedOrders", else the history's "historyOrders"; null if neither holds it. */
    static JsonObject finished(Backend backend, String orderNo) {
        JsonObject o = Backend.find(backend.state.getAsJsonArray("deliveryFinishedOrders"), orderNo);
        if (o == null && backend.state.get("historyOrders") != null) {
            o = Backend.find(backend.state.getAsJsonArray("historyOrders"), orderNo);
        }
        return o;
    }
}
