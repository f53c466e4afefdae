package config;

import android.text.TextUtils;

/**
 * The backend address of one environment: the base URL the Retrofit services, the WebSocket and
 * the H5 pages are built on. Returned without a trailing slash, callers append "/#/route".
 * <p>
 * The system property {@link #URL_PROPERTY} ("dalrotor.server.url"), when set, replaces the
 * environment's address, e.g. {@code -Ddalrotor.server.url=http://127.0.0.1:8080} or
 * {@code System.setProperty(ServerConfig.URL_PROPERTY, server.url("/").toString())}; tests and the
 * local start use it to point the app at the backend stand-in.
 */
public class ServerConfig {

    public static final String URL_PROPERTY = "dalrotor.server.url";

    private final EnvType envType;

    public ServerConfig(EnvType envType) {
        this.envType = envType;
    }

    public static ServerConfig forEnvironment(int environment) {
        return new ServerConfig(EnvType.valueOf(environment));
    }

    public EnvType getEnvType() {
        return envType;
    }

    public String getBaseUrl() {
        // Read on every call, so setting the property later changes later results.
        String url = System.getProperty(URL_PROPERTY);
        // An empty property counts as unset.
        if (TextUtils.isEmpty(url)) {
            url = envType.getBaseUrl();
        }
        while (url.endsWith("/")) {
            url = url.substring(0, url.length() - 1);
        }
        return url;
    }
}
