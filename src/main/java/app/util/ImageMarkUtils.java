/*
 * Builds a marked image in two stages. First, ImageScaleUtils fits the source into a 1500x2000
 * box. Then the result is centred on a transparent 1500x2150 canvas whose bottom 150 px are filled
 * black, and a caller-supplied view is measured, laid out and drawn from the top of that strip.
 * scaleAndDrawMark runs both stages, while drawImageWithMark accepts an image that is already
 * scaled.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.Log;
import android.view.View;

/**
 * 图片加文字工具类
 * 在缩放后的图片上添加文字
 * 允许文字超出图片部分
 */
public class ImageMarkUtils {

    private static final String TAG = "ImageMarkCreateUtils";
    //底部区域的高度
    private static final int borderAddHeight = 150;

    public static Bitmap scaleAndDrawMark(Bitmap originalBitmap, View layoutView) {
        // 首先进行图片缩放
        Bitmap scaledBitmap = ImageScaleUtils.scaleBitmap(originalBitmap);
        if (scaledBitmap == null) {
            Log.e(TAG, "图片缩放失败");
            return null;
        }

        // 使用缩放后的图片进行标记添加
        return drawImageWithMark(scaledBitmap, layoutView);
    }

    public static Bitmap drawImageWithMark(Bitmap scaledBitmap, View layoutView) {
        if (scaledBitmap == null) {
            Log.e(TAG, "无法加载缩放后的图片");
            return null;
        }

        // 创建一个新Bitmap
        Bitmap resultBitmap = Bitmap.createBitmap(1500, 2000 + borderAddHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(resultBitmap);

        // 填充背景色 透明
        canvas.drawColor(Color.TRANSPARENT);

        // 将缩放后的图片绘制到背景上居中
        int leftOffset = (1500 - scaledBitmap.getWidth()) / 2;
        // The offsets centre the image in the 2000-high area above the strip; for example, a
        // 1500x1125 image gets left 0 and top (2000-1125)/2 = 437.
        int topOffset = (2000 - scaledBitmap.getHeight()) / 2;
        canvas.drawBitmap(scaledBitmap, leftOffset, topOffset, null);

        // 在下方留出150px的底部区域
        Paint borderPaint = new Paint();
        borderPaint.setColor(Color.BLACK);
        borderPaint.setStyle(Paint.Style.FILL);
        canvas.drawRect(0, 2000, 1500, 2000 + borderAddHeight, borderPaint);

        // 测量布局视图
        // 将265dp转换为px
        int widthInPx = (int) (ScreenMetrics.getScale() * 265);
        // Width is limited to at most 265dp; height is measured to fit the content.
        layoutView.measure(View.MeasureSpec.makeMeasureSpec(widthInPx, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // A view must be laid out before draw() renders anything. Whatever it draws more than 150
        // px below the strip's top falls outside the bitmap and is not kept.
        layoutView.layout(0, 0, layoutView.getMeasuredWidth(), layoutView.getMeasuredHeight());

        // 移动到底部并绘制（可以超出图片范围）
        canvas.translate(0, 2000);
        layoutView.draw(canvas);

        return resultBitmap;
    }
}
