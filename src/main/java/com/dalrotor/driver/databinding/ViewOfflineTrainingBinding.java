/*
 * Gives callers nine views of one layout as final fields: eight TextViews and remarkLabel, which
 * is typed only as View. ViewOfflineTrainingBindingImpl supplies them through the constructor in
 * parameter order. Swapping two TextView parameters would still compile and cast, but each view
 * would silently land in the other's field.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewOfflineTrainingBinding extends ViewDataBinding {

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView contactNameText;

  @NonNull
  public final TextView contactPhoneText;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final View remarkLabel;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView timeText;

  /**
   * Parameter order must match the positional casts in ViewOfflineTrainingBindingImpl.
   */
  protected ViewOfflineTrainingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressText,
      TextView contactNameText,
      TextView contactPhoneText,
      TextView distanceText,
      TextView nameText,
      View remarkLabel,
      TextView remarkText,
      TextView statusText,
      TextView timeText) {
    // The base keeps root and component; the Impl passes 0 as the field count because nothing is
    // observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressText = addressText;
    this.contactNameText = contactNameText;
    this.contactPhoneText = contactPhoneText;
    this.distanceText = distanceText;
    this.nameText = nameText;
    // remarkLabel is stored as a View, so only View methods apply to it without a cast.
    this.remarkLabel = remarkLabel;
    this.remarkText = remarkText;
    this.statusText = statusText;
    this.timeText = timeText;
  }
}
