/*
 * Fans download progress out to any number of listeners held by weak reference. It also builds an
 * OkHttp client that reports progress for each network response body it reads. The client's
 * interceptor wraps each body in ProgressResponseBody together with the shared listener. That
 * listener forwards every event to the live entries of listeners and removes entries whose target
 * has been collected.
 */
package app.image;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.GlideException;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import imagecard.ProgressListener;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ProgressManager {

    /**
     * getListeners() is read only when onProgress runs, not at class initialisation, so it does no
     * harm that listeners is declared below this field.
     */
    public static final ProgressListener listener = new ProgressListener() {
        @Override
        public void onProgress(String url, long bytesRead, long totalBytes, boolean isDone, GlideException exception) {
            if (getListeners() == null || getListeners().size() == 0) {
                return;
            }
            // Example: with the entries A, collected B, and C, A is notified at index 0. B is
            // removed at index 1 and i drops back to 0, then the loop moves to index 1, where C
            // now sits.
            for (int i = 0; i < getListeners().size(); i++) {
                ProgressListener progressListener = (ProgressListener) ((WeakReference) getListeners().get(i)).get();
                if (progressListener == null) {
                    // drop the collected entry and look at the one that moved into this slot
                    getListeners().remove(i);
                    i--;
                    continue;
                }
                progressListener.onProgress(url, bytesRead, totalBytes, isDone, exception);
            }
        }

    };

    public static ProgressListener getProgressListener() {
        return listener;
    }

    public static List<WeakReference<ProgressListener>> listeners = Collections.synchronizedList(
            new ArrayList<WeakReference<ProgressListener>>());

    public static List getListeners() {
        return listeners;
    }

    public static OkHttpClient client;

    public static OkHttpClient getClient() {
        if (client == null) {
            // As a network interceptor it sees only responses fetched over the network, not ones
            // OkHttp serves from its cache. The URL reported is that of the network request
            // itself.
            client = new OkHttpClient.Builder().addNetworkInterceptor(new Interceptor() {
                @Override
                public Response intercept(@NonNull Chain chain) throws IOException {
                    Request request = chain.request();
                    Response originalResponse = chain.proceed(request);
                    return originalResponse.newBuilder()
                            .body(new ProgressResponseBody(request.url().toString(),
                                    originalResponse.body(), listener))
                            .build();
                }
            }).build();
        }
        return client;
    }


}
