/*
 * Home screen view that extends AdvertView, so advert lists can arrive through both showAdverts
 * and onAdvertsLoaded. Work statistics, weather, worker info, refresh completion and adverts
 * loaded must be implemented. The weather-worker and hide-weather hooks default to doing nothing.
 */
package app.driver.view;

import com.dalrotor.driver.bean.WeatherBean;
import com.dalrotor.driver.bean.WorkStatisticsBean;
import com.dalrotor.driver.bean.WorkerInfoBean;
import com.dalrotor.driver.bean.AdvertItemBean;
import java.util.List;

public interface HomeView extends AdvertView {

    void showWorkStatistics(WorkStatisticsBean workStatisticsBean);

    void showWeather(WeatherBean weatherBean);

    default void showWeatherWorker(WorkerInfoBean workerInfoBean) {}

    default void hideWeather() {}

    void onWorkerInfoLoaded(WorkerInfoBean workerInfo);
    void onRefreshDone();
    void onAdvertsLoaded(List<AdvertItemBean> adverts);
}
