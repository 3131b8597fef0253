/*
 * Shows live heart-rate and breathing readings for the left and right sides of a bound bed and
 * turns them into an alarm banner. setBindBed decides which sides are bound and lays out one or
 * two panels. observeLiveData then takes RealTime messages from an event channel, pushes samples
 * into per-side 30-entry queues and asks AlarmSelector for an AlarmRule, which refreshBedState and
 * applyBedStateView draw. initView runs these steps in order: reset the layout, subscribe, apply
 * the binding, then start a main-thread loop that checks the Wi-Fi or Bluetooth link every two
 * seconds. A debug text area collects queue contents and transfer logs, with the newest text at
 * the top.
 */
package com.dalsatec.realtime;

import account.AccountManager;

import activity.ActivityAgent;
import activity.ActivityProxy;

import app.alarm.AlarmRule;
import app.alarm.AlarmSelector;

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

import app.sytatec.socket.MassageKeys;
import app.sytatec.socket.RmManager;

import com.lorlerex.activity.BaseActivity;
import com.dalsatec.bed.data.GetBindBedRsp;
import com.dalsatec.module_baseactivity.bindbase.BaseBindFragment;
import com.dalsatec.module_bed.R;
import com.dalsatec.yijianrumian.rmservice.BlueBean;
import com.dalsatec.yijianrumian.rmservice.RealTime;
import com.dalsatec.yijianrumian.rmservice.TransferDetail;

import utils.DensityUtils;
import common.nurse.app.core.util.Logger;
import util.ToastUtils;

import app.bed.databinding.HomeBindingBase;

import bus.EventBus;

import java.util.Objects;
import java.util.concurrent.LinkedBlockingQueue;

import app.util.ClickThrottle;
import app.util.DateUtils;
import app.util.SpUtils;
import util.StringUtils;

/**
 * The fragment's state lives in public fields shared between the event observers, the polling
 * runnable and the dialog callbacks, all of which run on the main looper.
 */
@Deprecated
public class RealTimeFragment extends BaseBindFragment<HomeBindingBase> {
    /**
     * Number typed into the input dialog; 0 makes both device controllers receive
     * setLeftBed(true), and any other number makes them receive false.
     */
    public int leftBedValue;
    public String deviceId;
    /**
     * Read by initView and the polling loop but not assigned by setBindBed, so a caller sets it
     * before the view is initialised.
     */
    public GetBindBedRsp.BindBedData bindBedData;

    /**
     * Latest alarm rule per side; the observer nulls both at the start of every RealTime message,
     * so each holds at most the result of the current message.
     */
    public AlarmRule leftBedState, rightBedState;
    public Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Capacity 30 makes each queue a sliding window of the most recent non-twitch samples for one
     * side, and the window is passed whole to AlarmSelector.select.
     */
    public LinkedBlockingQueue<Integer> leftHeartQueue = new LinkedBlockingQueue<>(30);
    public LinkedBlockingQueue<Integer> leftBreathQueue = new LinkedBlockingQueue<>(30);
    public LinkedBlockingQueue<Integer> rightHeartQueue = new LinkedBlockingQueue<>(30);
    public LinkedBlockingQueue<Integer> rightBreathQueue = new LinkedBlockingQueue<>(30);

    public EventBus.EventChannel transferDetailLiveData;
    public EventBus.EventChannel realtimeControlLiveData;
    /**
     * Derived from the bind side in setBindBed; a RealTime message for an unbound side is dropped
     * after markDataReceived.
     */
    public boolean leftBound = false;
    public boolean rightBound = false;
    public java.util.Timer timer;

    public boolean dataReceived = false;

