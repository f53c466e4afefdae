package util;

import android.content.Context;

import com.dalrotor.driver.view.App;

/** The application context, for code that has no screen at hand. */
public final class AppContextUtils {

    private AppContextUtils() {
    }

    public static Context getContext() {
        // An application-wide context, so holding it does not keep a screen alive.
        return App.getInstance();
    }
}
