/*
 * Holds work totals. Delivery time, online time and the order count are primitives. The other
 * seven figures (backNew, expenditureNew, income, netIncomeNew, otherExpenditure, reward, subsidy)
 * are Strings, so they must be parsed before any arithmetic. All fields have plain accessors and
 * nothing is computed here.
 */
package com.dalrotor.driver.bean;

public class WorkStatisticsBean {
        private String backNew;
        /**
         * deliveryTime and onlineTime are primitive longs, so missing values read as 0. This class
         * does not fix their unit.
         */
        private long deliveryTime;
        private String expenditureNew;
        private String income;
        /**
         * Stored as given, not derived from income or the expenditure fields, so it can disagree
         * with them if they are set separately.
         */
        private String netIncomeNew;
        private long onlineTime;
        /**
         * A primitive int, starting at 0 and never null.
         */
        private int orderCount;
        private String otherExpenditure;
        private String reward;
        /**
         * Like the other figures, subsidy is text, so a null or non-numeric value must be handled
         * before converting it to a number.
         */
        private String subsidy;

        public String getBackNew() {
                return backNew;
        }

        public long getDeliveryTime() {
                return deliveryTime;
        }

        public String getExpenditureNew() {
                return expenditureNew;
        }

        public String getIncome() {
                return income;
        }

        public String getNetIncomeNew() {
                return netIncomeNew;
        }

        public long getOnlineTime() {
                return onlineTime;
        }

        public int getOrderCount() {
                return orderCount;
        }

        public String getOtherExpenditure() {
                return otherExpenditure;
        }

        public String getReward() {
                return reward;
        }

        public String getSubsidy() {
                return subsidy;
        }

        public void setBackNew(String backNew) {
                this.backNew = backNew;
        }

        public void setDeliveryTime(long deliveryTime) {
                this.deliveryTime = deliveryTime;
        }

        public void setExpenditureNew(String expenditureNew) {
                this.expenditureNew = expenditureNew;
        }

        public void setIncome(String income) {
                this.income = income;
        }

        public void setNetIncomeNew(String netIncomeNew) {
                this.netIncomeNew = netIncomeNew;
        }

        public void setOnlineTime(long onlineTime) {
                this.onlineTime = onlineTime;
        }

        public void setOrderCount(int orderCount) {
                this.orderCount = orderCount;
        }

        public void setOtherExpenditure(String otherExpenditure) {
                this.otherExpenditure = otherExpenditure;
        }

        public void setReward(String reward) {
                this.reward = reward;
        }

        public void setSubsidy(String subsidy) {
                this.subsidy = subsidy;
        }
}
