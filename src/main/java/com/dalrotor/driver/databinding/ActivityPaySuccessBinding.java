/*
 * Holds typed references to four views of a layout: an ImageView, a CustomTitleBarView and two
 * TextViews. A subclass supplies them through the constructor and each is kept in a final field.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dalrotor.driver.view.CustomTitleBarView;

public abstract class ActivityPaySuccessBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final CustomTitleBarView customTitleBarView1;

  /**
   * textView4 is declared before textView3, and the parameters follow that order rather than
   * numeric order.
   */
  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView3;

  /**
   * Parameter order must match the positional casts in ActivityPaySuccessBindingImpl.
   */
  protected ActivityPaySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView2,
      CustomTitleBarView customTitleBarView1,
      TextView textView4,
      TextView textView3) {
    // The superclass takes only the component, the root and the slot count; the four views are
    // stored here.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView2 = imageView2;
    this.customTitleBarView1 = customTitleBarView1;
    this.textView4 = textView4;
    this.textView3 = textView3;
  }
}
