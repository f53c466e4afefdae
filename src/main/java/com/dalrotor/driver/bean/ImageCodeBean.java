package com.dalrotor.driver.bean;

/**
 * Response of the image-captcha call: the image (Base64) and the captcha's uuid.
 */
public class ImageCodeBean {

    /**
     * Base64 text of the image. It must be decoded before display.
     */
    private String img;
    /**
     * Null if the response omits it.
     */
    private String uuid;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
