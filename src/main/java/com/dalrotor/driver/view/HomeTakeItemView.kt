/*
 * Shows one home menu entry: an icon and a title read from XML attributes at inflation, with
 * setImg replacing the icon later.
 */
package com.dalrotor.driver.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.dalrotor.driver.R
import com.dalrotor.driver.databinding.ViewHomeTakeItemBinding

class HomeTakeItemView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    var bind: ViewHomeTakeItemBinding? = null

    init {
        // Attributes are read by index, 0 for the icon resource and 1 for the title; a missing
        // icon falls back to resource id 0 and a missing title to null.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.homeMenuItemView)
        val drawableId = typedArray.getResourceId(0, 0)
        val title = typedArray.getString(1)
        bind = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_home_take_item,
            this,
            true
        )
        if (bind != null) {
            bind!!.imageView.setImageResource(drawableId)
            bind!!.textView.text = title
        }
        // Recycled only after both attribute values have been copied out and applied.
        typedArray.recycle()
    }

    fun setImg(resId: Int) {
        if (bind != null && bind!!.imageView != null) {
            bind!!.imageView.setImageResource(resId)
        }
    }
}
