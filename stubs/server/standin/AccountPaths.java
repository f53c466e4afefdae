/*
 * Answers the account paths by switching on the path and returning null for any other path, so
 * that Backend moves on to its next area. A captcha goes through three calls in order. First,
 * api/captcha/image stores a new uuid as false under account.captchas. Next, api/captcha/check
 * sets that uuid to true when the typed text matches captchaCode, ignoring case. Last, send-v2
 * accepts only a uuid already set to true, removes it, and records the phone and type under a new
 * codeUuid in account.smsCodes. codeMatches ties that codeUuid to the phone and to the seed's
 * smsCode. update-password removes the code once used, while the check path and Backend's SMS
 * login leave it in place.
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Base64;
import java.util.UUID;

import javax.imageio.ImageIO;

import okhttp3.mockwebserver.MockResponse;

/**
 * The stand-in's paths for the login, password, registration and audit paths (jobs A), answered from backend.state:
 * "account" holds the image-captcha text the stand-in draws ("captchaCode"), the captchas and SMS codes it issued
 * and the districts; the SMS code sent is the seed's "smsCode", the password "password", the rider "worker".
 */
class AccountPaths implements Area {
    /** The captcha picture: the code's characters (state.account.captchaCode) drawn dark on white, as Base64 PNG. */
    static String captchaImage(String code) {
        BufferedImage image = new BufferedImage(120, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 120, 40);
        g.setColor(Color.DARK_GRAY);
        g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 28));
        g.drawString(code, 10, 30);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return Base64.getEncoder().encodeToString(png.toByteArray());
    }

    @Override
    public MockResponse answer(Backend backend, String path, JsonObject body) {
        JsonObject account = account(backend);
        switch (path) {
            case "api/captcha/image": {
                String uuid = newId();
                issued(account, "captchas").addProperty(uuid, false);
                JsonObject data = new JsonObject();
                data.addProperty("img", captchaImage(account.get("captchaCode").getAsString()));
                data.addProperty("uuid", uuid);
                return backend.ok(data);
            }
            case "api/captcha/check": {
                String uuid = Backend.str(body, "uuid");
                JsonObject captchas = issued(account, "captchas");
                if (uuid == null || !captchas.has(uuid)
                        || !account.get("captchaCode").getAsString().equalsIgnoreCase(Backend.str(body, "captchaCode"))) {
                    return backend.reply(1010, "图形验证码错误", JsonNull.INSTANCE);
                }
                captchas.addProperty(uuid, true);
                return backend.ok(new JsonPrimitive(""));
            }
            case "api/no-auth/verification-code/send-v2": {
                String phone = Backend.str(body, "phone");
                if (phone == null || !phone.matches("1\\d{10}")) {
                    return backend.reply(1011, "请输入正确的手机号码", JsonNull.INSTANCE);
                }
                String captchaUuid = Backend.str(body, "captchaUuid");
                JsonObject captchas = issued(account, "captchas");
                if (captchaUuid == null || !captchas.has(captchaUuid) || !captchas.get(captchaUuid).getAsBoolean()
                        || !account.get("captchaCode").getAsString().equalsIgnoreCase(Backend.str(body, "captchaCode"))) {
                    return backend.reply(1010, "图形验证码错误", JsonNull.INSTANCE);
                }
                captchas.remove(captchaUuid);
                String codeUuid = newId();
                JsonObject sent = new JsonObject();
                sent.addProperty("phone", phone);
                sent.addProperty("type", Backend.str(body, "smsBusinessTypeEnum"));
                issued(account, "smsCodes").add(codeUuid, sent);
                JsonObject data = new JsonObject();
                data.addProperty("codeUuid", codeUuid);
                return backend.ok(data);
            }
            case "api/no-auth/verification-code/check":
                if (!codeMatches(backend, body)) {
                    return backend.reply(1004, "验证码错误", JsonNull.INSTANCE);
                }
                return backend.ok(new JsonPrimitive(""));
            case "api/no-auth/worker/update-password": {
                if (!codeMatches(backend, body)) {
                    return backend.reply(1004, "验证码错误", JsonNull.INSTANCE);
                }
                if (!backend.state.getAsJsonObject("worker").get("phone").getAsString().equals(Backend.str(body, "phone"))) {
                    return backend.reply(1001, "该手机号未注册", JsonNull.INSTANCE);
                }
                String password = Backend.str(body, "password");
                if (password == null || password.length() < 6) {
                    return backend.reply(1005, "密码格式不正确", JsonNull.INSTANCE);
                }
                issued(account, "smsCodes").remove(Backend.str(body, "codeUuid"));
                backend.state.addProperty("password", password);
                backend.state.getAsJsonObject("worker").addProperty("isSetPassword", true);
                return backend.ok(new JsonPrimitive(""));
            }
            case "api/no-auth/districts-data":
                return backend.ok(account.get("districts"));
            case "api/worker/refcode-check": {
                JsonObject referrer = referrer(account, Backend.str(body, "referralCode"));
                return referrer == null ? backend.reply(1020, "推荐码不存在", JsonNull.INSTANCE) : backend.ok(referrer);
            }
            case "api/worker/update/base/information": {
                String idNo = Backend.str(body, "identityCardNo");
                if (idNo == null || !idNo.matches("\\d{17}[\\dXx]")) {
                    return backend.reply(1021, "身份证号格式不正确", JsonNull.INSTANCE);
                }
                String referral = Backend.str(body, "referralCode");
                if (referral != null && !referral.isEmpty() && referrer(account, referral) == null) {
                    return backend.reply(1020, "推荐码不存在", JsonNull.INSTANCE);
                }
                JsonObject worker = backend.state.getAsJsonObject("worker");
                for (String key : body.keySet()) {
                    worker.add(key, body.get(key));
                }
                JsonObject data = body.deepCopy();
                data.addProperty("id", worker.get("id").getAsString().replaceAll("\\D", ""));
                return backend.ok(data);
            }
            case "api/worker/submit/information": {
                JsonObject worker = backend.state.getAsJsonObject("worker");
                JsonElement base = body.get("workerBaseInfoReq");
                if (base == null || !base.isJsonObject()
                        || !String.valueOf(Backend.str(worker, "identityCardNo")).equals(Backend.str(base.getAsJsonObject(), "identityCardNo"))) {
                    return backend.reply(1022, "请先填写基本信息", JsonNull.INSTANCE);
                }
                worker.addProperty("registerStatus", 1);
                worker.remove("failedReason");
                return backend.ok(new JsonPrimitive(""));
            }
            case "api/worker/upload-location":
            case "api/worker/worker-location-upload": {
                String location = Backend.str(body, "location");
                if (location == null || !location.matches("-?\\d+(\\.\\d+)?,-?\\d+(\\.\\d+)?")) {
                    return backend.reply(1023, "定位信息不正确", JsonNull.INSTANCE);
                }
                backend.state.getAsJsonObject("worker").addProperty("workLocation", location);
                return backend.ok(new JsonPrimitive(""));
            }
            default:
                return null;
        }
    }

    /** True when the body's codeUuid names an SMS code sent to the body's phone and codeValue is that code. */
    static boolean codeMatches(Backend backend, JsonObject body) {
        JsonElement sent = issued(account(backend), "smsCodes").get(String.valueOf(Backend.str(body, "codeUuid")));
        return sent != null && sent.getAsJsonObject().get("phone").getAsString().equals(Backend.str(body, "phone"))
                && backend.state.get("smsCode").getAsString().equals(Backend.str(body, "codeValue"));
    }

    /** The referrer a referral code names, or null. */
    private static JsonObject referrer(JsonObject account, String code) {
        for (JsonElement e : account.getAsJsonArray("referralCodes")) {
            if (e.getAsJsonObject().get("referralCode").getAsString().equalsIgnoreCase(String.valueOf(code))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject account(Backend backend) {
        return backend.state.getAsJsonObject("account");
    }

    /** The codes of one kind the stand-in handed out, kept in its state. */
    private static JsonObject issued(JsonObject account, String kind) {
        if (!account.has(kind)) {
            account.add(kind, new JsonObject());
        }
        return account.getAsJsonObject(kind);
    }

    private static String newId() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
