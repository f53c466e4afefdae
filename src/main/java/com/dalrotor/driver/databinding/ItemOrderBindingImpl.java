/*
 * Binds the order row layout, which has no variables. The constructor collects 29 views into
 * ItemOrderBinding's fields, and the dirty-flag methods only mark and clear a single bit because
 * no view values are computed here.
 */
package com.dalrotor.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrotor.driver.view.FlexTagLayout;
import com.dalrotor.driver.view.MySeekBar2;
import com.dalrotor.driver.view.OrderTypeHelpBuy;
import com.dalrotor.driver.view.OrderTypeOneKey;
import com.dalrotor.driver.view.OrderTypeOrdinary;
import com.dalrotor.driver.view.OrderTypePhoto;
import com.dalrotor.driver.view.OrderViewTopLayout;

public class ItemOrderBindingImpl extends ItemOrderBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 1 to 28; slot 0 is the root, taken from the view passed in.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131298503, 1);
        sViewsWithIds.put(2131296833, 2);
        sViewsWithIds.put(2131296742, 3);
        sViewsWithIds.put(2131296743, 4);
        sViewsWithIds.put(2131296741, 5);
        sViewsWithIds.put(2131296740, 6);
        sViewsWithIds.put(2131296409, 7);
        sViewsWithIds.put(2131296702, 8);
        sViewsWithIds.put(2131298188, 9);
        sViewsWithIds.put(2131296567, 10);
        sViewsWithIds.put(2131296566, 11);
        sViewsWithIds.put(2131296830, 12);
        sViewsWithIds.put(2131297560, 13);
        sViewsWithIds.put(2131297561, 14);
        sViewsWithIds.put(2131297559, 15);
        sViewsWithIds.put(2131296745, 16);
        sViewsWithIds.put(2131296749, 17);
        sViewsWithIds.put(2131298435, 18);
        sViewsWithIds.put(2131296405, 19);
        sViewsWithIds.put(2131298507, 20);
        sViewsWithIds.put(2131298274, 21);
        sViewsWithIds.put(2131296959, 22);
        sViewsWithIds.put(2131298024, 23);
        sViewsWithIds.put(2131297500, 24);
        sViewsWithIds.put(2131297501, 25);
        sViewsWithIds.put(2131297040, 26);
        sViewsWithIds.put(2131296515, 27);
        sViewsWithIds.put(2131298506, 28);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public ItemOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 slots: the root plus the 28 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    public ItemOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass field order, not slot order. A slot number changed here
        // but not in sViewsWithIds would hand the wrong view to that field, or throw at the cast.
        super(bindingComponent, root, 0
            , (Barrier) bindings[19]
            , (Barrier) bindings[7]
            , (TextView) bindings[27]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (FlexTagLayout) bindings[8]
            , (OrderTypeHelpBuy) bindings[6]
            , (OrderTypeOneKey) bindings[5]
            , (OrderTypeOrdinary) bindings[3]
            , (OrderTypePhoto) bindings[4]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (Guideline) bindings[12]
            , (OrderViewTopLayout) bindings[2]
            , (ImageView) bindings[22]
            , (ImageView) bindings[26]
            , (MySeekBar2) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[15]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[23]
            , (TextView) bindings[9]
            , (TextView) bindings[21]
            , (TextView) bindings[18]
            , (View) bindings[1]
            , (View) bindings[28]
            , (View) bindings[20]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Only the root's tag is cleared; the other views are found by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the one dirty bit and requests a rebind, which only clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, because there are no variables to track.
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
            // Every id is reported as accepted while nothing is stored, so setting a variable has
            // no effect on this layout.
            return true;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is nothing to react
        // to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a bind pass does, and hasPendingBindings turns false after
            // it.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
