/*
 * Pulls app-level settings from the worker API and routes each answer to a HomeView or to local
 * storage. Each method builds a request and hands it to subscribe with an ApiCallback, and the
 * callback forwards the result or a completion signal to the view given to setView, so setView
 * must be called before any response arrives. checkLatestVersion can build the shared workerApi
 * itself from the Retrofit held by AppConfig, and fetchTravelMode writes to ConfigStore instead of
 * the view.
 */
package app.presenter;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.account.ApiCallback;
import app.account.AppConfig;
import app.account.WorkerApi;
import app.dialog.HomeView;
import util.ConfigStore;
import app.util.MoneyFormatter;
import base.BaseCorePresenter;
import com.dalrotor.driver.base.BaseCoreActivity;
import com.dalrotor.driver.bean.MapConfigSdkRequestBean;
import com.dalrotor.driver.bean.QueryLatestVersionBean;
import com.dalrotor.driver.bean.QueryLatestVersionRequestBean;
import com.dalrotor.driver.bean.SdkMapConfigBean;
import com.dalrotor.driver.bean.TravelModeBean;

import java.util.List;

import retrofit2.Retrofit;

public class AppConfigPresenter extends BaseCorePresenter {

    private HomeView view;

    public AppConfigPresenter(BaseCoreActivity activity) {
        attach(activity);
    }

    public void setView(HomeView view) {
        this.view = view;
    }

    /**
     * 获取SDK地图配置信息
     */
    public void fetchMapConfig(String sdkCode, String sdkVersion) {
        // The platform is fixed to "ANDROID"; the caller supplies only the SDK code and version.
        MapConfigSdkRequestBean bean = new MapConfigSdkRequestBean(sdkCode, "ANDROID", sdkVersion);
        subscribe(workerApi.queryAppSdkConfig(bean), new ApiCallback<List<SdkMapConfigBean>>() {
            @Override
            public void onSuccess(@Nullable List<SdkMapConfigBean> result) {
                view.showSdkMapConfig(result);
            }

            @Override
            public void onError(@NonNull String e) {
                // On failure no config reaches the view; it is only told that loading has ended.
                view.onDataLoaded();
            }
        });
    }


    /**
     * 查询最新版本信息
     */
    public void checkLatestVersion() {
        // Creates workerApi from the AppConfig Retrofit instance when it is not yet set, before it
        // is used below.
        if (workerApi == null) {
            Retrofit serviceFactory = AppConfig.Companion.getInstance().getRetrofit();
            if (serviceFactory != null) {
                workerApi = serviceFactory.create(WorkerApi.class);
            }
        }
        QueryLatestVersionBean requestBody = new QueryLatestVersionBean();
        requestBody.setAppCode("KSH_WORKER");
        // Build.BRAND is the device brand string as reported by Android.
        requestBody.setBrand(Build.BRAND);
        requestBody.setPlatformType("ANDROID");
        requestBody.setVersion(MoneyFormatter.getVersionName(getActivity()));
        requestBody.setPackageName(MoneyFormatter.getPackageName(getActivity()));
        subscribe(workerApi.queryLatestVersion(requestBody), new ApiCallback<QueryLatestVersionRequestBean>() {
            @Override
            public void onSuccess(QueryLatestVersionRequestBean result) {
                view.showLatestVersion(result);
            }

            @Override
            public void onError(String e) {
                view.onRefreshComplete();
            }
        });
    }


    /**
     * 获取当前出行方式
     */
    public void fetchTravelMode() {
        subscribe(workerApi.queryHomeTravelMode(), new ApiCallback<TravelModeBean>() {
            @Override
            public void onSuccess(@Nullable TravelModeBean result) {
                if (result != null) {
                    String travelMode = result.getTravelMode();
                    // Stores the mode under the key "travelMode"; a null result leaves any earlier
                    // value in place, and errors are ignored.
                    ConfigStore.getInstance(getActivity()).put("travelMode", travelMode);
                }
            }

            @Override
            public void onError(@NonNull String e) {
            }
        });
    }
}
