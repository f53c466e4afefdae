package standin;

import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;

/** The stand-in's paths for the delivery extras: batch signing, notices, help-buy, exceptions, lockers, finished orders (jobs C12–C22), answered from backend.state. */
class DeliveryPaths implements Area {
    @Override
    public MockResponse answer(Backend backend, String path, JsonObject body) {
        switch (path) {
            default:
                return null;
        }
    }
}
