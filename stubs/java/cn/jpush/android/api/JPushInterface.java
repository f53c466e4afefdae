// Stand-in for the JPush SDK's cn.jpush.android.api.JPushInterface (not served; the real SDK
// registers the device with JPush's servers). getRegistrationID gives this install's registration
// id: a random 32-digit hex id made on first use and kept in the app's shared preferences
// ("jpush_standin"), so it stays the same until the app's data is cleared.
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class JPushInterface {
    private JPushInterface() {
    }

    public static synchronized String getRegistrationID(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("jpush_standin", Context.MODE_PRIVATE);
        String id = prefs.getString("registration_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("registration_id", id).apply();
        }
        return id;
    }
}
