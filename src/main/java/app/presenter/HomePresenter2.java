/*
 * Loads the home screen's data for an app.driver.view.HomeView: worker profile, local weather,
 * today's work statistics and adverts. The view lives in the field inherited from BasePresenter
 * rather than one declared here. The profile request chains into the weather request, because the
 * weather lookup reads the area code from the worker info that the profile response has just saved
 * in UserManager.
 */
package app.presenter;

import com.dalrotor.driver.base.BaseCoreActivity;
import com.dalrotor.driver.bean.AdvertBean;
import com.dalrotor.driver.bean.WeatherBean;
import com.dalrotor.driver.bean.WorkStatisticsBean;
import com.dalrotor.driver.bean.WorkerInfoBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.account.ApiCallback;
import app.account.UserManager;
import app.util.DateUtils;
import base.BasePresenter;
import app.driver.view.HomeView;

public class HomePresenter2 extends BasePresenter<HomeView> {

    public HomePresenter2(BaseCoreActivity activity) {
        attach(activity);
    }

    public void setView(HomeView view) {
        this.view = view;
    }

    /**
     * 获取用户信息
     */
    public void fetchWorkerInfo() {
        subscribe(workerApi.getWorkerInfo(), new ApiCallback<WorkerInfoBean>() {

            @Override
            public void onSuccess(WorkerInfoBean result) {
                // Saving must come before fetchWeather, which reads
                // getWorkerInfo().getWorkAdCode() from UserManager.
                UserManager.Companion.getInstance().saveWorkerInfo(result);
                view.onWorkerInfoLoaded(result);
                fetchWeather();
            }

            @Override
            public void onError(String e) {
                // On failure the view is only told the refresh is done; no weather request
                // follows.
                view.onRefreshDone();
            }

            @Override
            public boolean isShowErrorToast() {
                return true;
            }

            @Override
            public boolean isShowLoading() {
                return false;
            }
        });
    }


    /**
     * 获取天气信息
     */
    public void fetchWeather() {
        // Needs UserManager to already hold worker info, which fetchWorkerInfo stores just before
        // calling this method.
        subscribe(workerApi.getWeatherLiveInfo(UserManager.Companion.getInstance().getWorkerInfo().getWorkAdCode()), new ApiCallback<WeatherBean>() {
            @Override
            public void onSuccess(WeatherBean result) {
                view.showWeather(result);
            }

            // Weather failures leave the view untouched.
            @Override
            public void onError(String e) {

            }

            @Override
            public boolean isShowErrorToast() {
                return true;
            }

            @Override
            public boolean isShowErrorDialog() {
                return false;
            }
        });
    }

    /**
     * 工作统计
     */
    public void fetchWorkStatistics() {
        // The day is today's date formatted with the pattern yyyy-MM-dd, so the request names only
        // the current calendar day.
        subscribe(workerApi.getDayStatistics(DateUtils.formatNowWithPattern("yyyy-MM-dd")), new ApiCallback<WorkStatisticsBean>() {
            @Override
            public void onSuccess(WorkStatisticsBean result) {
                view.showWorkStatistics(result);
            }

            @Override
            public void onError(String e) {

            }

            @Override
            public boolean isShowLoading() {
                return false;
            }

            @Override
            public boolean isShowErrorToast() {
                return true;
            }
        });
    }

    /**
     * 广告查询
     */
    public void loadAdverts(int advertPosition) {
        Map<String, Object> request = new HashMap<>();
        request.put("advertPosition", advertPosition);
        subscribe(workerApi.getAdvertDetailForWorker(request), new ApiCallback<AdvertBean>() {
            @Override
            public void onSuccess(AdvertBean result) {
                // A null response or a null advert list becomes an empty list, so on success the
                // view always receives a non-null list.
                view.onAdvertsLoaded(result != null && result.getAdverts() != null ? result.getAdverts() : new ArrayList<>());
            }

            @Override
            public void onError(String e) {

            }

            @Override
            public boolean isShowLoading() {
                return false;
            }
        });
    }
}
