/*
 * Holds one order-combination rule: its id, name and type, its on/off and follow flags, distance
 * and time limits, a combined-order price, and a per-person distance cap. It only stores values;
 * the accessors copy values in and out and enforce none of the limits or flag codes described on
 * the fields.
 */
package com.dalrotor.driver.bean;

/**
 * 配送合并规则
 */
public class CombineRulesBean {
    /**
     * The flags below use two styles. isOpen, isWorkerClosed and combinationOrderIsSettle use 1
     * and 2, while completelySameOrderIsCombination and isSameBillingAddress use 1 and 0. An unset
     * int, which is 0, therefore reads as "no" only for the second group and matches neither code
     * for the first.
     */
    private int id ;

    /*合单配置名*/
    private String combinationName ;
    /*合单配置类型*/
    private int ruleType ;
    /*合单配置是否启用，1-是，2-否*/
    private int isOpen ;
    /*所属代理商，为空代表平台*/
    private Integer agentId ;
    /*订单间距离上限*/
    private int combinationOrderEachDistance ;
    /*订单与中心点间距离上限*/
    private int combinationOrderEachUpperLimit ;
    /*合单订单费用*/
    private String combinationOrderPrice ;
    /*每次时间间隔*/
    private int combinationOrderTimeInterval ;
    /*地址相同的订单，是否合单，1-是，0-不是*/
    private int completelySameOrderIsCombination ;
    /*是否同一计费地址下的订单进行合单，1-是，0-否*/
    private int isSameBillingAddress ;
    /*是否跟随骑手后台开关，1-是，2-否*/
    private int isWorkerClosed ;
    /**
     * Declared as long, unlike the other int distance limits, so it can hold values beyond the int
     * range; it has no unit note.
     */
    private long combinationOrderEndpointsDistance ;
    /*是否是城市结算订单约束，1-是，2-否*/
    private int combinationOrderIsSettle ;
    /*单人配送距离上限*/
    private int singleOrderDistance ;

    /**
     * Returns null when the rule has no agent, and unboxing that into an int would throw.
     */
    public Integer getAgentId() {
        return agentId;
    }

    public String getCombinationName() {
        return combinationName;
    }

    public int getCombinationOrderEachDistance() {
        return combinationOrderEachDistance;
    }

    public int getCombinationOrderEachUpperLimit() {
        return combinationOrderEachUpperLimit;
    }

    public int getCombinationOrderIsSettle() {
        return combinationOrderIsSettle;
    }

    /**
     * The price is a String, so it is returned as given, with no rounding or parsing.
     */
    public String getCombinationOrderPrice() {
        return combinationOrderPrice;
    }

    public int getCombinationOrderTimeInterval() {
        return combinationOrderTimeInterval;
    }

    public long getCombinationnOrderEndpointsDistance() {
        return combinationOrderEndpointsDistance;
    }

    public int getCompletelySameOrderIsCombination() {
        return completelySameOrderIsCombination;
    }

    public int getId() {
        return id;
    }

    public int getIsOpen() {
        return isOpen;
    }

    public int getIsSameBillingAddress() {
        return isSameBillingAddress;
    }

    public int getIsWorkerClosed() {
        return isWorkerClosed;
    }

    public int getRuleType() {
        return ruleType;
    }

    /**
     * Per-person distance cap, kept apart from the combined-order distance limits; nothing here
     * ties the two together.
     */
    public int getSingleOrderDistance() {
        return singleOrderDistance;
    }

    public void setAgentId(Integer agentId) {
        this.agentId = agentId;
    }

    public void setCombinationName(String combinationName) {
        this.combinationName = combinationName;
    }

    public void setCombinationOrderEachDistance(int combinationOrderEachDistance) {
        this.combinationOrderEachDistance = combinationOrderEachDistance;
    }

    public void setCombinationOrderEachUpperLimit(int combinationOrderEachUpperLimit) {
        this.combinationOrderEachUpperLimit = combinationOrderEachUpperLimit;
    }

    public void setCombinationOrderEndpointsDistance(long combinationOrderEndpointsDistance) {
        this.combinationOrderEndpointsDistance = combinationOrderEndpointsDistance;
    }

    public void setCombinationOrderIsSettle(int combinationOrderIsSettle) {
        this.combinationOrderIsSettle = combinationOrderIsSettle;
    }

    public void setCombinationOrderPrice(String combinationOrderPrice) {
        this.combinationOrderPrice = combinationOrderPrice;
    }

    public void setCombinationOrderTimeInterval(int combinationOrderTimeInterval) {
        this.combinationOrderTimeInterval = combinationOrderTimeInterval;
    }

    public void setCompletelySameOrderIsCombination(int completelySameOrderIsCombination) {
        this.completelySameOrderIsCombination = completelySameOrderIsCombination;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
    }

    public void setIsSameBillingAddress(int isSameBillingAddress) {
        this.isSameBillingAddress = isSameBillingAddress;
    }

    public void setIsWorkerClosed(int isWorkerClosed) {
        this.isWorkerClosed = isWorkerClosed;
    }

    public void setRuleType(int ruleType) {
        this.ruleType = ruleType;
    }

    public void setSingleOrderDistance(int singleOrderDistance) {
        this.singleOrderDistance = singleOrderDistance;
    }
}
