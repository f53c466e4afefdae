/*
 * Models a registration response as three nested Serializable levels: RegisterResult holds one
 * RegisterCourierDTOBean, which holds one RegisterVehicleDTOBean. Each level is a plain bean whose
 * getters return exactly the reference or value the matching setter stored. A list or nested bean
 * fetched from a getter is therefore the same object the bean holds, and changes to it show
 * through. Nothing is computed or validated. Primitive fields default to 0 and object fields to
 * null, so a reader cannot tell an absent number from a zero.
 */
package com.dalrotor.driver.bean;

import java.io.Serializable;
import java.util.List;

public class RegisterResult implements Serializable {

    /**
     * Null until set, so code that reads courier fields must check it before calling getters on
     * it.
     */
    private  RegisterCourierDTOBean registerCourierDTO;

    public RegisterCourierDTOBean getRegisterCourierDTO() {
        return registerCourierDTO;
    }

    /**
     * Stores the reference as given, so this result then shares that courier object with the
     * caller.
     */
    public void setRegisterCourierDTO(RegisterCourierDTOBean registerCourierDTO) {
        this.registerCourierDTO = registerCourierDTO;
    }

    /**
     * Static, so instances can be created without an outer RegisterResult. It implements
     * Serializable because Java serialization of RegisterResult throws NotSerializableException
     * when the object in a non-transient field is not serializable.
     */
    public static class RegisterCourierDTOBean implements Serializable {

        private String address;
        private String addressDetail;
        private String area;
        private String auditRemarks;
        /**
         * A primitive int, unlike the boxed Integer in RealNameInfoBean, so there is no null
         * state: an unset status is 0.
         */
        private int auditStatus;
        private String avatarUrl;
        /**
         * Dates come in two shapes in this bean: long fields such as this one and
         * licenseExpireLong, and the List<Integer> fields createTime, pwdUpdateTime and
         * updateTime. The class does no conversion between them, and the unit of the long values
         * is not fixed by this code.
         */
        private long birthdayLong;
        private String city;
        private String country;
        /**
         * createId and updateId are ints that default to 0, and nothing here ties them to
         * createTime or updateTime.
         */
        private int createId;
        /**
         * The declared type is the List interface, which is not Serializable itself. Serializing
         * this bean therefore succeeds only if the list instance stored here is a serializable
         * implementation.
         */
        private List<Integer> createTime;
        /**
         * This field, password and ssnEncrypted are stored and returned exactly as given, and
         * nothing in this class transforms them.
         */
        private String dealPassword;
        private String email;
        private String firstName;
        private int genderType;
        /**
         * Held as an int rather than a boolean, and the class does not limit it to particular
         * values.
         */
        private int haveVehicle;
        /**
         * The courier record's own id, which stays 0 until setId is called.
         */
        private int id;
        private String identityCard;
        private String lastName;
        private long licenseExpireLong;
        private String licenseImgUrl;
        private String middleName;
        private String nickName;
        private String password;
        private String phone;
        private String province;
        private List<Integer> pwdUpdateTime;
        private String realName;
        private String referralCode;
        /**
         * A String, the same type RefreshToken uses for its regionType.
         */
        private String regionType;
        /**
         * A plain int with no range check, so setRegisterStep accepts any value, including
         * negatives.
         */
        private int registerStep;
        /**
         * Null unless set. It holds the single vehicle record nested in this courier.
         */
        private RegisterVehicleDTOBean registerVehicleDTO;
        private String ssnEncrypted;
        private int status;
        private int updateId;
        private List<Integer> updateTime;
        private String userName;
        private String zipCode;

        public String getAddress() {
            return address;
        }

        public String getAddressDetail() {
            return addressDetail;
        }

        public String getArea() {
            return area;
        }

        public String getAuditRemarks() {
            return auditRemarks;
        }

