/*
 * Pairs a description and an int type with a picture. The picture is given either as an int
 * (registerPic) or as a String (imageLoadPic). Each three-argument constructor fills one of the
 * two and leaves the other at 0 or null.
 */
package com.dalrotor.driver.bean;

import java.io.Serializable;

public class RegisterBean implements Serializable {
    private int registerPic;
    private int type;
    private String desc;
    private String imageLoadPic;

    public RegisterBean() {
    }

    public String getDesc() {
        return desc;
    }

    public String getImageLoadPic() {
        return imageLoadPic;
    }

    public int getRegisterPic() {
        return registerPic;
    }

    public int getType() {
        return type;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setImageLoadPic(String imageLoadPic) {
        this.imageLoadPic = imageLoadPic;
    }

    public void setRegisterPic(int registerPic) {
        this.registerPic = registerPic;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Chosen when the first argument is an int. new RegisterBean(3, 1, "x") sets registerPic to 3
     * and leaves imageLoadPic null.
     */
    public RegisterBean(int registerPic, int type, String desc) {
        this.registerPic = registerPic;
        this.type = type;
        this.desc = desc;
    }

    public RegisterBean(String imageLoadPic, int type, String desc) {
        this.imageLoadPic = imageLoadPic;
        this.type = type;
        this.desc = desc;
    }
}
