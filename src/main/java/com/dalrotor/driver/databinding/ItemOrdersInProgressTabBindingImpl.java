/*
 * Binds the in-progress order card, which has no variables. The constructor collects 60 views, the
 * root in slot 0 and 59 by id, into ItemOrdersInProgressTabBinding's fields. Unlike the other row
 * bindings here, it keeps no separate root field of its own. The dirty-flag methods only mark one
 * bit and clear it, so any view content is set by other code through the inherited fields.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bigman.wmzx.customcardview.library.CardView;
import com.dalrotor.driver.view.MySeekBar2;

public class ItemOrdersInProgressTabBindingImpl extends ItemOrdersInProgressTabBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids fill slots 1 to 59 with no gaps. A new view needs the next slot, a larger count in
        // mapBindings and an argument in the matching superclass position.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296461, 1);
        sViewsWithIds.put(2131298615, 2);
        sViewsWithIds.put(2131296467, 3);
        sViewsWithIds.put(2131298243, 4);
        sViewsWithIds.put(2131297304, 5);
        sViewsWithIds.put(2131296371, 6);
        sViewsWithIds.put(2131297880, 7);
        sViewsWithIds.put(2131296607, 8);
        sViewsWithIds.put(2131297881, 9);
        sViewsWithIds.put(2131298521, 10);
        sViewsWithIds.put(2131296400, 11);
        sViewsWithIds.put(2131298098, 12);
        sViewsWithIds.put(2131298096, 13);
        sViewsWithIds.put(2131298099, 14);
        sViewsWithIds.put(2131296770, 15);
        sViewsWithIds.put(2131296402, 16);
        sViewsWithIds.put(2131298495, 17);
        sViewsWithIds.put(2131296882, 18);
        sViewsWithIds.put(2131296715, 19);
        sViewsWithIds.put(2131296716, 20);
        sViewsWithIds.put(2131296883, 21);
        sViewsWithIds.put(2131297915, 22);
        sViewsWithIds.put(2131297916, 23);
        sViewsWithIds.put(2131296816, 24);
        sViewsWithIds.put(2131298159, 25);
        sViewsWithIds.put(2131296992, 26);
        sViewsWithIds.put(2131296779, 27);
        sViewsWithIds.put(2131298226, 28);
        sViewsWithIds.put(2131297006, 29);
        sViewsWithIds.put(2131296831, 30);
        sViewsWithIds.put(2131298456, 31);
        sViewsWithIds.put(2131296566, 32);
        sViewsWithIds.put(2131298435, 33);
        sViewsWithIds.put(2131296745, 34);
        sViewsWithIds.put(2131296749, 35);
        sViewsWithIds.put(2131297904, 36);
        sViewsWithIds.put(2131297739, 37);
        sViewsWithIds.put(2131297902, 38);
        sViewsWithIds.put(2131297903, 39);
        sViewsWithIds.put(2131297560, 40);
        sViewsWithIds.put(2131297561, 41);
        sViewsWithIds.put(2131298433, 42);
        sViewsWithIds.put(2131298383, 43);
        sViewsWithIds.put(2131298434, 44);
        sViewsWithIds.put(2131298232, 45);
        sViewsWithIds.put(2131298076, 46);
        sViewsWithIds.put(2131298125, 47);
        sViewsWithIds.put(2131298006, 48);
        sViewsWithIds.put(2131298214, 49);
        sViewsWithIds.put(2131298324, 50);
        sViewsWithIds.put(2131297559, 51);
        sViewsWithIds.put(2131296397, 52);
        sViewsWithIds.put(2131296398, 53);
        sViewsWithIds.put(2131297552, 54);
        sViewsWithIds.put(2131298506, 55);
        sViewsWithIds.put(2131297500, 56);
        sViewsWithIds.put(2131297501, 57);
        sViewsWithIds.put(2131296515, 58);
        sViewsWithIds.put(2131297701, 59);
    }

    public ItemOrdersInProgressTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 60 slots: slot 0 for the root and one per id above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
    }
    public ItemOrdersInProgressTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in the superclass field order. Slot 0 goes ninth as a ConstraintLayout and
        // slot 3 as a CardView, so each view must have the type of its cast or construction
        // throws.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (Barrier) bindings[52]
            , (Barrier) bindings[53]
            , (Barrier) bindings[11]
            , (Barrier) bindings[16]
            , (View) bindings[1]
            , (CardView) bindings[3]
            , (TextView) bindings[58]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[32]
            , (TextView) bindings[8]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[34]
            , (TextView) bindings[35]
            , (Group) bindings[15]
            , (Group) bindings[27]
            , (Group) bindings[24]
            , (Guideline) bindings[30]
            , (ImageView) bindings[18]
            , (ImageView) bindings[21]
            , (ImageView) bindings[26]
            , (ImageView) bindings[29]
            , (TextView) bindings[5]
            , (MySeekBar2) bindings[56]
            , (TextView) bindings[57]
            , (View) bindings[54]
            , (TextView) bindings[51]
            , (TextView) bindings[40]
            , (TextView) bindings[41]
            , (ImageView) bindings[59]
            , (TextView) bindings[37]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[38]
            , (TextView) bindings[39]
            , (TextView) bindings[36]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[48]
            , (TextView) bindings[46]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[14]
            , (TextView) bindings[47]
            , (TextView) bindings[25]
            , (TextView) bindings[49]
            , (TextView) bindings[28]
            , (TextView) bindings[45]
            , (TextView) bindings[4]
            , (TextView) bindings[50]
            , (TextView) bindings[43]
            , (TextView) bindings[42]
            , (TextView) bindings[44]
            , (TextView) bindings[33]
            , (TextView) bindings[31]
            , (View) bindings[17]
            , (View) bindings[55]
            , (View) bindings[10]
            , (View) bindings[2]
            );
        // Only rootLayout's tag is cleared before setRootTag binds this object to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and requests the first pass, replacing the all-ones
        // initializer.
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
            // Reads under the same lock as the writers, so a bit set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Returns true for any id and keeps nothing.
            return true;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always reports no change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // A pass has nothing to bind and only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
