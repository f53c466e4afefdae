/*
 * Resizes a bitmap to the largest size that fits inside 1500x2000 while keeping its aspect ratio,
 * enlarging small images as well as shrinking large ones.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.Log;

/**
 * 图片缩放工具类
 */
public class ImageScaleUtils {

    private static final String TAG = "ImageScaleUtils";

    /**
     * 缩放图片
     *
     * @param originalBitmap 原始图片
     * @return 缩放后的图片
     */
    public static Bitmap scaleBitmap(Bitmap originalBitmap) {
        return scaleBitmapWithAngle(originalBitmap, 90);
    }

    /**
     * 缩放图片
     *
     * @param originalBitmap 原始图片
     * @param rotateAngle    旋转角度（未使用）
     * @return 缩放后的图片
     */
    public static Bitmap scaleBitmapWithAngle(Bitmap originalBitmap, int rotateAngle) {
        if (originalBitmap == null) {
            Log.e(TAG, "Invalid parameters for image scaling");
            return null;
        }

        int originalWidth = originalBitmap.getWidth();
        int originalHeight = originalBitmap.getHeight();

        // 计算缩放比例
        float scaleWidth = 1500f / originalWidth;
        float scaleHeight = 2000f / originalHeight;
        // The smaller factor makes the limiting side reach its bound: 4000x3000 gives min(0.375,
        // 0.667) = 0.375, so 1500x1125; 750x1000 gives 2.0, so 1500x2000.
        float scale = Math.min(scaleWidth, scaleHeight);

        // 计算缩放后的尺寸
        int scaledWidth = Math.round(originalWidth * scale);
        int scaledHeight = Math.round(originalHeight * scale);

        // 创建缩放后的Bitmap
        Matrix matrix = new Matrix();

        // Per-axis factors taken from the rounded sizes make the output match those rounded
        // dimensions, and the true filter flag smooths the resampling.
        matrix.postScale(scaledWidth / (float) originalWidth, scaledHeight / (float) originalHeight);

        // 返回缩放后的Bitmap
        return Bitmap.createBitmap(originalBitmap, 0, 0, originalWidth, originalHeight, matrix, true);
    }
}
