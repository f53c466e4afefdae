/*
 * Gives fragments a shared base for a loading dialog, toasts and a dial helper, and gates starting
 * other screens on a shared flag. onActivityCreated sets things up in order: onInitData, then the
 * loading dialog, then onInitViews. The dialog uses the close style and layout, and
 * canCancelByBack decides at build time whether back can close it. While SingletonFlagHolder's
 * flag is set, both startActivity and startActivityForResult open only the auto-grabbing screen.
 */
package com.dalrotor.driver.base

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import com.gyf.immersionbar.components.ImmersionFragment
import com.dalrotor.driver.R
import kotlin.properties.Delegates
import ui.BarConfig
import base.BaseView
import app.util.SingletonFlagHolder
import app.util.ToastUtil

@Suppress("MemberVisibilityCanBePrivate")
abstract class BaseCoreFagment : ImmersionFragment(), BaseView {
    /**
     * Only the value 1 matters: a "Please login again" message seen while it is 1 moves it to 2.
     */
    var loginRetryCount: Int = 0
    /**
     * It must be set before onActivityCreated, because the key listener is attached only when the
     * dialog is built.
     */
    var canCancelByBack: Boolean = false

    /**
     * It is unset until onActivityCreated builds it, so reading it earlier throws
     * IllegalStateException.
     */
    private var mLoadingDialog: Dialog by Delegates.notNull()

    companion object {
        // Consumes the back key only when canCancelByBack is set, dismissing the dialog on key up.
        private fun onDialogBackKey(
            fragment: BaseCoreFagment,
            dialog: DialogInterface,
            keyCode: Int,
            event: KeyEvent
        ): Boolean {
            if (keyCode != KeyEvent.KEYCODE_BACK || !fragment.canCancelByBack) return false
            if (event.action == KeyEvent.ACTION_UP) dialog.dismiss()
            return true
        }
    }

    override fun onVisible() {
        super.onVisible()
    }

    open fun getBarConfig(): BarConfig? = null

    open fun onInitViews() {
    }

    open fun onInitData(savedInstanceState: Bundle?) {
    }

    /**
     * Left empty, so the fragment applies no immersion bar settings of its own.
     */
    override fun initImmersionBar() {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This runs before the dialog is built: showLoading or hideLoading called from here fail
        // on the unset field, and their catch blocks only print the stack trace.
        onInitData(savedInstanceState)
        mLoadingDialog = createLoadingDialog(null)
        onInitViews()
    }

    override fun onLazyBeforeView() {
    }

    override fun onLazyAfterView() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The check applies whatever the action is. While the flag is set, an intent without the
     * auto-grabbing component is dropped silently, including the ACTION_DIAL intent from
     * dialPhone.
     */
    override fun startActivity(intent: Intent, options: Bundle?) {
        if (intent != null) {
            // While the flag is set, only the auto-grabbing screen may be opened.
            if (SingletonFlagHolder.getSharedInstance().flag) {
                if ("com.dalrotor.driver.activity.OrderAutoGrabbingActivity" == intent.component?.className) {
                    super.startActivity(intent, options)
                }
            } else {
                super.startActivity(intent, options)
            }
        }
    }

    override fun startActivityForResult(intent: Intent, requestCode: Int) {
        if (intent != null) {
            if (SingletonFlagHolder.getSharedInstance().flag) {
                if ("com.dalrotor.driver.activity.OrderAutoGrabbingActivity" == intent.component?.className) {
                    super.startActivityForResult(intent, requestCode)
                }
            } else {
                super.startActivityForResult(intent, requestCode)
            }
        }
    }

    /**
     * Does nothing when the fragment is not attached to an activity.
     */
    fun navigateTo(next: Class<out Activity>) {
        val act = activity
        if (act != null) {
            startActivity(Intent(act, next))
        }
    }

    override fun showLoading(msg: String?) = showLoadingDialog(msg)

    /**
     * The text is updated first even if the dialog is showing or the activity is finishing. show()
     * is skipped in both of those cases.
     */
    fun showLoadingDialog(msg: String?) {
        try {
            val tvContent = mLoadingDialog.window?.findViewById<TextView>(R.id.tv_loading_text)
            if (!msg.isNullOrEmpty()) {
                tvContent?.text = msg
                tvContent?.visibility = View.VISIBLE
            } else {
                tvContent?.visibility = View.GONE
            }
            if (mLoadingDialog.isShowing) return
            val activity = activity
            if (activity != null && activity.isFinishing) {
                return
            }
            mLoadingDialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A detached fragment, where activity is null, still dismisses. Only a finishing activity
     * skips the dismiss.
     */
    override fun hideLoading() {
        try {
            val activity = activity
            if (activity != null && activity.isFinishing) {
                return
            }
            if (mLoadingDialog.isShowing) {
                mLoadingDialog.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Unlike the activity version, this one has no finishing check and no fixed-text filter. The
     * toast shows on either branch for any non-empty text, and the first branch only moves the
     * count from 1 to 2.
     */
    override fun showMessage(msg: String?) {
        if (msg != null) {
            if (msg.contains("Please login again") && loginRetryCount == 1) {
                ToastUtil.getInstance()
                    .show(activity, msg, R.layout.toast_layout, R.id.textView1)
                loginRetryCount++
            } else {
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.getInstance()
                        .show(activity, msg, R.layout.toast_layout, R.id.textView1)
                }
            }
        }
    }

    open fun showToast(msg: String?) {
        showMessage(msg)
    }

    fun dismissLoadingDialog() {
        hideLoading()
    }

    fun dialPhone(phone: String?) {
        val intent = Intent(Intent.ACTION_DIAL)
        val data = Uri.parse("tel:$phone")
        intent.data = data
        val activity = activity

        // Resolves through the host activity's package manager. When the fragment is detached, or
        // no dialer exists, nothing starts.
        val resolveActivity =
            activity?.packageManager?.resolveActivity(intent, PackageManager.GET_META_DATA)
        if (resolveActivity != null) {
            startActivity(intent)
        }
    }

    private fun createLoadingDialog(msg: String?): Dialog {
        // requireActivity throws if the fragment is detached. It is called only from
        // onActivityCreated, where an activity is attached.
        val dialog = Dialog(requireActivity(), R.style.loading_dialog_close)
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
            dialog.setOnKeyListener { dlg, code, event -> onDialogBackKey(this, dlg, code, event) }
        }
        return dialog
    }
}
