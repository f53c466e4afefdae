package app.driver.view;

import com.dalrotor.driver.bean.WeatherBean;
import com.dalrotor.driver.bean.WorkStatisticsBean;
import com.dalrotor.driver.bean.WorkerInfoBean;

/**
 * Extends AdvertView; weather has its own show and hide callbacks.
 */
public interface HomeView extends AdvertView {

    void showWorkStatistics(WorkStatisticsBean workStatisticsBean);

    void showWeather(WeatherBean weatherBean);

    void showWeatherWorker(WorkerInfoBean workerInfoBean);

    void hideWeather();

}
