/*
 * Shows one permission-check row: it inflates a data-binding layout into itself, fills the title,
 * ok and project texts and a left or right image from XML attributes, then starts in a waiting
 * state. Callers move the row through its states with showStatusOne (checking), showStatusTwo or
 * applyCheckVisibility (granted or not). After each state change they can read checkStatus to see
 * which state was last shown. Clicks on the open button are forwarded to a caller's listener with
 * the row itself as the clicked view.
 */
package com.dalrotor.driver.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.dalrotor.driver.R
import com.dalrotor.driver.databinding.ViewPermissionCheckItemBinding

class PermissionCheckLayout(
  context: Context,
  attrs: AttributeSet?
) : RelativeLayout(context, attrs) {

  /**
   * If this is null, every safe call below does nothing, so the row shows no texts and never
   * changes state.
   */
  var bind: ViewPermissionCheckItemBinding?

  var checkStatus = 0

  var openText: String = "去开启"

  init {
    bind = DataBindingUtil.inflate(
      LayoutInflater.from(context), R.layout.view_permission_check_item, this, true
    )
    // Values are read by their position in the permission_check_view styleable, so reordering its
    // attributes in XML changes which value each call returns.
    val typedArray = context.obtainStyledAttributes(attrs, R.styleable.permission_check_view)
    val title = typedArray.getString(4) ?: ""
    openText = typedArray.getString(3) ?: ""
    val projectText = typedArray.getString(0) ?: ""
    val okText = typedArray.getString(2) ?: ""
    // The image goes on the left only for 1, which is also the default when the attribute is
    // absent; any other value puts it on the right.
    val leftRight = typedArray.getInt(5, 1)
    // When no image is set, this falls back to a transparent color resource, so the chosen
    // ImageView is visible but draws nothing.
    val img = typedArray.getResourceId(6, R.color.transparent)

    bind?.tvTitle?.text = title
    bind?.tvOk?.text = okText
    bind?.tvProject?.text = projectText
    if (leftRight == 1) {
      bind?.ivLeft?.visibility = View.VISIBLE
      bind?.ivRight?.visibility = View.GONE
      bind?.ivLeft?.setImageResource(img)
    } else {
      bind?.ivRight?.visibility = View.VISIBLE
      bind?.ivLeft?.visibility = View.GONE
      bind?.ivRight?.setImageResource(img)
    }

    bind?.tvTitle?.text = title
    bind?.tvTitle?.text = title

    // Starts in the waiting state, with only viewWaiting and viewStatus visible among the toggled
    // views.
    resetViews()
  }

  /**
   * Shows the final result of a check: true shows success and tvOk and sets checkStatus to 2,
   * false shows the project text and the open button and sets it to 3. Both hide the checking and
   * status views.
   */
  fun applyCheckVisibility(checkMode: Boolean) {
    bind?.viewChecking?.visibility = View.GONE
    bind?.viewStatus?.visibility = View.GONE
    if (checkMode) {
      checkStatus = 2
      bind?.viewSuccess?.visibility = View.VISIBLE
      bind?.tvOk?.visibility = View.VISIBLE
      bind?.tvProject?.visibility = View.GONE
    } else {
      checkStatus = 3
      bind?.tvOk?.visibility = View.GONE
      bind?.viewSuccess?.visibility = View.GONE
      bind?.tvProject?.visibility = View.VISIBLE
      bind?.btnOpen?.visibility = View.VISIBLE
    }
  }

  fun resetViews() {
    bind?.btnOpen?.visibility = View.GONE
    bind?.viewSuccess?.visibility = View.GONE
    bind?.viewChecking?.visibility = View.GONE
    bind?.tvProject?.visibility = View.GONE
    bind?.tvOk?.visibility = View.GONE
    bind?.viewWaiting?.visibility = View.VISIBLE
    bind?.viewStatus?.visibility = View.VISIBLE
  }

  /**
   * Also records success as 2, but unlike applyCheckVisibility(true) it hides tvOk and also hides
   * btnOpen.
   */
  fun showStatusTwo() {
    checkStatus = 2
    bind?.viewSuccess?.visibility = View.VISIBLE
    bind?.tvOk?.visibility = View.GONE
    bind?.tvProject?.visibility = View.GONE
    bind?.btnOpen?.visibility = View.GONE
  }

  /**
   * Marks the check as running with checkStatus 1 by swapping viewWaiting for viewChecking.
   */
  fun showStatusOne() {
    checkStatus = 1
    bind?.viewWaiting?.visibility = View.GONE
    bind?.viewStatus?.visibility = View.VISIBLE
    bind?.viewChecking?.visibility = View.VISIBLE
  }

  fun setOkText(text: String) {
    bind?.tvOk?.text = text
  }

  fun setOnBtnClick(onclickListener: View.OnClickListener) {
    // Passes this layout rather than btnOpen to the listener as the clicked view.
    bind?.btnOpen?.setOnClickListener { onclickListener.onClick(this@PermissionCheckLayout) }
  }
}
