/*
 * Holds fixed references to a RecyclerView and a TextView from one layout. A subclass finds both
 * and passes them to the protected constructor, which stores them in final fields.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentDriverCarInfoRegisterBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView rvCarTypeList;

  @NonNull
  public final TextView tvCarCity;

  /**
   * Parameter order must match the positional casts in FragmentDriverCarInfoRegisterBindingImpl.
   */
  protected FragmentDriverCarInfoRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvCarTypeList,
      TextView tvCarCity) {
    // The view references are assigned after super returns, so ViewDataBinding's constructor runs
    // before any of them are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCarTypeList = rvCarTypeList;
    this.tvCarCity = tvCarCity;
  }
}
