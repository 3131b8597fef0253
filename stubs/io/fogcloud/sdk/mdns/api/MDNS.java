/*
 * Stand-in for the FogCloud mDNS SDK, which finds provisioned devices on the local network.
 * There is no mDNS browser behind it: a search reports failure through b and finds nothing, and
 * stopping succeeds through c, as nothing is running.
 */
package io.fogcloud.sdk.mdns.api;

import android.content.Context;

import we.c_2;

/**
 * Searches the local network for devices that announce the given mDNS service.
 */
public class MDNS {

    public MDNS(Context context) {
    }

    public void startSearchDevices(String serviceName, c_2 callback) {
        if (callback != null) {
            callback.b(-1, "mDNS search is not available");
        }
    }

    public void stopSearchDevices(c_2 callback) {
        if (callback != null) {
            callback.c(0, "stopped");
        }
    }
}
