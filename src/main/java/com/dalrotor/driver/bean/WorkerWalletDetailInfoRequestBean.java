/*
 * Serializable holder for a single wallet transaction detail, covering order, withdrawal, penalty
 * and deposit data, plus a list of nested status records. Most fields are strings, including
 * amounts and times, so any parsing of numbers or dates is left to callers. Status-like fields use
 * Integer, so a missing value stays null instead of becoming 0. Only getHappenAmount and
 * getIncomeTotalFee change what they return, giving "0" for null or empty; every other accessor
 * returns or stores the field unchanged. The nested CapitalRecordDto items are also Serializable,
 * which Java serialization of the records list requires.
 */
package com.dalrotor.driver.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 流水详情
 */
public class WorkerWalletDetailInfoRequestBean implements Serializable {
    /**
     * activityNo : string
     * actualWithdrawAmount : string
     * amount : string
     * createTime : string
     * depositAmount : string
     * fromAddress : string
     * fromAddressDetail : string
     * fromAddressExtra : string
     * incomeTotalFee : string
     * insuranceAmount : string
     * isCanAppeal : 0
     * orderCompleteTime : string
     * orderFromAddress : string
     * orderNo : string
     * orderToAddress : string
     * penaltyAmount : string
     * penaltyTime : string
     * penaltyType : 0
     * rejectTime : string
     * remark : string
     * records : [{"processTime":"string","title":"string","withdrawStatus":0}]
     * timeComplete : string
     * toAddress : string
     * toAddressDetail : string
     * toAddressExtra : string
     * transferWorkerAmount : string
     * withDrawAccount : string
     * withDrawNo : string
     * withdrawFee : string
     * withdrawStatus : 0
     * workerIncomeCarriageFee : string
     * workerIncomeTotalTipFee : string
     * workerSubsidyFee : string
     * workerTotalOverflowAmount : string
     * balanceAmount 余额
     * happenAmount 交易金额
     * happenTime  交易时间
     * withDrawDoneTime 提现完成时间
     */
    private String activityNo;
    private String actualWithdrawAmount;
    /**
     * Amounts here are strings, so callers parse them and must handle null or non-numeric text
     * themselves.
     */
    private String amount;
    private String createTime;
    private String depositAmount;
    /**
     * The start point is split across fromAddress, fromAddressDetail, fromAddressExtra and
     * orderFromAddress. Each is stored separately, and nothing here combines them or falls back
     * from one to another.
     */
    private String fromAddress;
    private String fromAddressDetail;
    private String fromAddressExtra;
    private String incomeTotalFee;
    private String insuranceAmount;
    /**
     * Integer rather than int, so an absent value stays null. Unboxing it into an int without a
     * null check would throw NullPointerException.
     */
    private Integer isCanAppeal;
    /**
     * orderCompleteTime and timeComplete are independent strings; no code here derives one from
     * the other.
     */
    private String orderCompleteTime;
    private String orderFromAddress;
    private String orderNo;
    private String orderToAddress;
    private String penaltyAmount;
    private String penaltyTime;
    /**
     * Nullable like isCanAppeal, so compare it with equals or check it for null before unboxing.
     */
    private Integer penaltyType;
    private String rejectTime;
    private String remark;
    private String timeComplete;
    private String toAddress;
    private String toAddressDetail;
    private String toAddressExtra;
    private String transferWorkerAmount;
    private String withDrawAccount;
    private String withDrawNo;
    private String withdrawFee;
    /**
     * This top-level status is separate from the withdrawStatus held by each entry in records.
     * Nothing here keeps the two in step.
     */
    private Integer withdrawStatus;
    private String workerIncomeCarriageFee;
    private String workerIncomeTotalTipFee;
    private String workerSubsidyFee;
    private String workerTotalOverflowAmount;
    /**
     * penaltyId, backTime and orderType are absent from the key list in the block comment above.
     * They are stored and returned the same way as the other fields.
     */
    private String penaltyId;
    private String backTime;
    private Integer orderType;
    /**
     * Read through getHappenAmount, which replaces null or empty with "0". The setter stores
     * whatever it is passed, including null.
     */
    private String happenAmount;
    private String happenTime;
    /**
     * 交易余额
     */
    private String balanceAmount;
    private String withDrawDoneTime;// 提现完成时间
    /**
     * A nullable Integer here, whereas WorkerWalletWithdrawBean holds a value of the same name as
     * a primitive int that defaults to 0.
     */
    private Integer capitalAccount;// 账户标识
    /**
     * 提现时间
     */
    private String withDrawTime;
    /**
     * Null until set. getRecords returns this list itself, not a copy, so changes made through it
     * affect this bean.
     */
    private List<CapitalRecordDto> records;// 流转记录

