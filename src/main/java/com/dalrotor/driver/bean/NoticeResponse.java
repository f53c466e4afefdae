/*
 * Holds a list of NoticeBean and a show flag; the list reference is stored directly, so later
 * changes to that list are visible through the getter, and it is null until set.
 */
package com.dalrotor.driver.bean;

import java.util.List;

public class NoticeResponse {
    private List<NoticeBean> noticesPopupDTO;
    private boolean isShow;

    public NoticeResponse() {
    }

    public List<NoticeBean> getNoticesPopupDTO() {
        return this.noticesPopupDTO;
    }

    public boolean isShow() {
        return this.isShow;
    }

    public void setNoticesPopupDTO(List<NoticeBean> noticesPopupDTO) {
        this.noticesPopupDTO = noticesPopupDTO;
    }

    public void setShow(boolean show) {
        this.isShow = show;
    }
}
