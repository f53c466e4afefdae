/*
 * Shows the current phone number in masked form. When the next button is tapped, it opens an image
 * code dialog and passes it a PhoneChangeCaptchaListener, which carries the unmasked number on to
 * the code input screen.
 */
package com.dalrotor.driver.activity

import com.gyf.immersionbar.ImmersionBar
import com.dalrotor.driver.R
import com.dalrotor.driver.base.ProductBaseActivity
import com.dalrotor.driver.databinding.ActivityChangePhoneBinding
import app.util.ProductRequestHolder
import app.util.StringMaskUtils

/**
 * 验证原手机号
 */
class ChangePhoneActivity : ProductBaseActivity<ActivityChangePhoneBinding>() {

    /**
     * Unmasked number from the "phone" extra. It is set in onInitComplete and read by
     * PhoneChangeCaptchaListener, so the extra must be present or the non-null assertion throws.
     */
    lateinit var phoneString: String



    override fun getStatusBarColor(): Int {
        return R.color.transparent
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_change_phone
    }

    override fun onInitComplete() {
        super.onInitComplete()

        // Sizes the placeholder view to the status bar height so the layout starts below the
        // transparent status bar.
        bindingView.viewStatusBar.layoutParams = bindingView.viewStatusBar.layoutParams.apply {
            height = ImmersionBar.getStatusBarHeight(this@ChangePhoneActivity)
        }

        phoneString = intent.getStringExtra("phone")!!
        bindingView.setPhone(StringMaskUtils.maskPhone(phoneString))
        bindingView.setClickListener {
            when(it.id){
                R.id.tv_change_phone_next -> {
                    //点击获取验证码
                    ProductRequestHolder.showImageCodeDialog(this, PhoneChangeCaptchaListener(this))
                }
            }
        }
    }

    override fun isKeyboardEnabled(): Boolean {
        return false
    }
}
