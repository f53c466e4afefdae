/*
 * Pairs a label and value with two Drawable backgrounds and a selected flag, and offers getters
 * and setters with no logic; it implements Serializable.
 */
package com.dalrotor.driver.bean;

import android.graphics.drawable.Drawable;

import java.io.Serializable;

public class MaterialBean implements Serializable {
    private Drawable bg;
    private String label;
    /**
     * Starts false; setSelect only stores the flag, and neither getBg nor getSelectedBg reads it,
     * so choosing which background to show is the caller's job.
     */
    private boolean select;
    private Drawable selectedBg;
    private String value;

    public MaterialBean() {
    }

    public Drawable getBg() {
        return this.bg;
    }

    public String getLabel() {
        return this.label;
    }

    public Drawable getSelectedBg() {
        return this.selectedBg;
    }

    public String getValue() {
        return this.value;
    }

    public boolean isSelect() {
        return this.select;
    }

    public void setBg(Drawable bg) {
        this.bg = bg;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setSelectedBg(Drawable selectedBg) {
        this.selectedBg = selectedBg;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
