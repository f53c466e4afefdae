/*
 * Carries a price breakdown for one customer's order. It holds distance and duration, the counts
 * of extra floors and extra mileage, the unit and total price for each of those, the price-package
 * total and the order total. Counts are ints while every money amount is a String, so the holder
 * does no arithmetic and does not check that the parts add up to the total.
 */
package com.dalrotor.driver.bean;

public class CalculateOrderPriceRequestBean {
	private int customerId;
	/**
	 * Distance and duration are plain ints whose units are not fixed by this class, so callers
	 * must agree on them.
	 */
	private int distance;
	private int duration;
	/**
	 * Money fields are kept as Strings, so any summing or formatting must parse them first; an
	 * unset amount stays null.
	 */
	private String orderTotalPrice;
	private int overFloorNum;
	private String overFloorTotalPrice;
	private String overFloorUnitPrice;
	private int overMileageNum;
	private String overMileageTotalPrice;
	private String overMileageUnitPrice;
	private String pricePackageTotalPrice;

	public int getCustomerId() {
		return customerId;
	}

	public int getDistance() {
		return distance;
	}

	public int getDuration() {
		return duration;
	}

	public String getOrderTotalPrice() {
		return orderTotalPrice;
	}

	public int getOverFloorNum() {
		return overFloorNum;
	}

	public String getOverFloorTotalPrice() {
		return overFloorTotalPrice;
	}

	public String getOverFloorUnitPrice() {
		return overFloorUnitPrice;
	}

	public int getOverMileageNum() {
		return overMileageNum;
	}

	public String getOverMileageTotalPrice() {
		return overMileageTotalPrice;
	}

	public String getOverMileageUnitPrice() {
		return overMileageUnitPrice;
	}

	public String getPricePackageTotalPrice() {
		return pricePackageTotalPrice;
	}

	public void setCustomerId(int customerId) {
		this.customerId = customerId;
	}

	public void setDistance(int distance) {
		this.distance = distance;
	}

	public void setDuration(int duration) {
		this.duration = duration;
	}

	public void setOrderTotalPrice(String orderTotalPrice) {
		this.orderTotalPrice = orderTotalPrice;
	}

	public void setOverFloorNum(int overFloorNum) {
		this.overFloorNum = overFloorNum;
	}

	public void setOverFloorTotalPrice(String overFloorTotalPrice) {
		this.overFloorTotalPrice = overFloorTotalPrice;
	}

	public void setOverFloorUnitPrice(String overFloorUnitPrice) {
		this.overFloorUnitPrice = overFloorUnitPrice;
	}

	public void setOverMileageNum(int overMileageNum) {
		this.overMileageNum = overMileageNum;
	}

	public void setOverMileageTotalPrice(String overMileageTotalPrice) {
		this.overMileageTotalPrice = overMileageTotalPrice;
	}

	public void setOverMileageUnitPrice(String overMileageUnitPrice) {
		this.overMileageUnitPrice = overMileageUnitPrice;
	}

	public void setPricePackageTotalPrice(String pricePackageTotalPrice) {
		this.pricePackageTotalPrice = pricePackageTotalPrice;
	}
}
