package com.dalrotor.driver.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/** One cell of the team-data table: its kind (title, number, highlighted number …) and text. */
public class TeamRightDataBean implements MultiItemEntity {

    private int itemType;
    private String data;

    /**
     * Empty constructor for deserialisation. itemType then stays 0.
     */
    public TeamRightDataBean() {
    }

    public TeamRightDataBean(int itemType, String data) {
        this.itemType = itemType;
        this.data = data;
    }

    /**
     * The multi-type adapter picks the cell layout by this value. It must match a type the adapter
     * registered.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
