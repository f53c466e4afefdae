/*
 * Holds a code string and a countdown. countdown is a boxed Long, so it reads as null rather than
 * 0 until it is set.
 */
package com.dalrotor.driver.bean;

public class TransferCodeBean {
        /**
         * code : string
         * countdown : 0
         */

        private String code;
        private Long countdown;

        public String getCode() {
                return code;
        }

        public Long getCountdown() {
                return countdown;
        }

        public void setCode(String code) {
                this.code = code;
        }

        public void setCountdown(Long countdown) {
                this.countdown = countdown;
        }
}
