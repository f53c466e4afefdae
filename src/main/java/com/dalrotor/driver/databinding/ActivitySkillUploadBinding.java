/*
 * Holds final references to a long layout's views: a ConstraintLayout, five CarPhotoContentLayout
 * fields, an EditText, six ConstraintLayout Groups, a Guideline, two ImageViews, four Spaces,
 * twenty-eight TextViews, two SubmitText fields and ten plain Views, plus one included
 * toolbar_layout binding. A subclass passes all sixty-one in a fixed positional order, and the
 * included binding is then stored a second time as includeTitle. Callers read the public fields
 * directly, so adding or removing a view means changing the field, the parameter list and the
 * assignment together, keeping their order aligned.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.dalrotor.driver.view.CarPhotoContentLayout;
import com.dalrotor.driver.view.SubmitText;

public abstract class ActivitySkillUploadBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout constraintLayout14;

  /**
   * ivInsure through ivCarPhoto are the only fields of the CarPhotoContentLayout type; callers use
   * that type's own methods on them, and like every field here they are fixed once the constructor
   * finishes.
   */
  @NonNull
  public final CarPhotoContentLayout ivInsure;

  @NonNull
  public final CarPhotoContentLayout ivGroupPhoto;

  @NonNull
  public final CarPhotoContentLayout ivDriverFront;

  @NonNull
  public final CarPhotoContentLayout ivDriverBack;

  @NonNull
  public final CarPhotoContentLayout ivCarPhoto;

  /**
   * etCarNum is the only EditText in this binding and so the only field that accepts typed input;
   * this class reads or checks none of its text.
   */
  @NonNull
  public final EditText etCarNum;

  /**
   * A ConstraintLayout Group passes its visibility on to every widget it references, so setting
   * visibility on group60 through group7 shows or hides a whole set of views in one call.
   */
  @NonNull
  public final Group group60;

  @NonNull
  public final Group group46;

  @NonNull
  public final Group group54;

  @NonNull
  public final Group group38;

  @NonNull
  public final Group group25;

  @NonNull
  public final Group group7;

  /**
   * A Guideline draws nothing and only anchors constraints; moving it, for example with
   * setGuidelinePercent, shifts every view constrained to it.
   */
  @NonNull
  public final Guideline guideline18;

  /**
   * Binding of the included toolbar_layout, not a View.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  /**
   * imageView19 and imageView23 are the only ImageView fields; the photo slots above use their own
   * type instead.
   */
  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final ImageView imageView23;

  /**
   * Space views reserve room in the layout without drawing, so they only affect where neighbouring
   * views sit.
   */
  @NonNull
  public final Space space61;

  @NonNull
  public final Space space45;

  @NonNull
  public final Space space53;

  @NonNull
  public final Space space37;

  /**
   * The numbered TextView fields are distinguished only by name and by their position in the
   * constructor; this class gives them no other role.
   */
  @NonNull
  public final TextView textView56;

  @NonNull
  public final TextView textView58;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView tvCarTypeTwo;

  @NonNull
  public final TextView tvCarTypeOne;

  @NonNull
  public final TextView textView49;

  @NonNull
  public final TextView textView51;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView57;

  /**
   * tvEndTime and tvBeginTime are plain TextViews, so any time shown in them is whatever text the
   * caller sets; no formatting happens here.
   */
  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView17;

  /**
   * tvSubmit and submitText3 are typed SubmitText rather than TextView, so that type's own methods
   * are available on them without a cast.
   */
  @NonNull
  public final SubmitText tvSubmit;

  @NonNull
  public final TextView tvBeginTime;

  @NonNull
  public final TextView tvAuthRemark;

  @NonNull
  public final SubmitText submitText3;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView28;

  /**
   * The arrow and ll-prefixed fields are typed plain View, so only View methods such as
   * setOnClickListener or setVisibility are available on them without casting.
   */
  @NonNull
  public final View ivBeginTimeArrow;

  @NonNull
  public final View llInsure;

  @NonNull
  public final View llDriverLicense;

  @NonNull
  public final View llCarNo;

  @NonNull
  public final View llGroupPhoto;

  @NonNull
  public final View llDefaultTip;

  @NonNull
  public final View llCarPhoto;

  @NonNull
  public final View llEndTime;

  @NonNull
  public final View ivEndTimeArrow;

  @NonNull
  public final View llAuthRemark;

  /**
   * The same included binding as toolbarLayout, under the name the screen uses.
   */
  @NonNull
  public final ToolbarLayoutBinding includeTitle;

  /**
   * Parameter order must match the positional casts in ActivitySkillUploadBindingImpl.
   */
  protected ActivitySkillUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout14,
      CarPhotoContentLayout ivInsure,
      CarPhotoContentLayout ivGroupPhoto,
      CarPhotoContentLayout ivDriverFront,
      CarPhotoContentLayout ivDriverBack,
      CarPhotoContentLayout ivCarPhoto,
      EditText etCarNum,
      Group group60,
      Group group46,
      Group group54,
      Group group38,
      Group group25,
      Group group7,
      Guideline guideline18,
      ToolbarLayoutBinding toolbarLayout,
      ImageView imageView19,
      ImageView imageView23,
      Space space61,
      Space space45,
      Space space53,
      Space space37,
      TextView textView56,
      TextView textView58,
      TextView textView41,
      TextView textView40,
      TextView tvCarTypeTwo,
      TextView tvCarTypeOne,
      TextView textView49,
      TextView textView51,
      TextView textView48,
      TextView textView16,
      TextView textView15,
      TextView textView34,
      TextView textView33,
      TextView textView42,
      TextView textView35,
      TextView textView50,
      TextView textView30,
      TextView textView27,
      TextView textView57,
      TextView tvEndTime,
      TextView textView24,
      TextView textView22,
      TextView textView20,
      TextView textView17,
      SubmitText tvSubmit,
      TextView tvBeginTime,
      TextView tvAuthRemark,
      SubmitText submitText3,
      TextView textView31,
      TextView textView28,
      View ivBeginTimeArrow,
      View llInsure,
      View llDriverLicense,
      View llCarNo,
      View llGroupPhoto,
      View llDefaultTip,
      View llCarPhoto,
      View llEndTime,
      View ivEndTimeArrow,
      View llAuthRemark) {
    // Only the first three arguments go to ViewDataBinding; the sixty-one view and binding
    // arguments are kept by this class.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout14 = constraintLayout14;
    this.ivInsure = ivInsure;
    this.ivGroupPhoto = ivGroupPhoto;
    this.ivDriverFront = ivDriverFront;
    this.ivDriverBack = ivDriverBack;
    this.ivCarPhoto = ivCarPhoto;
    this.etCarNum = etCarNum;
    this.group60 = group60;
    this.group46 = group46;
    this.group54 = group54;
    this.group38 = group38;
    this.group25 = group25;
    this.group7 = group7;
    this.guideline18 = guideline18;
    // toolbarLayout holds the included binding object, not its root view, so the toolbar's views
    // are reached through that binding's fields.
    this.toolbarLayout = toolbarLayout;
    this.imageView19 = imageView19;
    this.imageView23 = imageView23;
    this.space61 = space61;
    this.space45 = space45;
    this.space53 = space53;
    this.space37 = space37;
    this.textView56 = textView56;
    this.textView58 = textView58;
    this.textView41 = textView41;
    this.textView40 = textView40;
    this.tvCarTypeTwo = tvCarTypeTwo;
    this.tvCarTypeOne = tvCarTypeOne;
    this.textView49 = textView49;
    this.textView51 = textView51;
    this.textView48 = textView48;
    this.textView16 = textView16;
    this.textView15 = textView15;
    this.textView34 = textView34;
    this.textView33 = textView33;
    this.textView42 = textView42;
    this.textView35 = textView35;
    this.textView50 = textView50;
    this.textView30 = textView30;
    this.textView27 = textView27;
    this.textView57 = textView57;
    this.tvEndTime = tvEndTime;
    this.textView24 = textView24;
    this.textView22 = textView22;
    this.textView20 = textView20;
    this.textView17 = textView17;
    this.tvSubmit = tvSubmit;
    this.tvBeginTime = tvBeginTime;
    this.tvAuthRemark = tvAuthRemark;
    this.submitText3 = submitText3;
    this.textView31 = textView31;
    this.textView28 = textView28;
    this.ivBeginTimeArrow = ivBeginTimeArrow;
    this.llInsure = llInsure;
    this.llDriverLicense = llDriverLicense;
    this.llCarNo = llCarNo;
    this.llGroupPhoto = llGroupPhoto;
    this.llDefaultTip = llDefaultTip;
    this.llCarPhoto = llCarPhoto;
    this.llEndTime = llEndTime;
    this.ivEndTimeArrow = ivEndTimeArrow;
    this.llAuthRemark = llAuthRemark;
    // includeTitle is copied from toolbarLayout rather than taken as its own argument, so the two
    // fields can never refer to different bindings.
    this.includeTitle = toolbarLayout;
  }
}
