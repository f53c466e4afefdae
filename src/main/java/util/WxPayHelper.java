/*
 * Parses the server's prepay JSON, takes the WeChat app id from it or falls back to the class
 * constant, and stops with a toast when the JSON is malformed or WeChat is not installed.
 * Otherwise it registers the app id and sends a PayReq filled field by field from the JSON. The
 * singleton keeps no state between payments.
 */
package util;

import android.app.Activity;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Starts a WeChat payment from the server's prepay result (JSON with appid, partnerid, prepayid,
 * package, noncestr, timestamp, sign). The outcome is checked with the server when the paying
 * screen resumes.
 */
public final class WxPayHelper {

    public static final WxPayHelper INSTANCE = new WxPayHelper();

    private static final String APP_ID = "YOUR_WECHAT_APP_ID";

    private WxPayHelper() {
    }

    /**
     * A missing key or a JSON null gives null, so that PayReq field stays null instead of
     * throwing.
     */
    private static String text(JsonObject json, String key) {
        return json.has(key) && !json.get(key).isJsonNull() ? json.get(key).getAsString() : null;
    }

    public void pay(Activity activity, String prePaidResult) {
        JsonObject json;
        try {
            // Catching RuntimeException covers both a syntax error and a root that is not an
            // object, such as an array.
            json = JsonParser.parseString(prePaidResult).getAsJsonObject();
        } catch (RuntimeException e) {
            Toast.makeText(activity, "支付信息有误", Toast.LENGTH_SHORT).show();
            return;
        }
        String appId = text(json, "appid") != null ? text(json, "appid") : APP_ID;
        IWXAPI api = WXAPIFactory.createWXAPI(activity, appId, true);
        if (!api.isWXAppInstalled()) {
            Toast.makeText(activity, "请先安装微信", Toast.LENGTH_SHORT).show();
            return;
        }
        api.registerApp(appId);
        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = text(json, "partnerid");
        req.prepayId = text(json, "prepayid");
        req.packageValue = text(json, "package");
        req.nonceStr = text(json, "noncestr");
        req.timeStamp = text(json, "timestamp");
        req.sign = text(json, "sign");
        api.sendReq(req);
    }
}
