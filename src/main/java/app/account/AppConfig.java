package app.account;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the Retrofit instance of the app's backend: base URL from UserManager's ServerConfig, Gson
 * bodies, RxJava 2 Observables, and the stored token sent with every request in the "token" header.
 * The instance is built on first use and built again when the base URL has changed.
 * <p>
 * Reached as {@code AppConfig.getInstance()}, {@code AppConfig.instance},
 * {@code AppConfig.Companion.getInstance()}, {@code AppConfig.INSTANCE.getDefault()} and
 * {@code AppConfig.networkHelper.getInstance()}.
 */
public class AppConfig {

    public static final String TOKEN_HEADER = "token";

    public static final AppConfig instance = new AppConfig();

    public static final Companion Companion = new Companion();

    public static final Companion INSTANCE = Companion;

    public static final Companion networkHelper = Companion;

    public static final class Companion {
        public AppConfig getInstance() {
            return instance;
        }

        public AppConfig getDefault() {
            return instance;
        }
    }

    public static AppConfig getInstance() {
        return instance;
    }

    private Retrofit retrofit;
    private String retrofitBaseUrl;

    private AppConfig() {
    }

    public synchronized Retrofit getRetrofit() {
        String baseUrl = UserManager.getInstance().getServerConfig().getBaseUrl() + "/";
        if (retrofit == null || !baseUrl.equals(retrofitBaseUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .writeTimeout(15, TimeUnit.SECONDS)
                    .addInterceptor(new TokenInterceptor())
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            retrofitBaseUrl = baseUrl;
        }
        return retrofit;
    }

    /** Adds the stored token, when there is one, to each request. */
    static final class TokenInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            String token = UserManager.getInstance().getToken();
            if (token != null && !token.isEmpty()) {
                request = request.newBuilder().header(TOKEN_HEADER, token).build();
            }
            return chain.proceed(request);
        }
    }
}
