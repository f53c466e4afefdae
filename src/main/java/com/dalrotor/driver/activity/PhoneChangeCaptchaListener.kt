/*
 * Receives the captcha result from the dialog opened by ChangePhoneActivity. It starts
 * CodeInputCodeActivity with the unmasked phone number, the result, the uuid and type "personal",
 * then closes that activity.
 */
package com.dalrotor.driver.activity

import android.content.Intent
import com.dalrotor.driver.listener.CaptchaResultListener

class PhoneChangeCaptchaListener(private val activity: ChangePhoneActivity) : CaptchaResultListener {
    override fun onPairReceived(result: String, uuid: String) {
        val intent = Intent(activity,CodeInputCodeActivity::class.java)
        intent.putExtra("phoneNum",activity.phoneString)
        intent.putExtra("captchaVerification",result)
        intent.putExtra("type","personal")
        intent.putExtra("uuid",uuid)
        activity.startActivity(intent)
        activity.finish()
    }
}
