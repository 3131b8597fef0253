/*
 * Stand-in for PictureSelector (com.luck.picture.lib): preview of picked media.
 */
package com.luck.picture.lib.basic;

import android.app.Activity;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

/**
 * Opens one of the given items in the system viewer.
 */
public class PictureSelectionPreviewModel {
    private final Activity activity;
    private ImageEngine imageEngine;

    PictureSelectionPreviewModel(Activity activity) {
        this.activity = activity;
    }

    public PictureSelectionPreviewModel setImageEngine(ImageEngine engine) {
        this.imageEngine = engine;
        return this;
    }

    /** Shows list[currentPosition]; isDisplayDelete has no effect in the system viewer. */
    public void startActivityPreview(int currentPosition, boolean isDisplayDelete, ArrayList<LocalMedia> list) {
        LocalMedia media = list.get(currentPosition);
        // Only this one item opens, in the system viewer, unlike PictureSelector's own swipeable
        // preview of the list.
        MediaViewer.view(activity, media.getPath(), media.getMimeType());
    }
}
