/*
 * Data holder that wraps a list of price packages. Each package carries counts, limits, fee texts
 * and a nested list of price rule details. All three classes are plain fields with getters and
 * setters, and nothing is validated or computed. Counts and ids are primitive ints, so an unset
 * value reads 0 rather than null. Prices, fees and times are Strings that must be parsed before
 * any arithmetic.
 */
package com.dalrotor.driver.bean;

import java.util.List;

public class AllPricePackageRequestBean {

    /**
     * Null until setAllPricePackage is called; the getter returns this same list, so changes made
     * through it alter the bean.
     */
    private List<AllPricePackageBean> allPricePackage;

    public List<AllPricePackageBean> getAllPricePackage() {
        return allPricePackage;
    }

    /**
     * Keeps the caller's list without copying, so later edits to that list show up here too.
     */
    public void setAllPricePackage(List<AllPricePackageBean> allPricePackage) {
        this.allPricePackage = allPricePackage;
    }

    /**
     * Static nested class, so instances need no outer bean and can be built on their own.
     */
    public static class AllPricePackageBean {

        /**
         * Primitive ints default to 0, so a package read before these are set looks the same as
         * one whose values really are 0.
         */
        private int carNum;
        private int carType;
        private String code;
        private String createTime;
        private int createUserId;
        private int id;
        private String maxFlagcarryMeter;
        private int maxFloor;
        private int maxMileage;
        /**
         * Fee and price values are text; a price such as "12.5" has to be parsed, and a null or
         * non-numeric string fails at that point, not here.
         */
        private String overFloorFee;
        private String overMileageFee;
        private String packageName;
        private String price;
        /**
         * priceRuleId is a String here but an int in PriceRuleDetailVOListBean, so matching
         * details to a package needs a conversion, e.g. String.valueOf(detail.getPriceRuleId()).
         */
        private String priceRuleId;
        private String remark;
        private String updateTime;
        private int updateUserId;
        private int workerNumber;
        /**
         * May be null or empty, and nothing here keeps it in step with priceRuleId.
         */
        private List<PriceRuleDetailVOListBean> priceRuleDetailVOList;

        public int getCarNum() {
            return carNum;
        }

        public int getCarType() {
            return carType;
        }

        public String getCode() {
            return code;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getCreateUserId() {
            return createUserId;
        }

        public int getId() {
            return id;
        }

        public String getMaxFlagcarryMeter() {
            return maxFlagcarryMeter;
        }

        public int getMaxFloor() {
            return maxFloor;
        }

        public int getMaxMileage() {
            return maxMileage;
        }

        public String getOverFloorFee() {
            return overFloorFee;
        }

        public String getOverMileageFee() {
            return overMileageFee;
        }

        public String getPackageName() {
            return packageName;
        }

        public String getPrice() {
            return price;
        }

        /**
         * Returns the list itself, not a copy.
         */
        public List<PriceRuleDetailVOListBean> getPriceRuleDetailVOList() {
            return priceRuleDetailVOList;
        }

        public String getPriceRuleId() {
            return priceRuleId;
        }

        public String getRemark() {
            return remark;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public int getUpdateUserId() {
            return updateUserId;
        }

        public int getWorkerNumber() {
            return workerNumber;
        }

        public void setCarNum(int carNum) {
            this.carNum = carNum;
        }

        public void setCarType(int carType) {
            this.carType = carType;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreateUserId(int createUserId) {
            this.createUserId = createUserId;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMaxFlagcarryMeter(String maxFlagcarryMeter) {
            this.maxFlagcarryMeter = maxFlagcarryMeter;
        }

        public void setMaxFloor(int maxFloor) {
            this.maxFloor = maxFloor;
        }

        public void setMaxMileage(int maxMileage) {
            this.maxMileage = maxMileage;
        }

        public void setOverFloorFee(String overFloorFee) {
            this.overFloorFee = overFloorFee;
        }

        public void setOverMileageFee(String overMileageFee) {
            this.overMileageFee = overMileageFee;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        /**
         * Keeps the passed list reference, null included.
         */
        public void setPriceRuleDetailVOList(List<PriceRuleDetailVOListBean> priceRuleDetailVOList) {
            this.priceRuleDetailVOList = priceRuleDetailVOList;
        }

        public void setPriceRuleId(String priceRuleId) {
            this.priceRuleId = priceRuleId;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdateUserId(int updateUserId) {
            this.updateUserId = updateUserId;
        }

        public void setWorkerNumber(int workerNumber) {
            this.workerNumber = workerNumber;
        }

        /**
         * One rule line of a package. It holds begin and end values as text, a price string, and
         * two int codes, ruleType and valType, that default to 0.
         */
        public static class PriceRuleDetailVOListBean {

            /**
             * beginVal and endVal are stored as given, with no check that begin does not exceed
             * end.
             */
            private String beginVal;
            private String endVal;
            private int id;
            private String price;
            /**
             * Points back to a package's priceRuleId, but as an int.
             */
            private int priceRuleId;
            private int ruleType;
            private int valType;

            public String getBeginVal() {
                return beginVal;
            }

            public String getEndVal() {
                return endVal;
            }

            public int getId() {
                return id;
            }

            public String getPrice() {
                return price;
            }

            public int getPriceRuleId() {
                return priceRuleId;
            }

            public int getRuleType() {
                return ruleType;
            }

            public int getValType() {
                return valType;
            }

            public void setBeginVal(String beginVal) {
                this.beginVal = beginVal;
            }

            public void setEndVal(String endVal) {
                this.endVal = endVal;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setPriceRuleId(int priceRuleId) {
                this.priceRuleId = priceRuleId;
            }

            public void setRuleType(int ruleType) {
                this.ruleType = ruleType;
            }

            public void setValType(int valType) {
                this.valType = valType;
            }
        }
    }
}
