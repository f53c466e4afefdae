/*
 * Holds final references to one layout's views: an included toolbar binding, two TextViews, an
 * EditText, a RecyclerView and a plain View. The fields are assigned once by the protected
 * constructor, which the Impl subclass calls with slots cast from the mapBindings array.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityReportAccidentBinding extends ViewDataBinding {

  /**
   * Binding of the included toolbar_layout layout, not a View.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View secondImage;

  @NonNull
  public final TextView titleView;

  /**
   * Parameter order must match the positional casts in ActivityReportAccidentBindingImpl.
   */
  protected ActivityReportAccidentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarLayoutBinding toolbar,
      TextView descriptionView,
      EditText inputEdit,
      RecyclerView recyclerView,
      View secondImage,
      TextView titleView) {
    // toolbar is a binding object, not a View, so its views are reached through that binding
    // rather than directly from this one.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.descriptionView = descriptionView;
    this.inputEdit = inputEdit;
    this.recyclerView = recyclerView;
    this.secondImage = secondImage;
    this.titleView = titleView;
  }
}
