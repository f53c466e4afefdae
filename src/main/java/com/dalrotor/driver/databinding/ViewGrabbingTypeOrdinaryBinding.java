/*
 * Holds typed references to twenty-two views of one layout: seventeen TextViews and five plain
 * Views. A concrete subclass finds them in the inflated hierarchy and passes them to the
 * constructor in one fixed positional order, and each is stored exactly once in a public final
 * field. The views fall into groups by prefix: tvOrdinaryFrom and tvOrdinaryTo text views,
 * tvDelivery and tvReceive text views, and the ll views plus tickOrder, which are typed only as
 * View. Callers read the fields directly; the class itself sets no text and attaches no listeners.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewGrabbingTypeOrdinaryBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvOrdinaryFromDistance;

  @NonNull
  public final TextView tvOrdinaryToDistance;

  @NonNull
  public final TextView tvOrdinaryFromDetailText;

  @NonNull
  public final TextView tvOrdinaryFromAddress;

  @NonNull
  public final TextView tvOrdinaryFromDetail;

  /**
   * This and the next four fields are typed as View, so the subclass's cast succeeds for any
   * widget class at those ids; callers needing a narrower type must cast themselves.
   */
  @NonNull
  public final View llOrdinaryMapFrom;

  @NonNull
  public final View llMapDelevery;

  @NonNull
  public final View llMapReceive;

  @NonNull
  public final View llOrdinaryMapTo;

  /**
   * A plain View as well; unlike the TextView fields, nothing here assumes it shows text.
   */
  @NonNull
  public final View tickOrder;

  /**
   * From here the delivery and receive text views follow in the same order as the constructor
   * parameters below.
   */
  @NonNull
  public final TextView tvDelivery;

  @NonNull
  public final TextView tvDeliveryDetails;

  @NonNull
  public final TextView tvDeliveryDetailsText;

  @NonNull
  public final TextView tvDeliveryDistance;

  @NonNull
  public final TextView tvDeliveryText;

  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final TextView tvReceiveDetails;

  @NonNull
  public final TextView tvReceiveDistance;

  @NonNull
  public final TextView tvReceiveText;

  @NonNull
  public final TextView tvOrdinaryToDetailText;

  @NonNull
  public final TextView tvOrdinaryToAddress;

  @NonNull
  public final TextView tvOrdinaryToDetail;

  /**
   * Parameter order must match the positional casts in ViewGrabbingTypeOrdinaryBindingImpl.
   */
  protected ViewGrabbingTypeOrdinaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvOrdinaryFromDistance,
      TextView tvOrdinaryToDistance,
      TextView tvOrdinaryFromDetailText,
      TextView tvOrdinaryFromAddress,
      TextView tvOrdinaryFromDetail,
      View llOrdinaryMapFrom,
      View llMapDelevery,
      View llMapReceive,
      View llOrdinaryMapTo,
      View tickOrder,
      TextView tvDelivery,
      TextView tvDeliveryDetails,
      TextView tvDeliveryDetailsText,
      TextView tvDeliveryDistance,
      TextView tvDeliveryText,
      TextView tvReceive,
      TextView tvReceiveDetails,
      TextView tvReceiveDistance,
      TextView tvReceiveText,
      TextView tvOrdinaryToDetailText,
      TextView tvOrdinaryToAddress,
      TextView tvOrdinaryToDetail) {
    // Receives 0 from the subclass as the observed field count, because the layout observes
    // nothing.
    super(_bindingComponent, _root, _localFieldCount);
    // Assignment order mirrors the parameter list; a parameter added or moved means the subclass's
    // positional casts must move with it.
    this.tvOrdinaryFromDistance = tvOrdinaryFromDistance;
    this.tvOrdinaryToDistance = tvOrdinaryToDistance;
    this.tvOrdinaryFromDetailText = tvOrdinaryFromDetailText;
    this.tvOrdinaryFromAddress = tvOrdinaryFromAddress;
    this.tvOrdinaryFromDetail = tvOrdinaryFromDetail;
    this.llOrdinaryMapFrom = llOrdinaryMapFrom;
    this.llMapDelevery = llMapDelevery;
    this.llMapReceive = llMapReceive;
    this.llOrdinaryMapTo = llOrdinaryMapTo;
    this.tickOrder = tickOrder;
    this.tvDelivery = tvDelivery;
    this.tvDeliveryDetails = tvDeliveryDetails;
    this.tvDeliveryDetailsText = tvDeliveryDetailsText;
    this.tvDeliveryDistance = tvDeliveryDistance;
    this.tvDeliveryText = tvDeliveryText;
    this.tvReceive = tvReceive;
    this.tvReceiveDetails = tvReceiveDetails;
    this.tvReceiveDistance = tvReceiveDistance;
    this.tvReceiveText = tvReceiveText;
    this.tvOrdinaryToDetailText = tvOrdinaryToDetailText;
    this.tvOrdinaryToAddress = tvOrdinaryToAddress;
    this.tvOrdinaryToDetail = tvOrdinaryToDetail;
  }
}
