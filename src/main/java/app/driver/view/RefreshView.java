/*
 * View with one required refreshData callback on top of BaseView.
 */
package app.driver.view;

import base.BaseView;

public interface RefreshView extends BaseView {
    void refreshData();
}
