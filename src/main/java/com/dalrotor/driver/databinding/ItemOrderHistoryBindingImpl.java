/*
 * Binds the order history row, which has no variables. The constructor gathers 27 views, the root
 * in slot 0 and 26 more by id, into ItemOrderHistoryBinding's fields and schedules one pass. Each
 * pass only clears mDirtyFlags, so the views keep whatever state other code gives them.
 */
package com.dalrotor.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrotor.driver.view.FlexTagLayout;
import com.dalrotor.driver.view.OrderHistoryItemTopLayout;
import com.dalrotor.driver.view.OrderHistoryItemTypeHelpBuy;
import com.dalrotor.driver.view.OrderHistoryItemTypeOneKey;
import com.dalrotor.driver.view.OrderHistoryItemTypePhoto;
import com.dalrotor.driver.view.OrderHistoryTypeOrdinary;

public class ItemOrderHistoryBindingImpl extends ItemOrderHistoryBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids fill slots 1 to 26. Some ids also appear in ItemOrderBindingImpl's table at
        // different slots (2131296566 is 11 there, 10 here), so each binding needs its own table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131298503, 1);
        sViewsWithIds.put(2131296833, 2);
        sViewsWithIds.put(2131296742, 3);
        sViewsWithIds.put(2131296743, 4);
        sViewsWithIds.put(2131296741, 5);
        sViewsWithIds.put(2131296740, 6);
        sViewsWithIds.put(2131296409, 7);
        sViewsWithIds.put(2131296702, 8);
        sViewsWithIds.put(2131296567, 9);
        sViewsWithIds.put(2131296566, 10);
        sViewsWithIds.put(2131296830, 11);
        sViewsWithIds.put(2131298615, 12);
        sViewsWithIds.put(2131297560, 13);
        sViewsWithIds.put(2131298235, 14);
        sViewsWithIds.put(2131298554, 15);
        sViewsWithIds.put(2131298071, 16);
        sViewsWithIds.put(2131297279, 17);
        sViewsWithIds.put(2131296737, 18);
        sViewsWithIds.put(2131296506, 19);
        sViewsWithIds.put(2131297280, 20);
        sViewsWithIds.put(2131296738, 21);
        sViewsWithIds.put(2131296735, 22);
        sViewsWithIds.put(2131297281, 23);
        sViewsWithIds.put(2131296739, 24);
        sViewsWithIds.put(2131296736, 25);
        sViewsWithIds.put(2131298506, 26);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public ItemOrderHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots: the root plus 26 mapped ids. Any index below must stay under this count or the
        // array access throws.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    public ItemOrderHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass expects views in its own field order. Slot 19, for example, goes in
        // second as a ConstraintLayout, so that view must have that type or the cast throws.
        super(bindingComponent, root, 0
            , (Barrier) bindings[7]
            , (ConstraintLayout) bindings[19]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (FlexTagLayout) bindings[8]
            , (TextView) bindings[22]
            , (TextView) bindings[25]
            , (TextView) bindings[18]
            , (TextView) bindings[21]
            , (TextView) bindings[24]
            , (OrderHistoryItemTypeHelpBuy) bindings[6]
            , (OrderHistoryItemTypeOneKey) bindings[5]
            , (OrderHistoryTypeOrdinary) bindings[3]
            , (OrderHistoryItemTypePhoto) bindings[4]
            , (Guideline) bindings[11]
            , (OrderHistoryItemTopLayout) bindings[2]
            , (TextView) bindings[17]
            , (TextView) bindings[20]
            , (TextView) bindings[23]
            , (TextView) bindings[13]
            , (TextView) bindings[16]
            , (TextView) bindings[14]
            , (View) bindings[1]
            , (View) bindings[26]
            , (View) bindings[15]
            , (View) bindings[12]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag ties this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, because there is nothing per variable to track.
                mDirtyFlags = 0x1L;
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
            // Returns true for any id without storing the value.
            return true;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so no change ever marks this binding dirty from here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a pass only resets the flags, and hasPendingBindings reports
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
