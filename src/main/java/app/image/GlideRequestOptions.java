/*
 * Subclasses Glide's RequestOptions and overrides its chainable methods so each one delegates to
 * the superclass and casts the result back to GlideRequestOptions. A call chain therefore keeps
 * this type to its end. No override adds behavior beyond that cast. The casts rely on the base
 * methods returning either this object or a clone of it. Object.clone keeps the runtime class, so
 * such a clone is still a GlideRequestOptions.
 */
package app.image;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * {@link com.bumptech.glide.request.RequestOptions} subclass whose chained calls
 * return {@code GlideRequestOptions}.
 */
public final class GlideRequestOptions extends RequestOptions {

    /**
     * An optional transformation is skipped for resource types it cannot handle, whereas fitCenter
     * marks the transformation as required and the load fails if none applies to the decoded type.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions optionalFitCenter() {
        return (GlideRequestOptions) super.optionalFitCenter();
    }

    /**
     * Like transform, but the transformation is dropped rather than failing the load when the
     * decoded type has no matching transformation.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions optionalTransform(
            @NonNull Transformation<Bitmap> transformation) {
        return (GlideRequestOptions) super.optionalTransform(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> GlideRequestOptions optionalTransform(
            @NonNull Class<Y> resourceClass,
            @NonNull Transformation<Y> transformation) {
        return (GlideRequestOptions) super.optionalTransform(resourceClass, transformation);
    }

    /**
     * Uses one pixel size for both width and height, e.g. override(200) loads at 200x200
     * regardless of the view's measured size.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions override(int size) {
        return (GlideRequestOptions) super.override(size);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions override(int width, int height) {
        return (GlideRequestOptions) super.override(width, height);
    }

    /**
     * Drawable shown in the target while the request is still in progress.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions placeholder(@DrawableRes int resourceId) {
        return (GlideRequestOptions) super.placeholder(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions placeholder(@Nullable Drawable drawable) {
        return (GlideRequestOptions) super.placeholder(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions priority(@NonNull Priority priority) {
        return (GlideRequestOptions) super.priority(priority);
    }

    /**
     * Stores a typed value under an Option key for decoders and encoders to read; the options also
     * take part in the resource cache key.
     */
    @Override
    @CheckResult
    @NonNull
    public <T> GlideRequestOptions set(
            @NonNull Option<T> option,
            @NonNull T value) {
        return (GlideRequestOptions) super.set(option, value);
    }

