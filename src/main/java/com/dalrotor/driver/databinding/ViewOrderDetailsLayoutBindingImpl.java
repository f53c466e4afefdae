/*
 * Builds the order-details binding from an inflated view tree and tracks whether a rebind is
 * pending. The public constructor has the base class walk the tree with the static id-to-slot map,
 * giving a 31-slot array with the root in slot 0 and mapped views in slots 1 to 30. The private
 * constructor then casts each slot to the type the abstract parent expects. After wiring,
 * invalidateAll marks the binding dirty and asks for a rebind, and executeBindings only clears
 * that mark because the layout declares no variables.
 */
package com.dalrotor.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewOrderDetailsLayoutBindingImpl extends ViewOrderDetailsLayoutBinding {

  /**
   * Null because the layout includes no other layouts, so mapBindings has no nested bindings to
   * create.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps a view id to its slot in the bindings array, and mapBindings stores each matching view at
   * that index; for example the id mapped to 6 lands in bindings[6], is cast to ImageView and
   * becomes ivBillImage.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  /**
   * The root LinearLayout, taken from slot 0; construction throws ClassCastException if the
   * layout's root is another type.
   */
  @NonNull
  public final LinearLayout mboundView0;

  // flag 0x1L: everything
  public long mDirtyFlags = -1;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131299289, 1);  // R.id.address_divider
    sViewsWithIds.put(2131299290, 2);  // R.id.copy_order_no
    sViewsWithIds.put(2131299291, 3);  // R.id.from_name_label
    sViewsWithIds.put(2131299292, 4);  // R.id.help_buy_images_layout
    sViewsWithIds.put(2131299293, 5);  // R.id.income_label
    sViewsWithIds.put(2131299294, 6);  // R.id.iv_bill_image
    sViewsWithIds.put(2131299295, 7);  // R.id.iv_order_times
    sViewsWithIds.put(2131299296, 8);  // R.id.iv_product_image
    sViewsWithIds.put(2131299297, 9);  // R.id.iv_see_product
    sViewsWithIds.put(2131299298, 10);  // R.id.iv_shop_image
    sViewsWithIds.put(2131299299, 11);  // R.id.no_income_view
    sViewsWithIds.put(2131299300, 12);  // R.id.one_key_layout
    sViewsWithIds.put(2131299301, 13);  // R.id.order_tag_layout
    sViewsWithIds.put(2131299302, 14);  // R.id.ordinary_layout
    sViewsWithIds.put(2131299303, 15);  // R.id.other_type_layout
    sViewsWithIds.put(2131299304, 16);  // R.id.photo_layout
    sViewsWithIds.put(2131299305, 17);  // R.id.rv_price_list
    sViewsWithIds.put(2131299306, 18);  // R.id.source_order_label
    sViewsWithIds.put(2131299307, 19);  // R.id.to_name_label
    sViewsWithIds.put(2131299308, 20);  // R.id.top_layout
    sViewsWithIds.put(2131299225, 21);  // R.id.tv_from_name
    sViewsWithIds.put(2131298086, 22);  // R.id.tv_income
    sViewsWithIds.put(2131298635, 23);  // R.id.tv_order_no
    sViewsWithIds.put(2131299309, 24);  // R.id.tv_order_times
    sViewsWithIds.put(2131299310, 25);  // R.id.tv_product_cost
    sViewsWithIds.put(2131298652, 26);  // R.id.tv_remark
    sViewsWithIds.put(2131299311, 27);  // R.id.tv_see_product
    sViewsWithIds.put(2131299312, 28);  // R.id.tv_source_order
    sViewsWithIds.put(2131299313, 29);  // R.id.tv_time_down
    sViewsWithIds.put(2131299228, 30);  // R.id.tv_to_name
  }

  public ViewOrderDetailsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 31 must equal the largest slot in sViewsWithIds plus one, so that every mapped
    // index, 1 to 30, and the root slot 0 fit.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
  }

  private ViewOrderDetailsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order must follow the parent constructor's parameter order; a view whose type differs
    // from its cast throws here, and an id absent from the inflated tree leaves its slot null,
    // which is passed through unchanged.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.view.View) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.view.View) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.view.View) bindings[11]
        , (com.dalrotor.driver.view.OrderDetailsViewTopLayout) bindings[12]
        , (com.dalrotor.driver.view.FlexTagLayout) bindings[13]
        , (com.dalrotor.driver.view.OrderDetailsViewTopLayout) bindings[14]
        , (com.dalrotor.driver.view.OrderDetailsTypeHelpBuy) bindings[15]
        , (com.dalrotor.driver.view.OrderDetailsViewTopLayout) bindings[16]
        , (androidx.recyclerview.widget.RecyclerView) bindings[17]
        , (android.view.View) bindings[18]
        , (android.view.View) bindings[19]
        , (com.dalrotor.driver.view.OrderDetailsViewTopLayout) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[23]
        , (android.view.View) bindings[24]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[26]
        , (android.view.View) bindings[27]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[30]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears any plain tag on the root once mapping is done, before this binding is attached to
    // it.
    this.mboundView0.setTag(null);
    // Attaches this binding to the root view so it can later be found from that view.
    setRootTag(root);
    // Runs last so the first rebind is requested only after every field is assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock guards mDirtyFlags, which hasPendingBindings and executeBindings also read or write
    // under the same monitor.
    synchronized (this) {
      // The single flag 0x1 marks everything dirty; it replaces the initial -1, which is also
      // nonzero, so hasPendingBindings reports true either way.
      mDirtyFlags = 0x1L;
    }
    // Called outside the lock; the base class schedules executeBindings rather than running it
    // here.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any nonzero value, including the initial -1, counts as pending; only executeBindings sets
      // it back to 0.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables are declared, so the id and value are ignored and every call returns true.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields nothing is observed, so no field change can call for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags is the whole rebind: there are no expressions to evaluate, so views keep
    // whatever values callers set on them directly.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
