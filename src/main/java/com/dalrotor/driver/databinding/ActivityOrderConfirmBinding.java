/*
 * Holds references for a layout with an included toolbar binding, an EditText, a TextView and two
 * views typed only as View. The protected constructor stores each argument, in declared order, in
 * a final public field.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityOrderConfirmBinding extends ViewDataBinding {

  /**
   * Binding of the included toolbar_layout layout, not a View.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  @NonNull
  public final View viewAlipay;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final View viewWechat;

  @NonNull
  public final TextView tvRemarkCount;

  /**
   * Parameter order must match the positional casts in ActivityOrderConfirmBindingImpl.
   */
  protected ActivityOrderConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarLayoutBinding toolbarLayout,
      View viewAlipay,
      EditText etRemark,
      View viewWechat,
      TextView tvRemarkCount) {
    // The local field count passed here tells the base class how many observable fields the
    // subclass watches. The Impl subclass below passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarLayout = toolbarLayout;
    this.viewAlipay = viewAlipay;
    this.etRemark = etRemark;
    this.viewWechat = viewWechat;
    this.tvRemarkCount = tvRemarkCount;
  }
}
