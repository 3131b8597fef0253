/*
 * Reads the byte count either from a content provider's OpenableColumns.SIZE column or from a file
 * on disk. It then divides by powers of 1024 for the requested unit. A path that is null,
 * unreadable or not a file leaves the count at zero.
 */
package fileutils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;

/**
 * Size of a picked file, in the unit asked for: 1 bytes, 2 KB, 3 MB, 4 GB (1024 steps).
 */
public class FileSizeUtils {

    public static final int SIZE_TYPE_B = 1;
    public static final int SIZE_TYPE_KB = 2;
    public static final int SIZE_TYPE_MB = 3;
    public static final int SIZE_TYPE_GB = 4;

    /**
     * The size of the file at path (a file path or a content:// address) in sizeType units; 0 when
     * it cannot be read.
     */
    public static double getFileSize(Context context, String path, int sizeType) {
        long bytes = 0;
        if (path != null) {
            if (path.startsWith("content://")) {
                Cursor cursor = null;
                try {
                    cursor = context.getContentResolver().query(Uri.parse(path),
                            new String[]{OpenableColumns.SIZE}, null, null, null);
                    // A provider may return no row or a null size; both leave the count at 0.
                    if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                        bytes = cursor.getLong(0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Closing in finally releases the cursor even when the query throws.
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            } else {
                File file = new File(path);
                // isFile rejects directories and missing paths, whose length would not be a file
                // size.
                if (file.isFile()) {
                    bytes = file.length();
                }
            }
        }
        switch (sizeType) {
            case SIZE_TYPE_KB:
                // Dividing by a double keeps fractions: 1536 bytes give 1.5 KB.
                return bytes / 1024.0;
            case SIZE_TYPE_MB:
                return bytes / (1024.0 * 1024.0);
            case SIZE_TYPE_GB:
                return bytes / (1024.0 * 1024.0 * 1024.0);
            // SIZE_TYPE_B and any unknown type return the raw byte count.
            default:
                return bytes;
        }
    }
}
