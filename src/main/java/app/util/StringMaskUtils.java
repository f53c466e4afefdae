package app.util;

/**
 * 定制脱敏
 */
public class StringMaskUtils {

    private static final String maskSymbol = " **** ";

    /**
     * 手机号脱敏
     */
    public static String maskPhone(String phoneNumber) {
        // Needs at least 7 characters; "13812345678" gives "138 **** 5678".
        return phoneNumber.substring(0, 3) + maskSymbol + phoneNumber.substring(phoneNumber.length() - 4);
    }

    /**
     * * 字符串前后3个字符做隔开
     */
    public static String formatWithSpaces(String str) {
        StringBuilder sb = new StringBuilder(str);
        // The second index counts the first inserted space, so "abcdefgh" gives "abc d efgh";
        // strings shorter than 3 characters throw.
        sb.insert(3, " ").insert(str.length() - 3, " ");
        return sb.toString();
    }

    /**
     * 判断字符串是否为空或'null'
     */
    public static boolean isEmptyOrNull(CharSequence str) {
        // Also treats the literal text "null" as empty; equals only matches String instances.
        return (str == null || str.length() == 0 || str.equals("null"));
    }

    /**
     * 判断字符串是否为非空
     */
    public static boolean isNotEmpty(String str) {
        return str != null && str.length() > 0;
    }
}
