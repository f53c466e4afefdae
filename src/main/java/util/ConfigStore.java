package util;

import android.content.Context;

import com.orhanobut.hawk.Hawk;

/**
 * The app's key-value settings ("agreement", "AMap_Key", "travelMode", "isListening", "domainlive",
 * "mapErrorString" …), kept in Hawk like the rest of the app's stored values, so they survive a
 * restart. Hawk is built here on first use, since the start screen reads "agreement" before it
 * builds Hawk itself.
 */
public class ConfigStore {

    private static ConfigStore instance;

    /**
     * synchronized, so Hawk is built and the instance made once even when several threads call
     * first.
     */
    public static synchronized ConfigStore getInstance(Context context) {
        if (!Hawk.isBuilt()) {
            // The application context is used so Hawk does not hold on to the calling screen.
            Hawk.init(context.getApplicationContext()).build();
        }
        if (instance == null) {
            instance = new ConfigStore();
        }
        return instance;
    }

    public static ConfigStore get(Context context) {
        // get and of are aliases of getInstance.
        return getInstance(context);
    }

    public static ConfigStore of(Context context) {
        return getInstance(context);
    }

    public String getString(String key) {
        // Missing keys read as "" here (false or defaultValue below), never null.
        return Hawk.get(key, "");
    }

    /**
     * Keys share Hawk with the rest of the app: writing "token" or "phoneNum" here would overwrite
     * AccountStore's session values.
     */
    public void putString(String key, String value) {
        Hawk.put(key, value);
    }

    public void put(String key, String value) {
        putString(key, value);
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return Hawk.get(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        Hawk.put(key, value);
    }

    public int getInt(String key, int defaultValue) {
        return Hawk.get(key, defaultValue);
    }

    public void putInt(String key, int value) {
        Hawk.put(key, value);
    }
}
