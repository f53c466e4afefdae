/*
 * Shows an image captcha dialog and connects it to the server: the dialog's handler fetches the
 * captcha image, checks a typed code and, once confirmed, passes the result and its uuid to the
 * caller's CaptchaResultListener. The shared WorkerApi is created lazily on the first call and
 * reused afterwards. Network replies are handled on the main thread, where failures show a toast
 * and report false back to the dialog.
 */
package app.util

import android.content.Context
import app.account.AppConfig
import app.account.WorkerApi
import com.dalrotor.driver.R
import com.dalrotor.driver.listener.CaptchaResultListener
import com.dalrotor.driver.view.ImageCodeDialog
import java.lang.ref.Reference
import java.lang.ref.WeakReference

class ProductRequestHolder private constructor(){

    companion object{
        lateinit var request: WorkerApi

        fun showImageCodeDialog(context: Context, listener: CaptchaResultListener){
            // request is set only when Retrofit exists; the handler callbacks read it later, so
            // they need it to have been set by this call or an earlier one.
            if (!Companion::request.isInitialized) {
                val retrofit = AppConfig.networkHelper.getInstance().retrofit
                if (retrofit !=null){
                    val clazz = retrofit.create(WorkerApi::class.java)
                    request =  clazz
                }
            }
            // The dialog is shown right after creation, and a strong local reference keeps the
            // new dialog reachable until then.
            val dialog = ImageCodeDialog(context)
            val mImageCodeDialog: Reference<ImageCodeDialog> = WeakReference(dialog)
            dialog.setHandler(object : ImageCodeDialog.ImageCodeHandler{
                override fun verifyCode(
                    code: String,
                    uuid: String,
                    callBackListener: ImageCodeDialog.ImageCodeListener
                ) {
                    // The map carries the typed captcha code and the dialog's uuid as the check
                    // request's parameters.
                    val map: MutableMap<String, String> = LinkedHashMap()
                    map["captchaCode"] = code
                    map["uuid"] = uuid
                    request.checkCaptcha(map)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe({
                                       // Code 0 means the captcha matched; otherwise the server's
                                       // msg is toasted and the dialog is told verification
                                       // failed.
                                       if (it.code == 0) {
                                           callBackListener.onVerified(true)
                                       }else{
                                           ToastUtil.getInstance().show(context, it.msg,
                                               R.layout.toast_layout, R.id.textView1)
                                           callBackListener.onVerified(false)
                                       }
                                   } , {
                                       // Transport errors show a generic poor-network toast
                                       // instead of a server message.
                                       ToastUtil.getInstance().show(context, "当前网络环境较差，请重试网络后再重试。",
                                           R.layout.toast_layout, R.id.textView1)
                                       callBackListener.onVerified(false)
                                   })
                }

                override fun loadImage(callBackListener: ImageCodeDialog.ImageCodeListener) {
                    request.getImageCaptcha()
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe({
                                       if (it.code == 0) {
                                           // On success the captcha payload in data goes to the
                                           // dialog; every failure path passes null instead.
                                           callBackListener.onImageLoaded(true, it.data)
                                       }else{
                                           ToastUtil.getInstance().show(context, it.msg,
                                               R.layout.toast_layout, R.id.textView1)
                                           callBackListener.onImageLoaded(false, null)

                                       }
                                   } , {
                                       ToastUtil.getInstance().show(context, "当前网络环境较差，请重试网络后再重试。",
                                           R.layout.toast_layout, R.id.textView1)
                                       callBackListener.onImageLoaded(false, null)
                                   })
                }

                override fun confirmCode(result: String, uuid: String) {
                    // Only the final confirmed result and uuid reach the outside listener; loading
                    // and verification stay between the dialog and the server.
                    listener.onPairReceived(result, uuid)
                }

            })
            dialog.show()
        }
    }

}
