package standin;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;

/**
 * The stand-in's paths for wallet, payments and insurance (jobs G), answered from backend.state. State under the
 * seed key "wallet": the rider's balance and deposit (fen), what the rider owes per kind ("dues", fen), the trades
 * each prepay created ("trades"), the insurance real-name record ("realName") and the city-captain wallet entries
 * ("cityWallet"), and the rider's wallet entries ("details", each with its businessType).
 * A prepay creates a trade for the channel the app chose; its call-back settles it: by balance when the balance
 * covers it (the balance drops), by Alipay only when the payment service (com.alipay.sdk.app.PayTask stand-in)
 * counts its order string paid, by WeChat never (no WeChat app here). A settled due drops to 0; the insurance
 * arrears (type 5) are the arrears the home screen's check reports (home.serviceFeeArrears); a penalty (type 8) is the
 * one of fines.penalties awaiting payment that the trade's businessNo names, and settling it clears what is left of it.
 * The debt check (the 2014 push) sums those penalties and the deposit still due.
 */
class WalletPaths implements Area {
    /** Call-back of a trade that the payment service has not been paid for. */
    static final int NOT_PAID = 3001;
    /** Call-back of a balance trade the balance does not cover. */
    static final int BALANCE_LOW = 3002;

    @Override
    public MockResponse answer(Backend backend, String path, JsonObject body) {
        JsonObject wallet = backend.state.getAsJsonObject("wallet");
        switch (path) {
            case "api/worker/wallet/info": {
                JsonObject info = new JsonObject();
                long balance = wallet.get("balance").getAsLong();
                long freezing = wallet.get("freezing").getAsLong();
                info.addProperty("balanceAmount", String.valueOf(balance));
                info.addProperty("freezingAmount", String.valueOf(freezing));
                info.addProperty("depositAmount", wallet.get("deposit").getAsString());
                info.addProperty("totalAmount", String.valueOf(balance + freezing));
                return backend.ok(info);
            }
            // prepay of each PayActivity type: the amount comes with the request (1, 3, 4) or from the dues
            case "api/workerInsurance/insurance-pre-paid":
                return prepay(backend, wallet, body, "insurance", Backend.str(body, "insuranceAmount"));
            case "api/orders/expressOrder/transfer-prepaid":
                return prepay(backend, wallet, body, "transfer", null);
            case "api/orders/expressOrder/compelSignPrepaid":
                return prepay(backend, wallet, body, "compelSign", Backend.str(body, "amount"));
            case "api/orders/expressOrder/face-transfer-prepaid":
                return prepay(backend, wallet, body, "faceTransfer", Backend.str(body, "amount"));
            case "api/workerInsurance/insurance-arrears-pre-paid":
                return prepay(backend, wallet, body, "insuranceArrears", null);
            case "rests/expressActivityInfo/pre-paid":
                return prepay(backend, wallet, body, "activity", null);
            case "api/city-captain-insure-record/city-captain-insure-arrears-pre-paid":
                return prepay(backend, wallet, body, "cityCaptainArrears", null);
            case "api/orders/expressOrder/punishmentDebtPrepaidPay": {
                // the penalty awaiting payment that businessNo (its orderNo) names, for what is left of it
                JsonObject penalty = payablePenalty(backend, Backend.str(body, "businessNo"));
                if (penalty == null) {
                    return backend.reply(400, "罚款不存在", JsonNull.INSTANCE);
                }
                return prepay(backend, wallet, body, "punishmentDebt", penalty.get("surplusAmount").getAsString());
            }
            case "api/orders/expressOrder/penalty/checkWorkerDebt": {
                // what the rider owes: the penalties awaiting payment and the deposit still due
                long amount = wallet.getAsJsonObject("dues").get("deposit").getAsLong();
                int appeal = 0;
                for (JsonElement e : backend.state.getAsJsonObject("fines").getAsJsonArray("penalties")) {
                    JsonObject p = e.getAsJsonObject();
                    if ("pay".equals(Backend.str(p, "deduct"))) {
                        amount += p.get("surplusAmount").getAsLong();
                        appeal |= p.get("isCanAppeal").getAsInt();
                    }
                }
                JsonObject debt = new JsonObject();
                debt.addProperty("amount", String.valueOf(amount));
                debt.addProperty("appealButton", appeal);
                debt.addProperty("payButton", amount > 0 ? 1 : 0);
                return backend.ok(debt);
            }
            case "api/worker-service-fee-arrears/service-fee-arrears-prepaid":
                return prepay(backend, wallet, body, "serviceFeeArrears", null);
            case "api/worker/deposit/recharge":
                return prepay(backend, wallet, body, "deposit", null);
            case "api/workerInsurance/insurance-call-back":
            case "api/orders/expressOrder/transfer-call-back":
            case "api/orders/expressOrder/compelSignCallBack":
            case "api/orders/expressOrder/face-transfer-call-back":
            case "api/workerInsurance/insurance-arrears-paid-call-back":
            case "rests/expressActivityInfo/call-back":
            case "api/city-captain-insure-record/city-captain-insure-arrears-call-back":
            case "api/orders/expressOrder/punishmentDebtPayCallBack":
            case "api/worker-service-fee-arrears/service-fee-arrears-callback":
            case "api/worker/deposit/recharge-call-back":
                return callBack(backend, wallet, Backend.str(body, "tradeNo"));
            case "api/workerInsurance/insurance-auth-info":
                return backend.ok(wallet.get("realName"));
            case "api/workerInsurance/submit-insurance-auth-info": {
                for (String key : new String[]{"realName", "identityCardNo", "gender", "identityCardFrontImgUrl",
                        "identityCardBackImgUrl", "identityCardPersonImgUrl"}) {
                    String value = Backend.str(body, key);
                    if (value == null || value.isEmpty()) {
                        return backend.reply(400, key + " 不能为空", JsonNull.INSTANCE);
                    }
                }
                JsonObject record = body.deepCopy();
                record.addProperty("auditStatus", 2);
                record.addProperty("remark", "");
                wallet.add("realName", record);
                return backend.ok(JsonNull.INSTANCE);
            }
            default:
                if (path.startsWith("api/worker/wallet/detail/info/")) {
                    return entry(backend, wallet.getAsJsonArray("details"), path);
                }
                if (path.startsWith("api/cityCaptain/cityCaptainRecord/wallet/detail/")) {
                    return entry(backend, wallet.getAsJsonArray("cityWallet"), path);
                }
                return null;
        }
    }

