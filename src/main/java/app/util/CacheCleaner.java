/*
 * Deletes the app's internal cache directory and everything under it by walking the tree depth
 * first, logging each file and directory at error level as it is reached.
 */
package app.util;

import android.content.Context;
import android.util.Log;

import java.io.File;

public class CacheCleaner {

    public static void clearCache(Context context) {
        // 清理内部存储的缓存
        File cacheDir = context.getCacheDir().getAbsoluteFile();
        deleteRecursively(cacheDir);
    }

    public static void deleteRecursively(File file) {
        if (file.exists()) {
            if (file.isFile()) {
                file.delete();
                Log.e("--ClearCache--","file:-->"+file.getAbsolutePath());
            } else if (file.isDirectory()) {
                Log.e("--ClearCache--","ClearDir-->"+file.getAbsolutePath());
                File[] files = file.listFiles();
                for (int i = 0; i < files.length; i++) {
                    deleteRecursively(files[i]);
                }
            }
            // For a directory this runs after all its children were removed, because File.delete
            // only removes an empty directory.
            file.delete();
        }
    }
}
