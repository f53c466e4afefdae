/*
 * Holds final references to a messaging screen's back button, message list and three text views,
 * supplied by a subclass from its mapped slots. The ViewDataBinding base keeps the root.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dalrotor.driver.view.MaxRecyclerView;

public abstract class ActivitySendSmartMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final MaxRecyclerView messageList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView sendText;

  @NonNull
  public final TextView emptyText;

  /**
   * Each argument is stored unchanged; the NonNull marks mean a subclass must provide every view.
   */
  public ActivitySendSmartMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backImage, MaxRecyclerView messageList, TextView titleText,
      TextView sendText, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.messageList = messageList;
    this.titleText = titleText;
    this.sendText = sendText;
    this.emptyText = emptyText;
  }
}
