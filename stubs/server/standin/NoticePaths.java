package standin;

import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;

/** The stand-in's paths for notices, adverts, training and the web pages (jobs J, K, L), answered from backend.state. */
class NoticePaths implements Area {
    @Override
    public MockResponse answer(Backend backend, String path, JsonObject body) {
        switch (path) {
            default:
                return null;
        }
    }
}
