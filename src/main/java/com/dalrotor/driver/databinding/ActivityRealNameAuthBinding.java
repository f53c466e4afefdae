/*
 * Holds final, typed references to the views of one screen: an included toolbar binding, plain
 * Views, TextViews and a RecyclerView. Every field is set once by the protected constructor. The
 * Impl subclass calls that constructor with objects cast from the array that mapBindings fills
 * while walking the inflated tree. The class holds no bound variables and no rebinding logic;
 * dirty-flag handling and the link to the toolbar binding live in the subclass.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityRealNameAuthBinding extends ViewDataBinding {

  /**
   * Binding of the included toolbar_layout layout, not a View.
   */
  @NonNull
  public final ToolbarLayoutBinding titleBar;

  @NonNull
  public final View auditingTip;

  @NonNull
  public final TextView idCardEdit;

  @NonNull
  public final TextView nameEdit;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View remarkLayout;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final View sexArrow;

  @NonNull
  public final View sexLayout;

  @NonNull
  public final TextView sexText;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final View tipLayout;

  /**
   * Parameter order must match the positional casts in ActivityRealNameAuthBindingImpl.
   */
  protected ActivityRealNameAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarLayoutBinding titleBar,
      View auditingTip,
      TextView idCardEdit,
      TextView nameEdit,
      TextView phoneText,
      RecyclerView recyclerView,
      View remarkLayout,
      TextView remarkText,
      View sexArrow,
      View sexLayout,
      TextView sexText,
      TextView submitButton,
      View tipLayout) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 1,
    // matching the single field id, 0, that its onFieldChange handles.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.auditingTip = auditingTip;
    this.idCardEdit = idCardEdit;
    this.nameEdit = nameEdit;
    this.phoneText = phoneText;
    this.recyclerView = recyclerView;
    this.remarkLayout = remarkLayout;
    this.remarkText = remarkText;
    this.sexArrow = sexArrow;
    this.sexLayout = sexLayout;
    this.sexText = sexText;
    this.submitButton = submitButton;
    this.tipLayout = tipLayout;
  }
}
