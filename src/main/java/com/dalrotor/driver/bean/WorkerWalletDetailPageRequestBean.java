/*
 * Holds a balance string and one page of wallet entries. The page is a RecordBean with pageNo,
 * pageSize, total and a list of ListBean rows, and each row carries its own balance, business
 * type, amount, time and id. Nothing is computed here: the paging numbers are stored as given, and
 * no link between total and the list size is enforced.
 */
package com.dalrotor.driver.bean;

import java.util.List;

/**
 * 流水页数据
 */
public class WorkerWalletDetailPageRequestBean {
    /**
     * A top-level balance, separate from the balanceAmount carried on each ListBean row.
     */
    private String balanceAmount;

    public String getBalanceAmount() {
        return this.balanceAmount;
    }

    /**
     * "list": [],
     * "pageNo": 1,
     * "pageSize": 10,
     * "total": 3
     */
    private RecordBean record;

    /**
     * record is null until set. getRecord returns the same RecordBean instance, so edits made
     * through it change this bean.
     */
    public RecordBean getRecord() {
        return record;
    }

    public void setBalanceAmount(String balanceAmount) {
        this.balanceAmount = balanceAmount;
    }

    public void setRecord(RecordBean record) {
        this.record = record;
    }

    /**
     * A page of rows. With pageSize 10 and total 3, all rows fit on page 1, but this class does no
     * such arithmetic and keeps whatever values it is given.
     */
    public static class RecordBean {
        /**
         * "balanceAmount": 0,
         * "businessType": "配送类型",
         * "businessTypeName": "配送类型名称",
         * "happenAmount": 10000,
         * "happenTime": "2009-06-15 13:45:30",
         * "id": "1111111"
         */

        private List<ListBean> list;
        private int pageNo;
        private int pageSize;
        private int total;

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
         * One row. businessType is held as an int while businessTypeName is a separate string, and
         * nothing here ties the two together.
         */
        public static class ListBean {
            private String balanceAmount;
            private int businessType;
            private String businessTypeName;
            /**
             * This field has no empty-to-"0" fallback, unlike getHappenAmount in
             * WorkerWalletDetailInfoRequestBean, so null is returned as it is.
             */
            private String happenAmount;
            private String happenTime;
            private String id;

            public String getBalanceAmount() {
                return this.balanceAmount;
            }

            public int getBusinessType() {
                return this.businessType;
            }

            public String getBusinessTypeName() {
                return this.businessTypeName;
            }

            public String getHappenAmount() {
                return this.happenAmount;
            }

            public String getHappenTime() {
                return this.happenTime;
            }

            public String getId() {
                return this.id;
            }

            public void setBalanceAmount(String balanceAmount) {
                this.balanceAmount = balanceAmount;
            }

            public void setBusinessType(int businessType) {
                this.businessType = businessType;
            }

            public void setBusinessTypeName(String businessTypeName) {
                this.businessTypeName = businessTypeName;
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
