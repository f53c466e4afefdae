/*
 * Phone change view: all four updating and result callbacks must be implemented.
 */
package app.driver.view;

import base.BaseView;

public interface PhoneChangeView extends BaseView {

    void showUpdating();

    void hideUpdating();

    void onCodeSent();
    void onPhoneChanged();
}
