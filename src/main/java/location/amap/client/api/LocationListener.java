/*
 * onLocationChanged forwards to onLocationReceived, which does nothing by default, so a listener
 * overriding neither ignores every fix.
 */
package location.amap.client.api;

import app.location.core.model.LocationInfo;

/**
 * Receives location fixes. Listeners implement it as {@link #onLocationChanged} or
 * {@link #onLocationReceived}.
 */
public interface LocationListener {

    default void onLocationChanged(LocationInfo location) {
        onLocationReceived(location);
    }

    default void onLocationReceived(LocationInfo location) {
    }
}
