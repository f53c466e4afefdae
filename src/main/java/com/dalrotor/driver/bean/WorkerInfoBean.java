/*
 * Mutable, Serializable holder for an account profile: identity and licence image URLs, contact
 * and emergency details, income and order counters, work location and status, and a long run of
 * int, Integer and String feature flags, plus a nested WeChat profile and a map of function-button
 * settings. Nearly every accessor reads or writes one field directly. The few with logic are the
 * defaulting getters for the refresh interval and the two new-version income strings, and the map
 * setter, which copies its input. Two boolean fields each have two accessor pairs under different
 * naming styles over one field, so a write through either pair is seen by both getters. No method
 * calls another and no call order is required; a fresh instance has null references, zero
 * primitives and false booleans, except the refresh interval (5) and the button map (empty).
 */
package com.dalrotor.driver.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Implements Serializable, and the nested WechatInfoBean does too, which Java serialization needs
 * because wechatInfo is a field of this type. No serialVersionUID is declared, so the JVM computes
 * one from the class shape; adding, removing or retyping a field changes it, and bytes written
 * before the change then fail to deserialize.
 */
public class WorkerInfoBean implements Serializable {

    private String accountNo;
    private String adcode;
    private String agentId;
    private String agentName;

    /**
     * Primitive int flags such as this one read as 0 when never set, so an unset flag cannot be
     * told apart from an explicit 0.
     */
    private int aiTagOrderFlag;
    private int appTimeConsumingDisplayStatus;
    /**
     * A boxed Integer, unlike the int flags around it, so it can be null when never set, and
     * unboxing the getter's null result into an int throws NullPointerException. The same holds
     * for intelligentDispatchFlag, orderTagType, vehicleType, isWorkerCombinationOpen and
     * isWorkerShiftPermission.
     */
    private Integer automaticOrderFlag;
    private String contactNumber;
    /**
     * createTime and the other time fields (lastModifyPhoneTime, timeAuditOk, timePayDeposit,
     * updateTime) are kept as raw Strings; this class never parses or checks their format.
     */
    private String createTime;
    private int delFlag;
    private String deliveryMethodId;
    private String drivingLicenceAttachImgUrl;
    private String drivingLicenceImgUrl;
    private String emergencyUserName;
    private String emergencyUserPhone;
    private String failedReason;
    private String gender;
    private String headImgUrl;
    /*健康证路径*/
    private String healthLicenceImgUrl;
    private String id;
    private String identityCardBackImgUrl;
    private String identityCardFrontImgUrl;
    private String identityCardNo;
    private String identityCardPersonImgUrl;
    /**
     * income is a long while incomeNewVer and netIncomeNew are Strings; no code here derives one
     * from the other, so setting one leaves the others unchanged.
     */
    private long income;
    private String incomeNewVer;
    private Integer intelligentDispatchFlag;
    private String lastModifyPhoneTime;
    private String netIncomeNew;
    private int orderCountNewVer;
    private Integer orderTagType;
    private String phone;
    private String realName;
    private String referralCode;
    private String referralCodeUrl;
    private int registerStatus;
    private String registerStepFlag;
    /*签约后返回的连接*/
    private String signAgreementUrl;
    private int subsidyType;
    private String subsidyVal;
    private String timeAuditOk;

    private String timePayDeposit;
    private String updateTime;
    private Integer vehicleType;
    /*是否是兼职*/
    private String isPartTime;
    private String nickName;
    private int workerType;
    private int isFaceToFaceTransfer;/**是否面对面转单*/

    /*是否需要押金*/
    private int isNeedDeposit;
    /*缴纳押金金额*/
    private String depositAmount;
    /*打款账户类型*/
    private int paymentMethod;

    private String workAdCode;
    private String workCity;
    private int workStatus;
    private long orderCount;

