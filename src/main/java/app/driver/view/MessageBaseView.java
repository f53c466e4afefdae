package app.driver.view;

/**
 * 展示消息
 */
public interface MessageBaseView extends MessageView {

}
