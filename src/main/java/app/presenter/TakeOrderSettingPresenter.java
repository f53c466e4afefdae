/*
 * Drives worker settings: reloading the profile, resetting take-order settings, changing the take
 * mode and the grab-order popup flag, switching Android push, and logging out. Each action is a
 * single request whose success calls one SettingView method; failures call nothing on the view.
 * loadWorkerInfo also stores the fetched profile in the UserManager session.
 */
package app.presenter;

import com.dalrotor.driver.base.BaseCoreActivity;
import com.dalrotor.driver.bean.TakeOrderOptTypeBean;
import com.dalrotor.driver.bean.WorkerInfoBean;

import java.util.HashMap;
import java.util.Map;

import app.account.ApiCallback;
import app.account.UserManager;
import base.BaseCorePresenter;
import app.driver.view.SettingView;

public class TakeOrderSettingPresenter extends BaseCorePresenter {

    public SettingView view;

    public TakeOrderSettingPresenter(BaseCoreActivity mvpBaseApplication) {
        attachActivity(mvpBaseApplication);
    }

    public void setView(SettingView view) {
        this.view = view;
    }


    public void loadWorkerInfo(int loadingFlag) {
        request(apiService.getWorkerInfo(), new ApiCallback<WorkerInfoBean>() {
            @Override
            public boolean shouldShowError() {
                // Passing 0 makes shouldShowError return false, and any other value makes it
                // return true; the same flag is handed back to the view with the result.
                return loadingFlag != 0;
            }

            @Override
            public void onError(String errorMessage) {
            }

            @Override
            public void onSuccess(WorkerInfoBean user) {
                // The profile is saved to the session before the view is notified, so session
                // reads made from the view match the callback argument.
                UserManager.INSTANCE.getSession().saveWorkerInfo(user);
                TakeOrderSettingPresenter.this.view.onWorkerInfoLoaded(user,loadingFlag);
            }
        });
    }


    /**
     * 重置收派件设置
     */
    public void resetTakeOrderSetting() {
        request(apiService.resetTakeOrderSetting(), new ApiCallback<String>() {

            @Override
            public void onError(String errorMessage) {
            }

            @Override
            public void onSuccess(String data) {
                view.onReset();
            }
        });
    }


    public void setTakeOrderOptType(int optType) {
        TakeOrderOptTypeBean takeOrderOptTypeBean = new TakeOrderOptTypeBean();
        // optType is sent unchanged. On success the view is asked to toggle its take mode rather
        // than being given the new value.
        takeOrderOptTypeBean.setTakeOrderOptType(optType);
        request(apiService.updateTakeOrderOptType(takeOrderOptTypeBean), new ApiCallback<String>() {

            @Override
            public void onError(String errorMessage) {
            }

            @Override
            public void onSuccess(String data) {
                view.toggleTakeMode();
            }
        });
    }

    public void setGrabPopupFlag(int grabFlag) {
        // Capacity 1 fits the single key; the flag value is sent unchanged.
        Map<String, Integer> map = new HashMap<>(1);
        map.put("userGrabOrdersPopupFlag", grabFlag);
        request(apiService.updateGrabOrdersPopupFlag(map), new ApiCallback<String>() {

            @Override
            public void onError(String errorMessage) {
            }

            @Override
            public void onSuccess(String data) {
                view.toggleGrabPopup();
            }
        });
    }

    public void logout() {
        // The response body is not used; the view is only told that the logout succeeded.
        request(apiService.logout(), new ApiCallback<String>() {

            @Override
            public void onError(String errorMessage) {
            }

            @Override
            public void onSuccess(String data) {
                view.onLogoutSuccess();
            }
        });
    }

    /**
     * 切换安卓推送
     */
    public void switchAndroidPush() {
        // Sends no parameters; success calls toggleAndroidPush on the view, and a failure is
        // ignored.
        request(apiService.sendAndroidPush(), new ApiCallback<String>() {

            @Override
            public void onError(String errorMessage) {
            }

            @Override
            public void onSuccess(String data) {
                view.toggleAndroidPush();
            }
        });
    }
}
