/*
 * Holds a resource id, a title and a String named cla, all set by the only constructor and
 * changeable afterwards through setters.
 */
package com.dalrotor.driver.bean;

public class MineItem {
    private String cla;
    private int resourcesId;
    private String title;

    /**
     * The argument order is resourcesId, title, cla, which differs from the order the fields are
     * declared in.
     */
    public MineItem(int resourcesId, String title, String cla) {
        this.resourcesId = resourcesId;
        this.title = title;
        this.cla = cla;
    }

    public String getCla() {
        return this.cla;
    }

    public int getResourcesId() {
        return this.resourcesId;
    }

    public String getTitle() {
        return this.title;
    }

    public void setCla(String cla) {
        this.cla = cla;
    }

    public void setResourcesId(int resourcesId) {
        this.resourcesId = resourcesId;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
