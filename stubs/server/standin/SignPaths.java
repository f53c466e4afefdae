package standin;

import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;

/**
 * The stand-in's path for signing the rider agreement (job B12): api/worker/sign-agreement takes the
 * worker's accountNo and the uploaded signature's URL (signAgreementUrl); it marks "grab".agreementSigned
 * and keeps the URL as "grab".signAgreementUrl. A wrong account or an empty URL is refused.
 */
class SignPaths implements Area {
    @Override
    public MockResponse answer(Backend backend, String path, JsonObject body) {
        if (!"api/worker/sign-agreement".equals(path)) {
            return null;
        }
        String url = Backend.str(body, "signAgreementUrl");
        String account = Backend.str(body, "accountNo");
        String expected = Backend.str(backend.state.getAsJsonObject("worker"), "accountNo");
        if (url == null || url.isEmpty()) {
            return backend.reply(400, "签名图片不能为空", null);
        }
        if (expected != null && !expected.equals(account)) {
            return backend.reply(400, "账号不符", null);
        }
        JsonObject grab = backend.state.getAsJsonObject("grab");
        grab.addProperty("agreementSigned", true);
        grab.addProperty("signAgreementUrl", url);
        return backend.ok(null);
    }
}
