/*
 * Writes bitmaps to storage in three ways: PNG files under the app path, a two-step save that
 * keeps the original and returns a downsampled copy, and a full-quality JPEG export to the shared
 * Pictures collection. The export goes through MediaStore on Android 10 and later, and writes a
 * file directly before that.
 */
package app.util

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.format.DateFormat
import storage.FileUtil
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.Calendar
import java.util.Locale

object PhotoSaver {

    /**
     * 先保存原图，再保存处理后的图片，返回后者的路径。
     */
    fun saveBitmapWithFirstPass(context: Context, bitmap: Bitmap): String {
        // One timestamp names both files so the original and processed copies pair up.
        val timeStamp: String = DateFormat.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.getDefault())).toString()
        val path = FileUtil.getAppPath(context)

        val firstPath = saveBitmapToFile(bitmap, path, timeStamp + "first.png")
        // If the first write fails, the compressor receives an empty path.
        val newBitmap = BitmapCompressor.downsampleFileWithConfig(bitmap, firstPath, true)
        val jpgPath = saveBitmapToFile(newBitmap, path, timeStamp + ".jpg")
        return jpgPath
    }

    fun saveBitmapToFile(bitmap: Bitmap, path: String, name: String): String {
        val sd = File(path)
        if (!sd.exists()) {
            sd.mkdirs()
        }
        // ".png" is appended to every name, so "…first.png" is stored as "…first.png.png".
        val destFile = path + File.separator + name + ".png"
        var fOut: FileOutputStream? = null
        try {
            fOut = FileOutputStream(destFile)
        } catch (e1: FileNotFoundException) {
            e1.printStackTrace()
            // A file that cannot be opened yields an empty string rather than an exception.
            return ""
        }
        try {
            bitmap.compress(Bitmap.CompressFormat.PNG, 75, fOut)
        } finally {
            // Flush and close run even if compress throws; their IOException is only printed.
            try {
                fOut!!.flush()
                fOut.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return destFile
    }

    /**
     * 保存图片到相册
     */
    @Throws(IOException::class)
    fun saveToGallery(context: Context, bitmap: Bitmap) : Boolean {
        val filename = "${System.currentTimeMillis()}.jpg"
        var fos: OutputStream? = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            context.contentResolver?.also { resolver ->
                val contentValues = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
                    put(MediaStore.MediaColumns.MIME_TYPE, "image/jpg")
                    put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                }
                // A null resolver, insert result or stream leaves fos null.
                val imageUri: Uri? = resolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    contentValues
                )
                fos = imageUri?.let {
                    resolver.openOutputStream(it)
                }
            }
        } else {
            val imagesDir = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES
            )
            val image = File(imagesDir, filename)
            // A FileNotFoundException here propagates as the declared IOException.
            fos = FileOutputStream(image)
        }

        // use closes the stream; when fos is null nothing is written, yet true is still returned.
        fos?.use {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
        }
        return true
    }

}