    public Integer getOrderType() {
        return orderType;
    }

    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
    }

    public String getActivityNo() {
        return activityNo;
    }

    public String getActualWithdrawAmount() {
        return actualWithdrawAmount;
    }

    public String getAmount() {
        return amount;
    }

    public String getBackTime() {
        return this.backTime;
    }

    public String getBalanceAmount() {
        return balanceAmount;
    }

    public Integer getCapitalAccount() {
        return capitalAccount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDepositAmount() {
        return depositAmount;
    }

    public String getFromAddress() {
        return fromAddress;
    }

    public String getFromAddressDetail() {
        return fromAddressDetail;
    }

    public String getFromAddressExtra() {
        return fromAddressExtra;
    }

    /**
     * 为空时返回 "0"
     */
    public String getHappenAmount() {
        // TextUtils.isEmpty is true for both null and "", so either one yields "0". A blank string
        // such as " " is not empty and is returned as it is.
        if (TextUtils.isEmpty(happenAmount)) {
            return "0";
        } else {
            return happenAmount;
        }
    }

    public String getHappenTime() {
        return happenTime;
    }

    /**
     * Applies the same empty-to-"0" rule as getHappenAmount. For example, null gives "0" while
     * "12.50" comes back unchanged, and the field itself is never modified.
     */
    public String getIncomeTotalFee() {
        if (TextUtils.isEmpty(incomeTotalFee)) {
            return "0";
        } else {
            return incomeTotalFee;
        }
    }

    public String getInsuranceAmount() {
        return insuranceAmount;
    }

    public Integer getIsCanAppeal() {
        return isCanAppeal;
    }

    public String getOrderCompleteTime() {
        return orderCompleteTime;
    }

    public String getOrderFromAddress() {
        return orderFromAddress;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderToAddress() {
        return orderToAddress;
    }

    public String getPenaltyAmount() {
        return penaltyAmount;
    }

    public String getPenaltyId() {
        return this.penaltyId;
    }

    public String getPenaltyTime() {
        return penaltyTime;
    }

    public Integer getPenaltyType() {
        return penaltyType;
    }

    public List<CapitalRecordDto> getRecords() {
        return records;
    }

    public String getRejectTime() {
        return rejectTime;
    }

    public String getRemark() {
        return remark;
    }

    public String getTimeComplete() {
        return timeComplete;
    }

    public String getToAddress() {
        return toAddress;
    }

    public String getToAddressDetail() {
        return toAddressDetail;
    }

    public String getToAddressExtra() {
        return toAddressExtra;
    }

    public String getTransferWorkerAmount() {
        return transferWorkerAmount;
    }

    public String getWithDrawAccount() {
        return withDrawAccount;
    }

    public String getWithDrawDoneTime() {
        return withDrawDoneTime;
    }

    public String getWithDrawNo() {
        return withDrawNo;
    }

    public String getWithDrawTime() {
        return withDrawTime;
    }

    public String getWithdrawFee() {
        return withdrawFee;
    }

    public Integer getWithdrawStatus() {
        return withdrawStatus;
    }

    public String getWorkerIncomeCarriageFee() {
        return workerIncomeCarriageFee;
    }

    public String getWorkerIncomeTotalTipFee() {
        return workerIncomeTotalTipFee;
    }

    public String getWorkerSubsidyFee() {
        return workerSubsidyFee;
    }

    public String getWorkerTotalOverflowAmount() {
        return workerTotalOverflowAmount;
    }


    public void setBalanceAmount(String balanceAmount) {
        this.balanceAmount = balanceAmount;
    }


    /**
     * A field separate from CapitalRecordDto.titleX, even though that field is serialized under
     * the name "title". Setting one never changes the other.
     */
    private String title;

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setActivityNo(String activityNo) {
        this.activityNo = activityNo;
    }

    public void setActualWithdrawAmount(String actualWithdrawAmount) {
        this.actualWithdrawAmount = actualWithdrawAmount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBackTime(String backTime) {
        this.backTime = backTime;
    }


    public void setCapitalAccount(Integer capitalAccount) {
        this.capitalAccount = capitalAccount;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDepositAmount(String depositAmount) {
        this.depositAmount = depositAmount;
    }

    public void setFromAddress(String fromAddress) {
        this.fromAddress = fromAddress;
    }

    public void setFromAddressDetail(String fromAddressDetail) {
        this.fromAddressDetail = fromAddressDetail;
    }

    public void setFromAddressExtra(String fromAddressExtra) {
        this.fromAddressExtra = fromAddressExtra;
    }

    public void setHappenAmount(String happenAmount) {
        this.happenAmount = happenAmount;
    }


    public void setHappenTime(String happenTime) {
        this.happenTime = happenTime;
    }

    /**
     * Stores the raw value; the "0" fallback applies only when reading through getIncomeTotalFee.
     */
    public void setIncomeTotalFee(String incomeTotalFee) {
        this.incomeTotalFee = incomeTotalFee;
    }

    public void setInsuranceAmount(String insuranceAmount) {
        this.insuranceAmount = insuranceAmount;
    }

    public void setIsCanAppeal(Integer isCanAppeal) {
        this.isCanAppeal = isCanAppeal;
    }

    public void setOrderCompleteTime(String orderCompleteTime) {
        this.orderCompleteTime = orderCompleteTime;
    }

    public void setOrderFromAddress(String orderFromAddress) {
        this.orderFromAddress = orderFromAddress;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderToAddress(String orderToAddress) {
        this.orderToAddress = orderToAddress;
    }

    public void setPenaltyAmount(String penaltyAmount) {
        this.penaltyAmount = penaltyAmount;
    }

    public void setPenaltyId(String penaltyId) {
        this.penaltyId = penaltyId;
    }

    public void setPenaltyTime(String penaltyTime) {
        this.penaltyTime = penaltyTime;
    }

    public void setPenaltyType(Integer penaltyType) {
        this.penaltyType = penaltyType;
    }

    /**
     * Keeps the caller's list reference rather than copying it.
     */
    public void setRecords(List<CapitalRecordDto> records) {
        this.records = records;
    }

    public void setRejectTime(String rejectTime) {
        this.rejectTime = rejectTime;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTimeComplete(String timeComplete) {
        this.timeComplete = timeComplete;
    }

    public void setToAddress(String toAddress) {
        this.toAddress = toAddress;
    }

    public void setToAddressDetail(String toAddressDetail) {
        this.toAddressDetail = toAddressDetail;
    }

    public void setToAddressExtra(String toAddressExtra) {
        this.toAddressExtra = toAddressExtra;
    }

    public void setTransferWorkerAmount(String transferWorkerAmount) {
        this.transferWorkerAmount = transferWorkerAmount;
    }

    public void setWithDrawAccount(String withDrawAccount) {
        this.withDrawAccount = withDrawAccount;
    }

    public void setWithDrawDoneTime(String withDrawDoneTime) {
        this.withDrawDoneTime = withDrawDoneTime;
    }


    public void setWithDrawNo(String withDrawNo) {
        this.withDrawNo = withDrawNo;
    }

    public void setWithDrawTime(String withDrawTime) {
        this.withDrawTime = withDrawTime;
    }

    public void setWithdrawFee(String withdrawFee) {
        this.withdrawFee = withdrawFee;
    }

    public void setWithdrawStatus(Integer withdrawStatus) {
        this.withdrawStatus = withdrawStatus;
    }

    public void setWorkerIncomeCarriageFee(String workerIncomeCarriageFee) {
        this.workerIncomeCarriageFee = workerIncomeCarriageFee;
    }

    public void setWorkerIncomeTotalTipFee(String workerIncomeTotalTipFee) {
        this.workerIncomeTotalTipFee = workerIncomeTotalTipFee;
    }

    public void setWorkerSubsidyFee(String workerSubsidyFee) {
        this.workerSubsidyFee = workerSubsidyFee;
    }

    public void setWorkerTotalOverflowAmount(String workerTotalOverflowAmount) {
        this.workerTotalOverflowAmount = workerTotalOverflowAmount;
    }

    /**
     * One entry of the records list, holding a time, a title and a nullable status. It implements
     * Serializable so the outer bean's list can be serialized along with it.
     */
    public static class CapitalRecordDto implements Serializable {
        /**
         * processTime : string
         * title : string
         * withdrawStatus : 0
         */
        private String processTime;
        @SerializedName("title")
        private String titleX;
        /**
         * A nullable Integer like the outer withdrawStatus, so check it for null before unboxing.
         */
        private Integer withdrawStatus;

        public String getProcessTime() {
            return this.processTime;
        }

        public String getTitleX() {
            return titleX;
        }

        public Integer getWithdrawStatus() {
            return withdrawStatus;
        }

        public void setProcessTime(String processTime) {
            this.processTime = processTime;
        }

        public void setTitleX(String titleX) {
            this.titleX = titleX;
        }

        public void setWithdrawStatus(Integer withdrawStatus) {
            this.withdrawStatus = withdrawStatus;
        }
    }
}
