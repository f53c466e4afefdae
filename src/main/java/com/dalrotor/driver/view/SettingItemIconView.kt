/*
 * Settings menu row that reads an icon and a title from XML attributes at construction and shows
 * them in the inflated layout.
 */
package com.dalrotor.driver.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.dalrotor.driver.R
import com.dalrotor.driver.databinding.ViewSettingItemBinding

class SettingItemIconView(
  context: Context, attrs: AttributeSet?,
) : LinearLayout(context, attrs) {

  var bind: ViewSettingItemBinding?

  init {
    val typedArray = context.obtainStyledAttributes(attrs, R.styleable.settingMenuItemView)
    // This is 0 when the icon attribute is missing, and setImageResource(0) then leaves the icon
    // empty.
    val iconRes = typedArray.getResourceId(0, 0)
    val title = typedArray.getString(1)
    bind = DataBindingUtil.inflate(
      LayoutInflater.from(context), R.layout.view_setting_item, this, true
    )
    bind?.icon?.setImageResource(iconRes)
    bind?.title?.text = title
    // Recycled only after both attributes are read; the typed array must not be used after this.
    typedArray.recycle()
  }
}
