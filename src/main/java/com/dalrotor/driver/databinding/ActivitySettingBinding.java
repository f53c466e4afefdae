/*
 * Gives a settings screen typed access to twenty of its views: an EditText, seven SettingItemView
 * rows, six SettingItemIconView rows, three LinearLayout groups, a CustomTitleBarView and two
 * TextViews. The class finds nothing itself. ActivitySettingBindingImpl pulls the views out of the
 * inflated tree and hands them to the constructor, which stores each in a public final field.
 * After that the references stay fixed for the life of the binding, so code can reach each view
 * without an id search.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dalrotor.driver.view.CustomTitleBarView;
import com.dalrotor.driver.view.SettingItemIconView;
import com.dalrotor.driver.view.SettingItemView;

/**
 * ViewDataBinding provides root view ownership and rebind scheduling. This layer adds only the
 * view references, and the subclass supplies the dirty-flag handling.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  /**
   * This field is separate from settingItemOne to settingItemSix; the subclass fills it from slot
   * 13 of its bindings array.
   */
  @NonNull
  public final SettingItemView settingItemView;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final LinearLayout layoutMiddle;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final SettingItemIconView iconItemOne;

  @NonNull
  public final SettingItemIconView iconItemTwo;

  @NonNull
  public final SettingItemIconView iconItemThree;

  @NonNull
  public final SettingItemIconView iconItemFour;

  @NonNull
  public final SettingItemIconView iconItemFive;

  @NonNull
  public final SettingItemIconView iconItemSix;

  @NonNull
  public final SettingItemView settingItemOne;

  @NonNull
  public final SettingItemView settingItemTwo;

  @NonNull
  public final SettingItemView settingItemThree;

  @NonNull
  public final SettingItemView settingItemFour;

  @NonNull
  public final SettingItemView settingItemFive;

  @NonNull
  public final SettingItemView settingItemSix;

  @NonNull
  public final CustomTitleBarView titleBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Views arrive in field order, not in bindings-array order, because the subclass does the
   * reordering: it passes slot 18 as editText and slot 1 as titleBar.
   */
  public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, SettingItemView settingItemView, LinearLayout layoutTop,
      LinearLayout layoutMiddle, LinearLayout layoutBottom, SettingItemIconView iconItemOne,
      SettingItemIconView iconItemTwo, SettingItemIconView iconItemThree,
      SettingItemIconView iconItemFour, SettingItemIconView iconItemFive,
      SettingItemIconView iconItemSix, SettingItemView settingItemOne,
      SettingItemView settingItemTwo, SettingItemView settingItemThree,
      SettingItemView settingItemFour, SettingItemView settingItemFive,
      SettingItemView settingItemSix, CustomTitleBarView titleBar, TextView titleText,
      TextView subtitleText) {
    // The base constructor runs before any field is set. _localFieldCount sizes the observed-field
    // tracking, and the subclass passes 0 for it.
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.settingItemView = settingItemView;
    this.layoutTop = layoutTop;
    this.layoutMiddle = layoutMiddle;
    this.layoutBottom = layoutBottom;
    this.iconItemOne = iconItemOne;
    this.iconItemTwo = iconItemTwo;
    this.iconItemThree = iconItemThree;
    this.iconItemFour = iconItemFour;
    this.iconItemFive = iconItemFive;
    this.iconItemSix = iconItemSix;
    this.settingItemOne = settingItemOne;
    this.settingItemTwo = settingItemTwo;
    this.settingItemThree = settingItemThree;
    this.settingItemFour = settingItemFour;
    this.settingItemFive = settingItemFive;
    this.settingItemSix = settingItemSix;
    this.titleBar = titleBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
