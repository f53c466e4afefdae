/*
 * Declares the ICP screen binding: the included toolbar's own binding plus two TextViews, each set
 * once from the implementation's constructor arguments.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * ICP证照
 */
public abstract class ActivityIcpBinding extends ViewDataBinding {


  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  /**
   * Parameters are filled positionally: toolbarLayout from slot 1, textView1 from slot 3,
   * textView2 from slot 2.
   */
  public ActivityIcpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarLayoutBinding toolbarLayout,
      TextView textView1,
      TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarLayout = toolbarLayout;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

}
