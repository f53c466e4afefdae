package app.driver.view;

import com.dalrotor.driver.bean.DistrictsDataBean;
import com.dalrotor.driver.bean.RegisterBackBean;
import com.dalrotor.driver.bean.WorkerRefcodeCheckRequestBean;

import java.util.List;

/**
 * Extends MessageView, so showMessage must be implemented too.
 */
public interface RegisterView extends MessageView {

    void checkRefcode(WorkerRefcodeCheckRequestBean workerRefcodeCheckRequestBean);

    void showRefcodeEmpty();

    void showRegisterResult(RegisterBackBean registerBackBean);

    void showDistricts(List<DistrictsDataBean> districtsDataBeans);

    /**
     * Counterpart of showDistricts.
     */
    void hideDistricts();

}
