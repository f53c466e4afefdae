// Stand-in for Tencent MMKV's com.tencent.mmkv.MMKV (the real one loads libmmkv.so). The app only
// initializes it: initialize makes the storage folder <files>/mmkv and returns its path.
package com.tencent.mmkv;

import android.content.Context;

import java.io.File;

public class MMKV {
    private static volatile String rootDir;

    public static String initialize(Context context) {
        File dir = new File(context.getFilesDir(), "mmkv");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        rootDir = dir.getAbsolutePath();
        return rootDir;
    }
}
