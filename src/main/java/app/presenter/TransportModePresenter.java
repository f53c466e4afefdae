/*
 * Lists the transport modes for a system id and passes them to a ModeListListener view; failures
 * are dropped without telling the view.
 */
package app.presenter;

import com.dalrotor.driver.base.BaseCoreActivity;
import com.dalrotor.driver.bean.ModeOfTransportationBean;

import java.util.List;

import app.account.ApiCallback;
import base.BaseCorePresenter;
import app.driver.view.ModeListListener;

public class TransportModePresenter extends BaseCorePresenter {

    private ModeListListener view;

    public TransportModePresenter(BaseCoreActivity activity) {
        attach(activity);
    }

    public void setView(ModeListListener view) {
        this.view = view;
    }

    /**
     *根据系统id查询出行方式
     * @param systemId  系统id
     */
    public void fetchTransportModes(int systemId){
        // The system id is sent unchanged and the list goes to showTransportModes as received.
        subscribe(workerApi.listModeOfTransportation(systemId), new ApiCallback<List<ModeOfTransportationBean>>() {
            @Override
            public void onSuccess(List<ModeOfTransportationBean> list) {
                view.showTransportModes(list);
            }

            // No view call on error, so the view keeps whatever it showed before.
            @Override
            public void onError(String e) {

            }
        });
    }
}
