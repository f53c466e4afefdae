/*
 * Base drawable that owns a single Paint and maps Drawable's colour, alpha and colour-filter calls
 * onto it. Subclasses implement only draw, using that shared paint.
 */
package app.ui.refresh;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;

/**
 * 画笔Drawable
 */
public abstract class PaintDrawable extends Drawable {
    //<editor-fold desc="属性">
    public Paint paint;
    //</editor-fold>

    //<editor-fold desc="核心方法">
    public PaintDrawable() {
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        // Anti-aliased fill with a fixed starting colour, which setColor can replace later.
        paint.setColor(0xffaaaaaa);
    }

    //</editor-fold>

    //<editor-fold desc="API">
    public void setColor(@ColorInt int color) {
        paint.setColor(color);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public int getOpacity() {
        // Always reported as translucent, whatever the paint's alpha is.
        return PixelFormat.TRANSLUCENT;
    }
    //</editor-fold>
}
