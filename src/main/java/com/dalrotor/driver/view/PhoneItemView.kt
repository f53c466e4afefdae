/*
 * Shows one phone number from an order's contacts. bindItem fills the number and a type label from
 * PhoneItemBean.type and wires the call and SMS buttons. The call button opens the system dialer.
 * The SMS button opens a three-choice popup: two choices start SmartListSendActivity with type 2
 * or 1, and the third falls back to the dialer. bindSendContext should run before the SMS button
 * is used; otherwise the popup gets a null activity and the intent extras are null. Both buttons
 * invoke closeDialogListener right after acting.
 */
package com.dalrotor.driver.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.dalrotor.driver.R
import com.dalrotor.driver.activity.SmartListSendActivity
import com.dalrotor.driver.bean.PhoneItemBean
import com.dalrotor.driver.databinding.ViewPhoneItemBinding
import com.dalrotor.driver.listener.TriStateCallback
import com.dalrotor.driver.listener.VoidCallback
import app.util.PopupHelper

class PhoneItemView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

  var bind: ViewPhoneItemBinding?
  var phoneItem: PhoneItemBean? = null
  var orderNo: String? = null
  var toNameForSms: String? = null
  var activity: Activity? = null
  private var done = false

  init {
    bind = DataBindingUtil.inflate(
      LayoutInflater.from(context), R.layout.view_phone_item, this, true
    )
  }

  fun dialNumber(phone: String) {
    val intent = Intent(Intent.ACTION_DIAL)
    intent.data = Uri.parse("tel:$phone")
    // resolveActivity returns null when no installed app handles ACTION_DIAL; in that case nothing
    // is started.
    val resolveInfo = App.getInstance().packageManager.resolveActivity(
      intent, PackageManager.GET_META_DATA
    )
    // 判断是否有拨号的功能
    if (resolveInfo != null) {
      context.startActivity(intent)
    }
    // Fires whether or not a dialer was found.
    closeDialogListener?.onTrigger()
  }

  // 显示是否发送短信
  fun showSendOptions(phone: String) {
    // closeDialogListener is invoked once this call returns, whichever callback runs.
    PopupHelper.showSmartDialogPopup(activity, object : TriStateCallback {
      override fun onStart() {
        val intent = Intent(context, SmartListSendActivity::class.java)
        // onStart sends type 2 and onSuccess sends type 1; the other extras are the same.
        intent.putExtra("type", 2)
        intent.putExtra("orderNo", orderNo)
        intent.putExtra("toPhone", phone)
        intent.putExtra("toName", toNameForSms)
        context.startActivity(intent)
      }

      override fun onSuccess() {
        val intent = Intent(context, SmartListSendActivity::class.java)
        intent.putExtra("type", 1)
        intent.putExtra("orderNo", orderNo)
        intent.putExtra("toPhone", phone)
        intent.putExtra("toName", toNameForSms)
        context.startActivity(intent)
      }

      // Dials instead of texting, with the same dialer check as dialNumber but without invoking
      // closeDialogListener.
      override fun onFailure() {
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$phone")
        val resolveInfo = App.getInstance().packageManager.resolveActivity(
          intent, PackageManager.GET_META_DATA
        )
        // 判断是否有拨号的功能
        if (resolveInfo != null) {
          context.startActivity(intent)
        }
      }

    })
    closeDialogListener?.onTrigger()
  }

  fun bindSendContext(activity: Activity, orderNo: String, toNameForSms: String?) {
    this.orderNo = orderNo
    this.activity = activity
    this.toNameForSms = toNameForSms
  }

  /**
   * Replaced each time bindItem runs.
   */
  var closeDialogListener: VoidCallback? = null

  fun setDone(done: Boolean) {
    this.done = done
  }

  /**
   * Any type other than 1, 2 or 3 leaves the tag and label texts as they were. btnSms is made
   * visible only for type 3 and is never hidden here, so once a view has bound a type 3 item it
   * keeps the button on later binds.
   */
  @SuppressLint("SetTextI18n")
  fun bindItem(item: PhoneItemBean, closeDialogListener: VoidCallback) {
    phoneItem = item
    this.closeDialogListener = closeDialogListener
    bind?.apply {
      tvPhone.text = item.phone
      when (item.type) {
        1 -> {
          tvTypeTag.text = "取"
          tvTypeLabel.text = "取单人电话"
        }
        2 -> {
          tvTypeTag.text = "下"
          tvTypeLabel.text = "下单人电话"
        }
        3 -> {
          tvTypeTag.text = "收"
          tvTypeLabel.text = "收单人电话"
          btnSms.visibility = View.VISIBLE
        }
      }
      // Reads the number back from tvPhone at click time, which is the item.phone set above.
      btnCall.setOnClickListener { dialNumber(tvPhone.text.toString()) }
      btnSms.setOnClickListener { showSendOptions(tvPhone.text.toString()) }
    }
  }
}
