package common.app.core.base.mvp.presenter;

import android.content.Context;

import org.json.JSONObject;

import common.nurse.app.core.ui.bed.view.DeviceDataListener;

/**
 * Holds the bed device a control screen works with: the device entry picked from the found
 * devices (screens call it bindDevice, connect, connectDevice, selectDevice or setDevice), the
 * real-time topic entry, and its release when the screen closes.
 * <p>
 * The app has no client for the bed's local network or real-time channel, so no device list,
 * device info or real-time data is ever delivered to the listener; the requests for them do
 * nothing.
 */
public class AlarmPresenter {

    public Context context;
    public DeviceDataListener listener;
    public JSONObject device;
    public JSONObject topic;

    public AlarmPresenter(Context context, DeviceDataListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setDevice(JSONObject device) {
        this.device = device;
    }

    public void bindDevice(JSONObject device) {
        setDevice(device);
    }

    public void connect(JSONObject device) {
        setDevice(device);
    }

    public void connectDevice(JSONObject device) {
        setDevice(device);
    }

    public void selectDevice(JSONObject device) {
        setDevice(device);
    }

    public JSONObject getDevice() {
        return device;
    }

    public void setTopic(JSONObject topic) {
        this.topic = topic;
    }

    public void setBedData(JSONObject bed) {
        setTopic(bed);
    }

    public void requestRealTimeData() {
    }

    public void loadRealtimeData() {
        requestRealTimeData();
    }

    public void updateDeviceInfo() {
    }

    public void refreshDeviceInfo() {
        updateDeviceInfo();
    }

    public void release() {
        device = null;
        topic = null;
    }

    public void stop() {
        release();
    }

    public void disconnect() {
        release();
    }
}
