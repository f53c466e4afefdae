package imagecard;

import com.bumptech.glide.load.engine.GlideException;

/** Download progress of an image: bytes read of the total, whether done, and the failure if any. */
public interface ProgressListener {
    /**
     * bytesRead / totalBytes is the share done, e.g. 512 of 2048 bytes is 25%.
     */
    void onProgress(String url, long bytesRead, long totalBytes, boolean isDone, GlideException exception);
}
