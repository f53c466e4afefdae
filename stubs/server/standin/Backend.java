package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stand-in for the app's own backend (not rebuilt): an HTTP and WebSocket server on 127.0.0.1 that answers the
 * paths the app calls through app.account.WorkerApi and app.map.style.SocketClient. Its state is seeded from
 * stubs/server/seed.json and every answer is computed from the request and that state, in the shape the app
 * reads: {"code": 0, "msg": ..., "data": ...}; code 401 when the token is missing or wrong.
 */
public class Backend {
    public static final int OK = 0;
    public static final int UNAUTHORIZED = 401;
    /** The paths of each area of the app, asked in turn for a path this class does not answer itself. */
    private static final Area[] AREAS = {new HomePaths(), new OrderPaths(), new MinePaths(), new AccountPaths(),
            new GrabPaths(), new DeliveryPaths(), new HistoryPaths(), new FinePaths(), new WalletPaths(), new OtherPaths(),
            new NoticePaths(), new BackgroundPaths(), new SignPaths()};

    private final MockWebServer server = new MockWebServer();
    private final Gson gson = new Gson();
    /** The in-memory state: the seed, changed by the requests. */
    public final JsonObject state;
    /** Every HTTP request received, in order. */
    public final List<RecordedRequest> received = new CopyOnWriteArrayList<>();
    /** Text frames the app sent over the WebSocket. */
    public final List<String> socketFrames = new CopyOnWriteArrayList<>();
    private volatile WebSocket socket;
    private volatile String token;

