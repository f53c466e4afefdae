/*
 * Loads the worker's profile and updates the vehicle type, keeping the UserManager session's copy
 * of the worker info in step with the server's. Both requests report success to WorkerInfoView,
 * and failures are ignored.
 */
package app.presenter;

import com.dalrotor.driver.base.BaseCoreActivity;
import com.dalrotor.driver.bean.WorkerInfoBean;

import java.util.HashMap;
import java.util.Map;

import app.account.ApiCallback;
import app.account.UserManager;
import base.BaseCorePresenter;
import app.driver.view.WorkerInfoView;

public class WorkerInfoPresenter extends BaseCorePresenter {

    public WorkerInfoView view;

    public WorkerInfoPresenter(BaseCoreActivity mvpBaseApplication) {
        attachActivity(mvpBaseApplication);
    }

    public void setView(WorkerInfoView view) {
        this.view = view;
    }


    public void loadWorkerInfo() {
        request(apiService.getWorkerInfo(), new ApiCallback<WorkerInfoBean>() {
            @Override
            public void onError(String errorMessage) {
            }

            @Override
            public void onSuccess(WorkerInfoBean user) {
                // Saved to the session first, so later session reads match what the view is given.
                UserManager.INSTANCE.getSession().saveWorkerInfo(user);
                view.onWorkerInfoLoaded(user);
            }
        });
    }


    public void updateVehicleType(int vehicleType){
        Map<String, Integer> map = new HashMap<>();
        // A vehicle type of 7 is sent and stored as 9; every other value passes unchanged, so 3
        // stays 3.
        if(vehicleType==7){
            vehicleType = 9;
        }
        map.put("vehicleType",vehicleType);
        // The copy is needed because vehicleType is reassigned above, so the anonymous callback
        // cannot capture it. The session copy changes only after the server accepts the update.
        int finalVehicleType = vehicleType;
        request(apiService.updateVehicle(map), new ApiCallback<String>() {
            @Override
            public void onError(String errorMessage) {

            }

            @Override
            public void onSuccess(String data) {
                UserManager.INSTANCE.getSession().getWorkerInfo().setVehicleType(finalVehicleType);
                view.onRefreshComplete();
            }
        });
    }

}
