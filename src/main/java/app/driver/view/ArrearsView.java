/*
 * View callbacks for arrears payment: only onClose must be implemented, and the other two default
 * to doing nothing.
 */
package app.driver.view;

import base.BaseView;

public interface ArrearsView extends BaseView {
    default void showPaymentDone() {}

    void onClose();
    default void showArrearsDialog() {}
}
