/*
 * Bundles a WorkerBaseInfoReqBean and a WorkerVehicleInfoReqBean so both can be set and passed as
 * one object. Either may be null until its setter runs, and both are held by reference rather than
 * copied.
 */
package com.dalrotor.driver.bean;

public class SubmitRegisterBean {

        private WorkerBaseInfoReqBean workerBaseInfoReq;
        private WorkerVehicleInfoReqBean workerVehicleInfoReq;

        public WorkerBaseInfoReqBean getWorkerBaseInfoReq() {
                return workerBaseInfoReq;
        }

        public WorkerVehicleInfoReqBean getWorkerVehicleInfoReq() {
                return workerVehicleInfoReq;
        }

        public void setWorkerBaseInfoReq(WorkerBaseInfoReqBean workerBaseInfoReq) {
                this.workerBaseInfoReq = workerBaseInfoReq;
        }

        public void setWorkerVehicleInfoReq(WorkerVehicleInfoReqBean workerVehicleInfoReq) {
                this.workerVehicleInfoReq = workerVehicleInfoReq;
        }
}
