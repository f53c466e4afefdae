/*
 * Binds the index layout without data variables. A static table maps 18 view ids to slots 1 to 18,
 * and mapBindings fills a 19-slot array with slot 0 for the root. The array constructor casts each
 * slot into the parent ActivityIndexBinding's positional order. The dirty flag is set, checked and
 * cleared under a lock on this binding, but no view is updated.
 */
package com.dalrotor.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityIndexBindingImpl extends ActivityIndexBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * All bits set, so the binding counts as pending until the first executeBindings.
   */
  public long mDirtyFlags = -1;

  static {
    sIncludes = null;

    // Each of slots 1 to 18 is used once; several of these id keys also appear in the home
    // binding's table under other slot numbers.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131298599, 1);
    sViewsWithIds.put(2131298590, 2);
    sViewsWithIds.put(2131297037, 3);
    sViewsWithIds.put(2131297035, 4);
    sViewsWithIds.put(2131298614, 5);
    sViewsWithIds.put(2131298468, 6);
    sViewsWithIds.put(2131297077, 7);
    sViewsWithIds.put(2131298371, 8);
    sViewsWithIds.put(2131298532, 9);
    sViewsWithIds.put(2131298158, 10);
    sViewsWithIds.put(2131298524, 11);
    sViewsWithIds.put(2131298132, 12);
    sViewsWithIds.put(2131296982, 13);
    sViewsWithIds.put(2131296777, 14);
    sViewsWithIds.put(2131297689, 15);
    sViewsWithIds.put(2131298342, 16);
    sViewsWithIds.put(2131298537, 17);
    sViewsWithIds.put(2131297397, 18);
  }

  public ActivityIndexBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 19 slots: 18 mapped views plus the root at slot 0. A view missing from the layout leaves its
    // slot null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  public ActivityIndexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order must match the ActivityIndexBinding constructor exactly. For example, slot 18
    // is the only RecyclerView and slot 15 the XTabLayout; a mismatch either misassigns views or
    // throws ClassCastException.
    super(bindingComponent, root, 0, (androidx.constraintlayout.widget.Group) bindings[14]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[18]
        , (com.androidkun.xtablayout.XTabLayout) bindings[15]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[11]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[17]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[5]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's layout marker tag, and the next line records this binding on the root
    // view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the flag to 1 and schedules a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variableId and keeps nothing, since the layout has no variables.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole pass, because no expressions are bound.
      mDirtyFlags = 0;
    }
  }
}
