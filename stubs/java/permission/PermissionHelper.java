// Stand-in for the picker module's permission.PermissionHelper (module com.brirelio.image.picker,
// not in the tree): asks for the album permission (READ_MEDIA_IMAGES from Android 13, else
// READ_EXTERNAL_STORAGE) or the camera permission through the activity's result registry, and
// tells the callback whether all were granted. Permissions already held are answered at once.
package permission;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class PermissionHelper {
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    private PermissionHelper() {
    }

    public static void request(ComponentActivity activity, boolean album, final PermissionCallback callback) {
        String[] permissions = album
                ? new String[]{Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE}
                : new String[]{Manifest.permission.CAMERA};
        boolean allGranted = true;
        for (String p : permissions) {
            allGranted &= activity.checkSelfPermission(p) == PackageManager.PERMISSION_GRANTED;
        }
        if (allGranted) {
            callback.onGranted();
            return;
        }
        final AtomicReference<ActivityResultLauncher<String[]>> launcher = new AtomicReference<>();
        launcher.set(activity.getActivityResultRegistry().register(
                "permission_helper_" + NEXT_KEY.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                (Map<String, Boolean> result) -> {
                    launcher.get().unregister();
                    boolean granted = !result.isEmpty() && !result.containsValue(false);
                    if (granted) {
                        callback.onGranted();
                    } else {
                        callback.onDenied();
                    }
                }));
        launcher.get().launch(permissions);
    }
}
