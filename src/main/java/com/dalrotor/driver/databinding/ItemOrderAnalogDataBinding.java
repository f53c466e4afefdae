/*
 * Holds typed references to the views of one order-analog row and the two bindable values it
 * shows: an order bean and a click listener. A concrete subclass passes the views into the
 * constructor and implements the two abstract setters. setItem is a second entry point that routes
 * to setOrderAnalog. inflate builds the row from R.layout.item_order_analog_data through
 * DataBindingUtil, which returns the concrete binding typed as this class.
 */
package com.dalrotor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrotor.driver.R;
import com.dalrotor.driver.bean.OrderAnalogBean;

public abstract class ItemOrderAnalogDataBinding extends ViewDataBinding {

  @NonNull
  public final View view15;

  @NonNull
  public final TextView actionButton;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView endDistanceText;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView orderTypeText;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final View view11;

  @NonNull
  public final RelativeLayout relativeLayout7;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView startDistanceText;

  @NonNull
  public final View view6;

  /**
   * Read by getItem. This class never assigns it, so its value comes only from the subclass's
   * setter.
   */
  @Bindable
  protected OrderAnalogBean mOrderAnalog;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Parameter order must match the positional casts in ItemOrderAnalogDataBindingImpl.
   */
  protected ItemOrderAnalogDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View view15,
      TextView actionButton,
      TextView amountText,
      TextView endDistanceText,
      TextView textView13,
      TextView orderTypeText,
      ImageView imageView10,
      ImageView imageView12,
      View view11,
      RelativeLayout relativeLayout7,
      TextView textView14,
      TextView textView8,
      TextView textView9,
      TextView startDistanceText,
      View view6) {
    // Each final field is assigned exactly once from the parameter of the same name. The @NonNull
    // marks rely on the caller passing real views, because nothing here checks for null.
    super(_bindingComponent, _root, _localFieldCount);
    this.view15 = view15;
    this.actionButton = actionButton;
    this.amountText = amountText;
    this.endDistanceText = endDistanceText;
    this.textView13 = textView13;
    this.orderTypeText = orderTypeText;
    this.imageView10 = imageView10;
    this.imageView12 = imageView12;
    this.view11 = view11;
    this.relativeLayout7 = relativeLayout7;
    this.textView14 = textView14;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.startDistanceText = startDistanceText;
    this.view6 = view6;
  }

  /**
   * The row's "item" variable (BR.item); the Impl keeps it as the order-analog bean.
   */
  public abstract void setOrderAnalog(@Nullable OrderAnalogBean orderAnalog);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public OrderAnalogBean getItem() {
    return mOrderAnalog;
  }

  /**
   * Delegates to setOrderAnalog so both setter names share one implementation. setItem followed by
   * getItem returns the same bean only if that implementation writes mOrderAnalog.
   */
  public void setItem(@Nullable OrderAnalogBean item) {
    setOrderAnalog(item);
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ItemOrderAnalogDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot follows LayoutInflater. When true the row is added to root. When false, root
    // only supplies layout parameters and may be null.
    return DataBindingUtil.inflate(inflater, R.layout.item_order_analog_data, root, attachToRoot);
  }
}
