/*
 * Holds typed, final references to the views of a take-order dialog layout: a radio group with
 * three options, a settings switch and eight take items, the fifth of which is a HomeTakeItemView
 * while the rest are plain Views. A concrete subclass finds the views and passes them positionally
 * to the constructor, which only stores them. The abstract class adds no binding logic of its own.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dalrotor.driver.view.HomeTakeItemView;
import com.dalrotor.driver.view.SettingItemSwitchView;

/**
 * Abstract so that callers work with these view fields while the subclass supplies the rebinding
 * behaviour inherited from ViewDataBinding.
 */
public abstract class CustomTakeOrderDialogBinding extends ViewDataBinding {

  @NonNull
  public final RadioGroup optionGroup;

  @NonNull
  public final RadioButton radioOption1;

  @NonNull
  public final RadioButton radioOption2;

  @NonNull
  public final RadioButton radioOption3;

  @NonNull
  public final SettingItemSwitchView settingSwitch;

  @NonNull
  public final View takeItem1;

  @NonNull
  public final View takeItem2;

  @NonNull
  public final View takeItem3;

  @NonNull
  public final View takeItem4;

  /**
   * Typed as HomeTakeItemView rather than View, so the matching binding slot must hold that view
   * class or the subclass's cast fails.
   */
  @NonNull
  public final HomeTakeItemView takeItem5;

  @NonNull
  public final View takeItem6;

  @NonNull
  public final View takeItem7;

  @NonNull
  public final View takeItem8;

  /**
   * Parameter order must match the positional casts in CustomTakeOrderDialogBindingImpl.
   */
  protected CustomTakeOrderDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup optionGroup,
      RadioButton radioOption1,
      RadioButton radioOption2,
      RadioButton radioOption3,
      SettingItemSwitchView settingSwitch,
      View takeItem1,
      View takeItem2,
      View takeItem3,
      View takeItem4,
      HomeTakeItemView takeItem5,
      View takeItem6,
      View takeItem7,
      View takeItem8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionGroup = optionGroup;
    this.radioOption1 = radioOption1;
    this.radioOption2 = radioOption2;
    this.radioOption3 = radioOption3;
    this.settingSwitch = settingSwitch;
    this.takeItem1 = takeItem1;
    this.takeItem2 = takeItem2;
    this.takeItem3 = takeItem3;
    this.takeItem4 = takeItem4;
    this.takeItem5 = takeItem5;
    this.takeItem6 = takeItem6;
    this.takeItem7 = takeItem7;
    this.takeItem8 = takeItem8;
  }
}
