/*
 * Displays the driver's transfer code and counts down to its renewal. loadTransferCode fills the
 * transferCode LiveData. onCodeLoaded shows the code, registers this activity with CountdownTimers
 * once and unpauses the countdown. Each onAction tick decrements the bean's countdown in place and
 * either shows the remaining time or requests a new code. A REFRESH_TRANSFER_CODE bus event also
 * triggers a reload, and the timer is unregistered under the same key in onDestroy.
 */
package com.dalrotor.driver.activity

import android.annotation.SuppressLint
import android.view.View

import androidx.lifecycle.ViewModelProviders

import com.gyf.immersionbar.ImmersionBar
import com.dalrotor.driver.R
import com.dalrotor.driver.base.ViewModelBaseActivity
import com.dalrotor.driver.bean.TransferCodeBean
import com.dalrotor.driver.databinding.ActivityTransferCodeBinding
import com.dalrotor.driver.listener.ActionCallback
import com.dalrotor.driver.viewModel.TransferCodeViewModel

import app.util.CountdownTimers
import app.util.DateUtils
import app.util.LiveDataBus

/**
 * Description：司机的转单动态码
 */
class TransferCodeActivity : ViewModelBaseActivity<TransferCodeViewModel, ActivityTransferCodeBinding>(),ActionCallback {

    /** 倒计时是否暂停 */
    private var countdownPaused=true
    /** 是否已注册倒计时 */
    private var registered = false


    /**
     * The Boolean payload is ignored, so any post on the channel reloads the code.
     */
    fun onRefreshEvent(b: Boolean) {
        viewModel.reloadTransferCode()
    }

    @SuppressLint("SetTextI18n")
    fun onCodeLoaded(bean: TransferCodeBean) {
        bindingView.codeView.setText(bean.code)

        // The flag stops the same key from being added again each time a reload delivers a new
        // code.
        if (!registered) {
            CountdownTimers.addTimer(TransferCodeActivity::class.java.name, this)
            registered = true
        }
        countdownPaused = false
    }



    fun onBackClick(v: View) {
        finish()
    }

    override fun initData() {

        LiveDataBus.getInstance()
            .getChannel("REFRESH_TRANSFER_CODE", Boolean::class.java)
            .observe(this) { res ->
                onRefreshEvent(res)
            }


        viewModel.transferCode.observe(this) { bean->
            onCodeLoaded(bean)
        }

    }

    override fun initView() {

    }

    override fun getLayoutId() = R.layout.activity_transfer_code

    /**
     * 动态码倒计时
     */
    override fun onAction() {
        // countdownPaused starts true, so ticks that arrive before the first code is loaded do
        // nothing.
        if (countdownPaused) {
            return
        }

        if (viewModel.transferCode.value != null) {
            val codeBean = viewModel.transferCode.value
            codeBean?.let {
                // The bean held by the LiveData is changed directly without re-emitting it. For
                // example, at countdown 1 the tick makes it 0, which fails the > 0 test, so a
                // reload is requested instead of showing zero.
                codeBean.countdown = codeBean.countdown - 1
                if (codeBean.countdown > 0) {
                    bindingView.countdownText.text = DateUtils.formatSeconds(codeBean.countdown.toLong())
                } else {
                    viewModel.reloadTransferCode()
                }
            }
        }
    }

    override fun createViewModel(): TransferCodeViewModel {
        return ViewModelProviders.of(this)[TransferCodeViewModel::class.java]
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this, false).apply {
            statusBarColor(getStatusBarColor())
            navigationBarColor(R.color.white)
            statusBarDarkFont(isStatusBarEnabled())
            fitsSystemWindows(isStatusBarFitsSystemWindows())
            navigationBarDarkIcon(isDarkStatusBarFont())
            keyboardMode(getBarMode())
        }.init()
    }

    @SuppressLint("SetTextI18n")
    override fun onInitComplete() {
        super.onInitComplete()
        bindingView.titleLayout.titleText.text = "转单动态码"
        bindingView.titleLayout.backButton.setOnClickListener(View.OnClickListener { v -> onBackClick(v) })

        bindingView.setViewModel(viewModel)
        // Here the code view only displays the code; its input is disabled.
        bindingView.codeView.codeInput.isEnabled=false
        viewModel.loadTransferCode()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the timer under the class-name key used in onCodeLoaded.
        CountdownTimers.removeTimer(TransferCodeActivity::class.java.name)
    }
}
