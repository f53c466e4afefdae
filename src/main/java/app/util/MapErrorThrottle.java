/*
 * Throttles map error reports per error code, letting each code through at most once per ten
 * minutes. The last allowed time for each code is kept in lastReportTimes as a millisecond string.
 * The map is loaded from ConfigStore under "mapErrorString" when the single shared instance is
 * created, and saved back as JSON after every allowed report.
 */
package app.util;

import android.text.TextUtils;

import com.dalrotor.driver.bean.MapError;
import com.dalrotor.driver.view.App;

import java.util.HashMap;
import util.ConfigStore;

public class MapErrorThrottle {
    /**
     * volatile so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    public static volatile MapErrorThrottle instance;
    public HashMap<String, String> lastReportTimes = new HashMap<>();

    public MapErrorThrottle() {
        loadCache();
    }

    public static MapErrorThrottle getInstance() {
        if (instance == null) {
            synchronized (MapErrorThrottle.class) {
                if (instance == null) {
                    instance = new MapErrorThrottle();
                }
            }
        }
        return instance;
    }

    /**
     * Returns false and stamps the current time when the code is new, its stamp is empty, or it is
     * over 600,000 ms old. Otherwise it returns true without touching the stamp, so after a report
     * at T it blocks until T+10 min and allows again from T+10 min plus 1 ms.
     */
    public boolean isThrottled(MapError error) {
        String code = error.getCode();
        if (TextUtils.isEmpty(code)) {
            return false;
        }

        if (!lastReportTimes.containsKey(code)) {
            lastReportTimes.put(code, String.valueOf(System.currentTimeMillis()));
            saveCache();
            return false;
        }

        String lastTime = lastReportTimes.get(code);
        if (TextUtils.isEmpty(lastTime)) {
            lastReportTimes.put(code, String.valueOf(System.currentTimeMillis()));
            saveCache();
            return false;
        }

        long diff = System.currentTimeMillis() - Long.parseLong(lastTime);
        if (diff > 10 * 60 * 1000) {
            lastReportTimes.put(code, String.valueOf(System.currentTimeMillis()));
            saveCache();
            return false;
        }

        return true;
    }

    public final void loadCache() {
        ConfigStore configStore = ConfigStore.getInstance(App.getInstance());
        String cache = configStore.getString("mapErrorString");
        if (TextUtils.isEmpty(cache)) {
            return;
        }
        // Replaces the whole in-memory map with the decoded cache.
        lastReportTimes = GsonUtils.fromJson(cache, HashMap.class);
    }

    public final void saveCache() {
        ConfigStore configStore = ConfigStore.getInstance(App.getInstance());
        configStore.putString("mapErrorString", GsonUtils.toJson(lastReportTimes));
    }
}
