package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;

/**
 * The stand-in's paths for the profile and settings (jobs I). State it reads (seed keys): "mineWeather" (live
 * weather by district code), "mineWorkLog" (the rider's work sessions: date, delivered orders, income in cents,
 * online seconds), "mineAdverts" (advert items, each with the advertPosition it shows in), "mineReferral" (the
 * inviter's code entered, the invite page, the agents' codes), "mineSkills" (the rider's skills); it adds "mineLogouts"
 * and "mineUnsubscribed". The profile and settings saves change "worker" (served by api/worker/info), the map
 * service settings change "home".orderMap, the default template changes "deliverySmsTemplates"; deleting the
 * account reads "orders" (the rider's orders in progress).
 */
class MinePaths implements Area {
    private static final String WEATHER = "rests/weather/live-info/";
    private static final String DAY_STATISTICS = "api/worker/day-statistics/";
    private static final String SKILL = "rests/skill/relationship/query/";
    private static final String SET_DEFAULT_TEMPLATE = "rests/rests/expressSmsTemplateWorker/set-default/";

    @Override
    public MockResponse answer(Backend backend, String path, JsonObject body) {
        if (path.startsWith(WEATHER)) {
            return weather(backend, path.substring(WEATHER.length()));
        }
        if (path.startsWith(SKILL)) {
            return skill(backend, path.substring(SKILL.length()));
        }
        if (path.startsWith(DAY_STATISTICS)) {
            return dayStatistics(backend, path.substring(DAY_STATISTICS.length()));
        }
        switch (path) {
            case "api/user/advertInfo/app/detail-worker":
                return adverts(backend, body);
            case "api/worker/logout":
                return logout(backend);
            case "api/worker/modify/take-order-opt-type":
                return setWorkerInt(backend, body, "takeOrderOptType", "takeOrderOptType", 1, 2);
            case "api/worker/updateGrabOrdersPopupFlag":
                return setWorkerInt(backend, body, "userGrabOrdersPopupFlag", "userGrabOrdersPopupFlag", 1, 2);
            case "api/worker/android/push":
                return togglePush(backend);
            case "api/ordermap/modify":
                return modifyOrderMap(backend, body);
            case "api/worker/modify/phone":
                return modifyPhone(backend, body);
            case "api/worker/update-certificate-info":
                return certificate(backend, body);
            case "rests/skill/relationship/upload":
                return uploadSkill(backend, body);
            case "api/worker/unsubscribe":
                return unsubscribe(backend);
            case "api/worker/updateEmergencyInfo":
                return emergencyContact(backend, body);
            case "api/worker/update-vehicle":
                return setWorkerInt(backend, body, "vehicleType", "vehicleType", 0, 9);
            case "api/worker/referralInfo":
                return referralInfo(backend);
            case "api/worker/refcode-set":
                return setReferralCode(backend, body);
            default:
                if (path.startsWith(SET_DEFAULT_TEMPLATE)) {
                    return setDefaultTemplate(backend, path.substring(SET_DEFAULT_TEMPLATE.length()));
                }
                return null;
        }
    }

    /** Sets the worker field {@code field} from the body's {@code key}, which must be one of the two values. */
    private static MockResponse setWorkerInt(Backend backend, JsonObject body, String key, String field, int a, int b) {
        JsonElement v = body.get(key);
        if (v == null || v.isJsonNull() || (v.getAsInt() != a && v.getAsInt() != b
                && !(field.equals("vehicleType") && v.getAsInt() > a && v.getAsInt() < b))) {
            return backend.reply(400, "参数错误", JsonNull.INSTANCE);
        }
        backend.state.getAsJsonObject("worker").addProperty(field, v.getAsInt());
        return backend.ok(JsonNull.INSTANCE);
    }

    /**
     * Deletes the rider's account unless an order of the rider is still in progress (state "orders"), which is
     * refused with 50001 (the app shows that message); a deleted account is recorded under "mineUnsubscribed".
     */
    private static MockResponse unsubscribe(Backend backend) {
        if (backend.state.getAsJsonArray("orders").size() > 0) {
            return backend.reply(50001, "您还有" + backend.state.getAsJsonArray("orders").size()
                    + "个进行中的订单，完成后才能注销账户", JsonNull.INSTANCE);
        }
        backend.state.addProperty("mineUnsubscribed", backend.state.getAsJsonObject("worker").get("id").getAsString());
        backend.endSession();
        return backend.ok(JsonNull.INSTANCE);
    }

