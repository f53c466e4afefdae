package com.dalrotor.driver.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dalrotor.driver.bean.BaseRetrofitBean;
import com.dalrotor.driver.bean.ErrorBean;
import com.dalrotor.driver.bean.LoadBean;
import com.dalrotor.driver.bean.PageResponse;

import app.account.ApiCallback;
import app.account.AppConfig;
import app.account.UserManager;
import app.account.WorkerApi;
import network.BaseObserver;

/**
 * Base of the view models. Holds the backend service (api, also named request) and the states the
 * base screens observe:
 * <ul>
 * <li>loading: 1 shows the loading dialog, 0 hides it, 2 shows the in-page loading view;</li>
 * <li>pageState: the page's state as a LoadBean, code 1 loading, 2 content, 3 empty, -1/-2/-3
 * failed (full load / first page / later page) with the message;</li>
 * <li>error (also named errorInfo, errorEvent): a failure to show, or 401 / 2007 to navigate;</li>
 * <li>finish: closes the screen.</li>
 * </ul>
 */
public abstract class BaseViewModel extends ViewModel {

    public final WorkerApi api = AppConfig.getInstance().getRetrofit().create(WorkerApi.class);

    public final WorkerApi request = api;

    public final MutableLiveData<Integer> loading = new MutableLiveData<>();

    public final MutableLiveData<LoadBean> pageState = new MutableLiveData<>();

    public final MutableLiveData<ErrorBean> error = new MutableLiveData<>();

    public final MutableLiveData<ErrorBean> errorInfo = error;

    public final MutableLiveData<ErrorBean> errorEvent = error;

    public final MutableLiveData<Boolean> finish = new MutableLiveData<>();

    public String errorMessage(Throwable throwable) {
        return ApiCallback.errorMessage(throwable);
    }

    public String getErrorMessage(Throwable throwable) {
        return errorMessage(throwable);
    }

    public LoadBean createPageState(int code, String msg) {
        return new LoadBean(code, msg);
    }

    public LoadBean loadingState() {
        return createPageState(1, "");
    }

    public LoadBean emptyPage() {
        return createPageState(3, "");
    }

    public LoadBean errorState(int code, String msg) {
        return createPageState(code, msg);
    }

    public LoadBean errorPage(int code, String msg) {
        return createPageState(code, msg);
    }

    /**
     * An answer for a screen using the loading dialog: the dialog is closed, code 0 puts the data
     * into target, any other code goes to error.
     */
    public <T> void handleResponse(BaseRetrofitBean<T> result, MutableLiveData<T> target) {
        loading.setValue(0);
        if (result.code == 0) {
            target.setValue(result.data);
        } else {
            postError(result.code, result.msg);
        }
    }

    /**
     * An answer for a screen using the page state: code 0 shows the content and puts the data into
     * target, 401 and 2007 go to error, any other code marks the page failed.
     */
    public <T> void handlePageResponse(BaseRetrofitBean<T> result, MutableLiveData<T> target) {
        if (result.code == 0) {
            pageState.setValue(createPageState(2, ""));
            target.setValue(result.data);
        } else if (isNavigationCode(result.code)) {
            postError(result.code, result.msg);
        } else {
            pageState.setValue(createPageState(-1, result.msg));
        }
    }

    /**
     * One page of a list: code 0 puts the page into target and shows the content, or the empty view
     * when the first page has no rows; 401 and 2007 go to error; any other code marks the load
     * failed with -1 (full-screen load), -2 (first page) or -3 (a later page).
     */
    public <T> void handlePage(PageResponse<T> result, int pageNo, boolean showLoading,
                               MutableLiveData<PageResponse<T>> target) {
        if (result.code == 0 && result.data != null) {
            boolean empty = pageNo == 1 && (result.data.list == null || result.data.list.isEmpty());
            pageState.setValue(createPageState(empty ? 3 : 2, ""));
            target.setValue(result);
        } else if (isNavigationCode(result.code)) {
            postError(result.code, result.msg);
        } else {
            pageState.setValue(createPageState(showLoading ? -1 : pageNo == 1 ? -2 : -3, result.msg));
        }
    }

    public <T> void handlePageResult(PageResponse<T> result, int pageNo, boolean refresh,
                                     MutableLiveData<PageResponse<T>> target) {
        handlePage(result, pageNo, refresh, target);
    }

    private boolean isNavigationCode(int code) {
        return code == BaseObserver.TOKEN_EXPIRED || code == 2007;
    }

    private void postError(int code, String msg) {
        if (code == BaseObserver.TOKEN_EXPIRED) {
            UserManager.getInstance().clear();
        }
        error.setValue(new ErrorBean(code, msg));
    }
}
