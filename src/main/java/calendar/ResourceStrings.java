/*
 * Caches two string arrays from app resources in static fields so they can be read later without a
 * Context.
 */
package calendar;

import android.content.Context;

import com.dalrotor.driver.R;

/**
 * 资源字符串
 */
public final class ResourceStrings {
    /**
     * trunk strings
     */
    public static String[] trunkStrings;

    /**
     * branch strings
     */
    public static String[] branchStrings;

    /**
     * 加载阵列资源为字符
     * @param context context
     */
    public static void loadStringArrays(Context context) {
        // Only trunkStrings is checked, so once the arrays are loaded, later calls do nothing even
        // with a different context.
        if (trunkStrings != null) {
            return;
        }

        trunkStrings = context.getResources().getStringArray(R.array.trunk_string_array);
        branchStrings = context.getResources().getStringArray(R.array.branch_string_array);
    }

}
