/*
 * Listener that receives the list of transport modes; its single method must be implemented.
 */
package app.driver.view;

import com.dalrotor.driver.bean.ModeOfTransportationBean;

import java.util.List;

public interface ModeListListener {

    void showTransportModes(List<ModeOfTransportationBean> modeOfTransportationBeans);

}
