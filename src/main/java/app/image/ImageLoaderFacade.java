/*
 * Lazily created, process-wide image loader that forwards each of its ImageLoader overrides to a
 * replaceable delegate. It also adds two rounded-corner loaders that call Glide directly. Each
 * forwarding method checks the delegate for null and does nothing when it is unset. The two direct
 * loaders skip the load when there is no context, or when the context is an Activity that is
 * finishing or destroyed. Otherwise they load a center-cropped, rounded image, using one drawable
 * as both placeholder and error image.
 */
package app.image;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import imagecard.BitmapCallback;
import imagecard.ImageLoader;

public class ImageLoaderFacade implements ImageLoader {

    /**
     * Volatile so that a thread passing the unlocked null check in getInstance also sees a fully
     * constructed object.
     */
    public static volatile ImageLoaderFacade instance;

    /**
     * Every forwarding method calls this field, and it is public and mutable, so replacing it
     * changes all of them at once. Setting it to null turns each of them into a no-op.
     */
    public ImageLoader delegate = new GlideImageLoader();

    /**
     * Double-checked locking: the outer test skips the class lock once the instance exists. The
     * inner test stops two threads that both saw null from each creating one.
     */
    public static ImageLoaderFacade getInstance() {
        if (instance == null) {
            synchronized (ImageLoaderFacade.class) {
                if (instance == null) {
                    instance = new ImageLoaderFacade();
                }
            }
        }
        return instance;
    }

    @Override
    public void loadWithPlaceholder(Context context, String url, ImageView imageView, int placeholder) {
        if (delegate != null) {
            delegate.loadWithPlaceholder(context, url, imageView, placeholder);
        }
    }

    @Override
    public void load(Context context, String url, ImageView imageView) {
        if (delegate != null) {
            delegate.load(context, url, imageView);
        }
    }

    @Override
    public void loadBitmap(Context context, String url, BitmapCallback callback) {
        if (delegate != null) {
            delegate.loadBitmap(context, url, callback);
        }
    }

    @Override
    public void loadCenterCrop(Context context, String url, ImageView imageView, int radius) {
        if (delegate != null) {
            delegate.loadCenterCrop(context, url, imageView, radius);
        }
    }

    @Override
    public void loadRounded(Context context, String url, ImageView imageView, int placeholder, int radius) {
        if (delegate != null) {
            delegate.loadRounded(context, url, imageView, placeholder, radius);
        }
    }

    @Override
    public void loadFromFragment(Fragment fragment, String url, ImageView imageView) {
        if (delegate != null) {
            delegate.loadFromFragment(fragment, url, imageView);
        }
    }

    @Override
    public void loadCenterCropRounded(Context context, String url, ImageView imageView, int placeholder, int radius) {
        if (delegate != null) {
            delegate.loadCenterCropRounded(context, url, imageView, placeholder, radius);
        }
    }


    @Override
    public void loadWithCrossFade(Context context, String url, ImageView imageView, int placeholder) {
        if (delegate != null) {
            delegate.loadWithCrossFade(context, url, imageView, placeholder);
        }
    }

    @Override
    public void loadResource(Context context, int resource, ImageView imageView) {
        if (delegate != null) {
            delegate.loadResource(context, resource, imageView);
        }
    }


    /**
     * Loads a drawable or raw resource without going through the delegate, cropped to the view and
     * rounded by radio pixels.
     */
    public void loadResourceRounded(Context context, int resId, ImageView imageView, int placeHolder, int radio) {
        if (context == null) {
            return;
        }

        // Only an Activity context has its state checked; an Application or other context goes
        // straight through.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isDestroyed() || activity.isFinishing()) {
                return;
            }
        }

        // CenterCrop runs first so the corners are rounded on the already-cropped bitmap; the
        // other order could crop the rounded corners away. Example: radio 12 gives 12-pixel corner
        // radii on the bitmap fitted to the view.
        RequestOptions cropOptions = new RequestOptions().transform(new MultiTransformation<Bitmap>(
                new CenterCrop(), new RoundedCorners(radio)));

        // Applying cropOptions last only adds the transformation and leaves the placeholder and
        // error settings in place. DiskCacheStrategy.ALL keeps both the source data and the
        // transformed result on disk.
        Glide.with(context)
                .load(resId)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(placeHolder)
                .placeholder(placeHolder)
                .apply(cropOptions)
                .into(imageView);
    }


    /**
     * Same pipeline as loadResourceRounded but for a URL string, and it also returns early when
     * there is no view to load into.
     */
    public void loadUrlRounded(Context context, String url, ImageView imageView, int placeHolder, int radio) {

        if (context == null) {
            return;
        }

        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isDestroyed() || activity.isFinishing()) {
                return;
            }
        }

        if (imageView == null) {
            return;
        }

        RequestOptions cropOptions = new RequestOptions().transform(new MultiTransformation<Bitmap>(
                new CenterCrop(), new RoundedCorners(radio)));

        Glide.with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(placeHolder)
                .placeholder(placeHolder)
                .apply(cropOptions)
                .into(imageView);

    }

}
