/*
 * Caps the height of a nested scroll view. The constructor reads a pixel limit from styled
 * attributes, and every measure pass swaps the parent's height spec for an at-most spec of that
 * limit. Content shorter than the limit wraps to its own size, and taller content scrolls inside
 * it.
 */
package com.dalrotor.driver.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.dalrotor.driver.R;

public class MaxHeightScrollView extends NestedScrollView {

    public int maxHeight;

    public MaxHeightScrollView(Context context) {
        this(context, null);

    }

    public MaxHeightScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Reads the first MyScrollView attribute as a pixel size, defaulting to 0 when it is
        // absent. The array is recycled straight after.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MyScrollView);
        maxHeight = array.getDimensionPixelSize(0, 0);
        array.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The incoming height spec is discarded, so the parent's own height limit plays no part
        // here.
        heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setMaxHeight(int height) {
        maxHeight = height;
        requestLayout();
    }
}
