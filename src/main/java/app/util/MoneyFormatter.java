package app.util;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.dalrotor.driver.bean.DialogMessageBean;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;

/**
 * The app's general helper: money amounts (the server sends them in cents, 分, as numbers or
 * numeric strings; they are shown in yuan with two decimals, "1250" → "12.50"), distances, app and
 * device information, keyboard/clipboard, system settings pages and a few checks.
 * <p>
 * A numeric string that does not parse throws {@link NumberFormatException}, as its callers expect
 * (they catch it to blank the text). A null amount is shown as "0.00".
 */
public final class MoneyFormatter {

    /** Request code of {@link #requestStoragePermission(Activity)}. */
    public static final int REQUEST_STORAGE_PERMISSION = 1001;

    /** Minimum time between two clicks that {@link #isFastClick()} lets through. */
    private static final long FAST_CLICK_INTERVAL_MS = 800;
    /**
     * One timestamp shared by every caller of isFastClick; access is guarded by the synchronized
     * method.
     */
    private static long lastClickTime;

    private MoneyFormatter() {
    }

    // ---------------------------------------------------------------- money (cents → yuan)

    /** Cents to yuan with two decimals: 1250 → "12.50", -5 → "-0.05". */
    public static String centsToYuan(long cents) {
        // movePointLeft is exact, and a long never has more than two decimals here, so setScale
        // only pads: 5 → "0.05", 1250 → "12.50".
        return BigDecimal.valueOf(cents).movePointLeft(2).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** Cents given as text ("1250", also "1250.0") to yuan with two decimals. */
    public static String centsToYuan(String cents) {
        if (cents == null) {
            // A null amount is shown as "0.00".
            return centsToYuan(0L);
        }
        // Extra decimals are rounded half up: "1250.5" → 12.505 → "12.51". An empty, blank or
        // non-numeric text throws NumberFormatException.
        return new BigDecimal(cents.trim()).movePointLeft(2).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public static String format(long cents) {
        return centsToYuan(cents);
    }

    public static String format(String cents) {
        return centsToYuan(cents);
    }

    public static String formatMoney(long cents) {
        return centsToYuan(cents);
    }

    public static String formatMoney(String cents) {
        return centsToYuan(cents);
    }

    public static String formatAmount(long cents) {
        return centsToYuan(cents);
    }

    public static String formatAmount(String cents) {
        return centsToYuan(cents);
    }

    public static String formatAmountString(String cents) {
        return centsToYuan(cents);
    }

    public static String formatPrice(long cents) {
        return centsToYuan(cents);
    }

    public static String formatPrice(String cents) {
        return centsToYuan(cents);
    }

    public static String formatFee(long cents) {
        return centsToYuan(cents);
    }

    public static String formatFee(String cents) {
        return centsToYuan(cents);
    }

    public static String formatCents(long cents) {
        return centsToYuan(cents);
    }

    public static String formatIncome(String cents) {
        return centsToYuan(cents);
    }

    /** Yuan to cents, rounded: 12.345 → 1235. */
    public static int toCents(double yuan) {
        // BigDecimal.valueOf goes through Double.toString, so 12.345 stays 12.345 rather than its
        // binary neighbour and rounds to 1235. NaN or infinity throws NumberFormatException. The
        // result is meaningful only while the cents fit in an int (about ±21.4 million yuan),
        // because intValue does not fail beyond that.
        return BigDecimal.valueOf(yuan).movePointRight(2).setScale(0, RoundingMode.HALF_UP).intValue();
    }

    /** Two decimals, e.g. a distance in km: 2.5 → "2.50". */
    public static String formatTwoDecimals(float value) {
        // Locale.CHINA fixes '.' as the decimal separator whatever the device locale is.
        return String.format(Locale.CHINA, "%.2f", value);
    }

    /** A distance already in km, two decimals: 2.5 → "2.50". */
    public static String formatDistance(float km) {
        return String.format(Locale.CHINA, "%.2f", km);
    }

    /** The whole-number part of a numeric text ("12" → 12, "12.7" → 12). */
    public static int toInt(String value) {
        // The fraction is dropped toward zero: "-12.7" → -12. Null throws NullPointerException and
        // a non-numeric text throws NumberFormatException.
        return new BigDecimal(value.trim()).intValue();
    }

    // ---------------------------------------------------------------- masking

    /** 13812345678 → 138****5678; other lengths are returned as given. */
    public static String formatPhone(String phone) {
        // Only 11-character strings are masked. Null comes back as null.
        if (phone == null || phone.length() != 11) {
            return phone;
        }
        return StringMaskUtils.maskPhone(phone);
    }

    /** Keeps the first 6 and the last 4 characters of an ID card number and stars the rest. */
    public static String formatIdCardNo(String idCardNo) {
        // With 10 characters or fewer, keeping 6 + 4 would leave nothing to star. Example: 18
        // characters → first 6, 8 stars, last 4.
        if (idCardNo == null || idCardNo.length() <= 10) {
            return idCardNo;
        }
        StringBuilder builder = new StringBuilder(idCardNo.substring(0, 6));
        for (int i = 6; i < idCardNo.length() - 4; i++) {
            builder.append('*');
        }
        return builder.append(idCardNo.substring(idCardNo.length() - 4)).toString();
    }

    // ---------------------------------------------------------------- app and device

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // Failure gives null, which the callers turn into "".
            return null;
        }
    }

    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static String getVersion(Context context) {
        return getVersionName(context);
    }