    /**
     * 订单池默认刷新间隔
     */
    private Integer grabSingleRefresh = 5;
    /*是否需要显示福利领取*/
    private boolean isShowWelfareRecommend;
    private String welfareRecommendUrl;
    /**
     * Null until set. The getter returns this same object, so calling setters on getWechatInfo()'s
     * result changes this bean's data.
     */
    private WechatInfoBean wechatInfo;
    /**
     * Separate from wechatInfo's openId; no code here keeps the two in step.
     */
    private String wexinOpenId;
    private boolean isTeamCaptain;
    /**
     * An int flag, while isTeamCaptain is a boolean; the two fields are independent and neither
     * setter touches the other.
     */
    private int isSelfCityCaptain;//是否本城队长
    private int takeOrderOptType;
    //是否设置密码
    private boolean isSetPassword;

    /*是否弹出抢单弹窗*/
    private int userGrabOrdersPopupFlag;

    /**
     * isTeamCaptain()/setTeamCaptain and getIsTeamCaptain/setIsTeamCaptain further down all read
     * and write the same field, so a value set through either pair is returned by both getters.
     */
    public boolean isTeamCaptain() {
        return isTeamCaptain;
    }

    public void setTeamCaptain(boolean teamCaptain) {
        isTeamCaptain = teamCaptain;               
    }

    public boolean isSetPassword() {
        return isSetPassword;
    }

    public void setSetPassword(boolean setPassword) {
        isSetPassword = setPassword;
    }

    /**
     * This pair and isShowWelfareRecommend()/setShowWelfareRecommend just below share one boolean
     * field. For example, setShowWelfareRecommend(true) makes getIsShowWelfareRecommend() return
     * true as well.
     */
    public boolean getIsShowWelfareRecommend() {
        return isShowWelfareRecommend;
    }

    public void setIsShowWelfareRecommend(boolean isShowWelfareRecommend) {
        this.isShowWelfareRecommend = isShowWelfareRecommend;
    }

    public boolean isShowWelfareRecommend() {
        return isShowWelfareRecommend;
    }

    public void setShowWelfareRecommend(boolean showWelfareRecommend) {
        isShowWelfareRecommend = showWelfareRecommend;
    }

    /*配送方式名字*/
    private String deliveryMethodName;

    /* app推送开关*/
    private int isAndroidPush;
    private int isProsecution;
    //是否支持骑手排行榜功能
    private int isShowLeaderboard;
    /*骑手运力组合*/
    private Integer isWorkerCombinationOpen;
    /*骑手运力组合 是否需要切换运力*/
    private Integer isWorkerShiftPermission;

    /**
     * Starts as an empty HashMap, so a fresh bean's getter returns an empty map rather than null.
     */
    private Map<String, ShortCutStatusBean> workerFuncButtonConfigMap = new HashMap<>();


    /**
     * workerWithdrawalMethod is declared after these accessors; field position has no effect in
     * Java.
     */
    public String getWorkerWithdrawalMethod() {
        return workerWithdrawalMethod;
    }

    public void setWorkerWithdrawalMethod(String workerWithdrawalMethod) {
        this.workerWithdrawalMethod = workerWithdrawalMethod;
    }

    /**
     * 提现方式
     */
    private String workerWithdrawalMethod;

    /**
     * Returns the bean's own map, not a copy, so put or remove calls on the result change this
     * bean.
     */
    public Map<String, ShortCutStatusBean> getWorkerFuncButtonConfigMap() {
        return workerFuncButtonConfigMap;
    }

    /**
     * Copies the entries into a new HashMap, so later changes to the caller's map do not reach
     * this bean; the ShortCutStatusBean values themselves are shared, not copied. A null argument
     * throws NullPointerException from the HashMap copy constructor. Example: pass a map holding
     * keys "a" and "b", then clear it, and this bean still holds both entries.
     */
    public void setWorkerFuncButtonConfigMap(Map<String, ShortCutStatusBean> workerFuncButtonConfigMap) {
        this.workerFuncButtonConfigMap = new HashMap<>(workerFuncButtonConfigMap);
    }

