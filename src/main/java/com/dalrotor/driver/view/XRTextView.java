/*
 * Draws the view's text one character at a time, doing its own line wrapping and painting
 * characters whose index falls in a configured range with a second paint. Callers set the paints,
 * ranges, text size, line spacing and extra spacing through public fields and setters. onDraw
 * reads these values, measures each character with textPaint, and then resizes the view to fit the
 * lines it drew. Both paints must be non-null before setMYTextSize or onDraw runs.
 */
package com.dalrotor.driver.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import org.json.JSONArray;
import org.json.JSONException;

public class XRTextView extends AppCompatTextView {

    public XRTextView(Context context, AttributeSet attrs){
        super(context, attrs);
    }

    public JSONArray colorIndex;
    public float leftPadding;
    public float rightPadding ;
    public float topMargin;
    public float bottomMargin ;
    public float availableWidth;

    /**
     * Each entry of colorIndex is a pair [start, end] with end exclusive, so [3,6] highlights
     * indices 3, 4 and 5. With no ranges set, nothing is highlighted.
     */
    public boolean isHighlighted(int index) throws JSONException {

        if(this.colorIndex == null){
            return false;
        }

        for (int i = 0; i < this.colorIndex.length(); i++) {
            JSONArray pair = this.colorIndex.getJSONArray(i);
            int start = pair.getInt(0);
            int end = pair.getInt(1)-1;

            if (index >= start && index <= end) {
                return true;
            }
        }
        return false;
    }

    public float myLineSpacing;
    public float myTextSize;
    public String text;

    public Paint textPaint;
    public Paint highlightPaint;
    public float spacing;

    public JSONArray getColorIndex() {
        return colorIndex;
    }

    public float getMYLineSpacing() {
        return myLineSpacing;
    }

    public float getMYTextSize() {
        return myTextSize;
    }

    public float getSpacing() {
        return spacing;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The parent must be a View that has already been measured, because the wrap width is
        // taken from its measured width.
        int parentWidth = ((View)this.getParent()).getMeasuredWidth();

        // 计算可用宽度
        this.availableWidth = parentWidth - this.leftPadding - this.rightPadding - this.topMargin - this.bottomMargin;

        this.text = this.getText().toString();

        if (this.text == null) return;

        char[] charArray = this.text.toCharArray();

        float currentWidth = 0;
        int lineCount = 0;

        for (int i = 0; i < charArray.length; i++) {
            float charWidth = this.textPaint.measureText(charArray, i, 1);

            // 检查换行
            if (charArray[i] == '\n') {
                lineCount++;
                currentWidth = 0;
                continue;
            }

            // 检查是否需要换行
            if (this.availableWidth - currentWidth < charWidth) {
                lineCount++;
                currentWidth = 0;
            }

            // 判断是否需要高亮
            boolean isHighlightedChar = false;
            try {
                isHighlightedChar = this.isHighlighted(i);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            if (isHighlightedChar) {
                canvas.drawText(charArray, i, 1, this.leftPadding + currentWidth, (lineCount + 1) * this.myTextSize * this.myLineSpacing, this.highlightPaint);
            } else {
                canvas.drawText(charArray, i, 1, this.leftPadding + currentWidth, (lineCount + 1) * this.myTextSize * this.myLineSpacing, this.textPaint);
            }

            // 设置宽度
            if (charArray[i] > 127 && charArray[i] != '、' && charArray[i] != '，' && charArray[i] != '。' && charArray[i] != '：' && charArray[i] != '！') {
                charWidth += this.spacing;
            }
            currentWidth += charWidth;
        }

        // 设置 View 的高度
        this.setHeight((int) ((lineCount + 1) * (int) this.myTextSize * this.myLineSpacing+10));
    }

    public void setColorIndex(JSONArray colorIndex) {
        this.colorIndex = colorIndex;
    }

    public void setMYLineSpacing(float myLineSpacing) {
        this.myLineSpacing = myLineSpacing;
    }

    public void setMYTextSize(float myTextSize) {
        this.myTextSize = myTextSize;
        // Both paints get the same size, so widths measured with textPaint also fit the
        // highlighted glyphs.
        this.textPaint.setTextSize(myTextSize);
        this.highlightPaint.setTextSize(myTextSize);
    }

    public void setSpacing(float spacing) {
        this.spacing = spacing;
    }
}