    /**
     * The signature is mixed into the cache key, so changing it makes earlier cached results miss.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions signature(@NonNull Key signature) {
        return (GlideRequestOptions) super.signature(signature);
    }

    /**
     * Scales the target size, e.g. 0.5 on a 400x300 view loads at 200x150; the annotation limits
     * the value to 0 through 1.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions sizeMultiplier(
            @FloatRange(from = 0, to = 1) float sizeMultiplier) {
        return (GlideRequestOptions) super.sizeMultiplier(sizeMultiplier);
    }

    /**
     * true bypasses only the memory cache; disk caching still follows diskCacheStrategy.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions skipMemoryCache(boolean skipMemoryCache) {
        return (GlideRequestOptions) super.skipMemoryCache(skipMemoryCache);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions theme(@Nullable Resources.Theme theme) {
        return (GlideRequestOptions) super.theme(theme);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions timeout(@IntRange(from = 0) int value) {
        // Timeout in milliseconds used by Glide's HTTP loader; the annotation forbids negative
        // values.
        return (GlideRequestOptions) super.timeout(value);
    }

    /**
     * Replaces earlier bitmap transformations with this one and marks a transformation as required
     * for the load.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions transform(
            @NonNull Transformation<Bitmap> transformation) {
        return (GlideRequestOptions) super.transform(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> GlideRequestOptions transform(
            @NonNull Class<Y> resourceClass,
            @NonNull Transformation<Y> transformation) {
        return (GlideRequestOptions) super.transform(resourceClass, transformation);
    }

    @SafeVarargs
    @CheckResult
    @NonNull
    @Override
    public final GlideRequestOptions transform(
            @NonNull Transformation<Bitmap>... transformations) {
        return (GlideRequestOptions) super.transform(transformations);
    }

    /**
     * Deprecated alias that forwards to the superclass's varargs variant.
     */
    @SafeVarargs
    @SuppressWarnings({
            "unchecked",
            "varargs"
    })
    @CheckResult
    @NonNull
    @Override
    @Deprecated
    public final GlideRequestOptions transforms(
            @NonNull Transformation<Bitmap>... transformations) {
        return (GlideRequestOptions) super.transforms(transformations);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions useAnimationPool(boolean useAnimationPool) {
        return (GlideRequestOptions) super.useAnimationPool(useAnimationPool);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions useUnlimitedSourceGeneratorsPool(
            boolean useUnlimitedSourceExecutorPool) {
        return (GlideRequestOptions) super.useUnlimitedSourceGeneratorsPool(
                useUnlimitedSourceExecutorPool);
    }

    /**
     * Copies each option that is set on o over this object's value, and keeps options that o
     * leaves unset.
     */
    @CheckResult
    @NonNull
    @Override
    public GlideRequestOptions apply(
            @NonNull BaseRequestOptions<?> o) {
        return (GlideRequestOptions) super.apply(o);
    }

    /**
     * Locks this object and makes every later setter return a modified clone, leaving this
     * instance unchanged, so callers must keep the returned object.
     */
    @NonNull
    @Override
    public GlideRequestOptions autoClone() {
        return (GlideRequestOptions) super.autoClone();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestOptions centerCrop() {
        return (GlideRequestOptions) super.centerCrop();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestOptions centerInside() {
        return (GlideRequestOptions) super.centerInside();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestOptions circleCrop() {
        return (GlideRequestOptions) super.circleCrop();
    }

    /**
     * Copies the options and the transformation map so that the copy can be changed independently
     * of this object.
     */
    @CheckResult
    @Override
    public GlideRequestOptions clone() {
        return (GlideRequestOptions) super.clone();
    }

    /**
     * Sets the resource class that the request decodes into.
     */
    @CheckResult
    @NonNull
    @Override
    public GlideRequestOptions decode(
            @NonNull Class<?> resourceClass) {
        return (GlideRequestOptions) super.decode(resourceClass);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestOptions disallowHardwareConfig() {
        return (GlideRequestOptions) super.disallowHardwareConfig();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestOptions diskCacheStrategy(
            @NonNull DiskCacheStrategy strategy) {
        return (GlideRequestOptions) super.diskCacheStrategy(strategy);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestOptions dontAnimate() {
        return (GlideRequestOptions) super.dontAnimate();
    }

    /**
     * Removes all transformations, including those set by earlier calls in the chain.
     */
    @CheckResult
    @NonNull
    @Override
    public GlideRequestOptions dontTransform() {
        return (GlideRequestOptions) super.dontTransform();
    }

    /**
     * Chooses how the source is scaled down toward the target size while decoding.
     */
    @CheckResult
    @NonNull
    @Override
    public GlideRequestOptions downsample(@NonNull DownsampleStrategy strategy) {
        return (GlideRequestOptions) super.downsample(strategy);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestOptions encodeFormat(
            @NonNull Bitmap.CompressFormat format) {
        return (GlideRequestOptions) super.encodeFormat(format);
    }

    /**
     * Compression quality from 0 to 100 used when Glide encodes bitmaps, paired with encodeFormat.
     */
    @CheckResult
    @NonNull
    @Override
    public GlideRequestOptions encodeQuality(
            @IntRange(from = 0, to = 100) int quality) {
        return (GlideRequestOptions) super.encodeQuality(quality);
    }

    /**
     * Shown when the load fails; fallback, by contrast, is shown when the model passed to load is
     * null.
     */
    @CheckResult
    @NonNull
    @Override
    public GlideRequestOptions error(@DrawableRes int resourceId) {
        return (GlideRequestOptions) super.error(resourceId);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestOptions error(@Nullable Drawable drawable) {
        return (GlideRequestOptions) super.error(drawable);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestOptions fallback(@DrawableRes int resourceId) {
        return (GlideRequestOptions) super.fallback(resourceId);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestOptions fallback(@Nullable Drawable drawable) {
        return (GlideRequestOptions) super.fallback(drawable);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestOptions fitCenter() {
        return (GlideRequestOptions) super.fitCenter();
    }

    /**
     * Preferred bitmap config for decoding, e.g. PREFER_RGB_565 uses 2 bytes per pixel instead of
     * the 4 of ARGB_8888.
     */
    @CheckResult
    @NonNull
    @Override
    public GlideRequestOptions format(@NonNull DecodeFormat format) {
        return (GlideRequestOptions) super.format(format);
    }

    /**
     * Frame time in microseconds for video sources, e.g. 2000000 picks the frame at two seconds.
     */
    @CheckResult
    @NonNull
    @Override
    public GlideRequestOptions frame(@IntRange(from = 0) long frameTimeMicros) {
        return (GlideRequestOptions) super.frame(frameTimeMicros);
    }

    /**
     * After locking, any further setter throws unless autoClone has been called.
     */
    @NonNull
    @Override
    public GlideRequestOptions lock() {
        return (GlideRequestOptions) super.lock();
    }

    /**
     * With true, the request fails instead of fetching from the source when no cached copy exists.
     */
    @CheckResult
    @NonNull
    @Override
    public GlideRequestOptions onlyRetrieveFromCache(boolean onlyRetrieveFromCache) {
        return (GlideRequestOptions) super.onlyRetrieveFromCache(onlyRetrieveFromCache);
    }

    /**
     * The optional variants skip unsupported resource types instead of failing the load, unlike
     * centerCrop, centerInside and circleCrop.
     */
    @CheckResult
    @NonNull
    @Override
    public GlideRequestOptions optionalCenterCrop() {
        return (GlideRequestOptions) super.optionalCenterCrop();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestOptions optionalCenterInside() {
        return (GlideRequestOptions) super.optionalCenterInside();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestOptions optionalCircleCrop() {
        return (GlideRequestOptions) super.optionalCircleCrop();
    }
}
