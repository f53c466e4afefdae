/*
 * Base fragment that connects a BaseViewModel's page-state, loading and error LiveData to state
 * views, a loading dialog and navigation. onActivityCreated calls initMvvm, which creates the view
 * model, builds views, registers observers, loads data and attaches listeners, in that order.
 * Unlike the activity version, it observes no finish stream. loadView and errorView are lateinit,
 * so each access checks isInitialized first, while emptyView stays nullable. Observers are bound
 * to viewLifecycleOwner rather than to the fragment itself.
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
 * Fragment counterpart of ViewModelBaseActivity; on 401 it goes to LoginActivity and on 2007 it
 * opens the error dialog.
 */
abstract class ViewModelBaseFragment<VM : BaseViewModel, SV : ViewDataBinding?> : BaseFragment<SV>() {

    /**
     * Assigned first in initMvvm; initView, observeViewModel, initData and initListener all run
     * after it.
     */
    lateinit var viewModel: VM

    /**
     * Once a subclass sets these lateinit views they cannot return to null, and reading one before
     * assignment throws, hence the isInitialized checks below.
     */
    lateinit var loadView: View
    lateinit var errorView: View
    /**
     * Nullable, unlike the other two views, so it is guarded with null checks rather than
     * isInitialized.
     */
    var emptyView: View? = null


    abstract fun createViewModel(): VM

    /**
     * 初始化view
     */
    abstract fun initView()

    /**
     * 初始化数据
     */
    abstract fun initData()

    /**
     * 初始化监听
     */
    abstract fun initListener()

    /**
     * Clears user info and restarts LoginActivity in a new cleared task; it is reached on error
     * code 401.
     */
    open fun navigateToMain(){
        UserManager.getInstance().clearUserInfo()
        val intent = Intent(activity, LoginActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }

    /**
     * 创建监听
     */
    open fun observeViewModel() {

        // viewLifecycleOwner throws if the fragment has no view, so this must run after
        // onCreateView has returned one; observers are removed when that view is destroyed.
        viewModel.let {
            it.pageState.observe(viewLifecycleOwner) { loadBean ->
                handleLoadState(
                    this,
                    loadBean
                )
            }

            it.loading.observe(viewLifecycleOwner) { t ->
                handleStateCode(this,t)
            }

            it.error.observe(viewLifecycleOwner
            ) { bean ->
                handleError(this, bean)
            }
        }

    }

    /**
     * Public, so it can be called again; each call replaces viewModel and registers a new set of
     * observers.
     */
    fun initMvvm(){
        viewModel = createViewModel()
        // 初始化view
        initView()
        // 监听viewmodel
        observeViewModel()
        // 加载数据
        initData()
        // 加载监听
        initListener()
    }



    /**
     * Behaves like the activity version: errorView shows, the others hide, and ui_message gets msg
     * or the fixed default when msg is null or empty.
     */
    open fun showErrorMessage(msg: String?) {
        if (::errorView.isInitialized) {
            errorView!!.visibility = View.VISIBLE
        }
        if (emptyView != null) {
            emptyView!!.visibility = View.GONE
        }
        if (::loadView.isInitialized) {
            loadView!!.visibility = View.GONE
        }
        if (::errorView.isInitialized) {
            val textView = errorView!!.findViewById<TextView>(R.id.ui_message)
            if (textView != null) {
                textView.text =
                    if (msg == null || msg.length == 0) "当前网络环境较差，请重试网络后再重试。" else msg
            }
        }
    }

    /**
     * Shows loadView and hides the other two; views not yet assigned are skipped.
     */
    override fun showLoading(msg: String?) {
        if (::errorView.isInitialized) {
            errorView!!.setVisibility(View.GONE)
        }
        if (emptyView != null) {
            emptyView!!.visibility = View.GONE
        }
        if (::loadView.isInitialized) {
            loadView!!.visibility = View.VISIBLE
        }
    }

    /**
     * Shows emptyView and hides the other two; reached from page-state code 3.
     */
    open fun showEmpty(msg: String?) {
        if (::errorView.isInitialized) {
            errorView!!.setVisibility(View.GONE)
        }
        if (emptyView != null) {
            emptyView!!.visibility = View.VISIBLE
        }
        if (::loadView.isInitialized) {
            loadView!!.visibility = View.GONE
        }
    }

    open fun showErrorToast(msg: String?) {
        showToast(msg)
    }


    /**
     * Reached on error code 2007; it starts from the host activity context with no extra flags.
     */
    open fun startWorkerErrorActivity() {
        val intent = Intent(activity, WorkerErrorDialogFailActivity::class.java)
        startActivity(intent)
    }

    /**
     * Gets every page-state code other than -1, 1, 2 and 3; it does nothing unless a subclass
     * overrides it.
     */
    open fun handleCustomCode(code: Int){

    }

    /**
     * LoadBean
     * @param loadBean LoadBean
     */
    private fun handleLoadState(baseFragment: ViewModelBaseFragment<*, *>, loadBean: LoadBean) {
        val code = loadBean.code
        // Same mapping as the activity: 2 hides all, -1 error, 3 empty, 1 loading; e.g. code 4
        // goes to handleCustomCode(4).
        when (code){
            2 -> {
                if (baseFragment::errorView.isInitialized) baseFragment.errorView.visibility = View.GONE
                baseFragment.emptyView?.visibility = View.GONE
                // loadView is lateinit, so it is only touched once it has been assigned.
                if (baseFragment::loadView.isInitialized) baseFragment.loadView.visibility = View.GONE
            }
            -1 -> {//失败
                baseFragment.showErrorMessage(loadBean.msg)
            }
            3 -> {
                baseFragment.showEmpty("")
            }
            1 -> {
                baseFragment.showLoading(loadBean.msg)
            }
            else -> {
                baseFragment.handleCustomCode(code)
            }
        }
    }

    /**
     * 处理0,1,2
     * @param state Int?
     */
    private fun handleStateCode(baseFragment: ViewModelBaseFragment<*, *>, state: Int?) {
        // Null or any value other than 0, 1 and 2 is ignored; 2 uses loadView rather than the
        // dialog.
        when (state) {
            0 -> baseFragment.dismissLoadingDialog()
            1 -> baseFragment.showLoadingDialog("")
            2 -> baseFragment.showLoading("")
        }
    }


    /**
     * 处理错误信息
     * @param bean ErrorBean
     */
    private fun handleError(baseFragment: ViewModelBaseFragment<*, *>, bean: ErrorBean) {
        val code = bean.code
        // navigateToMain clears user info before going to login; any code other than 401 or 2007
        // shows bean.msg as a toast.
        when (code) {
            401 -> baseFragment.navigateToMain()
            2007 -> baseFragment.startWorkerErrorActivity()
            else -> baseFragment.showErrorToast(bean.msg)
        }
    }

    /**
     * onActivityCreated comes after the fragment's view has been created, which observeViewModel
     * needs for viewLifecycleOwner.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initMvvm()
    }


}
