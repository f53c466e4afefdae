/*
 * Underlined single-line input with optional icons, a required-field star and a floating hint.
 * Entered text is run through a GroupingTextWatcher, and the result is read back with its spaces
 * removed. The constructor reads layout attributes and caches paints, colors and bitmaps.
 * onFocusChanged and onTextChanged keep hintVisible current, and onDraw combines it with lineColor
 * and the text to choose the hint wording and padding. Every edit resets the underline through
 * setHighLightLine(false).
 */
package com.dalrotor.driver.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.dalrotor.driver.R;

import java.util.Objects;

import app.dialog.GroupingTextWatcher;
import app.util.ScreenMetrics;

public class LinePhoneEditText extends AppCompatEditText {
    public Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint starPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint emptyStarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint hintPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Underline thickness in pixels: the scale times 0.5, truncated toward zero.
     */
    public int lineHeight = (int) (ScreenMetrics.getScale() * 0.5f);
    public float lineStartX;
    public float lineEndX;

    /**
     * Hint x offset in scale units. onDraw sets it to 29 when the star is shown.
     */
    public float hintX = 20;
    public int lineColor;
    public int focusColor;
    public int defaultColor;

    public String hintText = "";

    public Bitmap leftIcon;
    public Bitmap rightIcon;

    public boolean showStar;
    public boolean showLeftIcon;
    public boolean hintEnabled;
    public boolean showRightIcon;

    /**
     * hintVisible is true while the field is focused or non-empty, and onDraw also forces it true
     * when the line is highlighted.
     */
    public boolean focused;
    public boolean hintVisible;
    /**
     * getPhone strips this character from the text.
     */
    public final char separator = ' ';

    public LinePhoneEditText(Context context) {
        this(context, null);
    }

    public LinePhoneEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public LinePhoneEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Reads positions 0 to 6 of the LineEditText styleable array. By default the star and hint
        // are on, the icons are off, and the insets are 20 units.
        TypedArray attrArray = context.obtainStyledAttributes(attrs, R.styleable.LineEditText);
        lineColor = attrArray.getColor(4, ContextCompat.getColor(getContext(), R.color.line_color));
        showStar = attrArray.getBoolean(1, true);
        showLeftIcon = attrArray.getBoolean(2, false);
        hintEnabled = attrArray.getBoolean(3, true);
        showRightIcon = attrArray.getBoolean(0, false);
        lineStartX = attrArray.getInteger(5, 20);
        lineEndX = attrArray.getInteger(6, 20);

