/*
 * Binds a large screen rooted in a LinearLayout that contains one included toolbar layout with its
 * own binding. mapBindings fills a 109-slot array: the root goes at 0, the included
 * ToolbarLayoutBinding at 1 through sIncludes, and 107 id-keyed views at 2 through 108 through
 * sViewsWithIds. The private constructor then casts each slot into the superclass fields. The only
 * tracked state is mDirtyFlags plus the child binding. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each act on this binding and then on toolbarLayout. A
 * whole-object change reported by the toolbar arrives through onFieldChange and marks this binding
 * dirty, so the next pass rebinds it.
 */
package com.dalrotor.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dalrotor.driver.BR;

/**
 * Every binding method here is limited to dirty-flag bookkeeping and the included toolbar;
 * executeBindings sets no view property from data.
 */
public class ActivityOrderTabDetailsBindingImpl extends ActivityOrderTabDetailsBinding {

  /**
   * Describes the single include: the toolbar layout placed under the view at slot 0, whose
   * binding is stored at slot 1.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot. Slot 1 is absent here because the include occupies it, so ids
   * start at 2.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  /**
   * The root LinearLayout from slot 0; sIncludes declares the toolbar include under it.
   */
  @NonNull
  public final LinearLayout mboundView0;

  // flag 0x1L: toolbarLayout changed, flag 0x2L: everything
  public long mDirtyFlags = -1;

