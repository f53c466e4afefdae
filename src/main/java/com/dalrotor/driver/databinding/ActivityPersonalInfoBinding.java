/*
 * Holds typed references to 30 views of a personal-info layout: a CustomTitleBarView, 23 TextViews
 * and six plain Views. A subclass passes them positionally after the three base arguments, and
 * each one is kept in a final field. The numbered TextViews are declared in a non-numeric order
 * (12, 14, 4, 5, ...). The parameters follow that same order, so a field's position, not its
 * number, decides which view it receives.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dalrotor.driver.view.CustomTitleBarView;

public abstract class ActivityPersonalInfoBinding extends ViewDataBinding {

  @NonNull
  public final CustomTitleBarView customTitleBarView1;

  /**
   * This is the first of fifteen numbered TextView fields, running from textView12 to textView3 in
   * declaration order; because all share one type, a misplaced argument would still compile.
   */
  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  /**
   * The named TextViews (accountNoText, agentNameText, createTimeText, genderText, idCardText,
   * nickNameText, phoneText, workCityText) are mixed in with the plain View items, in the same
   * order as the parameters.
   */
  @NonNull
  public final TextView accountNoText;

  @NonNull
  public final TextView agentNameText;

  /**
   * This is held as plain View, as are changePhoneItem, contactButton, emergencyContactItem,
   * myPhotoItem and setPasswordItem. Click listeners can be set on them directly, but
   * widget-specific methods need a cast.
   */
  @NonNull
  public final View changeCarInfoButton;

  @NonNull
  public final View changePhoneItem;

  @NonNull
  public final View contactButton;

  @NonNull
  public final TextView createTimeText;

  @NonNull
  public final View emergencyContactItem;

  @NonNull
  public final TextView genderText;

  @NonNull
  public final TextView idCardText;

  @NonNull
  public final View myPhotoItem;

  @NonNull
  public final TextView nickNameText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView workCityText;

  @NonNull
  public final View setPasswordItem;

  /**
   * Parameter order must match the positional casts in ActivityPersonalInfoBindingImpl.
   */
  protected ActivityPersonalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTitleBarView customTitleBarView1,
      TextView textView12,
      TextView textView14,
      TextView textView4,
      TextView textView5,
      TextView textView7,
      TextView textView6,
      TextView textView10,
      TextView textView13,
      TextView textView16,
      TextView textView15,
      TextView textView8,
      TextView textView11,
      TextView textView9,
      TextView textView2,
      TextView textView3,
      TextView accountNoText,
      TextView agentNameText,
      View changeCarInfoButton,
      View changePhoneItem,
      View contactButton,
      TextView createTimeText,
      View emergencyContactItem,
      TextView genderText,
      TextView idCardText,
      View myPhotoItem,
      TextView nickNameText,
      TextView phoneText,
      TextView workCityText,
      View setPasswordItem) {
    // Only the first three arguments go to the superclass; the 30 view references are stored
    // below, one per field.
    super(_bindingComponent, _root, _localFieldCount);
    this.customTitleBarView1 = customTitleBarView1;
    // The numbered TextViews are assigned in the same order as they were declared and passed, not
    // in numeric order.
    this.textView12 = textView12;
    this.textView14 = textView14;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView7 = textView7;
    this.textView6 = textView6;
    this.textView10 = textView10;
    this.textView13 = textView13;
    this.textView16 = textView16;
    this.textView15 = textView15;
    this.textView8 = textView8;
    this.textView11 = textView11;
    this.textView9 = textView9;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.accountNoText = accountNoText;
    this.agentNameText = agentNameText;
    this.changeCarInfoButton = changeCarInfoButton;
    this.changePhoneItem = changePhoneItem;
    this.contactButton = contactButton;
    this.createTimeText = createTimeText;
    this.emergencyContactItem = emergencyContactItem;
    this.genderText = genderText;
    this.idCardText = idCardText;
    this.myPhotoItem = myPhotoItem;
    this.nickNameText = nickNameText;
    this.phoneText = phoneText;
    this.workCityText = workCityText;
    // setPasswordItem is both the last parameter and the last assignment; a new view belongs at
    // the same position in the fields, the parameters and these assignments.
    this.setPasswordItem = setPasswordItem;
  }
}
