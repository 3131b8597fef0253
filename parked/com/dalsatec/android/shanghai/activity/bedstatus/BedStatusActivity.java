/*
 * Shows live vital-sign readings (rate, breathing, fretting, turnover) for the left and right
 * sides of the user's bound bed. onCreate asks the DataPresenter for the bound bed. setBindBed
 * then stores the device id and address, zeroes both sides, shows panels by bed mode and connects
 * to the device by IP. A device list reaching onDeviceList is matched against the stored id and
 * handed to the AlarmPresenter, which is asked to load real-time data. The onLeft/onRight
 * callbacks write readings into the views. onRealTimeData opens a popup built on first use, and
 * onDestroy disconnects the device connection.
 */
package com.dalsatec.android.shanghai.activity.bedstatus;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorlerex.activity.BaseActivity;
import com.dalsatec.android.personnurse.activity.bed.BindBedActivity;
import com.dalsatec.android.personnurse.data.bed.GetBindBedRsp;
import com.dalsatec.android.personnurse.entity.bed.DeviceInfo;
import com.dalsatec.android.swipe.childrennurse.R;

import common.app.core.base.mvp.presenter.AlarmPresenter;
import common.app.core.base.mvp.presenter.DataPresenter;
import lib.health.app.base.presenter.socket.DevicePresenter;
import common.nurse.app.core.util.Logger;
import app.report.PrefsUtils;
import util.StringUtils;
import common.nurse.app.core.ui.bed.view.DeviceDataListener;
import common.nurse.app.core.ui.bed.view.RealTimeDataView;
import lib.health.app.base.ui.bed.vital.VitalSignListener;
import lib.health.app.widget.tip.TipHelper;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts as the view for three presenters, each of which receives this activity as both its context
 * and its callback target.
 */
public class BedStatusActivity extends BaseActivity implements RealTimeDataView, VitalSignListener, DeviceDataListener {
    @BindView(R.id.rl_bed_left)
    RelativeLayout mBedLeft;
    @BindView(R.id.tv_rate_left)
    TextView mRateLeft;
    @BindView(R.id.tv_breathing_left)
    TextView mBreathingLeft;
    @BindView(R.id.tv_fretting_left)
    TextView mFrettingLeft;
    @BindView(R.id.tv_turnover_left)
    TextView mTurnoverLeft;

    @BindView(R.id.rl_bed_right)
    RelativeLayout mBedRight;
    @BindView(R.id.tv_rate_right)
    TextView mRateRight;
    @BindView(R.id.tv_breathing_right)
    TextView mBreathingRight;
    @BindView(R.id.tv_fretting_right)
    TextView mFrettingRight;
    @BindView(R.id.tv_turnover_right)
    TextView mTurnoverRight;

    /**
     * Despite its name, this DataPresenter is only used here to fetch the bound bed through
     * getBindBed.
     */
    private DataPresenter bedInfoPresenter;
    /**
     * This AlarmPresenter receives the matched bed entry, loads real-time data and updates device
     * info.
     */
    private AlarmPresenter dataPresenter;
    private DevicePresenter devicePresenter;
    /**
     * Starts empty and is replaced by the bound bed's device id in setBindBed; onDeviceList
     * compares each list entry's "Devicename" against it.
     */
    private String deviceId = "";
    /**
     * Built on first use by initPopup and set back to null when dismissed, so the next show builds
     * a fresh popup.
     */
    private PopupWindow realtimeDataPopup;

    @Override
    public int getLayoutId() {
        return R.layout.shanghai_activity_bedstatus;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // All three presenters are created before getBindBed, so they already exist when its
        // result reaches setBindBed and the later callbacks.
        devicePresenter = new DevicePresenter(this, this);
        bedInfoPresenter = new DataPresenter(this, this);
        dataPresenter = new AlarmPresenter(this, this);

        // 获取绑定的床
        bedInfoPresenter.getBindBed();

        TipHelper.show(BedStatusActivity.this, getString(R.string.bindbed_bed_tip_about_wifi));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Closes the device connection opened in setBindBed so it does not outlive the screen.
        devicePresenter.disconnect();
    }

    @OnClick(R.id.iv_title_left)
    public void iv_title_left(View view) {
        this.finish();
    }

