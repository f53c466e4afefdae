package app.account;

import com.dalrotor.driver.bean.BaseRetrofitBean;

import java.io.IOException;

/**
 * Result of one backend request made through a presenter (BaseCorePresenter.subscribe / request /
 * execute). Code 0 gives onSuccess(data). Any other code, or a failed request, gives the failure
 * hooks (onFail, onError, onFailure; a subclass overrides the one it needs), with the code kept for
 * getErrorCode()/getCode(); a failed connection also gives onRetry. The flags say whether the
 * presenter shows the loading dialog and the failure message.
 */
public abstract class ApiCallback<T> {

    /** Code of a request that failed before the backend answered. */
    public static final int NETWORK_ERROR = -1;

    private int errorCode;

    public abstract void onSuccess(T data);

    public void onFail(String message) {
    }

    public void onError(String message) {
    }

    public void onError(int code, String message) {
    }

    public void onFailure(String message) {
    }

    public void onFailure(int code, String message) {
    }

    /** Called when the request itself failed (no answer from the backend). */
    public void onRetry(String message) {
    }

    public int getErrorCode() {
        return errorCode;
    }

    public int getCode() {
        return errorCode;
    }

    public boolean shouldShowLoading() {
        return true;
    }

    public boolean isShowLoading() {
        return true;
    }

    public boolean shouldShowErrorToast() {
        return true;
    }

    public boolean shouldShowError() {
        return true;
    }

    public boolean shouldShowErrorMessage() {
        return true;
    }

    public boolean isShowToast() {
        return true;
    }

    /** Shows the message as a toast even where isShowErrorDialog() turns the message off. */
    public boolean isShowErrorToast() {
        return false;
    }

    public boolean isShowErrorDialog() {
        return true;
    }

    public final boolean showsLoading() {
        return shouldShowLoading() && isShowLoading();
    }

    /** Whether the failure message is shown to the user; read after the failure hooks ran. */
    public final boolean showsError() {
        return (isShowErrorToast() || isShowErrorDialog()) && shouldShowErrorToast() && shouldShowError()
                && shouldShowErrorMessage() && isShowToast();
    }

    /** Hands a backend answer to the hooks: code 0 → onSuccess(data), else the failure hooks. */
    public void deliver(BaseRetrofitBean<T> bean) {
        if (bean.code == 0) {
            onSuccess(bean.data);
        } else {
            fail(bean.code, bean.msg);
        }
    }

    /** Hands a failed request to the hooks. */
    public void deliverError(Throwable throwable) {
        String message = errorMessage(throwable);
        errorCode = NETWORK_ERROR;
        onRetry(message);
        fail(NETWORK_ERROR, message);
    }

    void fail(int code, String message) {
        errorCode = code;
        String text = message == null ? "" : message;
        onFailure(code, text);
        onError(code, text);
        onFail(text);
        onError(text);
        onFailure(text);
    }

    /** The text shown for a request that failed: a network problem, or the error's own message. */
    public static String errorMessage(Throwable throwable) {
        if (throwable instanceof IOException) {
            return "当前网络环境较差，请重试网络后再重试。";
        }
        String message = throwable.getMessage();
        return message == null ? throwable.toString() : message;
    }
}
