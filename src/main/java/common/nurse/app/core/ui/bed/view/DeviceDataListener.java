/*
 * Passes a found-device list down a chain of default methods, so that a call made under any of
 * seven names reaches the screen's own override.
 */
package common.nurse.app.core.ui.bed.view;

import org.json.JSONArray;

/**
 * Receives the list of beds found for the user (JSON objects carrying "Devicename"), from which
 * the screen picks the bound one. The bed screens implement it under several names, so the call
 * hands on to the next name until the screen's own implementation runs.
 */
public interface DeviceDataListener {

    /**
     * The chain runs bindDeviceFromList, onDeviceListLoaded, findBoundDevice,
     * onDeviceListReceived, setDeviceList, onTopicList, onDeviceList. A screen should override
     * exactly one of them, because an earlier override hides the later ones. With no override the
     * list is dropped at onDeviceList.
     */
    default void bindDeviceFromList(JSONArray devices) {
        onDeviceListLoaded(devices);
    }

    default void onDeviceListLoaded(JSONArray devices) {
        findBoundDevice(devices);
    }

    default void findBoundDevice(JSONArray devices) {
        onDeviceListReceived(devices);
    }

    default void onDeviceListReceived(JSONArray devices) {
        setDeviceList(devices);
    }

    default void setDeviceList(JSONArray devices) {
        onTopicList(devices);
    }

    default void onTopicList(JSONArray devices) {
        onDeviceList(devices);
    }

    default void onDeviceList(JSONArray devices) {
    }
}
