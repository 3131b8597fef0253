/*
 * One eager instance holds no state; both methods walk the internal cache folder and, when
 * present, the external one. Sizes are summed recursively and formatted once; clearing empties the
 * folders but keeps them.
 */
package app.navigation;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;

/**
 * The app's cache on the settings screen: its size, counted over the internal and external cache
 * folders and written with a unit ("512byte", "12.34KB", "1.50MB", "1.02GB"), and clearing both
 * folders.
 */
public class CacheManager {

    private static final CacheManager instance = new CacheManager();

    public static CacheManager getInstance() {
        return instance;
    }

    public String getCacheSize(Context context) {
        // getExternalCacheDir can be null when external storage is unavailable; folderSize counts
        // that as 0.
        long size = folderSize(context.getCacheDir()) + folderSize(context.getExternalCacheDir());
        return formatSize(size);
    }

    public void clearCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long folderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles gives null on an I/O error, and that folder then adds nothing.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += folderSize(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                // A subfolder is emptied first because File.delete fails on a folder that still
                // has entries.
                deleteContents(child);
            }
            child.delete();
        }
    }

    /**
     * Each unit is taken once the value reaches 1 of it: 1023 bytes give "1023byte", 1024 give
     * "1.00KB", and 1572864 give "1.50MB".
     */
    private static String formatSize(long bytes) {
        double kb = bytes / 1024.0;
        if (kb < 1) {
            return bytes + "byte";
        }
        double mb = kb / 1024.0;
        if (mb < 1) {
            return scale(kb) + "KB";
        }
        double gb = mb / 1024.0;
        if (gb < 1) {
            return scale(mb) + "MB";
        }
        return scale(gb) + "GB";
    }

    private static String scale(double value) {
        // Going through Double.toString rounds the printed digits: 1.005 gives 1.01, where the
        // double's exact binary value would round to 1.00.
        return new BigDecimal(Double.toString(value)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
