package storage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * App folders for photos and files, and saving a bitmap into one of them. The folders are the app's
 * own external files folders (no storage permission needed), falling back to internal storage
 * when external storage is not available; they are created on first use.
 */
public final class FileUtil {

    private FileUtil() {
    }

    /**
     * Returns the path even when mkdirs fails; a later write into it then fails and reports there.
     */
    private static String ensure(File dir) {
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /**
     * getExternalFilesDir gives null when shared storage is unavailable. The internal fallback
     * keeps the same subfolder name, and a null type means the root files folder.
     */
    private static File externalOrInternal(Context context, String type) {
        File dir = context.getExternalFilesDir(type);
        if (dir == null) {
            dir = type == null ? context.getFilesDir() : new File(context.getFilesDir(), type);
        }
        return dir;
    }

    /** Root of the app's files folder. */
    public static String getAppPath(Context context) {
        return ensure(externalOrInternal(context, null));
    }

    /** Folder for the photos the app takes and uploads. */
    public static String getImageDir(Context context) {
        return ensure(externalOrInternal(context, Environment.DIRECTORY_PICTURES));
    }

    /** Folder for files the app stores (documents, downloads). */
    public static String getStorageDir(Context context) {
        return ensure(externalOrInternal(context, Environment.DIRECTORY_DOCUMENTS));
    }

    /** Folder for images the user saves (e.g. a signature). */
    public static String getSaveDir(Context context) {
        // A "save" subfolder of the pictures folder, so saved images stay apart from taken photos.
        return ensure(new File(externalOrInternal(context, Environment.DIRECTORY_PICTURES), "save"));
    }

    /** Cache folder for temporary images. */
    public static String getImageCacheDir(Context context) {
        // The system may clear cache folders, so only temporary images belong here.
        File base = context.getExternalCacheDir();
        if (base == null) {
            base = context.getCacheDir();
        }
        return ensure(new File(base, "images"));
    }

    /**
     * Writes {@code bitmap} to {@code dir/name} (PNG when the name ends in ".png", else JPEG at full
     * quality) and returns the file's path, or "" when it cannot be written.
     */
    public static String saveBitmap(Bitmap bitmap, String dir, String name) {
        if (bitmap == null) {
            return "";
        }
        File folder = new File(dir);
        // Created here too, since dir can be any path, not only one from the getters above.
        if (!folder.exists()) {
            folder.mkdirs();
        }
        File file = new File(folder, name);
        // The extension check ignores case ("a.PNG" is PNG). Every other name, ".webp" included,
        // is written as JPEG.
        Bitmap.CompressFormat format = name.toLowerCase().endsWith(".png")
                ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        // An existing file of that name is overwritten. try-with-resources closes the stream on
        // every path.
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG ignores the quality value; for JPEG, 100 means the least compression.
            bitmap.compress(format, 100, out);
            out.flush();
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            // Callers tell failure by the empty string, never by null.
            return "";
        }
    }

    /** Decodes the image file at {@code imagePath} and saves it as {@link #saveBitmap(Bitmap, String, String)} does. */
    public static String saveBitmap(String imagePath, String dir, String name) {
        if (imagePath == null || imagePath.isEmpty()) {
            return "";
        }
        // decodeFile yields null for an unreadable or non-image file, which the overload turns
        // into "".
        return saveBitmap(BitmapFactory.decodeFile(imagePath), dir, name);
    }

    public static String saveImage(Bitmap bitmap, String dir, String name) {
        return saveBitmap(bitmap, dir, name);
    }

    public static String saveImage(String imagePath, String dir, String name) {
        return saveBitmap(imagePath, dir, name);
    }
}
