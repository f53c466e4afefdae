/*
 * Plain data holder for one insurance rule's title and text; the accessors only read and write
 * their fields and check nothing.
 */
package com.dalrotor.driver.bean;

/**
 * One insurance rule: title and text.
 */
public class InsuranceRuleBean {

    private String title;
    private String rule;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }
}