    /**
     * Empty input shows a toast and leaves the dialog open. Text that Integer.valueOf cannot parse
     * throws before either controller call or the dismiss. Example: entering 0 sends true to both
     * controllers, and entering 5 sends false.
     */
    private void confirmBedInput(EditText et, Dialog dialog, View view) {
        String editStr = et.getText().toString().trim();

        if (editStr.isEmpty()) {
            ToastUtils.show("任何值不能为空");
            return;
        }

        leftBedValue = Integer.valueOf(editStr);
        // Each controller call has its own try, so a failure reaching the player controller does
        // not stop the Bluetooth controller from being updated.
        try {
            RmManager.Companion.getInstance().getRmService().getRmPlayerController().setLeftBed(leftBedValue == 0);
        } catch (Exception e) {
        }

        try {
            RmManager.Companion.getInstance().getRmService().getBlueDeviceController().setLeftBed(leftBedValue == 0);
        } catch (Exception e) {
        }
        dialog.dismiss();
    }

    /**
     * Pre-fills the field with the current value; the left button only closes the dialog, and the
     * right button validates and applies the input.
     */
    private void setupBedInputDialog(View v, Dialog dialog) {
        final EditText et = v.findViewById(R.id.base_alert_leftbed);
        et.setText(leftBedValue + "");
        v.findViewById(R.id.left).setOnClickListener(v1 -> dismissDialog(dialog, v1));
        v.findViewById(R.id.right).setOnClickListener(v12 -> confirmBedInput(et, dialog, v12));
    }

    private void showBedInputDialog(View v) {
        if (ClickThrottle.isRepeatClick() == false) return;
        // The current proxy dialog is hidden before a centred dialog with the three-item input
        // layout is dispatched.
        ActivityProxy.bind(getActivity()).hide();
        ActivityProxy.bind(getActivity())
                .dispatch(Gravity.CENTER, R.layout.base_v2_alert_dialog_input_three_item, (view, dialog) -> setupBedInputDialog(view, dialog));
    }

    /**
     * With no data or no device id, shows a yes/no prompt whose yes button opens the bind-bed page
     * from the account page config. Otherwise it stores the address, clears both sides and lays
     * out the panels by bind side and bed mode.
     */
    public void setBindBed(GetBindBedRsp.BindBedData data) {
        if (data == null || StringUtils.isEmptyOrNull(data.getDeviceId())) {
            ((ActivityAgent) getActivity()).show(getContext(), Gravity.CENTER, com.belririo.android.developer.basestyle.R.layout.base_v2_alert_dialog, new BaseActivity.DialogViewListener() {
                @Override
                public void bindView(View view, Dialog dialog) {
                    String contentTitle = getString(R.string.bindbed_bed_null_tip);
                    view.findViewById(com.belririo.android.developer.basestyle.R.id.base_alert_title).setVisibility(View.GONE);
                    ((TextView) view.findViewById(com.belririo.android.developer.basestyle.R.id.base_alert_content)).setText(contentTitle);
                    ((TextView) view.findViewById(com.belririo.android.developer.basestyle.R.id.left)).setText(getResources().getString(R.string.v4_no));
                    ((TextView) view.findViewById(com.belririo.android.developer.basestyle.R.id.right)).setText(getResources().getString(R.string.v4_yes));
                    view.findViewById(com.belririo.android.developer.basestyle.R.id.left).setOnClickListener(v -> closeAlert(v));
                    view.findViewById(com.belririo.android.developer.basestyle.R.id.right).setOnClickListener(v -> openBinding(v));
                }

                private void openBinding(View v) {
                    ((ActivityAgent) getActivity()).dismiss();
                    startActivity(new Intent(getContext(), AccountManager.getInstance().getPageConfig().getBindBedActivity()));
                }

                private void closeAlert(View v) {
                    ((ActivityAgent) getActivity()).dismiss();
                }
            });

        } else {
            deviceId = data.getDeviceId();
            // Port and address are stored as strings under the keys "deviceip" and "Port".
            SpUtils.put(getContext(), "deviceip", data.getIp() + "");
            SpUtils.put(getContext(), "Port", data.getPort() + "");
            Logger.debug("setBindBed, mDeviceId = " + deviceId + ", ip = " + data.getIp() + ", port = " + data.getPort());
            // Clearing both sides leaves both alarm states null, so the refreshBedState call that
            // follows hides the banner and restores the neutral background.
            resetSide(0);
            resetSide(1);

            refreshBedState();
            String bedMode = data.getBedMode();
            // Bind side "0" binds only the left, "1" only the right, "2" both, and any other value
            // binds neither.
            leftBound = Objects.equals(data.getBindSide(), "0");
            rightBound = Objects.equals(data.getBindSide(), "1");
            if (Objects.equals(data.getBindSide(), "2")) {
                leftBound = true;
                rightBound = true;
            }
            // Bed mode "3" shows both panels whatever the bind side; the left panel gets a 6 dp
            // left padding and the right panel none.
            if (!StringUtils.isEmptyOrNull(bedMode) && "3".equals(bedMode)) {
                //開啟兩張view 開啟分割線
                contentBinding.mBottomLinear.setBackgroundResource(R.drawable.rt_bg_double);
                contentBinding.mBottomLinear1.setVisibility(View.VISIBLE);
                contentBinding.mBottomLinear2.setVisibility(View.VISIBLE);
                contentBinding.mBottomLinear1.setPadding(DensityUtils.dp2px(getContext(), 6), 0, 0, 0);
                contentBinding.mBottomLinear2.setPadding(0, 0, 0, 0);
            } else {
                //開啟一張view 往左往右偏移
                contentBinding.mBottomLinear.setBackgroundResource(R.drawable.rt_bg_single);
                // In single mode, side "0" shows only the left panel shifted by 60 dp, and side
                // "1" shows only the right panel with the same padding. Any other side leaves the
                // panel visibility unchanged.
                if (Objects.equals(data.getBindSide(), "0")) {
                    //左床 往右偏移
                    contentBinding.mBottomLinear1.setPadding(DensityUtils.dp2px(getContext(), 60), 0, 0, 0);
                    contentBinding.mBottomLinear1.setVisibility(View.VISIBLE);
                    contentBinding.mBottomLinear2.setVisibility(View.GONE);
                } else if (Objects.equals(data.getBindSide(), "1")) {
                    //右床 往左偏移
                    contentBinding.mBottomLinear2.setPadding(DensityUtils.dp2px(getContext(), 60), 0, 0, 0);
                    contentBinding.mBottomLinear1.setVisibility(View.GONE);
                    contentBinding.mBottomLinear2.setVisibility(View.VISIBLE);
                }

            }
        }
    }


