/*
 * Serializable record of one study entry. It holds begin and end times, a contact name and phone,
 * four address and location strings, a name, a number, a remark, an Integer status and a
 * workerStudyRecordId. Each field has a plain getter and setter with no checks and no derived
 * values. The object holds exactly what was last set.
 */
package com.dalrotor.driver.bean;

import java.io.Serializable;

public class StudyLineRecordBean implements Serializable {
        /**
         * beginTime and endTime are boxed Longs, so either can be null. Their order relative to
         * each other is not enforced in this class.
         */
        private Long beginTime;
        private String contactName;
        private String contactPhone;
        private Long endTime;
        /**
         * The address is split across studyAddress, studyAddressDetail, studyAddressExtra and
         * studyLocation. Each is stored on its own, and none is derived from another.
         */
        private String studyAddress;
        private String studyAddressDetail;
        private String studyAddressExtra;
        private String studyLocation;
        private String studyName;
        private String studyNo;
        private String studyRemark;
        /**
         * A boxed Integer, so a missing status reads as null. Check it before unboxing, comparing
         * with == on an int, or switching on it, since any of these throws on null.
         */
        private Integer studyStatus;
        /**
         * Held as a String, unlike the Integer studyStatus, so any identifier text passes through
         * unchanged.
         */
        private String workerStudyRecordId;

        public Long getBeginTime() {
                return beginTime;
        }

        public String getContactName() {
                return contactName;
        }

        public String getContactPhone() {
                return contactPhone;
        }

        public Long getEndTime() {
                return endTime;
        }

        public String getStudyAddress() {
                return studyAddress;
        }

        public String getStudyAddressDetail() {
                return studyAddressDetail;
        }

        public String getStudyAddressExtra() {
                return studyAddressExtra;
        }

        public String getStudyLocation() {
                return studyLocation;
        }

        public String getStudyName() {
                return studyName;
        }

        public String getStudyNo() {
                return studyNo;
        }

        public String getStudyRemark() {
                return studyRemark;
        }

        public Integer getStudyStatus() {
                return studyStatus;
        }

        public String getWorkerStudyRecordId() {
                return workerStudyRecordId;
        }

        public void setBeginTime(Long beginTime) {
                this.beginTime = beginTime;
        }

        public void setContactName(String contactName) {
                this.contactName = contactName;
        }

        public void setContactPhone(String contactPhone) {
                this.contactPhone = contactPhone;
        }

        public void setEndTime(Long endTime) {
                this.endTime = endTime;
        }

        public void setStudyAddress(String studyAddress) {
                this.studyAddress = studyAddress;
        }

        public void setStudyAddressDetail(String studyAddressDetail) {
                this.studyAddressDetail = studyAddressDetail;
        }

        public void setStudyAddressExtra(String studyAddressExtra) {
                this.studyAddressExtra = studyAddressExtra;
        }

        public void setStudyLocation(String studyLocation) {
                this.studyLocation = studyLocation;
        }

        public void setStudyName(String studyName) {
                this.studyName = studyName;
        }

        public void setStudyNo(String studyNo) {
                this.studyNo = studyNo;
        }

        public void setStudyRemark(String studyRemark) {
                this.studyRemark = studyRemark;
        }

        public void setStudyStatus(Integer studyStatus) {
                this.studyStatus = studyStatus;
        }

        public void setWorkerStudyRecordId(String workerStudyRecordId) {
                this.workerStudyRecordId = workerStudyRecordId;
        }
}
