/*
 * Reusable settings row that inflates its layout into itself when built. It reads a text and an
 * arrow flag from the SettingLayout attributes and copies both into the binding through
 * updateView. Later changes to content only show after another updateView call.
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
import com.dalrotor.driver.databinding.CustomSettingContentLayoutBinding

//自定义重复使用的设置view
class CustomSettingLayoutView(context: Context, attrs: AttributeSet?) :
    RelativeLayout(context, attrs) {
    var content: String? = ""
    private var arrowVisible: Boolean = true
    var bind: CustomSettingContentLayoutBinding? = null


    init {
        bind = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.custom_setting_content_layout,
            this,
            true
        )
        val typedValue = context.obtainStyledAttributes(attrs, R.styleable.SettingLayout)
        content = typedValue.getString(0)
        // Attribute index 0 is the text, which is null when unset; index 1 defaults to true.
        arrowVisible = typedValue.getBoolean(1, true)
        updateView()

    }


    @SuppressLint("SetTextI18n")
    fun updateView() {
        bind?.apply {
            this.secondText.text = content
            // When arrowVisible is false, firstText is GONE, so it is removed from the layout
            // rather than just hidden.
            this.firstText.visibility = if (arrowVisible)
                View.VISIBLE
            else
                View.GONE
        }
    }
}
