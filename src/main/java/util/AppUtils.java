package util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import app.util.MoneyFormatter;

/**
 * App helpers used next to {@link MoneyFormatter} (whose money and app-info helpers these share):
 * amounts in cents shown in yuan, dp conversion, screen size, the dialer, the keyboard and the
 * ID-card number check.
 */
public final class AppUtils {

    /**
     * GB 11643 weights, one for each of the first 17 digits.
     */
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    /**
     * Indexed by the weighted sum % 11: remainder 0 gives '1', remainder 2 gives 'X'.
     */
    private static final char[] ID_CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    private AppUtils() {
    }

    public static String getVersionName(Context context) {
        return MoneyFormatter.getVersionName(context);
    }

    public static String getPackageName(Context context) {
        return MoneyFormatter.getPackageName(context);
    }

    /** Cents to yuan text, two decimals. */
    public static String formatPrice(String cents) {
        return MoneyFormatter.formatPrice(cents);
    }

    public static String formatAmount(long cents) {
        return MoneyFormatter.formatAmount(cents);
    }

    public static String formatAmountText(String cents) {
        // Same as formatAmount, for cents held as text.
        return MoneyFormatter.formatAmount(cents);
    }

    public static String formatMoney(long cents) {
        return MoneyFormatter.formatMoney(cents);
    }

    public static boolean isFastClick() {
        return MoneyFormatter.isFastClick();
    }

    public static void copyText(Context context, String text) {
        MoneyFormatter.copyText(context, text);
    }

    public static float dpToPx(Context context, float dp) {
        // At density 3, 16 dp gives 48 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    /** Opens this app's system settings page (e.g. to grant location); the result comes back with {@code requestCode}. */
    public static void openPage(Activity activity, int requestCode) {
        MoneyFormatter.openPermissionSetting(activity, requestCode);
    }

    /** Opens the dialer with {@code phone}. */
    public static void callPhone(String phone, Activity activity) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // ACTION_DIAL only fills in the dialer, so no call permission is needed. The resolve check
        // avoids ActivityNotFoundException where no dialer exists.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        }
    }

    public static void showKeyboard(EditText editText) {
        // Makes the field focusable first, since requestFocus has no effect on a view that is not.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * An 18-character resident ID number: 17 digits, a valid birth date, and the GB 11643 check
     * character (digit or X) at the end.
     */
    public static boolean isValidIdCard(String idCard) {
        // matches() covers the whole string, so exactly 18 characters are required. A lowercase x
        // is accepted and upper-cased at the final check.
        if (idCard == null || !idCard.matches("\\d{17}[0-9Xx]")) {
            return false;
        }
        // Characters 7–14 hold the birth date as yyyyMMdd.
        String birth = idCard.substring(6, 14);
        int year = Integer.parseInt(birth.substring(0, 4));
        int month = Integer.parseInt(birth.substring(4, 6));
        int day = Integer.parseInt(birth.substring(6, 8));
        // Each field is checked only against its own range: year from 1900, month 1–12, day 1–31.
        if (year < 1900 || month < 1 || month > 12 || day < 1 || day > 31) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            // Subtracting '0' is sound here: the pattern guarantees these 17 are digits.
            sum += (idCard.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        // A weighted sum of 110 gives 110 % 11 = 0, so the last character must be '1'.
        return Character.toUpperCase(idCard.charAt(17)) == ID_CHECK_CODES[sum % 11];
    }
}
