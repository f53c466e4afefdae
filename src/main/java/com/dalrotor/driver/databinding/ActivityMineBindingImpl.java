/*
 * Maps twenty-nine id-bearing views of a ConstraintLayout-rooted screen into a thirty-slot array
 * and passes them, cast to their types, into ActivityMineBinding. They include a Banner, three
 * RecyclerViews, a constraint Barrier and Group, and several plain Views. Twenty-eight keys are
 * fixed ids, and one follows R.id.banner. The root is stored in rootLayout. A single dirty bit,
 * set by invalidateAll and cleared by executeBindings, tracks a pending rebind that has nothing to
 * apply.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrotor.driver.R;

import com.dalrotor.driver.view.CustomTitleBarView;
import com.youth.banner.Banner;

public class ActivityMineBindingImpl extends ActivityMineBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Values 1 to 29 are each used once; SparseIntArray.put overwrites an existing key, so if
        // two keys held the same id, the later entry would win and the earlier slot would stay
        // null.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131298588, 1);
        viewIdMap.put(2131297908, 2);
        viewIdMap.put(2131298523, 3);
        viewIdMap.put(2131298560, 4);
        viewIdMap.put(2131298556, 5);
        viewIdMap.put(2131298236, 6);
        viewIdMap.put(2131298086, 7);
        viewIdMap.put(2131298137, 8);
        viewIdMap.put(2131298225, 9);
        viewIdMap.put(2131298084, 10);
        viewIdMap.put(2131298231, 11);
        viewIdMap.put(2131298138, 12);
        viewIdMap.put(2131298553, 13);
        viewIdMap.put(2131298199, 14);
        viewIdMap.put(2131297405, 15);
        viewIdMap.put(2131297406, 16);
        viewIdMap.put(2131297076, 17);
        viewIdMap.put(2131298463, 18);
        viewIdMap.put(2131298613, 19);
        viewIdMap.put(2131298466, 20);
        viewIdMap.put(2131298462, 21);
        viewIdMap.put(2131298464, 22);
        viewIdMap.put(2131298465, 23);
        viewIdMap.put(2131296819, 24);
        // This entry uses the app's R.id.banner, so it follows that id rather than a fixed number.
        viewIdMap.put(R.id.banner, 25);
        viewIdMap.put(2131296397, 26);
        viewIdMap.put(2131298552, 27);
        viewIdMap.put(2131298197, 28);
        viewIdMap.put(2131297404, 29);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ActivityMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirty slots: the highest mapped index, 29, plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, includedLayouts, viewIdMap));
    }
    public ActivityMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Barrier and Group are ConstraintLayout helper views with their own ids, so mapBindings
        // finds them like any other view; here they come from slots 26 and 24.
        super(bindingComponent, root, 0
            , (Banner) bindings[25]
            , (Barrier) bindings[26]
            , (Group) bindings[24]
            , (ImageView) bindings[17]
            , (RecyclerView) bindings[29]
            , (RecyclerView) bindings[15]
            , (RecyclerView) bindings[16]
            , (CustomTitleBarView) bindings[2]
            , (TextView) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[12]
            , (TextView) bindings[28]
            , (TextView) bindings[14]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[6]
            , (TextView) bindings[21]
            , (TextView) bindings[18]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[20]
            , (View) bindings[3]
            , (View) bindings[27]
            , (View) bindings[13]
            , (View) bindings[5]
            , (View) bindings[4]
            , (View) bindings[1]
            , (View) bindings[19]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 0x1, replacing the all-ones initial value, and queues a rebind;
        // hasPendingBindings then reports true until executeBindings runs.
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
        // There is no setter for any variable: the value is dropped and true comes back for every
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // Only the dirty bit is reset; this layout has no binding expressions, so no view is
        // written during a rebind.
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
