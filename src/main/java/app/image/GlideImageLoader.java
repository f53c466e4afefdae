/*
 * Implements ImageLoader by building one Glide request per call. Each request takes a string URI
 * or a drawable resource id, and may add automatic disk caching, placeholder and error drawables
 * and bitmap transformations. Its target is either an ImageView or a bitmap callback. Most methods
 * get their request manager through RequestManagers.with, while loadRounded and
 * loadCenterCropRounded call Glide.with directly. Requests share no state, and only
 * loadWithPlaceholder goes through defaultOptions, which layers ImageTransform over
 * placeholderOptions.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import imagecard.BitmapCallback;
import imagecard.ImageLoader;
import transform.ImageTransform;
import transformation.ParamTransform;

public class GlideImageLoader implements ImageLoader {
    public long timestampFirst = 0;
    public long timestampSecond = 0;
    public boolean loading = false;

    @Override
    public void loadWithPlaceholder(Context context, String uri, ImageView imageView, int placeholder) {
        // The placeholder id doubles as the error drawable, so a failed load leaves the
        // placeholder image in the view.
        RequestManagers.with(context)
                .load(uri)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .apply(defaultOptions(placeholder, placeholder))
                .into(imageView);
    }

    @Override
    public void load(Context context, String uri, ImageView imageView) {
        RequestManagers.with(context)
                .load(uri)
                .into(imageView);
    }

    @Override
    public void loadBitmap(Context context, String uri, BitmapCallback callback) {
        // Only onResourceReady is overridden, so failed or cleared loads never reach the callback;
        // with a null callback the bitmap is decoded and dropped.
        SimpleTarget<Bitmap> target = new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                if (callback != null){
                    callback.onBitmap(bitmap);
                }
            }
        };

        // asBitmap precedes load so the request decodes to a Bitmap matching the target's type
        // instead of a Drawable.
        RequestManagers.with(context)
                .asBitmap()
                .load(uri)
                .into(target);
    }

    @Override
    public void loadCenterCrop(Context context, String uri, ImageView imageView, int radius) {
        // Transformations run in the listed order: the image is first cropped to fill the view,
        // then ParamTransform receives radius with 0 as its second argument.
        RequestManagers.with(context)
                .load(uri)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .transform(new CenterCrop() , new ParamTransform(radius, 0))
                .into(imageView);

    }

    @Override
    public void loadRounded(Context context, String uri, ImageView imageView, int placeholder, int radius) {
        Glide.with(context)
                .load(uri)
                .placeholder(placeholder)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .transform(new RoundedCorners(radius))
                .into(imageView);
    }

    @Override
    public void loadFromFragment(Fragment fragment, String uri, ImageView imageView) {
        RequestManagers.with(fragment)
                .load(uri)
                .into(imageView);
    }

    @Override
    public void loadCenterCropRounded(Context context, String uri, ImageView imageView, int placeholder, int radius) {
        // CenterCrop runs before RoundedCorners so the corners are rounded on the cropped bitmap;
        // swapping them would crop the rounded edges away. No error drawable is set here.
        Glide.with(context)
                .load(uri)
                .placeholder(placeholder)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .transform(new CenterCrop(), new RoundedCorners(radius))
                .into(imageView);
    }

    @Override
    public void loadWithCrossFade(Context context, String uri, ImageView imageView, int placeholder) {
        // crossFade(200) fades from the placeholder to the loaded image over 200 milliseconds, and
        // the placeholder also serves as the error image.
        RequestManagers.with(context)
                .load(uri)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .transition(new DrawableTransitionOptions().crossFade(200))
                .placeholder(placeholder)
                .error(placeholder)
                .into(imageView);
    }

    @Override
    public void loadResource(Context context, int resId, ImageView imageView) {
        // Boxing selects the Integer overload of load, which treats the value as a drawable
        // resource id.
        RequestManagers.with(context)
                .load(Integer.valueOf(resId))
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(imageView);
    }

    /**
     * Each call builds a fresh RequestOptions, so callers can modify the result without affecting
     * other requests.
     */
    public RequestOptions defaultOptions(int placeholder , int error){
        return placeholderOptions(placeholder,error)
                .transform(new ImageTransform());
    }

    public RequestOptions placeholderOptions(int placeholder, int error){
        return new RequestOptions()
                .placeholder(placeholder)
                .error(error);
    }
}
