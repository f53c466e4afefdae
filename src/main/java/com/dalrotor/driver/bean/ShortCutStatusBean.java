package com.dalrotor.driver.bean;

/**
 * One quick-function button setting of the rider: its description and status (1 on).
 */
public class ShortCutStatusBean {

    private String desc;
    /**
     * 1 means on. Any other value, including 0 from an absent field, means off.
     */
    private int status;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