  static {
    // Sized with the same 109-slot count that mapBindings receives below.
    sIncludes = new ViewDataBinding.IncludedLayouts(109);
    // Parent index 0 (the root) holds one include named toolbar_layout; its binding goes to slot 1
    // and is built from the layout id in the last array. The three arrays are parallel, so adding
    // an include means extending each one at the same position.
    sIncludes.setIncludes(0
        , new String[] {"toolbar_layout"}
        , new int[] {1}
        , new int[] {2131493336});
    sViewsWithIds = new SparseIntArray();
    // Each slot number from 2 to 108 appears once. The cast at that slot in the private
    // constructor decides which class the view with this id must be.
    sViewsWithIds.put(2131296279, 2);  // R.id.map_view
    sViewsWithIds.put(2131298799, 3);  // R.id.text_view_b
    sViewsWithIds.put(2131298800, 4);  // R.id.text_view_c
    sViewsWithIds.put(2131298801, 5);  // R.id.text_view_d
    sViewsWithIds.put(2131298802, 6);  // R.id.text_view_e
    sViewsWithIds.put(2131298803, 7);  // R.id.barrier_f
    sViewsWithIds.put(2131298804, 8);  // R.id.barrier_g
    sViewsWithIds.put(2131298805, 9);  // R.id.view_h
    // Slots 10 and 77 are cast to the CardView from com.bigman.wmzx.customcardview.library, not
    // the androidx one.
    sViewsWithIds.put(2131298806, 10);  // R.id.card_view
    sViewsWithIds.put(2131298807, 11);  // R.id.text_view_j
    sViewsWithIds.put(2131298808, 12);  // R.id.text_view_k
    sViewsWithIds.put(2131298809, 13);  // R.id.text_view_l
    sViewsWithIds.put(2131298810, 14);  // R.id.text_view_m
    sViewsWithIds.put(2131298811, 15);  // R.id.image_view_n
    sViewsWithIds.put(2131298812, 16);  // R.id.text_view_o
    sViewsWithIds.put(2131298813, 17);  // R.id.text_view_p
    sViewsWithIds.put(2131298814, 18);  // R.id.text_view_q
    sViewsWithIds.put(2131298815, 19);  // R.id.group_r
    sViewsWithIds.put(2131298816, 20);  // R.id.group_s
    sViewsWithIds.put(2131298817, 21);  // R.id.group_t
    sViewsWithIds.put(2131298818, 22);  // R.id.group_u
    sViewsWithIds.put(2131298819, 23);  // R.id.group_v
    sViewsWithIds.put(2131298820, 24);  // R.id.group_w
    sViewsWithIds.put(2131298821, 25);  // R.id.group_x
    sViewsWithIds.put(2131298822, 26);  // R.id.group_y
    sViewsWithIds.put(2131298823, 27);  // R.id.group_z
    sViewsWithIds.put(2131298824, 28);  // R.id.image_view_upper_a
    sViewsWithIds.put(2131298825, 29);  // R.id.text_view_upper_b
    sViewsWithIds.put(2131298826, 30);  // R.id.image_view_upper_c
    sViewsWithIds.put(2131298827, 31);  // R.id.image_view_upper_d
    sViewsWithIds.put(2131298828, 32);  // R.id.image_view_upper_e
    sViewsWithIds.put(2131298829, 33);  // R.id.image_view_upper_f
    sViewsWithIds.put(2131298830, 34);  // R.id.image_view_upper_g
    sViewsWithIds.put(2131298831, 35);  // R.id.image_view_upper_h
    sViewsWithIds.put(2131298832, 36);  // R.id.image_view_upper_j
    sViewsWithIds.put(2131298833, 37);  // R.id.image_view_upper_k
    sViewsWithIds.put(2131298834, 38);  // R.id.image_view_upper_l
    sViewsWithIds.put(2131298835, 39);  // R.id.image_view_upper_m
    sViewsWithIds.put(2131298836, 40);  // R.id.image_view_upper_n
    sViewsWithIds.put(2131298837, 41);  // R.id.image_view_upper_o
    sViewsWithIds.put(2131298838, 42);  // R.id.image_view_upper_p
    sViewsWithIds.put(2131298839, 43);  // R.id.image_view_upper_q
    sViewsWithIds.put(2131298840, 44);  // R.id.image_view_upper_r
    sViewsWithIds.put(2131298841, 45);  // R.id.image_view_upper_s
    sViewsWithIds.put(2131298842, 46);  // R.id.image_view_upper_t
    // Slot 47 is cast to NestedScrollView, so the element with this id must be that class or a
    // subclass.
    sViewsWithIds.put(2131297604, 47);  // R.id.scroll_view
    sViewsWithIds.put(2131298843, 48);  // R.id.text_view_upper_v
    sViewsWithIds.put(2131298844, 49);  // R.id.text_view_upper_w
    sViewsWithIds.put(2131298845, 50);  // R.id.text_view_upper_x
    sViewsWithIds.put(2131298846, 51);  // R.id.text_view_upper_y
    sViewsWithIds.put(2131298847, 52);  // R.id.text_view_upper_z
    sViewsWithIds.put(2131298848, 53);  // R.id.text_view_e0
    sViewsWithIds.put(2131298849, 54);  // R.id.text_view_f0
    sViewsWithIds.put(2131298850, 55);  // R.id.text_view_g0
    sViewsWithIds.put(2131298851, 56);  // R.id.recycler_view_h0
    sViewsWithIds.put(2131298852, 57);  // R.id.recycler_view_i0
    sViewsWithIds.put(2131298853, 58);  // R.id.recycler_view_j0
    // Slot 59 is cast to MySeekBar, not the MySeekBar2 used by the other screens, so the element
    // with this id must be that class.
    sViewsWithIds.put(2131297500, 59);  // R.id.seek_bar
    sViewsWithIds.put(2131298854, 60);  // R.id.text_view_l0
    sViewsWithIds.put(2131298855, 61);  // R.id.image_view_m0
    sViewsWithIds.put(2131298856, 62);  // R.id.text_view_n0
    sViewsWithIds.put(2131298857, 63);  // R.id.text_view_o0
    sViewsWithIds.put(2131298858, 64);  // R.id.text_view_p0
    sViewsWithIds.put(2131298859, 65);  // R.id.image_view_q0
    sViewsWithIds.put(2131298860, 66);  // R.id.text_view_r0
    sViewsWithIds.put(2131298861, 67);  // R.id.text_view_s0
    sViewsWithIds.put(2131298862, 68);  // R.id.text_view_t0
    sViewsWithIds.put(2131298863, 69);  // R.id.text_view_u0
    sViewsWithIds.put(2131298864, 70);  // R.id.text_view_v0
    sViewsWithIds.put(2131298865, 71);  // R.id.text_view_w0
    sViewsWithIds.put(2131298866, 72);  // R.id.text_view_x0
    sViewsWithIds.put(2131298867, 73);  // R.id.text_view_y0
    sViewsWithIds.put(2131298868, 74);  // R.id.text_view_z0
    sViewsWithIds.put(2131298869, 75);  // R.id.text_view_upper_a0
    sViewsWithIds.put(2131298870, 76);  // R.id.text_view_upper_b0
    sViewsWithIds.put(2131298871, 77);  // R.id.card_view_upper_c0
    sViewsWithIds.put(2131298872, 78);  // R.id.text_view_upper_d0
    sViewsWithIds.put(2131298873, 79);  // R.id.text_view_upper_e0
    sViewsWithIds.put(2131298874, 80);  // R.id.constraint_layout
    sViewsWithIds.put(2131298875, 81);  // R.id.text_view_upper_g0
    sViewsWithIds.put(2131298876, 82);  // R.id.text_view_upper_h0
    sViewsWithIds.put(2131298877, 83);  // R.id.text_view_upper_i0
    sViewsWithIds.put(2131298878, 84);  // R.id.text_view_upper_j0
    sViewsWithIds.put(2131298879, 85);  // R.id.text_view_upper_k0
    sViewsWithIds.put(2131298880, 86);  // R.id.text_view_upper_l0
    sViewsWithIds.put(2131298881, 87);  // R.id.text_view_upper_m0
    sViewsWithIds.put(2131298882, 88);  // R.id.text_view_upper_n0
    sViewsWithIds.put(2131298883, 89);  // R.id.text_view_upper_o0
    sViewsWithIds.put(2131298884, 90);  // R.id.text_view_upper_p0
    sViewsWithIds.put(2131298885, 91);  // R.id.text_view_upper_q0
    sViewsWithIds.put(2131298886, 92);  // R.id.text_view_upper_r0
    sViewsWithIds.put(2131298887, 93);  // R.id.text_view_upper_s0
    sViewsWithIds.put(2131298888, 94);  // R.id.text_view_upper_t0
    sViewsWithIds.put(2131298889, 95);  // R.id.text_view_upper_u0
    sViewsWithIds.put(2131298890, 96);  // R.id.text_view_upper_v0
    // Slot 97 is cast to EllipsisTextView.
    sViewsWithIds.put(2131298891, 97);  // R.id.ellipsis_text_view
    sViewsWithIds.put(2131298892, 98);  // R.id.text_view_upper_x0
    sViewsWithIds.put(2131298893, 99);  // R.id.text_view_upper_y0
    sViewsWithIds.put(2131298894, 100);  // R.id.text_view_upper_z0
    sViewsWithIds.put(2131298895, 101);  // R.id.text_view_a1
    sViewsWithIds.put(2131298896, 102);  // R.id.text_view_b1
    sViewsWithIds.put(2131298897, 103);  // R.id.view_c1
    sViewsWithIds.put(2131298898, 104);  // R.id.view_d1
    sViewsWithIds.put(2131298899, 105);  // R.id.view_e1
    sViewsWithIds.put(2131298900, 106);  // R.id.view_f1
    sViewsWithIds.put(2131298901, 107);  // R.id.view_g1
    // The highest slot is 108, which is why 109 entries are needed. A new id would take slot 109,
    // and every 109 here and below would have to become 110.
    sViewsWithIds.put(2131298902, 108);  // R.id.view_h1
  }

