/*
 * Serializable user profile: a gender code, nickname, avatar URL, phone, email, a birthday stored
 * as a long, and a region string. Each field has a plain getter and setter.
 */
package com.dalrotor.driver.bean;

import java.io.Serializable;

public class UserInfoBean implements Serializable {

        /**
         * The gender constants are 1 and 2, but genderType starts at 0. A fresh object therefore
         * matches neither constant until setGenderType is called.
         */
        public static final int GENDER_BOY = 1;
        public static final int GENDER_GIRL = 2;

        /**
         * avatarUrl : string
         * birthdayLong : 0
         * email : string
         * genderType : 0
         * nickName : string
         * phone : string
         * regionType : string
         */
        private int genderType;
        private String nickName;
        private String avatarUrl;
        private String phone;
        private String email;
        /**
         * A primitive long, so an unset birthday reads as 0 rather than null. This class does not
         * fix the time unit.
         */
        private long birthdayLong;
        private String regionType;

        public String getAvatarUrl() {
                return avatarUrl;
        }

        public long getBirthdayLong() {
                return birthdayLong;
        }

        public String getEmail() {
                return email;
        }

        public int getGenderType() {
                return genderType;
        }

        public String getNickName() {
                return nickName;
        }

        public String getPhone() {
                return phone;
        }

        public String getRegionType() {
                return regionType;
        }

        public void setAvatarUrl(String avatarUrl) {
                this.avatarUrl = avatarUrl;
        }

        public void setBirthdayLong(long birthdayLong) {
                this.birthdayLong = birthdayLong;
        }

        public void setEmail(String email) {
                this.email = email;
        }

        public void setGenderType(int genderType) {
                this.genderType = genderType;
        }

        public void setNickName(String nickName) {
                this.nickName = nickName;
        }

        public void setPhone(String phone) {
                this.phone = phone;
        }

        /**
         * The parameter is named region, but it sets regionType, the same field that getRegionType
         * returns.
         */
        public void setRegionType(String region) {
                this.regionType = region;
        }
}
