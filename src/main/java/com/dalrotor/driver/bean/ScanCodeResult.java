/*
 * Holds five values about an order and a worker: id, orderNo, orderInfo, workerId and workerName.
 * Each getter returns whatever its setter last stored, or null if it was never set, and nothing is
 * checked or converted.
 */
package com.dalrotor.driver.bean;

public class ScanCodeResult {
        /**
         * This is a boxed Integer, so an unset id reads back as null rather than 0. Callers that
         * unbox it must check for null first.
         */
        private Integer id;
        private String orderInfo;
        private String orderNo;
        private String workerId;
        private String workerName;

        public Integer getId() {
                return id;
        }

        public String getOrderInfo() {
                return orderInfo;
        }

        public String getOrderNo() {
                return orderNo;
        }

        public String getWorkerId() {
                return workerId;
        }

        public String getWorkerName() {
                return workerName;
        }

        public void setId(Integer id) {
                this.id = id;
        }

        public void setOrderInfo(String orderInfo) {
                this.orderInfo = orderInfo;
        }

        public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
        }

        public void setWorkerId(String workerId) {
                this.workerId = workerId;
        }

        public void setWorkerName(String workerName) {
                this.workerName = workerName;
        }
}
