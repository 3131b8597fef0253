/*
 * Every method has an empty default, so an implementer overrides only the form of fix it uses.
 * onLocationUpdated simply relays to the g.a.a.a.a overload.
 */
package com.nurse.app.core.ui.view.support;

import app.location.core.model.LocationInfo;

/**
 * Receives location fixes for screens that load nearby content. Fixes arrive as
 * {@link #onLocationUpdated} (handed on to {@link #onLocationReceived}); the home page takes them
 * as {@link LocationInfo}.
 */
public interface LocationCallback {

    default void onLocationUpdated(g.a.a.a.a location) {
        onLocationReceived(location);
    }

    default void onLocationReceived(g.a.a.a.a location) {
    }

    default void onLocationReceived(LocationInfo location) {
    }
}
