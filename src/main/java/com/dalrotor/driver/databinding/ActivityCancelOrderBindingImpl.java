/*
 * Binds an order layout of fourteen identified views to its base class without any variables. The
 * constructor has mapBindings fill a fifteen-slot array, passes slots 1 to 14 through the base
 * constructor in the order its parameters expect, and keeps slot 0 as the root LinearLayout. One
 * dirty flag, set by invalidateAll and cleared by executeBindings, is the only state that changes
 * after construction.
 */
package com.dalrotor.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityCancelOrderBindingImpl extends ActivityCancelOrderBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final LinearLayout mboundView0;

  // flag 0x1L: everything
  public long mDirtyFlags = -1;

  static {
    sIncludes = null;
    // Each put pairs a view id with an array slot; an id mapped to the wrong slot would hand a
    // field the wrong view, and a skipped slot would leave a non-null field null.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131298672, 1);  // R.id.cancel_income_layout
    sViewsWithIds.put(2131298673, 2);  // R.id.cancel_income_text
    sViewsWithIds.put(2131298674, 3);  // R.id.card_layout
    sViewsWithIds.put(2131298675, 4);  // R.id.delivery_order_view
    sViewsWithIds.put(2131298676, 5);  // R.id.help_buy_order_view
    sViewsWithIds.put(2131298677, 6);  // R.id.help_queue_order_view
    sViewsWithIds.put(2131298678, 7);  // R.id.help_send_order_view
    sViewsWithIds.put(2131298679, 8);  // R.id.loading_view
    sViewsWithIds.put(2131297278, 9);  // R.id.order_info_view
    sViewsWithIds.put(2131298680, 10);  // R.id.remark_text
    sViewsWithIds.put(2131298681, 11);  // R.id.retry_view
    sViewsWithIds.put(2131298682, 12);  // R.id.tag_view
    sViewsWithIds.put(2131298078, 13);  // R.id.title_text
    sViewsWithIds.put(2131298683, 14);  // R.id.view_order_button
  }

  public ActivityCancelOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Fifteen is the root at slot 0 plus the highest mapped slot, 14; the size must stay at least
    // one more than the largest slot in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private ActivityCancelOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observed fields; each cast must match both the view's real class in the
    // layout and the parameter type at that position, or construction fails with a
    // ClassCastException.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[3]
        , (com.dalrotor.driver.view.OrderDetailsTypeOrdinary) bindings[4]
        , (com.dalrotor.driver.view.OrderDetailsTypeHelpBuy) bindings[5]
        , (com.dalrotor.driver.view.OrderDetailsTypeOneKey) bindings[6]
        , (com.dalrotor.driver.view.OrderDetailsTypePhoto) bindings[7]
        , (android.view.View) bindings[8]
        , (com.dalrotor.driver.view.OrderDetailsViewTopLayout) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.view.View) bindings[11]
        , (com.dalrotor.driver.view.FlexTagLayout) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.view.View) bindings[14]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves one pass pending, and that pass only resets the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigning rather than ORing is enough because 0x1 is the only bit.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
