/*
 * Turns a Bitmap into PNG bytes and decodes an image file at a reduced sample size. The sample
 * size comes from the memory size of an already loaded Bitmap, not from the file's own dimensions.
 * Both downsample wrappers fix the limit at 8,192,000 bytes and differ only in the pixel format
 * they ask for.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;

public class BitmapCompressor {

    public static byte[] toPngBytes(Bitmap bitmap, boolean recycle) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // PNG is lossless, so quality 100 does not change the output; recycling waits until
        // compress has copied the pixels into the stream.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        if (recycle)
            bitmap.recycle();
        byte[] byteArray = stream.toByteArray();
        try {
            stream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return byteArray;
    }

    public static Bitmap downsampleFile(Bitmap origin, String imagePath) {
        return decodeSampled(origin, imagePath, 1024 * 8000, false);
    }

    public static Bitmap downsampleFileWithConfig(Bitmap origin, String imagePath, boolean argb) {
        return decodeSampled(origin, imagePath, 1024 * 8000, argb);
    }

    public static Bitmap decodeSampled(Bitmap origin, String imagePath, int maxSize, boolean argb) {
        DebugLog.debugTagged("log", "bitmap原始图片内存大小：" + (origin.getAllocationByteCount()) / 1024 + "kb");
        BitmapFactory.Options options = new BitmapFactory.Options();
        if (argb) {
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        } else {
            options.inPreferredConfig = Bitmap.Config.RGB_565;//默认就是ARGB_8888
        }
        // This pass fills only outWidth and outHeight, which are used for the log line.
        options.inJustDecodeBounds = true;// 只读取图片尺寸，不读取像素
        BitmapFactory.decodeFile(imagePath, options);
        DebugLog.debugTagged("log", "原始图片的宽width：" + options.outWidth + "原始图片的高height：" + options.outHeight);

        options.inSampleSize = 1;//每次原始图片按多少张图的图片宽高压缩
        int sizeCompress = 2;
        // Doubles the sample, shrinking each side, until origin's size divided by its square fits
        // maxSize. With 40,960,000 bytes and maxSize 8,192,000, sample 2 gives 10,240,000, still
        // too large, and sample 4 gives 2,560,000 and stops.
        while (origin.getAllocationByteCount() / (options.inSampleSize * options.inSampleSize) > maxSize) {
            options.inSampleSize = sizeCompress;//每次原始图片按多少张图的图片宽高压缩
            DebugLog.debugTagged("inSampleSize", String.valueOf(sizeCompress));
            sizeCompress *= 2;
        }

        // Must be reset, or the second decode would again return no pixels.
        options.inJustDecodeBounds = false;
        final Bitmap result = BitmapFactory.decodeFile(imagePath, options);
        DebugLog.debugTagged("log", "压缩后图片的宽width：" + options.outWidth + "压缩后图片的高height：" + options.outHeight);
        DebugLog.debugTagged("log", "bitmap压缩后图片内存大小：" + (result.getByteCount()) / 1024 + "kb");
        return result;
    }
}
