/*
 * Shows live heart-rate, breathing and twitch readings for one or both sides of a bound bed.
 * onCreate reads the bed record from the launching intent, lays out the left and right panels,
 * subscribes to the "realtime_control" event channel, and then hands the bed's IP to RmService.
 * The service is bound in onStart and unbound in onDestroy, and mServiceBound is checked before
 * the delayed IP hand-off. Incoming events are routed by type: right readings fill the *Right
 * views, left readings fill the *Left views, and clear events zero one side through
 * resetControlViews.
 */
package com.dalsatec.realtime;

import app.bed.databinding.SytaTecDialog;
import app.bed.view.BedInfoView;
import app.sytatec.socket.MassageKeys;
import app.util.SpUtils;
import util.StringUtils;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.lorlerex.activity.BaseActivity;
import com.dalsatec.bed.activity.V4BedActivity;
import com.dalsatec.bed.data.CheckIsEnjoyRsp;
import com.dalsatec.bed.data.GetBindBedRsp;
import com.dalsatec.bed.entity.DeviceInfo;
import com.dalsatec.module_bed.R;
import com.dalsatec.yijianrumian.rmservice.RealTime;
import com.dalsatec.yijianrumian.rmservice.RmService;

import account.AccountManager;

import java.util.Objects;

import bus.EventBus;

import utils.DensityUtils;
import util.Logger2;
import util.ToastUtils2;

/**
 * 实时数据页面，使用viewbinding
 *
 */
@Deprecated
public class RealTimeActivity extends V4BedActivity<SytaTecDialog> implements BedInfoView {
    /**
     * Device id of the bed last applied by showBindBed; it starts empty and is written only there.
     */
    public String mDeviceId = "";
    /**
     * Bed record taken from the "bind_bed" intent extra in onCreate; if it is null or has an empty
     * device id, the default single-side layout is used and no subscription is made.
     */
    public GetBindBedRsp.BindBedData bindBedData;
    /**
     * True from onServiceConnected until onServiceDisconnected or onDestroy; sendIpToService
     * checks it so rmService is not used before the binder arrives.
     */
    public boolean mServiceBound = false;
    /**
     * Set from the local binder in onServiceConnected and null until then.
     */
    public RmService rmService;

    /**
     * Channel handle kept after subscribeRealTimeData registers its observer on it.
     */
    public EventBus.EventChannel realtimeSubscription;

    @Override
    public int getLayoutId() {
        return R.layout.activity_realtime;
    }

    @Override
    public void refresh() {

    }

    @Override
    public void showDeviceInfo(DeviceInfo deviceInfo) {
    }

