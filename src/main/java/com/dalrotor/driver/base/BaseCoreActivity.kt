/*
 * Gives screens a shared base for a loading dialog, toast messages, token refresh, screen
 * navigation and the system-bar setup. onCreate runs a fixed order of open hooks that subclasses
 * override: onPreCreate, dialog creation, initViews, then a reload or a login check, then
 * onInitData and onInitComplete. Network calls go through requestWithCallback, whose
 * ResultObserver turns replies into ApiCallback calls, toasts and redirects to the login or error
 * screens. The canCancelByBack flag is shared with the dialog builders and is read again by the
 * back-key handler when a key arrives. startActivityForResult is gated by a shared flag that
 * limits which screens can open.
 */
package com.dalrotor.driver.base

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.gyf.immersionbar.ImmersionBar
import com.dalrotor.driver.R
import com.dalrotor.driver.activity.LoginActivity
import com.dalrotor.driver.activity.WorkerErrorDialogFailActivity
import com.dalrotor.driver.bean.BaseRetrofitBean
import com.dalrotor.driver.bean.RefreshToken
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import kotlin.properties.Delegates
import app.map.style.LocationTracker
import app.account.WorkerApi as AccountApi
import app.account.ApiCallback
import app.account.AppConfig
import network.BaseObserver
import app.account.UserManager
import ui.BarConfig
import base.BaseView
import app.util.DebugLog
import app.util.ScreenMetrics
import app.util.SingletonFlagHolder
import app.util.ToastUtil
import io.reactivex.Observable

@SuppressLint("Registered")
open class BaseCoreActivity : RxAppCompatActivity(), BaseView {
    /**
     * Adapts BaseObserver events to an ApiCallback and uses the activity for toasts and redirects.
     */
    private class ResultObserver<T>(
        private val callback: ApiCallback<T>,
        private val activity: BaseCoreActivity
    ) : BaseObserver() {
        /**
         * The cast to T is unchecked because of erasure, so a payload of another type fails where
         * the callback uses it, not here.
         */
        override fun onSuccess(data: Any?) {
            @Suppress("UNCHECKED_CAST")
            callback.onSuccess(data as T)
        }

        /**
         * Result codes that arrive here are dropped: neither the callback nor the activity is
         * told.
         */
        override fun onResultCode(code: Int, data: Any?) {
        }

        /**
         * The toast is skipped for null or empty text and for messages containing the fixed text.
         * The callback still gets onFailure, with an empty string in place of null.
         */
        override fun onError(msg: String?) {
            if (!msg.isNullOrEmpty() && !msg.contains("该订单已经取消")) {
                activity.showMessage(msg)
            }
            callback.onFailure(msg ?: "")
        }

        /**
         * Code 401 opens the login screen and 2007 opens the error-dialog screen. Any other code
         * does nothing, and the callback is not told in any case.
         */
        override fun onErrorCode(code: Int) {
            if (code == 401) {
                activity.navigateToLogin()
            } else if (code == 2007) {
                activity.navigateToErrorDialog()
            }
        }
    }

    companion object {
        /**
         * When canCancelByBack is set, back dismisses the dialog on key up; any other key, or back
         * with the flag off, passes through.
         */
        private fun onDialogBackKey(
            activity: BaseCoreActivity,
            dialog: DialogInterface,
            keyCode: Int,
            event: KeyEvent
        ): Boolean {
            // The flag is read when the key arrives, so clearing it after the dialog is built
            // stops back from closing the dialog.
            if (keyCode != KeyEvent.KEYCODE_BACK || !activity.canCancelByBack) return false
            if (event.action == KeyEvent.ACTION_UP) dialog.dismiss()
            // True is returned for both key down and key up, so the back press is consumed and
            // does not reach the activity as well.
            return true
        }

        private fun onCloseDialogBackKey(
            activity: BaseCoreActivity,
            dialog: DialogInterface,
            keyCode: Int,
            event: KeyEvent
        ): Boolean = onDialogBackKey(activity, dialog, keyCode, event)

        /**
         * Closes the whole screen, not only the dialog: it hides mLoadingDialog through
         * hideLoading, then finishes the activity.
         */
        private fun onDialogCloseClicked(activity: BaseCoreActivity, v: View) {
            activity.hideLoading()
            activity.finish()
        }
    }

    /**
     * Only the value 1 matters: a "Please login again" message seen while it is 1 moves it to 2.
     */
    var loginRetryCount: Int = 0
    /**
     * The dialog builders read this flag only when they build a dialog, to decide whether to
     * attach a key listener. It must therefore be set in onPreCreate or earlier to affect
     * mLoadingDialog.
     */
    var canCancelByBack: Boolean = false

