/*
 * Shows live heart and breath rates for one bound bed and turns them into alarm visuals. The
 * constructor takes the bound-bed record, and initView applies it. initView also tells both device
 * controllers which side to follow, subscribes to the realtime_control and transfer_detail bus
 * channels, and starts a main-thread poll that writes the Wi-Fi or Bluetooth connection state to a
 * label. Each left or right reading updates the shown values, goes into that side's 15-slot
 * queues, and is judged by AlarmSelector, whose AlarmRule drives the alarm row. Clear events reset
 * all queues once the bound side, or in two-sided mode both sides, are out of bed.
 */
package com.dalsatec.realtime;

import app.bed.databinding.HomeBindingBase;

import activity.ActivityAgent;
import activity.ActivityProxy;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.lorlerex.activity.BaseActivity;
import com.dalsatec.bed.data.GetBindBedRsp;
import com.dalsatec.module_baseactivity.bindbase.BaseBindFragment;
import com.dalsatec.module_bed.R;
import com.dalsatec.yijianrumian.rmservice.BlueBean;
import com.dalsatec.yijianrumian.rmservice.RealTime;
import com.dalsatec.yijianrumian.rmservice.TransferDetail;

import app.alarm.AlarmRule;
import app.alarm.AlarmSelector;
import app.sytatec.socket.MassageKeys;
import app.sytatec.socket.RmManager;
import app.util.ClickThrottle;
import app.util.DateUtils;
import app.util.SpUtils;
import util.StringUtils;

import account.AccountManager;

import java.util.Objects;
import java.util.Timer;
import java.util.concurrent.LinkedBlockingQueue;

import bus.EventBus;

import utils.DensityUtils;
import util.Logger2;
import util.ToastUtils2;

public class OnlyOneBedRealTimeFragment extends BaseBindFragment<HomeBindingBase> {

    public EventBus.EventChannel realtimeControlEvent;
    public EventBus.EventChannel transferDetailEvent;
    public String deviceId = "";
    public boolean started = false;
    public Timer timer = null;
    /**
     * Main-looper handler that runs the connection poll; onDestroy removes its callbacks and then
     * sets it to null.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Side the device controllers follow: 0 means left and any other number means right. The
     * bed-number dialog can change it.
     */
    public int bedNumber = 0;
    /**
     * Bound sides, set from the bind side in setBindBed. A reading for an unbound side only
     * updates its out-of-bed flag and is then dropped.
     */
    public boolean hasLeftBed = false;
    public boolean hasRightBed = false;
    /**
     * Both flags start true. A reading for a side sets its flag false and a clear event sets it
     * true again. A two-sided bed resets only when both flags are true.
     */
    public boolean leftOutOfBed = true;
    public boolean rightOutOfBed = true;
    /**
     * Left-side sliding windows of at most 15 recent readings; enqueueVitals drops the oldest
     * value when a window is full.
     */
    public LinkedBlockingQueue heartRateQueue = new LinkedBlockingQueue(15);
    public LinkedBlockingQueue breathRateQueue = new LinkedBlockingQueue(15);
    /**
     * Right-side windows, with the same capacity and eviction as the left ones, so the two sides
     * never share readings.
     */
    private LinkedBlockingQueue rightHeartRateQueue = new LinkedBlockingQueue(15);
    private LinkedBlockingQueue rightBreathRateQueue = new LinkedBlockingQueue(15);
    /**
     * Latest alarm verdict; null means no alarm, and updateAlarmState then hides the alarm row.
     */
    public AlarmRule alarmState;
    public GetBindBedRsp.BindBedData bindBedData;

