package network;

import com.dalrotor.driver.bean.BaseRetrofitBean;

import app.account.ApiCallback;
import app.account.UserManager;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of one backend answer. Code 0 gives onSuccess(data). Any other code gives
 * onResultCode(code, data), onErrorCode(code) and onError(msg); code 401 (the token has expired)
 * first ends the session, so that onErrorCode can go to the login screen. A failed request gives
 * onError with a readable message.
 */
public abstract class BaseObserver implements Observer<BaseRetrofitBean<?>> {

    /** The backend's code for an expired or unknown token. */
    public static final int TOKEN_EXPIRED = 401;

    public abstract void onSuccess(Object data);

    public abstract void onResultCode(int code, Object data);

    public abstract void onError(String msg);

    public abstract void onErrorCode(int code);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(BaseRetrofitBean<?> bean) {
        // Only code 0 is success; data may be null.
        if (bean.code == 0) {
            onSuccess(bean.data);
            return;
        }
        // The session ends before any callback, so onErrorCode already sees the logged-out state.
        if (bean.code == TOKEN_EXPIRED) {
            UserManager.getInstance().clear();
        }
        // The order is fixed: onResultCode, then onErrorCode, then onError with the backend
        // message.
        onResultCode(bean.code, bean.data);
        onErrorCode(bean.code);
        onError(bean.msg);
    }

    @Override
    public void onError(Throwable e) {
        // A transport failure reaches only onError(String), never onResultCode or onErrorCode.
        onError(ApiCallback.errorMessage(e));
    }

    @Override
    public void onComplete() {
    }
}
