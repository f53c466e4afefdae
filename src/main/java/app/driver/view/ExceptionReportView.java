package app.driver.view;

import com.dalrotor.driver.bean.ExceptionListBean;

import java.util.List;

/**
 * Extends MessageView; exception loading comes as a show and hide pair.
 */
public interface ExceptionReportView extends MessageView {

    void showExceptionsLoading();

    void hideExceptionsLoading();

    void showExceptions(List<ExceptionListBean> exceptionListBeans);

    void showExceptionsEmpty();

}
