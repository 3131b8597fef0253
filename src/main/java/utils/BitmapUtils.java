/*
 * One helper that writes a bitmap to a file as a full-quality JPEG.
 */
package utils;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Saving bitmaps to files.
 */
public final class BitmapUtils {

    private BitmapUtils() {
    }

    /** Writes bitmap as a JPEG to path (making its folder); false when there is no bitmap or the write fails. */
    public static boolean saveBitmap(Bitmap bitmap, String path) {
        if (bitmap == null) {
            return false;
        }
        File file = new File(path);
        if (file.getParentFile() != null) {
            // The result of mkdirs is not checked. A folder that could not be made shows up as the
            // stream failing, which returns false.
            file.getParentFile().mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 is the top JPEG setting, and try-with-resources closes the stream on
            // every path.
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (Exception e) {
            return false;
        }
    }
}