    public static String getAppVersion(Context context) {
        return getVersionName(context);
    }

    @SuppressWarnings("deprecation")
    public static String getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        if (info == null) {
            return "";
        }
        // getLongVersionCode exists from API 28; below that the int versionCode is read.
        return Build.VERSION.SDK_INT >= 28 ? String.valueOf(info.getLongVersionCode()) : String.valueOf(info.versionCode);
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    /** The channel the build was made for: the manifest meta-data "CHANNEL", else "". */
    public static String getChannelName(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            // The meta-data value may come back as a number rather than a string; String.valueOf
            // handles either.
            if (metaData != null && metaData.get("CHANNEL") != null) {
                return String.valueOf(metaData.get("CHANNEL"));
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return "";
    }

    /**
     * Compares dotted versions part by part: positive when {@code version1} is newer, 0 when equal,
     * negative when older ("1.10.0" > "1.9.3"). A non-numeric part throws NumberFormatException.
     */
    public static int compareVersion(String version1, String version2) {
        // The dot is escaped because split takes a regex. Missing parts count as 0, so "1.2"
        // equals "1.2.0". The result is only -1, 0 or 1.
        String[] parts1 = version1.split("\\.");
        String[] parts2 = version2.split("\\.");
        int length = Math.max(parts1.length, parts2.length);
        for (int i = 0; i < length; i++) {
            int v1 = i < parts1.length ? Integer.parseInt(parts1[i].trim()) : 0;
            int v2 = i < parts2.length ? Integer.parseInt(parts2[i].trim()) : 0;
            if (v1 != v2) {
                return v1 > v2 ? 1 : -1;
            }
        }
        return 0;
    }

    public static String getDeviceBrand(Context context) {
        return Build.BRAND;
    }

    public static String getDeviceModel(Context context) {
        return Build.MODEL;
    }

    // ---------------------------------------------------------------- UI

    /** True when the previous click passed less than 800 ms ago (the click is to be ignored). */
    public static synchronized boolean isFastClick() {
        long now = System.currentTimeMillis();
        // A suppressed click does not move lastClickTime. Under steady rapid clicking, one click
        // gets through 800 ms after the last accepted one.
        if (now - lastClickTime < FAST_CLICK_INTERVAL_MS) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    public static void hideKeyboard(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        view.clearFocus();
    }

    public static void hideSoftInput(View view) {
        hideKeyboard(view);
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
            // The confirmation toast appears only when a clipboard service exists.
            android.widget.Toast.makeText(context, "复制成功", android.widget.Toast.LENGTH_SHORT).show();
        }
    }

    public static void copyText(Context context, String text) {
        copyToClipboard(context, text);
    }

    /** A message-dialog description with the title and message and the usual 取消/去设置 buttons. */
    public static DialogMessageBean getDialogMessageBean(Context context, String title, String message) {
        DialogMessageBean bean = new DialogMessageBean();
        bean.setTitle(title);
        bean.setMessage(message);
        bean.setLeftText("取消");
        bean.setRightText("去设置");
        return bean;
    }

    // ---------------------------------------------------------------- intents

    public static void openInBrowser(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK;
        // otherwise startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // Skipped when nothing handles the URL, which avoids an ActivityNotFoundException.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }

    public static void openUrl(Context context, String url) {
        openInBrowser(context, url);
    }

    /** Opens this app's page in the system settings. */
    public static void open(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Opens the dialer with the given number. */
    public static void callOrderPhone(Context context, String phone) {
        // ACTION_DIAL only fills in the dialer, so no CALL_PHONE permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }

    /** Opens this app's settings page; the result comes back with {@code requestCode}. */
    public static void openPermissionSetting(Activity activity, int requestCode) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivityForResult(intent, requestCode);
    }

    /** Opens the system location settings; the result comes back with {@code requestCode}. */
    public static void openLocationSetting(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), requestCode);
    }

    /** Opens this app's notification settings (the app details page before Android 8). */
    public static void openNotificationSetting(Activity activity) {
        Intent intent;
        // ACTION_APP_NOTIFICATION_SETTINGS and EXTRA_APP_PACKAGE exist from API 26 (Android 8).
        if (Build.VERSION.SDK_INT >= 26) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", activity.getPackageName(), null));
        }
        activity.startActivity(intent);
    }

    // ---------------------------------------------------------------- checks

    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    private static String[] storagePermissions() {
        // From API 33 the broad storage permissions are replaced by per-media ones; only images
        // are asked for.
        if (Build.VERSION.SDK_INT >= 33) {
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    public static boolean isStoragePermissionGranted(Context context) {
        for (String permission : storagePermissions()) {
            if (Build.VERSION.SDK_INT >= 29 && Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission)) {
                continue; // not granted any more from Android 10 on; reading is what counts
            }
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void requestStoragePermission(Activity activity) {
        // The answer arrives in onRequestPermissionsResult with REQUEST_STORAGE_PERMISSION.
        ActivityCompat.requestPermissions(activity, storagePermissions(), REQUEST_STORAGE_PERMISSION);
    }

    @SuppressWarnings("deprecation")
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // Reports a connected network, not that the internet is reachable through it.
        return info != null && info.isConnected();
    }

    /** True when the system location service is on (GPS or network provider). */
    public static boolean isLocationReady(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return false;
        }
        // Either provider being on counts as ready.
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }
}
