// Stand-in for the app-update module's update.Settings: the module's current settings, i.e. the
// DownloadConfig last given to AppUpdater (a default one before that).
package update;

import updateconfig.DownloadConfig;

public final class Settings {
    public static final Settings instance = new Settings();

    private volatile DownloadConfig config = new DownloadConfig();

    private Settings() {
    }

    public DownloadConfig getConfig() {
        return config;
    }

    public void setConfig(DownloadConfig config) {
        this.config = config == null ? new DownloadConfig() : config;
    }
}
