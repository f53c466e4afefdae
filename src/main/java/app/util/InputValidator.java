package app.util;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

import java.util.regex.Pattern;

/**
 * Checks for the login and registration forms, and the input filter of the password fields.
 * <ul>
 * <li>Phone: a mainland mobile number, 11 digits starting with 1 and a second digit 3–9.</li>
 * <li>Password: 6 to 20 characters, visible ASCII only (letters, digits, symbols), no spaces.</li>
 * </ul>
 */
public final class InputValidator {

    public static final int PASSWORD_MIN_LENGTH = 6;
    public static final int PASSWORD_MAX_LENGTH = 20;

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    /**
     * Built from the two constants as ^[\x21-\x7E]{6,20}$. 0x21–0x7E is printable ASCII without
     * the space, the same range the input filter keeps.
     */
    private static final Pattern PASSWORD = Pattern.compile("^[\\x21-\\x7E]{" + PASSWORD_MIN_LENGTH + "," + PASSWORD_MAX_LENGTH + "}$");

    private InputValidator() {
    }

    public static boolean isValidPhone(String phone) {
        // The phone is trimmed before matching; the password is matched as given.
        return phone != null && MOBILE.matcher(phone.trim()).matches();
    }

    public static boolean isMobilePhone(String phone) {
        return isValidPhone(phone);
    }

    public static boolean isValidPassword(String password) {
        return password != null && PASSWORD.matcher(password).matches();
    }

    /** Drops typed or pasted characters that a password may not hold (spaces, Chinese, emoji…). */
    public static InputFilter createInputFilter() {
        return new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // kept stays null while every character is allowed. Returning null tells the
                // InputFilter contract to accept the source unchanged.
                StringBuilder kept = null;
                for (int i = start; i < end; i++) {
                    char c = source.charAt(i);
                    boolean allowed = c >= 0x21 && c <= 0x7E;
                    if (!allowed && kept == null) {
                        // At the first rejected character, copy the allowed prefix; after that
                        // only allowed characters are appended. Example: "ab c" becomes "abc".
                        kept = new StringBuilder(source.subSequence(start, i));
                    } else if (allowed && kept != null) {
                        kept.append(c);
                    }
                }
                return kept == null ? null : kept.toString();
            }
        };
    }

    public static InputFilter defaultRules() {
        return createInputFilter();
    }

    /** The field's current filters with {@code filter} added at the end. */
    public static InputFilter[] appendFilter(InputFilter filter, EditText editText) {
        InputFilter[] current = editText.getFilters();
        // The existing filters keep their order and the new one goes last. The field itself is not
        // changed; the caller passes the result to setFilters.
        InputFilter[] result = new InputFilter[current.length + 1];
        System.arraycopy(current, 0, result, 0, current.length);
        result[current.length] = filter;
        return result;
    }

    public static InputFilter[] buildFilters(InputFilter filter, EditText editText) {
        return appendFilter(filter, editText);
    }
}
