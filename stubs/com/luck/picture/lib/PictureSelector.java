/*
 * Stand-in for PictureSelector (com.luck.picture.lib): entry point of the older API, whose gallery result comes back through onActivityResult.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.basic.MediaViewer;
import com.luck.picture.lib.basic.PictureSelectionConfig;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * Opens the gallery for an Activity, reads its result, and shows picked media.
 */
public class PictureSelector {
    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /** chooseMode is PictureMimeType.ofImage() and the like. */
    public PictureSelectionModel openGallery(int chooseMode) {
        return com.luck.picture.lib.basic.PictureSelector.create(activity).openGallery(chooseMode);
    }

    /** The items picked, read from the Intent given to onActivityResult. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        return PictureSelectionConfig.getInstance().readResult(null, data);
    }

    public void externalPicturePreview(int position, List<LocalMedia> medias) {
        // This shows only the item at position, in a system viewer; the library opens its own
        // preview screen, which pages through all of medias.
        LocalMedia media = medias.get(position);
        MediaViewer.view(activity, media.getPath(), media.getMimeType() != null ? media.getMimeType() : "image/*");
    }

    public void externalPictureVideo(String path) {
        MediaViewer.view(activity, path, "video/*");
    }

    public void externalPictureAudio(String path) {
        MediaViewer.view(activity, path, "audio/*");
    }
}
