/*
 * Settings row with a switch layout, built like the plain settings row. It inflates into itself,
 * reads the text and icon flag from the SettingLayout attributes, and copies them into the binding
 * through updateView. Clicks on descriptionText are passed, together with this view, to the
 * companion handler onSwitchClick, which looks up that view's listener.
 */
package com.dalrotor.driver.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.dalrotor.driver.R
import com.dalrotor.driver.databinding.CustomSettingSwitchBoxLayoutBinding

//自定义重复使用的设置view
class CustomSettingSwitchLayoutView(context: Context, attrs: AttributeSet?) :
    RelativeLayout(context, attrs) {
    var content: String? = ""
    private var iconVisible: Boolean = true
    var listener: Listener?
        get() = null
        set(value) {}
    var bind: CustomSettingSwitchBoxLayoutBinding? = null


    init {
        bind = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.custom_setting_switch_box_layout,
            this,
            true
        )
        val typedValue = context.obtainStyledAttributes(attrs, R.styleable.SettingLayout)
        content = typedValue.getString(0)
        // Index 1 defaults to true, so titleText shows unless the attribute turns it off.
        iconVisible = typedValue.getBoolean(1, true)
        updateView()
        // The lambda passes this view so the shared companion handler reads the listener of the
        // instance that was clicked.
        bind?.descriptionText?.setOnClickListener { v: View? -> onSwitchClick(this, v) }
    }

    interface Listener {

    }

    companion object {
        fun onSwitchClick(view: CustomSettingSwitchLayoutView, v: View?) {
            view.listener?.let {
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun updateView() {
        bind?.apply {
            // content goes to valueText; a null content from an unset attribute leaves it empty.
            this.valueText.text = content
            this.titleText.visibility = if (iconVisible)
                View.VISIBLE
            else
                View.GONE
        }
    }
}
