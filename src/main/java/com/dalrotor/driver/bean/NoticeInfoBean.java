/*
 * Holds two int counters with plain accessors; both read 0 until set, and any int, including a
 * negative one, is stored without a bounds check.
 */
package com.dalrotor.driver.bean;

public class NoticeInfoBean {
    private int msgNoticeCount;
    private int ruleNoticeCount;

    public NoticeInfoBean() {
    }

    public int getMsgNoticeCount() {
        return this.msgNoticeCount;
    }

    public int getRuleNoticeCount() {
        return this.ruleNoticeCount;
    }

    public void setMsgNoticeCount(int msgNoticeCount) {
        this.msgNoticeCount = msgNoticeCount;
    }

    public void setRuleNoticeCount(int ruleNoticeCount) {
        this.ruleNoticeCount = ruleNoticeCount;
    }
}
