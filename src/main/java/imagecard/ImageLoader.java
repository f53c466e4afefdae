package imagecard;

import android.content.Context;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

/**
 * The app's image-loading operations (implemented with Glide by {@code app.image.GlideImageLoader}
 * and offered app-wide by {@code app.image.ImageLoaderFacade}). {@code url} is a web address or a
 * local path.
 */
public interface ImageLoader {
    void load(Context context, String url, ImageView imageView);

    void loadWithPlaceholder(Context context, String url, ImageView imageView, int placeholder);

    /**
     * The bitmap arrives through the callback rather than an ImageView.
     */
    void loadBitmap(Context context, String url, BitmapCallback callback);

    void loadCenterCrop(Context context, String url, ImageView imageView, int radius);

    void loadRounded(Context context, String url, ImageView imageView, int placeholder, int radius);

    /**
     * Takes the fragment itself rather than a Context.
     */
    void loadFromFragment(Fragment fragment, String url, ImageView imageView);

    void loadCenterCropRounded(Context context, String url, ImageView imageView, int placeholder, int radius);

    void loadWithCrossFade(Context context, String url, ImageView imageView, int placeholder);

    /**
     * Loads a resource id, not an address.
     */
    void loadResource(Context context, int resId, ImageView imageView);
}