    /**
     * Prepends rather than appends: with "A" already shown, appendText("B") shows "BA". Lines
     * written in sequence by the observer therefore read newest first, with the alarm level above
     * the queue dumps.
     */
    public final void appendText(String content) {
        String text = contentBinding.tvBreatheCount.getText().toString();
        contentBinding.tvBreatheCount.setText(content + text);
    }


    /**
     * Adds heart rate and breath rate values to their respective queues.
     *
     * @param heartQueue the queue for heart rate values
     * @param breathQueue the queue for breath rate values
     * @param realTime the real-time data object containing heart and breath values
     *
     * If the twitch value is greater than 0, the method returns immediately without adding values.
     * If the queues are full, the method removes the oldest value before adding the new one.
     */
    public final void addSampleToQueues(LinkedBlockingQueue<Integer> heartQueue, LinkedBlockingQueue<Integer> breathQueue, RealTime realTime) {
        // Samples taken while twitching are kept out of the windows, but the caller still shows
        // the raw rates and runs the alarm selection.
        if (realTime.getTwitch() > 0) return;
        int hr = realTime.getHr();
        int br = realTime.getBr();

        // Once 30 values are held, offer returns false, so the head is polled and the new value
        // offered again. The 31st sample pushes out the first one.
        if (!heartQueue.offer(hr)) {
            heartQueue.poll();
            heartQueue.offer(hr);
        }
        if (!breathQueue.offer(br)) {
            breathQueue.poll();
            breathQueue.offer(br);
        }
    }


    /**
     * Updates the visibility of the left twitch bed view based on the twitch state.
     * 
     * @param realTime The RealTime object containing the twitch information
     * 
     * The view is made visible if the twitch value is greater than 0,
     * otherwise it is hidden.
     */
    public final void updateLeftTwitchView(RealTime realTime) {
        // Hiding the view first and then choosing again gives the same final state as the if/else
        // alone.
        contentBinding.logoText.setVisibility(View.GONE);

        if (realTime.getTwitch() > 0) {
            contentBinding.logoText.setVisibility(View.VISIBLE);
        } else {
            contentBinding.logoText.setVisibility(View.GONE);
        }
    }

