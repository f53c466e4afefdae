/*
 * Collects a handwritten signature in landscape, checks it with the OCR SDK's handwriting
 * recognition against the session worker's real name, and returns the saved transparent
 * signature's file path to the caller. The pad's sign and clear events set `signed`, which gates
 * the confirm button; confirming asks for storage permission, then `startRecognition` saves the
 * bitmaps on an io thread and hands the request to `requestOcr`. The OCR result goes to
 * `handleVerifyResult`, which counts calls in `retryCount` and shows a retry dialog once before
 * finishing with the path. The OCR access token is requested in `onInitComplete`, before either
 * button can start recognition.
 */
package com.dalrotor.driver.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.text.TextUtils
import android.util.Log

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders

import com.baidu.ocr.sdk.OCR
import com.baidu.ocr.sdk.OnResultListener
import com.baidu.ocr.sdk.exception.OCRError
import com.baidu.ocr.sdk.model.AccessToken
import com.baidu.ocr.sdk.model.OcrRequestParams
import com.baidu.ocr.sdk.model.OcrResponseResult
import com.github.gcacace.signaturepad.views.SignaturePad
import com.google.gson.Gson
import com.dalrotor.driver.R
import com.dalrotor.driver.base.ViewModelBaseActivity
import com.dalrotor.driver.bean.BaiduOcrResult
import com.dalrotor.driver.databinding.ActivitySignatureRealBinding
import com.dalrotor.driver.listener.StartStopCallback
import com.dalrotor.driver.viewModel.SignatureViewModel

import app.account.UserManager
import app.dialog.DialogFactory
import app.util.ScreenMetrics
import app.util.MoneyFormatter
import app.util.NavigationUtils
import app.util.PhotoSaver

import com.tbruyelle.rxpermissions2.RxPermissions

import java.io.File

import io.reactivex.schedulers.Schedulers
import io.reactivex.functions.Consumer
import io.reactivex.BackpressureStrategy
import io.reactivex.FlowableEmitter
import io.reactivex.Flowable

class SignatureRealActivity : ViewModelBaseActivity<SignatureViewModel, ActivitySignatureRealBinding>() {
    /**
     * Set only through `setSigned` from the pad listener; a cleared pad makes it false, so the
     * confirm button refuses until the user draws again.
     */
    private var signed: Boolean = false
    /**
     * Counts every verification outcome for the activity's lifetime and is never reset, so only
     * the first failure gets a retry.
     */
    var retryCount: Int = 0
    /**
     * Stays empty until `startRecognition` writes it from the io thread; it is sent back under the
     * "path" extra.
     */
    var signaturePath: String = ""

    override fun isPortraitLocked(): Boolean {
        return false
    }

    override fun initData() {
    }

    override fun initView() {
    }

    override fun getBarColorOverride(): Int {
        return R.layout.activity_signature_real
    }

    override fun initViews() {
        super.initViews()
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }

    /**
     * One call per recognition attempt. If the result is false and this is the first call, a
     * dialog is shown and the activity stays open; any other call finishes with RESULT_OK.
     * Example: fail (count 1) shows the dialog, fail again (count 2) finishes and still returns
     * the path. A first-try success (count 1, true) finishes at once.
     */
    fun handleVerifyResult(result: Boolean) {
        retryCount++

        if (!result) {
            if (retryCount == 1) {
                //结果验证
                val cancelText = "取消"
                val sureResultText = "去签署"
                val desc =
                    "签名与实名认证信息不相符\n无法验证通过，请用正楷重新签署。"
                val title = "校验不通过"

                DialogFactory.getInstance()
                    .showMessageDialog(
                        this@SignatureRealActivity,
                        DialogFactory.getInstance()
                            .createMessageWithColors(
                                title,
                                desc,
                                cancelText,
                                sureResultText,
                                this@SignatureRealActivity
                            ),
                        object : StartStopCallback {
                            override fun onStart() {

                            }

                            // Clearing the pad fires its onClear, which resets `signed`, so the
                            // user must sign again before confirming.
                            override fun onStop() {
                                binding.signaturePad.clear()
                            }
                        })
                return
            }
        }

        val intent = Intent()
        intent.putExtra("path", signaturePath)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun createViewModel(): SignatureViewModel =
            ViewModelProviders.of(this)
                    .get(SignatureViewModel::class.java)

    /**
     * Only logs the outcome of the token request; it changes no state, and nothing waits on it.
     */
    class AccessTokenCallback : OnResultListener<AccessToken> {
        override fun onResult(result: AccessToken?) {
            Log.e("sbl", "成功")
        }

        override fun onError(error: OCRError?) {
            Log.e("sbl", "失败")
        }
    }

    fun initOcr() {
        OCR.getInstance(this)
            .initAccessToken(AccessTokenCallback(), applicationContext)
    }

    @SuppressLint("SetTextI18n")
    override fun onInitComplete() {
        super.onInitComplete()
        binding.toolbarLayout.titleView.text = "请签名确认"
        binding.toolbarLayout.backView.setOnClickListener { finish() }
        // The listener keeps `signed` in step with the pad: a finished stroke sets it, and any
        // clear resets it, including the clear from the first button and the one from the retry
        // dialog.
        binding.signaturePad.setOnSignedListener(object : SignaturePad.OnSignedListener {
            override fun onStartSigning() {
                //Event when starts signing
            }

            override fun onSigned() {
                //Event when the signature is signed and saved
                setSigned(true)
            }

            override fun onClear() {
                //Event when the signature is cleared in the pad
                setSigned(false)
            }
        })
        binding.firstTextView.setOnClickListener {
            binding.signaturePad.clear()
        }
        // Confirms the signature; permission, and then recognition, are only started when
        // something has been drawn.
        binding.secondTextView.setOnClickListener {
            if (signed) {
                requestStoragePermission()
            } else {
                showToast("你还未进行签名")
            }
        }

        initOcr()
    }

    @SuppressLint("CheckResult")
    fun startRecognition() {
        showLoading("识别中...")
        // Emits exactly one request and then completes. Both bitmaps are saved on an io thread,
        // and because of observeOn, `requestOcr` is also called from an io thread.
        Flowable.create(
            { emitter: FlowableEmitter<OcrRequestParams> ->
                val param = OcrRequestParams()

                // The full bitmap is the one saved and sent to OCR; the transparent copy is saved
                // separately and is only handed back to the caller.
                val bitmap: Bitmap = binding.signaturePad.signatureBitmap
                val path: String = PhotoSaver.saveBitmapWithFirstPass(this@SignatureRealActivity, bitmap)

                //保持图片文件地址
                param.setImageFile(File(path))

                // Passing true asks the pad to trim blank space around the strokes.
                val transparentBitmap = binding.signaturePad.getTransparentSignatureBitmap(true)
                signaturePath = PhotoSaver.saveBitmapWithFirstPass(this@SignatureRealActivity, transparentBitmap)
                emitter.onNext(param)
                emitter.onComplete()

            }, BackpressureStrategy.BUFFER)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(
                Consumer<OcrRequestParams> {
                    requestOcr(it)
                },
                Consumer<Throwable> {
                    runOnUiThread {
                        hideLoading()
                        showToast("操作失败")
                    }
                }
            )
    }

    /**
     * True only for an explicit PERMISSION_DENIED result from the check.
     */
    fun isPermissionDenied(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(
            this, permission
        ) == PackageManager.PERMISSION_DENIED
    }

    override fun setupBaseComponents() {
        ScreenMetrics.adaptDensityWithDesignWidth(this, 812f)
    }

    /**
     * Sends the saved signature image to handwriting recognition; every path through either
     * callback hides the loading view and reaches `handleVerifyResult`.
     */
    fun requestOcr(param: OcrRequestParams) {
        OCR.getInstance(this).recognizeHandwriting(param, object : OnResultListener<OcrResponseResult> {

            override fun onResult(result: OcrResponseResult?) {
                hideLoading()
                Log.e("sbl", result?.jsonRes.toString())
                // An empty response string counts as a failed attempt.
                if (TextUtils.isEmpty(result?.jsonRes.toString())) {
                    handleVerifyResult(false)
                    return
                }

                val workerInfo = UserManager.getSession().getWorkerInfo()
                // With no real name on the session, there is nothing to compare, and the attempt
                // is reported as passed.
                if (TextUtils.isEmpty(workerInfo?.realName)) {
                    handleVerifyResult(true)
                }

                // The recognized pieces are joined in order with no separator, and the join must
                // equal the real name exactly. Example: pieces "A" and "BC" give "ABC", which
                // passes for the name "ABC"; "A BC" would fail.
                val baResult = Gson().fromJson(result?.jsonRes.toString(), BaiduOcrResult::class.java)
                val builder = StringBuilder()
                for (words in baResult.words_result) {
                    builder.append(words.words)
                }
                val input = builder.toString()
                if (input == UserManager.getSession().getWorkerInfo()?.realName) {
                    handleVerifyResult(true)
                } else {
                    handleVerifyResult(false)
                }
            }

            // A recognition error counts as a failed attempt, so a first error also shows the
            // retry dialog.
            override fun onError(error: OCRError?) {
                hideLoading()
                handleVerifyResult(false)
            }

        })
    }

    /**
     * `requestEach` emits one result per permission. Granted starts recognition at once. If the
     * user may still be asked again, a reminder dialog is shown and recognition starts when it
     * closes. In the remaining case, the dialog leads to the app settings screen instead, and
     * recognition is not started.
     */
    @SuppressLint("CheckResult")
    fun requestStoragePermission() {
        RxPermissions(this)
            .requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribe { permission ->
                when {
                    permission.granted -> {
                        startRecognition()
                    }
                    permission.shouldShowRequestPermissionRationale -> {
                        // Denied permission without ask never again
                        if (isPermissionDenied(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            val content = "需要手机存储权限才能存储照片"
                            val title = "权限提醒"

                            val dialogMessageBean = MoneyFormatter.getDialogMessageBean(
                                this@SignatureRealActivity,
                                title,
                                content
                            )

                            DialogFactory.getInstance().showMessageDialog(
                                this@SignatureRealActivity,
                                dialogMessageBean,
                                object : StartStopCallback {
                                    override fun onStart() {

                                    }

                                    override fun onStop() {
                                        // Recognition starts here even if permission is still
                                        // missing; a save failure then ends in the error
                                        // consumer's "操作失败" toast.
                                        startRecognition()
                                    }

                                })
                        }
                    }
                    else -> {
                        // Denied permission with ask never again
                        // Need to go to the settings

                        if (isPermissionDenied(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            val content = "需要手机存储权限才能存储照片"
                            val title = "权限提醒"

                            val dialogMessageBean = MoneyFormatter.getDialogMessageBean(
                                this@SignatureRealActivity,
                                title,
                                content
                            )

                            DialogFactory.getInstance().showMessageDialog(
                                this@SignatureRealActivity,
                                dialogMessageBean,
                                object : StartStopCallback {
                                    override fun onStart() {

                                    }

                                    override fun onStop() {
                                        NavigationUtils.openAppSettings(this@SignatureRealActivity)
                                    }

                                } )
                        }
                    }
                }
            }
    }

    fun setSigned(signed: Boolean) {
        this.signed = signed
    }
}