    public String getSubsidyVal() {
        return subsidyVal;
    }

    public void setSubsidyVal(String subsidyVal) {
        this.subsidyVal = subsidyVal;
    }

    /**
     * Static nested, so it holds no reference to an outer WorkerInfoBean and can be built on its
     * own. Every field is a String that stays null until set. Its headimgurl and openId are
     * separate from the outer headImgUrl and wexinOpenId.
     */
    public static class WechatInfoBean implements Serializable {

        private String cardId;
        private String cardName;
        private String certId;
        private String city;
        private String country;
        private String headimgurl;
        private String id;
        private String nickname;
        private String openId;
        private String privilege;
        private String province;
        private String sex;
        private String telNo;
        private String unionid;
        private String wechatRealName;


        public String getCardId() {
            return cardId;
        }

        public void setCardId(String cardId) {
            this.cardId = cardId;
        }

        public String getCardName() {
            return cardName;
        }

        public void setCardName(String cardName) {
            this.cardName = cardName;
        }

        public String getCertId() {
            return certId;
        }

        public void setCertId(String certId) {
            this.certId = certId;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getOpenId() {
            return openId;
        }

        public void setOpenId(String openId) {
            this.openId = openId;
        }

        public String getPrivilege() {
            return privilege;
        }

        public void setPrivilege(String privilege) {
            this.privilege = privilege;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getTelNo() {
            return telNo;
        }

        public void setTelNo(String telNo) {
            this.telNo = telNo;
        }

        public String getUnionid() {
            return unionid;
        }

        public void setUnionid(String unionid) {
            this.unionid = unionid;
        }

        public String getWechatRealName() {
            return wechatRealName;
        }

        public void setWechatRealName(String wechatRealName) {
            this.wechatRealName = wechatRealName;
        }
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String AccountNo) {
        this.accountNo = AccountNo;
    }

    public String getAdcode() {
        return adcode;
    }

    public void setAdcode(String Adcode) {
        this.adcode = Adcode;
    }

    public String getAgentId() {
        return agentId;
    }

    public void setAgentId(String AgentId) {
        this.agentId = AgentId;
    }

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String AgentName) {
        this.agentName = AgentName;
    }


    public int getAiTagOrderFlag() {
        return aiTagOrderFlag;
    }

    public void setAiTagOrderFlag(int aiTagOrderFlag) {
        this.aiTagOrderFlag = aiTagOrderFlag;
    }

    public int getAppTimeConsumingDisplayStatus() {
        return appTimeConsumingDisplayStatus;
    }

    public void setAppTimeConsumingDisplayStatus(int appTimeConsumingDisplayStatus) {
        this.appTimeConsumingDisplayStatus = appTimeConsumingDisplayStatus;
    }

    public Integer getAutomaticOrderFlag() {
        return automaticOrderFlag;
    }

    public void setAutomaticOrderFlag(Integer automaticOrderFlag) {
        this.automaticOrderFlag = automaticOrderFlag;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String ContactNumber) {
        this.contactNumber = ContactNumber;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String CreateTime) {
        this.createTime = CreateTime;
    }

    public int getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(int DelFlag) {
        this.delFlag = DelFlag;
    }

    public String getDeliveryMethodId() {
        return deliveryMethodId;
    }

    public void setDeliveryMethodId(String deliveryMethodId) {
        this.deliveryMethodId = deliveryMethodId;
    }

    public String getDeliveryMethodName() {
        return deliveryMethodName;
    }

    public void setDeliveryMethodName(String deliveryMethodName) {
        this.deliveryMethodName = deliveryMethodName;
    }

    public String getDepositAmount() {
        return depositAmount;
    }

    public void setDepositAmount(String depositAmount) {
        this.depositAmount = depositAmount;
    }

