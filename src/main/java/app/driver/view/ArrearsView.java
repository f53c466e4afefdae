package app.driver.view;

import base.BaseView;

/**
 * Single callback beyond BaseView; it carries no payment data.
 */
public interface ArrearsView extends BaseView {
    void showPaymentDone();
}
