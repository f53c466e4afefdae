package app.driver.view;

import com.dalrotor.driver.bean.ExpressOrderAppDetailRequestBean;

import base.BaseView;

/** The finished-order detail screen. */
public interface OrderTabDetailsDoneView extends BaseView {
    void showOrderDetail(ExpressOrderAppDetailRequestBean bean);

    void onActionError(String hint);

    /** {@code true} when the AI tag was removed, {@code false} when it was set. */
    void onMarkResult(boolean result);
}
