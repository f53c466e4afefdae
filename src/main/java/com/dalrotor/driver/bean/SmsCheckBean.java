/*
 * Groups four strings for an SMS code check: phone, codeUuid, codeValue and smsBusinessTypeEnum.
 * All are plain fields with matching accessors and no validation.
 */
package com.dalrotor.driver.bean;

public class SmsCheckBean {
        private String codeUuid;
        private String codeValue;
        private String phone;
        /**
         * A String, not a Java enum, so any text passes through unchanged and an unset value reads
         * as null.
         */
        private String smsBusinessTypeEnum;

        public String getCodeUuid() {
                return codeUuid;
        }

        public String getCodeValue() {
                return codeValue;
        }

        public String getPhone() {
                return phone;
        }

        public String getSmsBusinessTypeEnum() {
                return smsBusinessTypeEnum;
        }

        public void setCodeUuid(String codeUuid) {
                this.codeUuid = codeUuid;
        }

        public void setCodeValue(String codeValue) {
                this.codeValue = codeValue;
        }

        public void setPhone(String phone) {
                this.phone = phone;
        }

        public void setSmsBusinessTypeEnum(String smsBusinessTypeEnum) {
                this.smsBusinessTypeEnum = smsBusinessTypeEnum;
        }
}
