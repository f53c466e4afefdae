package app.driver.view;

import com.dalrotor.driver.bean.OrderInProgressResponse;

/**
 * Extends ExpressOrderView; the in-progress state is keyed by order id.
 */
public interface OrderCallback extends ExpressOrderView {

    void showOrderInProgress(OrderInProgressResponse orderInProgressResponse);

    void showOrderInProgressMessage(String msg);

    void showOrderInProgressState(int expressOrderId);

    void hideOrderInProgress();
}
