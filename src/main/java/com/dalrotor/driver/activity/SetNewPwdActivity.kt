/*
 * Shows the phone number from the launching intent, formatted by StringMaskUtils.formatWithSpaces,
 * and opens an image captcha dialog through ProductRequestHolder when the set_pwd view is clicked.
 * The captcha callback then starts CodeInputCodeActivity carrying the phone number, the captcha
 * result, the "settingPassword" type and the captcha uuid.
 */
package com.dalrotor.driver.activity

import android.content.Intent
import android.view.View
import android.view.ViewGroup

import com.gyf.immersionbar.ImmersionBar
import com.dalrotor.driver.R
import com.dalrotor.driver.base.ProductBaseActivity
import com.dalrotor.driver.databinding.ActivitySetNewPwdBinding
import com.dalrotor.driver.listener.CaptchaResultListener

import app.util.ProductRequestHolder
import app.util.StringMaskUtils

class SetNewPwdActivity : ProductBaseActivity<ActivitySetNewPwdBinding>() {
    override fun isKeyboardEnabled(): Boolean {
        return false
    }
    override fun getStatusBarColor(): Int {
        return R.color.color_background
    }

    /**
     * Null when the launching intent has no "phone" extra; it is passed on unchanged to the next
     * screen.
     */
    var phone: String? = null


    override fun getBarColorOverride(): Int {
        return R.layout.activity_set_new_pwd
    }
    override fun onInitComplete() {
        super.onInitComplete()
        // Sets the divider's height to the status bar height that ImmersionBar reports.
        val params: ViewGroup.LayoutParams = bindingView.divider.layoutParams
        params.height = ImmersionBar.getStatusBarHeight(this)
        bindingView.divider.layoutParams = params
        phone = getIntent().getStringExtra("phone")
        bindingView.setMessage(StringMaskUtils.formatWithSpaces(phone))
        // Only clicks on set_pwd act; clicks on any other view bound to this listener are ignored.
        bindingView.setClickListener(View.OnClickListener { view ->
            if (view.id == R.id.set_pwd) {
                ProductRequestHolder.showImageCodeDialog(this@SetNewPwdActivity, CaptchaCallback(this))
            }
        })
    }

    /**
     * Holds the activity explicitly so the phone number and startActivity can be reached from this
     * nested class; each received pair starts a new code-input screen.
     */
    private class CaptchaCallback(private val activity: SetNewPwdActivity) : CaptchaResultListener {
        override fun onPairReceived(result: String, uuid: String) {
            val intent = Intent(activity, CodeInputCodeActivity::class.java)
            intent.putExtra("phoneNum", activity.phone)
            intent.putExtra("captchaVerification", result)
            intent.putExtra("type", "settingPassword")
            intent.putExtra("uuid", uuid)
            activity.startActivity(intent)
        }
    }
}
