/*
 * Context extensions that read the app's label, launch the system installer for an APK file, and
 * check whether the active network is Wi-Fi.
 */
package app.util2

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import java.io.File

fun Context.getAppName(): String {
    val manager = this.packageManager
    val packageInfo = manager.getPackageInfo(this.packageName, 0)
    return packageInfo?.applicationInfo?.loadLabel(manager).toString()
}

fun Context.installApk(pathFile: String?) {
    if (pathFile == null || pathFile.isEmpty()) {
        return
    }

    val intent = Intent(Intent.ACTION_VIEW)
    val apkFile = File(pathFile)

    val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        FileProvider.getUriForFile(this, this.packageName + ".fileprovider", apkFile)
    } else {
        Uri.fromFile(apkFile)
    }

    intent.setDataAndType(uri, "application/vnd.android.package-archive")
    // Needed when this Context is not an Activity; without it startActivity throws.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    this.startActivity(intent)
}

fun Context.isWifiConnected(): Boolean {
    val cm = this.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return false
    // Only the active network is checked, and a null result means no connection, which gives
    // false.
    val ni = cm.activeNetworkInfo
    return ni != null && ni.type == ConnectivityManager.TYPE_WIFI
}
