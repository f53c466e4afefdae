/*
 * Holds final references to twenty-one views of one layout. Among them are two camera PreviewView
 * instances, a ViewfinderView from com.king.zxing, two RecyclerViews, an XTabLayout, two EditTexts
 * and several text and image views. A subclass passes them all to the protected constructor, which
 * assigns each field once in declaration order.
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
import androidx.recyclerview.widget.RecyclerView;

import com.androidkun.xtablayout.XTabLayout;
import com.king.zxing.ViewfinderView;

public abstract class ActivityOrderNewInputCodeBinding extends ViewDataBinding {

  @NonNull
  public final EditText editText6;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView ivTorch;

  /**
   * Declared as a LinearLayout, so only LinearLayout methods are reachable through this field.
   */
  @NonNull
  public final LinearLayout tvSubmit;

  /**
   * One of two PreviewView fields: previewView12 is the sixth constructor argument and previewView
   * the nineteenth. Because both share a type, a swap would still compile.
   */
  @NonNull
  public final PreviewView previewView12;

  @NonNull
  public final RelativeLayout rlScan;

  /**
   * rvSubOrder precedes rvOrder in the parameter list; both are RecyclerView, so only their order
   * keeps them apart.
   */
  @NonNull
  public final RecyclerView rvSubOrder;

  @NonNull
  public final RecyclerView rvOrder;

  @NonNull
  public final XTabLayout tabLayout;

  @NonNull
  public final TextView tvScanHint;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvClearSubOrder;

  @NonNull
  public final TextView tvLight;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvClearOrder;

  /**
   * This is the second EditText besides editText6; they are the seventeenth and first arguments.
   */
  @NonNull
  public final EditText etCode;

  /**
   * Typed as plain View, so any view class in this position satisfies the constructor.
   */
  @NonNull
  public final View ivScanLine;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final View llInput;

  @NonNull
  public final ViewfinderView viewfinderView13;

  /**
   * Parameter order must match the positional casts in ActivityOrderNewInputCodeBindingImpl.
   */
  protected ActivityOrderNewInputCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText6,
      ImageView imageView18,
      ImageView imageView16,
      ImageView ivTorch,
      LinearLayout tvSubmit,
      PreviewView previewView12,
      RelativeLayout rlScan,
      RecyclerView rvSubOrder,
      RecyclerView rvOrder,
      XTabLayout tabLayout,
      TextView tvScanHint,
      TextView tvAction,
      TextView tvClearSubOrder,
      TextView tvLight,
      TextView tvTips,
      TextView tvClearOrder,
      EditText etCode,
      View ivScanLine,
      PreviewView previewView,
      View llInput,
      ViewfinderView viewfinderView13) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText6 = editText6;
    this.imageView18 = imageView18;
    this.imageView16 = imageView16;
    this.ivTorch = ivTorch;
    this.tvSubmit = tvSubmit;
    this.previewView12 = previewView12;
    this.rlScan = rlScan;
    this.rvSubOrder = rvSubOrder;
    this.rvOrder = rvOrder;
    this.tabLayout = tabLayout;
    this.tvScanHint = tvScanHint;
    this.tvAction = tvAction;
    this.tvClearSubOrder = tvClearSubOrder;
    this.tvLight = tvLight;
    this.tvTips = tvTips;
    this.tvClearOrder = tvClearOrder;
    this.etCode = etCode;
    this.ivScanLine = ivScanLine;
    this.previewView = previewView;
    this.llInput = llInput;
    this.viewfinderView13 = viewfinderView13;
  }
}