    public String getDrivingLicenceAttachImgUrl() {
        return drivingLicenceAttachImgUrl;
    }

    public void setDrivingLicenceAttachImgUrl(String DrivingLicenceAttachImgUrl) {
        this.drivingLicenceAttachImgUrl = DrivingLicenceAttachImgUrl;
    }

    /**
     * Differs from setDrivingLicenceAttachImgUrl only in the case of one letter. Both write
     * drivingLicenceAttachImgUrl, so either spelling sets the same value.
     */
    public void setdrivingLicenceAttachImgUrl(String drivingLicenceAttachImgUrl) {
        this.drivingLicenceAttachImgUrl = drivingLicenceAttachImgUrl;
    }

    public String getDrivingLicenceImgUrl() {
        return drivingLicenceImgUrl;
    }

    public void setDrivingLicenceImgUrl(String DrivingLicenceImgUrl) {
        this.drivingLicenceImgUrl = DrivingLicenceImgUrl;
    }

    public String getEmergencyUserName() {
        return emergencyUserName;
    }

    public void setEmergencyUserName(String EmergencyUserName) {
        this.emergencyUserName = EmergencyUserName;
    }

    public String getEmergencyUserPhone() {
        return emergencyUserPhone;
    }

    public void setEmergencyUserPhone(String EmergencyUserPhone) {
        this.emergencyUserPhone = EmergencyUserPhone;
    }

    public String getFailedReason() {
        return failedReason;
    }

    public void setFailedReason(String FailedReason) {
        this.failedReason = FailedReason;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String Gender) {
        this.gender = Gender;
    }

    /**
     * Falls back to 5 when the field is null. The field starts at 5, so null appears only after
     * null is passed to the setter or written into the field by reflection.
     * setGrabSingleRefresh(null) then returns 5 here, and setGrabSingleRefresh(10) returns 10.
     * There is no range check, so 0 or negative values pass through unchanged.
     */
    public Integer getGrabSingleRefresh() {
        return grabSingleRefresh == null ? 5 : grabSingleRefresh;
    }

    public void setGrabSingleRefresh(Integer grabSingleRefresh) {
        this.grabSingleRefresh = grabSingleRefresh;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String HeadImgUrl) {
        this.headImgUrl = HeadImgUrl;
    }

    public String getHealthLicenceImgUrl() {
        return healthLicenceImgUrl;
    }

    public void setHealthLicenceImgUrl(String healthLicenceImgUrl) {
        this.healthLicenceImgUrl = healthLicenceImgUrl;
    }

    public String getId() {
        return id;
    }

    public void setId(String Id) {
        this.id = Id;
    }

    public String getIdentityCardBackImgUrl() {
        return identityCardBackImgUrl;
    }

    public void setIdentityCardBackImgUrl(String IdentityCardBackImgUrl) {
        this.identityCardBackImgUrl = IdentityCardBackImgUrl;
    }

    public String getIdentityCardFrontImgUrl() {
        return identityCardFrontImgUrl;
    }

    public void setIdentityCardFrontImgUrl(String IdentityCardFrontImgUrl) {
        this.identityCardFrontImgUrl = IdentityCardFrontImgUrl;
    }

    public String getIdentityCardNo() {
        return identityCardNo;
    }

    public void setIdentityCardNo(String IdentityCardNo) {
        this.identityCardNo = IdentityCardNo;
    }

    public String getIdentityCardPersonImgUrl() {
        return identityCardPersonImgUrl;
    }

    public void setIdentityCardPersonImgUrl(String IdentityCardPersonImgUrl) {
        this.identityCardPersonImgUrl = IdentityCardPersonImgUrl;
    }

    public long getIncome() {
        return income;
    }

    public void setIncome(long Income) {
        this.income = Income;
    }

