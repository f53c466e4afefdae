/*
 * Models a worker's deposit details: an arrears amount and a deposit amount as strings, plus a
 * page of deposit records. The page is the nested WorkerDepositsBean, which holds a list of
 * ListBean rows with page number, page size and total count. This nesting mirrors the JSON sample
 * in the Javadoc. Every level is a plain getter and setter holder with no checks.
 */
package com.dalrotor.driver.bean;

import java.util.List;

public class WorkerDepositDetailRequestBean {
    /**
     * arrearsDeposit : 欠款
     * deposit : 押金
     * workerDeposits : {"list":[{"amount":"充值金额","depositType":"充值方式","detailId":"id","operationTime":"操作时间"}],"pageNo":0,"pageSize":0,"total":0}
     */

    private String arrearsDeposit;
    /**
     * Amounts are Strings, so they are never parsed or rounded here, and any text, including an
     * empty string, is accepted.
     */
    private String deposit;
    /**
     * Null until setWorkerDeposits is called, so callers must check for null before reading the
     * page.
     */
    private WorkerDepositsBean workerDeposits;

    public String getArrearsDeposit() {
        return arrearsDeposit;
    }

    public String getDeposit() {
        return deposit;
    }

    public WorkerDepositsBean getWorkerDeposits() {
        return workerDeposits;
    }

    public void setArrearsDeposit(String arrearsDeposit) {
        this.arrearsDeposit = arrearsDeposit;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public void setWorkerDeposits(WorkerDepositsBean workerDeposits) {
        this.workerDeposits = workerDeposits;
    }

    /**
     * Static nested class, so instances can be built without an outer
     * WorkerDepositDetailRequestBean.
     */
    public static class WorkerDepositsBean {
        /**
         * list : [{"amount":"充值金额","depositType":"充值方式","detailId":"id","operationTime":"操作时间"}]
         * pageNo : 0
         * pageSize : 0
         * total : 0
         */

        private List<ListBean> list;
        /**
         * pageNo, pageSize and total are stored independently; nothing makes total match the
         * list's size or keeps the numbers non-negative.
         */
        private int pageNo;
        private int pageSize;
        private int total;

        /**
         * Returns the stored list reference itself, which is null if setList was never called.
         */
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

        /**
         * Keeps the caller's list reference, so later changes to that list show through getList.
         */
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

        public static class ListBean {
            /**
             * amount : 充值金额
             * depositType : 充值方式
             * detailId : id
             * operationTime : 操作时间
             */

            private String amount;
            /**
             * An int type code, stored without any range check.
             */
            private int depositType;
            private String detailId;
            /**
             * Kept as raw text; no date parsing or time-zone handling happens here.
             */
            private String operationTime;

            public String getAmount() {
                return amount;
            }

            public int getDepositType() {
                return depositType;
            }

            public String getDetailId() {
                return detailId;
            }

            public String getOperationTime() {
                return operationTime;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public void setDepositType(int depositType) {
                this.depositType = depositType;
            }

            public void setDetailId(String detailId) {
                this.detailId = detailId;
            }

            public void setOperationTime(String operationTime) {
                this.operationTime = operationTime;
            }
        }
    }
}
