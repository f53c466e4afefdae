/*
 * Callbacks for an express order action: show the detail result, show a message, and enable or
 * disable the action control.
 */
package app.driver.view;

import com.dalrotor.driver.bean.ExpressOrderAppDetailRequestBean;

import base.BaseView;

public interface ExpressActionView extends BaseView {

    void showExpressAction(ExpressOrderAppDetailRequestBean baseResult);

    void showExpressActionMessage(String msg);

    void setExpressActionEnabled(boolean isClickable);

}
