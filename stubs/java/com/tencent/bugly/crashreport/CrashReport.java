// Stand-in for Tencent Bugly's com.tencent.bugly.crashreport.CrashReport (the real one uploads
// crash reports to Bugly's servers). initCrashReport keeps the app id and debug flag and logs uncaught
// exceptions under the tag "CrashReport" before handing them to the handler that was installed
// before it; nothing is sent anywhere.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public class CrashReport {
    private static volatile String appId;
    private static volatile boolean debug;
    private static volatile boolean installed;

    public static synchronized void initCrashReport(Context context, String appId, boolean isDebug) {
        CrashReport.appId = appId;
        CrashReport.debug = isDebug;
        if (installed) {
            return;
        }
        installed = true;
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable e) {
                Log.e("CrashReport", "uncaught exception in " + t.getName() + " (app id " + CrashReport.appId + ")", e);
                if (previous != null) {
                    previous.uncaughtException(t, e);
                }
            }
        });
    }
}
