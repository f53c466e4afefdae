/*
 * Paged city wallet history: a balance plus a RecordBean page holding the page number, page size,
 * total count and the entries of the current page. RecordBean and its ListBean are static nested
 * classes, so each can be created without an outer instance. ListBean has the same fields as
 * CityWalletDetailBean minus businessNo and remark, so the two types are not interchangeable.
 */
package com.dalrotor.driver.bean;

import java.util.List;

public class CityWalletDetailPageRequestBean {
    /**
     * tableDataInfo
     * balanceAmount:余额
     */

    private String balanceAmount;

    public String getBalanceAmount() {
        return balanceAmount;
    }

    public RecordBean getTableDataInfo() {
        return tableDataInfo;
    }

    public void setBalanceAmount(String balanceAmount) {
        this.balanceAmount = balanceAmount;
    }

    public void setTableDataInfo(RecordBean tableDataInfo) {
        this.tableDataInfo = tableDataInfo;
    }

    /**
     * Null until set, so callers must check it before reading the page fields.
     */
    private RecordBean tableDataInfo;

    public static class RecordBean {
        /**
         * list
         * pageNo
         * pageSize
         * total 总数
         */

        private int pageNo;

        private int pageSize;
        /**
         * The page fields are ints that read 0 when absent, so a missing page shows as page 0 of
         * size 0 instead of failing.
         */
        private int total;  //总数

        public List<ListBean> getList() {
            return list;
        }

        public int getPageNo() {
            return pageNo;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getTotal() {
            return total;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * getList returns this field as stored and may yield null. DistrictsDataBean differs here,
         * because it replaces a null child list with an empty one.
         */
        private List<ListBean> list;

        /**
         * One row of the page; its amounts and time stay Strings and are not parsed here.
         */
        public static class ListBean {
            /**
             * balanceAmount
             * businessName
             * businessType
             * happenAmount
             * happenTime
             * id
             */

            private String balanceAmount;
            private String businessName;
            private int businessType;
            private String happenAmount;
            private String happenTime;
            private String id;

            public String getBalanceAmount() {
                return balanceAmount;
            }

            public String getBusinessName() {
                return businessName;
            }

            public int getBusinessType() {
                return businessType;
            }

            public String getHappenAmount() {
                return happenAmount;
            }

            public String getHappenTime() {
                return happenTime;
            }

            public String getId() {
                return id;
            }

            public void setBalanceAmount(String balanceAmount) {
                this.balanceAmount = balanceAmount;
            }

            public void setBusinessName(String businessName) {
                this.businessName = businessName;
            }

            public void setBusinessType(int businessType) {
                this.businessType = businessType;
            }

            public void setHappenAmount(String happenAmount) {
                this.happenAmount = happenAmount;
            }

            public void setHappenTime(String happenTime) {
                this.happenTime = happenTime;
            }

            public void setId(String id) {
                this.id = id;
            }
        }
    }
}
