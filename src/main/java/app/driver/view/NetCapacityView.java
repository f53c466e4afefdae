/*
 * Net capacity view that remaps ExpressOrderView's base callbacks onto its own hooks, which do
 * nothing by default. A result goes to onRequestError, a message to onMessage, a code to
 * onStatusChanged and a state to onProgress. showNetCapacityMessage goes to onWarning. Only
 * showNetCapacity, plus MessageView's showMessage, must be implemented.
 */
package app.driver.view;

import com.dalrotor.driver.bean.NetCapacityBean;

public interface NetCapacityView extends ExpressOrderView {

    void showNetCapacity(NetCapacityBean netCapacityBean);

    default void showNetCapacityMessage(String msg) { onWarning(msg); }

    /**
     * Argument order is kept: expressOrderId, code and msg fill onRequestError's three parameters
     * in sequence.
     */
    @Override
    default void showBaseResult(int expressOrderId, String code, String msg) { onRequestError(expressOrderId, code, msg); }
    @Override
    default void showBaseMessage(String msg) { onMessage(msg); }
    @Override
    default void showBaseCode(int expressOrderId) { onStatusChanged(expressOrderId); }
    @Override
    default void showBaseState(int expressOrderId) { onProgress(expressOrderId); }
    default void onStatusChanged(int explicitStatus) {}
    default void onRequestError(int code, String message, String type) {}
    default void onMessage(String message) {}
    default void onProgress(int progress) {}
    default void onWarning(String message) {}
    default void onSearchTextChanged(String text) {}
}
