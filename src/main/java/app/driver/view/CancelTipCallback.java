/*
 * View callbacks for an express order's detail and status. Implementers must handle
 * showOrderDetail and showRetryButton, which receives an error message and code. The two show
 * methods with bodies default to doing nothing.
 */
package app.driver.view;

import com.dalrotor.driver.bean.ExpressOrderAppDetailRequestBean;

import base.BaseView;

public interface CancelTipCallback extends BaseView {

    default void showExpressDetail(ExpressOrderAppDetailRequestBean expressOrderAppDetailRequestBean) {}

    default void showExpressStatus(String msg, int expressId) {}

    void showOrderDetail(ExpressOrderAppDetailRequestBean bean);
    void showRetryButton(String errorMsg, int errorCode);
}
