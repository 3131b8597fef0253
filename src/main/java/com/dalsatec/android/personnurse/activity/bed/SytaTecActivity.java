/*
 * Manages two full-screen popups: one to choose among three remote control variants, and one
 * offering a device info refresh or a reconnect. A 20-second countdown runs through a handler.
 * Choosing a variant other than the current bedType saves the page name in AppSession, starts the
 * matching SytaTec0, 1 or 2 activity and finishes this one. onDeviceUpdate stores the device
 * presenter and connection manager that the tip popup's buttons use, and shows that popup at most
 * once every two seconds. Each popup dims the window when it is built and restores it when
 * dismissed.
 */
package com.dalsatec.android.personnurse.activity.bed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsatec.android.personnurse.activity.BaseActivity;
import com.dalsatec.android.swipe.childrennurse.R;

import common.app.core.base.mvp.presenter.AlarmPresenter;
import lib.core.app.base.presenter.device.ConnectionManager;
import common.nurse.app.core.session.AppSession;
import common.nurse.app.core.ui.bed.view.DeviceDataListener;

import java.lang.ref.WeakReference;

/**
 * 远程控制
 */

public class SytaTecActivity extends BaseActivity {
    /**
     * Set to null by dismissControlPopup and dismissTipPopup; initTipPopup reuses tipPopup for as
     * long as it is non-null.
     */
    public PopupWindow controlPopup;
    public PopupWindow tipPopup;
    /**
     * Static, so the two-second throttle in onDeviceUpdate spans every instance in the process; it
     * starts at 0, so the first call always shows the popup.
     */
    public static long lastShowTime;
    /**
     * Variant currently shown, set by showControlPopup and compared with 0, 1 and 2 when a list
     * row is picked.
     */
    public int bedType;
    public AlarmPresenter device;
    public ConnectionManager connectionManager;
    public WeakActivityHandler handler = new WeakActivityHandler(this);
    /**
     * Ticks left before countDown gives up, one second each; nothing in this class resets it, so a
     * second run after reaching 0 times out at once.
     */
    public int countdown = 20;

    /**
     * Static accessors that read fields of the given instance; the list listeners use getBedType.
     */
    public static int getBedType(SytaTecActivity activity) {
        return activity.bedType;
    }

    public static void onCountDownTick(SytaTecActivity activity) {
        activity.countDown();
    }

    public static AlarmPresenter getDevice(SytaTecActivity activity) {
        return activity.device;
    }

    public static ConnectionManager getConnectionManager(SytaTecActivity activity) {
        return activity.connectionManager;
    }

    public void dismissControlPopup() {
        // Does nothing unless the popup exists and is showing, so a repeated call acts once. The
        // OnDismissListener also restores the window alpha.
        if (null != controlPopup && controlPopup.isShowing()) {
            controlPopup.setFocusable(false);
            controlPopup.dismiss();
            controlPopup = null;
            restoreWindowAlpha();
        }
    }

    public void dismissTipPopup() {
        if (null != tipPopup && tipPopup.isShowing()) {
            tipPopup.setFocusable(false);
            tipPopup.dismiss();
            tipPopup = null;
            restoreWindowAlpha();
        }
    }

