/*
 * Keeps a device and a topic JSON object for its screen, plus a searcher and a socket client that
 * are each created on first use. release clears both objects and stops both helpers. Most public
 * methods are aliases that only store an object or call the real method. Socket events reach the
 * listener only when it also implements VitalSignListener; otherwise they are dropped.
 */
package common.app.core.base.mvp.presenter;

import android.content.Context;

import com.dalsatec.bed.utils.MyMDNS;

import org.json.JSONArray;
import org.json.JSONObject;

import app.sytatec.socket.BedSocketClient;
import app.sytatec.socket.RmCallback;
import app.util.SpUtils;
import common.nurse.app.core.ui.bed.view.DeviceDataListener;
import lib.health.app.base.ui.bed.vital.VitalSignListener;
import util.ToastUtils2;
import we.c_2;

/**
 * Holds the bed device a control screen works with: the device entry picked from the found
 * devices (screens call it bindDevice, connect, connectDevice, selectDevice or setDevice), the
 * real-time topic entry, and its release when the screen closes.
 * <p>
 * updateDeviceInfo searches the local network for beds (mDNS, as the binding screens do) and hands
 * the beds found to the listener; a search that fails shows its reason. requestRealTimeData opens
 * the bed's Wi-Fi socket at the stored "deviceip" and hands its live vital signs to a listener
 * that takes them (a VitalSignListener); a link that can't be made reaches it as onDeviceState(0).
 */
public class AlarmPresenter {

    public Context context;
    public DeviceDataListener listener;
    public JSONObject device;
    public JSONObject topic;
    public MyMDNS mdns;
    public BedSocketClient client;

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
        // The client and its callback are built on the first call only; later calls reconnect that
        // same client.
        if (client == null) {
            client = new BedSocketClient(context, new RmCallback() {
                @Override
                public void onStatus(int value) {
                    // The instanceof check lets a plain DeviceDataListener be used without
                    // receiving socket data.
                    if (listener instanceof VitalSignListener) {
                        ((VitalSignListener) listener).onDeviceState(value);
                    }
                }

                @Override
                public void onLeftRealTime(int heartRate, int breathRate, int twitch, int turnover) {
                    if (listener instanceof VitalSignListener) {
                        VitalSignListener vital = (VitalSignListener) listener;
                        // Each side carries four values, handed on through one setter per value.
                        vital.setLeftHeartRate(heartRate);
                        vital.setLeftBreathing(breathRate);
                        vital.setLeftFretting(twitch);
                        vital.setLeftTurnover(turnover);
                    }
                }

                @Override
                public void onRightRealTime(int heartRate, int breathRate, int twitch, int turnover) {
                    if (listener instanceof VitalSignListener) {
                        VitalSignListener vital = (VitalSignListener) listener;
                        vital.setRightHeartRate(heartRate);
                        vital.setRightBreathing(breathRate);
                        vital.setRightFretting(twitch);
                        vital.setRightTurnover(turnover);
                    }
                }

                @Override
                public void onClear(int side) {
                    // The side value is passed through as received.
                    if (listener instanceof VitalSignListener) {
                        ((VitalSignListener) listener).resetBedValues(side);
                    }
                }

                // The remaining socket callbacks do nothing here.
                @Override
                public void onSytaTec(int elapsedSeconds, int light) {
                }

                @Override
                public void onRmState(int rmStart, String rmPatternId, int currentStep, int timeDuring) {
                }

                @Override
                public void onMassageStrength(int onoff, int currentStrength) {
                }

                @Override
                public void onPressure(int pressure) {
                }

                @Override
                public void log(String msg) {
                }
            });
        }
        // The address is read from SpUtils on every call, so a newly stored ip is used on the next
        // connect. It is empty text if none was stored.
        client.connect((String) SpUtils.get(context, "deviceip", ""));
    }

    public void loadRealtimeData() {
        requestRealTimeData();
    }

    public void updateDeviceInfo() {
        if (mdns == null) {
            // One searcher is kept so that release can stop the same discovery.
            mdns = new MyMDNS(context);
        }
        // Each call starts a new search on the same MyMDNS, and its outcomes come back through the
        // c_2 callback below.
        mdns.searchDevices("_easylink._tcp.local.", new c_2() {
            @Override
            public void a(int state, JSONArray devices) {
                // The devices array goes to the listener as received; state is not read.
                listener.bindDeviceFromList(devices);
            }

            @Override
            public void b(int state, String reason) {
                // Only the reason text is shown; state is not read.
                ToastUtils2.show(context, reason);
            }
        });
    }

    public void refreshDeviceInfo() {
        updateDeviceInfo();
    }

    public void release() {
        // After release, getDevice returns null.
        device = null;
        topic = null;
        if (mdns != null) {
            // stopDiscovery gets an empty c_2, so its outcome is not acted on.
            mdns.stopDiscovery(new c_2() {
            });
        }
        if (client != null) {
            // The client object is kept after disconnecting, so a later requestRealTimeData
            // reconnects it with the same callback.
            client.disconnect();
        }
    }

    public void stop() {
        release();
    }

    public void disconnect() {
        release();
    }
}
