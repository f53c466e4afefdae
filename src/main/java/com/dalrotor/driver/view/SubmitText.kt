/*
 * A text button whose background, text colour, opacity and clickability all come from an integer
 * status. The status is first set from the SubmitText style attribute and can be changed
 * afterwards through setState.
 */
package com.dalrotor.driver.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity

import androidx.appcompat.widget.AppCompatTextView

import com.dalrotor.driver.R

class SubmitText @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    AppCompatTextView(context, attrs) {
    var status: Int = 0

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SubmitText)
        // Index 0 is the first attribute of the SubmitText styleable; a missing value gives 0,
        // which falls into the disabled branch.
        setState(typedArray.getInteger(0, 0))
    }

    fun setState(status: Int) {
        this.status = status
        // 1 is the only clickable state, and 2 keeps full opacity but blocks clicks. Every other
        // value, such as 0 or 3, is drawn at half alpha with white text and also blocks clicks.
        when (status) {
            1 -> {
                setBackgroundResource(R.drawable.bg_theme_solid)
                setTextColor(resources.getColor(R.color.black))
                alpha = 1f
                isClickable = true
            }
            2 -> {
                setBackgroundResource(R.drawable.bg_submit_auditing)
                setTextColor(resources.getColor(R.color.black))
                alpha = 1f
                isClickable = false
            }
            else -> {
                setBackgroundResource(R.drawable.bg_submit_disabled)
                setTextColor(resources.getColor(R.color.white))
                alpha = 0.5f
                isClickable = false
            }
        }
        // Applied after every branch, so the text stays centred whatever the state.
        gravity = Gravity.CENTER
    }
}