  public ActivityOrderTabDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root once and places the root, the inflated include and each
    // id-matched view into slots 0 through 108.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 109, sIncludes, sViewsWithIds));
  }

  private ActivityOrderTabDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 reserves one observed field, id 0, which onFieldChange treats as the
    // toolbar binding. Arguments follow the superclass parameter order, not slot order: slot 1
    // (the toolbar) is passed after slot 35, so any reordering must keep each cast lined up with
    // its parameter.
    super(bindingComponent, root, 1
        , (com.amap.api.maps.MapView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (androidx.constraintlayout.widget.Barrier) bindings[7]
        , (androidx.constraintlayout.widget.Barrier) bindings[8]
        , (android.view.View) bindings[9]
        , (com.bigman.wmzx.customcardview.library.CardView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (androidx.constraintlayout.widget.Group) bindings[19]
        , (androidx.constraintlayout.widget.Group) bindings[20]
        , (androidx.constraintlayout.widget.Group) bindings[21]
        , (androidx.constraintlayout.widget.Group) bindings[22]
        , (androidx.constraintlayout.widget.Group) bindings[23]
        , (androidx.constraintlayout.widget.Group) bindings[24]
        , (androidx.constraintlayout.widget.Group) bindings[25]
        , (androidx.constraintlayout.widget.Group) bindings[26]
        , (androidx.constraintlayout.widget.Group) bindings[27]
        , (android.widget.ImageView) bindings[28]
        , (android.widget.TextView) bindings[29]
        , (android.widget.ImageView) bindings[30]
        , (android.widget.ImageView) bindings[31]
        , (android.widget.ImageView) bindings[32]
        , (android.widget.ImageView) bindings[33]
        , (android.widget.ImageView) bindings[34]
        , (android.widget.ImageView) bindings[35]
        , (com.dalrotor.driver.databinding.ToolbarLayoutBinding) bindings[1]
        , (android.widget.ImageView) bindings[36]
        , (android.widget.ImageView) bindings[37]
        , (android.widget.ImageView) bindings[38]
        , (android.widget.ImageView) bindings[39]
        , (android.widget.ImageView) bindings[40]
        , (android.widget.ImageView) bindings[41]
        , (android.widget.ImageView) bindings[42]
        , (android.widget.ImageView) bindings[43]
        , (android.widget.ImageView) bindings[44]
        , (android.widget.ImageView) bindings[45]
        , (android.widget.ImageView) bindings[46]
        , (androidx.core.widget.NestedScrollView) bindings[47]
        , (android.widget.TextView) bindings[48]
        , (android.widget.TextView) bindings[49]
        , (android.widget.TextView) bindings[50]
        , (android.widget.TextView) bindings[51]
        , (android.widget.TextView) bindings[52]
        , (android.widget.TextView) bindings[53]
        , (android.widget.TextView) bindings[54]
        , (android.widget.TextView) bindings[55]
        , (androidx.recyclerview.widget.RecyclerView) bindings[56]
        , (androidx.recyclerview.widget.RecyclerView) bindings[57]
        , (androidx.recyclerview.widget.RecyclerView) bindings[58]
        , (com.dalrotor.driver.view.MySeekBar) bindings[59]
        , (android.widget.TextView) bindings[60]
        , (android.widget.ImageView) bindings[61]
        , (android.widget.TextView) bindings[62]
        , (android.widget.TextView) bindings[63]
        , (android.widget.TextView) bindings[64]
        , (android.widget.ImageView) bindings[65]
        , (android.widget.TextView) bindings[66]
        , (android.widget.TextView) bindings[67]
        , (android.widget.TextView) bindings[68]
        , (android.widget.TextView) bindings[69]
        , (android.widget.TextView) bindings[70]
        , (android.widget.TextView) bindings[71]
        , (android.widget.TextView) bindings[72]
        , (android.widget.TextView) bindings[73]
        , (android.widget.TextView) bindings[74]
        , (android.widget.TextView) bindings[75]
        , (android.widget.TextView) bindings[76]
        , (com.bigman.wmzx.customcardview.library.CardView) bindings[77]
        , (android.widget.TextView) bindings[78]
        , (android.widget.TextView) bindings[79]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[80]
        , (android.widget.TextView) bindings[81]
        , (android.widget.TextView) bindings[82]
        , (android.widget.TextView) bindings[83]
        , (android.widget.TextView) bindings[84]
        , (android.widget.TextView) bindings[85]
        , (android.widget.TextView) bindings[86]
        , (android.widget.TextView) bindings[87]
        , (android.widget.TextView) bindings[88]
        , (android.widget.TextView) bindings[89]
        , (android.widget.TextView) bindings[90]
        , (android.widget.TextView) bindings[91]
        , (android.widget.TextView) bindings[92]
        , (android.widget.TextView) bindings[93]
        , (android.widget.TextView) bindings[94]
        , (android.widget.TextView) bindings[95]
        , (android.widget.TextView) bindings[96]
        , (com.dalrotor.driver.view.EllipsisTextView) bindings[97]
        , (android.widget.TextView) bindings[98]
        , (android.widget.TextView) bindings[99]
        , (android.widget.TextView) bindings[100]
        , (android.widget.TextView) bindings[101]
        , (android.widget.TextView) bindings[102]
        , (android.view.View) bindings[103]
        , (android.view.View) bindings[104]
        , (android.view.View) bindings[105]
        , (android.view.View) bindings[106]
        , (android.view.View) bindings[107]
        , (android.view.View) bindings[108]
        );
    // Runs after super so toolbarLayout is already assigned. Registering it as a contained binding
    // routes rebind requests from the toolbar to this parent.
    setContainedBinding(this.toolbarLayout);
    // Slot 0 is the root view itself, as filled in by mapBindings.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clearing the tag drops the marker used during mapping; setRootTag then stores this binding
    // on the root so it can be looked up from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks everything dirty and schedules the first pass before the constructor returns.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assignment replaces any earlier bits, such as 0x1, since 0x2 already covers them.
      mDirtyFlags = 0x2L;
    }
    // Called outside the synchronized block, so this binding's lock is not held while the toolbar
    // updates its own state.
    toolbarLayout.invalidateAll();
    // One scheduled pass serves both bindings, because the toolbar's bindings run inside this
    // binding's executeBindings.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Even when this binding's own flags are 0, the answer is true if the toolbar still has work
    // pending.
    if (toolbarLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Hands the same owner to the toolbar so both bindings follow one lifecycle; super runs first,
    // so this binding is set before its child.
    toolbarLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only localFieldId 0 is handled, cast to ToolbarLayoutBinding; any other id returns false and
    // triggers no rebind.
    switch (localFieldId) {
      case 0:
        return onToolbarLayoutChanged((ToolbarLayoutBinding) object, fieldId);
    }
    return false;
  }

  private boolean onToolbarLayoutChanged(ToolbarLayoutBinding ToolbarLayout, int fieldId) {
    // Only a whole-object change (BR._all) counts; a specific property id from the toolbar returns
    // false and leaves the flags untouched.
    if (fieldId == BR._all) {
      synchronized (this) {
        // ORs in 0x1 so a pending 0x2 survives: for example, 0x2 becomes 0x3, and executeBindings
        // later resets it to 0.
        mDirtyFlags |= 0x1L;
      }
      // True tells the caller that a rebind is needed.
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Flags are cleared first under the lock, so a change reported while the toolbar executes
      // sets new bits that last until the next pass.
      mDirtyFlags = 0;
    }
    // Runs the toolbar's pending bindings in the same pass, after this binding's own state is
    // reset.
    ViewDataBinding.executeBindingsOn(toolbarLayout);
  }
}
