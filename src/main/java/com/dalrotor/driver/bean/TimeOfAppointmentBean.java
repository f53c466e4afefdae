/*
 * Wraps one appointment time as free text; its format is not checked here.
 */
package com.dalrotor.driver.bean;

/**
 * One selectable appointment time ("8:00").
 */
public class TimeOfAppointmentBean {

    private String time;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
