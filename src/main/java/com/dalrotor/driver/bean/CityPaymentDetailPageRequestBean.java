/*
 * Holds one page of the city captain's payment records: a total and a list of ListBean rows. Every
 * field is a private value with a getter and setter and no checks, so null strings or a null list
 * come through as given.
 */
package com.dalrotor.driver.bean;

import java.util.List;

/** A page of the city captain's payment records. */
public class CityPaymentDetailPageRequestBean {

    /** One payment: amount in cents, time, status ("2" paid out) and the reviewer's remark. */
    public static class ListBean {
        /**
         * The amount stays text, so a caller must parse it before any arithmetic on cents.
         */
        private String settleAmount;
        private String paymentCreateTime;
        private String paymentStatus;
        private String examineRemark;

        public String getSettleAmount() {
            return settleAmount;
        }

        public void setSettleAmount(String settleAmount) {
            this.settleAmount = settleAmount;
        }

        public String getPaymentCreateTime() {
            return paymentCreateTime;
        }

        public void setPaymentCreateTime(String paymentCreateTime) {
            this.paymentCreateTime = paymentCreateTime;
        }

        public String getPaymentStatus() {
            // The status is text too; a paid-out check compares with the string "2", not a number.
            return paymentStatus;
        }

        public void setPaymentStatus(String paymentStatus) {
            this.paymentStatus = paymentStatus;
        }

        public String getExamineRemark() {
            return examineRemark;
        }

        public void setExamineRemark(String examineRemark) {
            this.examineRemark = examineRemark;
        }
    }

    /**
     * Nothing here ties total to the size of list.
     */
    private int total;
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }
}
