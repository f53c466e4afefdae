/*
 * Takes a transfer code typed by the driver, looks up the receiving driver and settles the
 * transfer. onInitComplete reads orderNo, wires the code input and loads the transfer amount. A
 * completed code calls loadWorkerInfo, and the workerInfo result opens a driver-info dialog with a
 * CodeSubmitListener, whose onStop calls payOrder. payResult then chooses between an inline
 * zero-amount balance payment and PayActivity. A non-empty tradeNo in orderDetail posts
 * finishOrder, which closes this activity through the observer registered in getLayoutId.
 */
package com.dalrotor.driver.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.text.TextUtils
import android.text.method.DigitsKeyListener
import android.view.inputmethod.EditorInfo

import androidx.lifecycle.ViewModelProviders

import app.dialog.DialogFactory
import app.util.LiveDataBus
import app.util.MoneyFormatter

import com.gyf.immersionbar.ImmersionBar
import com.dalrotor.driver.R
import com.dalrotor.driver.base.ViewModelBaseActivity
import com.dalrotor.driver.bean.PayMethod
import com.dalrotor.driver.bean.WorkerInfoBean
import com.dalrotor.driver.databinding.ActivityTransferInputCodeBinding
import com.dalrotor.driver.listener.StartStopCallback
import com.dalrotor.driver.view.VerificationCodeInputView
import com.dalrotor.driver.viewModel.TransferOrderInputViewModel

import org.greenrobot.eventbus.EventBus
import event.OrderEvent

/**
 * Description：转单获取司机信息界面
 */
class TransferOrderInputActivity : ViewModelBaseActivity<TransferOrderInputViewModel, ActivityTransferInputCodeBinding>() {

    /**
     * Set from the launch intent in onInitComplete; the public getter lets CodeSubmitListener pass
     * it to payOrder.
     */
    var orderNo: String? = null
        private set

    fun onFinishOrder(b: Boolean) {
        finish()
    }

    @SuppressLint("SetTextI18n")
    private fun updateCountdown(total: Long) {
        // Writes the formatted transferAmount value into the amount field.
        bindingView.amountText.text = MoneyFormatter.formatAmount(total).toString()
    }

    private fun showTransferDialog(bean: WorkerInfoBean) {
        DialogFactory.getInstance()
            .showDriverInfoDialog(this, bean.nickName, bean.phone, CodeSubmitListener(this))
    }

    private fun onConfirmPay(b: Boolean) {
       // A false result leaves the screen unchanged.
       if (b) {
           /* 余额支付 */
           if (viewModel.transferAmount.value == 0L) {
               val detailMap: MutableMap<String, String> =
                   HashMap()
               detailMap["platformType"] =  "ANDROID"
               detailMap["clientType"] =  "WORKER_APP"
               detailMap["channelTypeEnum"] = PayMethod.BalancePay.methodText
               // This throws if the activity was started without an orderNo extra.
               detailMap["orderNo"] = orderNo!!
               detailMap["faceToFaceCode"] = bindingView.transferCode.code.toString()
               detailMap["amount"] = "0"
               viewModel.loadOrderDetail(detailMap)
           } else {
               startActivity(Intent(this, PayActivity::class.java).apply {
                   putExtra("payAmount", viewModel.transferAmount.value)
                   putExtra("orderNo", orderNo)
                   putExtra("toWorkerId", viewModel.workerInfo.value?.id)
                   putExtra("faceCode", bindingView.transferCode.code.toString())
                   putExtra("type", 4)
               })
           }

       }
    }


    /**
     * 转单成功回调
     */
    private fun onTransferSuccess(map: Map<String, String>) {
        // Success requires a non-empty map that holds a non-empty tradeNo; any other map is
        // ignored.
        if (!map.isEmpty() && !TextUtils.isEmpty(map["tradeNo"])) {
            // This activity's own finishOrder observer closes it. transRefresh and the OrderEvent
            // with code 5 go to any other subscribers.
            LiveDataBus.getInstance().getChannel("finishOrder", Boolean::class.java).postValue(true)

            LiveDataBus.getInstance().getChannel("transRefresh", Boolean::class.java).postValue(true)
            EventBus.getDefault().post(OrderEvent(
                orderNo ?: "",
                5
            ))

            showToast("转单已成功")

        }
    }

    override fun initData() {
        /**
         * 转单失败
         */
        viewModel.submitFailed.observe(this) { success ->
            if (success) {
                bindingView.transferCode.clearCode()
            }
        }
        /**
         * 成交金额
         */
        viewModel.transferAmount.observe(this) { total ->
            updateCountdown(total)
        }
        /**
         * 司机信息回调，显示输入框
         */
        viewModel.workerInfo.observe(this) { bean ->
            showTransferDialog(bean)
        }
        /**
         * 确认支付或余额支付回调
         */
        viewModel.payResult.observe(this) { success ->
            onConfirmPay(success)
        }
        /**
         * 余额支付成功回调
         */
        viewModel.orderDetail.observe(this) { map ->
            onTransferSuccess(map)
        }
    }

    override fun initView() {}
    override fun getStatusBarColor() = R.color.transparent
    override fun getLayoutId(): Int {
        // The observer uses this activity as its lifecycle owner, so it is removed automatically
        // when the activity is destroyed.
        LiveDataBus.getInstance()
            .getChannel("finishOrder", Boolean::class.java)
            .observe(this) { res ->
                onFinishOrder(res)
            }

        return R.layout.activity_transfer_input_code
    }

    override fun createViewModel(): TransferOrderInputViewModel {
        return ViewModelProviders.of(this)[TransferOrderInputViewModel::class.java]
    }

    override fun isKeyboardEnabled(): Boolean {
        return false
    }

    @SuppressLint("SetTextI18n")
    override fun onInitComplete() {
        super.onInitComplete()

        orderNo = intent.getStringExtra("orderNo")


        // Sizes the placeholder view to the status bar height, because the status bar color here
        // is transparent.
        bindingView.statusBarView.layoutParams.apply {
            height = ImmersionBar.getStatusBarHeight(this@TransferOrderInputActivity)
            bindingView.statusBarView.layoutParams = this
        }
        bindingView.transferCode.setOnInputListener(object : VerificationCodeInputView.InputListener {
            override fun onInputComplete(code: String?) {
                // A null code does not trigger a lookup.
                code?.let { viewModel.loadWorkerInfo(code) }
            }

            override fun onComplete() {}
        })
        // Limits typed characters to ASCII letters and digits.
        bindingView.transferCode.editText.setKeyListener(DigitsKeyListener.getInstance("qwertyuiopasdfghjklzxcvbnmQWERTYUIOPASDFGHJKLZXCVBNM1234567890"))
        bindingView.transferCode.editText.requestFocus()
        bindingView.transferCode.editText.inputType = EditorInfo.TYPE_CLASS_TEXT

        viewModel.loadTransferAmount(orderNo.orEmpty())
    }

    /**
     * Links the driver-info dialog to this activity. onStart clears the entered code, and onStop
     * submits the current code with orderNo, or an empty string when orderNo is null, through
     * payOrder.
     */
    class CodeSubmitListener(private val activity: TransferOrderInputActivity) : StartStopCallback {

        override fun onStart() {
            activity.bindingView.transferCode.clearCode()
        }

        override fun onStop() {
            activity.viewModel.payOrder(
                activity.bindingView.transferCode.code,
                activity.orderNo.orEmpty()
            )
        }
    }
}
