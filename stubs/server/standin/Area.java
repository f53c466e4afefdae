package standin;

import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;

/** The stand-in's answers for one area of the app. */
interface Area {
    /** The answer to a call on this path, computed from the body and the backend's state; null when the path is not this area's. */
    MockResponse answer(Backend backend, String path, JsonObject body);
}
