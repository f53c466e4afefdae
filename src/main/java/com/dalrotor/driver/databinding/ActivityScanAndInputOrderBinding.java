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

/**
 * Holds sixteen views of the scan and input order screen, among them two camera PreviewViews and a
 * ViewfinderView. Every field is final and set once.
 */
public abstract class ActivityScanAndInputOrderBinding extends ViewDataBinding {

  @NonNull
  public final EditText a;

  @NonNull
  public final TextView k;

  @NonNull
  public final ImageView b;

  /**
   * Two fields have the PreviewView type, so a caller must pick by field rather than by type.
   */
  @NonNull
  public final PreviewView previewView2;

  @NonNull
  public final LinearLayout linearLayout13;

  @NonNull
  public final RelativeLayout e;

  @NonNull
  public final XTabLayout g;

  @NonNull
  public final CustomTitleBarView customTitleBarView11;

  @NonNull
  public final VerificationCodeInputView verificationCodeInputView16;

  @NonNull
  public final TextView n;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView f;

  @NonNull
  public final TextView j;

  @NonNull
  public final PreviewView d;

  @NonNull
  public final View c;

  @NonNull
  public final ViewfinderView viewfinderView3;

  /**
   * Parameter order must match the positional casts in ActivityScanAndInputOrderBindingImpl.
   */
  protected ActivityScanAndInputOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText a,
      TextView k,
      ImageView b,
      PreviewView previewView2,
      LinearLayout linearLayout13,
      RelativeLayout e,
      XTabLayout g,
      CustomTitleBarView customTitleBarView11,
      VerificationCodeInputView verificationCodeInputView16,
      TextView n,
      TextView textView15,
      TextView f,
      TextView j,
      PreviewView d,
      View c,
      ViewfinderView viewfinderView3) {
    // Each field takes the parameter of the same name. With several parameters of one type, such
    // as the TextViews, a swap in order compiles yet binds the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.k = k;
    this.b = b;
    this.previewView2 = previewView2;
    this.linearLayout13 = linearLayout13;
    this.e = e;
    this.g = g;
    this.customTitleBarView11 = customTitleBarView11;
    this.verificationCodeInputView16 = verificationCodeInputView16;
    this.n = n;
    this.textView15 = textView15;
    this.f = f;
    this.j = j;
    this.d = d;
    this.c = c;
    this.viewfinderView3 = viewfinderView3;
  }
}
