/*
 * Holds one MDNS object built from the Context given at construction; searchDevices and
 * stopDiscovery pass the caller's callback straight to it, so starting and stopping go through the
 * same SDK object.
 */
package com.dalsatec.bed.utils;

import android.content.Context;

import io.fogcloud.sdk.mdns.api.MDNS;
import we.c_2;

/**
 * Finds provisioned beds on the local network through the FogCloud mDNS SDK.
 */
public class MyMDNS {

    private final MDNS mdns;

    public MyMDNS(Context context) {
        mdns = new MDNS(context);
    }

    /** Searches for devices announcing serviceName; found devices reach callback.a. */
    public void searchDevices(String serviceName, c_2 callback) {
        mdns.startSearchDevices(serviceName, callback);
    }

    /** Stops the search; callback.c reports that it stopped. */
    public void stopDiscovery(c_2 callback) {
        mdns.stopSearchDevices(callback);
    }
}
