/*
 * Builds the binding for a large screen whose tree includes a toolbar layout. mapBindings collects
 * 62 slots: the root RelativeLayout in slot 0, the toolbar's binding in slot 1 and 60 views from
 * the id table in slots 2 to 61. The constructor casts them onto the parent's fields. No
 * expressions are bound, so apart from passing every call on to the toolbar, the binding only
 * keeps two dirty bits. A toolbar change, seen as local field 0, sets bit 0, and invalidateAll
 * sets bit 1. executeBindings clears both and then runs the toolbar's bindings.
 */
package com.dalrotor.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrotor.driver.BR;
import com.dalrotor.driver.R;

public class ActivitySkillUploadBindingImpl extends ActivitySkillUploadBinding {
  @Nullable
  public static final IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // 62 is the total slot count; the include hangs under the root and is inflated from the
    // toolbar layout resource into slot 1.
    sIncludes = new IncludedLayouts(62);
    sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {R.layout.toolbar_layout});
    // Each entry pairs a view id with its slot in the bindings array. Because the slots start at
    // 2, slot 1 stays free for the include.
    sViewsWithIds = new SparseIntArray();
    // The keys are not in ascending order; SparseIntArray keeps its keys sorted itself, so the
    // order of put calls does not matter.
    sViewsWithIds.put(2131298506, 2);
    sViewsWithIds.put(2131298374, 3);
    sViewsWithIds.put(2131298569, 4);
    sViewsWithIds.put(2131298306, 5);
    sViewsWithIds.put(2131298303, 6);
    sViewsWithIds.put(2131296800, 7);
    sViewsWithIds.put(2131298599, 8);
    sViewsWithIds.put(2131298510, 9);
    sViewsWithIds.put(2131298038, 10);
    sViewsWithIds.put(2131298037, 11);
    sViewsWithIds.put(2131298213, 12);
    sViewsWithIds.put(2131298292, 13);
    sViewsWithIds.put(2131296503, 14);
    sViewsWithIds.put(2131298091, 15);
    sViewsWithIds.put(2131298090, 16);
    sViewsWithIds.put(2131298266, 17);
    sViewsWithIds.put(2131296825, 18);
    sViewsWithIds.put(2131296948, 19);
    sViewsWithIds.put(2131298265, 20);
    sViewsWithIds.put(2131298538, 21);
    sViewsWithIds.put(2131298264, 22);
    sViewsWithIds.put(2131296949, 23);
    sViewsWithIds.put(2131298263, 24);
    sViewsWithIds.put(2131296772, 25);
    sViewsWithIds.put(2131296556, 26);
    sViewsWithIds.put(2131298208, 27);
    sViewsWithIds.put(2131298412, 28);
    sViewsWithIds.put(2131296555, 29);
    sViewsWithIds.put(2131298207, 30);
    sViewsWithIds.put(2131298411, 31);
    sViewsWithIds.put(2131298520, 32);
    sViewsWithIds.put(2131298095, 33);
    sViewsWithIds.put(2131298094, 34);
    sViewsWithIds.put(2131298205, 35);
    sViewsWithIds.put(2131296554, 36);
    sViewsWithIds.put(2131297569, 37);
    sViewsWithIds.put(2131296769, 38);
    sViewsWithIds.put(2131298509, 39);
    sViewsWithIds.put(2131298036, 40);
    sViewsWithIds.put(2131298035, 41);
    sViewsWithIds.put(2131298204, 42);
    sViewsWithIds.put(2131296652, 43);
    sViewsWithIds.put(2131298539, 44);
    sViewsWithIds.put(2131297567, 45);
    sViewsWithIds.put(2131296765, 46);
    sViewsWithIds.put(2131298511, 47);
    sViewsWithIds.put(2131298041, 48);
    sViewsWithIds.put(2131298039, 49);
    sViewsWithIds.put(2131298206, 50);
    sViewsWithIds.put(2131298040, 51);
    sViewsWithIds.put(2131296549, 52);
    sViewsWithIds.put(2131297568, 53);
    sViewsWithIds.put(2131296766, 54);
    sViewsWithIds.put(2131298508, 55);
    sViewsWithIds.put(2131298033, 56);
    sViewsWithIds.put(2131298212, 57);
    sViewsWithIds.put(2131298034, 58);
    sViewsWithIds.put(2131296548, 59);
    sViewsWithIds.put(2131296764, 60);
    // Slot 61 is the highest, which matches the 62 slots counted from 0.
    sViewsWithIds.put(2131297566, 61);
  }
  // bit 0: included toolbar changed, bit 1: full rebind requested
  public long mDirtyFlags = 0xffffffffffffffffL;
  // views
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Nothing is bound until the constructor's own invalidateAll schedules the first pass.
   */
  public ActivitySkillUploadBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 62 is the root, plus the include, plus 60 table entries; each must match the IncludedLayouts
    // size above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds));
  }
  public ActivitySkillUploadBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 reserves local field id 0 for the toolbar. Arguments are positional, and the slot
    // order follows the parent's parameter list, not the id table. For example, the first argument
    // takes slot 14, the five CarPhotoContentLayout arguments take slots 59, 52, 36, 29 and 26,
    // and the toolbar binding takes slot 1. If a slot holds an object of a different type than its
    // cast, construction fails with ClassCastException, so moving a view in the layout means
    // checking every cast here.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
        , (com.dalrotor.driver.view.CarPhotoContentLayout) bindings[59]
        , (com.dalrotor.driver.view.CarPhotoContentLayout) bindings[52]
        , (com.dalrotor.driver.view.CarPhotoContentLayout) bindings[36]
        , (com.dalrotor.driver.view.CarPhotoContentLayout) bindings[29]
        , (com.dalrotor.driver.view.CarPhotoContentLayout) bindings[26]
        , (android.widget.EditText) bindings[43]
        , (androidx.constraintlayout.widget.Group) bindings[60]
        , (androidx.constraintlayout.widget.Group) bindings[46]
        , (androidx.constraintlayout.widget.Group) bindings[54]
        , (androidx.constraintlayout.widget.Group) bindings[38]
        , (androidx.constraintlayout.widget.Group) bindings[25]
        , (androidx.constraintlayout.widget.Group) bindings[7]
        , (androidx.constraintlayout.widget.Guideline) bindings[18]
        , (com.dalrotor.driver.databinding.ToolbarLayoutBinding) bindings[1]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.ImageView) bindings[23]
        , (android.widget.Space) bindings[61]
        , (android.widget.Space) bindings[45]
        , (android.widget.Space) bindings[53]
        , (android.widget.Space) bindings[37]
        , (android.widget.TextView) bindings[56]
        , (android.widget.TextView) bindings[58]
        , (android.widget.TextView) bindings[41]
        , (android.widget.TextView) bindings[40]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[49]
        , (android.widget.TextView) bindings[51]
        , (android.widget.TextView) bindings[48]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[34]
        , (android.widget.TextView) bindings[33]
        , (android.widget.TextView) bindings[42]
        , (android.widget.TextView) bindings[35]
        , (android.widget.TextView) bindings[50]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[57]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[17]
        , (com.dalrotor.driver.view.SubmitText) bindings[13]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (com.dalrotor.driver.view.SubmitText) bindings[3]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[28]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[55]
        , (android.view.View) bindings[39]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[47]
        , (android.view.View) bindings[32]
        , (android.view.View) bindings[21]
        , (android.view.View) bindings[44]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[8]
        );
    // Runs right after super has assigned toolbarLayout, making this binding the container that
    // receives the toolbar's rebind requests.
    setContainedBinding(this.toolbarLayout);
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the root's tag now that mapping has read it.
    this.rootLayout.setTag(null);
    // Attaches this binding to the root view so the library can find it from that view.
    setRootTag(root);
    // Runs last, so the first pass, and the toolbar's invalidation inside it, see every field set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Setting 0x2 replaces the current flags, including a bit 0 from a toolbar change; the value
      // stays non-zero, so work remains pending.
      mDirtyFlags = 0x2L;
    }
    // Done before requestRebind, so the scheduled pass finds the toolbar dirty as well.
    toolbarLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // This binding's own bits are checked under the lock; the toolbar is asked only if they are
      // all clear.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Covers the toolbar having its own pending work while this binding's flags are 0, for example
    // after the toolbar alone was invalidated.
    if (toolbarLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Stores nothing and accepts any id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the included toolbar observes the same lifecycle.
    toolbarLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Local field 0 is the toolbar registered in the constructor; any other id returns
            // false.
            return onToolbarLayoutChanged((com.dalrotor.driver.databinding.ToolbarLayoutBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onToolbarLayoutChanged(ToolbarLayoutBinding ToolbarLayout, int fieldId) {
    // Only a whole-object change sets bit 0. A change with a specific field id returns false and
    // leaves the flags unchanged.
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
      // Returning true tells the caller that this binding needs a rebind.
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clears both bits before running the toolbar, so a toolbar change arriving during the
      // child's pass sets bit 0 again and is not lost.
      mDirtyFlags = 0;
    }
    // Runs the toolbar's pending bindings in the same pass as the parent.
    ViewDataBinding.executeBindingsOn(toolbarLayout);
  }
}