    /**
     * Updates the visibility of the right twitch view based on the RealTime twitch value.
     * If the twitch value is greater than 0, shows the right twitch view. Otherwise, hides it.
     *
     * @param realTime The RealTime object containing twitch information.
     */
    public final void updateRightTwitchView(RealTime realTime) {
        contentBinding.offlineDtTour.setVisibility(View.GONE);

        if (realTime.getTwitch() > 0) {
            contentBinding.offlineDtTour.setVisibility(View.VISIBLE);
        } else {
            contentBinding.offlineDtTour.setVisibility(View.GONE);
        }
    }

    /**
     * Resets the side information UI and clears the associated data queues for the specified side.
     * 
     * @param side The side to reset: 0 for left side or 1 for right side.
     *             - When 0 is passed, resets left side info text views to "0", clears left heart/breath queues, and sets left state to null.
     *             - When 1 is passed, resets right side info text views to "0", clears right heart/breath queues, and sets right state to null.
     */
    public void resetSide(int side) {
        // Any side other than 0 or 1 changes nothing.
        if (side == 0) {
            // The text views are set to "0", but the per-side heart-rate and breath setters are
            // bypassed, so their 300 limit does not apply here.
            updateLeftInfo("0", "0", "0", "0");
            leftHeartQueue.clear();
            leftBreathQueue.clear();
            leftBedState = null;
        } else if (side == 1) {
            updateRightInfo("0", "0", "0", "0");
            rightHeartQueue.clear();
            rightBreathQueue.clear();
            rightBedState = null;
        }
    }

    /**
     * Resets the bed layout and UI elements based on the binded bed data.
     * If no valid bed data is found, sets background to single bed mode and hides twitch views.
     */
    public void resetBedViews() {
        // Only the unbound case is handled here; with a device id, the layout is left to
        // setBindBed, which initView calls next.
        if (bindBedData == null || StringUtils.isEmptyOrNull(bindBedData.getDeviceId())) {
            contentBinding.mBottomLinear.setBackgroundResource(R.drawable.rt_bg_single);
            contentBinding.mBottomLinear1.setPadding(DensityUtils.dp2px(getContext(), 60), 0, 0, 0);
            contentBinding.mBottomLinear1.setVisibility(View.VISIBLE);
            contentBinding.mBottomLinear2.setVisibility(View.GONE);
            contentBinding.logoText.setVisibility(View.GONE);
            contentBinding.offlineDtTour.setVisibility(View.GONE);
        }
    }

    /**
     * Updates left side view information with provided data.
     * Sets the first three values if provided and hides the left twitch view.
     *
     * @param heartRate  the heart rate to display, ignored if null or empty
     * @param breathRate the breath rate to display, ignored if null or empty
     * @param bodyRate   the body rate to display, ignored if null or empty
     * @param onBedTime  not displayed
     */
    public final void updateLeftInfo(String heartRate, String breathRate, String bodyRate, String onBedTime) {
        // Each value is written only when its view exists and the text is non-empty, so passing
        // null keeps the previous text.
        if (contentBinding.tvFreeTimeSocket != null && !StringUtils.isEmptyOrNull(heartRate)) {
            contentBinding.tvFreeTimeSocket.setText(heartRate);
        }
        if (contentBinding.tvBreatheCount14 != null && !StringUtils.isEmptyOrNull(breathRate)) {
            contentBinding.tvBreatheCount14.setText(breathRate);
        }
        if (contentBinding.tvBreatheCount8 != null && !StringUtils.isEmptyOrNull(bodyRate)) {
            contentBinding.tvBreatheCount8.setText(bodyRate);
        }
        contentBinding.logoText.setVisibility(View.GONE);
    }

