// Stand-in for the AMap 3D map SDK's com.amap.api.maps.MapsInitializer: keeps the API key and the
// privacy-notice flags the app sets.
package com.amap.api.maps;

import android.content.Context;

public final class MapsInitializer {
    private static volatile String apiKey;
    private static volatile boolean privacyContains;
    private static volatile boolean privacyShow;
    private static volatile boolean privacyAgree;

    private MapsInitializer() {
    }

    public static void setApiKey(String key) {
        apiKey = key;
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyContains = isContains;
        privacyShow = isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgree = isAgree;
    }
}
