/*
 * Typed holder for a floor-choice row: a root ConstraintLayout and its one text view.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSelectFloorBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout floorRoot;

  @NonNull
  public final TextView floorText;

  /**
   * Fields are set from positional parameters, root first and then text, which is the order
   * subclasses must pass.
   */
  public ItemSelectFloorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout floorRoot, TextView floorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floorRoot = floorRoot;
    this.floorText = floorText;
  }
}
