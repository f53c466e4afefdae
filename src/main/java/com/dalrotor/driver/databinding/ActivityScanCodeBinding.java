/*
 * Holds final references to the views of a scan screen, one per constructor argument, so callers
 * reach views as typed fields rather than by id lookups. A subclass passes them in from its mapped
 * slot array, and the ViewDataBinding base keeps the root and the count of observed fields.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.databinding.ViewDataBinding;

import com.king.zxing.ViewfinderView;
import com.dalrotor.driver.view.CustomTitleBarView;

public abstract class ActivityScanCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView lightImage;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final CustomTitleBarView titleBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ViewfinderView viewfinder;

  @NonNull
  public final View lightLayout;

  @NonNull
  public final ImageView scanLine;

  /**
   * Each argument is stored as passed and every field is marked NonNull, so a subclass must supply
   * a view for each. The rootLayout field here is a view inside the layout, not the outermost
   * root.
   */
  public ActivityScanCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, ImageView lightImage, PreviewView previewView,
      RelativeLayout rootLayout, CustomTitleBarView titleBar, TextView titleText,
      TextView nameText, TextView hintText, View topDivider, View bottomDivider,
      ViewfinderView viewfinder, View lightLayout, ImageView scanLine) {
    // The base constructor must run first; it records the component, the root and the
    // observed-field count before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.lightImage = lightImage;
    this.previewView = previewView;
    this.rootLayout = rootLayout;
    this.titleBar = titleBar;
    this.titleText = titleText;
    this.nameText = nameText;
    this.hintText = hintText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.viewfinder = viewfinder;
    this.lightLayout = lightLayout;
    this.scanLine = scanLine;
  }
}
