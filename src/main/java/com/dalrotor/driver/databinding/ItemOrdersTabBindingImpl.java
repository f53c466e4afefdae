/*
 * Binds the orders tab item layout, which has 52 mapped views plus the root. mapBindings fills a
 * 53-slot array by looking up each view id in viewIdMap, and the second constructor casts every
 * slot into the typed fields of the superclass. The root ConstraintLayout in slot 0 goes to super
 * as well, rather than to a field of this class. No variables or observed fields exist, so
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear mDirtyFlags.
 */
package com.dalrotor.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bigman.wmzx.customcardview.library.CardView;
import com.dalrotor.driver.view.MySeekBar2;

public class ItemOrdersTabBindingImpl extends ItemOrdersTabBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Keys are view ids and values are array slots. Each slot from 1 to 52 is used once, and slot
     * 0 is reserved for the root.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;

    // view ids mapped to their slots in the bindings array
    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131296461, 1);
        viewIdMap.put(2131298615, 2);
        viewIdMap.put(2131296467, 3);
        viewIdMap.put(2131298243, 4);
        viewIdMap.put(2131297304, 5);
        viewIdMap.put(2131296371, 6);
        viewIdMap.put(2131297880, 7);
        viewIdMap.put(2131296607, 8);
        viewIdMap.put(2131297881, 9);
        viewIdMap.put(2131298495, 10);
        viewIdMap.put(2131296882, 11);
        viewIdMap.put(2131296715, 12);
        viewIdMap.put(2131296716, 13);
        viewIdMap.put(2131296883, 14);
        viewIdMap.put(2131297915, 15);
        viewIdMap.put(2131297916, 16);
        viewIdMap.put(2131296816, 17);
        viewIdMap.put(2131298159, 18);
        viewIdMap.put(2131296992, 19);
        viewIdMap.put(2131296779, 20);
        viewIdMap.put(2131298226, 21);
        viewIdMap.put(2131297006, 22);
        viewIdMap.put(2131296831, 23);
        viewIdMap.put(2131298456, 24);
        viewIdMap.put(2131296566, 25);
        viewIdMap.put(2131298435, 26);
        viewIdMap.put(2131296745, 27);
        viewIdMap.put(2131296749, 28);
        viewIdMap.put(2131297904, 29);
        viewIdMap.put(2131297739, 30);
        viewIdMap.put(2131297902, 31);
        viewIdMap.put(2131297903, 32);
        viewIdMap.put(2131297560, 33);
        viewIdMap.put(2131297561, 34);
        viewIdMap.put(2131298433, 35);
        viewIdMap.put(2131298383, 36);
        viewIdMap.put(2131298434, 37);
        viewIdMap.put(2131298232, 38);
        viewIdMap.put(2131298076, 39);
        viewIdMap.put(2131298125, 40);
        viewIdMap.put(2131298006, 41);
        viewIdMap.put(2131298214, 42);
        viewIdMap.put(2131298324, 43);
        viewIdMap.put(2131297559, 44);
        viewIdMap.put(2131296397, 45);
        viewIdMap.put(2131296398, 46);
        viewIdMap.put(2131298506, 47);
        viewIdMap.put(2131297552, 48);
        viewIdMap.put(2131297500, 49);
        viewIdMap.put(2131297501, 50);
        viewIdMap.put(2131296515, 51);
        viewIdMap.put(2131297701, 52);
    }

    public ItemOrdersTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 53 is the 52 keyed views plus slot 0. A view whose id is not found in the inflated tree
        // leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, includedLayouts, viewIdMap));
    }
    public ItemOrdersTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match the superclass parameter list exactly. For example, slot 6 is the
        // first view argument and slot 2 the last. A reordered entry hands a field the wrong view,
        // or throws ClassCastException when the slot holds a different type. Several slots go to
        // TextView parameters, so a swap between two of them fails silently.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (Barrier) bindings[45]
            , (Barrier) bindings[46]
            , (View) bindings[1]
            , (CardView) bindings[3]
            , (TextView) bindings[51]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[25]
            , (TextView) bindings[8]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[27]
            , (TextView) bindings[28]
            , (Group) bindings[20]
            , (Group) bindings[17]
            , (Guideline) bindings[23]
            , (ImageView) bindings[11]
            , (ImageView) bindings[14]
            , (ImageView) bindings[19]
            , (ImageView) bindings[22]
            , (TextView) bindings[5]
            , (MySeekBar2) bindings[49]
            , (TextView) bindings[50]
            , (LinearLayout) bindings[48]
            , (TextView) bindings[44]
            , (TextView) bindings[33]
            , (TextView) bindings[34]
            , (ImageView) bindings[52]
            , (TextView) bindings[30]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[31]
            , (TextView) bindings[32]
            , (TextView) bindings[29]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[41]
            , (TextView) bindings[39]
            , (TextView) bindings[40]
            , (TextView) bindings[18]
            , (TextView) bindings[42]
            , (TextView) bindings[21]
            , (TextView) bindings[38]
            , (TextView) bindings[4]
            , (TextView) bindings[43]
            , (TextView) bindings[36]
            , (TextView) bindings[35]
            , (TextView) bindings[37]
            , (TextView) bindings[26]
            , (TextView) bindings[24]
            , (View) bindings[10]
            , (View) bindings[47]
            , (View) bindings[2]
        );
        // rootLayout is not declared in this class. It is reached through the superclass, after
        // slot 0 was passed there as the root ConstraintLayout. Its tag is cleared before
        // setRootTag attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The monitor on this object guards every read and write of mDirtyFlags. A call on one
        // thread and the scheduled pass on another therefore see one value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction, or from any invalidateAll, until executeBindings resets the flags to
     * 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any id, keeps nothing and always reports true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The local field count passed to super is 0, so no observable is registered and this hook
     * never triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no bound expressions, so resetting the flags is all a pass does.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
