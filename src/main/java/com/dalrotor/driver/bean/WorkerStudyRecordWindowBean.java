/*
 * Carries two boxed Integers, isShow and studyType, which stay null until set, so unboxing an
 * unset getter result throws NullPointerException.
 */
package com.dalrotor.driver.bean;

public class WorkerStudyRecordWindowBean {
    private Integer isShow;
    private Integer studyType;

    public Integer getIsShow() {
        return isShow;
    }

    public void setIsShow(Integer isShow) {
        this.isShow = isShow;
    }

    public Integer getStudyType() {
        return studyType;
    }

    public void setStudyType(Integer studyType) {
        this.studyType = studyType;
    }
}
