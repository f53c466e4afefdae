/*
 * Gives typed access to a title bar, many text views and several plain View rows in a LinearLayout
 * root, and binds no data to them. The first constructor asks mapBindings for a 31-slot array
 * keyed by sViewsWithIds. The second constructor casts each slot into a superclass field by
 * argument position and tags the root with this binding. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under the binding's lock, and a rebind only clears that flag.
 */
package com.dalrotor.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrotor.driver.view.CustomTitleBarView;

public class ActivityPersonalInfoBindingImpl extends ActivityPersonalInfoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297908, 1);
        sViewsWithIds.put(2131297973, 2);
        sViewsWithIds.put(2131298485, 3);
        sViewsWithIds.put(2131297955, 4);
        sViewsWithIds.put(2131297957, 5);
        sViewsWithIds.put(2131298272, 6);
        sViewsWithIds.put(2131298269, 7);
        sViewsWithIds.put(2131298447, 8);
        sViewsWithIds.put(2131298449, 9);
        sViewsWithIds.put(2131298308, 10);
        sViewsWithIds.put(2131298448, 11);
        sViewsWithIds.put(2131297945, 12);
        sViewsWithIds.put(2131298369, 13);
        sViewsWithIds.put(2131298026, 14);
        sViewsWithIds.put(2131298446, 15);
        sViewsWithIds.put(2131298444, 16);
        sViewsWithIds.put(2131299355, 17);  // R.id.account_no_text
        sViewsWithIds.put(2131299356, 18);  // R.id.agent_name_text
        sViewsWithIds.put(2131299357, 19);  // R.id.iv_change_car_info
        sViewsWithIds.put(2131299358, 20);  // R.id.ll_info_change_phone_number
        sViewsWithIds.put(2131299359, 21);  // R.id.contact_button
        sViewsWithIds.put(2131299360, 22);  // R.id.create_time_text
        sViewsWithIds.put(2131299361, 23);  // R.id.ll_info_emergency_contacts
        sViewsWithIds.put(2131299362, 24);  // R.id.gender_text
        sViewsWithIds.put(2131299363, 25);  // R.id.id_card_text
        sViewsWithIds.put(2131299364, 26);  // R.id.ll_info_my_photo
        sViewsWithIds.put(2131299365, 27);  // R.id.nick_name_text
        sViewsWithIds.put(2131298915, 28);  // R.id.phone_text
        sViewsWithIds.put(2131299366, 29);  // R.id.work_city_text
        sViewsWithIds.put(2131299368, 30);  // R.id.ll_info_set_pwd
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Maps the views under root, then hands the filled array to the constructor below.
     */
    public ActivityPersonalInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 31 is thirty views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    public ActivityPersonalInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are tracked. The argument list follows the superclass parameter order,
        // so slots 1 to 16 appear shuffled while 17 to 30 run in sequence. A view whose type
        // differs from its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (CustomTitleBarView) bindings[1]
            , (TextView) bindings[12]
            , (TextView) bindings[14]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[13]
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            , (TextView) bindings[22]
            , (android.view.View) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (android.view.View) bindings[26]
            , (TextView) bindings[27]
            , (TextView) bindings[28]
            , (TextView) bindings[29]
            , (android.view.View) bindings[30]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's marker tag so that setRootTag can put this binding there for later
        // lookup.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One dirty bit is enough because nothing is bound; requestRebind schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the starting all-ones value, reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id returns true, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered, so no change event applies.
        return false;
    }

    @Override
    public void executeBindings() {
        // Resets the flags under the same lock that invalidateAll uses.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