    /**
     * The record may be null or lack a device id; setBindBed then shows the bind prompt instead of
     * applying it.
     */
    public OnlyOneBedRealTimeFragment(GetBindBedRsp.BindBedData bindBedData) {
        this.bindBedData = bindBedData;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // Runs before setBindBed so an unbound bed still gets the single layout with the logo and
        // offline views hidden.
        resetBedViews();
        subscribeRealTimeData();
        setBindBed(bindBedData);
        contentBinding.tvBreatheCount1.setOnClickListener(v -> onBedSetupClick(v));
        contentBinding.articleTitle.setOnClickListener(v -> clearLogText(v));
        // 0 selects the left side; any other bed number selects the right.
        boolean isLeft = bedNumber == 0 ? true : false;
        // The service or its controllers may not be ready here. The failure is swallowed, and the
        // side can still be set later from the bed-number dialog.
        try {
            RmManager.Companion.getInstance().getRmService().getRmPlayerController().setLeftBed(isLeft);
        } catch (Exception e) {
        }
        try {
            RmManager.Companion.getInstance().getRmService().getBlueDeviceController().setLeftBed(bedNumber == 0 ? true : false);
        } catch (Exception e) {
        }
        // Polls the connection state every two seconds while a bed is bound
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Returning without reposting ends the poll for good, so this loop stays stopped
                // while there is no device id.
                if (bindBedData == null || StringUtils.isEmptyOrNull(bindBedData.getDeviceId())) {
                    return;
                }
                // When Wi-Fi control is enabled for the device, the Wi-Fi controller's state is
                // shown; otherwise the Bluetooth controller's state is. Each tick runs exactly one
                // branch.
                boolean controlEnabled = RmManager.Companion.getInstance().isWifiControlEnabled(requireActivity(), bindBedData.getDeviceId());
                if (controlEnabled) {
                    boolean socketConnected = false;
                    try {
                        socketConnected = RmManager.Companion.getInstance().getRmService().getRmPlayerController().isConnected();
                        // The label shows the check time to the millisecond together with the
                        // connection flag.
                        String s = "检测时间" + DateUtils.formatMillis(System.currentTimeMillis() ,"HH:mm:ss.SSS")+"\nwifi连接 is " + socketConnected;
                        contentBinding.articleTitle1.setText(s);
                    } catch (Exception e) {
                    }
                }
                if (!controlEnabled) {
                    boolean socketConnected = false;
                    try {
                        socketConnected = RmManager.Companion.getInstance().getRmService().getBlueDeviceController().isConnected();
                        String s = "检测时间" + DateUtils.formatMillis(System.currentTimeMillis() ,"HH:mm:ss.SSS")+"\n蓝牙连接 is " + socketConnected;
                        contentBinding.articleTitle1.setText(s);
                    } catch (Exception e) {
                    }
                }
                // Reposts itself every 2000 ms; the first run is immediate because the initial
                // delay below is 0.
                handler.postDelayed(this, 2000);
            }
        }, 0);
    }



    /**
     * Without a device id, shows a two-button prompt and changes nothing else: left dismisses it
     * and right opens the bind-bed screen. Otherwise it stores the device id, saves ip and port to
     * preferences as strings, clears readings and alarm, and works out the bound sides.
     */
    public void setBindBed(GetBindBedRsp.BindBedData bindBedData) {
        if (bindBedData == null || StringUtils.isEmptyOrNull(bindBedData.getDeviceId())) {
            ((ActivityAgent) getActivity()).show(getContext(), Gravity.CENTER, com.belririo.android.developer.basestyle.R.layout.base_v2_alert_dialog,
                    (view, dialog) -> {
                        String tips = getString(R.string.bindbed_bed_null_tip);
                        view.findViewById(com.belririo.android.developer.basestyle.R.id.base_alert_title).setVisibility(View.GONE);
                        TextView base_alert_content = view.findViewById(com.belririo.android.developer.basestyle.R.id.base_alert_content);
                        base_alert_content.setText(tips);
                        TextView left = view.findViewById(com.belririo.android.developer.basestyle.R.id.left);
                        left.setText(getResources().getString(R.string.v4_no));
                        TextView right = view.findViewById(com.belririo.android.developer.basestyle.R.id.right);
                        right.setText(getResources().getString(R.string.v4_yes));
                        //取消
                        view.findViewById(com.belririo.android.developer.basestyle.R.id.left).setOnClickListener(v -> onDismissClick(v));
                        //确认，去绑定床
                        view.findViewById(com.belririo.android.developer.basestyle.R.id.right).setOnClickListener(v -> openDeviceSettings(v));
                    }
            );
            return;
        }
        deviceId = bindBedData.getDeviceId();
        SpUtils.put(getContext(), "deviceip", bindBedData.getIp() + "");
        SpUtils.put(getContext(), "Port", bindBedData.getPort() + "");
        Logger2.d("setBindBed, mDeviceId = " + deviceId + ", ip = " + bindBedData.getIp() + ", port = " + bindBedData.getPort());
        // Clears readings from any earlier bed first, so the updateAlarmState call after it sees a
        // null alarm and hides the row.
        resetBedState(0);
        updateAlarmState();
        // Bind side "1" means left only, "0" right only and "2" both. Any other value leaves both
        // flags false, so every reading is dropped.
        hasLeftBed = Objects.equals(bindBedData.getBindSide(), "1") ? true : false;
        hasRightBed = Objects.equals(bindBedData.getBindSide(), "0") ? true : false;
        if (Objects.equals(bindBedData.getBindSide(), "2")) {
            hasLeftBed = true;
            hasRightBed = true;
        }
        // The single-bed layout is applied whatever the bind side is.
        contentBinding.mBottomLinear.setBackgroundResource(R.drawable.rt_bg_single);
        contentBinding.mBottomLinear1.setPadding(DensityUtils.dp2px(getContext(), 60f), 0, 0, 0);
        contentBinding.mBottomLinear1.setVisibility(View.VISIBLE);
        contentBinding.mBottomLinear2.setVisibility(View.GONE);
    }

    private void onDismissClick(View v) {
        ((ActivityAgent) getActivity()).dismiss();
    }

    /**
     * Empties the log view that appendLog prepends to.
     */
    private void clearLogText(View v) {
        contentBinding.tvBreatheCount.setText("");
    }

    private void onBedSetupClick(View v) {
        if (!ClickThrottle.isRepeatClick()) {
            return;
        }
        // Hides the current dialog before the bed-number input dialog is dispatched.
        ActivityProxy.bind(this.getActivity()).hide();
        ActivityProxy.bind(this.getActivity()).dispatch(Gravity.CENTER, R.layout.base_v2_alert_dialog_input_three_item, (view, dialog) -> {
            showBedNumberDialog(view, dialog);
        });

    }


    private void showBedNumberDialog(View view, Dialog dialog) {
        EditText editText = view.findViewById(R.id.base_alert_leftbed);
        // Fills the field with the current bed number.
        editText.setText(bedNumber + "");
        view.findViewById(R.id.left).setOnClickListener(v -> dismissDialog(dialog, v));
        view.findViewById(R.id.right).setOnClickListener(v -> onBedNumberConfirm(editText, dialog, v));
    }

    /**
     * Input that is not a valid integer is ignored and the dialog stays open. Any nonzero value
     * selects the right side.
     */
    private void onBedNumberConfirm(EditText editText, Dialog dialog, View v) {
        String text = editText.getText().toString().trim();
        // Empty input shows a toast and keeps the dialog open.
        if (text.isEmpty()) {
            ToastUtils2.show("任何值不能为空");
            return;
        }
        try {
            // Stored before the controllers are told, so the field changes even if both controller
            // calls fail.
            bedNumber = Integer.valueOf(text);
        } catch (NumberFormatException e) {
            return;
        }
        try {
            RmManager.Companion.getInstance().getRmService().getRmPlayerController().setLeftBed(
                    bedNumber == 0 ? true : false
            );
        } catch (Exception e) {
        }
        try {
            RmManager.Companion.getInstance().getRmService().getBlueDeviceController().setLeftBed(
                    bedNumber == 0 ? true : false
            );
        } catch (Exception e) {

        }
        // Reached only after a successful parse. For example, "1" sets bedNumber to 1, switches
        // both controllers to the right side, and closes the dialog.
        dialog.dismiss();
    }

    public static void dismissDialog(Dialog dialog, View v) {
        dialog.dismiss();
    }

    private void openDeviceSettings(View view) {
        ((ActivityAgent) getActivity()).dismiss();
        startActivity(new Intent(getContext(), AccountManager.getInstance().getRouter().getBindBedActivity()));
    }

    /**
     * Both observers are registered with this fragment as lifecycle owner through observe(this,
     * true, ...).
     */
    public final void subscribeRealTimeData() {
        realtimeControlEvent = EventBus.Companion.get().with("realtime_control", String.class);
        realtimeControlEvent.observe(this, true, new Observer() {
            @Override
            public void onChanged(Object o) {
                // A BlueBean with status 1 posts refreshData to the main handler. refreshData only
                // dismisses the host dialog and cancels the timer.
                if (o instanceof BlueBean) {
                    if (1 == ((BlueBean) o).getStatus()) {
                        handler.post(() -> refreshData());
                    }
                }
                if (o instanceof RealTime) {
                    RealTime realTime = (RealTime) o;
                    // Cleared on every RealTime event. Paths that return early leave the alarm
                    // view unchanged but the field null.
                    alarmState = null;
                    if (MassageKeys.rightRt.equalsIgnoreCase(realTime.getType())) {
                        // Set before the bound check, so the flag follows the sensor even for an
                        // unbound side.
                        rightOutOfBed = false;
                        if (!hasRightBed) {
                            return;
                        }
                        updateHeartRate(realTime.getHr());
                        updateBreathRate(realTime.getBr());
                        // Each side feeds its own queues, so the windows never mix left and right
                        // readings.
                        enqueueVitals(rightHeartRateQueue, rightBreathRateQueue, realTime);
                        String inforight = "右侧数据：心率集合" + rightHeartRateQueue.toString() + "\n";
                        appendLog(inforight);
                        inforight = "右侧数据：呼吸率集合" + rightBreathRateQueue.toString() + "\n";
                        appendLog(inforight);
                        // Gets a new selector for each reading, which sees only this side's
                        // windows plus the current reading.
                        alarmState = new AlarmSelector().select(rightHeartRateQueue, rightBreathRateQueue, realTime);
                        inforight = "当前报警级别 :" + alarmState.getSeverity() + "\n";
                        appendLog(inforight);
                        updateAbnormalIcon(realTime);

                    } else if (MassageKeys.leftRt.equalsIgnoreCase(realTime.getType())) {
                        leftOutOfBed = false;
                        if (!hasLeftBed) {
                            return;
                        }
                        updateHeartRate(realTime.getHr());
                        updateBreathRate(realTime.getBr());
                        enqueueVitals(heartRateQueue, breathRateQueue, realTime);
                        String infoleft = "左侧数据：心率集合" + heartRateQueue.toString() + "\n";
                        appendLog(infoleft);
                        infoleft = "左侧数据：呼吸率集合" + breathRateQueue.toString() + "\n";
                        appendLog(infoleft);
                        alarmState = new AlarmSelector().select(heartRateQueue, breathRateQueue, realTime);
                        infoleft = "当前报警级别 :" + alarmState.getSeverity() + "\n";
                        appendLog(infoleft);
                        updateAbnormalIcon(realTime);
                    } else if (MassageKeys.rightClear.equalsIgnoreCase(realTime.getType())) {
                        rightOutOfBed = true;
                        if (!hasRightBed) {
                            return;
                        }
                        String info;
                        info = "右侧 离床" + "\n";
                        appendLog(info);
                        //双人模式，两侧都没数据
                        if (hasLeftBed && hasRightBed) {
                            // A reset waits until the other side has also cleared. If right clears
                            // while left still reports, nothing resets; when left clears later,
                            // both flags are true and the reset runs.
                            if (leftOutOfBed && rightOutOfBed) {
                                info = "确定 离床" + "\n";
                                appendLog(info);
                                resetBedState(0);
                            }
                            return;
                        } else {
                            // On a one-sided bed, a clear for the bound side resets at once.
                            resetBedState(0);
                        }
                    } else if (MassageKeys.leftClear.equalsIgnoreCase(realTime.getType())) {
                        leftOutOfBed = true;
                        if (!hasLeftBed) {
                            return;
                        }
                        String info;
                        info = "左侧 离床" + "\n";
                        appendLog(info);
                        //双人模式，两侧都没数据
                        if (hasLeftBed && hasRightBed) {
                            if (leftOutOfBed && rightOutOfBed) {
                                info = "确定 离床" + "\n";
                                appendLog(info);
                                resetBedState(0);
                            }
                            return;
                        } else {
                            resetBedState(0);
                        }
                    }
                    // Reached after a reading or a one-sided reset; with a null alarm it hides the
                    // row and restores the neutral background.
                    updateAlarmState();
                }
            }

            private void refreshData() {
                releaseResources();
            }
        });
        // Log text from transfer_detail events is prepended to the same log view as the reading
        // logs.
        transferDetailEvent = EventBus.Companion.get().with("transfer_detail", String.class);
        transferDetailEvent.observe(this, true, new Observer() {
            @Override
            public void onChanged(Object o) {
                if (o instanceof TransferDetail) {
                    String old = ((TransferDetail) o).getLog();
                    appendLog(old);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Callbacks are removed before the handler is nulled so the two-second poll cannot run
            // again against a destroyed view.
            handler.removeCallbacksAndMessages(null);
            handler = null;
            releaseResources();
        } catch (Exception e) {
        }
    }

    public void updateHeartRate(int val) {
        String heartRate = val + "";
        // A heart rate of 300 or more is not shown, and the previous text stays.
        if (contentBinding.tvFreeTimeSocket != null && !StringUtils.isEmptyOrNull(heartRate) && val < 300) {
            contentBinding.tvFreeTimeSocket.setText(heartRate);
        }
    }

    public void updateBreathRate(int val) {
        String breathRate = val + "";
        // Unlike heart rate, breath rate has no upper bound before display.
        if (contentBinding.tvBreatheCount14 != null && !StringUtils.isEmptyOrNull(breathRate)) {
            contentBinding.tvBreatheCount14.setText(breathRate);
        }
    }

    /**
     * Acts only when there is no bed or device id; a bound bed's layout is set in setBindBed.
     */
    public void resetBedViews() {
        if (bindBedData == null || StringUtils.isEmptyOrNull(bindBedData.getDeviceId())) {
            contentBinding.mBottomLinear.setBackgroundResource(R.drawable.rt_bg_single);
            contentBinding.mBottomLinear1.setPadding(DensityUtils.dp2px(getContext(), 60f), 0, 0, 0);
            contentBinding.mBottomLinear1.setVisibility(View.VISIBLE);
            contentBinding.mBottomLinear2.setVisibility(View.GONE);
            contentBinding.logoText.setVisibility(View.GONE);
            contentBinding.offlineDtTour.setVisibility(View.GONE);
        }
    }

    public void resetBedState(int bedSide) {
        // Resets the shown heart, breath and sleep values to "0" and hides the abnormal logo.
        updateValueTexts("0", "0", "0", "0");
        // All four queues are cleared, so the windows for both sides start empty whatever side is
        // passed.
        heartRateQueue.clear();
        breathRateQueue.clear();
        rightHeartRateQueue.clear();
        rightBreathRateQueue.clear();
        alarmState = null;
    }

    /**
     * A null alarm hides the row and restores the neutral background; otherwise updateAlarmView
     * styles the row from the rule.
     */
    public final void updateAlarmState() {
        if (alarmState == null) {
            contentBinding.rowWake.setVisibility(View.GONE);
            contentBinding.phoneMedication.setBackgroundResource(R.drawable.bed_bg_r8_f3f7ff);
            return;
        }
        if (alarmState != null) {
            updateAlarmView(alarmState);
        }
    }

    /**
     * Dismisses the host activity's dialog and cancels the timer when it is set. A host that is
     * gone or is not a BaseActivity throws, and the exception is caught and printed.
     */
    public final void releaseResources() {
        try {
            ((BaseActivity) getActivity()).dismissDialog();
            if (timer != null) {
                timer.cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Prepends, so the newest entry appears first; the text keeps growing until clearLogText
     * empties it.
     */
    public final void appendLog(String string) {
        String old = contentBinding.tvBreatheCount.getText().toString();
        contentBinding.tvBreatheCount.setText(string + old);
    }

    /**
     * Writes each non-empty value to its view. The first value goes to the same view that
     * updateHeartRate writes to.
     */
    public final void updateValueTexts(String alarmHeart, String sleepBreath, String sleepHeart, String currentBreath) {
        if (contentBinding.tvFreeTimeSocket != null && !StringUtils.isEmptyOrNull(alarmHeart)) {
            contentBinding.tvFreeTimeSocket.setText(alarmHeart);
        }
        if (contentBinding.tvBreatheCount14 != null && !StringUtils.isEmptyOrNull(sleepBreath)) {
            contentBinding.tvBreatheCount14.setText(sleepBreath);
        }
        if (contentBinding.tvBreatheCount8 != null && !StringUtils.isEmptyOrNull(sleepHeart)) {
            contentBinding.tvBreatheCount8.setText(sleepHeart);
        }
        contentBinding.logoText.setVisibility(View.GONE);
    }

    /**
     * Above 1, the row shows with a tinted background and a looping animation: 2 uses the
     * "1_second.json" asset and 3 the "0_5_second.json" one. Other values above 1 show the row and
     * leave its background and animation unchanged. At 1 or less, the row shows only for an alarm
     * without twitching, and the animation view gets a static image.
     */
    public final void updateAlarmView(AlarmRule rule) {
        int severity = rule.getSeverity();
        contentBinding.tvText.setText(rule.buildMessage());
        if (severity > 1) {
            contentBinding.rowWake.setVisibility(View.VISIBLE);
            switch (severity) {
                case 2: {
                    contentBinding.phoneMedication.setBackgroundResource(R.drawable.bed_bg_r8_fff8e8);
                    contentBinding.animView3.setAnimation("1_second.json");
                    contentBinding.animView3.setRepeatCount(ValueAnimator.INFINITE);
                    contentBinding.animView3.setRepeatMode(ValueAnimator.RESTART);
                    contentBinding.animView3.playAnimation();
                    break;
                }
                case 3: {
                    contentBinding.phoneMedication.setBackgroundResource(R.drawable.bed_bg_r8_fff2f2);
                    contentBinding.animView3.setAnimation("0_5_second.json");
                    contentBinding.animView3.setRepeatCount(ValueAnimator.INFINITE);
                    contentBinding.animView3.setRepeatMode(ValueAnimator.RESTART);
                    contentBinding.animView3.playAnimation();
                    break;
                }
                default:
                    break;
            }
            return;
        }
        boolean show = rule.hasAlarm() && !rule.getTwitching();
        contentBinding.rowWake.setVisibility(show ? View.VISIBLE : View.GONE);
        contentBinding.phoneMedication.setBackgroundResource(show ? R.drawable.bed_bg_r8_f1feff : R.drawable.bed_bg_r8_f3f7ff);
        contentBinding.animView3.setImageResource(R.drawable.bed_bg_r10_00b8cd);
    }

    public final void updateAbnormalIcon(RealTime realTime) {
        contentBinding.logoText.setVisibility(View.GONE);
        // Only during twitching can the logo appear.
        if (realTime.getTwitch() > 0) {
            int hr = realTime.getHr();
            int br = realTime.getBr();
            // Shows the logo when either value is outside its inclusive range: heart rate 60 to
            // 100, breath rate 12 to 24. For example, hr 110 with br 20 shows it, and hr 80 with
            // br 16 hides it.
            if (!(60 <= hr && hr <= 100 && (12 <= br && br <= 24))) {
                contentBinding.logoText.setVisibility(View.VISIBLE);
            } else {
                contentBinding.logoText.setVisibility(View.GONE);
            }
        } else {
            contentBinding.logoText.setVisibility(View.GONE);
        }
    }

    public final void enqueueVitals(LinkedBlockingQueue heartRateQueue, LinkedBlockingQueue breathRateQueue, RealTime realTime) {
        // Readings taken during twitching are skipped, so they never enter the alarm windows.
        if (realTime.getTwitch() > 0) {
            return;
        }
        int hr = realTime.getHr();
        int br = realTime.getBr();
        // offer fails only when 15 values are queued; the oldest is then polled and the new value
        // offered, so the 16th reading evicts the first.
        if (!heartRateQueue.offer(hr)) {
            heartRateQueue.poll();
            heartRateQueue.offer(hr);
        }
        if (!breathRateQueue.offer(br)) {
            breathRateQueue.poll();
            breathRateQueue.offer(br);
        }
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_realtime;
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
