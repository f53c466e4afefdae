/*
 * Declares typed handles to twenty-three TextViews of one layout, with no includes, plain Views or
 * other widget types. A concrete subclass locates them in the inflated tree and passes them to the
 * protected constructor, which only stores them.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSetMealBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvBasePrice;

  @NonNull
  public final TextView tvCarCount;

  @NonNull
  public final TextView tvCarryDesc;

  @NonNull
  public final TextView tvCarryPriceFirst;

  @NonNull
  public final TextView tvCarryPriceSecond;

  @NonNull
  public final TextView tvCarryPriceThird;

  @NonNull
  public final TextView tvCarryRangeFirst;

  @NonNull
  public final TextView tvCarryRangeSecond;

  @NonNull
  public final TextView tvCarryRangeThird;

  /**
   * Declared after the three carry range fields, so it is the tenth constructor argument and comes
   * from slot 10 in the subclass.
   */
  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvExtraPrice;

  @NonNull
  public final TextView tvFloorDesc;

  @NonNull
  public final TextView tvMaxMileage;

  @NonNull
  public final TextView tvMileageDesc;

  @NonNull
  public final TextView tvOverFloor;

  @NonNull
  public final TextView tvOverFloorFee;

  @NonNull
  public final TextView tvOverMileage;

  @NonNull
  public final TextView tvOverMileageFee;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvWorkerDesc;

  /**
   * Last parameter and slot 23. Adding a view after it means extending both this parameter list
   * and the subclass's slot count of 24.
   */
  @NonNull
  public final TextView tvWorkerNumber;

  /**
   * Parameter order must match the positional casts in FragmentSetMealBindingImpl.
   */
  protected FragmentSetMealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBasePrice,
      TextView tvCarCount,
      TextView tvCarryDesc,
      TextView tvCarryPriceFirst,
      TextView tvCarryPriceSecond,
      TextView tvCarryPriceThird,
      TextView tvCarryRangeFirst,
      TextView tvCarryRangeSecond,
      TextView tvCarryRangeThird,
      TextView tvCarType,
      TextView tvExtraPrice,
      TextView tvFloorDesc,
      TextView tvMaxMileage,
      TextView tvMileageDesc,
      TextView tvOverFloor,
      TextView tvOverFloorFee,
      TextView tvOverMileage,
      TextView tvOverMileageFee,
      TextView tvPrice,
      TextView tvRemark,
      TextView tvTotalPrice,
      TextView tvWorkerDesc,
      TextView tvWorkerNumber) {
    // Every parameter has the TextView type, so a swap in the subclass call would compile but bind
    // the wrong view. The order must stay matched with the casts from slots 1 to 23.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBasePrice = tvBasePrice;
    this.tvCarCount = tvCarCount;
    this.tvCarryDesc = tvCarryDesc;
    this.tvCarryPriceFirst = tvCarryPriceFirst;
    this.tvCarryPriceSecond = tvCarryPriceSecond;
    this.tvCarryPriceThird = tvCarryPriceThird;
    this.tvCarryRangeFirst = tvCarryRangeFirst;
    this.tvCarryRangeSecond = tvCarryRangeSecond;
    this.tvCarryRangeThird = tvCarryRangeThird;
    this.tvCarType = tvCarType;
    this.tvExtraPrice = tvExtraPrice;
    this.tvFloorDesc = tvFloorDesc;
    this.tvMaxMileage = tvMaxMileage;
    this.tvMileageDesc = tvMileageDesc;
    this.tvOverFloor = tvOverFloor;
    this.tvOverFloorFee = tvOverFloorFee;
    this.tvOverMileage = tvOverMileage;
    this.tvOverMileageFee = tvOverMileageFee;
    this.tvPrice = tvPrice;
    this.tvRemark = tvRemark;
    this.tvTotalPrice = tvTotalPrice;
    this.tvWorkerDesc = tvWorkerDesc;
    this.tvWorkerNumber = tvWorkerNumber;
  }
}