    @Override
    public void setBindBed(GetBindBedRsp.BindBedData bindBedData) {
        // A null result means no bed is bound; the else branch then offers to open the bind
        // screen.
        if (bindBedData != null) {
            deviceId = bindBedData.getDeviceId();
            // Address and port are saved as strings under "deviceip" and "Port"; appending ""
            // converts whatever type the getters return.
            PrefsUtils.put(this, "deviceip", bindBedData.getIp() + "");
            PrefsUtils.put(this, "Port", bindBedData.getPort() + "");
            Logger.e("setBindBed, mDeviceId = " + deviceId + ", ip = " + bindBedData.getIp() + ", port = " + bindBedData.getPort());

            // Both sides are zeroed before the bed mode decides visibility, so any panel left
            // visible starts at "0" rather than stale text.
            onResetData(0);
            onResetData(1);

            // "NOSENSOR" and "3" show both sides, "1" shows only the left, and "2" shows only the
            // right. An empty mode or any other value leaves visibility as the layout set it.
            if (!StringUtils.isEmpty(bindBedData.getBedMode())) {
                if (bindBedData.getBedMode().equals("NOSENSOR")) {
                    mBedLeft.setVisibility(View.VISIBLE);
                    mBedRight.setVisibility(View.VISIBLE);
                } else if (bindBedData.getBedMode().equals("1")) {
                    mBedLeft.setVisibility(View.VISIBLE);
                    mBedRight.setVisibility(View.GONE);
                } else if (bindBedData.getBedMode().equals("2")) {
                    mBedLeft.setVisibility(View.GONE);
                    mBedRight.setVisibility(View.VISIBLE);
                } else if (bindBedData.getBedMode().equals("3")) {
                    mBedLeft.setVisibility(View.VISIBLE);
                    mBedRight.setVisibility(View.VISIBLE);
                }
            }

            // 按设备ip地址连接设备
            devicePresenter.connect(bindBedData.getIp() + "");
        } else {
            final String tip = getString(R.string.bindbed_bed_null_tip);
            final String negative = getString(R.string.bindbed_bed_tip_negative);
            final String positive = getString(R.string.bindbed_bed_tip_positive);
            showDialog(this, Gravity.CENTER, R.layout.dialog_layout, new BaseActivity.DialogInitializer() {
                @Override
                public void initView(View v, final Dialog dialog) {
                    TextView summaryView = v.findViewById(R.id.summary);
                    Button mOk = v.findViewById(R.id.id_ok);
                    Button mCancel = v.findViewById(R.id.id_cancel);
                    // The button held in mOk gets the negative label and only closes the dialog.
                    // mCancel gets the positive label, closes the dialog and opens
                    // BindBedActivity.
                    mOk.setText(negative);
                    mCancel.setText(positive);
                    summaryView.setText(tip);

                    mOk.setTextColor(BedStatusActivity.this.getResources().getColor(R.color.textcolor_gray));
                    mCancel.setTextColor(BedStatusActivity.this.getResources().getColor(R.color.tip_background));

                    mOk.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dismissDialog();
                        }
                    });
                    mCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dismissDialog();
                            startActivity(new Intent(BedStatusActivity.this, BindBedActivity.class));
                        }
                    });
                }
            });
        }
    }

    /**
     * Scans the list in order and handles only the first entry whose "Devicename" equals deviceId,
     * then returns. An entry that is not an object or lacks the key throws, is logged and skipped.
     * If nothing matches, no data is set and no refresh happens.
     */
    @Override
    public void onDeviceList(JSONArray jsonArray) {
        JSONArray obj = new JSONArray();
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                JSONObject curBed = jsonArray.getJSONObject(i);
                String curDeviceId = curBed.getString("Devicename");
                if (!StringUtils.isEmpty(curDeviceId) && !StringUtils.isEmpty(deviceId) && curDeviceId.equals(deviceId)) {
                    dataPresenter.setBedData(curBed);
                    refreshRealtimeData();
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Id 0 zeroes the left panel and id 1 zeroes the right one; any other id does nothing.
     */
    @Override
    public void onResetData(int id) {
        if (id == 0) {
            setLeftValues("0", "0", "0", "0");
        } else if (id == 1) {
            setRightValues("0", "0", "0", "0");
        }
    }

    @Override
    public void onDeviceInfo(DeviceInfo deviceInfo) {
    }

    @Override
    public void onRealTimeData(final int code) {
        // The popup is posted to the UI thread because a window can only be shown from there.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showRealtimePopup();
            }
        });
    }

    /**
     * Hides the progress shown by the update button first. A finishing activity gets no popup, and
     * any failure while showing is swallowed. The popup is shown only when it is not already on
     * screen.
     */
    public void showRealtimePopup() {
        dismissProgress();
        if (isFinishing()) return;
        try {
            initPopup();
            if (null != realtimeDataPopup && !realtimeDataPopup.isShowing()) {
                realtimeDataPopup.setAnimationStyle(R.style.dialog_anim);
                realtimeDataPopup.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                realtimeDataPopup.setFocusable(true);
            }
        } catch (Exception e) {

        }
    }

    /**
     * @Des 刷新实时数据界面
     */
    public void refreshRealtimeData() {
        // Clears any progress indicator, then asks the AlarmPresenter to load real-time data for
        // the bed entry set in onDeviceList.
        try {
            dismissProgress();
            dataPresenter.loadRealtimeData();
        } catch (Exception e) {

        }
    }

    /**
     * @Des 创建呼吸与心跳实时数据弹窗
     */
    public void initPopup() {
        // Returns early when a popup already exists, so listeners and dimming are set up only once
        // per popup instance.
        if (realtimeDataPopup != null) {
            return;
        }
        final View rootView = getLayoutInflater().inflate(R.layout.dialog_realtimedata_tip, null);

        // The last argument makes the popup focusable, which lets key events reach the root view's
        // key listener below.
        realtimeDataPopup = new PopupWindow(rootView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true);
        realtimeDataPopup.setOutsideTouchable(false);
        rootView.setFocusableInTouchMode(true);
        rootView.setFocusable(true);

        rootView.findViewById(R.id.realtimedata_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissRealtimeDataPopup();
            }
        });

        rootView.findViewById(R.id.btn_update_deviceinfo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requests a device info update, closes the popup and shows progress;
                // showRealtimePopup dismisses that progress again.
                dataPresenter.updateDeviceInfo();
                dismissRealtimeDataPopup();
                showProgress();
            }
        });

        // 重连设备
        rootView.findViewById(R.id.btn_reconnect_device).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reconnects to the address stored under the "IP" preference key, which defaults
                // to an empty string.
                String ip = (String) PrefsUtils.get(BedStatusActivity.this, "IP", "");
                devicePresenter.connect(ip);

                dismissRealtimeDataPopup();
            }
        });

        // Back is consumed to close the popup; every other key is passed on by returning false.
        rootView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dismissRealtimeDataPopup();
                    return true;
                }
                return false;
            }
        });
        // The background is dimmed when the popup is built, and the dismiss listener restores it.
        dimBackground();
        realtimeDataPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                restoreBackground();
            }
        });
    }

    /**
     * Does nothing unless a popup exists and is showing. Clearing the field makes the next
     * showRealtimePopup build a new popup, which dims the background again.
     */
    public void dismissRealtimeDataPopup() {
        if (realtimeDataPopup != null && realtimeDataPopup.isShowing()) {
            realtimeDataPopup.setFocusable(false);
            realtimeDataPopup.dismiss();
            realtimeDataPopup = null;

            restoreBackground();
        }
    }

    /**
     * Each of the eight per-side callbacks converts its int with +"" and writes it to the matching
     * view. The null check skips the write once unbind has cleared the field.
     */
    @Override
    public void onLeftTurnover(int turing) {
        String data = turing + "";
        if (null != mTurnoverLeft && !StringUtils.isEmpty(data)) {
            mTurnoverLeft.setText(data);
        }
    }

    @Override
    public void onLeftBreathing(int breathing) {
        String data = breathing + "";
        if(null != mBreathingLeft && !StringUtils.isEmpty(data)) {
            mBreathingLeft.setText(data);
        }
    }

    @Override
    public void onRightHeartRate(int heart) {
        String data = heart + "";
        if(null != mRateRight && !StringUtils.isEmpty(data)) {
            mRateRight.setText(data);
        }
    }

    @Override
    public void onLeftFretting(int fretting) {
        String data = fretting + "";
        if(null != mFrettingLeft && !StringUtils.isEmpty(data)) {
            mFrettingLeft.setText(data);
        }
    }

    @Override
    public void onRightFretting(int fretting) {
        String data = fretting + "";
        if(null != mFrettingRight && !StringUtils.isEmpty(data)) {
            mFrettingRight.setText(data);
        }
    }

    @Override
    public void onLeftHeartRate(int heart) {
        String data = heart + "";
        if (null != mRateLeft && !StringUtils.isEmpty(data)) {
            mRateLeft.setText(data);
        }
    }

    @Override
    public void onRightBreathing(int breathing) {
        String data = breathing + "";
        if(null != mBreathingRight && !StringUtils.isEmpty(data)) {
            mBreathingRight.setText(data);
        }
    }

    @Override
    public void onRightTurnover(int turing) {
        String data = turing + "";
        if(null != mTurnoverRight && !StringUtils.isEmpty(data)) {
            mTurnoverRight.setText(data);
        }
    }

    /**
     * Each value is written only when non-empty, so a caller can update some readings and leave
     * the others untouched; onResetData passes "0" for all four.
     */
    private void setRightValues(String rate, String breath, String fret, String turn) {
        if(null != mRateRight && !StringUtils.isEmpty(rate)) {
            mRateRight.setText(rate);
        }
        if(null != mBreathingRight && !StringUtils.isEmpty(breath)) {
            mBreathingRight.setText(breath);
        }
        if(null != mFrettingRight && !StringUtils.isEmpty(fret)) {
            mFrettingRight.setText(fret);
        }
        if(null != mTurnoverRight && !StringUtils.isEmpty(turn)) {
            mTurnoverRight.setText(turn);
        }
    }


    /**
     * Mirrors setRightValues for the left panel's four views, with the same skip for null views
     * and empty values.
     */
    private void setLeftValues(String rate, String breath, String fret, String turn) {
        if(null != mRateLeft && !StringUtils.isEmpty(rate)) {
            mRateLeft.setText(rate);
        }
        if(null != mBreathingLeft && !StringUtils.isEmpty(breath)) {
            mBreathingLeft.setText(breath);
        }
        if(null != mFrettingLeft && !StringUtils.isEmpty(fret)) {
            mFrettingLeft.setText(fret);
        }
        if(null != mTurnoverLeft && !StringUtils.isEmpty(turn)) {
            mTurnoverLeft.setText(turn);
        }
    }

}
