/*
 * Collects page addresses as string constants. Every constant except goReal is a relative path,
 * most of them hash routes starting with "/#/" and some under "/h5/#/" or "/agreement/worker/", so
 * each resolves only once a host is put in front of it. onlineTrainingExamination ends in "?id="
 * and automaticReward ends in "?activityNo=", so the id or activity number is appended straight
 * after them. Several routes share a prefix, such as the "/#/myWallet" pages, so renaming one
 * route means checking the routes under it too.
 */
package com.dalrotor.driver.bean;

/**
 * Has only public static final String fields and no methods. These are compile-time constants, so
 * Java copies their values into each class that reads them, and those classes must be recompiled
 * when a value here changes.
 */
public class H5Url {
    /**
     * This is the only absolute https address in the class, and its query parameters are already
     * part of the string. It must be used as is rather than joined to a host like the relative
     * paths, and any query text added to it needs "&", not "?".
     */
    public static final String goReal = "https://cmccsign.com/identity_trust/#/loginZjh?companyTransactionId=YOUR_COMPANY_TRANSACTION_ID&platformId=YOUR_PLATFORM_ID";
    /**
     * 辅助配置-H5地址
     */
    public static final String auto_setting = "/#/automaticOrderGrabbing";

    /**
     * 城市合伙人-合作协议-H5地址
     */
    public static final String cityCaptainCooperationAgreement = "/h5/#/license/cityCaptainCooperationAgreement";

    /**
     * 隐私条款-H5地址
     */
    public static final String privateUrl = "/agreement/worker/WorkerPrivacyAgreement.html";
    /**
     * 用户协议-H5地址
     */
    public static final String userAgreementUrl = "/agreement/worker/WorkerUserAgreement.html";
    /**
     * 我的钱包
     */
    public static final String myWallet = "/#/myWallet";
    /**
     * 补交保证金
     */
    public static final String earnestMoneyTopUp = "/#/myWallet/earnestMoneyTopUp";
    /**
     * 申请提现
     */
    public static final String withdrawMoney = "/#/withdrawMoney";
    /**
     * 罚款申诉
     */
    public static final String punishmentAppeal = "/#/myWallet/punishmentAppeal";
    /**
     * 任务中心
     */
    public static final String missionCenter = "/#/missionCenter";
    /**
     * 站点排名
     */
    public static final String siteRanking = "/#/siteRanking/index";
    /**
     * 简单奖励活动
     */
    public static final String rewardActivities = "/#/rewardActivities/index";
    /**
     * 推荐码
     */
    public static final String recommendationCode = "/#/recommendationCode/index";
    /**
     * 投诉举报
     */
    public static final String complaintsReport = "/#/complaintsReport/index";
    /**
     * 事故上报
     */
    public static final String accidentReport = "/#/accidentReport";
    /**
     *消息通知
     */
    public static final String notificationCenter = "/#/notificationCenter/index";
    /**
     * 派送统计
     */
    public static final String deliveryStatistics = "/#/deliveryStatistics/index";
    /**
     * 支持中心
     */
    public static final String supportCenter = "/#/supportCenter/index";
    /**
     * 拉新动态
     */
    public static final String conversionDynamic = "/#/conversionDynamic/index";
    /**
     * 在线培训
     */
    public static final String onlineTraining = "/h5/#/trainingCenter/index";
    /**
     * 培训考试
     */
    public static final String onlineTrainingExamination = "/#/trainingCenter/examination/index?id=";
    /**
     * 挑单系统-H5路由
     */
    public static final String signAgreement = "/#/signAgreement/read";

    /**
     * 挑单系统-协议H5地址
     */
    public static final String signAgreementTipUrl = "/#/license/autograph";
    /**
     * 联系老板
     */
    public static final String contactMaster = "/#/contactMaster";
    /**
     * 帮助中心
     */
    public static final String helpCenter = "/#/helpCenter";

    /**
     * 合作协议-H5地址
     */
    public static final String workerCooperateAgreement="/agreement/worker/WorkerCooperateAgreement.html";
    /**
     * 特定订单协议-H5地址
     */
    public static final String workerSpecificOrderDoc="/agreement/worker/WorkerSpecificOrderDoc.html";
    /**
     * 第三方协议-H5地址
     */
    public static final String workerThirdDoc="/agreement/worker/WorkerThirdDoc.html";
    /**
     *开启裁员系统
     */
    public static final String heatmap="/#/heatmap";
    /**
     *裁员系统说明页面
     */
    public static final String lessenData="/#/lessenData";
    /**
     *强制调度
     */
    public static final String centralizedDistribution = "/#/centralizedDistribution";
    /**
     *中台地址，修改备注
     */
    public static final String orderTakeUser = "/#/pickupAttendant";


    /**
     * 集散中心H5
     */
    public static final String centralizedOrderCollection = "/#/centralizedOrderCollection";
    /**
     * 平台协议
     */
    public static final String platformRegistrationAgreement = "/h5/#/license/crowdsourcingPlatformRegistrationAgreement";
    /**
     * 平台服务协议
     */
    public static final String sharingEconomyPlatformServiceAgreement = "/h5/#/license/sharingEconomyPlatformServiceAgreement";
    /**
     * 合作协议
     */
    public static final String cooperationAgreement = "/h5/#/license/cooperationAgreement";

    /**
     * 自动激励活动H5
     */
    public static final String automaticReward = "/#/activity/automaticReward?activityNo=";
}
