package manager;

import app.account.UserManager;

/**
 * Per-login cached state. clear(), run by the login screen once a new login has succeeded, drops
 * the worker info kept from the previous session (memory and Hawk "workerInfo"), so the screens
 * wait for the freshly loaded info; the new token stays.
 */
public class SessionManager {

    private static final SessionManager INSTANCE = new SessionManager();

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    public void clear() {
        // Null drops the kept worker info.
        UserManager.getInstance().saveWorkerInfo(null);
        // Going offline makes the new session start off work until the fresh info arrives.
        UserManager.getInstance().setWorkOnline(false);
    }
}
