package com.dalrotor.driver.bean;

import java.util.List;

/**
 * An order-exception type (code and text) with its sub-types. Code 0 is "other", which needs a
 * written description.
 */
public class ExceptionListBean {

    /** A sub-type of an exception type. */
    public static class ItemBean {
        private int code;
        private String desc;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }

    /**
     * Check for 0 before submitting: the "other" type is only complete with a written description.
     */
    private int code;
    private String desc;
    private List<ItemBean> childrenList;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public List<ItemBean> getChildrenList() {
        return childrenList;
    }

    public void setChildrenList(List<ItemBean> childrenList) {
        this.childrenList = childrenList;
    }
}
