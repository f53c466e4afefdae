/*
 * Holds three string settings, key, secKey and mapServerTypeEnum, each with its own getter and
 * setter and no checks.
 */
package com.dalrotor.driver.bean;

public class SdkMapConfigBean {
        private String key;
        /**
         * Kept as a String, so any text is accepted and no set of allowed values is enforced here.
         */
        private String mapServerTypeEnum;
        private String secKey;

        public String getKey() {
                return key;
        }

        public String getMapServerTypeEnum() {
                return mapServerTypeEnum;
        }

        public String getSecKey() {
                return secKey;
        }

        public void setKey(String key) {
                this.key = key;
        }

        public void setMapServerTypeEnum(String mapServerTypeEnum) {
                this.mapServerTypeEnum = mapServerTypeEnum;
        }

        public void setSecKey(String secKey) {
                this.secKey = secKey;
        }
}
