/*
 * Stand-in for PictureSelector (com.luck.picture.lib): the options of one gallery opening, set by chained calls, then forResult opens it.
 */
package com.luck.picture.lib.basic;

import android.app.Activity;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

/**
 * Gallery options. The picking is done by the system picker: forResult(requestCode) delivers its
 * result to the Activity (read it with PictureSelector.obtainMultipleResult), forResult(listener)
 * delivers the picked items to the listener. Both names of the older API (maxSelectNum, ...) and
 * of the newer one (setMaxSelectNum, ...) are kept, as callers use both.
 */
public class PictureSelectionModel {
    private final Activity activity;
    private final PictureSelectionConfig config;

    PictureSelectionModel(Activity activity, int chooseMode) {
        this.activity = activity;
        this.config = new PictureSelectionConfig(chooseMode);
    }

    public PictureSelectionModel setImageEngine(ImageEngine engine) {
        config.imageEngine = engine;
        return this;
    }

    public PictureSelectionModel setMaxSelectNum(int maxSelectNum) {
        config.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel setMinSelectNum(int minSelectNum) {
        config.minSelectNum = minSelectNum;
        return this;
    }

    public PictureSelectionModel setImageSpanCount(int imageSpanCount) {
        config.imageSpanCount = imageSpanCount;
        return this;
    }

    public PictureSelectionModel setSelectionMode(int selectionMode) {
        config.selectionMode = selectionMode;
        return this;
    }

    /** Kept for the camera permission requests of the selector's own UI; the system picker makes none. */
    public PictureSelectionModel setPermissionsInterceptListener(OnPermissionsInterceptListener listener) {
        config.permissionsInterceptListener = listener;
        return this;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        return setMaxSelectNum(maxSelectNum);
    }

    public PictureSelectionModel minSelectNum(int minSelectNum) {
        return setMinSelectNum(minSelectNum);
    }

    public PictureSelectionModel imageSpanCount(int imageSpanCount) {
        return setImageSpanCount(imageSpanCount);
    }

    public PictureSelectionModel selectionMode(int selectionMode) {
        return setSelectionMode(selectionMode);
    }

    /** Opens the picker; its result comes to the Activity's onActivityResult under requestCode. */
    public void forResult(int requestCode) {
        PictureSelectionConfig.setInstance(config);
        // This starts the system picker under requestCode, where the library starts its own
        // gallery Activity.
        activity.startActivityForResult(config.createPickIntent(), requestCode);
    }

    /** Opens the picker; the picked items go to listener.onResult, a cancel to onCancel. */
    public void forResult(OnResultCallbackListener<?> listener) {
        PictureSelectionConfig.setInstance(config);
        PictureResultFragment.start(activity, config, listener);
    }
}