    /**
     * Applies a bed record: it saves IP and port to preferences under "deviceip" and "Port",
     * zeroes both sides, picks the double or single layout, then schedules the IP hand-off to the
     * service. A null record opens a dialog whose "yes" button opens the bind-bed screen, but
     * onCreate never passes null, so that branch runs only when another caller does.
     */
    @Override
    public void showBindBed(GetBindBedRsp.BindBedData bindBedData) {
        if (bindBedData != null) {
            mDeviceId = bindBedData.getDeviceId();
            SpUtils.put(this, "deviceip", bindBedData.getIp()+"");
            SpUtils.put(this, "Port", bindBedData.getPort() + "");
            Logger2.d("setBindBed, mDeviceId = " + mDeviceId
                    + ", ip = " + bindBedData.getIp() + ", port = " + bindBedData.getPort());
            // 重置左右侧心率及呼吸值
            resetControlViews(0);
            resetControlViews(1);

            String bedMode = bindBedData.getBedMode();
            // Only mode "3" gets both panels; a null, empty or any other mode falls through to the
            // single-bed branch.
            if (!StringUtils.isEmptyOrNull(bedMode) && "3".equals(bedMode)) {// 双人床
                contentBinding.rlTip1.setBackgroundResource(R.drawable.rt_bg_double);
                contentBinding.llLeft.setVisibility(View.VISIBLE);
                contentBinding.llRight.setVisibility(View.VISIBLE);
                // In the double layout the left panel gets a 6dp indent and the right none, which
                // replaces the 60dp indent a single layout may have set.
                contentBinding.llLeft.setPadding(DensityUtils.dp2px(this, (float) 6), 0, 0, 0);
                contentBinding.llRight.setPadding(0, 0, 0, 0);
            } else {// 单人床
                contentBinding.rlTip1.setBackgroundResource(R.drawable.rt_bg_single);
                // Bind side "0" shows only the left panel and "1" shows only the right, each
                // indented 60dp; any other value changes neither panel and keeps what
                // applyDefaultLayout or an earlier call set.
                if (Objects.equals(bindBedData.getBindSide(), "0")) {
                    contentBinding.llLeft.setPadding(DensityUtils.dp2px(this, (float) 60), 0, 0, 0);
                    contentBinding.llLeft.setVisibility(View.VISIBLE);
                    contentBinding.llRight.setVisibility(View.GONE);
                } else if (Objects.equals(bindBedData.getBindSide(), "1")) {
                    contentBinding.llRight.setPadding(DensityUtils.dp2px(this, (float) 60), 0, 0, 0);
                    contentBinding.llLeft.setVisibility(View.GONE);
                    contentBinding.llRight.setVisibility(View.VISIBLE);
                }
            }
            // Sent after the layout is set; the service call itself happens 500 ms later in
            // sendIpToService.
            sendIpToService(bindBedData.getIp() + "");
        } else {
            showCustomDialog(this, 17, com.belririo.android.developer.basestyle.R.layout.base_v2_alert_dialog, new BaseActivity.DialogViewListener() {
                @Override
                public void bindView(View view, Dialog dialog) {
                    final String msg = getString(R.string.bindbed_bed_null_tip);
                    view.findViewById(com.belririo.android.developer.basestyle.R.id.base_alert_title).setVisibility(View.GONE);
                    ((TextView) view.findViewById(com.belririo.android.developer.basestyle.R.id.base_alert_content)).setText(msg);
                    ((TextView) view.findViewById(com.belririo.android.developer.basestyle.R.id.left)).setText(getResources().getString(R.string.v4_no));
                    ((TextView) view.findViewById(com.belririo.android.developer.basestyle.R.id.right)).setText(getResources().getString(R.string.v4_yes));
                    view.findViewById(com.belririo.android.developer.basestyle.R.id.left).setOnClickListener(view1 -> onNoClick(view1));
                    view.findViewById(com.belririo.android.developer.basestyle.R.id.right).setOnClickListener(view1 -> onYesClick(view1));
                }

                private void onNoClick(View v) {
                    // Closes the dialog only; the screen stays open with zeroed values.
                    dismissDialog();
                }

                private void onYesClick(View v) {
                    dismissDialog();
                    // The bind-bed screen class comes from the account router, so this screen does
                    // not name it directly.
                    Intent intent = new Intent(RealTimeActivity.this, AccountManager.getInstance().getRouter().getBindBedActivity());
                    startActivity(intent);
                }
            });
        }
    }

