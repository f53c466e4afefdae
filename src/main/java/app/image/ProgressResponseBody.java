/*
 * Response body that passes another body's bytes through unchanged while reporting progress after
 * each read: the running byte count, the content length and whether the stream has ended. Each
 * report carries the URL and goes to the listener given at construction.
 */
package app.image;

import androidx.annotation.NonNull;

import java.io.IOException;

import imagecard.ProgressListener;
import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

public class ProgressResponseBody extends ResponseBody {

    public ProgressListener listener;
    public BufferedSource bufferedSource;
    public ResponseBody responseBody;
    public String url;

    public ProgressResponseBody(String url, ResponseBody responseBody, ProgressListener listener) {
        this.url = url;
        this.responseBody = responseBody;
        this.listener = listener;
    }




    @Override
    public long contentLength() {
        // Returns -1 when the length is unknown, and that is the value listeners receive as
        // totalBytes.
        return responseBody.contentLength();
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public BufferedSource source() {
        // Wrapped once and cached, so repeated source() calls share one stream and one running
        // count.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(source(responseBody.source()));
        }
        return bufferedSource;
    }

    public final Source source(Source source) {
        return new ForwardingSource(source) {

            public long totalBytesRead = 0L;

            @Override
            public long read(@NonNull Buffer sink, long byteCount) throws IOException {
                long bytesRead = super.read(sink, byteCount);
                // A read returns -1 at end of stream, and adding it would lower the total.
                // Example: reads of 8192, 8192 and -1 on a 16384-byte body report 8192, 16384 and
                // 16384, with isDone true only on the last.
                totalBytesRead += bytesRead == -1 ? 0 : bytesRead;
                if (getResponseListener(ProgressResponseBody.this) != null) {
                    //noinspection ConstantConditions
                    getResponseListener(ProgressResponseBody.this).onProgress(getUrl(ProgressResponseBody.this),
                            totalBytesRead, contentLength(), bytesRead == -1, null);
                }
                return bytesRead;
            }
        };
    }

    public static ProgressListener getResponseListener(ProgressResponseBody progressResponseBody){
        return progressResponseBody.listener;
    }

    public static String getUrl(ProgressResponseBody progressResponseBody){
        return progressResponseBody.url;
    }
}
