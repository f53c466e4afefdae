/*
 * Data holder for a set of on/off switches and their values, with one private field per setting
 * and plain getters and setters. Many settings pair an Integer switch named with Enabled and
 * String values, such as distanceEnabled with distanceValue or orderAmountEnabled with
 * orderAmountMinValue. Nothing links a switch to its value, so a value may be set while its switch
 * is off or null.
 */
package com.dalrotor.driver.bean;

public class AutoOrderConfigBean {

    /**
     * Switches are boxed Integers, so an unset one reads null. Compare with equals or check for
     * null first, because a test like getAutomaticEnabled() == 1 unboxes and throws
     * NullPointerException on null.
     */
    private Integer automaticConfirmEnabled;
    /**
     * automaticConfirmEnabled, automaticEnabled, highOrderRepetitionEnabled,
     * recommendOrderEnabled, sentEndEnabled and sentPickupEnabled have no paired value field.
     */
    private Integer automaticEnabled;
    private Integer deliveryOrderEnabled;
    /**
     * Values are Strings, so any numeric use has to parse them, e.g.
     * Double.parseDouble(getDistanceValue()), which throws on null or non-numeric text.
     */
    private String deliveryOrderValue;
    /**
     * distanceEnabled with distanceValue is its own pair, separate from the pickup and end address
     * distance values; each is read on its own.
     */
    private Integer distanceEnabled;
    private String distanceValue;
    /**
     * endAddressEnabled has three related texts: endAddressValue, endAddressLocationValue and
     * endAddressDistanceValue. The pickup address fields follow the same three-part layout.
     */
    private String endAddressDistanceValue;
    private Integer endAddressEnabled;
    private String endAddressLocationValue;
    private String endAddressValue;
    private Integer highOrderRepetitionEnabled;
    private Integer orderAmountEnabled;
    private String orderAmountMinValue;
    private String pickupAddressDistanceValue;
    private Integer pickupAddressEnabled;
    private String pickupAddressLocationValue;
    private String pickupAddressValue;
    /**
     * pickupDistanceEnabled with pickupDistanceValue is a separate pair from pickupAddressEnabled
     * and its pickupAddressDistanceValue, so each can be set independently.
     */
    private Integer pickupDistanceEnabled;
    private String pickupDistanceValue;
    private Integer recommendOrderEnabled;
    private Integer sentEndEnabled;
    private Integer sentPickupEnabled;

    /**
     * Getters return the field as stored, null included, with no defaults applied.
     */
    public Integer getAutomaticConfirmEnabled() {
        return automaticConfirmEnabled;
    }

    public Integer getAutomaticEnabled() {
        return automaticEnabled;
    }

    public Integer getDeliveryOrderEnabled() {
        return deliveryOrderEnabled;
    }

    public String getDeliveryOrderValue() {
        return deliveryOrderValue;
    }

    public Integer getDistanceEnabled() {
        return distanceEnabled;
    }

    public String getDistanceValue() {
        return distanceValue;
    }

    public String getEndAddressDistanceValue() {
        return endAddressDistanceValue;
    }

    public Integer getEndAddressEnabled() {
        return endAddressEnabled;
    }

    public String getEndAddressLocationValue() {
        return endAddressLocationValue;
    }

    public String getEndAddressValue() {
        return endAddressValue;
    }

    public Integer getHighOrderRepetitionEnabled() {
        return highOrderRepetitionEnabled;
    }

    public Integer getOrderAmountEnabled() {
        return orderAmountEnabled;
    }

    public String getOrderAmountMinValue() {
        return orderAmountMinValue;
    }

    public String getPickupAddressDistanceValue() {
        return pickupAddressDistanceValue;
    }

    public Integer getPickupAddressEnabled() {
        return pickupAddressEnabled;
    }

    public String getPickupAddressLocationValue() {
        return pickupAddressLocationValue;
    }

    public String getPickupAddressValue() {
        return pickupAddressValue;
    }

    public Integer getPickupDistanceEnabled() {
        return pickupDistanceEnabled;
    }

    public String getPickupDistanceValue() {
        return pickupDistanceValue;
    }

    public Integer getRecommendOrderEnabled() {
        return recommendOrderEnabled;
    }

    public Integer getSentEndEnabled() {
        return sentEndEnabled;
    }

    public Integer getSentPickupEnabled() {
        return sentPickupEnabled;
    }

    /**
     * Setters store any value, null included, with no range or format check.
     */
    public void setAutomaticConfirmEnabled(Integer automaticConfirmEnabled) {
        this.automaticConfirmEnabled = automaticConfirmEnabled;
    }

    public void setAutomaticEnabled(Integer automaticEnabled) {
        this.automaticEnabled = automaticEnabled;
    }

    public void setDeliveryOrderEnabled(Integer deliveryOrderEnabled) {
        this.deliveryOrderEnabled = deliveryOrderEnabled;
    }

    public void setDeliveryOrderValue(String deliveryOrderValue) {
        this.deliveryOrderValue = deliveryOrderValue;
    }

    public void setDistanceEnabled(Integer distanceEnabled) {
        this.distanceEnabled = distanceEnabled;
    }

    public void setDistanceValue(String distanceValue) {
        this.distanceValue = distanceValue;
    }

    public void setEndAddressDistanceValue(String endAddressDistanceValue) {
        this.endAddressDistanceValue = endAddressDistanceValue;
    }

    public void setEndAddressEnabled(Integer endAddressEnabled) {
        this.endAddressEnabled = endAddressEnabled;
    }

    public void setEndAddressLocationValue(String endAddressLocationValue) {
        this.endAddressLocationValue = endAddressLocationValue;
    }

    public void setEndAddressValue(String endAddressValue) {
        this.endAddressValue = endAddressValue;
    }

    public void setHighOrderRepetitionEnabled(Integer highOrderRepetitionEnabled) {
        this.highOrderRepetitionEnabled = highOrderRepetitionEnabled;
    }

    public void setOrderAmountEnabled(Integer orderAmountEnabled) {
        this.orderAmountEnabled = orderAmountEnabled;
    }

    public void setOrderAmountMinValue(String orderAmountMinValue) {
        this.orderAmountMinValue = orderAmountMinValue;
    }

    public void setPickupAddressDistanceValue(String pickupAddressDistanceValue) {
        this.pickupAddressDistanceValue = pickupAddressDistanceValue;
    }

    public void setPickupAddressEnabled(Integer pickupAddressEnabled) {
        this.pickupAddressEnabled = pickupAddressEnabled;
    }

    public void setPickupAddressLocationValue(String pickupAddressLocationValue) {
        this.pickupAddressLocationValue = pickupAddressLocationValue;
    }

    public void setPickupAddressValue(String pickupAddressValue) {
        this.pickupAddressValue = pickupAddressValue;
    }

    public void setPickupDistanceEnabled(Integer pickupDistanceEnabled) {
        this.pickupDistanceEnabled = pickupDistanceEnabled;
    }

    public void setPickupDistanceValue(String pickupDistanceValue) {
        this.pickupDistanceValue = pickupDistanceValue;
    }

    public void setRecommendOrderEnabled(Integer recommendOrderEnabled) {
        this.recommendOrderEnabled = recommendOrderEnabled;
    }

    public void setSentEndEnabled(Integer sentEndEnabled) {
        this.sentEndEnabled = sentEndEnabled;
    }

    public void setSentPickupEnabled(Integer sentPickupEnabled) {
        this.sentPickupEnabled = sentPickupEnabled;
    }
}
