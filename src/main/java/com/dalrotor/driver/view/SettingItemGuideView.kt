/*
 * Settings row whose title comes from an XML attribute. Its summary shows an on or off word, or an
 * optional tip text from XML that replaces both words.
 */
package com.dalrotor.driver.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.dalrotor.driver.R
import com.dalrotor.driver.databinding.ViewSettingItemGuideBinding

class SettingItemGuideView(
  context: Context, attrs: AttributeSet?,
) : LinearLayout(context, attrs) {

  var bind: ViewSettingItemGuideBinding?
  private var open = false
  var tipText: String? = null

  init {
    val typedArray = context.obtainStyledAttributes(attrs, R.styleable.settingItemView)
    val title = typedArray.getString(0)
    // When this is non-empty it replaces both status words, so the summary looks the same whether
    // open or closed.
    tipText = typedArray.getString(1)
    bind = DataBindingUtil.inflate(
      LayoutInflater.from(context), R.layout.view_setting_item_guide, this, true
    )
    bind?.title?.text = title
    // Recycled after both strings are read; the typed array must not be used after this.
    typedArray.recycle()
  }

  /**
   * Only this method updates the summary; setOpen stores the flag without touching the text.
   */
  fun updateOpenState(isOpen: Boolean) {
    open = isOpen
    if (open) {
      bind?.summary?.text = if (TextUtils.isEmpty(tipText)) "已开启" else tipText
    } else {
      bind?.summary?.text = if (TextUtils.isEmpty(tipText)) "已关闭" else tipText
    }
  }

  fun setOpen(open: Boolean) {
    this.open = open
  }
}
