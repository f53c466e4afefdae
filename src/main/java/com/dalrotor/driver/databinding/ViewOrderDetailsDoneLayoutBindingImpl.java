/*
 * Builds the binding for a large LinearLayout-rooted layout. The public constructor has
 * mapBindings place forty-one id'd views into slots 1 to 41 of a 42-slot array, with the root at
 * slot 0. The private constructor casts each slot to the type of the matching base class parameter
 * and passes them up in order. No variables or observed fields exist, so the dirty flag only
 * tracks whether a pass is pending, and executeBindings changes no view.
 */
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
    // Slots run 1 to 41 with one distinct key each; a duplicated key would overwrite the earlier
    // entry in SparseIntArray and leave that slot null.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131299248, 1);  // R.id.tv_order_number
    sViewsWithIds.put(2131299249, 2);  // R.id.tv_income_amount
    sViewsWithIds.put(2131299250, 3);  // R.id.rv_income_list
    sViewsWithIds.put(2131299251, 4);  // R.id.tv_source_platform
    sViewsWithIds.put(2131299252, 5);  // R.id.tv_order_remark
    sViewsWithIds.put(2131299253, 6);  // R.id.source_platform_label
    sViewsWithIds.put(2131299254, 7);  // R.id.tv_goods_info
    sViewsWithIds.put(2131299255, 8);  // R.id.order_tags_layout
    sViewsWithIds.put(2131299256, 9);  // R.id.tv_stage_times
    sViewsWithIds.put(2131299257, 10);  // R.id.one_key_item
    sViewsWithIds.put(2131299258, 11);  // R.id.tv_ai_tag
    sViewsWithIds.put(2131299259, 12);  // R.id.photo_item
    sViewsWithIds.put(2131299260, 13);  // R.id.ordinary_item
    sViewsWithIds.put(2131299261, 14);  // R.id.tv_receiver_name
    sViewsWithIds.put(2131299262, 15);  // R.id.help_buy_item
    sViewsWithIds.put(2131299263, 16);  // R.id.receiver_name_label
    sViewsWithIds.put(2131299264, 17);  // R.id.tv_product_price
    sViewsWithIds.put(2131299265, 18);  // R.id.income_hidden_view
    sViewsWithIds.put(2131299266, 19);  // R.id.income_amount_label
    sViewsWithIds.put(2131299267, 20);  // R.id.purchase_images_layout
    sViewsWithIds.put(2131299268, 21);  // R.id.tv_contact_phone
    sViewsWithIds.put(2131299269, 22);  // R.id.contact_layout
    sViewsWithIds.put(2131299270, 23);  // R.id.goods_photo_layout
    sViewsWithIds.put(2131299271, 24);  // R.id.pickup_photo_layout
    sViewsWithIds.put(2131299272, 25);  // R.id.tv_finished_time
    sViewsWithIds.put(2131299273, 26);  // R.id.photo_order_layout
    sViewsWithIds.put(2131299274, 27);  // R.id.tv_finished_time_label
    sViewsWithIds.put(2131299275, 28);  // R.id.copy_order_number
    sViewsWithIds.put(2131299276, 29);  // R.id.iv_store_photo
    sViewsWithIds.put(2131299277, 30);  // R.id.iv_product_photo
    sViewsWithIds.put(2131299278, 31);  // R.id.iv_bill_photo
    sViewsWithIds.put(2131299279, 32);  // R.id.tv_sender_name
    sViewsWithIds.put(2131299280, 33);  // R.id.sender_name_label
    sViewsWithIds.put(2131299281, 34);  // R.id.iv_goods_photo
    sViewsWithIds.put(2131299282, 35);  // R.id.contact_divider
    sViewsWithIds.put(2131299283, 36);  // R.id.iv_pickup_photo
    sViewsWithIds.put(2131299284, 37);  // R.id.tv_order_state
    sViewsWithIds.put(2131299285, 38);  // R.id.iv_stage_times
    sViewsWithIds.put(2131299286, 39);  // R.id.order_images_layout
    sViewsWithIds.put(2131299287, 40);  // R.id.iv_goods_info
    sViewsWithIds.put(2131299288, 41);  // R.id.iv_photo_order
  }

  public ViewOrderDetailsDoneLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 42 is one root slot plus 41 mapped slots; adding a view needs both a new map entry and a
    // larger count here.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
  }

  private ViewOrderDetailsDoneLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 8, 10, 12, 13 and 15 are cast to project view classes and slot 3 to RecyclerView. A
    // mismatched view type fails with ClassCastException during construction, and an id absent
    // from the layout passes null into its field.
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
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's plain tag, which mapBindings used to place the root at slot 0.
    this.mboundView0.setTag(null);
    // Attaches this binding to the root so it can later be looked up from that view.
    setRootTag(root);
    // Leaves mDirtyFlags at 0x1 and requests the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x1 is the only bit used, as there are no variables whose own bits would need setting.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any nonzero value, including the initial -1, counts as pending.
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
      // Resets the flag under the lock so a concurrent invalidateAll is not lost between the check
      // and the reset.
      mDirtyFlags = 0;
    }
  }
}
