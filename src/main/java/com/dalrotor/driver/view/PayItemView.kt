/*
 * One selectable payment row: a styled attribute fixes its icon, label and payMethod at inflation,
 * and a tap on the selector notifies onPaymentPageListener only when selection is allowed and the
 * row's method differs from curPayMethod. curPayMethod changes only through setSelPayMethod, so
 * until the owner calls it after a selection, repeated taps keep notifying.
 */
package com.dalrotor.driver.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.dalrotor.driver.R
import com.dalrotor.driver.bean.PayMethod
import com.dalrotor.driver.databinding.CustomPayItemViewBinding
import com.dalrotor.driver.listener.PaymentPageListener

class PayItemView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    var onPaymentPageListener: PaymentPageListener? = null
    var payMethod = PayMethod.Null
    var curPayMethod = PayMethod.Null
    var canSel = true
    var bind: CustomPayItemViewBinding? = null

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PayView)
        // Reads index 0 of the PayView styleable, defaulting to PayMethod.Null's value; a value
        // matching none of the three methods keeps the layout's own icon and text and leaves
        // payMethod as Null.
        val method = typedArray.getInt(0, payMethod.method)
        bind = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.custom_pay_item_view,
            this,
            true
        )
        bind?.let {
            when (method) {
                PayMethod.WxPay.method -> {
                    it.firstImageView.setImageResource(R.mipmap.ic_wx_icon)
                    it.amountTextView.text = "微信支付"
                    payMethod = PayMethod.WxPay
                }

                PayMethod.Alipay.method -> {
                    it.firstImageView.setImageResource(R.mipmap.ic_zfb_icon)
                    it.amountTextView.text = "支付宝支付"
                    payMethod = PayMethod.Alipay
                }

                PayMethod.BalancePay.method -> {
                    it.firstImageView.setImageResource(R.mipmap.ic_ye_icon)
                    it.amountTextView.text = "余额支付"
                    payMethod = PayMethod.BalancePay
                }
            }
        }
        typedArray.recycle()
        bindClickListener()
    }

    fun bindClickListener() {
        bind?.apply {
            secondImageView?.setOnClickListener {
                if (!canSel) {
                    return@setOnClickListener
                }
                if (curPayMethod != payMethod) {
                    onPaymentPageListener?.onPayMethodSelected(payMethod)
                }
            }
        }
    }

    /**
     * canSel blocks the listener in code while isEnabled and isClickable disable the selector view
     * itself.
     */
    fun setIsCanSel(b: Boolean) {
        bind?.secondImageView?.isEnabled = b
        bind?.secondImageView?.isClickable = b
        canSel = b
    }

    fun setSelPayMethod(selPayMethod: PayMethod) {
        curPayMethod = selPayMethod
        bind?.secondImageView?.run {
            // When every row gets the same selPayMethod, only the row whose own method matches
            // shows as selected.
            isSelected = selPayMethod == payMethod //选中方式为此支付方式的棵则为选中状态
        }
    }
}
