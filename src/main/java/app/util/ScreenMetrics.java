/*
 * Rescales display metrics so that layout units follow screen width: the density becomes the
 * screen width in pixels divided by a design width, either 375 or a given value. The first call
 * saves the system density and scaled density, and registers a listener that refreshes the saved
 * scaled density when the font scale changes. Later calls reuse these saved values, so the user's
 * font-size ratio is kept. Each adapt method writes the new density, scaledDensity and densityDpi
 * into both the application metrics and the given context's metrics. Views inflated before the
 * call keep their old pixel sizes.
 */
package app.util;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;

public class ScreenMetrics {
    /**
     * System density saved on the first adapt call. Zero means it has not been captured yet, and
     * that check also makes the listener register only once.
     */
    public static float sNonCompatDensity;
    /**
     * Updated by the font-change listener; divided by sNonCompatDensity to get the user's font
     * ratio.
     */
    public static float sNonCompatScaledDensity;
    /**
     * The last computed width-to-design ratio; getScale, getScaleWidth and getDensity all return
     * it.
     */
    public static float scale;

    /**
     * Stores the value and returns the same argument.
     */
    public static float setScaledDensity(float scaledDensity) {
        sNonCompatScaledDensity = scaledDensity;
        return scaledDensity;
    }

    public static float getScale() {
        return scale;
    }

    public static float getScaleWidth() {
        return scale;
    }

    public static float getDensity() {
        return scale;
    }

    public static void adaptDensity(@NonNull Context context) {
        final DisplayMetrics appDisplayMetrics = context.getApplicationContext().getResources().getDisplayMetrics();
        if (sNonCompatDensity == 0) {
            sNonCompatDensity = appDisplayMetrics.density;
            sNonCompatScaledDensity = appDisplayMetrics.scaledDensity;

            context.getApplicationContext().registerComponentCallbacks(new ComponentCallbacks() {
                @Override
                public void onConfigurationChanged(Configuration configuration) {
                    // Only positive font scales are taken; the new scaledDensity is read back from
                    // the application resources.
                    if (configuration != null && configuration.fontScale>0) {
                        setScaledDensity(context.getApplicationContext().getResources().getDisplayMetrics().scaledDensity);
                    }
                }

                @Override
                public void onLowMemory() {

                }
            });
        }

        final float targetDensity;
        // 以375为设计稿宽度
        scale = appDisplayMetrics.widthPixels / 375f;
        targetDensity = scale;

        // Keeps the user's font ratio: a system density of 3.0 and scaledDensity of 3.3 give a
        // ratio of 1.1, so 2.88 × 1.1 = 3.168.
        final float targetScaledDensity = targetDensity * (sNonCompatScaledDensity / sNonCompatDensity);
        // The cast truncates: 160 × 2.88 = 460.8 becomes 460.
        final int targetDensityDpi = (int) (160 * targetDensity);

        appDisplayMetrics.density = targetDensity;
        appDisplayMetrics.scaledDensity = targetScaledDensity;
        appDisplayMetrics.densityDpi = targetDensityDpi;

        // The context's resources can hold a metrics object separate from the application's, so
        // both are written.
        final DisplayMetrics activityDisplayMetrics = context.getResources().getDisplayMetrics();
        activityDisplayMetrics.density = scale;
        activityDisplayMetrics.scaledDensity = targetScaledDensity;
        activityDisplayMetrics.densityDpi = targetDensityDpi;
    }

    /**
     * @param mScale 调整字体放大倍数
     */
    public static void adaptDensityWithBaseWidth(@NonNull Context context, float mScale) {
        final DisplayMetrics appDisplayMetrics = context.getApplicationContext().getResources().getDisplayMetrics();
        if (sNonCompatDensity == 0) {
            sNonCompatDensity = appDisplayMetrics.density;
            sNonCompatScaledDensity = appDisplayMetrics.scaledDensity;

            context.getApplicationContext().registerComponentCallbacks(new ComponentCallbacks() {
                @Override
                public void onConfigurationChanged(Configuration configuration) {
                    if (configuration != null && configuration.fontScale>0) {
                        setScaledDensity(context.getApplicationContext().getResources().getDisplayMetrics().scaledDensity);
                    }
                }

                @Override
                public void onLowMemory() {

                }
            });
        }

        final float targetDensity;
        scale = appDisplayMetrics.widthPixels / 375f;
        targetDensity = scale;

        final float targetScaledDensity = targetDensity * (sNonCompatScaledDensity / sNonCompatDensity);
        final int targetDensityDpi = (int) (160 * targetDensity);

        appDisplayMetrics.density = targetDensity;
        appDisplayMetrics.scaledDensity = targetScaledDensity;
        appDisplayMetrics.densityDpi = targetDensityDpi;

        final DisplayMetrics activityDisplayMetrics = context.getResources().getDisplayMetrics();
        activityDisplayMetrics.density = scale;
        // Only the context's scaledDensity is multiplied by mScale; the application metrics keep
        // the unscaled value. For example, mScale 1.2 turns 3.168 into 3.8016.
        activityDisplayMetrics.scaledDensity = targetScaledDensity * mScale;
        activityDisplayMetrics.densityDpi = targetDensityDpi;
    }

    /**
     * @param designWidthInPixels 设计稿文件宽度，单位是像素，根据设计稿而定
     */
    public static void adaptDensityWithDesignWidth(@NonNull Context context, float designWidthInPixels) {
        final DisplayMetrics appDisplayMetrics = context.getApplicationContext().getResources().getDisplayMetrics();
        if (sNonCompatDensity == 0) {
            sNonCompatDensity = appDisplayMetrics.density;
            sNonCompatScaledDensity = appDisplayMetrics.scaledDensity;

            context.getApplicationContext().registerComponentCallbacks(new ComponentCallbacks() {
                @Override
                public void onConfigurationChanged(Configuration configuration) {
                    if (configuration != null && configuration.fontScale>0) {
                        setScaledDensity(context.getApplicationContext().getResources().getDisplayMetrics().scaledDensity);
                    }
                }

                @Override
                public void onLowMemory() {

                }
            });
        }

        final float targetDensity;
        // This is float division, so 1080 / 750 gives 1.44, and a zero design width gives an
        // infinite density.
        scale = appDisplayMetrics.widthPixels / designWidthInPixels;
        targetDensity = scale;

        final float targetScaledDensity = targetDensity * (sNonCompatScaledDensity / sNonCompatDensity);
        final int targetDensityDpi = (int) (160 * targetDensity);

        appDisplayMetrics.density = targetDensity;
        appDisplayMetrics.scaledDensity = targetScaledDensity;
        appDisplayMetrics.densityDpi = targetDensityDpi;

        final DisplayMetrics activityDisplayMetrics = context.getResources().getDisplayMetrics();
        activityDisplayMetrics.density = scale;
        activityDisplayMetrics.scaledDensity = targetScaledDensity;
        activityDisplayMetrics.densityDpi = targetDensityDpi;
    }
}
