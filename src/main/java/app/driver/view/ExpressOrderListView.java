package app.driver.view;

import com.dalrotor.driver.bean.ExpressOrderAppListPageRequestBean;

/**
 * Implementors also receive ExpressOrderView results and messages through inheritance.
 */
public interface ExpressOrderListView extends ExpressOrderView {


    void showLoading(boolean isStart);

    void showExpressOrderList(ExpressOrderAppListPageRequestBean expressOrderAppListPageRequestBean, boolean isRefresh);
}
