/*
 * init stores the context and activity, and setCallback stores the receiver of fixes.
 * unbindLocationService drops only the callback and keeps the context, the activity and the
 * coordinates. latitude and longitude start as empty strings and are written by the owning screen,
 * not by this class.
 */
package com.dalsatec.android.old.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.nurse.app.core.ui.view.support.LocationCallback;

/**
 * Location for a screen that is not a {@code LocationActivity} (the large-print home fragment):
 * holds the last coordinates the screen formatted and the callback that receives fixes. Like
 * {@code LocationActivity}, it starts no location service of its own.
 */
public class LocationHelper {

    public String latitude = "";
    public String longitude = "";
    public Context context;
    public Activity activity;
    public LocationCallback callback;

    /**
     * Call this before the helper is used; until then context and activity are null.
     */
    public void init(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    public void setCallback(LocationCallback callback) {
        this.callback = callback;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void unbindLocationService() {
        // Call this when the screen goes away, so the helper no longer holds the callback.
        callback = null;
    }
}
