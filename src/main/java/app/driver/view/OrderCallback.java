/*
 * In-progress order view over ExpressOrderView and BaseMvpView. Its show methods fan out, in
 * order, to hooks that do nothing by default. showOrderInProgress goes to onOrderListLoaded then
 * showInProgressOrders; the base result goes to onStatusUpdate then markOrderPicking. The base
 * message goes to onDeliverySuccess then onOrderDelivered, and the base state goes to
 * onTakeSuccess then onPickupSuccess. Both showBaseCode and showOrderInProgressState end in
 * onErrorCode, so one override of onErrorCode covers both.
 */
package app.driver.view;

import com.dalrotor.driver.bean.OrderInProgressResponse;
import view.BaseMvpView;

public interface OrderCallback extends ExpressOrderView, BaseMvpView {

    /**
     * The same response object goes first to onOrderListLoaded and then to showInProgressOrders.
     */
    default void showOrderInProgress(OrderInProgressResponse orderInProgressResponse) { onOrderListLoaded(orderInProgressResponse); showInProgressOrders(orderInProgressResponse); }

    /**
     * The message text is handed to onItemReturned unchanged.
     */
    default void showOrderInProgressMessage(String msg) { onItemReturned(msg); }

    default void showOrderInProgressState(int expressOrderId) { onErrorCode(expressOrderId); }

    /**
     * Hiding the in-progress list is reported only as onLoadFinished.
     */
    default void hideOrderInProgress() { onLoadFinished(); }

    /**
     * expressOrderId, code and msg are passed in the same order to onStatusUpdate and then to
     * markOrderPicking.
     */
    @Override
    default void showBaseResult(int expressOrderId, String code, String msg) { onStatusUpdate(expressOrderId, code, msg); markOrderPicking(expressOrderId, code, msg); }
    @Override
    default void showBaseMessage(String msg) { onDeliverySuccess(msg); onOrderDelivered(msg); }
    @Override
    default void showBaseCode(int expressOrderId) { onErrorCode(expressOrderId); }
    /**
     * The order id reaches onTakeSuccess first and onPickupSuccess second.
     */
    @Override
    default void showBaseState(int expressOrderId) { onTakeSuccess(expressOrderId); onPickupSuccess(expressOrderId); }
    default void onOrderListLoaded(OrderInProgressResponse response) {}
    default void showInProgressOrders(OrderInProgressResponse response) {}
    default void onItemReturned(String orderNo) {}
    default void onErrorCode(int errorCode) {}
    default void onLoadFinished() {}
    default void onStatusUpdate(int position, String rangeRadius, String orderStatus) {}
    default void markOrderPicking(int position, String rangeRadius, String bagName) {}
    default void onDeliverySuccess(String orderNo) {}
    default void onOrderDelivered(String orderNo) {}
    default void onTakeSuccess(int position) {}
    default void onPickupSuccess(int position) {}
    default void onProgress(int progress) {}
    default void onBatchSelected(int position) {}
    default void onImageSelected(String path) {}
    default void showUploadError(String msg) {}
    default void onRetryUpload(int tag) {}
    default void onEmptyMessage(String msg) {}
    default void onSelectionChanged(int orderSelected) {}
    default void onDismiss() {}
}
