package app.account;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.amap.api.maps.model.LatLng;
import com.dalrotor.driver.bean.WorkerInfoBean;
import com.orhanobut.hawk.Hawk;

import java.lang.ref.WeakReference;

import config.EnvType;
import config.ServerConfig;
import util.ConfigStore;

/**
 * The session of the logged-in worker: token, worker info, last known location, online flag,
 * server time offset and the server config. The token (Hawk "token") and the worker info (Hawk
 * "workerInfo") are stored, so a restart keeps the login; the rest lives in memory.
 * <p>
 * One object, reached as {@code UserManager.getInstance()}, {@code UserManager.instance},
 * {@code getSession()}, {@code session()}, {@code current()}, {@code currentUser()},
 * {@code getManager()}, or through the holder {@code UserManager.Companion} /
 * {@code UserManager.INSTANCE} ({@code getInstance()}, {@code get()}, {@code getSession()} …).
 */
public class UserManager {

    private static final String KEY_TOKEN = "token";
    private static final String KEY_WORKER_INFO = "workerInfo";

    public static final UserManager instance = new UserManager();

    public static final Companion Companion = new Companion();

    public static final Companion INSTANCE = Companion;

    /** Gives the session to holders of {@code UserManager.SessionHolder}. */
    public static class SessionHolder {
        public UserManager getSession() {
            return instance;
        }
    }

    /** The static side seen as an object: every accessor gives the one session. */
    public static final class Companion extends SessionHolder {
        public UserManager getInstance() {
            return instance;
        }

        public UserManager getINSTANCE() {
            return instance;
        }

        public UserManager get() {
            return instance;
        }

        public UserManager getCurrent() {
            return instance;
        }

        public UserManager getEnvironment() {
            return instance;
        }

        public UserManager getUser() {
            return instance;
        }

        public UserManager getUserInfo() {
            return instance;
        }

        public UserManager getUserData() {
            return instance;
        }

        public UserManager getWorker() {
            return instance;
        }
    }

    public static UserManager getInstance() {
        return instance;
    }

    public static UserManager getSession() {
        return instance;
    }

    public static UserManager session() {
        return instance;
    }

    public static UserManager current() {
        return instance;
    }

    public static UserManager currentUser() {
        return instance;
    }

    public static UserManager getManager() {
        return instance;
    }

    private Context context;
    private ServerConfig serverConfig;
    private WorkerInfoBean workerInfo;
    private LatLng latLng;
    private boolean workOnline;
    private int orderTagType;
    private long timeOffset;
    private WeakReference<Activity> currentActivity;

    private UserManager() {
    }

    public void init(Application application, ServerConfig config) {
        this.context = application.getApplicationContext();
        this.serverConfig = config;
    }

    /** The application context, known once init() has run. */
    public Context getContext() {
        return context;
    }

    /** The config given to init(); until then the production environment's. */
    public ServerConfig getServerConfig() {
        return serverConfig != null ? serverConfig : new ServerConfig(EnvType.PRODUCTION);
    }

    private void ensureStorage() {
        if (!Hawk.isBuilt() && context != null) {
            Hawk.init(context).build();
        }
    }

    // ── token ──

    public String getToken() {
        ensureStorage();
        return Hawk.get(KEY_TOKEN, "");
    }

    public void saveToken(String token) {
        ensureStorage();
        if (token == null) {
            Hawk.delete(KEY_TOKEN);
        } else {
            Hawk.put(KEY_TOKEN, token);
        }
    }

    public void setToken(String token) {
        saveToken(token);
    }

    public boolean isLogin() {
        String token = getToken();
        return token != null && !token.isEmpty();
    }

    public boolean isLoggedIn() {
        return isLogin();
    }

    // ── worker info ──

    public WorkerInfoBean getWorkerInfo() {
        if (workerInfo == null) {
            ensureStorage();
            workerInfo = Hawk.get(KEY_WORKER_INFO);
        }
        return workerInfo;
    }

    public void saveWorkerInfo(WorkerInfoBean info) {
        this.workerInfo = info;
        ensureStorage();
        if (info == null) {
            Hawk.delete(KEY_WORKER_INFO);
        } else {
            Hawk.put(KEY_WORKER_INFO, info);
        }
    }

    public void setWorkerInfo(WorkerInfoBean info) {
        saveWorkerInfo(info);
    }

    public WorkerInfoBean workerInfo() {
        return getWorkerInfo();
    }

    public WorkerInfoBean getUserInfo() {
        return getWorkerInfo();
    }

    public WorkerInfoBean getUser() {
        return getWorkerInfo();
    }

    public WorkerInfoBean getWorker() {
        return getWorkerInfo();
    }

    public WorkerInfoBean getInfo() {
        return getWorkerInfo();
    }

    public WorkerInfoBean getConfig() {
        return getWorkerInfo();
    }

    /** The order tag type of the worker (2 shows the server's tag list); set from the worker info. */
    public void setOrderTagType(int orderTagType) {
        this.orderTagType = orderTagType;
    }

    public int getUserType() {
        return orderTagType;
    }

    public int getRole() {
        return orderTagType;
    }

    // ── location ──

    public LatLng getLocation() {
        return latLng;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public LatLng getCurrentLatLng() {
        return latLng;
    }

    public LatLng lastLocation() {
        return latLng;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    /** {latitude, longitude}, as the location listeners keep it. */
    public void setLatLngArray(double[] latLngArray) {
        if (latLngArray != null && latLngArray.length >= 2) {
            this.latLng = new LatLng(latLngArray[0], latLngArray[1]);
        }
    }

    // ── work status ──

    public void setWorkOnline(boolean online) {
        this.workOnline = online;
    }

    public boolean isOnline() {
        return workOnline;
    }

    public boolean isWorking() {
        return workOnline;
    }

    /** The grab-prompt switch of the home screen (ConfigStore "isListening", on by default). */
    public boolean isListening() {
        return ConfigStore.getInstance(getContext()).getBoolean("isListening", true);
    }

    // ── misc ──

    /** Server time minus device time, in milliseconds. */
    public long getTimeOffset() {
        return timeOffset;
    }

    public void setTimeOffset(long timeOffset) {
        this.timeOffset = timeOffset;
    }

    /** The installed version code, as text. */
    public String getAppVersion() {
        try {
            Context ctx = getContext();
            PackageInfo info = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
            long code = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? info.getLongVersionCode() : info.versionCode;
            return String.valueOf(code);
        } catch (PackageManager.NameNotFoundException e) {
            return "0";
        }
    }

    public void setCurrentActivity(Activity activity) {
        this.currentActivity = new WeakReference<>(activity);
    }

    // ── logout ──

    /** Ends the session: token and worker info are deleted and the worker is no longer online. */
    public void clear() {
        saveToken(null);
        saveWorkerInfo(null);
        workOnline = false;
        orderTagType = 0;
    }

    public void clearUserInfo() {
        clear();
    }

    public void clearLoginInfo() {
        clear();
    }

    public void logout() {
        clear();
    }
}