    /**
     * Delegates.notNull throws IllegalStateException on a read before assignment. mLoadingDialog
     * is assigned in onCreate. mLoadingWithCloseDialog must be assigned by a subclass, for example
     * from createCloseLoadingDialog, before it is shown or hidden.
     */
    var mLoadingDialog: Dialog by Delegates.notNull()
    var mLoadingWithCloseDialog: Dialog by Delegates.notNull()

    var permissions = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )

    /**
     * Set this while paused to get one onReloadRequested call on the next resume; onResume clears
     * it first.
     */
    var pendingReload: Boolean = false

    open fun getDefaultBarConfig(): BarConfig? = null

    open fun getBarModeOverride(): Int = -1

    /**
     * Chooses the path in checkLoginAndLoad: true refreshes the token, false goes straight to
     * onRefreshFailed.
     */
    open fun needsTokenRefresh(): Boolean = false

    open fun onRefreshSuccess() {
    }

    open fun onRefreshFailed() {
    }

    open fun onReloadRequested() {
    }

    /**
     * Returning true ends onCreate right after initViews, so no reload, no token check, no
     * onInitData and no onInitComplete.
     */
    open fun shouldSkipInit(): Boolean = false

    /**
     * When true, onCreate calls onReloadRequested instead of checkLoginAndLoad.
     */
    open fun isRefreshOnStart(): Boolean = false

    open fun onPreCreate(savedInstanceState: Bundle?) {
    }

    open fun initViews() {
    }

    open fun onInitData(savedInstanceState: Bundle?) {
    }

    open fun onInitComplete() {
    }

    /**
     * Also called by ResultObserver when it gets error code 401.
     */
    open fun navigateToLogin() {
        navigateTo(LoginActivity::class.java)
    }

    fun navigateTo(next: Class<out AppCompatActivity>) {
        startActivity(Intent(this, next))
    }

    /**
     * setClass replaces any component already on the intent but keeps its extras and flags.
     */
    fun navigateWithIntent(next: Class<out AppCompatActivity>, intent: Intent) {
        intent.setClass(this, next)
        startActivity(intent)
    }

    open fun navigateToErrorDialog() {
        navigateTo(WorkerErrorDialogFailActivity::class.java)
    }

    /**
     * Status-bar dark font follows isStatusBarEnabled and navigation-bar dark icons follow
     * isDarkStatusBarFont, so override those hooks for those effects. The keyboard mode comes from
     * getBarMode.
     */
    open fun initImmersionBar() {
        val mImmersionBar = ImmersionBar.with(this, false)
        mImmersionBar.statusBarColor(getStatusBarColor())
        mImmersionBar.navigationBarColor(R.color.white)
        mImmersionBar.statusBarDarkFont(isStatusBarEnabled())
        mImmersionBar.keyboardEnable(isKeyboardEnabled())
        mImmersionBar.fitsSystemWindows(isStatusBarFitsSystemWindows())
        mImmersionBar.navigationBarDarkIcon(isDarkStatusBarFont())
        mImmersionBar.keyboardMode(getBarMode())
        mImmersionBar.init()
    }

    open fun isStatusBarFitsSystemWindows(): Boolean = false

    open fun getStatusBarColor(): Int = R.color.colorWhite

    open fun isStatusBarEnabled(): Boolean = true

    open fun isDarkStatusBarFont(): Boolean = false

    open fun isKeyboardEnabled(): Boolean = true

    override fun showMessage(msg: String?) {
        // Nothing shows while the activity is finishing, for null or empty text, or for messages
        // containing the fixed text.
        if (!isFinishing && !msg.isNullOrEmpty() && !msg.contains("该订单已经取消")) {
            // Either way the toast shows. This branch only moves the count from 1 to 2, so a later
            // identical message takes the ordinary path.
            if (msg.contains("Please login again") && loginRetryCount == 1) {
                ToastUtil.getInstance().show(this, msg, R.layout.toast_layout, R.id.textView1)
                loginRetryCount++
                return
            }
            ToastUtil.getInstance().show(this, msg, R.layout.toast_layout, R.id.textView1)
        }
    }

    override fun showLoading(msg: String?) = showLoadingDialog(msg)

    /**
     * Nothing happens once the activity is finishing or destroyed. show() errors are caught and
     * printed so that a failing window does not crash the caller.
     */
    fun showLoadingDialog(msg: String?) {
        if (!isFinishing && !isDestroyed) {
            val tvContent = mLoadingDialog.window?.findViewById<TextView>(R.id.tv_loading_text)
            if (!msg.isNullOrEmpty()) {
                tvContent?.text = msg
                tvContent?.visibility = View.VISIBLE
            } else {
                tvContent?.visibility = View.GONE
            }
            // The text is updated before this return, so calling again while the dialog is visible
            // changes its message in place.
            if (mLoadingDialog.isShowing) return
            try {
                mLoadingDialog.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The dismiss is skipped once the activity is finishing or destroyed, and any error from
     * dismiss is only printed.
     */
    override fun hideLoading() {
        if (!isFinishing && !isDestroyed) {
            try {
                mLoadingDialog.dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    @SuppressLint("CheckResult")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before the dialog is built, so a subclass can set canCancelByBack here and have
        // mLoadingDialog listen for back.
        onPreCreate(savedInstanceState)

        // The plain loading field holds the dialog with the close layout (theme R.style.loading_dialog_close), the
        // same one the fragment uses.
        mLoadingDialog = createCloseLoadingDialog(null)
        // Applies the screen-density adjustment before initViews runs.
        setupBaseComponents()
        initImmersionBar()
        initViews()
        if (shouldSkipInit()) return
        // The refresh started by checkLoginAndLoad is asynchronous and its result is posted to the
        // main thread. onInitData and onInitComplete therefore run before onRefreshSuccess or
        // onRefreshFailed.
        if (isRefreshOnStart()) {
            onReloadRequested()
        } else {
            checkLoginAndLoad()
        }
        // The returned config is not used here; only a subclass override's side effects matter.
        getDefaultBarConfig()
        onInitData(savedInstanceState)
        onInitComplete()
    }

    public override fun onRestart() {
        super.onRestart()
        // Re-applies the density adjustment when the activity comes back from stopped, because
        // onCreate does not run again.
        setupBaseComponents()
    }

    open fun setupBaseComponents() {
        ScreenMetrics.adaptDensity(this)
    }

    /**
     * With the default needsTokenRefresh of false, this calls onRefreshFailed directly, so
     * onRefreshFailed is also the hook for screens that never refresh.
     */
    open fun checkLoginAndLoad() {
        if (needsTokenRefresh()) {
            DebugLog.debug(UserManager.getInstance().getToken())
            refreshToken()
        } else {
            onRefreshFailed()
        }
    }

    public override fun onResume() {
        super.onResume()
        // Registers this activity as current with UserManager on every resume.
        UserManager.getInstance().setCurrentActivity(this)
        if (pendingReload) {
            pendingReload = false
            onReloadRequested()
        }
    }

    fun hasPermission(context: Context, permission: String): Boolean {
        // checkCallingOrSelfPermission checks the given context, not necessarily this activity.
        val selfPermission = context.checkCallingOrSelfPermission(permission)
        return selfPermission == PackageManager.PERMISSION_GRANTED
    }

    fun dialPhone(phone: String?) {
        val intent = Intent(Intent.ACTION_DIAL)
        val data = Uri.parse("tel:$phone")
        intent.data = data
        // The dialer opens only when some activity resolves ACTION_DIAL; otherwise the call is
        // silently skipped.
        val resolveActivity = packageManager.resolveActivity(intent, PackageManager.GET_META_DATA)
        if (resolveActivity != null) {
            startActivity(intent)
        }
    }

    /**
     * Sets the token and calls onRefreshSuccess when the reply carries a non-empty token. A null
     * or empty token, or a failure, calls onRefreshFailed.
     */
    fun refreshToken() {
        val mAccountApi = AppConfig.getInstance().getRetrofit()
            ?.create(AccountApi::class.java)

        // When no Retrofit instance is available, no request is made and neither refresh hook is
        // called.
        mAccountApi?.let {
            requestWithCallback(it.refreshToken(), object : ApiCallback<RefreshToken>() {
                override fun onFailure(msg: String) {
                    onRefreshFailed()
                }

                override fun onSuccess(data: RefreshToken?) {
                    if (!data?.token.isNullOrEmpty()) {
                        UserManager.getInstance().setToken(data?.token)
                        onRefreshSuccess()
                    } else {
                        onRefreshFailed()
                    }
                }
            })
        }
    }

    fun <T> requestWithCallback(
        observable: Observable<BaseRetrofitBean<T>>,
        callback: ApiCallback<T>
    ) {
        // The request runs on the IO scheduler and results come back on the main thread, so
        // callbacks can touch views. The subscription is not tied to the activity lifecycle here.
        observable
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(ResultObserver(callback, this))
    }

    /**
     * Builds a non-cancelable dialog on the plain style with the permission-setting layout.
     * Touches outside the dialog never close it, and back closes it only through the key listener.
     */
    fun createLoadingDialog(msg: String?): Dialog {
        val dialog = Dialog(this, R.style.loading_dialog_plain)
        val view = layoutInflater.inflate(R.layout.dialog_permission_setting, null)
        val tvContent: TextView = view.findViewById(R.id.tv_loading_text)!!
        if (!msg.isNullOrEmpty()) {
            tvContent.text = msg
            tvContent.visibility = View.VISIBLE
        } else {
            tvContent.visibility = View.GONE
        }
        dialog.setContentView(view)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        // The listener is attached only if the flag is already true when the dialog is built.
        if (canCancelByBack) {
            dialog.setOnKeyListener { dlg, code, event ->
                onDialogBackKey(this, dlg, code, event)
            }
        }
        return dialog
    }

    /**
     * Same as createLoadingDialog but with the close style and the permission-explain layout,
     * which includes the img_clear button used by showLoadingWithClose.
     */
    fun createCloseLoadingDialog(msg: String?): Dialog {
        val dialog = Dialog(this, R.style.loading_dialog_close)
        val view = layoutInflater.inflate(R.layout.dialog_permission_explain, null)
        val tvContent: TextView = view.findViewById(R.id.tv_loading_text)!!
        if (!msg.isNullOrEmpty()) {
            tvContent.text = msg
            tvContent.visibility = View.VISIBLE
        } else {
            tvContent.visibility = View.GONE
        }
        dialog.setContentView(view)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        if (canCancelByBack) {
            dialog.setOnKeyListener { dlg, code, event ->
                onCloseDialogBackKey(this, dlg, code, event)
            }
        }
        return dialog
    }

    /**
     * Errors, including reading the field before it is assigned, are caught here and logged.
     */
    fun hideLoadingWithCloseDialog() {
        if (!isFinishing && !isDestroyed) {
            try {
                mLoadingWithCloseDialog.dismiss()
            } catch (e: Exception) {
                Log.e("bbb", e.message ?: "")
                e.printStackTrace()
            }
        }
    }

    /**
     * The text and the close button are updated even when the dialog is already showing, then
     * show() is called only if it is hidden.
     */
    fun showLoadingWithClose(msg: String?, cancelVisible: Boolean) {
        if (!isFinishing && !isDestroyed) {
            val tvContent = mLoadingWithCloseDialog.window?.findViewById<TextView>(R.id.tv_loading_text)
            val cancelBtn = mLoadingWithCloseDialog.window?.findViewById<ImageView>(R.id.img_clear)

            if (!msg.isNullOrEmpty()) {
                tvContent?.text = msg
                tvContent?.visibility = View.VISIBLE
            } else {
                tvContent?.visibility = View.GONE
            }

            if (cancelVisible) {
                cancelBtn?.visibility = View.VISIBLE
                // The click listener is set again on each call; the last one set wins.
                cancelBtn?.setOnClickListener {
                    onDialogCloseClicked(this, it)
                }
            } else {
                cancelBtn?.visibility = View.GONE
            }

            if (mLoadingWithCloseDialog.isShowing) return
            try {
                mLoadingWithCloseDialog.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Intents that carry an action always pass. Intents without an action are dropped silently
     * while the flag is set, unless their class is one of the three listed.
     */
    override fun startActivityForResult(intent: Intent, requestCode: Int) {
        if (intent != null) {
            if (TextUtils.isEmpty(intent.action)) {
                // While the flag is set, only the order screens may be opened by class name.
                if (SingletonFlagHolder.getSharedInstance().flag) {
                    if ("com.dalrotor.driver.activity.OrderAutoGrabbingActivity" == intent.component?.className ||
                        "com.dalrotor.driver.activity.OrderTabDetailsActivity" == intent.component?.className ||
                        "com.dalrotor.driver.activity.OrderDispatchNavActivity" == intent.component?.className
                    ) {
                        super.startActivityForResult(intent, requestCode)
                    }
                } else {
                    super.startActivityForResult(intent, requestCode)
                }
            } else {
                super.startActivityForResult(intent, requestCode)
            }
        }
    }

    /**
     * Passed to ImmersionBar.keyboardMode in initImmersionBar.
     */
    open fun getBarMode(): Int = 16

    /**
     * The layout hook: subclasses return their layout id from whichever of these three names they
     * override; BaseActivity inflates getBarColorOverride().
     */
    open fun getLayoutId(): Int = 0

    /**
     * Each default forwards to the previous one: getBarColorOverride returns initLayoutRes, which
     * returns getLayoutId, which returns 0.
     */
    open fun initLayoutRes(): Int = getLayoutId()

    open fun getBarColorOverride(): Int = initLayoutRes()

    open fun isSwipeBackEnabled(): Boolean = true

    open fun showToast(msg: String?) {
        showMessage(msg)
    }

    /**
     * Uses the same path as showToast and showMessage, with no separate success styling.
     */
    fun showSuccessToast(msg: String?) {
        showToast(msg)
    }

    fun dismissLoadingDialog() {
        hideLoading()
    }

    /**
     * Despite the name, true starts LocationTracker tracking for this activity and false stops it.
     */
    open fun setEventBusRegistered(registered: Boolean) {
        if (registered) {
            LocationTracker.getInstance().startTracking(this)
        } else {
            LocationTracker.getInstance().stopTracking()
        }
    }
}
