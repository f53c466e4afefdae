/*
 * Base express-order callbacks on top of MessageView: result, code, state and message hooks keyed
 * by express order id. All of them default to doing nothing, and subinterfaces override them.
 */
package app.driver.view;

public interface ExpressOrderView extends MessageView {

    default void showBaseResult(int expressOrderId, String code, String msg) {}

    default void showBaseCode(int expressOrderId) {}

    /**
     * 展示状态
     *
     * @param expressOrderId
     */
    default void showBaseState(int expressOrderId) {}

    default void showBaseMessage(String msg) {}

}