        setImeOptions(EditorInfo.IME_ACTION_DONE);
        setBackground(null);
        setBackgroundColor(getResources().getColor(R.color.transparent));
        starPaint.setColor(getResources().getColor(R.color.highlight));
        starPaint.setTextSize(14 * ScreenMetrics.getScale());
        emptyStarPaint.setColor(getResources().getColor(R.color.highlight));
        emptyStarPaint.setTextSize(19 * ScreenMetrics.getScale());
        hintPaint.setColor(getResources().getColor(R.color.white_ten));
        hintPaint.setTextSize(11 * ScreenMetrics.getScale());
        bitmapPaint.setColor(getResources().getColor(R.color.white_ten));
        bitmapPaint.setFilterBitmap(true);
        bitmapPaint.setDither(true);
        // The anonymous subclass keeps GroupingTextWatcher's own handling through the super call
        // and then also clears any highlight on every change.
        addTextChangedListener(new GroupingTextWatcher(this) {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                setHighLightLine(false);
            }
        });
        // The casts require both drawables to be bitmap drawables.
        leftIcon = ((BitmapDrawable) getResources().getDrawable(R.drawable.ic_id_number)).getBitmap();
        rightIcon = ((BitmapDrawable) getResources().getDrawable(R.drawable.btn_pencil)).getBitmap();
        focusColor = ContextCompat.getColor(getContext(), R.color.highlight);
        defaultColor = ContextCompat.getColor(getContext(), R.color.line_color);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // When the left icon is shown the underline always uses defaultColor, whatever lineColor
        // holds.
        if (showLeftIcon) {
            linePaint.setColor(defaultColor);
        } else {
            linePaint.setColor(lineColor);
        }
        // The line runs from lineStartX scale units from the left to lineEndX units short of the
        // right edge, at the bottom of the view.
        canvas.drawLine(lineStartX * ScreenMetrics.getScale(), getHeight() - lineHeight - 1, getWidth() - lineEndX * ScreenMetrics.getScale(), getHeight(), linePaint);

        if (showLeftIcon) {
            // Both icons are drawn at the same point, 339 by 23.5 scale units.
            canvas.drawBitmap(leftIcon, 339 * ScreenMetrics.getScale(), 23.5f * ScreenMetrics.getScale(), bitmapPaint);
        }
        if (showRightIcon) {
            canvas.drawBitmap(rightIcon, 339 * ScreenMetrics.getScale(), 23.5f * ScreenMetrics.getScale(), bitmapPaint);
        }
        if (!hintEnabled) {
            return;
        }
        // A line equal to focusColor marks the highlighted state. The hint is shown and tinted:
        // the hint plus not_empty_field for empty text, or entered plus the lower-cased hint
        // otherwise.
        if (lineColor == focusColor) {
            hintVisible = true;
            hintPaint.setColor(focusColor);
            if (TextUtils.isEmpty(Objects.requireNonNull(getText()).toString())) {
                hintText = getHint().toString() + " " + getContext().getString(R.string.not_empty_field);
            } else {
                hintText = getContext().getString(R.string.entered) + " " + getHint().toString().toLowerCase();
            }
        } else {
            hintPaint.setColor(getResources().getColor(R.color.white_ten));
            hintText = getHint().toString();
        }

        // A visible hint takes the top strip, so the text gets 20 units of top padding. Otherwise
        // the text gets 32 units of left padding beside a larger star at baseline 40.
        if (hintVisible) {
            if (showStar) {
                hintX = 29;
                canvas.drawText("*", 20 * ScreenMetrics.getScale(), 26.5f * ScreenMetrics.getScale(), starPaint);
            }
            canvas.drawText(hintText, hintX * ScreenMetrics.getScale(), 24.5f * ScreenMetrics.getScale(), hintPaint);
            setPadding((int) (20 * ScreenMetrics.getScale()), (int) (20 * ScreenMetrics.getScale()), 0, 0);
        } else {
            setPadding((int) (32 * ScreenMetrics.getScale()), 0, 0, 0);
            if (showStar) {
                canvas.drawText("*", 20 * ScreenMetrics.getScale(), 40 * ScreenMetrics.getScale(), emptyStarPaint);
            }
        }
    }


    @Override
    public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        this.focused = focused;
        // The hint remains visible after focus leaves if the field still has text.
        hintVisible = !TextUtils.isEmpty(Objects.requireNonNull(getText()).toString()) || focused;
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        // Only hintVisible is refreshed here. The watcher added in the constructor handles the
        // text changes themselves.
        hintVisible = !TextUtils.isEmpty(Objects.requireNonNull(getText()).toString()) || focused;
    }

    public void setHighLightLine(boolean highLightLine) {
        if (highLightLine) {
            setLineColor(ContextCompat.getColor(getContext(), R.color.highlight));
        } else {
            setLineColor(ContextCompat.getColor(getContext(), R.color.line_color));
        }
    }

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
        invalidate();
    }

    /**
     * Returns the text with every space removed, for example "138 0013 8000" gives "13800138000".
     * Empty text returns "".
     */
    public String getPhone() {
        String text = getText().toString();
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        return text.replace(String.valueOf(separator), "");

    }

    @Override
    public String toString() {
        // Trimmed text, or "" if there is no text. Inner spaces are kept, unlike getPhone.
        if (getText() == null) {
            return "";
        }
        return getText().toString().trim();
    }
}
