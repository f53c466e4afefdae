/*
 * Holds content text, a system flag, an int sort value and a TagDrawableBean reference, with
 * getters and setters that only store and return them.
 */
package com.dalrotor.driver.bean;

public class OrderTagBeanShow {
    private String content;
    /**
     * Read through isSystem() and written through setSystem, so the bean property name is system
     * rather than isSystem.
     */
    private boolean isSystem;
    private int sort;
    private TagDrawableBean tagDrawableBean;
    public OrderTagBeanShow() {
    }

    public String getContent() {
        return this.content;
    }

    public int getSort() {
        return this.sort;
    }

    public TagDrawableBean getTagDrawableBean() {
        return this.tagDrawableBean;
    }

    public boolean isSystem() {
        return this.isSystem;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setSystem(boolean system) {
        this.isSystem = system;
    }

    public void setTagDrawableBean(TagDrawableBean tagDrawableBean) {
        this.tagDrawableBean = tagDrawableBean;
    }
}
