package base;

import com.dalrotor.driver.base.BaseCoreActivity;
import com.dalrotor.driver.bean.BaseRetrofitBean;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import app.account.ApiCallback;
import app.account.AppConfig;
import app.account.UserManager;
import app.account.WorkerApi;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import network.BaseObserver;

/**
 * Base of the presenters: holds the screen (attach/attachActivity/init) and the backend service
 * (workerApi, also named apiService), and runs requests (subscribe/request/execute) off the main
 * thread with the answer handed to an ApiCallback on the main thread. Around the callback it shows
 * and hides the screen's loading dialog and the failure message, as the callback's flags say; code
 * 401 (expired token) ends the session and opens the login screen, code 2007 the worker-error
 * screen. Without a screen (e.g. LocationUploader) only the callback is told. The requests still
 * running when the screen is destroyed are ended with it.
 */
public abstract class BaseCorePresenter {

    /** Code of the worker-error answer, shown on its own screen. */
    public static final int WORKER_ERROR = 2007;

    public BaseCoreActivity activity;

    public WorkerApi workerApi = AppConfig.getInstance().getRetrofit().create(WorkerApi.class);

    public WorkerApi apiService = workerApi;

    protected final CompositeDisposable disposables = new CompositeDisposable();

    public void attach(BaseCoreActivity activity) {
        this.activity = activity;
        if (activity != null) {
            activity.getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    disposables.clear();
                }
            });
        }
    }

    public void attachActivity(BaseCoreActivity activity) {
        attach(activity);
    }

    public void init(BaseCoreActivity activity) {
        attach(activity);
    }

    public BaseCoreActivity getActivity() {
        return activity;
    }

    public <T> void subscribe(Observable<? extends BaseRetrofitBean<? extends T>> observable,
                              final ApiCallback<T> callback) {
        final BaseCoreActivity screen = activity;
        final boolean loading = screen != null && callback.showsLoading();
        if (loading) {
            screen.showLoading("");
        }
        disposables.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> onAnswer(screen, loading, bean, callback),
                        throwable -> onRequestFailed(screen, loading, throwable, callback)));
    }

    public <T> void request(Observable<? extends BaseRetrofitBean<? extends T>> observable, ApiCallback<T> callback) {
        subscribe(observable, callback);
    }

    public <T> void execute(Observable<? extends BaseRetrofitBean<? extends T>> observable, ApiCallback<T> callback) {
        subscribe(observable, callback);
    }

    @SuppressWarnings("unchecked")
    private <T> void onAnswer(BaseCoreActivity screen, boolean loading, BaseRetrofitBean<? extends T> bean,
                              ApiCallback<T> callback) {
        if (loading) {
            screen.hideLoading();
        }
        if (bean.code == BaseObserver.TOKEN_EXPIRED) {
            UserManager.getInstance().clear();
        }
        callback.deliver((BaseRetrofitBean<T>) bean);
        if (bean.code == 0 || screen == null) {
            return;
        }
        if (callback.showsError() && bean.msg != null && !bean.msg.isEmpty()) {
            screen.showMessage(bean.msg);
        }
        if (bean.code == BaseObserver.TOKEN_EXPIRED) {
            screen.navigateToLogin();
        } else if (bean.code == WORKER_ERROR) {
            screen.navigateToErrorDialog();
        }
    }

    private <T> void onRequestFailed(BaseCoreActivity screen, boolean loading, Throwable throwable,
                                     ApiCallback<T> callback) {
        if (loading) {
            screen.hideLoading();
        }
        callback.deliverError(throwable);
        if (screen != null && callback.showsError()) {
            screen.showMessage(ApiCallback.errorMessage(throwable));
        }
    }
}
