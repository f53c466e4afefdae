package standin;

import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;

/** The stand-in's paths for the waiting orders and grabbing (jobs B), answered from backend.state. */
class GrabPaths implements Area {
    @Override
    public MockResponse answer(Backend backend, String path, JsonObject body) {
        switch (path) {
            default:
                return null;
        }
    }
}
