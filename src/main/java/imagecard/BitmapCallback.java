package imagecard;

import android.graphics.Bitmap;

/**
 * Receives a bitmap loaded by {@link ImageLoader#loadBitmap}. Implementations override
 * {@link #onBitmapLoaded(Bitmap)} (a Kotlin lambda works too); loaders call {@link #onBitmap(Bitmap)}.
 */
public interface BitmapCallback {
    void onBitmapLoaded(Bitmap bitmap);

    /**
     * Overriding onBitmap instead would skip onBitmapLoaded for loaders that call onBitmap.
     */
    default void onBitmap(Bitmap bitmap) {
        onBitmapLoaded(bitmap);
    }
}
