/*
 * Declares the typed view handles for the home screen binding, one public final field per view,
 * each set once by the constructor. ActivityHomeBindingImpl has mapBindings fill an 84-entry array
 * from the inflated layout. It casts 83 of those entries into this constructor in a fixed
 * positional order and keeps entry 0, the root, for itself. Callers reach views only through these
 * fields, so each field's declared type is all they can rely on: several handles are plain View or
 * a bare container rather than a widget type. Which view lands in which field is set by the
 * constructor's argument order, not by the field names or the order of declaration.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.androidkun.xtablayout.XTabLayout;
import com.dalrotor.driver.view.RightAreaScrollView;
import com.dalrotor.driver.view.TryViewPager;

/**
 * 首页
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {

  /**
   * Receives bindings[11], the view whose id sViewsWithIds maps to slot 11.
   */
  @NonNull
  public final TextView authTipButton;

  /**
   * Declared as plain View and filled from slot 10, so anything beyond View methods needs a cast
   * to whatever class the layout inflates there.
   */
  @NonNull
  public final View arriveMultiButton;

  @NonNull
  public final LinearLayout codeMultiCancel;

  /**
   * A FrameLayout, from slot 74, while the other confirm handles are LinearLayout or plain View,
   * so code that treats the confirm handles alike can use only the methods they share.
   */
  @NonNull
  public final FrameLayout codeMultiConfirm;

  /**
   * ConstraintLayout Group from slot 19; its visibility is applied to every view it references, so
   * showing or hiding it moves those views together.
   */
  @NonNull
  public final Group group1;

  @NonNull
  public final ImageView expandIcon;

  /**
   * Slot 5; noticeButton below takes slot 4, so neighbouring fields do not take neighbouring
   * slots.
   */
  @NonNull
  public final ImageView listenIcon;

  @NonNull
  public final ImageView noticeButton;

  @NonNull
  public final ImageView onlineArrow;

  /**
   * Comes from slot 81, near the end of the array, although it is declared near the top.
   */
  @NonNull
  public final LinearLayout expandToggle;

  @NonNull
  public final TextView expandText;

  /**
   * Plain View from slot 7, like the other arrive handles.
   */
  @NonNull
  public final View arriveMultiCancel;

  @NonNull
  public final TextView floatDistribution;

  @NonNull
  public final FrameLayout floatEntryLayout;

  @NonNull
  public final FrameLayout floatPanel;

  @NonNull
  public final FrameLayout floatPick;

  /**
   * The project's RightAreaScrollView, taken from slot 24; the implementation's cast throws
   * ClassCastException if the layout puts a different class at that id.
   */
  @NonNull
  public final RightAreaScrollView scrollView;

  @NonNull
  public final LinearLayout floatTakeUser;

  /**
   * Typed as TextView, from slot 80, so this handle offers no checked state; onlineSwitch below
   * comes from slot 79.
   */
  @NonNull
  public final TextView listenSwitch;

  @NonNull
  public final TextView onlineSwitch;

  @NonNull
  public final LinearLayout listenLayout;

  /**
   * Slot 39; listenLayout above is slot 37, and codeMultiButton below is slot 38.
   */
  @NonNull
  public final TextView workStatusText;

  @NonNull
  public final TextView codeMultiButton;

  @NonNull
  public final LinearLayout locationLoading;

  @NonNull
  public final LinearLayout matchOrderFloat;

  @NonNull
  public final LinearLayout onlineSwitchMask;

  @NonNull
  public final LinearLayout orderHistory;

  @NonNull
  public final LinearLayout orderTransAccept;

  @NonNull
  public final TextView codeOneKeyButton;

  @NonNull
  public final TextView mineButton;

  @NonNull
  public final LinearLayout photoSignMultiCancel;

  @NonNull
  public final LinearLayout photoSignMultiConfirm;

  @NonNull
  public final LinearLayout photoTakeMultiCancel;

  @NonNull
  public final LinearLayout photoTakeMultiConfirm;

  @NonNull
  public final TextView photoSignMultiButton;

  @NonNull
  public final TextView photoSignOneKeyButton;

  @NonNull
  public final LinearLayout rebackMultiCancel;

  @NonNull
  public final LinearLayout rebackMultiConfirm;

  @NonNull
  public final TextView photoTakeMultiButton;

  @NonNull
  public final TextView photoTakeOneKeyButton;

  @NonNull
  public final LinearLayout searchDistributionCancel;

  @NonNull
  public final LinearLayout searchWaitCancel;

  @NonNull
  public final TextView rebackMultiButton;

  @NonNull
  public final TextView rebackOneKeyButton;

  @NonNull
  public final LinearLayout signMultiCancel;

  @NonNull
  public final LinearLayout signMultiConfirm;

  @NonNull
  public final TextView searchDistributionButton;

  /**
   * EditText from slot 33, and one of only two editable inputs here; searchWaitInput comes from
   * slot 30.
   */
  @NonNull
  public final EditText searchDistributionInput;

  @NonNull
  public final TextView searchWaitButton;

  @NonNull
  public final LinearLayout soundMultiCancel;

  @NonNull
  public final TextView signMultiButton;

  @NonNull
  public final EditText searchWaitInput;

  @NonNull
  public final LinearLayout soundMultiConfirm;

  @NonNull
  public final TextView signOneKeyButton;

  @NonNull
  public final TextView soundMultiButton;

  @NonNull
  public final LinearLayout statusBarView;

  @NonNull
  public final LinearLayout supportCenter;

  @NonNull
  public final TextView soundOneKeyButton;

  @NonNull
  public final TextView takeMultiButton;

  @NonNull
  public final LinearLayout takeMultiCancel;

  @NonNull
  public final LinearLayout takeMultiConfirm;

  @NonNull
  public final TextView takeOneKeyButton;

  @NonNull
  public final TextView transformMultiButton;

  @NonNull
  public final LinearLayout transformMultiCancel;

  @NonNull
  public final LinearLayout transformMultiConfirm;

  @NonNull
  public final TextView transformOneKeyButton;

  /**
   * Slot 58; the number in the name does not follow the slot, since textView25 through textView29
   * come from slots 17, 15, 22, 83 and 12.
   */
  @NonNull
  public final TextView textView24;

  @NonNull
  public final LinearLayout workStatusLayout;

  /**
   * XTabLayout from slot 20, outside the androidx widget set; the cast in the implementation fixes
   * this exact class.
   */
  @NonNull
  public final XTabLayout tabLayout;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView29;

  /**
   * Plain View from slot 82; together with textView28 at slot 83, this handle shows the slots run
   * to 83 with no gaps.
   */
  @NonNull
  public final View arriveMultiConfirm;

  @NonNull
  public final View arriveOneKeyButton;

  @NonNull
  public final View authTipLayout;

  @NonNull
  public final View autoOrderConfig;

  /**
   * The project's TryViewPager, from slot 23, one slot before the scroll view.
   */
  @NonNull
  public final TryViewPager viewPager;

  @NonNull
  public final View autoOrderTag;

  /**
   * Plain View from slot 3; codeInputNewOrder and codeInputTrans below come from slots 1 and 6.
   */
  @NonNull
  public final View codeInputDistribution;

  @NonNull
  public final View codeInputNewOrder;

  @NonNull
  public final View codeInputTrans;

  /**
   * The argument order is the only link between a view and its field. ActivityHomeBindingImpl
   * passes casts of bindings[11], bindings[10], bindings[25] and so on in exactly this order, so
   * adding, dropping or swapping a parameter without the same change there either attaches views
   * to the wrong fields or throws ClassCastException where the types differ. The implementation
   * passes 0 for _localFieldCount, so no observable fields are tracked.
   */
  public ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView authTipButton,
      View arriveMultiButton,
      LinearLayout codeMultiCancel,
      FrameLayout codeMultiConfirm,
      Group group1,
      ImageView expandIcon,
      ImageView listenIcon,
      ImageView noticeButton,
      ImageView onlineArrow,
      LinearLayout expandToggle,
      TextView expandText,
      View arriveMultiCancel,
      TextView floatDistribution,
      FrameLayout floatEntryLayout,
      FrameLayout floatPanel,
      FrameLayout floatPick,
      RightAreaScrollView scrollView,
      LinearLayout floatTakeUser,
      TextView listenSwitch,
      TextView onlineSwitch,
      LinearLayout listenLayout,
      TextView workStatusText,
      TextView codeMultiButton,
      LinearLayout locationLoading,
      LinearLayout matchOrderFloat,
      LinearLayout onlineSwitchMask,
      LinearLayout orderHistory,
      LinearLayout orderTransAccept,
      TextView codeOneKeyButton,
      TextView mineButton,
      LinearLayout photoSignMultiCancel,
      LinearLayout photoSignMultiConfirm,
      LinearLayout photoTakeMultiCancel,
      LinearLayout photoTakeMultiConfirm,
      TextView photoSignMultiButton,
      TextView photoSignOneKeyButton,
      LinearLayout rebackMultiCancel,
      LinearLayout rebackMultiConfirm,
      TextView photoTakeMultiButton,
      TextView photoTakeOneKeyButton,
      LinearLayout searchDistributionCancel,
      LinearLayout searchWaitCancel,
      TextView rebackMultiButton,
      TextView rebackOneKeyButton,
      LinearLayout signMultiCancel,
      LinearLayout signMultiConfirm,
      TextView searchDistributionButton,
      EditText searchDistributionInput,
      TextView searchWaitButton,
      LinearLayout soundMultiCancel,
      TextView signMultiButton,
      EditText searchWaitInput,
      LinearLayout soundMultiConfirm,
      TextView signOneKeyButton,
      TextView soundMultiButton,
      LinearLayout statusBarView,
      LinearLayout supportCenter,
      TextView soundOneKeyButton,
      TextView takeMultiButton,
      LinearLayout takeMultiCancel,
      LinearLayout takeMultiConfirm,
      TextView takeOneKeyButton,
      TextView transformMultiButton,
      LinearLayout transformMultiCancel,
      LinearLayout transformMultiConfirm,
      TextView transformOneKeyButton,
      TextView textView24,
      LinearLayout workStatusLayout,
      XTabLayout tabLayout,
      TextView textView25,
      TextView textView26,
      TextView textView27,
      TextView textView28,
      TextView textView29,
      View arriveMultiConfirm,
      View arriveOneKeyButton,
      View authTipLayout,
      View autoOrderConfig,
      TryViewPager viewPager,
      View autoOrderTag,
      View codeInputDistribution,
      View codeInputNewOrder,
      View codeInputTrans) {
    // The base class stores the component and root and sizes its field-observer storage from
    // _localFieldCount before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.authTipButton = authTipButton;
    this.arriveMultiButton = arriveMultiButton;
    this.codeMultiCancel = codeMultiCancel;
    this.codeMultiConfirm = codeMultiConfirm;
    this.group1 = group1;
    this.expandIcon = expandIcon;
    this.listenIcon = listenIcon;
    this.noticeButton = noticeButton;
    this.onlineArrow = onlineArrow;
    this.expandToggle = expandToggle;
    this.expandText = expandText;
    this.arriveMultiCancel = arriveMultiCancel;
    this.floatDistribution = floatDistribution;
    this.floatEntryLayout = floatEntryLayout;
    this.floatPanel = floatPanel;
    this.floatPick = floatPick;
    this.scrollView = scrollView;
    this.floatTakeUser = floatTakeUser;
    this.listenSwitch = listenSwitch;
    this.onlineSwitch = onlineSwitch;
    this.listenLayout = listenLayout;
    this.workStatusText = workStatusText;
    this.codeMultiButton = codeMultiButton;
    this.locationLoading = locationLoading;
    this.matchOrderFloat = matchOrderFloat;
    this.onlineSwitchMask = onlineSwitchMask;
    this.orderHistory = orderHistory;
    this.orderTransAccept = orderTransAccept;
    this.codeOneKeyButton = codeOneKeyButton;
    this.mineButton = mineButton;
    this.photoSignMultiCancel = photoSignMultiCancel;
    this.photoSignMultiConfirm = photoSignMultiConfirm;
    this.photoTakeMultiCancel = photoTakeMultiCancel;
    this.photoTakeMultiConfirm = photoTakeMultiConfirm;
    this.photoSignMultiButton = photoSignMultiButton;
    this.photoSignOneKeyButton = photoSignOneKeyButton;
    this.rebackMultiCancel = rebackMultiCancel;
    this.rebackMultiConfirm = rebackMultiConfirm;
    this.photoTakeMultiButton = photoTakeMultiButton;
    this.photoTakeOneKeyButton = photoTakeOneKeyButton;
    this.searchDistributionCancel = searchDistributionCancel;
    this.searchWaitCancel = searchWaitCancel;
    this.rebackMultiButton = rebackMultiButton;
    this.rebackOneKeyButton = rebackOneKeyButton;
    this.signMultiCancel = signMultiCancel;
    this.signMultiConfirm = signMultiConfirm;
    this.searchDistributionButton = searchDistributionButton;
    this.searchDistributionInput = searchDistributionInput;
    this.searchWaitButton = searchWaitButton;
    this.soundMultiCancel = soundMultiCancel;
    this.signMultiButton = signMultiButton;
    this.searchWaitInput = searchWaitInput;
    this.soundMultiConfirm = soundMultiConfirm;
    this.signOneKeyButton = signOneKeyButton;
    this.soundMultiButton = soundMultiButton;
    this.statusBarView = statusBarView;
    this.supportCenter = supportCenter;
    this.soundOneKeyButton = soundOneKeyButton;
    this.takeMultiButton = takeMultiButton;
    this.takeMultiCancel = takeMultiCancel;
    this.takeMultiConfirm = takeMultiConfirm;
    this.takeOneKeyButton = takeOneKeyButton;
    this.transformMultiButton = transformMultiButton;
    this.transformMultiCancel = transformMultiCancel;
    this.transformMultiConfirm = transformMultiConfirm;
    this.transformOneKeyButton = transformOneKeyButton;
    this.textView24 = textView24;
    this.workStatusLayout = workStatusLayout;
    this.tabLayout = tabLayout;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.textView29 = textView29;
    this.arriveMultiConfirm = arriveMultiConfirm;
    this.arriveOneKeyButton = arriveOneKeyButton;
    this.authTipLayout = authTipLayout;
    this.autoOrderConfig = autoOrderConfig;
    this.viewPager = viewPager;
    this.autoOrderTag = autoOrderTag;
    this.codeInputDistribution = codeInputDistribution;
    this.codeInputNewOrder = codeInputNewOrder;
    this.codeInputTrans = codeInputTrans;
  }
}
