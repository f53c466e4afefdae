/*
 * Finds twelve id-bearing views of a LinearLayout-rooted screen and passes them, typed, into
 * ActivityNavSelectBinding. They are a SettingItemGuideView, a SettingItemSwitchView, a title bar,
 * six ImageViews and three RelativeLayouts. A one-bit dirtyFlags marks a rebind as pending.
 * Rebinding has no expressions to apply and just clears the bit.
 */
package com.dalrotor.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrotor.driver.view.CustomTitleBarView;
import com.dalrotor.driver.view.SettingItemGuideView;
import com.dalrotor.driver.view.SettingItemSwitchView;

public class ActivityNavSelectBindingImpl extends ActivityNavSelectBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Ids map one-to-one onto slots 1 to 12.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131297908, 1);
        viewIdMap.put(2131297452, 2);
        viewIdMap.put(2131297028, 3);
        viewIdMap.put(2131297045, 4);
        viewIdMap.put(2131297451, 5);
        viewIdMap.put(2131296999, 6);
        viewIdMap.put(2131297044, 7);
        viewIdMap.put(2131297453, 8);
        viewIdMap.put(2131297075, 9);
        viewIdMap.put(2131297047, 10);
        viewIdMap.put(2131297629, 11);
        viewIdMap.put(2131296823, 12);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public ActivityNavSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 13 leaves slot 0 for the root, which is stored below as rootLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, viewIdMap));
    }
    public ActivityNavSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in parameter order rather than slot order: the first argument is slot 12,
        // and the title bar, slot 1, comes last.
        super(bindingComponent, root, 0
            , (SettingItemGuideView) bindings[12]
            , (ImageView) bindings[6]
            , (ImageView) bindings[3]
            , (ImageView) bindings[7]
            , (ImageView) bindings[4]
            , (ImageView) bindings[10]
            , (ImageView) bindings[9]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[8]
            , (SettingItemSwitchView) bindings[11]
            , (CustomTitleBarView) bindings[1]
            );
        // A root that is not a LinearLayout makes this cast throw ClassCastException.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial dirtyFlags with 0x1 and calls requestRebind, so
        // hasPendingBindings is true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // Resets the bit under the lock; no view is updated.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