    /** The entry of {@code entries} whose id ends the path. */
    private static MockResponse entry(Backend backend, JsonArray entries, String path) {
        String id = path.substring(path.lastIndexOf('/') + 1);
        for (JsonElement e : entries) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return backend.ok(e);
            }
        }
        return backend.reply(404, "记录不存在", JsonNull.INSTANCE);
    }

    /** The penalty awaiting payment (fines.penalties, "deduct": "pay") whose orderNo is businessNo, or null. */
    private static JsonObject payablePenalty(Backend backend, String businessNo) {
        for (JsonElement e : backend.state.getAsJsonObject("fines").getAsJsonArray("penalties")) {
            JsonObject p = e.getAsJsonObject();
            if ("pay".equals(Backend.str(p, "deduct")) && p.get("orderNo").getAsString().equals(businessNo)) {
                return p;
            }
        }
        return null;
    }

    private static MockResponse prepay(Backend backend, JsonObject wallet, JsonObject body, String kind, String amount) {
        JsonObject dues = wallet.getAsJsonObject("dues");
        long fen = amount != null ? Long.parseLong(amount) : dues.has(kind) ? dues.get(kind).getAsLong() : 0;
        if ("insuranceArrears".equals(kind)) {
            // the arrears the home screen's check reports (HomePaths: home.serviceFeeArrears)
            fen = backend.state.getAsJsonObject("home").get("serviceFeeArrears").getAsLong();
        }
        String channel = Backend.str(body, "channelTypeEnum");
        JsonArray trades = wallet.getAsJsonArray("trades");
        String tradeNo = "PT" + (1001 + trades.size());
        JsonObject trade = new JsonObject();
        trade.addProperty("tradeNo", tradeNo);
        trade.addProperty("kind", kind);
        trade.addProperty("amount", fen);
        trade.addProperty("channel", channel);
        trade.addProperty("settled", false);
        for (String key : new String[]{"orderNo", "businessNo", "activityNo", "planType", "insurancePlanId", "toWorkerId"}) {
            if (Backend.str(body, key) != null) {
                trade.addProperty(key, Backend.str(body, key));
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("tradeNo", tradeNo);
        if (Backend.str(body, "orderNo") != null) {
            data.addProperty("orderNo", Backend.str(body, "orderNo"));
        }
        if (Backend.str(body, "toWorkerId") != null) {
            data.addProperty("toWorkerId", Backend.str(body, "toWorkerId"));
        }
        if ("ADAPAY_ALIPAY".equals(channel)) {
            // the order string the app hands to Alipay
            trade.addProperty("prePaidResult", "app_id=stand-in&out_trade_no=" + tradeNo + "&total_amount=" + fen);
        } else if (channel != null && !"balance".equals(channel)) {
            JsonObject wx = new JsonObject();
            wx.addProperty("partnerid", "stand-in");
            wx.addProperty("prepayid", tradeNo);
            wx.addProperty("package", "Sign=WXPay");
            wx.addProperty("noncestr", tradeNo);
            wx.addProperty("timestamp", "0");
            wx.addProperty("sign", "stand-in");
            trade.addProperty("prePaidResult", wx.toString());
        }
        if (trade.has("prePaidResult")) {
            data.add("prePaidResult", trade.get("prePaidResult"));
        }
        trades.add(trade);
        return backend.ok(data);
    }

    private static MockResponse callBack(Backend backend, JsonObject wallet, String tradeNo) {
        JsonObject trade = null;
        for (JsonElement e : wallet.getAsJsonArray("trades")) {
            if (e.getAsJsonObject().get("tradeNo").getAsString().equals(tradeNo)) {
                trade = e.getAsJsonObject();
            }
        }
        if (trade == null) {
            return backend.reply(400, "交易不存在", JsonNull.INSTANCE);
        }
        if (!trade.get("settled").getAsBoolean()) {
            long fen = trade.get("amount").getAsLong();
            if ("balance".equals(Backend.str(trade, "channel"))) {
                long balance = wallet.get("balance").getAsLong();
                if (balance < fen) {
                    return backend.reply(BALANCE_LOW, "余额不足", JsonNull.INSTANCE);
                }
                wallet.addProperty("balance", balance - fen);
            } else if (!trade.has("prePaidResult") || !PayTask.PAID.contains(Backend.str(trade, "prePaidResult"))) {
                return backend.reply(NOT_PAID, "支付未完成", JsonNull.INSTANCE);
            }
            trade.addProperty("settled", true);
            String kind = trade.get("kind").getAsString();
            if ("insurance".equals(kind) && backend.state.has("grab")) {
                backend.state.getAsJsonObject("grab").getAsJsonObject("insurance").addProperty("paid", true);
            }
            if ("insuranceArrears".equals(kind)) {
                backend.state.getAsJsonObject("home").addProperty("serviceFeeArrears", 0);
            }
            if ("punishmentDebt".equals(kind)) {
                payablePenalty(backend, Backend.str(trade, "businessNo")).addProperty("surplusAmount", "0");
            }
            if ("deposit".equals(kind)) {
                wallet.addProperty("deposit", wallet.get("deposit").getAsLong() + fen);
            } else if (wallet.getAsJsonObject("dues").has(kind)) {
                wallet.getAsJsonObject("dues").addProperty(kind, 0);
            }
        }
        return backend.ok(new com.google.gson.JsonPrimitive(tradeNo));
    }
}
