/*
 * Exposes the views of a code entry and scan screen as thirteen final fields: a text input, a
 * camera PreviewView, two RecyclerViews, an XTabLayout, an image and several plain views. The
 * protected constructor first hands the component, root and local field count to the base class.
 * It then stores each argument in the field of the same name, so subclasses must pass views
 * already cast to these types.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.androidkun.xtablayout.XTabLayout;

public abstract class ActivityDistributionInputCodeBinding extends ViewDataBinding {

  @NonNull
  public final EditText etInputCode;

  @NonNull
  public final ImageView ivTorch;

  @NonNull
  public final View viewScanLine;

  @NonNull
  public final View layoutInput;

  @NonNull
  public final androidx.camera.view.PreviewView scanPreviewView;

  @NonNull
  public final View layoutScan;

  @NonNull
  public final RecyclerView rvScan;

  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final XTabLayout signTabLayout;

  @NonNull
  public final View tvSign;

  @NonNull
  public final View tvTorch;

  @NonNull
  public final View tvClearScan;

  @NonNull
  public final View tvClearRecord;

  /**
   * Parameter order must match the positional casts in ActivityDistributionInputCodeBindingImpl.
   */
  protected ActivityDistributionInputCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInputCode,
      ImageView ivTorch,
      View viewScanLine,
      View layoutInput,
      androidx.camera.view.PreviewView scanPreviewView,
      View layoutScan,
      RecyclerView rvScan,
      RecyclerView rvRecord,
      XTabLayout signTabLayout,
      View tvSign,
      View tvTorch,
      View tvClearScan,
      View tvClearRecord) {
    // Several adjacent parameters share a type, such as rvScan and rvRecord or the four trailing
    // Views. A swapped argument therefore compiles but wires the wrong view to the field.
    super(_bindingComponent, _root, _localFieldCount);
    this.etInputCode = etInputCode;
    this.ivTorch = ivTorch;
    this.viewScanLine = viewScanLine;
    this.layoutInput = layoutInput;
    this.scanPreviewView = scanPreviewView;
    this.layoutScan = layoutScan;
    this.rvScan = rvScan;
    this.rvRecord = rvRecord;
    this.signTabLayout = signTabLayout;
    this.tvSign = tvSign;
    this.tvTorch = tvTorch;
    this.tvClearScan = tvClearScan;
    this.tvClearRecord = tvClearRecord;
  }
}