    /**
     * TextUtils.isEmpty is true for null and for "", so both return "0". Any other string,
     * including " " or a non-numeric one, comes back unchanged: null gives "0", "" gives "0",
     * "36.8" gives "36.8". The field keeps its raw value; only the getter substitutes.
     */
    public String getIncomeNewVer() {
        return TextUtils.isEmpty(incomeNewVer) ? "0" : incomeNewVer;
    }

    public void setIncomeNewVer(String incomeNewVer) {
        this.incomeNewVer = incomeNewVer;
    }

    public Integer getIntelligentDispatchFlag() {
        return intelligentDispatchFlag;
    }

    public void setIntelligentDispatchFlag(Integer intelligentDispatchFlag) {
        this.intelligentDispatchFlag = intelligentDispatchFlag;
    }

    public int getIsFaceToFaceTransfer() {
        return isFaceToFaceTransfer;
    }

    public void setIsFaceToFaceTransfer(int isFaceToFaceTransfer) {
        this.isFaceToFaceTransfer = isFaceToFaceTransfer;
    }

    public int getIsNeedDeposit() {
        return isNeedDeposit;
    }

    public void setIsNeedDeposit(int isNeedDeposit) {
        this.isNeedDeposit = isNeedDeposit;
    }

    public int getIsSelfCityCaptain() {
        return isSelfCityCaptain;
    }

    public void setIsSelfCityCaptain(int isSelfCityCaptain) {
        this.isSelfCityCaptain = isSelfCityCaptain;
    }

    public String getLastModifyPhoneTime() {
        return lastModifyPhoneTime;
    }

    public void setLastModifyPhoneTime(String lastModifyPhoneTime) {
        this.lastModifyPhoneTime = lastModifyPhoneTime;
    }


    /**
     * Applies the same null-or-empty-to-"0" rule as getIncomeNewVer, e.g. "" gives "0" and "5"
     * gives "5".
     */
    public String getNetIncomeNew() {
        return TextUtils.isEmpty(netIncomeNew) ? "0" : netIncomeNew;
    }

    public void setNetIncomeNew(String netIncomeNew) {
        this.netIncomeNew = netIncomeNew;
    }

    /**
     * orderCount is a long and orderCountNewVer an int; they are separate fields that no code here
     * keeps in step.
     */
    public long getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(long OrderCount) {
        this.orderCount = OrderCount;
    }

    public int getOrderCountNewVer() {
        return orderCountNewVer;
    }

    public void setOrderCountNewVer(int OrderCountNewVer) {
        this.orderCountNewVer = OrderCountNewVer;
    }

    public Integer getOrderTagType() {
        return orderTagType;
    }

    public void setOrderTagType(Integer orderTagType) {
        this.orderTagType = orderTagType;
    }

    public int getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(int paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String Phone) {
        this.phone = Phone;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String RealName) {
        this.realName = RealName;
    }

    public String getReferralCode() {
        return referralCode;
    }

    public void setReferralCode(String ReferralCode) {
        this.referralCode = ReferralCode;
    }

    public String getReferralCodeUrl() {
        return referralCodeUrl;
    }

    public void setReferralCodeUrl(String ReferralCodeUrl) {
        this.referralCodeUrl = ReferralCodeUrl;
    }

    public int getRegisterStatus() {
        return registerStatus;
    }

    public void setRegisterStatus(int registerStatus) {
        this.registerStatus = registerStatus;
    }

    public String getRegisterStepFlag() {
        return registerStepFlag;
    }

    public void setRegisterStepFlag(String registerStepFlag) {
        this.registerStepFlag = registerStepFlag;
    }

    public String getSignAgreementUrl() {
        return signAgreementUrl;
    }

    public void setSignAgreementUrl(String signAgreementUrl) {
        this.signAgreementUrl = signAgreementUrl;
    }

    public int getSubsidyType() {
        return subsidyType;
    }

    public void setSubsidyType(int subsidyType) {
        this.subsidyType = subsidyType;
    }

    public String getTimeAuditOk() {
        return timeAuditOk;
    }

