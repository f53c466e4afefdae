package app.driver.view;

import com.dalrotor.driver.bean.ExpressOrderAppDetailRequestBean;

import base.BaseView;

public interface CancelTipCallback extends BaseView {

    void showExpressDetail(ExpressOrderAppDetailRequestBean expressOrderAppDetailRequestBean);

    /**
     * The status is a message plus an order id, not a bean.
     */
    void showExpressStatus(String msg, int expressId);
}
