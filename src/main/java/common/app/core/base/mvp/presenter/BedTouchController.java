/*
 * Forwards the touch events of a bed remote screen to a SytaTecPresenter, and does so only while
 * both that presenter and the RmManager service exist. refreshState builds or drops the presenter
 * depending on whether the service is there. reconnect runs refreshState and reports each failure,
 * with a running count, to the BedTouchView.
 */
package common.app.core.base.mvp.presenter;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.dalsatec.sytatec.wificontrol.SytaTecPresenter;

import app.sytatec.socket.RmManager;
import common.app.core.base.ui.view.callback.BedTouchView;
import lib.core.app.base.presenter.device.ConnectionManager;

/**
 * Turns the presses on a bed remote-control screen into bed commands: pressing a part starts its
 * motion, lifting the finger stops it. The commands go over the bed's Wi-Fi link (the RmManager
 * service, at the address stored as "deviceip"); until that link is there the controller is not
 * ready and sends nothing.
 */
public class BedTouchController implements ConnectionManager {

    public Context context;
    public BedTouchView view;
    public SytaTecPresenter presenter;
    /**
     * Failed reconnects in a row; the first successful one sets it back to 0.
     */
    public int retryCount = 0;

    public BedTouchController(Context context, BedTouchView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * The service is checked again on each call, so touches stop as soon as the service is gone,
     * even though the presenter built earlier is kept.
     */
    public boolean isReady() {
        return presenter != null && RmManager.Companion.getInstance().getRmService() != null;
    }

    /**
     * Takes up the stored bed address; called once the bound bed is known.
     */
    public void refreshState() {
        // A new presenter is built on every call while the service exists; without the service the
        // old one is dropped, so isReady turns false.
        if (RmManager.Companion.getInstance().getRmService() != null) {
            presenter = new SytaTecPresenter(context);
        } else {
            presenter = null;
        }
    }

    @Override
    public void reconnect() {
        refreshState();
        if (isReady()) {
            retryCount = 0;
        } else {
            // Three failures in a row report 1, 2 and 3 to the view; a success in between makes
            // the next failure report 1 again.
            retryCount++;
            view.onRetryConnect(retryCount);
        }
    }

    /**
     * Like every handler below, this drops the event when not ready and otherwise passes the View
     * and MotionEvent on unchanged.
     */
    public void onHeadTouch(View v, MotionEvent event) {
        if (isReady()) presenter.onTouchBackRaise(v, event);
    }

    public void onFootTouch(View v, MotionEvent event) {
        if (isReady()) presenter.onTouchLegUp(v, event);
    }

    public void onTurnTouch(View v, MotionEvent event) {
        if (isReady()) presenter.onTouchTurnLeft(v, event);
    }

    public void onLegTouch(View v, MotionEvent event) {
        if (isReady()) presenter.onTouchLegDown(v, event);
    }

    public void onHipTouch(View v, MotionEvent event) {
        if (isReady()) presenter.onTouchHeight(v, event);
    }

    public void onSwingTouch(View v, MotionEvent event) {
        if (isReady()) presenter.onTouchSwingLeft(v, event);
    }

    public void onFanTouch(View v, MotionEvent event) {
        if (isReady()) presenter.onTouchPulse(v, event);
    }

    public void onTiltTouch(View v, MotionEvent event) {
        if (isReady()) presenter.onTouchRollLeft(v, event);
    }
}
