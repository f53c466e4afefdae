/*
 * Holds final references to the seven views of one layout, among them an EditText, two
 * RecyclerViews and a TextView, with no included bindings. The protected constructor sets each
 * field once from the views the Impl subclass casts out of the mapBindings array.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityReportExceptionBinding extends ViewDataBinding {

  @NonNull
  public final View btnCommit;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final View ivAddPic;

  @NonNull
  public final RecyclerView rvExceptionType;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final View tvReason;

  /**
   * Parameter order must match the positional casts in ActivityReportExceptionBindingImpl.
   */
  protected ActivityReportExceptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnCommit,
      EditText etDescription,
      View ivAddPic,
      RecyclerView rvExceptionType,
      RecyclerView rvPic,
      TextView tvCount,
      View tvReason) {
    // The parameter order fixes which slot feeds which field: slot 1 goes to btnCommit, and so on
    // through slot 7 to tvReason.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.etDescription = etDescription;
    this.ivAddPic = ivAddPic;
    this.rvExceptionType = rvExceptionType;
    this.rvPic = rvPic;
    this.tvCount = tvCount;
    this.tvReason = tvReason;
  }
}