    /**
     * Moves the rider to the new phone: the old phone must be the rider's, and the SMS code must be the one sent to
     * the new phone (AccountPaths' issued codes); a phone already in use is refused.
     */
    private static MockResponse modifyPhone(Backend backend, JsonObject body) {
        JsonObject worker = backend.state.getAsJsonObject("worker");
        String newPhone = Backend.str(body, "newPhone");
        if (!worker.get("phone").getAsString().equals(Backend.str(body, "oldPhone"))) {
            return backend.reply(1001, "原手机号不正确", JsonNull.INSTANCE);
        }
        if (newPhone == null || !newPhone.matches("1\\d{10}") || newPhone.equals(worker.get("phone").getAsString())) {
            return backend.reply(1011, "请输入正确的新手机号", JsonNull.INSTANCE);
        }
        JsonObject check = new JsonObject();
        check.addProperty("phone", newPhone);
        check.addProperty("codeUuid", Backend.str(body, "codeUuid"));
        check.addProperty("codeValue", Backend.str(body, "codeValue"));
        if (!AccountPaths.codeMatches(backend, check)) {
            return backend.reply(1004, "验证码错误", JsonNull.INSTANCE);
        }
        worker.addProperty("phone", newPhone);
        return backend.ok(JsonNull.INSTANCE);
    }

    /** The worker field of each certificate type (1 ID front … 6 driving licence attachment). */
    private static final String[] CERTIFICATE_FIELDS = {null, "identityCardFrontImgUrl", "identityCardBackImgUrl",
            "identityCardPersonImgUrl", "healthLicenceImgUrl", "drivingLicenceImgUrl", "drivingLicenceAttachImgUrl"};

    /**
     * Files an uploaded certificate photo on the worker; the health certificate (type 4) needs its exam date, and an
     * expiry (0 = none) not before it.
     */
    private static MockResponse certificate(Backend backend, JsonObject body) {
        JsonElement type = body.get("certificateType");
        String url = Backend.str(body, "certificateUrl");
        if (type == null || type.getAsInt() < 1 || type.getAsInt() >= CERTIFICATE_FIELDS.length) {
            return backend.reply(400, "证件类型错误", JsonNull.INSTANCE);
        }
        if (url == null || url.isEmpty()) {
            return backend.reply(400, "请先上传证件照片", JsonNull.INSTANCE);
        }
        JsonObject worker = backend.state.getAsJsonObject("worker");
        if (type.getAsInt() == 4) {
            long exam = body.has("healthLicencePhysicalDate") ? body.get("healthLicencePhysicalDate").getAsLong() : 0;
            long expiry = body.has("healthLicenceExpirationTime") ? body.get("healthLicenceExpirationTime").getAsLong() : 0;
            if (exam <= 0 || (expiry != 0 && expiry < exam)) {
                return backend.reply(400, "体检日期错误", JsonNull.INSTANCE);
            }
            worker.addProperty("healthLicencePhysicalDate", exam);
            worker.addProperty("healthLicenceExpirationTime", expiry);
        }
        worker.addProperty(CERTIFICATE_FIELDS[type.getAsInt()], url);
        return backend.ok(JsonNull.INSTANCE);
    }

