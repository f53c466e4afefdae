package app.driver.view;

/**
 * Base for list, scan, net capacity and order views; results carry the order id.
 */
public interface ExpressOrderView extends MessageView {

    void showBaseResult(int expressOrderId, String code, String msg);

    void showBaseCode(int expressOrderId);

    /**
     * 展示状态
     *
     * @param expressOrderId
     */
    void showBaseState(int expressOrderId);

    void showBaseMessage(String msg);

}
