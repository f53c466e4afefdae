// Stand-in for the app-update module's updatelistener.DownloadListener (module com.brirelio.app.update,
// of which only UpdateAppService/UpdateFileProvider are in the tree): hears how the APK download goes.
// Called on the main thread.
package updatelistener;

public interface DownloadListener {
    void onStart();

    /** Percent done, 0-100. */
    void onProgress(int progress);

    void onFinish();

    void onError(Throwable e);
}
