/*
 * Declares typed handles to four views of one layout: a LinearLayout, two plain Views and a
 * RecyclerView, each stored as given by a concrete subclass's constructor call.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentStudyinfoNotEnrollListBinding extends ViewDataBinding {

  /**
   * A plain LinearLayout found by id, not an included layout's binding, so it has no bindings of
   * its own to run.
   */
  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final View layoutError;

  @NonNull
  public final View layoutLoading;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Parameter order must match the positional casts in FragmentStudyinfoNotEnrollListBindingImpl.
   */
  protected FragmentStudyinfoNotEnrollListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutEmpty,
      View layoutError,
      View layoutLoading,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmpty = layoutEmpty;
    this.layoutError = layoutError;
    this.layoutLoading = layoutLoading;
    this.recyclerView = recyclerView;
  }
}
