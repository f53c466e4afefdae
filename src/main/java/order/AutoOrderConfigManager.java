/*
 * Caches the remote auto-order configuration in a lazily created singleton and answers three flag
 * checks from it. The config is loaded asynchronously: fetchConfig sends the request on an io
 * thread, handles the reply on the main thread, stores the data and posts it on EventBus, and
 * drops any error. Until a successful reply arrives, config stays null and every check reports
 * auto-order as off. Each check compares a flag with 1, and the confirm and recommend checks also
 * need the master automatic flag to be 1.
 */
package order;

import app.account.AppConfig;
import app.account.WorkerApi;

import com.dalrotor.driver.bean.AutoOrderConfigBean;
import com.dalrotor.driver.bean.BaseRetrofitBean;

/**
 * 自动接单配置管理类
 */
public class AutoOrderConfigManager {

    /**
     * Volatile so that the double-checked locking in getInstance never hands out a reference to a
     * half-built instance.
     */
    public static volatile AutoOrderConfigManager instance;
    public AutoOrderConfigBean config;
    public WorkerApi api;

    public AutoOrderConfigManager() {
        api = AppConfig.Companion.getInstance().getRetrofit().create(WorkerApi.class);
    }

    public static AutoOrderConfigManager getInstance() {
        if (instance == null) {
            synchronized (AutoOrderConfigManager.class) {
                if (instance == null) {
                    instance = new AutoOrderConfigManager();
                }
            }
        }
        return instance;
    }

    /**
     * 获取自动接单配置
     * @return AutoOrderConfigBean or null
     */
    public AutoOrderConfigBean getConfig() {
        if (config == null) {
            // The fetch is asynchronous, so the first call still returns null; callers can
            // subscribe to the AutoOrderConfigBean posted on EventBus instead.
            fetchConfig();
        }

        return config;
    }

    /**
     * 检查是否启用了自动确认订单
     * @return boolean
     */
    public boolean isAutoConfirmEnabled() {
        if (null == config) {
            return false;
        }

        Integer enabled = config.getAutomaticConfirmEnabled();
        if (enabled == null) {
            return false;
        }

        // The sub-flag only counts while the master flag is on: automaticConfirmEnabled 1 with
        // automaticEnabled 0 gives false.
        boolean autoOrderEnabled = !isAutoOrderDisabled();

        return autoOrderEnabled && (enabled == 1);
    }

    /**
     * 检查是否启用推荐单
     * @return boolean
     */
    public boolean isRecommendOrderEnabled() {
        if (null == config) {
            return false;
        }

        Integer enabled = config.getRecommendOrderEnabled();
        if (enabled == null) {
            return false;
        }

        boolean autoOrderEnabled = !isAutoOrderDisabled();

        return autoOrderEnabled && (enabled == 1);
    }

    /**
     * 检查是否禁用了自动接单
     * @return boolean
     */
    public boolean isAutoOrderDisabled() {
        if (null == config) {
            return true;
        }

        Integer enabled = config.getAutomaticEnabled();
        if (enabled == null) {
            return true;
        }
        // Only 1 means enabled; 0, 2 or any other value counts as disabled.
        return enabled != 1;
    }

    // 请求远端配置
    public void fetchConfig() {
        api.getAutoOrderConfig()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    handleConfigResponse(response);
                }, throwable -> {
                    // 忽略错误
                });
    }

    private void handleConfigResponse(BaseRetrofitBean response) throws Exception {
        // A non-zero code leaves the previous config, or null, in place, and nothing is posted.
        if (response.code == 0) {
            // 请求成功，更新配置
            config = (AutoOrderConfigBean) response.data;
            // Posted from the main thread because of observeOn, so EventBus delivers it to
            // subscribers on that thread.
            org.greenrobot.eventbus.EventBus.getDefault().post(config);
        }
    }
}
