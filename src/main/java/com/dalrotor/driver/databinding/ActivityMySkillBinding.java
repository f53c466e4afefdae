/*
 * Holds, as public final fields, four views of a screen and the binding of its included toolbar
 * layout. A subclass constructor maps them from the view tree and sets each of them exactly once.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityMySkillBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RecyclerView skillList;

  @NonNull
  public final TextView titleText;

  public ActivityMySkillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, ToolbarLayoutBinding toolbarLayout, ImageView iconImage,
      RecyclerView skillList, TextView titleText) {
    // _localFieldCount is the number of observed local fields the subclass tracks;
    // ActivityMySkillBindingImpl passes 1, for the toolbar binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.toolbarLayout = toolbarLayout;
    this.iconImage = iconImage;
    this.skillList = skillList;
    this.titleText = titleText;
  }
}
