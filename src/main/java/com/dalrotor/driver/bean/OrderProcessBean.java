/*
 * Pairs tip text with a boxed Long time, passed in that order to the only constructor; because
 * time is a Long, getTime can return null.
 */
package com.dalrotor.driver.bean;

public class OrderProcessBean {
    private Long time;
    private String timeTipText;

    public OrderProcessBean(String timeTipText, Long time) {
        this.timeTipText = timeTipText;
        this.time = time;
    }

    public Long getTime() {
        return this.time;
    }

    public String getTimeTipText() {
        return this.timeTipText;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public void setTimeTipText(String timeTipText) {
        this.timeTipText = timeTipText;
    }
}
