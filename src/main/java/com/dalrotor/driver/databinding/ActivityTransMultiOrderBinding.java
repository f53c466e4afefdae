/*
 * Holds final references to two RecyclerViews, two plain Views and an EditText that a concrete
 * subclass passes positionally to the protected constructor. alwaysList and capacityList share the
 * RecyclerView type, so swapping their arguments would still compile and give each list the
 * other's view.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityTransMultiOrderBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView alwaysList;

  @NonNull
  public final RecyclerView capacityList;

  @NonNull
  public final View confirmButton;

  @NonNull
  public final View searchButton;

  @NonNull
  public final EditText searchEdit;

  /**
   * Parameter order must match the positional casts in ActivityTransMultiOrderBindingImpl.
   */
  protected ActivityTransMultiOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView alwaysList,
      RecyclerView capacityList,
      View confirmButton,
      View searchButton,
      EditText searchEdit) {
    // ViewDataBinding receives only the component, root and observed-field count; the five views
    // are kept by this class alone.
    super(_bindingComponent, _root, _localFieldCount);
    this.alwaysList = alwaysList;
    this.capacityList = capacityList;
    this.confirmButton = confirmButton;
    this.searchButton = searchButton;
    this.searchEdit = searchEdit;
  }
}