    public void initControlPopup() {
        // An earlier popup is dismissed if it is showing and then replaced, so only one control
        // popup is on screen.
        if (controlPopup != null) {
            dismissControlPopup();
        }
        View layout = getLayoutInflater().inflate(R.layout.dialog_item_select, null);
        controlPopup = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        controlPopup.setOutsideTouchable(false);
        layout.setFocusableInTouchMode(true);
        layout.setFocusable(true);

        LinearLayout dialog_items = (LinearLayout) layout.findViewById(R.id.ll_dialog_items);
        Button ok_btn = (Button) layout.findViewById(R.id.id_ok);
        ok_btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v){
                dismissControlPopup();
            }
        });

        // Row 0 is a heading with no action; rows 1 to 3 select bed types 0 to 2.
        String[] titles = {"选择遥控器", "尊享款", "舒适款", "双人款"};
        LinearLayout itemsLayout = new LinearLayout(this);
        itemsLayout.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < titles.length; i++) {
            View inflate = View.inflate(this, R.layout.dialog_item, null);
            TextView tv_item = (TextView) inflate.findViewById(R.id.tv_item);
            ImageView iv_arrow = (ImageView) inflate.findViewById(R.id.iv_item);
            View view_bottom_line = inflate.findViewById(R.id.view_bottom_line);
            RelativeLayout rl_item = (RelativeLayout) inflate.findViewById(R.id.rl_item);

            tv_item.setText(titles[i]);
            iv_arrow.setVisibility(View.GONE);

            // The heading row gets its own text color, and the last row drops its bottom divider.
            if (i == 0) {
                view_bottom_line.setVisibility(View.VISIBLE);
                tv_item.setTextColor(getResources().getColor(R.color.textcolor34));
            } else if (i == 3) {
                view_bottom_line.setVisibility(View.GONE);
                tv_item.setTextColor(getResources().getColor(R.color.textcolor30));
            } else {
                view_bottom_line.setVisibility(View.VISIBLE);
                tv_item.setTextColor(getResources().getColor(R.color.textcolor30));
            }
            // Copied into a final local so the anonymous listener can capture the loop index.
            final int position = i;
            rl_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Example: with bedType 1, tapping row 1 opens SytaTec0Activity and finishes
                    // this screen, while tapping row 2 only closes the popup because type 1 is
                    // already shown.
                    if (position == 1) {
                        if (getBedType(SytaTecActivity.this) != 0) {
                            Intent intent = new Intent(SytaTecActivity.this, SytaTec0Activity.class);
                            AppSession session = AppSession.getInstance();
                            // The chosen page name is recorded in AppSession and saved before the
                            // new screen starts.
                            session.setSytaTecPage("sytatec0");
                            session.save();
                            startActivity(intent);
                            // Ends this screen after starting the chosen variant.
                            finishFromChild(SytaTecActivity.this);
                        }
                        dismissControlPopup();
                    } else if (position == 2) {
                        if (getBedType(SytaTecActivity.this) != 1) {
                            Intent intent = new Intent(SytaTecActivity.this, SytaTec1Activity.class);
                            AppSession session = AppSession.getInstance();
                            session.setSytaTecPage("sytatec1");
                            session.save();
                            startActivity(intent);
                            finishFromChild(SytaTecActivity.this);
                        }
                        dismissControlPopup();
                    } else if (position == 3) {
                        if (getBedType(SytaTecActivity.this) != 2) {
                            Intent intent = new Intent(SytaTecActivity.this, SytaTec2Activity.class);
                            AppSession session = AppSession.getInstance();
                            session.setSytaTecPage("sytatec2");
                            session.save();
                            startActivity(intent);
                            finishFromChild(SytaTecActivity.this);
                        }
                        dismissControlPopup();
                    }
                }
            });

            // Height 0 with weight 1 splits the vertical list evenly among the four rows.
            LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, 0);
            mParams.weight = 1.0f;
            inflate.setLayoutParams(mParams);
            itemsLayout.addView(inflate);
        }

        dialog_items.addView(itemsLayout);

        // Back is consumed here, so it closes the popup rather than the activity.
        layout.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dismissControlPopup();
                    return true;
                }
                return false;
            }
        });

        // The window is dimmed as soon as the popup is built, before it is shown; both dismissal
        // paths restore it.
        dimWindow();
        controlPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                restoreWindowAlpha();
            }
        });
    }

    public void initTipPopup() {
        // An existing tip popup is reused as is; it is rebuilt only after dismissTipPopup has
        // nulled the field.
        if (tipPopup != null) {
            return;
        }
        View layout = getLayoutInflater().inflate(R.layout.dialog_realtimedata_tip, null);
        tipPopup = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        tipPopup.setOutsideTouchable(false);
        layout.setFocusableInTouchMode(true);
        layout.setFocusable(true);

        layout.findViewById(R.id.realtimedata_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissTipPopup();
            }
        });
        layout.findViewById(R.id.btn_update_deviceinfo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the device stored by onDeviceUpdate, which must have run before this button
                // is tapped.
                device.refreshDeviceInfo();
                dismissTipPopup();
                dismissProgress();
            }
        });
        layout.findViewById(R.id.btn_reconnect_device).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reconnect is skipped when no connection manager was supplied.
                if (null != connectionManager) {
                    connectionManager.reconnect();
                }
                dismissTipPopup();
            }
        });
        layout.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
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

    public void showControlPopup(int bedType) {
        // bedType is stored even when the activity is finishing and nothing is shown.
        this.bedType = bedType;
        if (isFinishing()) {
            return;
        }
        // Any exception while building or showing the popup is swallowed, so the popup stays
        // unshown with no message.
        try {
            initControlPopup();
            if (null != controlPopup && !controlPopup.isShowing()) {
                controlPopup.setAnimationStyle(R.style.dialog_anim);
                controlPopup.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                controlPopup.setFocusable(true);
            }
        } catch (Exception e) {
            // Ignore
        }
    }

    public void showTipPopup() {
        // The progress indicator is cleared first, even when the activity is finishing.
        dismissProgress();
        if (isFinishing()) {
            return;
        }
        try {
            initTipPopup();
            if (null != tipPopup && !tipPopup.isShowing()) {
                tipPopup.setAnimationStyle(R.style.dialog_anim);
                tipPopup.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                tipPopup.setFocusable(true);
            }
        } catch (Exception e) {

        }
    }

    public void onDeviceUpdate(AlarmPresenter device, DeviceDataListener devceListener, ConnectionManager connectionManager) {
        this.device = device;
        this.connectionManager = connectionManager;

        long current = System.currentTimeMillis();
        // Throttle example: if the popup was shown at 10,000 ms, a call at 11,500 ms (gap 1,500)
        // only updates device and connectionManager. A call at 12,001 ms shows it again and moves
        // lastShowTime forward.
        if (current - lastShowTime > 2000) {
            showTipPopup();
            lastShowTime = current;
        }
    }
    public final void countDown() {
        if (countdown > 0) {
            // Each tick posts message 0 one second later, and WeakActivityHandler routes it back
            // here. Starting from 20, this gives 20 ticks, about 20 seconds, before the timeout
            // branch.
            handler.sendEmptyMessageDelayed(0, 1000);
            countdown--;
        } else {
            // On timeout, progress is hidden and the Wi-Fi data toast is shown; no further message
            // is posted, so the loop stops.
            dismissProgress();
            showToastAsync(getResources().getString(R.string.sytatec_data_wifi));
        }
    }

    public final void stopCountDown() {
        // Removes any pending tick so the loop stops; countdown keeps its current value.
        if (handler != null) {
            handler.removeMessages(0);
        }
    }

    /**
     * Static, with a weak reference, so queued tick messages don't keep a destroyed activity
     * alive; once the activity is collected, ticks are dropped.
     */
    public static class WeakActivityHandler extends Handler {
        public WeakReference<SytaTecActivity> activityRef;

        public WeakActivityHandler(SytaTecActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            SytaTecActivity activity = activityRef.get();
            if (msg.what == 0 && activity != null) {
                onCountDownTick(activity);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the pending tick so countDown cannot run after the activity is destroyed.
        stopCountDown();
    }
}
