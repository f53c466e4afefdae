/*
 * Holds two String values, an id and photoImg, with getters and setters and no checks on either.
 */
package com.dalrotor.driver.bean;

public class NoticeBean {
    private String id;
    private String photoImg;

    public NoticeBean() {
    }

    public String getId() {
        return this.id;
    }

    public String getPhotoImg() {
        return this.photoImg;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPhotoImg(String photoImg) {
        this.photoImg = photoImg;
    }
}
