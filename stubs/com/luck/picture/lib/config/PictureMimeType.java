/*
 * Stand-in for PictureSelector (com.luck.picture.lib): helpers that classify a MIME type string.
 */
package com.luck.picture.lib.config;

/**
 * Chooser mode constants of the older API and MIME type checks.
 */
public final class PictureMimeType {
    private PictureMimeType() {
    }

    /** Chooser mode for images (older API name of SelectMimeType.ofImage()). */
    public static int ofImage() {
        return SelectMimeType.TYPE_IMAGE;
    }

    /** PictureConfig.TYPE_VIDEO, TYPE_AUDIO or TYPE_IMAGE for the MIME type (images by default). */
    public static int getMimeType(String mimeType) {
        if (mimeType != null && mimeType.startsWith("video")) {
            return PictureConfig.TYPE_VIDEO;
        }
        if (mimeType != null && mimeType.startsWith("audio")) {
            return PictureConfig.TYPE_AUDIO;
        }
        return PictureConfig.TYPE_IMAGE;
    }

    /** Older API name of getMimeType: 2 for video, 3 for audio, 1 otherwise. */
    public static int pictureToVideo(String pictureType) {
        return getMimeType(pictureType);
    }

    public static boolean isHasImage(String mimeType) {
        return mimeType != null && mimeType.startsWith("image");
    }

    public static boolean isHasVideo(String mimeType) {
        return mimeType != null && mimeType.startsWith("video");
    }

    public static boolean isHasAudio(String mimeType) {
        return mimeType != null && mimeType.startsWith("audio");
    }
}
