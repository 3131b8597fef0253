/*
 * Turns touch events on the bed control screens into commands on a BedSocketClient, and passes
 * that client's link status to the BedControlView. Each button handler only picks a key, a single
 * set bit 1 << (n - 1) for button n, and hands the event to onButtonTouch. The connect calls all
 * read the stored address and hand it to the client, and release closes the link. Several handler
 * names share one bit, so buttons on different screens send the same command.
 */
package lib.nurse.app.common.device.control;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import app.shared.core.base.ui.list.callback.DataCallback;
import app.sytatec.socket.BedSocketClient;
import app.sytatec.socket.RmCallback;
import app.util.SpUtils;
import common.nurse.app.core.ui.bed.view.BedControlView;

/**
 * Sends the bed control screens' button presses to the bed over its Wi-Fi socket (the address the
 * screen stored as "deviceip" and "Port" from the bound bed): one handler per button of the
 * SytaTec screens. A press (ACTION_DOWN) sends the button's key, lifting or cancelling sends 0,
 * which stops the motion. Button N (function N or key N) is bit N-1 of the bed's key word, the
 * flags SendPackage frames (1 to 4 are the 1, 2, 4 and 8 that SytaTecPresenter sends for the leg
 * and back motions). A link that can't be made reaches the screen as onStatusChanged(0), and the
 * screens then show their reconnect tip instead of sending.
 */
public class DeviceController implements DataCallback {

    public Context context;
    public BedControlView view;
    /**
     * Created once in the constructor and used for every connect and command. release disconnects
     * it but does not replace it.
     */
    public BedSocketClient client;

    public DeviceController(Context context, BedControlView view) {
        this.context = context;
        this.view = view;
        // Only onStatus is acted on. The real-time, clear, massage, pressure, state and log
        // callbacks are empty, so this class ignores the data the bed sends back.
        client = new BedSocketClient(context, new RmCallback() {
            @Override
            public void onStatus(int value) {
                // The view is read through DeviceController.this at call time, so setting the
                // public view field to null stops status updates without removing the callback.
                if (DeviceController.this.view != null) {
                    DeviceController.this.view.onStatusChanged(value);
                }
            }

            @Override
            public void onSytaTec(int elapsedSeconds, int light) {
            }

            @Override
            public void onRmState(int rmStart, String rmPatternId, int currentStep, int timeDuring) {
            }

            @Override
            public void onRightRealTime(int heartRate, int breathRate, int twitch, int power) {
            }

            @Override
            public void onClear(int side) {
            }

            @Override
            public void onMassageStrength(int onoff, int currentStrength) {
            }

            @Override
            public void onPressure(int pressure) {
            }

            @Override
            public void onLeftRealTime(int heartRate, int breathRate, int twitch, int leftStrength) {
            }

            @Override
            public void log(String msg) {
            }
        });
    }

    /**
     * Returns the client's state directly; nothing is cached here.
     */
    public boolean isConnected() {
        return client.isConnected();
    }

    /** Opens the link to the bed at the stored address. */
    public void connect() {
        // The address is read from preferences under "deviceip". If the key is missing, the
        // default given to SpUtils.get is passed on unchanged. No port is read here.
        client.connect((String) SpUtils.get(context, "deviceip", ""));
    }

    /**
     * start, startConnection and reconnect all end in the same client.connect call.
     */
    public void start() {
        connect();
    }

    public void startConnection() {
        connect();
    }

    /**
     * Nothing checks isConnected first, so calling this while linked calls client.connect again.
     */
    public void reconnect() {
        connect();
    }

    @Override
    public void release() {
        // A later connect call uses this same client object again.
        client.disconnect();
    }

