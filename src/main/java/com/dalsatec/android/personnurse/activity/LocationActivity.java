/*
 * Base activity that keeps the latest position as two strings and stores one location callback of
 * each kind for its subclasses. Its onCreate finishes the base setup before it hands over to
 * initServices. A subclass can therefore start its services on an activity that is already
 * created, and then register through the matching setCallback overload.
 */
package com.dalsatec.android.personnurse.activity;

import android.os.Bundle;

import com.lorlerex.activity.BaseActivity;
import com.nurse.app.core.ui.view.support.LocationCallback;

import location.amap.client.api.LocationListener;

/**
 * Base of the screens that show or use the user's location. A screen registers itself with
 * setCallback to receive location fixes. The app has no location provider it can reach, so no fix
 * is delivered; the screens load their content without one after their own timeout.
 * initServices runs during onCreate for subclasses to start their own services.
 */
public class LocationActivity extends BaseActivity {

    /** The last fix (six decimals), "" until one arrives; the screens send it with their requests. */
    public String latitude = "";
    public String longitude = "";

    private LocationCallback locationCallback;
    private LocationListener locationListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so overrides of initServices see a fully created base
        // activity.
        initServices();
    }

    /** Starts the screen's services; subclasses extend it. */
    public void initServices() {
    }

    /**
     * Replaces any earlier callback, so the most recent call wins.
     */
    public void setCallback(LocationCallback callback) {
        this.locationCallback = callback;
    }

    /**
     * Java picks the overload from the argument's static type, so a bare null literal needs a cast
     * to choose between the two.
     */
    public void setCallback(LocationListener listener) {
        this.locationListener = listener;
    }
}
