/*
 * Finds the nineteen id-bearing views of a layout whose root is a DrawerLayout. It places them in
 * a twenty-slot array and passes them, cast to their widget types, into the ActivityMainBinding
 * constructor. A single dirtyFlags bit is set by invalidateAll and cleared by executeBindings. No
 * variables or observed fields are bound, so a rebind only clears that bit.
 */
package com.dalrotor.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.bigman.wmzx.customcardview.library.CardView;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Each key is a view id met while scanning the tree, and each value is the slot in the
        // bindings array that the view lands in; slots run from 1 to 19 and no two keys share one.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131297782, 1);
        viewIdMap.put(2131297718, 2);
        viewIdMap.put(2131297762, 3);
        viewIdMap.put(2131296892, 4);
        viewIdMap.put(2131297771, 5);
        viewIdMap.put(2131297689, 6);
        viewIdMap.put(2131298500, 7);
        viewIdMap.put(2131296467, 8);
        viewIdMap.put(2131297785, 9);
        viewIdMap.put(2131297346, 10);
        viewIdMap.put(2131297809, 11);
        viewIdMap.put(2131297784, 12);
        viewIdMap.put(2131297797, 13);
        viewIdMap.put(2131297786, 14);
        viewIdMap.put(2131296866, 15);
        viewIdMap.put(2131297825, 16);
        viewIdMap.put(2131297816, 17);
        viewIdMap.put(2131296891, 18);
        viewIdMap.put(2131297180, 19);
    }

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 20 is the highest slot, 19, plus one for slot 0, which mapBindings fills with
        // the root view; an id missing from the tree leaves its slot null, and the next
        // constructor passes that null on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, includedLayouts, viewIdMap));
    }
    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the parent constructor's parameter order, not slot order; slot 0,
        // the root, is cast to DrawerLayout, so the inflated root has to be one or construction
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (CardView) bindings[8]
            , (DrawerLayout) bindings[0]
            , (ImageView) bindings[15]
            , (ImageView) bindings[18]
            , (ImageView) bindings[4]
            , (ImageView) bindings[19]
            , (TextView) bindings[10]
            , (XTabLayout) bindings[6]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[12]
            , (TextView) bindings[9]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (TextView) bindings[11]
            , (TextView) bindings[17]
            , (TextView) bindings[16]
            , (ViewPager) bindings[7]
        );
        // Clears the layout tag that mapBindings read to put the root into slot 0.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        // dirtyFlags already holds all ones from its initializer, which runs once super returns;
        // this call narrows it to 0x1 and schedules the first rebind.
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
