package com.dalrotor.driver.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ReplacementSpan;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

/** A TextView that can lead its text with a small rounded label, e.g. "默认". */
public class TagTextView extends AppCompatTextView {

    public TagTextView(Context context) {
        super(context);
    }

    public TagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows {@code tag} as a label followed by {@code text}. */
    public void setTextWithTag(String text, String tag) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(tag);
        builder.setSpan(new TagSpan(getResources().getDisplayMetrics().density), 0, tag.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(' ');
        if (text != null) {
            builder.append(text);
        }
        setText(builder);
    }

    /** Draws the tag smaller, in white on a rounded orange background. */
    private static final class TagSpan extends ReplacementSpan {
        private final float density;

        TagSpan(float density) {
            this.density = density;
        }

        private Paint tagPaint(Paint paint) {
            Paint p = new Paint(paint);
            p.setTextSize(paint.getTextSize() * 0.8f);
            return p;
        }

        @Override
        public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            return Math.round(tagPaint(paint).measureText(text, start, end) + 8 * density);
        }

        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
            Paint p = tagPaint(paint);
            float width = p.measureText(text, start, end) + 8 * density;
            Paint.FontMetrics metrics = p.getFontMetrics();
            float textTop = y + metrics.ascent;
            float textBottom = y + metrics.descent;
            Paint background = new Paint(Paint.ANTI_ALIAS_FLAG);
            background.setColor(Color.parseColor("#FF8A00"));
            canvas.drawRoundRect(new RectF(x, textTop - density, x + width, textBottom + density), 3 * density, 3 * density, background);
            p.setColor(Color.WHITE);
            canvas.drawText(text, start, end, x + 4 * density, y, p);
        }
    }
}
