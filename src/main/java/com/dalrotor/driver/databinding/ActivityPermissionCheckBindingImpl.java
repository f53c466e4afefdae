/*
 * Gives typed access to a layout with a scroll view, fifteen PermissionCheckLayout rows, image
 * views, seven text views and a plain View, and binds no data to them. mapBindings fills a 28-slot
 * array from the root and 27 ids. The second constructor casts each slot into a superclass field
 * by argument position. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags
 * under the binding's lock to schedule and finish a rebind, and that rebind changes no view.
 */
package com.dalrotor.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrotor.driver.view.PermissionCheckLayout;

public class ActivityPermissionCheckBindingImpl extends ActivityPermissionCheckBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131298588, 1);
        sViewsWithIds.put(2131297071, 2);
        sViewsWithIds.put(2131296952, 3);
        sViewsWithIds.put(2131298417, 4);
        sViewsWithIds.put(2131298053, 5);
        sViewsWithIds.put(2131298103, 6);
        sViewsWithIds.put(2131298211, 7);
        sViewsWithIds.put(2131298104, 8);
        sViewsWithIds.put(2131297054, 9);
        sViewsWithIds.put(2131298172, 10);
        sViewsWithIds.put(2131297235, 11);
        sViewsWithIds.put(2131297305, 12);
        sViewsWithIds.put(2131297311, 13);
        sViewsWithIds.put(2131297312, 14);
        sViewsWithIds.put(2131297313, 15);
        sViewsWithIds.put(2131297314, 16);
        sViewsWithIds.put(2131297315, 17);
        sViewsWithIds.put(2131297316, 18);
        sViewsWithIds.put(2131297317, 19);
        sViewsWithIds.put(2131297318, 20);
        sViewsWithIds.put(2131297306, 21);
        sViewsWithIds.put(2131297307, 22);
        sViewsWithIds.put(2131297319, 23);
        sViewsWithIds.put(2131297308, 24);
        sViewsWithIds.put(2131297309, 25);
        sViewsWithIds.put(2131297310, 26);
        sViewsWithIds.put(2131298049, 27);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ActivityPermissionCheckBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the root slot plus the 27 mapped ids, and it must stay above the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    public ActivityPermissionCheckBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. The rows
        // go 12, 21, 22, 24, 25, 26, then 13 to 20, then 23. Moving one argument therefore hands a
        // field another row's view with no error, since all the rows share one type.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[9]
            , (ImageView) bindings[2]
            , (NestedScrollView) bindings[11]
            , (PermissionCheckLayout) bindings[12]
            , (PermissionCheckLayout) bindings[21]
            , (PermissionCheckLayout) bindings[22]
            , (PermissionCheckLayout) bindings[24]
            , (PermissionCheckLayout) bindings[25]
            , (PermissionCheckLayout) bindings[26]
            , (PermissionCheckLayout) bindings[13]
            , (PermissionCheckLayout) bindings[14]
            , (PermissionCheckLayout) bindings[15]
            , (PermissionCheckLayout) bindings[16]
            , (PermissionCheckLayout) bindings[17]
            , (PermissionCheckLayout) bindings[18]
            , (PermissionCheckLayout) bindings[19]
            , (PermissionCheckLayout) bindings[20]
            , (PermissionCheckLayout) bindings[23]
            , (TextView) bindings[27]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (View) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Frees the root's tag; setRootTag then records this binding on the root for later lookup.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single dirty bit here; requestRebind schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still due, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored, and every call returns true whatever the id or value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (the count passed to super is 0), so change events
        // are never handled.
        return false;
    }

    @Override
    public void executeBindings() {
        // Uses the same lock as invalidateAll so the reset and a concurrent set do not interleave;
        // clearing the flag is the whole rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
