package app.driver.view;

import base.BaseView;

/**
 * Marker view type that adds no methods beyond BaseView.
 */
public interface InsuranceArrearsCallback extends BaseView {

}
