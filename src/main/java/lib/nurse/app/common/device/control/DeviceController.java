package lib.nurse.app.common.device.control;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import app.shared.core.base.ui.list.callback.DataCallback;
import common.nurse.app.core.ui.bed.view.BedControlView;

/**
 * Sends the bed control screens' button presses to the bed over its local control channel: one
 * handler per button of the SytaTec screens (press on ACTION_DOWN, release on ACTION_UP).
 * <p>
 * The app has no client for the bed's local control channel (see AlarmPresenter), so no link is
 * ever made: isConnected stays false, the screens show their reconnect tip instead of sending, and
 * a press sends nothing.
 */
public class DeviceController implements DataCallback {

    public Context context;
    public BedControlView view;
    public boolean connected = false;

    public DeviceController(Context context, BedControlView view) {
        this.context = context;
        this.view = view;
    }

    public boolean isConnected() {
        return connected;
    }

    /** Opens the link to the bed the screen found; there is no channel to open it on. */
    public void connect() {
    }

    public void start() {
        connect();
    }

    public void startConnection() {
        connect();
    }

    public void reconnect() {
        connect();
    }

    @Override
    public void release() {
        connected = false;
    }

    /** A press or release of one control button; with no channel to the bed it is not sent. */
    public void onButtonTouch(View v, MotionEvent event) {
    }

    public void onBtnFunction11Touch(View v, MotionEvent event) {
        onButtonTouch(v, event);
    }

    public void onBtnFunction12Touch(View v, MotionEvent event) {
        onButtonTouch(v, event);
    }

    public void onBtnFunction13Touch(View v, MotionEvent event) {
        onButtonTouch(v, event);
    }

    public void onBtnFunction22Touch(View v, MotionEvent event) {
        onButtonTouch(v, event);
    }

    public void onBtnFunction25Touch(View v, MotionEvent event) {
        onButtonTouch(v, event);
    }

    public void onBtnSytatec1Touch(View v, MotionEvent event) {
        onButtonTouch(v, event);
    }

    public void onBtnSytatec2Touch(View v, MotionEvent event) {
        onButtonTouch(v, event);
    }

    public void onBtnSytatec4Touch(View v, MotionEvent event) {
        onButtonTouch(v, event);
    }

    public void onBtnSytatec6Touch(View v, MotionEvent event) {
        onButtonTouch(v, event);
    }

    public void onBtnSytatec7Touch(View v, MotionEvent event) {
        onButtonTouch(v, event);
    }

    public void onBtnSytatec10Touch(View v, MotionEvent event) {
        onButtonTouch(v, event);
    }

    public void onBtnSytatec11Touch(View v, MotionEvent event) {
        onButtonTouch(v, event);
    }

    public void onFunction1Touch(View v, MotionEvent event) {
        onButtonTouch(v, event);
    }

    public void onFunction2Touch(View v, MotionEvent event) {
        onButtonTouch(v, event);
    }

    public void onFunction3Touch(View v, MotionEvent event) {
        onButtonTouch(v, event);
    }

    public void onFunction4Touch(View v, MotionEvent event) {
        onButtonTouch(v, event);
    }

    public void onFunction5Touch(View v, MotionEvent event) {
        onButtonTouch(v, event);
    }

    public void onFunction6Touch(View v, MotionEvent event) {
        onButtonTouch(v, event);
    }

    public void onFunction7Touch(View v, MotionEvent event) {
        onButtonTouch(v, event);
    }

    public void onFunction8Touch(View v, MotionEvent event) {
        onButtonTouch(v, event);
    }

    public void onFunction9Touch(View v, MotionEvent event) {
        onButtonTouch(v, event);
    }

    public void onFunction10Touch(View v, MotionEvent event) {
        onButtonTouch(v, event);
    }

    public void onFunction11ButtonTouch(View v, MotionEvent event) {
        onButtonTouch(v, event);
    }

    public void onFunction11Touch(View v, MotionEvent event) {
        onButtonTouch(v, event);
    }

    public void onFunction12Touch(View v, MotionEvent event) {
        onButtonTouch(v, event);
    }

    public void onFunction13Touch(View v, MotionEvent event) {
        onButtonTouch(v, event);
    }

