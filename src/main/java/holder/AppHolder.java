package holder;

import android.content.Context;

import com.dalrotor.driver.view.App;

/** Holds the application for Kotlin helpers ({@code AppHolder.instance.context}). */
public final class AppHolder {

    /**
     * Created when the class loads. Each call asks App afresh.
     */
    public static final AppHolder instance = new AppHolder();

    private AppHolder() {
    }

    /** The application context, or null before the application has started. */
    public Context getContext() {
        return App.getInstance();
    }
}
