/*
 * Decodes a Base64 image string, optionally preceded by a comma-separated prefix, into a bitmap
 * and writes it as a JPEG into the public Pictures directory. It then registers the file with the
 * media scanner. Decoding and writing run on an RxJava IO thread, and the success or failure toast
 * is shown on the main thread.
 */
package app.util

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaScannerConnection
import android.net.Uri
import android.util.Base64
import com.dalrotor.driver.view.App
import io.reactivex.android.schedulers.AndroidSchedulers

object ImageSaver {

    @SuppressLint("CheckResult")
    fun saveEncodedImage(data: String) {
        // A null bitmap maps to false, and any exception thrown inside map, such as malformed
        // Base64 or a file that cannot be opened, reaches the error consumer; both paths show the
        // failure toast.
        io.reactivex.Observable.just(data)
            .map { raw ->
                // 剥离 base64 前缀
                val base64 = if (raw.contains(",")) raw.split(",")[1] else raw
                val bytes = Base64.decode(base64, Base64.NO_WRAP)
                // decodeByteArray returns null for bytes that are not a decodable image, which
                // becomes a false result rather than an error.
                val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                if (bitmap != null) saveBitmap(bitmap) else false
            }
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { success ->
                    if (success) ToastUtils.show(App.getInstance(), "保存成功", 1000)
                    else ToastUtils.show(App.getInstance(), "保存失败", 1000)
                },
                { ToastUtils.show(App.getInstance(), "保存失败", 1000) }
            )
    }

    private fun onMediaScanned(path: String?, uri: Uri?) {
        // 媒体扫描完成回调
    }

    private fun saveBitmap(bitmap: Bitmap): Boolean {
        // A random UUID name means repeated saves never overwrite an earlier image.
        val filename = java.util.UUID.randomUUID().toString() + ".jpg"
        val file = java.io.File(
            android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES),
            filename
        )
        // The stream is opened outside the try, so failing to create the file escapes as an
        // exception to the subscriber's error handler instead of returning false.
        val fos = java.io.FileOutputStream(file)
        return try {
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos)) {
                fos.flush()
            }
            // Scanning makes gallery apps list the new file; the completion callback goes to
            // onMediaScanned, whose body is empty.
            MediaScannerConnection.scanFile(
                App.getInstance(),
                arrayOf(file.absolutePath),
                arrayOf("image/jpeg")
            ) { path, uri -> ImageSaver.onMediaScanned(path, uri) }
            true
        } catch (e: Exception) {
            false
        } finally {
            fos.close()
        }
    }
}
