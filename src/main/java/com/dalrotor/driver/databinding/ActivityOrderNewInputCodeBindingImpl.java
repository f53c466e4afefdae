/*
 * Wraps a ConstraintLayout holding two camera preview views, a viewfinder, two EditTexts, a tab
 * layout, two lists and several labels and icons, so code can reach each view as a typed field;
 * nothing is bound from data. The two-argument constructor maps 21 views by id into a 22-slot
 * array. It forwards that array to the three-argument constructor, which casts each slot to the
 * type the base class expects. A single dirty bit links the calls: the constructor sets it,
 * requestRebind schedules executeBindings, and that method clears it so hasPendingBindings reports
 * false.
 */
package com.dalrotor.driver.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public class ActivityOrderNewInputCodeBindingImpl extends ActivityOrderNewInputCodeBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Values run from 1 to 21 and each is used once, so every slot after the root holds
        // exactly one view.
        sViewsWithIds.put(2131298597, 1);
        sViewsWithIds.put(2131297083, 2);
        sViewsWithIds.put(2131297971, 3);
        sViewsWithIds.put(2131297689, 4);
        sViewsWithIds.put(2131297121, 5);
        sViewsWithIds.put(2131296662, 6);
        sViewsWithIds.put(2131298066, 7);
        sViewsWithIds.put(2131297894, 8);
        sViewsWithIds.put(2131298181, 9);
        sViewsWithIds.put(2131297468, 10);
        sViewsWithIds.put(2131297450, 11);
        sViewsWithIds.put(2131297345, 12);
        sViewsWithIds.put(2131298620, 13);
        sViewsWithIds.put(2131298617, 14);
        sViewsWithIds.put(2131298615, 15);
        sViewsWithIds.put(2131297032, 16);
        sViewsWithIds.put(2131298402, 17);
        sViewsWithIds.put(2131296933, 18);
        sViewsWithIds.put(2131298122, 19);
        sViewsWithIds.put(2131297467, 20);
        sViewsWithIds.put(2131298180, 21);
    }
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityOrderNewInputCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The count 22 must stay one above the largest value in sViewsWithIds, because slot 21 is
        // the highest slot written.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public ActivityOrderNewInputCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base class constructor, not slot order: the first view passed
        // is slot 6 and the last is slot 13. A view whose real type differs from its cast throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.camera.view.PreviewView) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.androidkun.xtablayout.XTabLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.EditText) bindings[3]
            , (android.view.View) bindings[1]
            , (androidx.camera.view.PreviewView) bindings[15]
            , (android.view.View) bindings[14]
            , (com.king.zxing.ViewfinderView) bindings[13]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag drops the marker that mapBindings read. setRootTag then stores
        // this binding on the root view so it can be found from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any variable id is accepted and reported as set, but the value is not kept;
        // executeBindings reads nothing.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
