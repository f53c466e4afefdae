/*
 * Holds the inputs for pricing one order: a customer, a price package, and a start and an end
 * point, each given as a location string plus a floor number. It only stores values; the getters
 * and setters read and write the fields with no checks.
 */
package com.dalrotor.driver.bean;

public class CalculateOrderPriceBean {
	//计算订单价格标记信息
	private int customerId;
	private int fromFloorNum;
	/**
	 * Location strings are stored exactly as given; nothing here parses or validates their format.
	 */
	private String fromLocation;
	private int pricePackageId;
	private int toFloorNum;
	private String toLocation;


	public int getCustomerId() {
		return customerId;
	}

	public int getFromFloorNum() {
		return fromFloorNum;
	}

	public String getFromLocation() {
		return fromLocation;
	}

	public int getPricePackageId() {
		return pricePackageId;
	}

	public int getToFloorNum() {
		return toFloorNum;
	}

	public String getToLocation() {
		return toLocation;
	}

	public void setCustomerId(int customerId) {
		this.customerId = customerId;
	}

	public void setFromFloorNum(int fromFloorNum) {
		this.fromFloorNum = fromFloorNum;
	}

	public void setFromLocation(String fromLocation) {
		this.fromLocation = fromLocation;
	}

	public void setPricePackageId(int pricePackageId) {
		this.pricePackageId = pricePackageId;
	}

	public void setToFloorNum(int toFloorNum) {
		this.toFloorNum = toFloorNum;
	}

	public void setToLocation(String toLocation) {
		this.toLocation = toLocation;
	}
}
