/*
 * Turns Base64 text into a Bitmap; malformed Base64 throws IllegalArgumentException, while bytes
 * that are not a decodable image give null.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

public class Base64BitmapUtils {
    public static Bitmap decodeBase64Bitmap(String header) {
        byte[] imageBytes = Base64.decode(header, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
    }
}
