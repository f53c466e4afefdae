package standin;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;

/**
 * The stand-in's paths for the background jobs: location upload, auto-grab config, push registration, map-error
 * reports (jobs N), answered from backend.state. State under the seed key "background": the map-SDK error reports
 * the app sent ("mapErrors"). (The HTTP location upload is AccountPaths', the registrations HomePaths'.)
 */
class BackgroundPaths implements Area {
    @Override
    public MockResponse answer(Backend backend, String path, JsonObject body) {
        JsonObject background = backend.state.getAsJsonObject("background");
        switch (path) {
            case "api/no-auth/map/report-sdk-error": {
                if (Backend.str(body, "code") == null && Backend.str(body, "errorMsg") == null) {
                    return backend.reply(400, "code 不能为空", JsonNull.INSTANCE);
                }
                background.getAsJsonArray("mapErrors").add(body);
                return backend.ok(JsonNull.INSTANCE);
            }
            default:
                return null;
        }
    }
}
