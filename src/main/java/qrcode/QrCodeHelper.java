package qrcode;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/** Draws QR codes (e.g. the rider's invitation link). */
public final class QrCodeHelper {

    private QrCodeHelper() {
    }

    /**
     * A {@code size}×{@code size} px QR code of {@code content}, black on white, with {@code logo}
     * (when given) in the middle at a fifth of the width; null when the content cannot be encoded.
     */
    public static Bitmap encode(String content, int size, Bitmap logo) {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // A centred logo hides modules, so the highest correction level, H, is used only when a
        // logo is drawn. Plain codes stay at M, which is less dense.
        hints.put(EncodeHintType.ERROR_CORRECTION, logo == null ? ErrorCorrectionLevel.M : ErrorCorrectionLevel.H);
        // Uses a one-module quiet zone instead of the writer's default of four, so the code fills
        // more of the bitmap.
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
        int[] pixels = new int[size * size];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                // Pixels are row-major: for size 300, pixel (x=5, y=2) lands at 2*300+5 = 605.
                pixels[y * size + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888);
        if (logo != null) {
            // A bitmap built from a pixel array is immutable and a Canvas needs a mutable one,
            // hence the copy.
            Bitmap mutable = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            // For size 500 the logo is 100×100, drawn at (200, 200).
            int logoSize = size / 5;
            Bitmap scaled = Bitmap.createScaledBitmap(logo, logoSize, logoSize, true);
            new Canvas(mutable).drawBitmap(scaled, (size - logoSize) / 2f, (size - logoSize) / 2f, null);
            return mutable;
        }
        return bitmap;
    }
}
