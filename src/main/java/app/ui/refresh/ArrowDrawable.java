/*
 * Fills a downward-pointing arrow: a shaft from the top edge meets two diagonal heads, which reach
 * the left and right midpoints and join at the bottom centre. The path runs from 0 to the bounds'
 * width and height, with no offset for the bounds' left or top. It is rebuilt only when the size
 * differs from the last one drawn, and is then filled with the paint inherited from PaintDrawable.
 */
package app.ui.refresh;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;

import androidx.annotation.NonNull;

/**
 * 箭头Drawable
 */
public class ArrowDrawable extends PaintDrawable {
    //<editor-fold desc="属性">
    public int lastWidth = 0;
    /**
     * Together with lastWidth, this is the size the cached path was built for. Both start at 0, so
     * bounds of zero size never build a path and nothing is drawn.
     */
    public int lastHeight = 0;
    /**
     * Reused across draws and only reset and refilled when the size changes.
     */
    public Path arrowPath = new Path();
    //</editor-fold>

    //<editor-fold desc="核心方法">
    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();
        // A change in either dimension triggers a rebuild; otherwise the cached path is drawn as
        // it is.
        if (lastWidth != width || lastHeight != height) {

            // The arrow's stroke width is 30/225 of the width in integer arithmetic. For example,
            // width 225 gives 30, width 100 gives 13, and any width below 8 gives 0.
            int arrowWidth = width * 30 / 225;
            arrowPath.reset();
            // ai2 is sin 45°, about 0.7071. at is the stroke width projected onto each axis of a
            // 45° head, and al is the stroke width divided by ai2, about 1.414 times it. For width
            // 225 this gives at ≈ 21.2 and al ≈ 42.4.
            float ai2 = (float)Math.sqrt(2) / 2;
            float at = arrowWidth * ai2;
            float al = arrowWidth / ai2;
            // Starts at the tip at bottom centre, then goes to the left midpoint and moves
            // up-right by at on each axis along the left head's outer edge.
            arrowPath.moveTo(width / 2f, height);
            arrowPath.lineTo(0, height / 2f);
            arrowPath.lineTo(at, height / 2f - at);
            float arrowHalf = arrowWidth / 2f;
            // Inner corner where the left head meets the shaft's left edge. With width and height
            // both 225, arrowHalf is 15 and this point is (97.5, about 167.6).
            arrowPath.lineTo(width / 2f - arrowHalf, height - al - arrowHalf);
            // The shaft rises to the top edge and spans width/2 ± arrowHalf, which is 97.5 to
            // 127.5 for width 225.
            arrowPath.lineTo(width / 2f - arrowHalf, 0);
            arrowPath.lineTo(width / 2f + arrowHalf, 0);
            arrowPath.lineTo(width / 2f + arrowHalf, height - al - arrowHalf);
            // The right head mirrors the left one, and close() joins the right midpoint back to
            // the tip.
            arrowPath.lineTo(width - at, height / 2f - at);
            arrowPath.lineTo(width, height / 2f);
            arrowPath.close();

            // Records the size so that later draws at the same bounds reuse the path.
            lastWidth = width;
            lastHeight = height;
        }
        // Drawn with PaintDrawable's paint, so setColor, setAlpha and setColorFilter all affect
        // the arrow.
        canvas.drawPath(arrowPath, paint);
    }
    //</editor-fold>

}
