/*
 * Runs a bed-device screen with two full-screen popups: a control popup listing devices in a
 * two-column grid, and a tip popup offering to update device info or reconnect the device.
 * showControlDialog and updateDevice are the entry points; they store the device id, callback,
 * presenter and controller that the popup buttons later use, then show a popup centred over the
 * decor view. Each popup calls dimWindow when built and restoreWindowAlpha when dismissed. A
 * handler-driven countdown ticks once a second and, at zero, dismisses progress and shows the
 * sytatec_data_wifi string as a toast; onDestroy cancels pending ticks and releases the data
 * callback.
 */
package com.dalsatec.android.v3.activity.bed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsatec.android.personnurse.activity.BaseActivity;
import com.dalsatec.android.personnurse.view.FullyGridLayoutManager;
import com.dalsatec.android.swipe.childrennurse.R;
import lib.nurse.app.common.device.control.DeviceController;

import common.nurse.app.core.ui.bed.view.DeviceDataListener;
import common.app.core.base.mvp.presenter.AlarmPresenter;
import lib.nurse.app.feature.adapter.bed.BedControlAdapter;
import lib.nurse.app.feature.model.device.ListItem;
import app.shared.core.base.ui.list.callback.DataCallback;
import router.ActivityRouter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class SytaTecNewActivity extends BaseActivity {

    /**
     * Static, so the two-second throttle in updateDevice spans every instance of this activity
     * rather than one screen.
     */
    public static long lastTipShownAt;
    public String deviceId;
    /**
     * Filled in place by loadSytaTecList and passed to the adapter as the same list object, so the
     * adapter sees whatever the loader added.
     */
    public ArrayList<ListItem> deviceList = new ArrayList<ListItem>();
    public PopupWindow controlPopup;
    public PopupWindow tipPopup;
    public DataCallback dataCallback;
    public AlarmPresenter presenter;
    public DeviceController deviceController;
    public ActivityHandler handler = new ActivityHandler(this);
    /**
     * Ticks left before the wait ends; starting at 20 with one tick per 1000 ms gives about 20
     * seconds.
     */
    public int countdown = 20;

    /**
     * Does nothing unless the popup exists and is showing; nulling the field lets the next
     * showControlDialog build a fresh one.
     */
    public void dismissControlPopup() {
        if (controlPopup != null && controlPopup.isShowing()) {
            controlPopup.setFocusable(false);
            controlPopup.dismiss();
            controlPopup = null;
            restoreWindowAlpha();
        }
    }

    public void dismissTipPopup() {
        if (tipPopup != null && tipPopup.isShowing()) {
            tipPopup.setFocusable(false);
            tipPopup.dismiss();
            tipPopup = null;
            restoreWindowAlpha();
        }
    }

    /**
     * Any existing control popup is dismissed and a new one built on each call, so the list is
     * reloaded for the current deviceId. The popup is not shown here; showControlDialog does that.
     */
    public void showControlPopup() {
        if (controlPopup != null) {
            dismissControlPopup();
        }
        View view = getLayoutInflater().inflate(R.layout.dialog_select_sytatec, null);
        // -1 is MATCH_PARENT for width and height, and the last argument makes the popup focusable
        // so its view receives the back key handled below.
        controlPopup = new PopupWindow(view, -1, -1, true);
        controlPopup.setOutsideTouchable(false);
        view.setFocusableInTouchMode(true);
        view.setFocusable(true);

        view.findViewById(R.id.iv_delete)
                .setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        dismissControlPopup();
                    }
                });
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_list);
        // The list is cleared before it is refilled, because loadSytaTecList is handed this
        // same list and adds to it.
        this.deviceList.clear();
        ActivityRouter.getInstance().loadSytaTecList(this, this.deviceId, this.deviceList);
        BedControlAdapter sytaTecAdapter = new BedControlAdapter(this, R.layout.adapter_select_sytatec, this.deviceList, new BedControlAdapter.ItemClickListener() {
            @Override
            public void onItemClick(final Intent intent) {
                dismissControlPopup();
                // The chosen activity starts 150 ms after the dismiss so the popup closes first;
                // finishFromChild then ends this screen.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        startActivity(intent);
                        finishFromChild(SytaTecNewActivity.this);
                    }
                }, 150L);
            }
        });
        recyclerView.setLayoutManager(new FullyGridLayoutManager(this, 2, GridLayoutManager.VERTICAL, 
                false));
        recyclerView.setAdapter(sytaTecAdapter);
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                if(keyCode == KeyEvent.KEYCODE_BACK) {
                    dismissControlPopup();
                    return true;
                }
                return false;
            }
        });
        dimWindow();
        // The listener restores alpha on dismissals that do not go through dismissControlPopup as
        // well.
        controlPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                restoreWindowAlpha();
            }
        });
    }

    /**
     * Unlike the control popup, an existing tip popup is kept and this returns at once, so at most
     * one tip exists until dismissTipPopup clears the field.
     */
    public void showTipPopup() {
        if (tipPopup != null) {
            return;
        }
        View view = getLayoutInflater().inflate(R.layout.dialog_realtimedata_tip, null);
        tipPopup = new PopupWindow(view, -1, -1, true);
        tipPopup.setOutsideTouchable(false);
        view.setFocusableInTouchMode(true);
        view.setFocusable(true);
        view.findViewById(R.id.realtimedata_delete).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismissTipPopup();
            }
        });
        view.findViewById(R.id.btn_update_deviceinfo).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                SytaTecNewActivity.this.presenter.updateDeviceInfo();
                SytaTecNewActivity.this.dismissTipPopup();
                SytaTecNewActivity.this.dismissProgress();
            }
        });
        view.findViewById(R.id.btn_reconnect_device).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The device reconnects only when updateDevice supplied a controller; either way
                // the tip closes.
                if (deviceController != null) {
                    SytaTecNewActivity.this.deviceController.reconnect();
                }
                SytaTecNewActivity.this.dismissTipPopup();
            }
        });
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                if(keyCode == KeyEvent.KEYCODE_BACK) {
                    dismissTipPopup();
                    return true;
                }
                return false;
            }
        });
        dimWindow();
        tipPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                restoreWindowAlpha();
            }
        });
    }

    /**
     * Static and holding the activity through a WeakReference, so queued messages do not keep a
     * destroyed activity in memory; once the reference is cleared, messages are ignored.
     */
    public static class ActivityHandler extends Handler {

        public WeakReference<SytaTecNewActivity> activityRef;

        public ActivityHandler(SytaTecNewActivity sytaTecNewActivity) {
            this.activityRef = new WeakReference(sytaTecNewActivity);
        }

        @Override
        public void handleMessage(Message message) {
            SytaTecNewActivity sytaTecNewActivity = this.activityRef.get();
            if (message.what == 0 && sytaTecNewActivity != null) {
                sytaTecNewActivity.tickCountdown();
            }
        }
    }

    public void updateDevice(AlarmPresenter presenter, DeviceDataListener listener, DeviceController controller) {
        this.presenter = presenter;
        this.deviceController = controller;
        // For example, lastTipShownAt 3500 and currTime 5000 give 1500, not over 2000, so no tip;
        // at 5600 the gap is 2100 and the tip shows. The very first call sees lastTipShownAt at 0
        // and shows it.
        long currTime = System.currentTimeMillis();
        // show the tip at most once every two seconds
        if (currTime - lastTipShownAt > 2000) {
            showTipDialog();
            lastTipShownAt = currTime;
        }
    }

    /**
     * deviceId and dataCallback are stored before the finishing check, so they are kept even when
     * no popup is shown. Any exception while building or showing the popup is swallowed, leaving
     * the screen without it.
     */
    public void showControlDialog(String str, DataCallback dataCallback) {
        this.deviceId = str;
        this.dataCallback = dataCallback;
        if (isFinishing()) {
            return;
        }
        try {
            showControlPopup();
            // showControlPopup leaves a freshly built popup unshown, so this check passes; the
            // animation style is set before showAtLocation so it applies to this showing.
            if (controlPopup != null && !controlPopup.isShowing()) {
                controlPopup.setAnimationStyle(R.style.dialog_anim);
                controlPopup.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                controlPopup.setFocusable(true);
            }
        } catch (Exception e) {
            return;
        }
    }

    /**
     * Each call with countdown above zero schedules the next tick 1000 ms later and decrements;
     * from 20, twenty ticks reach 0 and the next call ends the wait.
     */
    public final void tickCountdown() {
        if (this.countdown > 0) {
            handler.sendEmptyMessageDelayed(0, 1000);
            this.countdown--;
        } else {
            dismissProgress();
            showToastAsync(getResources().getString(R.string.sytatec_data_wifi));
        }
    }

    public final void cancelCountdown() {
        if (handler != null) {
            handler.removeMessages(0);
        }
    }

    /**
     * Dismisses any progress first, then builds and shows the tip popup the same way
     * showControlDialog does, swallowing any exception.
     */
    public void showTipDialog() {
        dismissProgress();
        if (isFinishing()) {
            return;
        }
        try {
            showTipPopup();
            if (tipPopup != null && !tipPopup.isShowing()) {
                tipPopup.setAnimationStyle(R.style.dialog_anim);
                tipPopup.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                tipPopup.setFocusable(true);
            }
        } catch (Exception e) {
            return;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing pending what-0 messages stops further ticks from running after the screen is
        // destroyed.
        cancelCountdown();
        if (this.dataCallback != null) {
            this.dataCallback.release();
        }
    }
}
