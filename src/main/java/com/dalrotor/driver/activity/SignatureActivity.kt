/*
 * Collects a handwritten signature and submits it. The sign button opens SignatureRealActivity for
 * a result, and the returned file path is shown and kept in signaturePath. Commit uploads that
 * file, the uploadPicUrl observer then calls submitSignature, and the signatureUrl observer stores
 * the uploaded picture URL on the worker info, posts true on the "check_sign" channel and
 * finishes.
 */
package com.dalrotor.driver.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.ViewModelProviders

import com.bumptech.glide.Glide
import com.dalrotor.driver.R
import com.dalrotor.driver.base.ViewModelBaseActivity
import com.dalrotor.driver.databinding.ActivitySignatureBinding
import com.dalrotor.driver.viewModel.SignatureViewModel

import app.account.UserManager

import util.AgreementUtils
import app.util.LiveDataBus

class SignatureActivity : ViewModelBaseActivity<SignatureViewModel, ActivitySignatureBinding>() {

    override fun getBarColorOverride(): Int {
        return R.layout.activity_signature
    }
    /**
     * Empty means there is no signature yet: the sign button then opens the drawing screen, and
     * commit refuses to upload.
     */
    private var signaturePath = ""

    override fun initView() {}


    override fun createViewModel(): SignatureViewModel {
        return ViewModelProviders.of(this)[SignatureViewModel::class.java]
    }

    override fun initData() {
        // Upload and submission are chained, so every new upload URL triggers one submission.
        viewModel.uploadPicUrl.observe(this) {
            viewModel.submitSignature()
        }
        viewModel.signatureUrl.observe(this) {
            showToast("签署成功")
            if(UserManager.getInstance().getWorkerInfo()!=null)
            // Stores the uploaded image URL, not the value signatureUrl emitted, and only when
            // worker info exists.
            UserManager.getInstance().getWorkerInfo()?.setSignAgreementUrl(viewModel.uploadPicUrl.value)
            LiveDataBus.getInstance().getChannel("check_sign", Boolean::class.java).value = true
            finish()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onInitComplete() {
        super.onInitComplete()
        bindingView.titleBar.tvTitle.setText("请签署")
        bindingView.titleBar.back.setOnClickListener {
            finish()
        }

        // Needs worker info to be present; the captain flag is true only when
        // getIsSelfCityCaptain() returns 1.
        val isCaptian = 1 == UserManager.getInstance().getWorkerInfo()!!.getIsSelfCityCaptain()
        AgreementUtils.setAgreementContent("请签署", isCaptian, bindingView.tvSignAgreementContent, this)

        bindingView.signButton.setOnClickListener {
            if (TextUtils.isEmpty(signaturePath)) {
                startActivityForResult(
                    Intent(this@SignatureActivity, SignatureRealActivity::class.java),
                    999
                )
            }
        }
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request 999 replaces the signature and swaps the clear and
        // delete buttons in for the sign button; a cancelled result leaves the screen as it was.
        if (requestCode == 999 && resultCode == Activity.RESULT_OK) {
            signaturePath = data?.getStringExtra("path")!!
            Glide.with(this).load(signaturePath).fitCenter().into(bindingView.signatureImage)
            bindingView.clearButton.visibility = View.VISIBLE
            bindingView.deleteButton.visibility = View.VISIBLE
            bindingView.signButton.visibility = View.GONE
        }
    }

    fun onClickBtn(view: View) {
        val self = view.id
        // Delete and clear perform the same reset, restoring the empty state that commit checks
        // for.
        if (self == R.id.delete_button || self == R.id.clear_button) {
            signaturePath = ""
            bindingView.signatureImage.setImageResource(R.color.color_background)
            bindingView.clearButton.visibility = View.GONE
            bindingView.deleteButton.visibility = View.GONE
            bindingView.signButton.visibility = View.VISIBLE
        } else if (self == R.id.back) {
            finish()
        } else if (self == R.id.commit) {
            if (TextUtils.isEmpty(signaturePath)) {
                showToast("请先完成签名")
                return
            }
            viewModel.uploadPic(signaturePath)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
