package com.dalrotor.driver.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

/**
 * Phone facts: a device id for the login ("imei") and whether a call is going on.
 */
public class PhoneInfo {

    private final Context context;

    public PhoneInfo(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * The IMEI where the system still gives it to apps; otherwise (Android 10 and later, or without
     * the phone permission) the device's ANDROID_ID.
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public String getDeviceImei() {
        try {
            TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (telephony != null && android.os.Build.VERSION.SDK_INT < 29) {
                String imei = android.os.Build.VERSION.SDK_INT >= 26 ? telephony.getImei() : telephony.getDeviceId();
                if (imei != null && !imei.isEmpty()) {
                    return imei;
                }
            }
        } catch (SecurityException ignored) {
        }
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return androidId == null ? "" : androidId;
    }

    /** True while a phone or VoIP call is ringing or active. */
    @SuppressLint("MissingPermission")
    public static boolean isInCall(Context context) {
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audio != null) {
            int mode = audio.getMode();
            if (mode == AudioManager.MODE_IN_CALL || mode == AudioManager.MODE_IN_COMMUNICATION || mode == AudioManager.MODE_RINGTONE) {
                return true;
            }
        }
        try {
            TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            return telephony != null && telephony.getCallState() != TelephonyManager.CALL_STATE_IDLE;
        } catch (SecurityException e) {
            return false;
        }
    }
}