    @Override
    public void showEnjoyStatus(int enCode, CheckIsEnjoyRsp.CheckIsEnjoy data) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // applyDefaultLayout runs before the record check so the screen has a layout even when no
        // bed is given.
        super.onCreate(savedInstanceState);
        initTitle(1, getResources().getString(R.string.realtimedata_title), 0);
        titleRightView.setVisibility(View.GONE);
        bindBedData = (GetBindBedRsp.BindBedData) getIntent().getSerializableExtra("bind_bed");
        applyDefaultLayout();
        // With a record and device id, it subscribes and then applies the record; otherwise it
        // observes no events and shows a toast asking to connect the bed after 200 ms on the main
        // looper.
        if (bindBedData != null && !StringUtils.isEmptyOrNull(bindBedData.getDeviceId())) {
            subscribeRealTimeData();
            showBindBed(bindBedData);
        } else {
            final Handler mHandler = new Handler(Looper.getMainLooper());
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ToastUtils2.show(RealTimeActivity.this, getResources().getString(R.string.bed_connect_please));
                }
            }, 200);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The flag check skips unbindService when the connection never reported success or has
        // already dropped.
        if (mServiceBound) {
            unbindService(serviceConnection);
            mServiceBound = false;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Binds on every start with BIND_AUTO_CREATE, which creates the service if it does not
        // exist yet.
        Intent intent = new Intent(this, RmService.class);
        bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * The same instance is passed to bindService in onStart and to unbindService in onDestroy;
     * both calls must use it.
     */
    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            RmService.LocalBinder binder = (RmService.LocalBinder) iBinder;
            rmService = binder.getService();
            // stopAll runs before the flag is set, so whatever the service was doing stops when
            // this screen connects; sendIpToService later starts a pattern only if the service
            // reports it is not running.
            rmService.stopAll();
            mServiceBound = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // Clears only the flag; rmService keeps its last reference, but sendIpToService checks
            // the flag first.
            mServiceBound = false;
        }
    };

    /**
     * Writes the left heart-rate view despite the "Second" name; value + "" is never empty (72
     * becomes "72"), so only the view null check can skip the write.
     */
    public void setSecondHeartRate(int value) {
        String temp = value + "";
        if (contentBinding.tvHrLeft != null && !StringUtils.isEmptyOrNull(temp)) {
            contentBinding.tvHrLeft.setText(temp);
        }
    }

    public void setSecondBreath(int value) {
        String temp = value + "";
        if (contentBinding.tvBreathLeft != null && !StringUtils.isEmptyOrNull(temp)) {
            contentBinding.tvBreathLeft.setText(temp);
        }
    }

    public void setSecondTwitch(int value) {
        String temp = value + "";
        if (contentBinding.tvFrettingLeft != null && !StringUtils.isEmptyOrNull(temp)) {
            contentBinding.tvFrettingLeft.setText(temp);
        }
    }

    /**
     * The "Primary" setters write the right-side views, the same views setSecondSideValues writes.
     */
    public void setPrimaryBreath(int value) {
        String temp = value + "";
        if (contentBinding.tvBreathRight != null && !StringUtils.isEmptyOrNull(temp)) {
            contentBinding.tvBreathRight.setText(temp);
        }
    }

    public void setPrimaryHeartRate(int value) {
        String temp = value + "";
        if (contentBinding.tvHrRight != null && !StringUtils.isEmptyOrNull(temp)) {
            contentBinding.tvHrRight.setText(temp);
        }
    }

    public void setPrimaryTwitch(int value) {
        String temp = value + "";
        if (contentBinding.tvFrettingRight != null && !StringUtils.isEmptyOrNull(temp)) {
            contentBinding.tvFrettingRight.setText(temp);
        }
    }

    /**
     * Side 0 zeroes tvHrLeft/tvBreathLeft/tvFrettingLeft and side 1 zeroes
     * tvHrRight/tvBreathRight/tvFrettingRight. Any other value does nothing.
     */
    public void resetControlViews(int whichSide) {
        if (whichSide == 0) {
            setFirstSideValues("0", "0", "0", "0");
        } else if (whichSide == 1) {
            setSecondSideValues("0", "0", "0", "0");
        }
    }

    /**
     * Acts only when there is no usable bed record: single background, with the left panel alone
     * shown and indented 60dp.
     */
    public void applyDefaultLayout() {
        if (bindBedData == null || StringUtils.isEmptyOrNull(bindBedData.getDeviceId())) {
            contentBinding.rlTip1.setBackgroundResource(R.drawable.rt_bg_single);
            contentBinding.llLeft.setPadding(DensityUtils.dp2px(this, (float) 60), 0, 0, 0);
            contentBinding.llLeft.setVisibility(View.VISIBLE);
            contentBinding.llRight.setVisibility(View.GONE);
        }
    }

    /**
     * Writes the left views; a null or empty value skips its field, so passing "" keeps that
     * field's current text.
     */
    public final void setFirstSideValues(String heartRate, String breath, String twitch, String second) {
        if (contentBinding.tvHrLeft != null && !StringUtils.isEmptyOrNull(heartRate)) {
            contentBinding.tvHrLeft.setText(heartRate);
        }
        if (contentBinding.tvBreathLeft != null && !StringUtils.isEmptyOrNull(breath)) {
            contentBinding.tvBreathLeft.setText(breath);
        }
        if (contentBinding.tvFrettingLeft != null && !StringUtils.isEmptyOrNull(twitch)) {
            contentBinding.tvFrettingLeft.setText(twitch);
        }
    }

    /**
     * Right-side counterpart of setFirstSideValues, with the same skip rule for null or empty
     * values.
     */
    public final void setSecondSideValues(String heartRate, String breath, String twitch, String second) {
        if (contentBinding.tvHrRight != null && !StringUtils.isEmptyOrNull(heartRate)) {
            contentBinding.tvHrRight.setText(heartRate);
        }
        if (contentBinding.tvBreathRight != null && !StringUtils.isEmptyOrNull(breath)) {
            contentBinding.tvBreathRight.setText(breath);
        }
        if (contentBinding.tvFrettingRight != null && !StringUtils.isEmptyOrNull(twitch)) {
            contentBinding.tvFrettingRight.setText(twitch);
        }
    }

    /**
     * Observes "realtime_control" with this activity as owner; only payloads that are RealTime
     * instances are handled, and any other object is ignored.
     */
    public final void subscribeRealTimeData() {
        realtimeSubscription = EventBus.Companion.get()
                .with("realtime_control", String.class);
        realtimeSubscription.observe(this, true, new Observer<Object>() {
            @Override
            public void onChanged(Object eventData) {
                if (eventData instanceof RealTime) {
                    RealTime realTimeData = (RealTime) eventData;
                    // Right-side readings go to the "Primary" setters
                    // (tvHrRight/tvBreathRight/tvFrettingRight), which are the same views that side 1
                    // in setSecondSideValues writes. So the right side is side 1, and rightClear
                    // resets it with resetControlViews(1).
                    if (MassageKeys.rightRt.equalsIgnoreCase(realTimeData.getType())) {// 右侧
                        setPrimaryHeartRate(realTimeData.getHr());
                        setPrimaryBreath(realTimeData.getBr());
                        setPrimaryTwitch(realTimeData.getTwitch());
                    } else if (MassageKeys.leftRt.equalsIgnoreCase(realTimeData.getType())) {
                        setSecondHeartRate(realTimeData.getHr());
                        setSecondBreath(realTimeData.getBr());
                        setSecondTwitch(realTimeData.getTwitch());
                    } else if (MassageKeys.rightClear.equalsIgnoreCase(realTimeData.getType())) {
                        // A clear event zeroes a side instead of writing readings. Types are
                        // compared ignoring case, and a type that matches none of the four keys
                        // changes nothing.
                        resetControlViews(1);
                    } else if (MassageKeys.leftClear.equalsIgnoreCase(realTimeData.getType())) {
                        resetControlViews(0);
                    }
                }
            }
        });
    }

    // 延迟等待服务绑定后再传入床的IP
    public final void sendIpToService(final String ip) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // After 500 ms, the IP is sent only if the service is bound and reports it is not
                // running; if the binding has not arrived by then, nothing is sent and nothing
                // retries.
                if (mServiceBound && !rmService.isRunning()) {
                    // The service receives the IP as text, the same string saved to preferences
                    // under "deviceip".
                    rmService.applyRmPattern(ip);
                }
            }
        }, 500);
    }
}
