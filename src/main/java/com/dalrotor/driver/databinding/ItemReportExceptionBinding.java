/*
 * Typed holder for an exception-report tile: a root ConstraintLayout with a photo image and an
 * icon image.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemReportExceptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView reportIcon;

  @NonNull
  public final ImageView reportPhoto;

  @NonNull
  public final ConstraintLayout reportRoot;

  /**
   * The parameters arrive as root, photo, icon, not in field order. A subclass passing them in
   * field order would swap reportPhoto and reportIcon.
   */
  public ItemReportExceptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout reportRoot, ImageView reportPhoto, ImageView reportIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reportRoot = reportRoot;
    this.reportPhoto = reportPhoto;
    this.reportIcon = reportIcon;
  }
}
