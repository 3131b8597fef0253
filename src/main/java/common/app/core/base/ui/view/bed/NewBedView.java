/*
 * Only registerWifiReceiver must be implemented. Every other method has a default that does
 * nothing, returns an empty list, or forwards one name to the other, so a screen overrides just
 * the names it uses.
 */
package common.app.core.base.ui.view.bed;

import android.content.IntentFilter;

import com.dalsatec.android.personnurse.entity.bed.DeviceInfo;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * View of the new-bed binding screen driven by NewBedPresenter: the beds found on the network,
 * the bed chosen to bind (plainly, over Wi-Fi, or by device name), the device check result,
 * messages, and the Wi-Fi receiver the screen registers. The two binding screens name these
 * differently, so each callback hands on to the other name.
 */
public interface NewBedView {

    /**
     * NewBedPresenter calls this at the start of every search, with a filter for network-state
     * changes.
     */
    void registerWifiReceiver(IntentFilter intentFilter);

    /**
     * Forwarding goes one way only: overriding onDeviceListUpdate does not catch calls to
     * onBedListLoaded, which is the one NewBedPresenter calls.
     */
    default void onDeviceListUpdate(JSONArray beds) {
        onBedListLoaded(beds);
    }

    default void onBedListLoaded(JSONArray beds) {
    }

    /**
     * The beds the screen holds; screens keep them as getDeviceList or getCachedBeds.
     */
    default JSONArray getDeviceList() {
        return getCachedBeds();
    }

    default JSONArray getCachedBeds() {
        // A new empty array on each call, so a screen that overrides neither method gets an empty
        // list, never null.
        return new JSONArray();
    }

    default void onBindClick(JSONObject bed) {
        onBindRequest(bed);
    }

    default void onBindRequest(JSONObject bed) {
    }

    /**
     * No other name forwards to this one, so it must be overridden and called under this name.
     */
    default void onWifiBindRequest(JSONObject bed) {
    }

    default void onRelationClick(JSONObject bed) {
        onDeviceNameSelected(bed);
    }

    default void onDeviceNameSelected(JSONObject bed) {
    }

    default void setWifiPassword(String wifiPassword) {
    }

    default void onDeviceChecked(DeviceInfo deviceInfo) {
    }

    default void onMessage(String message) {
    }
}