    private static JsonObject findSkill(Backend backend, String id) {
        for (JsonElement e : backend.state.getAsJsonArray("mineSkills")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** One of the rider's skills (state "mineSkills"), with what it asks for ("informations") and its state. */
    private static MockResponse skill(Backend backend, String id) {
        JsonObject skill = findSkill(backend, id);
        return skill == null ? backend.reply(1404, "技能不存在", JsonNull.INSTANCE) : backend.ok(skill.deepCopy());
    }

    /**
     * Files the rider's material for a skill, which then waits for review (skillState 3): a car type (1/2) and what
     * the skill's informations ask for (1 car photo, 2 driving licence and its time, 4 car number, 5 group photo).
     */
    private static MockResponse uploadSkill(Backend backend, JsonObject body) {
        JsonObject skill = findSkill(backend, String.valueOf(Backend.str(body, "id")));
        if (skill == null) {
            return backend.reply(1404, "技能不存在", JsonNull.INSTANCE);
        }
        String needs = skill.get("informations").getAsString();
        String carType = Backend.str(body, "carType");
        if (!"1".equals(carType) && !"2".equals(carType)
                || needs.contains("1") && isEmpty(Backend.str(body, "carUrl"))
                || needs.contains("2") && (isEmpty(Backend.str(body, "driverFrontUrl")) || isEmpty(Backend.str(body, "driverBeginTime")))
                || needs.contains("4") && isEmpty(Backend.str(body, "carNo"))
                || needs.contains("5") && isEmpty(Backend.str(body, "groupPhoto"))) {
            return backend.reply(400, "请完善技能资料", JsonNull.INSTANCE);
        }
        for (String key : new String[]{"carNo", "carUrl", "driverFrontUrl", "driverBackUrl", "groupPhoto", "insureUrl",
                "driverBeginTime", "driverEndTime"}) {
            if (body.has(key)) {
                skill.add(key, body.get(key));
            }
        }
        skill.addProperty("carType", Integer.parseInt(carType));
        skill.addProperty("skillState", 3);
        return backend.ok(JsonNull.INSTANCE);
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    /** Saves the emergency contact on the worker; both fields are needed and the phone has 11 digits. */
    private static MockResponse emergencyContact(Backend backend, JsonObject body) {
        String name = Backend.str(body, "emergencyUserName");
        String phone = Backend.str(body, "emergencyUserPhone");
        if (name == null || name.trim().isEmpty() || phone == null || !phone.matches("1\\d{10}")) {
            return backend.reply(400, "请填写正确的紧急联系人", JsonNull.INSTANCE);
        }
        JsonObject worker = backend.state.getAsJsonObject("worker");
        worker.addProperty("emergencyUserName", name);
        worker.addProperty("emergencyUserPhone", phone);
        return backend.ok(JsonNull.INSTANCE);
    }

    /** The inviter's code the rider entered (state "mineReferral") and the page its QR code names. */
    private static MockResponse referralInfo(Backend backend) {
        JsonObject data = new JsonObject();
        JsonElement code = backend.state.getAsJsonObject("mineReferral").get("referralCode");
        data.add("referralCode", code);
        data.addProperty("referralCodeUrl", code == null || code.isJsonNull() ? null
                : backend.state.getAsJsonObject("mineReferral").get("pageUrl").getAsString() + code.getAsString());
        return backend.ok(data);
    }

    /** Records the inviter's code when it is an agent's code (state "mineReferral".agents); the worker joins that agent. */
    private static MockResponse setReferralCode(Backend backend, JsonObject body) {
        JsonObject referral = backend.state.getAsJsonObject("mineReferral");
        String code = Backend.str(body, "referralCode");
        if (referral.get("referralCode") != null && !referral.get("referralCode").isJsonNull()) {
            return backend.reply(3003, "已填写过邀请码", JsonNull.INSTANCE);
        }
        JsonElement agent = code == null ? null : referral.getAsJsonObject("agents").get(code);
        if (agent == null) {
            return backend.reply(3002, "邀请码不存在", JsonNull.INSTANCE);
        }
        referral.addProperty("referralCode", code);
        backend.state.getAsJsonObject("worker").addProperty("agentName", agent.getAsString());
        JsonObject data = new JsonObject();
        data.addProperty("referralCode", code);
        data.addProperty("agentName", agent.getAsString());
        return backend.ok(data);
    }

    /** Turns the rider's Android push (worker isAndroidPush: 1 on, else off) the other way. */
    private static MockResponse togglePush(Backend backend) {
        JsonObject worker = backend.state.getAsJsonObject("worker");
        boolean on = worker.has("isAndroidPush") && worker.get("isAndroidPush").getAsInt() == 1;
        worker.addProperty("isAndroidPush", on ? 0 : 1);
        return backend.ok(JsonNull.INSTANCE);
    }

    /**
     * Route display (ctype 2) or detour check (ctype 1) on (openState 1) or off (2), in the map service state
     * that api/ordermap/query answers from (state home.orderMap).
     */
    private static MockResponse modifyOrderMap(Backend backend, JsonObject body) {
        JsonElement ctype = body.get("ctype");
        JsonElement open = body.get("openState");
        if (ctype == null || open == null || (open.getAsInt() != 1 && open.getAsInt() != 2)) {
            return backend.reply(400, "参数错误", JsonNull.INSTANCE);
        }
        String field = ctype.getAsInt() == 2 ? "routePlanState" : "wayfindDegreeState";
        backend.state.getAsJsonObject("home").getAsJsonObject("orderMap").addProperty(field, open.getAsInt());
        return backend.ok(JsonNull.INSTANCE);
    }

    /** Makes the template the path names the default of its type (isDefault 1; the others of the type 2). */
    private static MockResponse setDefaultTemplate(Backend backend, String id) {
        JsonObject chosen = null;
        for (JsonElement e : backend.state.getAsJsonArray("deliverySmsTemplates")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                chosen = e.getAsJsonObject();
            }
        }
        if (chosen == null) {
            return backend.reply(1400, "模板不存在", JsonNull.INSTANCE);
        }
        for (JsonElement e : backend.state.getAsJsonArray("deliverySmsTemplates")) {
            JsonObject t = e.getAsJsonObject();
            if (t.get("smsTemplateType").getAsInt() == chosen.get("smsTemplateType").getAsInt()) {
                t.addProperty("isDefault", t == chosen ? 1 : 2);
            }
        }
        return backend.ok(new com.google.gson.JsonPrimitive(id));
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

    /** The adverts of the position asked for, in their sort order (a relative stationUrl made a full address). */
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
            JsonObject advert = item.deepCopy();
            // the app loads stationUrl as given: a web route of the stand-in goes out as its full address
            if (Backend.str(advert, "stationUrl").startsWith("/")) {
                advert.addProperty("stationUrl", backend.baseUrl() + Backend.str(advert, "stationUrl"));
            }
            adverts.add(advert);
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
