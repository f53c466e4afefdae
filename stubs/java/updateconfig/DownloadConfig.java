// Stand-in for the app-update module's updateconfig.DownloadConfig: how the APK is downloaded
// (progress notification and its icon, in the background or with the dialog kept open, forced or not)
// and the module's debug-log flag (null when unset).
package updateconfig;

public class DownloadConfig {
    private boolean showNotification;
    private int iconRes;
    private boolean downloadInBackground;
    private boolean forceUpdate;
    private Boolean debug;

    public void setShowNotification(boolean showNotification) {
        this.showNotification = showNotification;
    }

    public boolean isShowNotification() {
        return showNotification;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public int getIconRes() {
        return iconRes;
    }

    public void setDownloadInBackground(boolean downloadInBackground) {
        this.downloadInBackground = downloadInBackground;
    }

    public boolean isDownloadInBackground() {
        return downloadInBackground;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public Boolean getDebug() {
        return debug;
    }
}
