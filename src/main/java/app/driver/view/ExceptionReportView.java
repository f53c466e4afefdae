/*
 * Exception-report screen view that combines MessageView's message display with BaseMvpView. It
 * adds loading, list and empty hooks that default to doing nothing, plus required callbacks for
 * request start, report success and exception types. onImageSelected is overridden to forward the
 * chosen path into the required addPic.
 */
package app.driver.view;

import com.dalrotor.driver.bean.ExceptionListBean;

import java.util.List;
import view.BaseMvpView;

public interface ExceptionReportView extends MessageView, BaseMvpView {

    default void showExceptionsLoading() {}

    default void hideExceptionsLoading() {}

    default void showExceptions(List<ExceptionListBean> exceptionListBeans) {}

    default void showExceptionsEmpty() {}

    void onRequestStart();
    void onReportSuccess();
    void showExceptionTypes(List<ExceptionListBean> data);

    void addPic(String url);
    @Override
    default void onImageSelected(String path) { addPic(path); }
}
