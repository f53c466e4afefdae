/*
 * Base activity that connects a BaseViewModel's LiveData streams to on-screen state. When
 * initViews runs, it creates the view model, lets the subclass build its views, registers
 * observers, and then loads data, in that order. Page-state codes switch between three optional
 * state views (load, error and empty). Loading codes drive the loading dialog. Error codes lead to
 * login, the error activity or a toast, and finish events close the activity. The state views stay
 * null until a subclass assigns them, and every visibility change skips any view that is still
 * null.
 */
package com.dalrotor.driver.base

import app.account.UserManager
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.dalrotor.driver.R
import com.dalrotor.driver.activity.LoginActivity
import com.dalrotor.driver.activity.WorkerErrorDialogFailActivity
import com.dalrotor.driver.bean.ErrorBean
import com.dalrotor.driver.bean.LoadBean
import com.dalrotor.driver.viewModel.BaseViewModel

/**
 * VM is the type returned by createViewModel; SV is the data binding type handed on to
 * BaseActivity.
 */
abstract class ViewModelBaseActivity<VM : BaseViewModel, SV : ViewDataBinding> : BaseActivity<SV>() {

    /**
     * Assigned in initViews before initView runs, so initView, observeViewModel and initData can
     * use it; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: VM

    /**
     * The three state views are treated as mutually exclusive: each show method makes one visible
     * and hides the other two.
     */
    var loadView: View? = null
    var errorView: View? = null
    var emptyView: View? = null

    abstract fun initView()

    /**
     * Observers use this activity as lifecycle owner, so they stop on destroy; an override that
     * skips super leaves all four streams unhandled.
     */
    open fun observeViewModel() {
        viewModel.finish.observe(this) { t ->
            handleFinish(this, t
            )
        }
        viewModel.let { viewModel ->
            viewModel.pageState.observe(this) { loadBean ->
                handleLoadState(
                    this,
                    loadBean
                )
            }
        }
        viewModel.loading.observe(this) { t ->
            handleStateCode(this, t)
        }
        viewModel.error.observe(this) { bean ->
            handleError(
                this,
                bean
            )
        }
    }

    abstract fun createViewModel(): VM

    abstract fun initData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * viewModel must be assigned before initView and observeViewModel touch it, and initData runs
     * last, once views and observers are in place.
     */
    override fun initViews() {
        super.initViews()
        // 创建viewmodel
        viewModel = createViewModel()
        // 初始化view
        initView()
        // 监听viewmodel
        observeViewModel()
        // 加载数据
        initData()

    }

    /**
     * Clears stored user info, then restarts LoginActivity in a fresh task so the back stack holds
     * no screens from the signed-in session.
     */
    override fun navigateToLogin() {
        UserManager.getInstance().clearUserInfo()
        val intent = Intent(this, LoginActivity::class.java)
        // CLEAR_TASK only takes effect together with NEW_TASK, so both flags are set.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }

    /**
     * If errorView has no R.id.ui_message TextView, only the visibilities change; a null or empty
     * msg is replaced by the fixed default text.
     */
    open fun showErrorMessage(msg: String?) {
        if (errorView != null) {
            errorView!!.visibility = View.VISIBLE
        }
        if (emptyView != null) {
            emptyView!!.visibility = View.GONE
        }
        if (loadView != null) {
            loadView!!.visibility = View.GONE
        }
        if (errorView != null) {
            val textView = errorView!!.findViewById<TextView>(R.id.ui_message)
            if (textView != null) {
                textView.text =
                    if (msg == null || msg.length == 0) "当前网络环境较差，请重试网络后再重试。" else msg
            }
        }
    }

    /**
     * Switches to the in-page loading view rather than the dialog used by handleStateCode code 1.
     */
    override fun showLoading(msg: String?) {
        if (errorView != null) {
            errorView!!.setVisibility(View.GONE)
        }
        if (emptyView != null) {
            emptyView!!.visibility = View.GONE
        }
        if (loadView != null) {
            loadView!!.visibility = View.VISIBLE
        }
    }

    open fun showEmpty(msg: String?) {
        if (errorView != null) {
            errorView!!.setVisibility(View.GONE)
        }
        if (emptyView != null) {
            emptyView!!.visibility = View.VISIBLE
        }
        if (loadView != null) {
            loadView!!.visibility = View.GONE
        }
    }

    /**
     * Receives every page-state code other than -1, 1, 2 and 3; empty by default, so such codes
     * change nothing unless overridden.
     */
    open fun handleCustomCode(code: Int){

    }

    /**
     * Used for every error code except 401 and 2007, through BaseActivity's showToast.
     */
    open fun showErrorToast(msg: String?) {
        showToast(msg)
    }

    /**
     * finish
     */
    private fun handleFinish(activity: ViewModelBaseActivity<*, *>, finished: Boolean?) {
        activity.finish()
    }


    /**
     * Reached on error code 2007; unlike navigateToLogin it sets no flags, so the current task
     * stays beneath it.
     */
    override fun navigateToErrorDialog() {
        val intent = Intent(this, WorkerErrorDialogFailActivity::class.java)
        startActivity(intent)
    }

    /**
     * LoadBean
     * @param loadBean LoadBean
     */
    private fun handleLoadState(activity: ViewModelBaseActivity<*, *>, loadBean: LoadBean) {
        val code = loadBean.code
        // Code 2 hides all three views, -1 shows the error view with loadBean.msg, 3 the empty
        // view, 1 the loading view; e.g. code 5 goes to handleCustomCode(5).
        when (code){
            2 -> {
                activity.errorView?.visibility = View.GONE
                activity.emptyView?.visibility = View.GONE
                activity.loadView?.visibility = View.GONE
            }
            -1 -> {//失败
                activity.showErrorMessage(loadBean.msg)
            }
            3 -> {
                activity.showEmpty("")
            }
            1 -> {
                activity.showLoading(loadBean.msg)
            }
            else -> {
                activity.handleCustomCode(code)
            }
        }
    }

    /**
     * 处理0,1,2
     * @param state Int?
     */
    private fun handleStateCode(activity: ViewModelBaseActivity<*, *>, state: Int?) {
        // 0 dismisses and 1 shows the BaseActivity loading dialog with an empty message, 2 uses
        // the in-page loadView instead; null or any other value does nothing.
        when (state) {
            0 -> activity.dismissLoadingDialog()
            1 -> activity.showLoadingDialog("")
            2 -> activity.showLoading("")
        }
    }


    /**
     * 处理错误信息
     * @param bean ErrorBean
     */
    private fun handleError(activity: ViewModelBaseActivity<*, *>, bean: ErrorBean) {
        val code = bean.code
        // For example, an ErrorBean with code 500 falls to the else branch and its msg is shown as
        // a toast.
        when (code) {
            401 -> activity.navigateToLogin()
            2007 -> activity.navigateToErrorDialog()
            else -> activity.showErrorToast(bean.msg)
        }
    }

}
