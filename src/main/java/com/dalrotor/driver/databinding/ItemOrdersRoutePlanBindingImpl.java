/*
 * Binds the order route-plan row layout to typed view fields. mapBindings walks the inflated tree
 * once and puts each view whose id is a key of viewIdMap into the slot mapped to that id, in a
 * 28-entry array. The second constructor then casts those slots into the superclass fields and
 * keeps slot 0, the root, in rootLayout. No variables or observable fields are declared, so a
 * rebind pass only clears mDirtyFlags and never writes to any view.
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

import com.dalrotor.driver.view.FlexTagLayout;
import com.dalrotor.driver.view.MySeekBar2;
import com.dalrotor.driver.view.OrderPlanViewTopLayout;
import com.dalrotor.driver.view.OrderTypeHelpBuy;
import com.dalrotor.driver.view.OrderTypeOneKey;
import com.dalrotor.driver.view.OrderTypeOrdinary;
import com.dalrotor.driver.view.OrderTypePhoto;

public class ItemOrdersRoutePlanBindingImpl extends ItemOrdersRoutePlanBinding {

    /**
     * Null because this layout binds no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    // view ids mapped to their slots in the bindings array
    static {
        includedLayouts = null;
        // Slots 1 to 27 each appear once and slot 0 is left for the root, which is why the array
        // below has 28 entries.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131298503, 1);
        viewIdMap.put(2131296833, 2);
        viewIdMap.put(2131296742, 3);
        viewIdMap.put(2131296743, 4);
        viewIdMap.put(2131296741, 5);
        viewIdMap.put(2131296740, 6);
        viewIdMap.put(2131296409, 7);
        viewIdMap.put(2131296702, 8);
        viewIdMap.put(2131296567, 9);
        viewIdMap.put(2131296566, 10);
        viewIdMap.put(2131296830, 11);
        viewIdMap.put(2131297560, 12);
        viewIdMap.put(2131297561, 13);
        viewIdMap.put(2131297559, 14);
        viewIdMap.put(2131296745, 15);
        viewIdMap.put(2131296749, 16);
        viewIdMap.put(2131298435, 17);
        viewIdMap.put(2131296405, 18);
        viewIdMap.put(2131298507, 19);
        viewIdMap.put(2131296959, 20);
        viewIdMap.put(2131298024, 21);
        viewIdMap.put(2131296818, 22);
        viewIdMap.put(2131297500, 23);
        viewIdMap.put(2131297501, 24);
        viewIdMap.put(2131297040, 25);
        viewIdMap.put(2131296515, 26);
        viewIdMap.put(2131298506, 27);
    }
    /**
     * Kept in this class rather than passed to super; the cast throws ClassCastException if the
     * root is not a ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    public ItemOrdersRoutePlanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size is 27 mapped ids plus the root slot, so 28; a slot whose id is never found
        // stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, includedLayouts, viewIdMap));
    }
    public ItemOrdersRoutePlanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are positional. For example, the view under the first map key lands in
        // slot 1 and is passed third from last. Swapping two entries wires the wrong view or fails
        // a cast. A local field count of 0 means nothing is observed.
        super(bindingComponent, root, 0
            , (Barrier) bindings[18]
            , (Barrier) bindings[7]
            , (TextView) bindings[26]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (FlexTagLayout) bindings[8]
            , (OrderTypeHelpBuy) bindings[6]
            , (OrderTypeOneKey) bindings[5]
            , (OrderTypeOrdinary) bindings[3]
            , (OrderTypePhoto) bindings[4]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (Group) bindings[22]
            , (Guideline) bindings[11]
            , (OrderPlanViewTopLayout) bindings[2]
            , (ImageView) bindings[20]
            , (ImageView) bindings[25]
            , (MySeekBar2) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[14]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[21]
            , (TextView) bindings[17]
            , (View) bindings[1]
            , (View) bindings[27]
            , (View) bindings[19]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the all-ones start value with a single bit under the monitor shared with
        // hasPendingBindings and executeBindings; requestRebind then schedules a pass ending in
        // executeBindings.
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

    /**
     * Nothing is stored, and the result is true for every variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With no variables there are no expressions to apply, so clearing the flags is the whole
        // pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
