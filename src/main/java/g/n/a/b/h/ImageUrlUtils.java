/*
 * Static aliases for one URL rule, kept under several names so that callers using any of them
 * reach ImageUtils.toFullUrl.
 */
package g.n.a.b.h;

import app.util.ImageUtils;

/**
 * Turns image paths returned by the server into full image URLs. Every name below does the same
 * thing as {@link ImageUtils#toFullUrl(String)}: a value containing "http" is kept, a relative path
 * is put under the image host, and an empty, null or "null" value gives "".
 */
public final class ImageUrlUtils {

    /**
     * No instances; every member is static.
     */
    private ImageUrlUtils() {
    }

    /**
     * Each alias returns exactly what ImageUtils.toFullUrl returns for the same path, so any alias
     * can replace another.
     */
    public static String toFullUrl(String path) {
        return ImageUtils.toFullUrl(path);
    }

    public static String getFullUrl(String path) {
        return ImageUtils.toFullUrl(path);
    }

    public static String getImageUrl(String path) {
        return ImageUtils.toFullUrl(path);
    }

    public static String buildImageUrl(String path) {
        return ImageUtils.toFullUrl(path);
    }

    public static String toImageUrl(String path) {
        return ImageUtils.toFullUrl(path);
    }

    public static String resolveUrl(String path) {
        return ImageUtils.toFullUrl(path);
    }
}
