package com.dalrotor.driver.support;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;



import com.dalrotor.driver.activity.HomeActivity;
import com.dalrotor.driver.view.App;
import com.orhanobut.hawk.Hawk;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URI;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.account.AppConfig;
import app.account.UserManager;
import app.account.WorkerApi;
import app.map.style.SocketClient;
import app.util.ProductRequestHolder;
import config.ServerConfig;
import okhttp3.mockwebserver.RecordedRequest;
import oss.upload.OssCredentials;
import oss.upload.OssUploader;
import standin.Backend;
import util.ConfigStore;

/**
 * The shared setup of the app's Robolectric tests, used as a JUnit rule:
 * <pre>
 *   &#64;Rule public final StandInApp app = new StandInApp();
 * </pre>
 * Before each test it starts the backend stand-in (stubs/server/standin/Backend, seeded from
 * stubs/server/seed.json) and points the app at it through {@link ServerConfig#URL_PROPERTY}. The app reads
 * that setting on every request (ServerConfig.getBaseUrl, AppConfig rebuilds Retrofit when it changes), so
 * setting it here, after Robolectric created the App of the manifest and before any screen starts, is before
 * the app's first use of it. It then clears what an earlier test left in the app's storage (Hawk) and in the
 * session singleton (UserManager), so each test starts as a fresh install.
 * <p>
 * Helpers: {@link #loggedInRider()} stores a login the stand-in accepts, {@link #settle} / {@link #advance}
 * run the main looper while the app's requests go out on their own threads, {@link #nextStarted} /
 * {@link #follow} follow the screens the app starts, {@link #screenshot} saves a PNG under target/screens/.
 */
public class StandInApp extends ExternalResource {

    /** How long {@link #settle} waits for a condition at most. */
    public static final Duration WAIT = Duration.ofSeconds(15);

    public Backend backend;

    /** The screens this test started through {@link #launch}. */
    private final List<ActivityController<?>> launched = new ArrayList<>();

    /** The photo storage's STS address before {@link #ossAtStandIn} pointed it at the stand-in. */
    private String sts;

    /**
     * The backend starts first because its address is only known once it runs. Everything after
     * that resets process-wide state that outlives one test's Application.
     */
    @Override
    protected void before() throws IOException {
        backend = new Backend().start();
        System.setProperty(ServerConfig.URL_PROPERTY, backend.baseUrl());
        // Hawk is a process-wide facade: a test run earlier in this JVM left it built on an earlier
        // Application's storage. Rebuild it on this test's Application, empty.
        if (Hawk.isBuilt()) {
            // Destroy first, so the build below binds to this test's Application and not the
            // earlier one.
            Hawk.destroy();
        }
        Hawk.init(app()).build();
        // Empties whatever the new build finds, so no token or flag from an earlier test is read.
        Hawk.deleteAll();
        // The session singleton outlives the Application too (worker info is cached in memory).
        UserManager.getInstance().clear();
        UserManager.getInstance().setLatLng(null);
        // The captcha dialog's API (ProductRequestHolder) is built once per process: point it at this test's stand-in.
        ProductRequestHolder.Companion.setRequest(AppConfig.getInstance().getRetrofit().create(WorkerApi.class));
        // The order-action manager is built once per process too, on the server address of its first user.
        app.util.OrderOperateManager.instance = null;
        // So is the rider's WebSocket, on the token and server of the test that opened it.
        SocketClient.instance = null;
        // The dispatch screen's flag (set while one is open, cleared in its onDestroy) outlives a test's screens,
        // which Robolectric does not destroy when they finish; set, it keeps every other screen from opening.
        app.util.SingletonFlagHolder.Companion.getSharedInstance().setFlag(false);
        // Robolectric's clock starts again with each test, while the app's static click guard and sound throttle
        // keep the times of an earlier test, which would then lie in the future and swallow this test's taps.
        try {
            // The field is private, hence reflection. Zero puts the last click at the clock's
            // start, so the first tap of this test counts.
            java.lang.reflect.Field lastClick = app.util.MoneyFormatter.class.getDeclaredField("lastClickTime");
            lastClick.setAccessible(true);
            lastClick.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            // A renamed or removed field fails every test here at once, instead of leaving the
            // guard armed.
            throw new IllegalStateException(e);
        }
        // Same reason as the click guard above. This field is reachable directly.
        app.util.SoundUtils.lastPlayTime = 0;
    }

