/*
 * Serializable settings for a device test shown to the worker. It holds an id, countdown and
 * current-time values, a play time, a sound on/off flag with its trigger interval, a test time and
 * a countdown length. Two getters substitute defaults instead of returning raw values, so a
 * missing or zero setting still yields a usable number.
 */
package com.dalrotor.driver.bean;

import java.io.Serializable;

public class CheckWorkerBean implements Serializable {

    /**
     * countDown : 0
     * currentTime : 0
     * dtId : 13
     * playTime : 10
     */

    private int countDown;

    public int getCountDown() {
        return countDown;
    }

    public int getCurrentTime() {
        return currentTime;
    }

    public String getDtId() {
        return dtId;
    }

    public Integer getOpenSound() {
        return openSound;
    }

    public long getPlayTime() {
        return playTime;
    }

    public Integer getSoundTriggerInterval() {
        // Returns 2 when the interval is null or 0; for example, an unset field gives 2, while 5
        // is returned as 5. The null test must come first, because comparing a null Integer with 0
        // would unbox it and throw.
        if(soundTriggerInterval==null || soundTriggerInterval==0){
            return 2;
        }else{
            return soundTriggerInterval;
        }
    }

    public String getTestingTime() {
        return testingTime;
    }

    public int getTime() {
        // An unset or zero time falls back to 60, so a value stored with setTime(0) is read back
        // as 60, not 0.
        if(time==0){
            return 60;
        }else{
            return time;
        }
    }

    public void setCountDown(int countDown) {
        this.countDown = countDown;
    }

    public void setCurrentTime(int currentTime) {
        this.currentTime = currentTime;
    }

    public void setDtId(String dtId) {
        this.dtId = dtId;
    }

    public void setOpenSound(Integer openSound) {
        this.openSound = openSound;
    }

    public void setPlayTime(long playTime) {
        this.playTime = playTime;
    }

    public void setSoundTriggerInterval(Integer soundTriggerInterval) {
        this.soundTriggerInterval = soundTriggerInterval;
    }

    public void setTestingTime(String testingTime) {
        this.testingTime = testingTime;
    }

    public void setTime(int time) {
        this.time = time;
    }

    private int currentTime;
    private String dtId;

    private long playTime;

    /**
     * openSound : 开启关闭提醒声音,1-开启，2-关闭
     * soundTriggerInterval : 声音触发间隔(秒)
     */

    private Integer openSound;
    private Integer soundTriggerInterval;

    /**
     * testingTime : 测试时间(HH:mm)
     * time : 倒数时间（秒）
     */

    private String testingTime;
    private int time;


}
