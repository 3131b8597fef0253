/*
 * Stand-in for PictureSelector (com.luck.picture.lib): request code, selection mode and media type constants.
 */
package com.luck.picture.lib.config;

/**
 * Constants shared by the selector and its callers.
 */
public final class PictureConfig {
    /** Request code the gallery result comes back under. */
    public static final int CHOOSE_REQUEST = 188;
    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_AUDIO = 3;

    private PictureConfig() {
    }
}