    public void setTimeAuditOk(String timeAuditOk) {
        this.timeAuditOk = timeAuditOk;
    }

    public String getTimePayDeposit() {
        return timePayDeposit;
    }

    public void setTimePayDeposit(String timePayDeposit) {
        this.timePayDeposit = timePayDeposit;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String UpdateTime) {
        this.updateTime = UpdateTime;
    }

    public Integer getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(Integer VehicleType) {
        this.vehicleType = VehicleType;
    }


    /**
     * A String flag, unlike the int flags, so callers compare text; null when never set.
     */
    public String getIsPartTime() {
        return isPartTime;
    }

    public void setIsPartTime(String isPartTime) {
        this.isPartTime = isPartTime;
    }

    public String getWexinOpenId() {
        return wexinOpenId;
    }

    public void setWexinOpenId(String WexinOpenId) {
        this.wexinOpenId = WexinOpenId;
    }

    public String getWorkAdCode() {
        return workAdCode;
    }

    public void setWorkAdCode(String WorkAdCode) {
        this.workAdCode = WorkAdCode;
    }

    public String getWorkCity() {
        return workCity;
    }

    public void setWorkCity(String WorkCity) {
        this.workCity = WorkCity;
    }

    public int getWorkStatus() {
        return workStatus;
    }

    public void setWorkStatus(int WorkStatus) {
        this.workStatus = WorkStatus;
    }

    public int getWorkerType() {
        return workerType;
    }

    public void setWorkerType(int WorkerType) {
        this.workerType = WorkerType;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public WechatInfoBean getWechatInfo() {
        return wechatInfo;
    }

    public void setWechatInfo(WechatInfoBean wechatInfo) {
        this.wechatInfo = wechatInfo;
    }

    public String getWelfareRecommendUrl() {
        return welfareRecommendUrl;
    }

    public void setWelfareRecommendUrl(String welfareRecommendUrl) {
        this.welfareRecommendUrl = welfareRecommendUrl;
    }

    public int getIsAndroidPush() {
        return isAndroidPush;
    }

    public void setIsAndroidPush(int isAndroidPush) {
        this.isAndroidPush = isAndroidPush;
    }

    public int getIsProsecution() {
        return isProsecution;
    }

    public void setIsProsecution(int isProsecution) {
        this.isProsecution = isProsecution;
    }

    public int getIsShowLeaderboard() {
        return isShowLeaderboard;
    }

    public void setIsShowLeaderboard(int isShowLeaderboard) {
        this.isShowLeaderboard = isShowLeaderboard;
    }

    public Integer getIsWorkerCombinationOpen() {
        return isWorkerCombinationOpen;
    }

    public void setIsWorkerCombinationOpen(Integer isWorkerCombinationOpen) {
        this.isWorkerCombinationOpen = isWorkerCombinationOpen;
    }

    public Integer getIsWorkerShiftPermission() {
        return isWorkerShiftPermission;
    }

    public void setIsWorkerShiftPermission(Integer isWorkerShiftPermission) {
        this.isWorkerShiftPermission = isWorkerShiftPermission;
    }

    /**
     * Second accessor pair over isTeamCaptain, matching isTeamCaptain()/setTeamCaptain above.
     */
    public boolean getIsTeamCaptain() {
        return isTeamCaptain;
    }
    public void setIsTeamCaptain(boolean teamCaptain) {
        isTeamCaptain = teamCaptain;
    }

    public int getTakeOrderOptType() {
        return takeOrderOptType;
    }

    public void setTakeOrderOptType(int takeOrderOptType) {
        this.takeOrderOptType = takeOrderOptType;
    }

    public int getUserGrabOrdersPopupFlag() {
        return userGrabOrdersPopupFlag;
    }

    public void setUserGrabOrdersPopupFlag(int userGrabOrdersPopupFlag) {
        this.userGrabOrdersPopupFlag = userGrabOrdersPopupFlag;
    }
}
