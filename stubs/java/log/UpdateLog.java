// Stand-in for the app-update module's log.UpdateLog: the module's debug log (tag "[AppUpdater]").
package log;

import android.util.Log;

public final class UpdateLog {
    private UpdateLog() {
    }

    public static void debug(String message) {
        Log.d("[AppUpdater]", message == null ? "" : message);
    }
}
