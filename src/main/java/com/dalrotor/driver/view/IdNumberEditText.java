/*
 * Single-line input that draws its own underline, optional icons, a required-field star and a
 * floating hint, and groups typed characters as "XXX XXXX XXXX…" with a space separator. The
 * constructor reads layout attributes and caches paints, colors and bitmaps. onFocusChanged and
 * onTextChanged keep hintVisible current, and onDraw uses it with lineColor and the text to choose
 * the hint wording and the padding. Every edit resets the underline through
 * setHighLightLine(false). getPhone returns the text with the separators removed.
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

import app.dialog.SimpleTextWatcher;
import app.util.ScreenMetrics;

public class IdNumberEditText extends AppCompatEditText {
    public Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint starPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint emptyStarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint hintPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Underline thickness in pixels: the scale times 0.5, truncated, so a scale of 3 gives 1.
     */
    public int lineHeight = (int) (ScreenMetrics.getScale() * 0.5f);
    public float lineStartX;
    public float lineEndX;

    /**
     * Hint x offset in scale units; onDraw raises it to 29 when the star is shown and nothing
     * lowers it again.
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
     * focused holds the last onFocusChanged value. hintVisible is true while there is text or
     * focus, and onDraw also forces it true in the highlighted state.
     */
    public boolean focused;
    public boolean hintVisible;
    /**
     * Grouping character that onTextChanged inserts and getPhone strips.
     */
    public final char separator = ' ';

    public IdNumberEditText(Context context) {
        this(context, null);
    }

    public IdNumberEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public IdNumberEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Indices 0 to 6 are positions in the LineEditText styleable array. By default the star
        // and hint are on, both icons are off, and the line is inset 20 units from each side.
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

        // Any change, including the regrouping setText below, returns the underline to the default
        // color, so setHighLightLine(true) only lasts until the next edit.
        addTextChangedListener(new SimpleTextWatcher() {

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
        // With the left icon shown the line always uses defaultColor, so a highlight does not
        // change the line in that mode.
        if (showLeftIcon) {
            linePaint.setColor(defaultColor);
        } else {
            linePaint.setColor(lineColor);
        }
        // The line runs from lineStartX scale units in from the left to lineEndX units in from the
        // right, within the bottom lineHeight+1 pixels.
        canvas.drawLine(lineStartX * ScreenMetrics.getScale(), getHeight() - lineHeight - 1, getWidth() - lineEndX * ScreenMetrics.getScale(), getHeight(), linePaint);

        if (showLeftIcon) {
            // Both icons are drawn at the same point, 339 by 23.5 scale units, so enabling both
            // draws one over the other.
            canvas.drawBitmap(leftIcon, 339 * ScreenMetrics.getScale(), 23.5f * ScreenMetrics.getScale(), bitmapPaint);
        }
        if (showRightIcon) {
            canvas.drawBitmap(rightIcon, 339 * ScreenMetrics.getScale(), 23.5f * ScreenMetrics.getScale(), bitmapPaint);
        }
        if (!hintEnabled) {
            return;
        }
        // A line equal to focusColor, which setHighLightLine(true) sets, marks the highlighted
        // state. In that state the hint is forced visible and tinted, and it reads as the hint
        // plus not_empty_field when the field is empty, or entered plus the lower-cased hint when
        // it is not.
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

        // When the hint is visible it sits above the text, so the text gets 20 units of top
        // padding. Otherwise the text gets 32 units of left padding and the larger star is drawn
        // at baseline 40.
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
        // The hint stays up while the field is focused or has any text.
        hintVisible = !TextUtils.isEmpty(Objects.requireNonNull(getText()).toString()) || focused;
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        hintVisible = !TextUtils.isEmpty(Objects.requireNonNull(getText()).toString()) || focused;
        // Empty text has nothing to regroup, so only hintVisible is updated.
        if (null == text || text.length() == 0) {
            return;
        }
        // Rebuilds the text and keeps a separator only at index 3 or 8. Any other space is
        // dropped, so "1 2" becomes "12".
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            if (i != 3 && i != 8 && text.charAt(i) == separator) {
                continue;
            } else {
                sb.append(text.charAt(i));
                // After the fourth or ninth character is appended, a separator is slipped in
                // before it. For example, "1234" becomes "123 4", and "123 45678" becomes "123
                // 4567 8".
                if ((sb.length() == 4 || sb.length() == 9) && sb.charAt(sb.length() - 1) != separator) {
                    sb.insert(sb.length() - 1, separator);
                }
            }
        }
        //比较变化后的字符串与当前的字符串,有变化则修改text
        if (!sb.toString().equals(text.toString())) {
            // Cursor placement: typing "4" after "123" gives start 3 and lengthBefore 0.
            // sb.charAt(3) is the separator, so the index becomes 3+1+1=5, after the "4". A
            // single-character delete that lands on a plain character leaves the index at start.
            int index = start + 1;
            if (start < sb.length() && sb.charAt(start) == separator) {
                if (lengthBefore == 0) {
                    index++;
                } else {
                    index--;
                }
            } else {
                if (lengthBefore == 1) {
                    index--;
                }
            }
            // setText calls onTextChanged again. The second pass finds the text already grouped,
            // so it stops there.
            setText(sb.toString());   //修改文本
            setSelection(Math.min(index, sb.length()));
        } else {
            // When the grouped text equals the input but ends in a separator, that separator is
            // removed. For example, deleting "4" from "123 4" leaves "123 ", which becomes "123"
            // with the cursor at the end.
            String s = text.subSequence(text.length() - 1, text.length()).toString();
            if (s.equals(String.valueOf(separator))) {
                sb.deleteCharAt(text.subSequence(0, text.length() - 1).length());
                setText(sb.toString());
                setSelection(sb.length());
            }
        }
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
     * Strips every separator, so "123 4567 8901" returns "12345678901". Empty text returns "".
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
        // Trimmed text, so a trailing separator as in "123 " is not included.
        if (getText() == null) {
            return "";
        }
        return getText().toString().trim();
    }
}
