package app.nurse.common.lib.presenter.bed;

import android.content.Context;

import com.clj.fastble.exception.BleException;

import app.nurse.common.lib.ui.view.bed.WriteDeviceView;
import codec.ByteUtils;
import util.Logger2;

import java.util.Arrays;
import java.util.Locale;

/**
 * Gives a bed the Wi-Fi it is to join by writing the network name and password to it over
 * Bluetooth, and loads the bed's details for the screen.
 * <p>
 * The app's Api classes hold no request for a bed's details by device id, so loadDeviceInfo sends
 * nothing and the view is not called.
 */
public class WriteDevicePresenter {

    public static final String UUID_SERVICE = "d973f2e0-b19e-11e2-9e96-0800200c9a66";
    public static final String UUID_WRITE = "d973f2e2-b19e-11e2-9e96-0800200c9a66";

    public Context context;
    public WriteDeviceView view;

    public WriteDevicePresenter(Context context, WriteDeviceView view) {
        this.context = context;
        this.view = view;
    }

    public void loadDeviceInfo(String deviceId) {
    }

    /**
     * Sends 0D0A, the hex of "ssid:&lt;name&gt;pwd:&lt;password&gt;", then 0A0D, in writes of at
     * most 20 bytes.
     */
    public void writeWifi(g.g.a.d.b bleDevice, String wifiName, String wifiPassword, String deviceId, int bedType) {
        String frame = ("0D0A" + ByteUtils.stringToHex("ssid:" + wifiName + "pwd:" + wifiPassword) + "0A0D")
                .toUpperCase(Locale.getDefault());
        byte[] data = ByteUtils.hexToBytes(frame);
        for (int i = 0; i < data.length; i += 20) {
            byte[] chunk = Arrays.copyOfRange(data, i, Math.min(i + 20, data.length));
            g.g.a.a.j().C(bleDevice, UUID_SERVICE, UUID_WRITE, chunk, new g.g.a.c.k() {
                @Override
                public void f(int current, int total, byte[] justWrite) {
                    Logger2.debug("write success, current: " + current + " total: " + total);
                }

                @Override
                public void e(BleException exception) {
                    Logger2.error(exception.toString());
                }
            });
        }
    }
}
