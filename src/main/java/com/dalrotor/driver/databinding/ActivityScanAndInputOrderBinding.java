/*
 * Holds final references to sixteen views of a layout that combines two CameraX PreviewView
 * surfaces and a zxing ViewfinderView with text entry: an EditText, a VerificationCodeInputView,
 * an XTabLayout, a CustomTitleBarView, and several TextViews and containers. Every field is set
 * once by the protected constructor, whose parameter list fixes the order in which a subclass must
 * pass its mapped views. No included binding appears, so there is no child binding to forward
 * lifecycle or invalidation to.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.databinding.ViewDataBinding;

import com.androidkun.xtablayout.XTabLayout;
import com.dalrotor.driver.view.CustomTitleBarView;
import com.dalrotor.driver.view.VerificationCodeInputView;
import com.king.zxing.ViewfinderView;

public abstract class ActivityScanAndInputOrderBinding extends ViewDataBinding {

  @NonNull
  public final EditText etCode;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final ImageView lightImage;

  /**
   * One of two PreviewView fields, the other being cameraPreview; each holds only the view passed
   * in its own parameter, so code must use the field matching the surface it drives.
   */
  @NonNull
  public final PreviewView previewView2;

  @NonNull
  public final LinearLayout linearLayout13;

  @NonNull
  public final RelativeLayout inputLayout;

  @NonNull
  public final XTabLayout scanTabLayout;

  @NonNull
  public final CustomTitleBarView customTitleBarView11;

  @NonNull
  public final VerificationCodeInputView verificationCodeInputView16;

  @NonNull
  public final TextView statusBarView;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView scanTipText;

  @NonNull
  public final TextView lightText;

  @NonNull
  public final PreviewView cameraPreview;

  @NonNull
  public final View scanLine;

  @NonNull
  public final ViewfinderView viewfinderView3;

  /**
   * Parameter order must match the positional casts in ActivityScanAndInputOrderBindingImpl.
   */
  protected ActivityScanAndInputOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode,
      TextView tvSubmit,
      ImageView lightImage,
      PreviewView previewView2,
      LinearLayout linearLayout13,
      RelativeLayout inputLayout,
      XTabLayout scanTabLayout,
      CustomTitleBarView customTitleBarView11,
      VerificationCodeInputView verificationCodeInputView16,
      TextView statusBarView,
      TextView textView15,
      TextView scanTipText,
      TextView lightText,
      PreviewView cameraPreview,
      View scanLine,
      ViewfinderView viewfinderView3) {
    // Arguments are assigned by position, and several share the TextView type, so a caller that
    // swaps two of them still compiles but leaves each field pointing at the other view.
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.tvSubmit = tvSubmit;
    this.lightImage = lightImage;
    this.previewView2 = previewView2;
    this.linearLayout13 = linearLayout13;
    this.inputLayout = inputLayout;
    this.scanTabLayout = scanTabLayout;
    this.customTitleBarView11 = customTitleBarView11;
    this.verificationCodeInputView16 = verificationCodeInputView16;
    this.statusBarView = statusBarView;
    this.textView15 = textView15;
    this.scanTipText = scanTipText;
    this.lightText = lightText;
    this.cameraPreview = cameraPreview;
    this.scanLine = scanLine;
    this.viewfinderView3 = viewfinderView3;
  }
}