    /** A press or release of the control button whose key is given. */
    public void onButtonTouch(View v, MotionEvent event, int key) {
        // A press goes through scheduleCommand and a release through sendCommandAsync. Only down,
        // up and cancel act; ACTION_MOVE and every other action are ignored, so a finger held on
        // the button sends nothing more.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            client.scheduleCommand(key);
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            // Release or cancel sends key 0 whichever button was pressed, so every button stops
            // the same way. A gesture cancelled because a parent took over the touch still stops
            // the motion.
            client.sendCommandAsync(0);
        }
    }

    /**
     * The button number n in a handler's name gives key 1 << (n - 1): Function11 sends 1 << 10 =
     * 1024.
     */
    public void onBtnFunction11Touch(View v, MotionEvent event) {
        onButtonTouch(v, event, 1 << 10);
    }

    public void onBtnFunction12Touch(View v, MotionEvent event) {
        onButtonTouch(v, event, 1 << 11);
    }

    public void onBtnFunction13Touch(View v, MotionEvent event) {
        onButtonTouch(v, event, 1 << 12);
    }

    public void onBtnFunction22Touch(View v, MotionEvent event) {
        // Function22 sends 1 << 21 = 2097152.
        onButtonTouch(v, event, 1 << 21);
    }

    public void onBtnFunction25Touch(View v, MotionEvent event) {
        // Function25 sends 1 << 24 = 16777216.
        onButtonTouch(v, event, 1 << 24);
    }

    public void onBtnSytatec1Touch(View v, MotionEvent event) {
        // The Sytatec handlers use the same numbering: button 1 sends 1 and button 2 sends 2.
        onButtonTouch(v, event, 1 << 0);
    }

    public void onBtnSytatec2Touch(View v, MotionEvent event) {
        onButtonTouch(v, event, 1 << 1);
    }

    /**
     * Button 4 sends 1 << 3 = 8, not 4; key 4 belongs to button 3.
     */
    public void onBtnSytatec4Touch(View v, MotionEvent event) {
        onButtonTouch(v, event, 1 << 3);
    }

    public void onBtnSytatec6Touch(View v, MotionEvent event) {
        onButtonTouch(v, event, 1 << 5);
    }

    public void onBtnSytatec7Touch(View v, MotionEvent event) {
        onButtonTouch(v, event, 1 << 6);
    }

    public void onBtnSytatec10Touch(View v, MotionEvent event) {
        // Button 10 sends 1 << 9 = 512.
        onButtonTouch(v, event, 1 << 9);
    }

    public void onBtnSytatec11Touch(View v, MotionEvent event) {
        onButtonTouch(v, event, 1 << 10);
    }

    public void onFunction1Touch(View v, MotionEvent event) {
        // Function1 sends the same key as Sytatec1, so both screens start the same bed action.
        onButtonTouch(v, event, 1 << 0);
    }

    public void onFunction2Touch(View v, MotionEvent event) {
        onButtonTouch(v, event, 1 << 1);
    }

    public void onFunction3Touch(View v, MotionEvent event) {
        onButtonTouch(v, event, 1 << 2);
    }

    public void onFunction4Touch(View v, MotionEvent event) {
        onButtonTouch(v, event, 1 << 3);
    }

    public void onFunction5Touch(View v, MotionEvent event) {
        // Button 5 sends 1 << 4 = 16.
        onButtonTouch(v, event, 1 << 4);
    }

    public void onFunction6Touch(View v, MotionEvent event) {
        onButtonTouch(v, event, 1 << 5);
    }

    public void onFunction7Touch(View v, MotionEvent event) {
        onButtonTouch(v, event, 1 << 6);
    }

    public void onFunction8Touch(View v, MotionEvent event) {
        // Button 8 sends 1 << 7 = 128.
        onButtonTouch(v, event, 1 << 7);
    }

    public void onFunction9Touch(View v, MotionEvent event) {
        onButtonTouch(v, event, 1 << 8);
    }

    public void onFunction10Touch(View v, MotionEvent event) {
        onButtonTouch(v, event, 1 << 9);
    }

    public void onFunction11ButtonTouch(View v, MotionEvent event) {
        // Seven handlers in this class send 1 << 10 = 1024, whatever their name pattern.
        onButtonTouch(v, event, 1 << 10);
    }

    public void onFunction11Touch(View v, MotionEvent event) {
        onButtonTouch(v, event, 1 << 10);
    }

    public void onFunction12Touch(View v, MotionEvent event) {
        onButtonTouch(v, event, 1 << 11);
    }

    public void onFunction13Touch(View v, MotionEvent event) {
        onButtonTouch(v, event, 1 << 12);
    }

    public void onFunction14Touch(View v, MotionEvent event) {
        // Button 14 sends 1 << 13 = 8192.
        onButtonTouch(v, event, 1 << 13);
    }

    public void onFunction23Touch(View v, MotionEvent event) {
        // Button 23 sends 1 << 22 = 4194304.
        onButtonTouch(v, event, 1 << 22);
    }

    public void onFunction25ButtonTouch(View v, MotionEvent event) {
        onButtonTouch(v, event, 1 << 24);
    }

    public void onFunction27Touch(View v, MotionEvent event) {
        // The highest key here is 1 << 26 = 67108864. It is still far below the sign bit, so every
        // key is a positive int.
        onButtonTouch(v, event, 1 << 26);
    }

    public void onFunctionButton11Touch(View v, MotionEvent event) {
        onButtonTouch(v, event, 1 << 10);
    }

    public void onFunctionButton12Touch(View v, MotionEvent event) {
        onButtonTouch(v, event, 1 << 11);
    }

    public void onFunctionButton13Touch(View v, MotionEvent event) {
        onButtonTouch(v, event, 1 << 12);
    }

    public void onFunctionButton14Touch(View v, MotionEvent event) {
        onButtonTouch(v, event, 1 << 13);
    }

    public void onFunctionIcon3Touch(View v, MotionEvent event) {
        // The Icon handlers follow the same rule: Icon3 sends 4, Icon4 sends 8 and Icon6 sends 32.
        onButtonTouch(v, event, 1 << 2);
    }

    public void onFunctionIcon4Touch(View v, MotionEvent event) {
        onButtonTouch(v, event, 1 << 3);
    }

    public void onFunctionIcon6Touch(View v, MotionEvent event) {
        onButtonTouch(v, event, 1 << 5);
    }

    public void onFunctionIcon8Touch(View v, MotionEvent event) {
        onButtonTouch(v, event, 1 << 7);
    }

    public void onFunctionIcon12Touch(View v, MotionEvent event) {
        // Icon12 sends 1 << 11 = 2048, the same as Function12.
        onButtonTouch(v, event, 1 << 11);
    }

    public void onFunctionIcon27Touch(View v, MotionEvent event) {
        onButtonTouch(v, event, 1 << 26);
    }

    public void onIvFunction1Touch(View v, MotionEvent event) {
        // The Iv handlers follow the same rule, from IvFunction1 sending 1 up to IvFunction12
        // sending 2048.
        onButtonTouch(v, event, 1 << 0);
    }

    public void onIvFunction2Touch(View v, MotionEvent event) {
        onButtonTouch(v, event, 1 << 1);
    }

    public void onIvFunction3Touch(View v, MotionEvent event) {
        onButtonTouch(v, event, 1 << 2);
    }

    public void onIvFunction4Touch(View v, MotionEvent event) {
        onButtonTouch(v, event, 1 << 3);
    }

    public void onIvFunction5Touch(View v, MotionEvent event) {
        onButtonTouch(v, event, 1 << 4);
    }

    public void onIvFunction6Touch(View v, MotionEvent event) {
        onButtonTouch(v, event, 1 << 5);
    }

    public void onIvFunction7Touch(View v, MotionEvent event) {
        onButtonTouch(v, event, 1 << 6);
    }

    public void onIvFunction8Touch(View v, MotionEvent event) {
        onButtonTouch(v, event, 1 << 7);
    }

    public void onIvFunction9Touch(View v, MotionEvent event) {
        onButtonTouch(v, event, 1 << 8);
    }

    public void onIvFunction10Touch(View v, MotionEvent event) {
        onButtonTouch(v, event, 1 << 9);
    }

    public void onIvFunction11Touch(View v, MotionEvent event) {
        onButtonTouch(v, event, 1 << 10);
    }

    public void onIvFunction12Touch(View v, MotionEvent event) {
        onButtonTouch(v, event, 1 << 11);
    }

    public void onSytaTec1Touch(View v, MotionEvent event) {
        // These handlers repeat the Sytatec ones key for key and add buttons 21, 22, 24 and 25.
        onButtonTouch(v, event, 1 << 0);
    }

    public void onSytaTec2Touch(View v, MotionEvent event) {
        onButtonTouch(v, event, 1 << 1);
    }

    public void onSytaTec4Touch(View v, MotionEvent event) {
        onButtonTouch(v, event, 1 << 3);
    }

    public void onSytaTec6Touch(View v, MotionEvent event) {
        onButtonTouch(v, event, 1 << 5);
    }

    public void onSytaTec7Touch(View v, MotionEvent event) {
        onButtonTouch(v, event, 1 << 6);
    }

    public void onSytaTec10Touch(View v, MotionEvent event) {
        onButtonTouch(v, event, 1 << 9);
    }

    public void onSytaTec11Touch(View v, MotionEvent event) {
        onButtonTouch(v, event, 1 << 10);
    }

    public void onSytaTec21Touch(View v, MotionEvent event) {
        // Button 21 sends 1 << 20 = 1048576.
        onButtonTouch(v, event, 1 << 20);
    }

    public void onSytaTec22Touch(View v, MotionEvent event) {
        onButtonTouch(v, event, 1 << 21);
    }

    public void onSytaTec24Touch(View v, MotionEvent event) {
        // Button 24 sends 1 << 23 = 8388608.
        onButtonTouch(v, event, 1 << 23);
    }

    public void onSytaTec25Touch(View v, MotionEvent event) {
        // Sends 16777216, the same key as onBtnFunction25Touch and onFunction25ButtonTouch.
        onButtonTouch(v, event, 1 << 24);
    }
}
