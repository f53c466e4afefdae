/*
 * Sends the latest location string for the logged-in user. It uses the socket when that is
 * connected, and otherwise falls back to an HTTP upload through execute. One shared instance is
 * created lazily with double-checked locking.
 */
package app.presenter;

import android.text.TextUtils;

import app.account.ApiCallback;
import app.account.UserManager;
import base.BaseCorePresenter;
import app.map.style.SocketClient;
import app.util.DebugLog;
import com.dalrotor.driver.bean.WorkerUploadLocationBean;

/**
 * 上传定位 presenter
 */
public class LocationUploader extends BaseCorePresenter {

    /**
     * volatile makes the constructed instance visible to threads that pass the unsynchronized
     * first check.
     */
    public static volatile LocationUploader instance;

    public static LocationUploader getInstance() {
        if (instance == null) {
            synchronized (LocationUploader.class) {
                if (instance == null) {
                    instance = new LocationUploader();
                }
            }
        }
        return instance;
    }

    /**
     * Synchronized, so concurrent callers choose a channel one at a time.
     */
    public synchronized void uploadLocation(final String data) {
        // Empty or null data, or a session that is not logged in, sends nothing.
        if (TextUtils.isEmpty(data))
            return;

        if (!UserManager.INSTANCE.getSession().isLoggedIn())
            return;
        if (SocketClient.getInstance().isConnected()) {
            //优先上传Socket
            SocketClient.getInstance().sendReport(data);
        } else {
            WorkerUploadLocationBean model = new WorkerUploadLocationBean();
            model.setLocation(data);
            // A failed HTTP upload shows no toast and is not retried here.
            execute(apiService.uploadWorkerLocation(model), new ApiCallback<String>() {
                @Override
                public void onSuccess(String response) {
                    DebugLog.debug("接口上传定位成功----------" + data);

                }

                @Override
                public void onFail(String message) {
                }

                @Override
                public boolean shouldShowErrorToast() {
                    return false;
                }
            });
        }
    }
}
