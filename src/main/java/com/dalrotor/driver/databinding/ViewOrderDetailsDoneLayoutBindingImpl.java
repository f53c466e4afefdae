package com.dalrotor.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewOrderDetailsDoneLayoutBindingImpl extends ViewOrderDetailsDoneLayoutBinding {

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
    sViewsWithIds = new SparseIntArray();
    // Indexes run from 1 to 41 with no gaps, matching the constructor's parameter order. Slot 0
    // stays reserved for the root.
    sViewsWithIds.put(2131299248, 1);  // R.id.view_order_details_done_layout_a_upper
    sViewsWithIds.put(2131299249, 2);  // R.id.view_order_details_done_layout_b_upper
    sViewsWithIds.put(2131299250, 3);  // R.id.view_order_details_done_layout_c_upper
    sViewsWithIds.put(2131299251, 4);  // R.id.view_order_details_done_layout_d_upper
    sViewsWithIds.put(2131299252, 5);  // R.id.view_order_details_done_layout_d
    sViewsWithIds.put(2131299253, 6);  // R.id.view_order_details_done_layout_e_upper
    sViewsWithIds.put(2131299254, 7);  // R.id.view_order_details_done_layout_e0
    sViewsWithIds.put(2131299255, 8);  // R.id.view_order_details_done_layout_f
    sViewsWithIds.put(2131299256, 9);  // R.id.view_order_details_done_layout_f0
    sViewsWithIds.put(2131299257, 10);  // R.id.view_order_details_done_layout_g
    sViewsWithIds.put(2131299258, 11);  // R.id.view_order_details_done_layout_g0
    sViewsWithIds.put(2131299259, 12);  // R.id.view_order_details_done_layout_h
    sViewsWithIds.put(2131299260, 13);  // R.id.view_order_details_done_layout_i
    sViewsWithIds.put(2131299261, 14);  // R.id.view_order_details_done_layout_i0
    sViewsWithIds.put(2131299262, 15);  // R.id.view_order_details_done_layout_j
    sViewsWithIds.put(2131299263, 16);  // R.id.view_order_details_done_layout_j0
    sViewsWithIds.put(2131299264, 17);  // R.id.view_order_details_done_layout_k_upper
    sViewsWithIds.put(2131299265, 18);  // R.id.view_order_details_done_layout_k
    sViewsWithIds.put(2131299266, 19);  // R.id.view_order_details_done_layout_k0
    sViewsWithIds.put(2131299267, 20);  // R.id.view_order_details_done_layout_l
    sViewsWithIds.put(2131299268, 21);  // R.id.view_order_details_done_layout_l0
    sViewsWithIds.put(2131299269, 22);  // R.id.view_order_details_done_layout_m
    sViewsWithIds.put(2131299270, 23);  // R.id.view_order_details_done_layout_n
    sViewsWithIds.put(2131299271, 24);  // R.id.view_order_details_done_layout_o
    sViewsWithIds.put(2131299272, 25);  // R.id.view_order_details_done_layout_p_upper
    sViewsWithIds.put(2131299273, 26);  // R.id.view_order_details_done_layout_p
    sViewsWithIds.put(2131299274, 27);  // R.id.view_order_details_done_layout_q_upper
    sViewsWithIds.put(2131299275, 28);  // R.id.view_order_details_done_layout_r_upper
    sViewsWithIds.put(2131299276, 29);  // R.id.view_order_details_done_layout_r
    sViewsWithIds.put(2131299277, 30);  // R.id.view_order_details_done_layout_s
    sViewsWithIds.put(2131299278, 31);  // R.id.view_order_details_done_layout_t
    sViewsWithIds.put(2131299279, 32);  // R.id.view_order_details_done_layout_u_upper
    sViewsWithIds.put(2131299280, 33);  // R.id.view_order_details_done_layout_v_upper
    sViewsWithIds.put(2131299281, 34);  // R.id.view_order_details_done_layout_v
    sViewsWithIds.put(2131299282, 35);  // R.id.view_order_details_done_layout_w_upper
    sViewsWithIds.put(2131299283, 36);  // R.id.view_order_details_done_layout_w
    sViewsWithIds.put(2131299284, 37);  // R.id.view_order_details_done_layout_x_upper
    sViewsWithIds.put(2131299285, 38);  // R.id.view_order_details_done_layout_x
    sViewsWithIds.put(2131299286, 39);  // R.id.view_order_details_done_layout_y_upper
    sViewsWithIds.put(2131299287, 40);  // R.id.view_order_details_done_layout_y
    sViewsWithIds.put(2131299288, 41);  // R.id.view_order_details_done_layout_z
  }

  public ViewOrderDetailsDoneLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 42 = the root plus 41 ids. Any id given index 42 or more would fall outside the array that
    // mapBindings returns.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
  }

  private ViewOrderDetailsDoneLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the declared parameter type at the same position. A layout view of
    // another class throws ClassCastException here, while a missing id passes null into a @NonNull
    // field.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[7]
        , (com.dalrotor.driver.view.FlexTagLayout) bindings[8]
        , (android.view.View) bindings[9]
        , (com.dalrotor.driver.view.OrderHistoryItemTypeOneKey) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (com.dalrotor.driver.view.OrderHistoryItemTypePhoto) bindings[12]
        , (com.dalrotor.driver.view.OrderHistoryTypeOrdinary) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (com.dalrotor.driver.view.OrderHistoryItemTypeHelpBuy) bindings[15]
        , (android.view.View) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.view.View) bindings[18]
        , (android.view.View) bindings[19]
        , (android.view.View) bindings[20]
        , (android.view.View) bindings[21]
        , (android.view.View) bindings[22]
        , (android.view.View) bindings[23]
        , (android.view.View) bindings[24]
        , (android.widget.TextView) bindings[25]
        , (android.view.View) bindings[26]
        , (android.widget.TextView) bindings[27]
        , (android.view.View) bindings[28]
        , (android.widget.ImageView) bindings[29]
        , (android.widget.ImageView) bindings[30]
        , (android.widget.ImageView) bindings[31]
        , (android.widget.TextView) bindings[32]
        , (android.view.View) bindings[33]
        , (android.widget.ImageView) bindings[34]
        , (android.view.View) bindings[35]
        , (android.widget.ImageView) bindings[36]
        , (android.widget.TextView) bindings[37]
        , (android.view.View) bindings[38]
        , (android.view.View) bindings[39]
        , (android.view.View) bindings[40]
        , (android.widget.ImageView) bindings[41]
        );
    // Slot 0 is the root passed in, so this cast requires the layout's top element to be a
    // LinearLayout.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag mapBindings used to find the root. setRootTag then records this binding on
    // it, so lookups from the root view return this instance.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs after every field is set, so the rebind it schedules never reads an unassigned view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x1 is the only flag and marks the whole layout dirty. The lock guards mDirtyFlags, while
      // requestRebind is called outside it.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // With no child bindings, pending work depends on this flag alone.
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
    // No observable fields are tracked (local field count 0), so there is never a change to
    // report.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Nothing is written to the views; a rebind only clears the dirty flag.
      mDirtyFlags = 0;
    }
  }
}