        public int getAuditStatus() {
            return auditStatus;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public long getBirthdayLong() {
            return birthdayLong;
        }

        public String getCity() {
            return city;
        }

        public String getCountry() {
            return country;
        }

        public int getCreateId() {
            return createId;
        }

        /**
         * Returns the stored list itself, not a copy, so adding to or clearing the result changes
         * this bean.
         */
        public List<Integer> getCreateTime() {
            return createTime;
        }

        public String getDealPassword() {
            return dealPassword;
        }

        public String getEmail() {
            return email;
        }

        public String getFirstName() {
            return firstName;
        }

        public int getGenderType() {
            return genderType;
        }

        public int getHaveVehicle() {
            return haveVehicle;
        }

        public int getId() {
            return id;
        }

        public String getIdentityCard() {
            return identityCard;
        }

        public String getLastName() {
            return lastName;
        }

        public long getLicenseExpireLong() {
            return licenseExpireLong;
        }

        public String getLicenseImgUrl() {
            return licenseImgUrl;
        }

        public String getMiddleName() {
            return middleName;
        }

        public String getNickName() {
            return nickName;
        }

        public String getPassword() {
            return password;
        }

        public String getPhone() {
            return phone;
        }

        public String getProvince() {
            return province;
        }

        public List<Integer> getPwdUpdateTime() {
            return pwdUpdateTime;
        }

        public String getRealName() {
            return realName;
        }

        public String getReferralCode() {
            return referralCode;
        }

        public String getRegionType() {
            return regionType;
        }

        public int getRegisterStep() {
            return registerStep;
        }

        /**
         * Returns the nested object itself, so setters called on it update this courier's vehicle
         * data directly.
         */
        public RegisterVehicleDTOBean getRegisterVehicleDTO() {
            return registerVehicleDTO;
        }

        public String getSsnEncrypted() {
            return ssnEncrypted;
        }

        public int getStatus() {
            return status;
        }

        public int getUpdateId() {
            return updateId;
        }

        public List<Integer> getUpdateTime() {
            return updateTime;
        }

        public String getUserName() {
            return userName;
        }

        public String getZipCode() {
            return zipCode;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAddressDetail(String addressDetail) {
            this.addressDetail = addressDetail;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public void setAuditRemarks(String auditRemarks) {
            this.auditRemarks = auditRemarks;
        }

        public void setAuditStatus(int auditStatus) {
            this.auditStatus = auditStatus;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        public void setBirthdayLong(long birthdayLong) {
            this.birthdayLong = birthdayLong;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public void setCreateId(int createId) {
            this.createId = createId;
        }

        /**
         * Keeps the caller's list reference rather than copying it, so later changes the caller
         * makes to that list appear here too.
         */
        public void setCreateTime(List<Integer> createTime) {
            this.createTime = createTime;
        }

        public void setDealPassword(String dealPassword) {
            this.dealPassword = dealPassword;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setFirstName(String firstName) {
            this.firstName = firstName;
        }

        public void setGenderType(int genderType) {
            this.genderType = genderType;
        }

        public void setHaveVehicle(int haveVehicle) {
            this.haveVehicle = haveVehicle;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIdentityCard(String identityCard) {
            this.identityCard = identityCard;
        }

        public void setLastName(String lastName) {
            this.lastName = lastName;
        }

        public void setLicenseExpireLong(long licenseExpireLong) {
            this.licenseExpireLong = licenseExpireLong;
        }

        public void setLicenseImgUrl(String licenseImgUrl) {
            this.licenseImgUrl = licenseImgUrl;
        }

        public void setMiddleName(String middleName) {
            this.middleName = middleName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        /**
         * Like setCreateTime, keeps the given list reference. Passing null stores null, and
         * getPwdUpdateTime then returns null.
         */
        public void setPwdUpdateTime(List<Integer> pwdUpdateTime) {
            this.pwdUpdateTime = pwdUpdateTime;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public void setReferralCode(String referralCode) {
            this.referralCode = referralCode;
        }

        public void setRegionType(String regionType) {
            this.regionType = regionType;
        }

        public void setRegisterStep(int registerStep) {
            this.registerStep = registerStep;
        }

        /**
         * Replaces the nested vehicle reference. Passing null detaches it, and
         * getRegisterVehicleDTO then returns null.
         */
        public void setRegisterVehicleDTO(RegisterVehicleDTOBean registerVehicleDTO) {
            this.registerVehicleDTO = registerVehicleDTO;
        }

        public void setSsnEncrypted(String ssnEncrypted) {
            this.ssnEncrypted = ssnEncrypted;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUpdateId(int updateId) {
            this.updateId = updateId;
        }

        public void setUpdateTime(List<Integer> updateTime) {
            this.updateTime = updateTime;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setZipCode(String zipCode) {
            this.zipCode = zipCode;
        }

        /**
         * Static nested class, so it can be built on its own. It is Serializable for the same
         * reason as its enclosing class: a courier bean holding it could not be serialized
         * otherwise.
         */
        public static class RegisterVehicleDTOBean implements Serializable{

            private String category;
            /**
             * Repeats a courier id inside the vehicle record, and nothing here checks that it
             * matches the enclosing bean's id.
             */
            private int courierId;
            /**
             * The three expiry values (this one, insuranceExpireLong and registrationExpireLong)
             * are longs that default to 0 when absent. Each is paired with an image URL.
             */
            private long drivingRecordExpireLong;
            private String drivingRecordImgUrl;
            private int id;
            private long insuranceExpireLong;
            private String insuranceImgUrl;
            private String make;
            /**
             * Mileage is kept as a String while year is an int, so a caller must parse mileage
             * before any numeric comparison.
             */
            private String mileage;
            private String model;
            private long registrationExpireLong;
            private String registrationImgUrl;
            private String vehicleImgUrl;
            private String vehicleNo;
            private String vinNumber;
            /**
             * A primitive int defaulting to 0, so a vehicle with no year set reports year 0.
             */
            private int year;

            public String getCategory() {
                return category;
            }

            public int getCourierId() {
                return courierId;
            }

            public long getDrivingRecordExpireLong() {
                return drivingRecordExpireLong;
            }

            public String getDrivingRecordImgUrl() {
                return drivingRecordImgUrl;
            }

            public int getId() {
                return id;
            }

            public long getInsuranceExpireLong() {
                return insuranceExpireLong;
            }

            public String getInsuranceImgUrl() {
                return insuranceImgUrl;
            }

            public String getMake() {
                return make;
            }

            public String getMileage() {
                return mileage;
            }

            public String getModel() {
                return model;
            }

            public long getRegistrationExpireLong() {
                return registrationExpireLong;
            }

            public String getRegistrationImgUrl() {
                return registrationImgUrl;
            }

            public String getVehicleImgUrl() {
                return vehicleImgUrl;
            }

            public String getVehicleNo() {
                return vehicleNo;
            }

            public String getVinNumber() {
                return vinNumber;
            }

            public int getYear() {
                return year;
            }

            public void setCategory(String category) {
                this.category = category;
            }

            public void setCourierId(int courierId) {
                this.courierId = courierId;
            }

            public void setDrivingRecordExpireLong(long drivingRecordExpireLong) {
                this.drivingRecordExpireLong = drivingRecordExpireLong;
            }

            public void setDrivingRecordImgUrl(String drivingRecordImgUrl) {
                this.drivingRecordImgUrl = drivingRecordImgUrl;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setInsuranceExpireLong(long insuranceExpireLong) {
                this.insuranceExpireLong = insuranceExpireLong;
            }

            public void setInsuranceImgUrl(String insuranceImgUrl) {
                this.insuranceImgUrl = insuranceImgUrl;
            }

            public void setMake(String make) {
                this.make = make;
            }

            public void setMileage(String mileage) {
                this.mileage = mileage;
            }

            public void setModel(String model) {
                this.model = model;
            }

            public void setRegistrationExpireLong(long registrationExpireLong) {
                this.registrationExpireLong = registrationExpireLong;
            }

            public void setRegistrationImgUrl(String registrationImgUrl) {
                this.registrationImgUrl = registrationImgUrl;
            }

            public void setVehicleImgUrl(String vehicleImgUrl) {
                this.vehicleImgUrl = vehicleImgUrl;
            }

            public void setVehicleNo(String vehicleNo) {
                this.vehicleNo = vehicleNo;
            }

            public void setVinNumber(String vinNumber) {
                this.vinNumber = vinNumber;
            }

            /**
             * Stores any int, with no range check.
             */
            public void setYear(int year) {
                this.year = year;
            }
        }
    }
}
