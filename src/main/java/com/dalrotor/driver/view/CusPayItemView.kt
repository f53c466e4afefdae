/*
 * Payment-option row built from XML attributes: text, tip, icon and an initial check flag.
 * Selection lives in viewPayCheck's selected state, read and written by getIsSelect and
 * setToSelect. Taps on flPayCheck are only forwarded to clickPayItem; the view does not change its
 * own selection on a tap.
 */
package com.dalrotor.driver.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.dalrotor.driver.R
import com.dalrotor.driver.databinding.ViewPayItemBinding

class CusPayItemView(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs){
    var bind: ViewPayItemBinding? = null
    var canClick = true
    var clickPayItem: OnClickPayItemListener? = null
    init {
        context.obtainStyledAttributes(attrs, R.styleable.PayItemView).run {
            val item_content = getString(2)
            val item_tip = getString(3)
            val item_res = getResourceId(1, 0)
            val item_check = getBoolean(0, false)
            // Inside run, this is the TypedArray, so the view is named explicitly as the parent.
            bind = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_pay_item, this@CusPayItemView, true)

            bind?.let {
                it.tvPayContent.text = item_content
                it.tvPayTip.text = item_tip
                it.ivPayIcon.setImageResource(item_res)
                // item_check only hides viewUnchecked at inflation; later setToSelect calls do not
                // touch it.
                if(item_check) it.viewUnchecked.visibility = GONE

                it.flPayCheck.setOnClickListener{
                    // canClick gates only the listener; selection and enabled state on viewPayCheck
                    // are unaffected.
                    if(canClick){
                        clickPayItem?.onClick()
                    }
                }
            }

            // Recycled only after every attribute has been read and the binding filled.
            recycle()
        }
    }

    fun setToSelect(isSelect:Boolean){
        bind?.viewPayCheck?.isSelected = isSelect
    }

    fun getIsSelect(): Boolean {
        // Returns false when the binding is null.
        return bind?.viewPayCheck?.isSelected ?: false
    }

    fun setTipContent(tip: String){
        bind?.tvPayTip?.text = tip
    }

    fun setCanSelect(isCanSelect: Boolean){
        // Changes enabled state on viewPayCheck only, independent of canClick.
        bind?.viewPayCheck?.isEnabled = isCanSelect
    }


    interface OnClickPayItemListener{
        fun onClick()
    }

}
