/*
 * Stand-in for PictureSelector (com.luck.picture.lib): entry point of the newer API.
 */
package com.luck.picture.lib.basic;

import android.app.Activity;

/**
 * Opens the gallery or a preview for an Activity.
 */
public class PictureSelector {
    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /** chooseMode is one of SelectMimeType.ofAll(), ofImage(), ofVideo(). */
    public PictureSelectionModel openGallery(int chooseMode) {
        return new PictureSelectionModel(activity, chooseMode);
    }

    public PictureSelectionPreviewModel openPreview() {
        return new PictureSelectionPreviewModel(activity);
    }
}
