/*
 * Holds one locally cached order as a LitePal row, with each private field stored as a column.
 * OrderInDB matches rows by orderNo when saving, updating or deleting. It filters by expressStatus
 * to drop orders in progress, and it compares timeCreateOrder with the current time in
 * milliseconds to keep or purge orders within a seven-day window. Every field is read and written
 * through plain getters and setters with no checks, so nulls pass straight through.
 */
package com.dalrotor.driver.db;

import org.litepal.crud.LitePalSupport;

/**
 * 订单实体类
 */
public class LocalOrder extends LitePalSupport{

    /**
     * Row id for LitePal; OrderInDB never looks rows up by it and uses orderNo instead.
     */
    private long id;
    /**
     * Status string. OrderInDB deletes rows whose value is WAIT_PICKUP, PICKING or DISTRIBUTION,
     * and updateOrderStatus overwrites it by orderNo.
     */
    private String expressStatus;
    private String fromAddress;
    private String fromAddressDetail;
    private String fromAddressExtra;
    /**
     * getOrdersByStartAndTime compares this, together with fromPhone, for exact string equality.
     */
    private String fromLocation;
    private String fromName;
    private String fromPhone;
    private String goodsInfo;
    private String goodsMes;
    private String orderId;
    /**
     * Key for every saveOrUpdate, updateAll and deleteAll call in OrderInDB; updateAll and
     * deleteAll by orderNo affect every matching row.
     */
    private String orderNo;
    private long timeCancel;
    private long timeComplete;
    /**
     * Epoch milliseconds. A row created at 1,000,000,000,000 stays visible to the seven-day reads
     * until the clock passes 1,000,604,800,000, and the purge removes it once it is at or before
     * now minus 604,800,000.
     */
    private long timeCreateOrder;
    private String toAddress;
    private String toAddressDetail;
    private String toAddressExtra;
    /**
     * getOrdersByEndAndTime matches this, with toPhone, for exact equality.
     */
    private String toLocation;
    private String toName;
    private String toPhone;
    /**
     * Both matching queries compare this with the logged-in worker's account number, so rows saved
     * without it never match there.
     */
    private String userId;
    /**
     * Kept as a string, so this class does no arithmetic or rounding on it.
     */
    private String workerIncomeTotalFee;

    public long getId() {
        return id;
    }

    public String getExpressStatus() {
        return expressStatus;
    }

    public void setExpressStatus(String expressStatus) {
        this.expressStatus = expressStatus;
    }

    public String getFromAddress() {
        return fromAddress;
    }

    public void setFromAddress(String fromAddress) {
        this.fromAddress = fromAddress;
    }

    public String getFromAddressDetail() {
        return fromAddressDetail;
    }

    public void setFromAddressDetail(String fromAddressDetail) {
        this.fromAddressDetail = fromAddressDetail;
    }

    public String getFromAddressExtra() {
        return fromAddressExtra;
    }

    public void setFromAddressExtra(String fromAddressExtra) {
        this.fromAddressExtra = fromAddressExtra;
    }

    public String getFromLocation() {
        return fromLocation;
    }

    public void setFromLocation(String fromLocation) {
        this.fromLocation = fromLocation;
    }

    public String getFromName() {
        return fromName;
    }

    public void setFromName(String fromName) {
        this.fromName = fromName;
    }

    public String getFromPhone() {
        return fromPhone;
    }

    public void setFromPhone(String fromPhone) {
        this.fromPhone = fromPhone;
    }

    public String getGoodsInfo() {
        return goodsInfo;
    }

    public void setGoodsInfo(String goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

    public String getGoodsMes() {
        return goodsMes;
    }

    public void setGoodsMes(String goodsMes) {
        this.goodsMes = goodsMes;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public long getTimeCancel() {
        return timeCancel;
    }

    public void setTimeCancel(long timeCancel) {
        this.timeCancel = timeCancel;
    }

    public long getTimeComplete() {
        return timeComplete;
    }

    public void setTimeComplete(long timeComplete) {
        this.timeComplete = timeComplete;
    }

    public long getTimeCreateOrder() {
        return timeCreateOrder;
    }

    public void setTimeCreateOrder(long timeCreateOrder) {
        this.timeCreateOrder = timeCreateOrder;
    }

    public String getToAddress() {
        return toAddress;
    }

    public void setToAddress(String toAddress) {
        this.toAddress = toAddress;
    }

    public String getToAddressDetail() {
        return toAddressDetail;
    }

    public void setToAddressDetail(String toAddressDetail) {
        this.toAddressDetail = toAddressDetail;
    }

    public String getToAddressExtra() {
        return toAddressExtra;
    }

    public void setToAddressExtra(String toAddressExtra) {
        this.toAddressExtra = toAddressExtra;
    }

    public String getToLocation() {
        return toLocation;
    }

    public void setToLocation(String toLocation) {
        this.toLocation = toLocation;
    }

    public String getToName() {
        return toName;
    }

    public void setToName(String toName) {
        this.toName = toName;
    }

    public String getToPhone() {
        return toPhone;
    }

    public void setToPhone(String toPhone) {
        this.toPhone = toPhone;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getWorkerIncomeTotalFee() {
        return workerIncomeTotalFee;
    }

    public void setWorkerIncomeTotalFee(String workerIncomeTotalFee) {
        this.workerIncomeTotalFee = workerIncomeTotalFee;
    }
}
