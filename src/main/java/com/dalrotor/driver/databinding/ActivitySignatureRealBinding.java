/*
 * Holds the included toolbar's binding, a SignaturePad and two text views, all final and non-null.
 * A subclass supplies them once through the constructor, and callers read them directly.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.gcacace.signaturepad.views.SignaturePad;

public abstract class ActivitySignatureRealBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  @NonNull
  public final SignaturePad signaturePad;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  /**
   * The toolbar arrives as a binding, not a view, so the subclass must still register it as
   * contained, as ActivitySignatureRealBindingImpl does right after this returns.
   */
  public ActivitySignatureRealBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToolbarLayoutBinding toolbarLayout, SignaturePad signaturePad,
      TextView firstTextView, TextView secondTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarLayout = toolbarLayout;
    this.signaturePad = signaturePad;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }
}
