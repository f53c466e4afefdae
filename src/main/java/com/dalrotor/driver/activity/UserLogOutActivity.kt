/*
 * Runs account deregistration after a confirmation step. logOut shows a dialog built by
 * createLogOutDialog, and only the callback's onStop asks the view model to log out. When the view
 * model's loggedOutData emits, onLogOutResult wipes the local login state and returns to
 * LoginActivity. Messages the view model posts to messageData are shown as HTML dialogs instead.
 */
package com.dalrotor.driver.activity

import android.view.View
import app.account.UserManager
import app.dialog.DialogFactory
import app.map.style.SocketClient
import com.dalrotor.driver.R
import com.dalrotor.driver.base.ViewModelBaseActivity
import com.dalrotor.driver.bean.DialogMessageBean
import com.dalrotor.driver.databinding.ActivityUserLogBinding
import com.dalrotor.driver.listener.StartStopCallback
import store.AccountStore
import com.dalrotor.driver.viewModel.LogOutViewModel
import androidx.lifecycle.ViewModelProviders

class UserLogOutActivity :
    ViewModelBaseActivity<LogOutViewModel, ActivityUserLogBinding>() {
    override fun initData() {
        viewModel.loggedOutData.observe(this, this::onLogOutResult)
        viewModel.messageData.observe(this,
            { t -> DialogFactory.getInstance().showHtmlDialog(this@UserLogOutActivity, t) })
    }

    /**
     * The Boolean is ignored, so any emission (true, false or null) runs the full local logout.
     */
    private fun onLogOutResult(aBoolean: Boolean?) {
        // 清空用户信息
        UserManager.getSession().clear()
        // 退出登录
        AccountStore.getInstance().token = null
        // 断开socket连接
        SocketClient.getInstance().disconnect(false)
        navigateTo(LoginActivity::class.java)
        finish()
    }

    override fun initView() {

    }

    override fun getStatusBarColor(): Int {
        return R.color.colorPrimaryDark
    }

    override fun getBarColorOverride(): Int {
        return R.layout.activity_user_log
    }


    override fun createViewModel(): LogOutViewModel {
        return ViewModelProviders.of(this).get(LogOutViewModel::class.java)
    }

    override fun onInitComplete() {
        super.onInitComplete()
    }

    /**
     * No request is sent here; the log-out call happens only when the dialog reports onStop, and
     * onStart does nothing.
     */
    fun logOut(view: View) {
        val cancelMessageBean = createLogOutDialog()
        DialogFactory.getInstance().showMessageDialog(
            this@UserLogOutActivity,
            cancelMessageBean, object : StartStopCallback {
                override fun onStart() {}
                override fun onStop() {
                    viewModel.logOut()
                }
            })
    }

    /**
     * The left button is cancel and the right is confirm, each with its own colour, under a fixed
     * title and question.
     */
    fun createLogOutDialog(): DialogMessageBean {
        val cancelMessageBean = DialogMessageBean()
        cancelMessageBean.leftText = "取消"
        cancelMessageBean.rightText = "确定"
        cancelMessageBean.title = "注销用户"
        cancelMessageBean.leftColor = resources.getColor(R.color.colorHint)
        cancelMessageBean.rightColor = resources.getColor(R.color.colorHighLight)
        cancelMessageBean.message = (
            "确定要注销当前账户？"
        )
        return cancelMessageBean
    }
}
