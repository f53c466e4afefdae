package standin;

import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;

/** The stand-in's paths for accident and complaint reports, equipment check, the customer-side screens (jobs M), answered from backend.state. */
class OtherPaths implements Area {
    @Override
    public MockResponse answer(Backend backend, String path, JsonObject body) {
        switch (path) {
            default:
                return null;
        }
    }
}
