/*
 * Device lookup and Wi-Fi writing are independent of each other. loadDeviceInfo asks the server
 * for the bed and passes its DeviceInfo to the view. writeWifi encodes the credentials into one
 * byte frame and sends it to the device's write characteristic. The Bluetooth writes go one at a
 * time: each chunk is sent only after the previous one reports success, by recursion through the
 * write callback, so chunks arrive in order and never overlap.
 */
package app.nurse.common.lib.presenter.bed;

import android.content.Context;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.dalsatec.android.personnurse.data.bed.GetDeviceByIdRsp;
import com.lzy.okgo.model.Response;

import app.bed2.BedApi;
import app.network.BasePresenter;
import app.network.JsonCallback;
import app.nurse.common.lib.ui.view.bed.WriteDeviceView;
import codec.ByteUtils;
import util.Logger2;
import util.ToastUtils2;

import java.util.Arrays;
import java.util.Locale;

/**
 * Gives a bed the Wi-Fi it is to join by writing the network name and password to it over
 * Bluetooth, and loads the bed's details for the screen; a refused lookup shows the server's
 * message.
 */
public class WriteDevicePresenter extends BasePresenter {

    /**
     * The GATT service and the characteristic inside it that receive the frame.
     */
    public static final String UUID_SERVICE = "d973f2e0-b19e-11e2-9e96-0800200c9a66";
    public static final String UUID_WRITE = "d973f2e2-b19e-11e2-9e96-0800200c9a66";

    public Context context;
    public WriteDeviceView view;

    public WriteDevicePresenter(Context context, WriteDeviceView view) {
        this.context = context;
        this.view = view;
    }

    public void loadDeviceInfo(String deviceId) {
        try {
            new BedApi().getDeviceById(deviceId, new JsonCallback(GetDeviceByIdRsp.class) {
                @Override
                public void onSuccess(Response response) {
                    if (isSuccess(response)) {
                        view.showDeviceInfo(((GetDeviceByIdRsp) response.body()).getData());
                    } else {
                        dispatchMessage(response, message -> ToastUtils2.show(context, message));
                    }
                }
            });
        } catch (Exception e) {
            // An exception thrown while starting the request is only printed; the view is not
            // told.
            e.printStackTrace();
        }
    }

    /**
     * Sends 0D0A, the hex of "ssid:&lt;name&gt;pwd:&lt;password&gt;", then 0A0D, in writes of at
     * most 20 bytes.
     */
    public void writeWifi(BleDevice bleDevice, String wifiName, String wifiPassword, String deviceId, int bedType) {
        // Upper-casing touches only the hex digits, because the credentials are already
        // hex-encoded by this point.
        String frame = ("0D0A" + ByteUtils.stringToHex("ssid:" + wifiName + "pwd:" + wifiPassword) + "0A0D")
                .toUpperCase(Locale.getDefault());
        byte[] data = ByteUtils.hexToBytes(frame);
        writeChunk(bleDevice, data, 0);
    }

    private void writeChunk(BleDevice bleDevice, byte[] data, int offset) {
        // Ends the chain once the offset reaches the end; an empty frame sends nothing at all.
        if (offset >= data.length) {
            return;
        }
        // Example: a 45-byte frame goes as bytes 0–19, then 20–39, then 40–44; the last chunk is
        // only as long as what is left.
        byte[] chunk = Arrays.copyOfRange(data, offset, Math.min(offset + 20, data.length));
        BleManager.getInstance().write(bleDevice, UUID_SERVICE, UUID_WRITE, chunk, new BleWriteCallback() {
            @Override
            public void onWriteSuccess(int current, int total, byte[] justWrite) {
                Logger2.debug("write success, current: " + current + " total: " + total);
                writeChunk(bleDevice, data, offset + 20);
            }

            @Override
            public void onWriteFailure(BleException exception) {
                // A failed write is logged and the chain stops here, so the remaining chunks are
                // never sent and the caller is not told.
                Logger2.error(exception.toString());
            }
        });
    }
}
