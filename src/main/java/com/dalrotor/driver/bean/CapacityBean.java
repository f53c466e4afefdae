/*
 * Describes one capacity entry, identified by id, name and phone, with an insert time and an
 * operation type saying how the entry is to be handled.
 */
package com.dalrotor.driver.bean;

public class CapacityBean {
    /**
     * Leaves every String field null, the insert time at 0 and operateType at 1.
     */
    public CapacityBean(){}
    private String capacityId;
    private String capacityName;
    private String capacityPhone;
    private long capacityInsertTime;
    private int operateType = 1; //1增加补运力(原先没有的运力) 2是有的,3删除

    public String getCapacityId() {
        return capacityId;
    }

    public long getCapacityInsertTime() {
        return capacityInsertTime;
    }

    public String getCapacityName() {
        return capacityName;
    }

    public String getCapacityPhone() {
        return capacityPhone;
    }

    public int getOperateType() {
        return operateType;
    }

    public void setCapacityId(String capacityId) {
        this.capacityId = capacityId;
    }

    public void setCapacityInsertTime(long capacityInsertTime) {
        this.capacityInsertTime = capacityInsertTime;
    }

    public void setCapacityName(String capacityName) {
        this.capacityName = capacityName;
    }

    public void setCapacityPhone(String capacityPhone) {
        this.capacityPhone = capacityPhone;
    }

    public void setOperateType(int operateType) {
        this.operateType = operateType;
    }

    /**
     * Sets only the three identity fields; capacityInsertTime stays 0 and operateType keeps its
     * default of 1 until their setters are called.
     */
    public CapacityBean(String capacityId, String capacityName, String capacityPhone) {
        this.capacityId = capacityId;
        this.capacityName = capacityName;
        this.capacityPhone = capacityPhone;
    }
}
