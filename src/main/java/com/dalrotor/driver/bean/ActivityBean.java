/*
 * Plain data holder with one private field per value and a matching getter and setter, with no
 * logic or checks. Every field is a boxed number or a String, so a value that was never set reads
 * as null. Unboxing such a value, for example int x = getMaxMoney(), throws NullPointerException.
 */
package com.dalrotor.driver.bean;

public class ActivityBean {


    private Integer activityModel;
    private String activityNo;
    private Long activityPrice;
    private Integer activityType;
    /**
     * Setters store whatever they get, null included, and no order between beginDate and endDate
     * is enforced.
     */
    private Long beginDate;
    private Long endDate;
    private Integer maxMoney;
    private String name;
    /**
     * payStatus is text, unlike the Integer activityModel and activityType, so compare it with
     * equals.
     */
    private String payStatus;
    private String ruleDesc;

    public Integer getActivityModel() {
        return activityModel;
    }

    public String getActivityNo() {
        return activityNo;
    }

    public Long getActivityPrice() {
        return activityPrice;
    }

    public Integer getActivityType() {
        return activityType;
    }

    public Long getBeginDate() {
        return beginDate;
    }

    public Long getEndDate() {
        return endDate;
    }

    public Integer getMaxMoney() {
        return maxMoney;
    }

    public String getName() {
        return name;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public String getRuleDesc() {
        return ruleDesc;
    }

    public void setActivityModel(Integer activityModel) {
        this.activityModel = activityModel;
    }

    public void setActivityNo(String activityNo) {
        this.activityNo = activityNo;
    }

    public void setActivityPrice(Long activityPrice) {
        this.activityPrice = activityPrice;
    }

    public void setActivityType(Integer activityType) {
        this.activityType = activityType;
    }

    public void setBeginDate(Long beginDate) {
        this.beginDate = beginDate;
    }

    public void setEndDate(Long endDate) {
        this.endDate = endDate;
    }

    public void setMaxMoney(Integer maxMoney) {
        this.maxMoney = maxMoney;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public void setRuleDesc(String ruleDesc) {
        this.ruleDesc = ruleDesc;
    }
}