    /**
     * Updates the right side information display with the provided data.
     * Sets the first three values if provided and hides the right twitch view.
     *
     * @param heartRate  The heart rate value to display
     * @param breathRate The breath rate value to display
     * @param bodyRate   The body rate value to display
     * @param onBedTime  Not displayed
     */
    public final void updateRightInfo(String heartRate, String breathRate, String bodyRate, String onBedTime) {
        if (contentBinding.tvFreeTimeSr != null && !StringUtils.isEmptyOrNull(heartRate)) {
            contentBinding.tvFreeTimeSr.setText(heartRate);
        }
        if (contentBinding.tvBreatheCount15 != null && !StringUtils.isEmptyOrNull(breathRate)) {
            contentBinding.tvBreatheCount15.setText(breathRate);
        }
        if (contentBinding.tvFreeTimeHua != null && !StringUtils.isEmptyOrNull(bodyRate)) {
            contentBinding.tvFreeTimeHua.setText(bodyRate);
        }
        contentBinding.offlineDtTour.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_realtime;
    }

    @Override
    public void initView(View view1) {
        super.initView(view1);

        // Order matters: the unbound layout is drawn first, the observers are registered before
        // the binding is applied, and setBindBed may then overwrite the layout.
        resetBedViews();
        observeLiveData();
        setBindBed(bindBedData);

        contentBinding.tvBreatheCount1.setOnClickListener(v -> showBedInputDialog(v));

        contentBinding.articleTitle.setOnClickListener(this::clearLog);

        // Pushes the current leftBedValue, 0 by default, to both controllers at start-up, the same
        // way the input dialog does after a change.
        try {
            RmManager.Companion.getInstance().getRmService().getRmPlayerController().setLeftBed(leftBedValue == 0);
        } catch (Exception exception) {
        }
        try {
            RmManager.Companion.getInstance().getRmService().getBlueDeviceController().setLeftBed(leftBedValue == 0);
        } catch (Exception exception) {
        }

        //两秒检测一次接口
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (bindBedData!=null && !StringUtils.isEmptyOrNull(bindBedData.getDeviceId())) {
                    // The device's Wi-Fi control setting decides which controller is asked; the
                    // result and a millisecond timestamp go to the status line.
                    boolean isWifi = RmManager.Companion.getInstance().isWifiControlEnabled(requireActivity(), bindBedData.getDeviceId());
                    boolean checkConnect = false;
                    if (isWifi) {
                        //wifi连接
                        try {
                            checkConnect = RmManager.Companion.getInstance().getRmService().getRmPlayerController().isConnected();
                            contentBinding.articleTitle1.setText("检测时间" + DateUtils.formatMillis(System.currentTimeMillis(), "HH:mm:ss.SSS") + "\nwifi连接 is " + checkConnect);
                        } catch (Exception exception) {
                        }
                    }
                    if (!isWifi) {
                        //蓝牙连接
                        try {
                            checkConnect = RmManager.Companion.getInstance().getRmService().getBlueDeviceController().isConnected();
                            contentBinding.articleTitle1.setText("检测时间" + DateUtils.formatMillis(System.currentTimeMillis(), "HH:mm:ss.SSS") + "\n蓝牙连接 is " + checkConnect);
                        } catch (Exception exception) {
                        }
                    }
                    handler.postDelayed(this, 2000);
                }
            }
        }, 0);

    }


    private void clearLog(View v) {
        contentBinding.tvBreatheCount.setText("");
    }

    public final void observeLiveData() {
        // Both channels are registered here; initView calls this once, before setBindBed.
        realtimeControlLiveData = EventBus.Companion.get().with("realtime_control", String.class);
        realtimeControlLiveData.observe(this, true, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                // A Bluetooth status of 1 stops the timer through the main-thread handler.
                if (o instanceof BlueBean) {
                    int status = ((BlueBean) o).getStatus();
                    if (1 == status) {
                        handler.post(() -> stopTimer());
                    }
                }

                if (o instanceof RealTime) {
                    RealTime realTime = (RealTime) o;
                    leftBedState = null;
                    rightBedState = null;

                    // The message type is matched case-insensitively against the side and clear
                    // keys from MassageKeys; a message matching none of them still reaches
                    // refreshBedState with both states null and hides the banner.
                    if (MassageKeys.rightRt.equalsIgnoreCase(realTime.getType())) {
                        // 拿到数据
                        markDataReceived();
                        if (!rightBound) return;
                        // Right-side samples go into the right queues and the result is stored
                        // in rightBedState, whether or not the left side is bound too.
                        if (leftBound) {

                            setRightHeartRate(realTime.getHr());
                            setRightBreath(realTime.getBr());
                            addSampleToQueues(rightHeartQueue, rightBreathQueue, realTime);
                            appendText("右侧数据：心率集合" + rightHeartQueue.toString() + "\n");
                            appendText("右侧数据：呼吸率集合" + rightBreathQueue.toString() + "\n");
                            // The selector receives the updated windows and the current sample;
                            // the resulting severity is logged and the rule kept for
                            // refreshBedState.
                            rightBedState = new AlarmSelector().select(rightHeartQueue, rightBreathQueue, realTime);
                            appendText("当前报警级别 :" + rightBedState.getSeverity() + "\n");
                            updateRightTwitchView(realTime);
                        } else {

                            setRightHeartRate(realTime.getHr());
                            setRightBreath(realTime.getBr());
                            addSampleToQueues(rightHeartQueue, rightBreathQueue, realTime);
                            appendText("右侧数据：心率集合" + rightHeartQueue.toString() + "\n");
                            appendText("右侧数据：呼吸率集合" + rightBreathQueue.toString() + "\n");
                            rightBedState = new AlarmSelector().select(rightHeartQueue, rightBreathQueue, realTime);
                            appendText("当前报警级别 :" + rightBedState.getSeverity() + "\n");
                            updateRightTwitchView(realTime);
                        }
                    } else if (MassageKeys.leftRt.equalsIgnoreCase(realTime.getType())) {
                        //拿到数据
                        markDataReceived();
                        // An unbound left side returns here with both states already nulled, so
                        // the banner keeps whatever it showed before.
                        if (!leftBound) return;
                        setLeftHeartRate(realTime.getHr());
                        setLeftBreath(realTime.getBr());
                        addSampleToQueues(leftHeartQueue, leftBreathQueue, realTime);
                        appendText("左侧数据：心率集合" + leftHeartQueue.toString() + "\n");
                        appendText("左侧数据：呼吸率集合" + leftBreathQueue.toString() + "\n");
                        leftBedState = new AlarmSelector().select(leftHeartQueue, leftBreathQueue, realTime);
                        appendText("当前报警级别 :" + leftBedState.getSeverity() + "\n");
                        updateLeftTwitchView(realTime);
                    } else if (MassageKeys.rightClear.equalsIgnoreCase(realTime.getType())) {
                        // When both sides are bound, a right-clear event resets side 1 and returns
                        // before refreshBedState runs.
                        if (leftBound && rightBound) {
                            RealTimeFragment.this.resetSide(1);
                            return;
                        } else {
                            RealTimeFragment.this.resetSide(1);
                        }
                    } else if (MassageKeys.leftClear.equalsIgnoreCase(realTime.getType())) {
                        // A left-clear always falls through to refreshBedState.
                        RealTimeFragment.this.resetSide(0);
                    }

                    RealTimeFragment.this.refreshBedState();
                }
            }

            private void stopTimer() {
                RealTimeFragment.this.stopRealTimeTimer();
            }
        });
        // Transfer log lines from the service are prepended to the same debug text area.
        transferDetailLiveData = EventBus.Companion.get().with("transfer_detail", String.class);
        transferDetailLiveData.observe(this, true, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                if (o instanceof TransferDetail) {
                    String log = ((TransferDetail) o).getLog();
                    appendText(log);
                }
            }
        });
    }


    public void setLeftBreath(int breath) {
        String breathStr = breath + "";
        if (contentBinding.tvBreatheCount14 != null && !StringUtils.isEmptyOrNull(breathStr))
            contentBinding.tvBreatheCount14.setText(breathStr);
    }


    /**
     * Heart rates of 300 or more are not displayed, and the previous value stays on screen.
     */
    public void setLeftHeartRate(int heart) {
        String heartStr = heart + "";
        if (contentBinding.tvFreeTimeSocket != null && !StringUtils.isEmptyOrNull(heartStr) && heart < 300) {
            contentBinding.tvFreeTimeSocket.setText(heartStr);
        }
    }

    public void setRightBreath(int breath) {
        String breathStr = breath + "";
        if (contentBinding.tvBreatheCount15 != null && !StringUtils.isEmptyOrNull(breathStr))
            contentBinding.tvBreatheCount15.setText(breathStr);
    }

    public void setRightHeartRate(int heart) {
        String heartStr = heart + "";
        if (contentBinding.tvFreeTimeSr != null && !StringUtils.isEmptyOrNull(heartStr) && heart < 300) {
            contentBinding.tvFreeTimeSr.setText(heartStr);
        }
    }

    /**
     * Left has priority: when both rules are set, only the left one is shown. Since the observer
     * clears both per message, in practice the banner reflects the side of the latest message.
     */
    public final void refreshBedState() {
        if (leftBedState == null && rightBedState == null) {
            contentBinding.rowWake.setVisibility(View.GONE);
            contentBinding.phoneMedication.setBackgroundResource(R.drawable.bed_bg_r8_f3f7ff);
        } else if (leftBedState != null) {
            applyBedStateView(leftBedState);
        } else if (rightBedState != null) {
            applyBedStateView(rightBedState);
        }
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void onStop() {
        super.onStop();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Removing pending callbacks ends the two-second polling loop; the handler reference
            // is then dropped.
            handler.removeCallbacksAndMessages(null);
            handler = null;
            stopRealTimeTimer();
        } catch (Exception exception) {
        }


    }

    /**
     * 标记已收到实时数据。
     */
    public void markDataReceived() {
        // One-way flag: set to true on the first matching side message and not reset anywhere in
        // this class.
        if (!dataReceived) {
            dataReceived = true;
        }
    }

    public final void stopRealTimeTimer() {
        try {
            ((BaseActivity) getActivity()).dismiss();

            // The timer is cancelled only when it has been set.
            if (timer != null) {
                timer.cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Severity 2 and 3 show the banner with a coloured background and an endless animation, faster
     * for 3. Severity 1 or lower shows it only for an alarm without twitching. A level above 3
     * shows the banner but keeps the previous background and animation.
     */
    public final void applyBedStateView(AlarmRule snapshot) {
        int level = snapshot.getSeverity();

        contentBinding.tvText.setText(snapshot.buildMessage());

        if (level > 1) {
            contentBinding.rowWake.setVisibility(View.VISIBLE);
            switch (level) {
                case 2:
                    contentBinding.phoneMedication.setBackgroundResource(R.drawable.bed_bg_r8_fff8e8);
                    contentBinding.animView3.setAnimation("1_second.json");
                    contentBinding.animView3.setRepeatCount(ValueAnimator.INFINITE);
                    contentBinding.animView3.setRepeatMode(ValueAnimator.RESTART);
                    contentBinding.animView3.playAnimation();
                    break;
                case 3:
                    contentBinding.phoneMedication.setBackgroundResource(R.drawable.bed_bg_r8_fff2f2);
                    contentBinding.animView3.setAnimation("0_5_second.json");
                    contentBinding.animView3.setRepeatCount(ValueAnimator.INFINITE);
                    contentBinding.animView3.setRepeatMode(ValueAnimator.RESTART);
                    contentBinding.animView3.playAnimation();
                    break;
            }
        } else {
            boolean alertVisible = snapshot.hasAlarm() && !snapshot.getTwitching();
            contentBinding.rowWake.setVisibility(alertVisible ? View.VISIBLE : View.GONE);
            contentBinding.phoneMedication.setBackgroundResource(alertVisible ? R.drawable.bed_bg_r8_f1feff : R.drawable.bed_bg_r8_f3f7ff);
            // Setting a static image replaces any looping animation started by an earlier
            // high-severity state.
            contentBinding.animView3.setImageResource(R.drawable.bed_bg_r10_00b8cd);
        }
    }

    /**
     * The clicked view is ignored; only the given dialog is closed.
     */
    public static void dismissDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

}
