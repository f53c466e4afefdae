/*
 * Callbacks a home screen view implements on top of BaseView, covering refresh completion, map SDK
 * configuration, loaded data and the latest version result.
 */
package app.dialog;

import com.dalrotor.driver.bean.QueryLatestVersionRequestBean;
import com.dalrotor.driver.bean.SdkMapConfigBean;

import java.util.List;

import base.BaseView;

public interface HomeView extends BaseView {
    void onRefreshComplete();

    /**
     * 地图服务配置回调
     */
    void showSdkMapConfig(List<SdkMapConfigBean> configs);

    void onDataLoaded();

    void showLatestVersion(QueryLatestVersionRequestBean bean);
}
