package app.driver.view;

import com.dalrotor.driver.bean.NetCapacityBean;

/**
 * Extends ExpressOrderView, so it also receives base order results.
 */
public interface NetCapacityView extends ExpressOrderView {

    void showNetCapacity(NetCapacityBean netCapacityBean);

    void showNetCapacityMessage(String msg);

}
