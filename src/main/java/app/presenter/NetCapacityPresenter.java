/*
 * Looks up capacity details for a region code and shows them in a NetCapacityView, falling back to
 * a message when nothing comes back.
 */
package app.presenter;

import com.dalrotor.driver.base.BaseCoreActivity;
import com.dalrotor.driver.bean.NetCapacityBean;

import app.account.ApiCallback;
import app.driver.view.NetCapacityView;

public class NetCapacityPresenter extends ExpressOrderPresenter<NetCapacityView> {
    public NetCapacityPresenter(BaseCoreActivity activity, NetCapacityView callback) {
        super(activity, callback);
    }

    @Override
    public void setView(NetCapacityView callback) {
        view = callback;
    }

    /**
     * 查询运力信息
     */
    public void fetchNetCapacity(String regionCode){
        subscribe(workerApi.queryWorkerInfo(regionCode), new ApiCallback<NetCapacityBean>() {
            @Override
            public void onSuccess(NetCapacityBean result) {
                // A null result counts as not found: the view shows a fixed prompt to check the
                // details and search again, in the same slot used for error messages.
                if (result==null){
                    view.showNetCapacityMessage("请核对信息，重新查找");
                }else {
                    view.showNetCapacity(result);
                }
            }

            @Override
            public void onError(String e) {
                view.showNetCapacityMessage(e);
            }
        });
    }


}
