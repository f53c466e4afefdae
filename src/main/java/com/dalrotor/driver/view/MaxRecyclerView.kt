/*
 * Caps the height a RecyclerView reports after measuring. The two-argument constructor reads a
 * limit from the MaxRecyclerView styleable, and onMeasure swaps any taller measured height for
 * that limit.
 */
package com.dalrotor.driver.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.dalrotor.driver.R

/**
 * 最大高度的 RecyclerView，用于限制列表高度
 */
class MaxRecyclerView : RecyclerView {
    /**
     * 最大高度，超过此高度时限制实际高度
     */
    var maxHeight = 0

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        readAttributes(context, attrs)
    }

    fun readAttributes(context: Context, attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaxRecyclerView)
        // Reads the styleable's first attribute, keeping the current maxHeight when the attribute
        // is absent.
        maxHeight = typedArray.getLayoutDimension(0, maxHeight)
        typedArray.recycle()
    }

    /**
     * 重写测量逻辑，限制最大高度
     */
    public override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        super.onMeasure(widthSpec, heightSpec)
        // The check runs after the normal measure, so a height equal to maxHeight is left as
        // measured.
        if (measuredHeight > maxHeight) {
            setMeasuredDimension(widthSpec, maxHeight)
        }
    }
}
