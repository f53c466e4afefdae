/*
 * Base view that adds one required method for showing a message.
 */
package app.driver.view;

import base.BaseView;

public interface MessageView extends BaseView {

    /**
     * 提示消息
     *
     * @param msg
     */
    void showMessage(String msg);

}
