/*
 * Represents one row of a two-level exception list, either a title row or an item row. It reports
 * its row kind to the adapter library through getItemType, and it can carry the code and
 * description of a parent row.
 */
package com.dalrotor.driver.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ExceptionSecBean implements MultiItemEntity {
    private String desc;
    /**
     * These constants are the values meant for type. getItemType passes type through unchanged, so
     * any other value reaches the adapter as a separate view kind.
     */
    public static final int TYPE_EXCEPTION_TITLE = 1;
    public static final int TYPE_EXCEPTION_ITEM = 2;
    private int type;
    /**
     * Starts at -1 rather than 0, so a row whose code was never set can be told apart from a row
     * given code 0.
     */
    private int code=-1;
    private String parentDesc;
    /**
     * Has no initializer, so it defaults to 0, unlike code.
     */
    private int parentCode;

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Returns the same field as getType, and only setType changes what it reports.
     */
    @Override
    public int getItemType() {
        return type;
    }

    public int getParentCode() {
        return parentCode;
    }

    public String getParentDesc() {
        return parentDesc;
    }

    public int getType() {
        return type;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setParentCode(int parentCode) {
        this.parentCode = parentCode;
    }

    public void setParentDesc(String parentDesc) {
        this.parentDesc = parentDesc;
    }

    public void setType(int type) {
        this.type = type;
    }
}
