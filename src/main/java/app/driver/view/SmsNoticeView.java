package app.driver.view;

import com.dalrotor.driver.bean.SmartInfoBean;

import java.util.List;

import base.BaseView;

public interface SmsNoticeView extends BaseView {

    /**
     * The empty state has its own callback besides showSmartInfos.
     */
    void showSmartInfoEmpty();

    void showSmartInfos(List<SmartInfoBean> smartInfoBeans);

}