    public void onFunction14Touch(View v, MotionEvent event) {
        onButtonTouch(v, event);
    }

    public void onFunction23Touch(View v, MotionEvent event) {
        onButtonTouch(v, event);
    }

    public void onFunction25ButtonTouch(View v, MotionEvent event) {
        onButtonTouch(v, event);
    }

    public void onFunction27Touch(View v, MotionEvent event) {
        onButtonTouch(v, event);
    }

    public void onFunctionButton11Touch(View v, MotionEvent event) {
        onButtonTouch(v, event);
    }

    public void onFunctionButton12Touch(View v, MotionEvent event) {
        onButtonTouch(v, event);
    }

    public void onFunctionButton13Touch(View v, MotionEvent event) {
        onButtonTouch(v, event);
    }

    public void onFunctionButton14Touch(View v, MotionEvent event) {
        onButtonTouch(v, event);
    }

    public void onFunctionIcon3Touch(View v, MotionEvent event) {
        onButtonTouch(v, event);
    }

    public void onFunctionIcon4Touch(View v, MotionEvent event) {
        onButtonTouch(v, event);
    }

    public void onFunctionIcon6Touch(View v, MotionEvent event) {
        onButtonTouch(v, event);
    }

    public void onFunctionIcon8Touch(View v, MotionEvent event) {
        onButtonTouch(v, event);
    }

    public void onFunctionIcon12Touch(View v, MotionEvent event) {
        onButtonTouch(v, event);
    }

    public void onFunctionIcon27Touch(View v, MotionEvent event) {
        onButtonTouch(v, event);
    }

    public void onIvFunction1Touch(View v, MotionEvent event) {
        onButtonTouch(v, event);
    }

    public void onIvFunction2Touch(View v, MotionEvent event) {
        onButtonTouch(v, event);
    }

    public void onIvFunction3Touch(View v, MotionEvent event) {
        onButtonTouch(v, event);
    }

    public void onIvFunction4Touch(View v, MotionEvent event) {
        onButtonTouch(v, event);
    }

    public void onIvFunction5Touch(View v, MotionEvent event) {
        onButtonTouch(v, event);
    }

    public void onIvFunction6Touch(View v, MotionEvent event) {
        onButtonTouch(v, event);
    }

    public void onIvFunction7Touch(View v, MotionEvent event) {
        onButtonTouch(v, event);
    }

    public void onIvFunction8Touch(View v, MotionEvent event) {
        onButtonTouch(v, event);
    }

    public void onIvFunction9Touch(View v, MotionEvent event) {
        onButtonTouch(v, event);
    }

    public void onIvFunction10Touch(View v, MotionEvent event) {
        onButtonTouch(v, event);
    }

    public void onIvFunction11Touch(View v, MotionEvent event) {
        onButtonTouch(v, event);
    }

    public void onIvFunction12Touch(View v, MotionEvent event) {
        onButtonTouch(v, event);
    }

    public void onSytaTec1Touch(View v, MotionEvent event) {
        onButtonTouch(v, event);
    }

    public void onSytaTec2Touch(View v, MotionEvent event) {
        onButtonTouch(v, event);
    }

    public void onSytaTec4Touch(View v, MotionEvent event) {
        onButtonTouch(v, event);
    }

    public void onSytaTec6Touch(View v, MotionEvent event) {
        onButtonTouch(v, event);
    }

    public void onSytaTec7Touch(View v, MotionEvent event) {
        onButtonTouch(v, event);
    }

    public void onSytaTec10Touch(View v, MotionEvent event) {
        onButtonTouch(v, event);
    }

    public void onSytaTec11Touch(View v, MotionEvent event) {
        onButtonTouch(v, event);
    }

    public void onSytaTec21Touch(View v, MotionEvent event) {
        onButtonTouch(v, event);
    }

    public void onSytaTec22Touch(View v, MotionEvent event) {
        onButtonTouch(v, event);
    }

    public void onSytaTec24Touch(View v, MotionEvent event) {
        onButtonTouch(v, event);
    }

    public void onSytaTec25Touch(View v, MotionEvent event) {
        onButtonTouch(v, event);
    }
}
