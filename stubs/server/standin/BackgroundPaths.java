package standin;

import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;

/** The stand-in's paths for the background jobs: location upload, auto-grab config, push registration, map-error reports (jobs N), answered from backend.state. */
class BackgroundPaths implements Area {
    @Override
    public MockResponse answer(Backend backend, String path, JsonObject body) {
        switch (path) {
            default:
                return null;
        }
    }
}
