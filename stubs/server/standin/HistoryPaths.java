package standin;

import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;

/** The stand-in's paths for order history, navigation and route planning, and the route-dispatch service (jobs D, E), answered from backend.state. */
class HistoryPaths implements Area {
    @Override
    public MockResponse answer(Backend backend, String path, JsonObject body) {
        switch (path) {
            default:
                return null;
        }
    }
}
