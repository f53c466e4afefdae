/*
 * A settings row that inflates a switch-style layout and reads its title and optional tip text
 * from the settingItemView attributes. It then shows an on or off icon with a summary line.
 * updateOpenState both stores the state and redraws the icon and summary, while setOpen only
 * stores it, so code that calls setOpen must also call updateOpenState to keep the display in
 * step.
 */
package com.dalrotor.driver.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import com.dalrotor.driver.R
import com.dalrotor.driver.databinding.ViewSettingItemSwitchBinding

class SettingItemSwitchView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {
    var bind: ViewSettingItemSwitchBinding? = null
    private var open = false
    var tipText: String? = null

    init {
        val typedArray = context
            .obtainStyledAttributes(attrs, R.styleable.settingItemView)
        // Indices 0 and 1 follow the order of attributes in the settingItemView styleable, so
        // reordering that declaration swaps the title and the tip.
        val title = typedArray.getString(0)
        tipText = typedArray.getString(1)
        bind = DataBindingUtil.inflate<ViewSettingItemSwitchBinding>(
            LayoutInflater.from(context),
            R.layout.view_setting_item_switch,
            this,
            true
        )
        bind?.title?.text = title
        typedArray.recycle()
    }

    fun updateOpenState(open: Boolean) {
        this.open = open
        if (open) {
            bind?.icon?.setImageResource(R.mipmap.ic_setting_item_switch_open)
            // A non-empty tipText replaces the built-in summary in both states, so the summary
            // text then stays the same and only the icon shows the state.
            bind?.summary?.setText(if (TextUtils.isEmpty(tipText)) "已开启" else tipText)
        } else {
            bind?.icon?.setImageResource(R.mipmap.ic_setting_item_switch_off)
            bind?.summary?.setText(if (TextUtils.isEmpty(tipText)) "已关闭" else tipText)
        }
    }

    fun isOpen(): Boolean {
        return open
    }

    /**
     * Changes only the stored flag; the icon and summary keep showing the previous state until
     * updateOpenState runs.
     */
    fun setOpen(open: Boolean) {
        this.open = open
    }

    fun setItemText(extraString: String) {
        bind?.title?.setText(extraString)
    }

    fun setSwitchAlpha(alpha: Float) {
        bind?.icon?.alpha = alpha
    }
}