    public Backend() throws IOException {
        state = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/server/seed.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                received.add(request);
                return answer(request);
            }
        });
    }

    public Backend start() throws IOException {
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        return this;
    }

    public void stop() throws IOException {
        if (socket != null) {
            socket.close(1000, "stop");
        }
        server.shutdown();
    }

    /** The base URL the app is pointed at (no trailing slash, as the app's ServerConfig gives it). */
    public String baseUrl() {
        String url = server.url("/").toString();
        return url.substring(0, url.length() - 1);
    }

    /** The token a login handed out, or null before one. */
    public String token() {
        return token;
    }

    /**
     * Opens a session for the seeded rider without going through a login request (for a test that starts
     * logged in) and returns its token, the one the app must then send.
     */
    public String issueToken() {
        token = UUID.randomUUID().toString().replace("-", "");
        return token;
    }

    /** The body the app sent with a request, as text (the recorded body stays readable). */
    public static String bodyText(RecordedRequest request) {
        return request.getBody().clone().readUtf8();
    }

    /** The body the app sent with a request, parsed as a JSON object (empty when there was none). */
    public static JsonObject bodyJson(RecordedRequest request) {
        return body(request);
    }

    /** Sends a push to the connected app; false when no socket is open. */
    public boolean push(String text) {
        WebSocket s = socket;
        return s != null && s.send(text);
    }

    /** Drops the WebSocket, as a server restart would. */
    public void dropSocket() {
        WebSocket s = socket;
        if (s != null) {
            s.close(1001, "restart");
            socket = null;
        }
    }

    /** Ends the rider's session: the token stops working. */
    void endSession() {
        token = null;
    }

    public boolean socketOpen() {
        return socket != null;
    }

    /** The last request received on a path, or null. */
    public RecordedRequest last(String path) {
        for (int i = received.size() - 1; i >= 0; i--) {
            if (path(received.get(i)).equals(path)) {
                return received.get(i);
            }
        }
        return null;
    }

    static String path(RecordedRequest request) {
        String p = request.getPath();
        int q = p.indexOf('?');
        return (q < 0 ? p : p.substring(0, q)).replaceFirst("^/+", "");
    }

    private MockResponse answer(RecordedRequest request) {
        String path = path(request);
        if (path.equals("thirdplatform/wsWorker")) {
            String t = request.getRequestUrl().queryParameter("token");
            if (t == null || !t.equals(token)) {
                return new MockResponse().setResponseCode(403);
            }
            return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
                @Override
                public void onOpen(WebSocket webSocket, Response response) {
                    socket = webSocket;
                }

                @Override
                public void onMessage(WebSocket webSocket, String text) {
                    socketFrames.add(text);
                }

                @Override
                public void onClosed(WebSocket webSocket, int code, String reason) {
                    if (socket == webSocket) {
                        socket = null;
                    }
                }
            });
        }
        // The web routes (<base>/#/..., <base>/h5/#/...) load one page, as a browser loads it: without the token.
        if (NoticePaths.isPage(path)) {
            return NoticePaths.page();
        }
        // Photo uploads go to the OSS buckets with the OSS SDK's own signature, not the app's token.
        if (OrderPaths.isOss(request)) {
            return OrderPaths.oss(this, request);
        }
        // The start screen asks for the version and the travel mode before anyone has logged in.
        if (!path.contains("no-auth") && !path.startsWith("rests/appversion")
                && !path.equals("api/map-tool/query-home-travel-mode")
                && !path.startsWith("api/captcha/")
                && (token == null || !token.equals(request.getHeader("token")))) {
            return reply(UNAUTHORIZED, "登录已失效，请重新登录", JsonNull.INSTANCE);
        }
        JsonObject body = body(request);
        switch (path) {
            case "api/no-auth/worker/login/with-password":
                return login(body, state.get("password").getAsString().equals(str(body, "password")),
                        "账号或密码错误");
            case "api/no-auth/worker/login/with-smscode":
                return login(body, AccountPaths.codeMatches(this, body),
                        "验证码错误");
            case "api/worker/info":
                return ok(state.get("worker"));
            case "rests/appversion/queryLatestVersion":
                return ok(state.get("latestVersion"));
            case "api/no-auth/map/query-app-sdk-config":
                return ok(state.get("mapConfig"));
            case "api/map-tool/query-home-travel-mode": {
                JsonObject mode = new JsonObject();
                mode.addProperty("travelMode", state.get("travelMode").getAsString());
                return ok(mode);
            }
            default:
                for (Area area : AREAS) {
                    MockResponse answer = area.answer(this, path, body);
                    if (answer != null) {
                        return answer;
                    }
                }
                return new MockResponse().setResponseCode(404);
        }
    }

    private MockResponse login(JsonObject body, boolean secretMatches, String wrongSecret) {
        JsonObject worker = state.getAsJsonObject("worker");
        if (!worker.get("phone").getAsString().equals(str(body, "phone"))) {
            return reply(1001, "该手机号未注册", JsonNull.INSTANCE);
        }
        if (!secretMatches) {
            return reply(1002, wrongSecret, JsonNull.INSTANCE);
        }
        if (worker.has("disabled") && worker.get("disabled").getAsBoolean()) {
            return reply(2007, "账号异常", JsonNull.INSTANCE);
        }
        token = UUID.randomUUID().toString().replace("-", "");
        JsonObject data = new JsonObject();
        data.addProperty("token", token);
        data.addProperty("phone", worker.get("phone").getAsString());
        data.addProperty("accountNo", worker.get("accountNo").getAsString());
        return ok(data);
    }

    /** The rider's orders in progress (state "orders"). */
    static JsonArray orders(Backend backend) {
        JsonElement e = backend.state.get("orders");
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /** The order in {@code list} with that orderNo; null if none. */
    static JsonObject find(JsonArray list, String orderNo) {
        for (JsonElement e : list) {
            if (orderNo != null && orderNo.equals(str(e.getAsJsonObject(), "orderNo"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static JsonObject body(RecordedRequest request) {
        String text = bodyText(request);
        if (text.isEmpty()) {
            return new JsonObject();
        }
        JsonElement e = JsonParser.parseString(text);
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    MockResponse ok(JsonElement data) {
        return reply(OK, "success", data);
    }

    MockResponse reply(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data);
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(gson.toJson(o));
    }
}