    /**
     * Screens close first and the backend stops last. The OSS address is put back only when this
     * test changed it.
     */
    @Override
    protected void after() {
        // Robolectric keeps the screens a test started, with their windows: a frame still due for one of them
        // would be drawn at the start of the next test, before that test has an Application. Close them here.
        for (int i = launched.size() - 1; i >= 0; i--) {
            // Screens the test already destroyed are skipped.
            if (!launched.get(i).get().isDestroyed()) {
                launched.get(i).destroy();
            }
        }
        System.clearProperty(OssUploader.ENDPOINT_PROPERTY);
        // Null when this test never called ossAtStandIn, so the app's own address stays untouched.
        if (sts != null) {
            OssCredentials.authServerUrl = sts;
        }
        if (SocketClient.instance != null) {
            // Close the connection before dropping the instance, so it does not stay open into the
            // next test.
            SocketClient.instance.disconnect(false);
        }
        SocketClient.instance = null;
        // the order-tone countdown (fed by Home's held orders) would keep the shared ticker of the next test
        app.util.TimeOrderManager.getInstance().stop();
        System.clearProperty(ServerConfig.URL_PROPERTY);
        try {
            // after() cannot throw a checked exception, so the IOException is wrapped.
            backend.stop();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public App app() {
        // The cast holds only while the test's Application is the manifest's App.
        return (App) RuntimeEnvironment.getApplication();
    }

    // ── stored state ──

    /** The first-run consent dialog counts as accepted (LoadingActivity goes straight on). */
    public void consentGiven() {
        ConfigStore.getInstance(app()).putBoolean("agreement", true);
    }

    /**
     * A rider who logged in on an earlier run: the stand-in holds a session for the seeded rider, and the app
     * holds its token the way a login stores it (UserManager.saveToken → Hawk "token"), the approved flag
     * the login screen sets for an approved rider (Hawk "isAudit", read by LoadingActivity.navigateToNext)
     * and the phone the login screen prefills (Hawk "phoneNum"). Returns the token.
     */
    public String loggedInRider() {
        String token = backend.issueToken();
        UserManager.getInstance().saveToken(token);
        Hawk.put("isAudit", true);
        Hawk.put("phoneNum", seedPhone());
        return token;
    }

    /**
     * Home as the logged-in rider who is online opens it: the app's SDKs started, worker info loaded and the
     * WebSocket to the stand-in open.
     */
    public HomeActivity onlineHome() {
        backend.state.getAsJsonObject("worker").addProperty("workStatus", 1);
        loggedInRider();
        app().initSdk();
        HomeActivity home = launch(HomeActivity.class);
        // Worker info, then the online state, then the socket: each settles only after the one
        // before it.
        awaitRequest("api/worker/info");
        settle("the rider to be online", () -> UserManager.getInstance().isOnline());
        settle("the socket to open", () -> backend.socketOpen() && SocketClient.getInstance().isConnected());
        return home;
    }

    /** Points the app's photo uploads (OssUploader, with its STS address in OssCredentials) at the stand-in's OSS. */
    public void ossAtStandIn() {
        sts = OssCredentials.authServerUrl;
        System.setProperty(OssUploader.ENDPOINT_PROPERTY, "http://127.0.0.1:" + URI.create(backend.baseUrl()).getPort());
        OssCredentials.authServerUrl = backend.baseUrl() + "/no-auth/oss/sts";
        OssUploader.INSTANCE.init(app());
    }

    public String seedPhone() {
        return backend.state.getAsJsonObject("worker").get("phone").getAsString();
    }

    public String seedPassword() {
        return backend.state.get("password").getAsString();
    }

    // ── time and the main looper ──

    /** Runs what is due on the main looper (posted answers, bindings, dialogs). */
    public void idle() {
        // Runs only what is due now, not delayed posts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Moves the app's clock on by {@code millis} and runs what became due (postDelayed starts, countdowns). */
    public void advance(long millis) {
        // This moves Robolectric's clock, not System.nanoTime, so settle's limit is unaffected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Runs the main looper until {@code condition} holds: the app's requests run on RxJava's io threads
     * against the stand-in and hand their answer back to the main looper. Fails after {@link #WAIT}.
     */
    public void settle(String what, BooleanSupplier condition) {
        // Real time: the io threads run in real time while Robolectric's clock stands still during
        // idle().
        long end = System.nanoTime() + WAIT.toNanos();
        while (true) {
            idle();
            // A condition that already holds returns after one pass, without sleeping.
            if (condition.getAsBoolean()) {
                return;
            }
            // The deadline is checked after the condition, so a condition that turns true at the
            // deadline still passes.
            if (System.nanoTime() > end) {
                throw new AssertionError("timed out waiting for: " + what + "; the stand-in received "
                        + receivedPaths());
            }
            try {
                // Gives the io threads time to answer before the next pass.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag before failing.
                Thread.currentThread().interrupt();
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until the stand-in received a request on {@code path} and the main looper ran its answer. */
    public RecordedRequest awaitRequest(String path) {
        // An earlier request on the same path in this test already satisfies this, so it does not
        // wait for a second one.
        settle("a request on " + path, () -> backend.last(path) != null);
        // the answer is handed to the main looper after the server wrote it: give it a moment
        long end = System.nanoTime() + Duration.ofMillis(300).toNanos();
        // Always takes the full 300 ms of real time, idling every 10 ms, even when the answer came
        // sooner.
        while (System.nanoTime() < end) {
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        idle();
        // The latest request on the path.
        return backend.last(path);
    }

    public List<String> receivedPaths() {
        List<String> paths = new ArrayList<>();
        for (RecordedRequest r : backend.received) {
            // For example, "GET /api/worker/info".
            paths.add(r.getMethod() + " " + r.getPath());
        }
        return paths;
    }

    // ── screens ──

    /** Creates, starts and resumes the activity the way the system does from an Intent. */
    public <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        // Recorded before setup, so after() still closes the screen when setup throws.
        launched.add(controller);
        // Creates, starts, resumes and shows the screen. idle() then runs what those steps posted.
        controller.setup();
        idle();
        return controller.get();
    }

    public <T extends Activity> T launch(Class<T> type) {
        // The default Intent names only the component and carries no extras.
        return launch(type, new Intent(app(), type));
    }

    /** The next screen the app asked to start (from any of its screens), or null. */
    public Intent nextStarted() {
        // Each call removes the Intent it returns, so a second call gives the next one or null.
        return shadowOf(app()).getNextStartedActivity();
    }

    /** The next started screen, which must be {@code type}; null if the app started none. */
    public Intent nextStartedOf(Class<? extends Activity> type) {
        Intent intent;
        // Drains the queue: other screens started before the match are dropped. When none matches,
        // all are consumed.
        while ((intent = nextStarted()) != null) {
            // Implicit Intents (no component) never match.
            if (intent.getComponent() != null && type.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        return null;
    }

    /** Starts the screen the Intent names, as the system would. */
    @SuppressWarnings("unchecked")
    public Activity follow(Intent intent) throws ClassNotFoundException {
        // Needs an explicit component. An implicit Intent has none here.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return launch(type, intent);
    }

    // ── what the user does ──

    /**
     * Taps {@code view} as a person would: scrolls it into sight where a scrolling parent holds it, then fails
     * when it is not shown, has no size, lies outside the window or shows its word less than one line high, and
     * clicks it. Returns the view.
     */
    public <V extends View> V tap(V view) {
        if (view == null) {
            throw new AssertionError("no such control");
        }
        idle();
        // The rectangle is in the view's own coordinates. true scrolls at once, without animation.
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        idle();
        String name = describe(view);
        // isShown needs the view and every parent visible and attached.
        if (!view.isShown()) {
            throw new AssertionError("not shown: " + name);
        }
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            throw new AssertionError("no size: " + name);
        }
        android.graphics.Rect seen = new android.graphics.Rect();
        // false or empty when the view is clipped away entirely.
        if (!view.getGlobalVisibleRect(seen) || seen.isEmpty()) {
            throw new AssertionError("outside the window: " + name);
        }
        // For example, a line height of 40 px with 30 px seen fails. An empty TextView is not
        // checked.
        if (view instanceof TextView && ((TextView) view).length() > 0 && seen.height() < ((TextView) view).getLineHeight()) {
            throw new AssertionError("word cut below one line: " + name);
        }
        // as a touch does, the tap goes to the view or, where it takes no taps, to the nearest parent that does
        View target = view;
        // Climbs only through View parents. When none is clickable, the topmost view is clicked
        // anyway.
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        // performClick calls the listener without a touch event and does not check isEnabled.
        // Clickability stands in for that.
        target.performClick();
        idle();
        return view;
    }

    /**
     * Taps a control the screen has disabled (not clickable until its form is filled), as a person can: the tap
     * falls through, and nothing is sent, shown or opened.
     */
    public void tapDisabled(View view) {
        // Counted before the tap, so anything the tap sends, shows or starts is seen, including a
        // click that fell through to a parent.
        int sent = backend.received.size();
        int toasts = shadowOf(app()).getShownToasts().size();
        tap(view);
        // nextStarted() also consumes the screen it finds.
        if (view.isClickable() || backend.received.size() != sent || shadowOf(app()).getShownToasts().size() != toasts
                || nextStarted() != null) {
            throw new AssertionError("a tap on a disabled " + describe(view) + " did something");
        }
    }

    /** Taps the control under {@code root} that shows {@code word} (see {@link #tap(View)}). */
    public TextView tap(View root, String word) {
        // Only texts visible with all their parents are matched.
        TextView view = findText(root, word, true);
        if (view == null) {
            throw new AssertionError("no control shows \"" + word + "\"");
        }
        return tap(view);
    }

    private static String describe(View view) {
        // getResourceEntryName throws for an id that is not a resource, such as a generated one.
        String id = view.getId() == View.NO_ID ? "no id"
                : view.getResources().getResourceEntryName(view.getId());
        return view.getClass().getSimpleName() + " " + id;
    }

    // ── what the user sees ──

    /** The text of the latest toast, also for the app's own toasts with a custom view (ToastUtil). */
    public String lastToastText() {
        Toast toast = ShadowToast.getLatestToast();
        // Null when no toast has been shown.
        if (toast == null) {
            return null;
        }
        if (toast.getView() != null) {
            return allText(toast.getView());
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /** Every toast text shown so far, oldest first. */
    public List<String> toastTexts() {
        List<String> texts = new ArrayList<>();
        for (Toast toast : shadowOf(app()).getShownToasts()) {
            // A toast without its own view is listed as null, so the list still has one entry per
            // toast.
            texts.add(toast.getView() != null ? allText(toast.getView()) : null);
        }
        return texts;
    }

    /** The texts of all TextViews under {@code view}, joined by '\n'. */
    public static String allText(View view) {
        StringBuilder sb = new StringBuilder();
        collect(view, sb);
        return sb.toString();
    }

    private static void collect(View view, StringBuilder sb) {
        // Only the view's own visibility is checked: text inside a hidden group is still
        // collected.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                // '\n' goes only between texts. Empty texts add nothing.
                if (sb.length() > 0) {
                    sb.append('\n');
                }
                sb.append(text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), sb);
            }
        }
    }

    /** The dialog shown last, or null. */
    public Dialog latestDialog() {
        // Can be a dialog that is already dismissed.
        return ShadowDialog.getLatestDialog();
    }

    /** Waits for a shown dialog that holds {@code word} and returns it. */
    public Dialog shownDialog(String word) {
        // An array because the lambda cannot assign a local.
        Dialog[] found = new Dialog[1];
        settle("a dialog showing " + word, () -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                // The text search here also matches views that are hidden.
                if (dialog.isShowing() && findText(dialog.getWindow().getDecorView(), word) != null) {
                    found[0] = dialog;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** The view under {@code root} whose text is {@code text}, or null. */
    public static TextView findText(View root, String text) {
        return findText(root, text, false);
    }

    /** As {@link #findText(View, String)}; with {@code shownOnly}, only among views visible with their parents. */
    private static TextView findText(View root, String text, boolean shownOnly) {
        // A GONE or INVISIBLE view hides its whole subtree.
        if (shownOnly && root.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Whole-text match: "联系" does not match "联系电话". The first match in child order wins.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text, shownOnly);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // ── screenshots ──

    /** Draws the activity's window into target/screens/&lt;name&gt;.png (needs @GraphicsMode(NATIVE)). */
    public File screenshot(Activity activity, String name) throws IOException {
        return screenshot(activity.getWindow().getDecorView(), name);
    }

    public File screenshot(Dialog dialog, String name) throws IOException {
        return screenshot(dialog.getWindow().getDecorView(), name);
    }

    /** A small photo, as a camera gives one: a plain 64×48 PNG under the app's cache, named {@code name}. */
    public File photoFile(String name) throws IOException {
        File photo = new File(app().getCacheDir(), name);
        // createBitmap needs sizes above zero.
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(android.graphics.Color.rgb(200, 120, 40));
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // PNG ignores the quality value.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return photo;
    }

    public File screenshot(View root, String name) throws IOException {
        idle();
        int width = root.getWidth();
        int height = root.getHeight();
        // 0 before the first layout.
        if (width <= 0 || height <= 0) {
            // not laid out yet (e.g. a dialog window): lay it out at the screen's size
            android.util.DisplayMetrics dm = app().getResources().getDisplayMetrics();
            // Width exactly the screen's. Height at most the screen's, so a dialog keeps its
            // natural height.
            root.measure(View.MeasureSpec.makeMeasureSpec(dm.widthPixels, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(dm.heightPixels, View.MeasureSpec.AT_MOST));
            root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
            width = root.getWidth();
            height = root.getHeight();
        }
        // createBitmap throws on a zero size, so it is never below 1×1.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Relative to the working directory of the test run.
        File dir = new File("target/screens");
        dir.mkdirs();
        File png = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // compress returns false when nothing was written.
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                throw new IOException("PNG not written: " + png);
            }
        }
        System.out.println("screen: " + png + " (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")");
        return png;
    }
}
