/*
 * onCreate inflates the guide overlay, hidden, and adds it as the last child of the window's
 * content view. startGuide copies the page list and shows page 0 after delayMillis. Each tap on
 * the overlay inflates the next page into the container. Once the index passes the end, a done
 * flag is saved for that activity class and the listener runs. guideShowing stops a second start
 * while a guide is running, and the permission methods work apart from the guide.
 */
package com.dalsatec.android.personnurse.activity;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.dalsatec.android.swipe.childrennurse.R;

import common.core.app.base.util.PreferenceHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * A screen that shows its guide pages over the content the first time it opens: each page covers
 * the screen until the user taps it, then the next one follows, and the listener hears when the
 * last one is gone (at once when the guide was already seen). It also asks for the location,
 * camera and Bluetooth permissions the bed-binding screens need.
 */
public class GuideTipActivity extends BaseActivity {

    /**
     * Told when the guide has finished, or right away when there is no guide left to show.
     */
    public interface OnGuideFinishedListener {
        void onFinished();
    }

    /**
     * One request code per permission group, so the permission result can be told apart by group.
     */
    public static final int REQUEST_LOCATION = 101;
    public static final int REQUEST_CAMERA = 102;
    public static final int REQUEST_BLUETOOTH = 103;

    /** The overlay that holds the guide page and the agree text. */
    public View guideLayout;
    public FrameLayout guideContainer;
    public TextView tv_argee;

    public OnGuideFinishedListener listener;
    /**
     * Read when startGuide posts its runnable, so setDelayMillis must come before startGuide to
     * take effect.
     */
    public long delayMillis = 0;
    /**
     * True from the moment a guide starts until the tap after its last page.
     */
    public boolean guideShowing = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewGroup content = findViewById(android.R.id.content);
        // Inflated with attachToRoot false and then added, so the overlay becomes the content
        // view's last child and is drawn above the page.
        guideLayout = LayoutInflater.from(this).inflate(R.layout.guide_tip_layout, content, false);
        guideLayout.setVisibility(View.GONE);
        content.addView(guideLayout);
        guideContainer = guideLayout.findViewById(R.id.fl_guide_container);
        tv_argee = guideLayout.findViewById(R.id.tv_argee);
    }

    public void setListener(OnGuideFinishedListener listener) {
        this.listener = listener;
    }

    public void setDelayMillis(long delayMillis) {
        this.delayMillis = delayMillis;
    }

    /**
     * Shows the pages once per screen; a screen that has shown its guide goes straight on to the
     * listener.
     */
    public void startGuide(Activity activity, ArrayList<Integer> pageLayouts) {
        if (guideShowing) {
            return;
        }
        // The flag is keyed by the class of the activity passed in, so every instance of one
        // screen class shares a single flag.
        final String key = "guide_" + activity.getClass().getName();
        // A null or empty list, or a flag already at 1, calls the listener at once and never
        // touches the overlay.
        if (pageLayouts == null || pageLayouts.isEmpty()
                || PreferenceHelper.getInstance(activity).getInt(key, 0) == 1) {
            finishGuide();
            return;
        }
        guideShowing = true;
        // Copied so that later changes to the caller's list do not affect the running guide.
        final ArrayList<Integer> pages = new ArrayList<>(pageLayouts);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // If the screen is closing when the delay ends, no page is shown.
                if (isFinishing()) {
                    return;
                }
                showPage(pages, 0, key);
            }
        }, delayMillis);
    }

    public void showPage(final ArrayList<Integer> pages, final int index, final String key) {
        // Reached through the tap on the last page: with three pages, the tap on index 2 calls
        // index 3, which saves 1, hides and empties the overlay, clears guideShowing and notifies
        // the listener.
        if (index >= pages.size()) {
            PreferenceHelper.getInstance(this).putInt(key, 1);
            guideLayout.setVisibility(View.GONE);
            guideContainer.removeAllViews();
            guideShowing = false;
            finishGuide();
            return;
        }
        // The previous page is removed so that only one page is in the container at a time.
        guideContainer.removeAllViews();
        LayoutInflater.from(this).inflate(pages.get(index), guideContainer, true);
        guideLayout.setVisibility(View.VISIBLE);
        // bringToFront keeps the overlay above views that were added to the content after
        // onCreate.
        guideLayout.bringToFront();
        // The listener is replaced for each page so that it carries the next index; a tap anywhere
        // on the overlay advances the guide.
        guideLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPage(pages, index + 1, key);
            }
        });
    }

    public void finishGuide() {
        if (listener != null) {
            listener.onFinished();
        }
    }

    public boolean isPermissionGranted(String permission) {
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public void requestLocationPermissions() {
        requestMissing(new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_LOCATION);
    }

    public void requestCameraPermission() {
        requestMissing(new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
    }

    public void requestBluetoothPermissions() {
        requestMissing(new String[]{Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_ADMIN}, REQUEST_BLUETOOTH);
    }

    /**
     * Asks only for the permissions not yet granted.
     */
    public void requestMissing(String[] permissions, int requestCode) {
        // Each permission is checked separately; when all are granted, no request is made and no
        // permission result follows.
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (!isPermissionGranted(permission)) {
                missing.add(permission);
            }
        }
        if (!missing.isEmpty()) {
            ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), requestCode);
        }
    }
}
