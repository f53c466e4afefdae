/*
 * Express order list view that mixes ExpressOrderView with BaseMvpView. Its paged list and loading
 * hooks default to doing nothing. It routes two base callbacks into required list-specific
 * methods.
 */
package app.driver.view;

import com.dalrotor.driver.bean.ExpressOrderAppListPageRequestBean;

import view.BaseMvpView;

public interface ExpressOrderListView extends ExpressOrderView, BaseMvpView {


    default void showLoading(boolean isStart) {}

    default void showExpressOrderList(ExpressOrderAppListPageRequestBean expressOrderAppListPageRequestBean, boolean isRefresh) {}

    void onLoadMoreResult(boolean success);
    void onOrdersLoaded(ExpressOrderAppListPageRequestBean data, boolean isRefresh);
    void onInputConfirmed(String text);
    void onOrderAccepted(int position, String rangeRadius, String bm);
    void onTakeOrderSuccess(int position);
    void onEventReceived(int event);
    void onChangeItem(String time);
    /**
     * expressOrderId, code and msg become onOrderAccepted's three arguments, in the same order.
     */
    @Override
    default void showBaseResult(int expressOrderId, String code, String msg) { onOrderAccepted(expressOrderId, code, msg); }
    /**
     * The order id is passed on as onTakeOrderSuccess's position argument.
     */
    @Override
    default void showBaseState(int expressOrderId) { onTakeOrderSuccess(expressOrderId); }
}
