package base;

import android.os.Handler;
import android.os.Looper;

import java.io.File;

import oss.upload.OssUploader;
import oss.upload.UploadCallback;
import view.BaseMvpView;

/**
 * Presenter base with a typed view, which can also upload a picture for its view
 * (ImageCardHelper hands it the prepared file). detach() ends the running requests and calls
 * onDetach().
 */
public abstract class BaseMvpPresenter<V> extends BaseCorePresenter {

    public V view;

    public void onDetach() {
    }

    /**
     * Requests are cleared before onDetach() runs, so none of them is still running while it does.
     */
    public void detach() {
        disposables.clear();
        onDetach();
    }

    /**
     * Uploads the picture file; its address goes to the view's onImageSelected, a failure to its
     * showMessage. The view's loading dialog is hidden either way.
     */
    public void uploadImage(String path) {
        // Each callback is posted to the main thread before it touches the view, whichever thread
        // the uploader calls it on.
        final Handler main = new Handler(Looper.getMainLooper());
        OssUploader.INSTANCE.upload(path, new File(path).getName(), new UploadCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onFinish() {
                // The view is read when the post runs, not when the upload starts. A view that is
                // null by then, or is not a BaseMvpView, gets nothing.
                main.post(() -> {
                    if (view instanceof BaseMvpView) {
                        ((BaseMvpView) view).hideLoading();
                    }
                });
            }

            @Override
            public void onSuccess(String url) {
                main.post(() -> {
                    if (view instanceof BaseMvpView) {
                        ((BaseMvpView) view).onImageSelected(url);
                    }
                });
            }

            @Override
            public void onFailure(String errMsg) {
                main.post(() -> {
                    if (view instanceof BaseMvpView) {
                        ((BaseMvpView) view).showMessage(errMsg);
                    }
                });
            }
        });
    }
}
