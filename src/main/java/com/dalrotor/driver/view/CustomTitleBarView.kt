/*
 * Title bar that inflates the toolbar layout into itself and reads the title, background resource
 * and bold flag from the CusTitle attributes. updateViews applies them and wires the left icon and
 * the right text to companion handlers. The handlers look up the listeners only at click time, so
 * listeners may be set any time after construction. With no left listener, a left click finishes
 * the host Activity.
 */
package com.dalrotor.driver.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.dalrotor.driver.R
import com.dalrotor.driver.databinding.ToolbarLayoutBinding

//自定义标题栏
class CustomTitleBarView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {
    var bind: ToolbarLayoutBinding? = null
    /**
     * Setting title writes plain text to subtitleText at once; bold styling only appears after
     * updateViews runs again.
     */
    var title: String? = ""
        set(value) {
            field = value
            bind?.subtitleText?.text = value
        }
    /**
     * rightText is shown in titleText, which is also the view wired to the right click handler.
     */
    var rightText: String? = ""
        set(value) {
            field = value
            bind?.titleText?.text = value
        }
    /**
     * Holds a resource id that is passed to setBackgroundResource, not a color value.
     */
    var bgColor = R.color.white
    var bold: Boolean = false
    var leftListener: LeftListener? = null
    var rightListener: RightListener? = null

    init {
        bind = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.toolbar_layout,
            this,
            true
        )
        val typedValue =
            context.obtainStyledAttributes(attrs, R.styleable.CusTitle)
        // Index 1 is the title, 0 the background and 2 the bold flag; the title setter writes the
        // text once here, and updateViews rewrites it with styling.
        title = typedValue.getString(1)
        bgColor = typedValue.getResourceId(0, R.color.white)
        bold = typedValue.getBoolean(2, false)
        updateViews()
    }

    interface LeftListener {

        fun onClick();

    }

    interface RightListener {
        fun onClick()
    }

    companion object {
        fun onLeftClick(view: CustomTitleBarView, v: View?) {
            if (view.leftListener == null) {
                (view.context as Activity).finish()
            } else {
                view.leftListener?.onClick()
            }

        }

        fun onRightClick(view: CustomTitleBarView, v: View?) {
            view.rightListener?.onClick()
        }
    }

    /**
     * 刷新标题栏显示并设置点击事件
     */
    @SuppressLint("SetTextI18n")
    fun updateViews() {
        bind?.apply {
            if (bold) {
                // The bold span covers the whole title, from 0 to its length; a null title leaves
                // the text as it was.
                title?.let {
                    subtitleText.text =
                        SpannableString(it).apply {
                            setSpan(
                                StyleSpan(Typeface.BOLD),
                                0,
                                it.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                }
            } else subtitleText.text = title
            rootLayout.setBackgroundResource(bgColor)
            // Each updateViews call replaces both click listeners, and neither depends on when
            // leftListener or rightListener was assigned.
            iconView.setOnClickListener { v: View? -> onLeftClick(this@CustomTitleBarView, v) }
            titleText.setOnClickListener {
                onRightClick(this@CustomTitleBarView, it)
            }
        }
    }
}
