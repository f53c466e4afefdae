/*
 * Holds typed references to thirteen views of a public balance-detail layout: one ImageView, three
 * plain Views and nine TextViews. Both title and tvTitle are fields, each tied to its own view.
 * All fields are final and set once by the constructor, which the implementing subclass calls with
 * views in slot order. No text is assigned here.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentBalanceDetailsPublicBinding extends ViewDataBinding {

  @NonNull
  public final ImageView img;

  @NonNull
  public final View llActNo;

  @NonNull
  public final View llOrderNo;

  @NonNull
  public final View llStatus;

  /**
   * Separate from tvTitle; each reference comes from its own slot in the implementing subclass,
   * slot 5 for this one.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvActNoValue;

  @NonNull
  public final TextView tvOrderAccount;

  @NonNull
  public final TextView tvOrderAccountUnit;

  @NonNull
  public final TextView tvOrderNoValue;

  @NonNull
  public final TextView tvStatusType;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeValue;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order must match the positional casts in FragmentBalanceDetailsPublicBindingImpl.
   */
  protected FragmentBalanceDetailsPublicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img,
      View llActNo,
      View llOrderNo,
      View llStatus,
      TextView title,
      TextView tvActNoValue,
      TextView tvOrderAccount,
      TextView tvOrderAccountUnit,
      TextView tvOrderNoValue,
      TextView tvStatusType,
      TextView tvTime,
      TextView tvTimeValue,
      TextView tvTitle) {
    // The constructor stores each argument in the field of the same name. The three plain View
    // parameters, llActNo, llOrderNo and llStatus, come right after img and are easy to mix up
    // because they share a type.
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.llActNo = llActNo;
    this.llOrderNo = llOrderNo;
    this.llStatus = llStatus;
    this.title = title;
    this.tvActNoValue = tvActNoValue;
    this.tvOrderAccount = tvOrderAccount;
    this.tvOrderAccountUnit = tvOrderAccountUnit;
    this.tvOrderNoValue = tvOrderNoValue;
    this.tvStatusType = tvStatusType;
    this.tvTime = tvTime;
    this.tvTimeValue = tvTimeValue;
    this.tvTitle = tvTitle;
  }
}
