/*
 * Binds the home layout without data variables: it finds the views, hands them to
 * ActivityHomeBinding, and keeps a dirty flag that never drives any view update. A static table
 * maps view ids to slots 1 to 83, and mapBindings uses it to fill an 84-slot array with slot 0 for
 * the root. The array constructor then casts each slot into the parent's field order.
 * invalidateAll, hasPendingBindings and executeBindings only set, read and clear mDirtyFlags under
 * a lock on this binding, and setVariable and onFieldChange change no state.
 */
package com.dalrotor.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityHomeBindingImpl extends ActivityHomeBinding {

  /**
   * No included layouts, so mapBindings binds no child bindings here.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Keys are view ids and values are slot indexes in the bindings array; a view whose id is absent
   * is not given a slot.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  /**
   * The root ConstraintLayout, taken from slot 0, which mapBindings reserves for the root.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Starts with all 64 bits set, so the binding counts as pending from construction until the
   * first executeBindings.
   */
  public long mDirtyFlags = -1;

  static {
    sIncludes = null;

    // Holds 83 entries that use slots 1 to 83 once each, so no two views share a slot and slot 0
    // stays free for the root. The same id keys show up in ActivityIndexBindingImpl under other
    // slots: the key that is slot 3 here is slot 1 there, so slot numbers hold only within one
    // binding.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131298600, 1);
    sViewsWithIds.put(2131298590, 2);
    sViewsWithIds.put(2131298599, 3);
    sViewsWithIds.put(2131297037, 4);
    sViewsWithIds.put(2131297035, 5);
    sViewsWithIds.put(2131298614, 6);
    sViewsWithIds.put(2131297283, 7);
    sViewsWithIds.put(2131297282, 8);
    sViewsWithIds.put(2131297284, 9);
    sViewsWithIds.put(2131296384, 10);
    sViewsWithIds.put(2131296383, 11);
    sViewsWithIds.put(2131298468, 12);
    sViewsWithIds.put(2131297077, 13);
    sViewsWithIds.put(2131298532, 14);
    sViewsWithIds.put(2131298158, 15);
    sViewsWithIds.put(2131298524, 16);
    sViewsWithIds.put(2131298132, 17);
    sViewsWithIds.put(2131296982, 18);
    sViewsWithIds.put(2131296777, 19);
    sViewsWithIds.put(2131297689, 20);
    sViewsWithIds.put(2131298537, 21);
    sViewsWithIds.put(2131298342, 22);
    sViewsWithIds.put(2131298500, 23);
    sViewsWithIds.put(2131297604, 24);
    sViewsWithIds.put(2131296676, 25);
    sViewsWithIds.put(2131297620, 26);
    sViewsWithIds.put(2131297634, 27);
    sViewsWithIds.put(2131297657, 28);
    sViewsWithIds.put(2131297658, 29);
    sViewsWithIds.put(2131297659, 30);
    sViewsWithIds.put(2131297653, 31);
    sViewsWithIds.put(2131297654, 32);
    sViewsWithIds.put(2131297655, 33);
    sViewsWithIds.put(2131297656, 34);
    sViewsWithIds.put(2131297619, 35);
    sViewsWithIds.put(2131297621, 36);
    sViewsWithIds.put(2131297611, 37);
    sViewsWithIds.put(2131297613, 38);
    sViewsWithIds.put(2131297612, 39);
    sViewsWithIds.put(2131297675, 40);
    sViewsWithIds.put(2131297677, 41);
    sViewsWithIds.put(2131297676, 42);
    sViewsWithIds.put(2131297678, 43);
    sViewsWithIds.put(2131297614, 44);
    sViewsWithIds.put(2131297665, 45);
    sViewsWithIds.put(2131297662, 46);
    sViewsWithIds.put(2131297664, 47);
    sViewsWithIds.put(2131297663, 48);
    sViewsWithIds.put(2131297622, 49);
    sViewsWithIds.put(2131297624, 50);
    sViewsWithIds.put(2131297623, 51);
    sViewsWithIds.put(2131297625, 52);
    sViewsWithIds.put(2131297669, 53);
    sViewsWithIds.put(2131297671, 54);
    sViewsWithIds.put(2131297670, 55);
    sViewsWithIds.put(2131297672, 56);
    sViewsWithIds.put(2131297680, 57);
    sViewsWithIds.put(2131297682, 58);
    sViewsWithIds.put(2131297681, 59);
    sViewsWithIds.put(2131297683, 60);
    sViewsWithIds.put(2131297646, 61);
    sViewsWithIds.put(2131297648, 62);
    sViewsWithIds.put(2131297647, 63);
    sViewsWithIds.put(2131297649, 64);
    sViewsWithIds.put(2131297636, 65);
    sViewsWithIds.put(2131297638, 66);
    sViewsWithIds.put(2131297637, 67);
    sViewsWithIds.put(2131297639, 68);
    sViewsWithIds.put(2131297640, 69);
    sViewsWithIds.put(2131297642, 70);
    sViewsWithIds.put(2131297641, 71);
    sViewsWithIds.put(2131297643, 72);
    sViewsWithIds.put(2131297627, 73);
    sViewsWithIds.put(2131296697, 74);
    sViewsWithIds.put(2131297421, 75);
    sViewsWithIds.put(2131297420, 76);
    sViewsWithIds.put(2131297422, 77);
    sViewsWithIds.put(2131297608, 78);
    sViewsWithIds.put(2131297610, 79);
    sViewsWithIds.put(2131297609, 80);
    sViewsWithIds.put(2131297144, 81);
    sViewsWithIds.put(2131298505, 82);
    sViewsWithIds.put(2131298371, 83);
  }

  public ActivityHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 84, sIncludes, sViewsWithIds));
  }

  public ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts each slot into the parent constructor's positional order, for example slot 11 becomes
    // authTipButton and slot 10 becomes arriveMultiButton; the 0 passed first means no observable
    // local fields.
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[11]
        , (android.view.View) bindings[10]
        , (android.widget.LinearLayout) bindings[25]
        , (android.widget.FrameLayout) bindings[74]
        , (androidx.constraintlayout.widget.Group) bindings[19]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.LinearLayout) bindings[81]
        , (android.widget.TextView) bindings[8]
        , (android.view.View) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (android.widget.FrameLayout) bindings[76]
        , (android.widget.FrameLayout) bindings[75]
        , (android.widget.FrameLayout) bindings[77]
        , (com.dalrotor.driver.view.RightAreaScrollView) bindings[24]
        , (android.widget.LinearLayout) bindings[78]
        , (android.widget.TextView) bindings[80]
        , (android.widget.TextView) bindings[79]
        , (android.widget.LinearLayout) bindings[37]
        , (android.widget.TextView) bindings[39]
        , (android.widget.TextView) bindings[38]
        , (android.widget.LinearLayout) bindings[44]
        , (android.widget.LinearLayout) bindings[35]
        , (android.widget.LinearLayout) bindings[26]
        , (android.widget.LinearLayout) bindings[36]
        , (android.widget.LinearLayout) bindings[49]
        , (android.widget.TextView) bindings[51]
        , (android.widget.TextView) bindings[50]
        , (android.widget.LinearLayout) bindings[52]
        , (android.widget.LinearLayout) bindings[73]
        , (android.widget.LinearLayout) bindings[27]
        , (android.widget.LinearLayout) bindings[65]
        , (android.widget.TextView) bindings[67]
        , (android.widget.TextView) bindings[66]
        , (android.widget.LinearLayout) bindings[68]
        , (android.widget.LinearLayout) bindings[69]
        , (android.widget.TextView) bindings[71]
        , (android.widget.TextView) bindings[70]
        , (android.widget.LinearLayout) bindings[72]
        , (android.widget.LinearLayout) bindings[61]
        , (android.widget.TextView) bindings[63]
        , (android.widget.TextView) bindings[62]
        , (android.widget.LinearLayout) bindings[64]
        , (android.widget.LinearLayout) bindings[31]
        , (android.widget.TextView) bindings[32]
        , (android.widget.EditText) bindings[33]
        , (android.widget.TextView) bindings[34]
        , (android.widget.LinearLayout) bindings[28]
        , (android.widget.TextView) bindings[29]
        , (android.widget.EditText) bindings[30]
        , (android.widget.LinearLayout) bindings[46]
        , (android.widget.TextView) bindings[48]
        , (android.widget.TextView) bindings[47]
        , (android.widget.LinearLayout) bindings[45]
        , (android.widget.LinearLayout) bindings[53]
        , (android.widget.TextView) bindings[55]
        , (android.widget.TextView) bindings[54]
        , (android.widget.LinearLayout) bindings[56]
        , (android.widget.LinearLayout) bindings[40]
        , (android.widget.TextView) bindings[42]
        , (android.widget.TextView) bindings[41]
        , (android.widget.LinearLayout) bindings[43]
        , (android.widget.LinearLayout) bindings[57]
        , (android.widget.TextView) bindings[59]
        , (android.widget.TextView) bindings[58]
        , (android.widget.LinearLayout) bindings[60]
        , (com.androidkun.xtablayout.XTabLayout) bindings[20]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[83]
        , (android.widget.TextView) bindings[12]
        , (android.view.View) bindings[82]
        , (android.view.View) bindings[16]
        , (android.view.View) bindings[14]
        , (android.view.View) bindings[21]
        , (com.dalrotor.driver.view.TryViewPager) bindings[23]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[6]
        );
    // Slot 0 is the root; a null here makes the next line throw NullPointerException.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the marker tag that the layout carried on the root, so the view no longer looks like
    // unbound layout content.
    this.rootLayout.setTag(null);
    // Records this binding on the root view, which lets DataBindingUtil.getBinding find it from
    // the view.
    setRootTag(root);
    // Replaces the -1 start value with 1 and schedules a rebind, so a pending pass is queued even
    // though it updates no views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // mDirtyFlags may be written and read from different threads, so each access locks this
    // binding.
    synchronized(this) {
        // Only bit 0x1 is used; any nonzero value makes hasPendingBindings return true.
        mDirtyFlags = 1;
    }
    // Schedules a pass that ends in executeBindings, which clears the flag.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // The only pending source here is this flag, because no child bindings or observed fields
        // exist.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every variableId and keeps no value, since this layout declares no
    // variables to store.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, no change notice can mark this binding dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole pass, because no expressions are bound to any view.
      mDirtyFlags = 0;
    }
  }
}
