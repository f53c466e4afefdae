/*
 * Binds a phone string to tvPhone's text and a click listener to tvChangePhoneNext. Each setter
 * stores its value, sets its own dirty bit and schedules a rebind; executeBindings then takes and
 * clears all bits under the lock and writes only the views whose bits are set, with a third bit
 * forcing both writes after invalidateAll.
 */
package com.dalrotor.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalrotor.driver.BR;

public class ActivityChangePhoneBindingImpl extends ActivityChangePhoneBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final LinearLayout mboundView0;

  // flag 0 (0x1L): phone, flag 1 (0x2L): clickListener, flag 0x4L: everything
  public long mDirtyFlags = -1;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131298684, 1);  // R.id.view_status_bar
    sViewsWithIds.put(2131298769, 2);  // R.id.tv_phone
    sViewsWithIds.put(2131299350, 3);  // R.id.tv_change_phone_next
  }

  public ActivityChangePhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityChangePhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 is the everything bit: both masks in executeBindings include it, so the first pass
      // writes the text and the listener even if neither setter has run.
      mDirtyFlags = 0x4L;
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
    // Dispatches by BR id; any other id leaves both values untouched and returns false.
    if (BR.phone == variableId) {
      setPhone((String) variable);
    }     else if (BR.clickListener == variableId) {
      setClickListener((View.OnClickListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPhone(@Nullable String Phone) {
    this.mPhone = Phone;
    synchronized (this) {
      // ORed in so that a clickListener bit already pending is kept.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.phone);
    super.requestRebind();
  }

  @Override
  public void setClickListener(@Nullable View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.clickListener);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Copying and zeroing under one lock means a setter that runs during the pass sets a fresh
      // bit for the next pass instead of having it wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String phone = mPhone;
    View.OnClickListener clickListener = mClickListener;

    // 0x5 is the phone bit plus the everything bit; for example, after setPhone alone dirtyFlags
    // is 0x1, so 0x1 & 0x5 writes the text while 0x1 & 0x6 is 0 and the listener is left as it
    // was.
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.tvPhone, phone);
    }

    if ((dirtyFlags & 0x6L) != 0) {
      this.tvChangePhoneNext.setOnClickListener(clickListener);
    }
  }
}
