/*
 * Lets the user edit the emergency contact name and phone. onInitComplete fills both fields from
 * the session's worker info, attaches a ValidatorGroup to the two fields and the submit view, and
 * wires the click that sends both values to the view model. initData observes the view model's
 * contactName; each emission is taken as a successful update, so the new values are written back
 * into the session, the result is set and the screen closes.
 */
package com.dalrotor.driver.activity

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import app.account.UserManager
import app.dialog.ValidatorGroup
import com.dalrotor.driver.R
import com.dalrotor.driver.base.ViewModelBaseActivity
import com.dalrotor.driver.databinding.ActivityEmergencyContactEditBinding
import com.dalrotor.driver.viewModel.EmergencyContactViewModel

class UpdateEmergencyContactActivity : ViewModelBaseActivity<EmergencyContactViewModel, ActivityEmergencyContactEditBinding>() {
    lateinit var validator: ValidatorGroup

    private fun onSubmitClick(view: View){
        viewModel.submitContact(bindingView.changNameEdt.text.toString(), bindingView.changPhoneEdt.text.toString())
    }

    override fun initData() {
        // The emitted value is never read; the session gets whatever the two fields hold when the
        // emission arrives.
        viewModel.contactName.observe(this,
                {
                    // 更新成功
                    UserManager.getSession().workerInfo?.emergencyUserName = bindingView.changNameEdt.text.toString()
                    UserManager.getSession().workerInfo?.emergencyUserPhone = bindingView.changPhoneEdt.text.toString()
                    showToast("提交已成功")
                    // Tells a caller that started this screen for a result that the contact
                    // changed.
                    setResult(RESULT_OK)
                    finish()
                })
    }

    override fun initView() {

    }

    override fun getBarColorOverride(): Int {
       return  R.layout.activity_emergency_contact_edit
    }

    override fun createViewModel(): EmergencyContactViewModel {
        return ViewModelProviders.of(this).get(EmergencyContactViewModel::class.java)
    }

    override fun onInitComplete() {
        super.onInitComplete()
        validator = ValidatorGroup(
                listOf<TextView>(bindingView.changNameEdt, bindingView.changPhoneEdt),bindingView.tvSubmit)
        // 提交
        bindingView.tvSubmit.setOnClickListener { view -> onSubmitClick(view) }
        // This must come after setOnClickListener, because Android's setOnClickListener makes a
        // view clickable again; reversed, the submit view would start out clickable.
        bindingView.tvSubmit.isClickable = false;
        // 展示值
        UserManager.getSession().workerInfo?.let {
            bindingView.changNameEdt.setText(it.emergencyUserName)
            bindingView.changPhoneEdt.setText(it.emergencyUserPhone)
        }
    }
}
