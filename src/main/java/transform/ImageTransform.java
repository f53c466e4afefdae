package transform;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * The default Glide transformation of the app's image loads: the picture is scaled down to fit the
 * view when it is larger, keeping its proportions (never scaled up).
 */
public class ImageTransform extends BitmapTransformation {

    private static final String ID = "transform.ImageTransform";

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.centerInside(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public boolean equals(Object o) {
        // Glide compares transformations for its memory-cache key. With no parameters, every
        // instance is equal.
        return o instanceof ImageTransform;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // ID goes into the disk-cache key. If transform() changes, change ID too, or old cached
        // results keep being served.
        messageDigest.update(ID.getBytes(StandardCharsets.UTF_8));
    }
}
