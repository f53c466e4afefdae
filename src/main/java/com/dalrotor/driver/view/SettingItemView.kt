/*
 * A settings row with an arrow layout that takes its title and summary from the same
 * settingItemView attributes and hides the summary line entirely when none is given.
 */
package com.dalrotor.driver.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import com.dalrotor.driver.R
import com.dalrotor.driver.databinding.ViewSettingItemArrowBinding

class SettingItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : LinearLayout(context, attrs) {
    var bind: ViewSettingItemArrowBinding? = null

    init {
        val typedArray = context
            .obtainStyledAttributes(attrs, R.styleable.settingItemView)
        val title = typedArray.getString(0)
        val summary = typedArray.getString(1)
        bind = DataBindingUtil.inflate<ViewSettingItemArrowBinding>(
            LayoutInflater.from(context),
            R.layout.view_setting_item_arrow,
            this,
            true
        )
        bind?.title?.text = title
        // GONE rather than INVISIBLE, so a missing or empty summary takes no layout space; VISIBLE
        // is set explicitly in the other branch.
        if (summary.isNullOrEmpty()) {
            bind?.summary?.visibility = View.GONE
        } else {
            bind?.summary?.visibility = View.VISIBLE
            bind?.summary?.text = summary
        }
        // Recycled only after both strings are read, since a TypedArray must not be accessed once
        // it is recycled.
        typedArray.recycle()
    }
}
