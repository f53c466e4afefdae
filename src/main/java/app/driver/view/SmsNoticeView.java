/*
 * SMS notice view: the list and empty display default to doing nothing, while onSendSuccess and
 * refreshList must be implemented.
 */
package app.driver.view;

import com.dalrotor.driver.bean.SmartInfoBean;

import java.util.List;

import base.BaseView;

public interface SmsNoticeView extends BaseView {

    default void showSmartInfoEmpty() {}

    default void showSmartInfos(List<SmartInfoBean> smartInfoBeans) {}

    void onSendSuccess();
    void refreshList(List<SmartInfoBean> lists);
}
