/*
 * Runs a timed pressure measurement screen. It inflates its layout into a stub, then shows one of
 * four stages: waiting for bed init, lie down, evaluating with countdown and charts, and fetching
 * the report. Measurement records and events arrive from PressurePresenter through the
 * PressureTestCallback methods. A one-second Timer counts down from the first accepted record,
 * asks the controller to refresh periodically, and requests the report once time is up. Prompts
 * are spoken through TtsEngine when enabled. inflateView must run before initViews, since it
 * creates rootView and tts.
 */
package com.dalsatec.android.personnurse.activity.pressure;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextPaint;
import android.view.Gravity;
import android.view.View;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.dalsatec.android.personnurse.R;
import com.dalsatec.android.personnurse.entity.person.EvaluationUserInfo;
import com.dalsatec.android.personnurse.entity.pressure.PressTestData;
import com.dalsatec.android.v3.view.CircularProgressView;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import pressure.PressurePresenter;

import pressure2.PressureTestCallback;

import stack.ActivityStack;

import tts.TtsEngine;
import tts.TtsListener;

import logging.LogUtils;
import util.StringUtils;

public class PressureStepPresenter extends BasePressureStep implements PressureTestCallback {

    public View rootView;
    public RelativeLayout layoutToBeInit;
    public RelativeLayout layoutToBed;
    public NestedScrollView scrollView;
    public TextView timeView;
    public TextView tipView;

    public PresssureTestSecondH secondChart;
    /**
     * Source of measurement callbacks and report requests; it receives this presenter as its
     * callback, is started in the constructor and stopped once the countdown runs out.
     */
    public PressurePresenter reportController;
    // 最近一次收到的测量数据
    public PressTestData currentData;
    /**
     * Whether spoken prompts are wanted, set through setTts; judgeNeedTTs speaks only when it is
     * true.
     */
    public boolean isTts;
    public Timer timer;
    /**
     * True while a prompt is being spoken: set in judgeNeedTTs and cleared by
     * ttsListener.onSpeakFinish, so announceTimeCount does not interrupt another prompt.
     */
    public boolean isTTS = false;
    public int timesNum = 0;
    /**
     * Set by the first accepted live part; until then the timer counts noStartTime instead of
     * leftTime.
     */
    public boolean isStart = false; // 是否开始计时

    public CircularProgressView progressView;

    /**
     * All values are seconds. leftTime is the countdown shown, while noStartTime and outTime are
     * cyclic tick counters that pace polling before the start and after time is up.
     */
    public int totalTime = 5 * 60;
    public int leftTime = 5 * 60;
    public int noStartTime = 5 * 60;
    public int outTime = 5 * 60;
    /**
     * Main-thread handler: the Timer runs on its own thread, so every view change and controller
     * call it triggers is posted here.
     */
    public Handler mHandler = new Handler(Looper.getMainLooper());

    public ArrayList<PressTestData> cacheList = new ArrayList<>();
    /**
     * allDataList holds every accepted record and feeds the chart; newDataList only gets parts
     * from onPartData, so an empty list means no live part has arrived yet.
     */
    public ArrayList<PressTestData> allDataList = new ArrayList<>();
    public ArrayList<PressTestData> newDataList = new ArrayList<>();

    public boolean isToBedShow = false;
    public boolean isEvalatingShow = false;
    public boolean isReportingShow = false;
    public int stage = 1;
    /**
     * Elapsed-realtime milliseconds when measurement began, 0 meaning not begun; the timer derives
     * leftTime from it.
     */
    public long startTime = 0;

    public PressureStepPresenter(final PressureStepActivity activity) {
        super(activity);
        reportController = new PressurePresenter(this, activity);
        secondChart = new PresssureTestSecondH(activity);
        // The controller is started here, before inflateView and initViews have built the views.
        reportController.start();
    }

    public int getLayoutId() {
        return R.layout.press_step2;
    }

    @Override
    public void onStatusChanged(int status) {
    }

    @Override
    public void onEvaluationInfo(EvaluationUserInfo data) {
    }


    @Override
    public void initViews() {
        progressView = rootView.findViewById(R.id.progressBar);
        timeView = rootView.findViewById(R.id.tv_pressure_time);
        timeView.setText(getDuratationFormat());
        progressView.setProgress(getProgress());

        String title1 = activity.getResources().getString(R.string.v3_heartrate_tip);
        TextView title = rootView.findViewById(R.id.part1).findViewById(R.id.title);
        title.setText(title1);
        // Sizes the view under the title to the title's rendered width at 15sp.
        rootView.findViewById(R.id.part1).findViewById(R.id.view).getLayoutParams().width = (int) measureTextWidth(title1, 15);

        String title2 = activity.getResources().getString(R.string.v3_breathrate_tip);
        TextView title0 = rootView.findViewById(R.id.part2).findViewById(R.id.title);
        title0.setText(title2);
        rootView.findViewById(R.id.part2).findViewById(R.id.view).getLayoutParams().width = (int) measureTextWidth(title2, 15);
        rootView.findViewById(R.id.part2).findViewById(R.id.rl_end).setVisibility(View.GONE);
        // 图表初始化
        secondChart.initCharts(rootView);
        layoutToBeInit = rootView.findViewById(R.id.rl_tobedinit);
        layoutToBed = rootView.findViewById(R.id.rl_tobed);
        scrollView = rootView.findViewById(R.id.nsv);
        tipView = rootView.findViewById(R.id.tv_tip);
        // showStage needs the layouts found just above; the timer starts only after stage 1 is
        // shown.
        showStage(1);
        startTimer();
    }


    /**
     * 正常测量数据片段
     */
    @Override
    public void onPartData(PressTestData data) {
        if (data == null) {
            return;
        }
        String lb = data.getLb();
        // A record with lb "1" before any live part means the person is not yet lying down: show
        // the lie-down prompt and drop the record. After the first accepted part such records are
        // kept.
        if (!StringUtils.isEmpty(lb) && lb.equalsIgnoreCase("1") && newDataList.size() == 0) {
            showStage(2);
            return;
        }
        allDataList.add(data);
        // Only the first accepted part sets the start, and a start already backdated by
        // onDataBatch is kept.
        if (!isStart && startTime <= 0) {
            startTime = SystemClock.elapsedRealtime();
        }
        isStart = true;
        activity.dismiss();

        // This code raises the too-much-movement alert, but the record is still stored and
        // charted.
        if ("1001108".equals(data.getCode())) {
            onCancel();
        }
        currentData = data;
        newDataList.add(data);
        secondChart.setData(allDataList);

        // Stage 3 applies only once, so later parts just update the chart.
        showStage(3);
    }

    @Override
    public void onDataBatch(ArrayList<PressTestData> dataList) {
        if (dataList == null) {
            return;
        }
        // 跳过开头 lb 为 "1" 的数据
        int index = 0;
        // Example: lb values 1,1,0,1 give index 2, so the last record is kept even though its lb
        // is "1".
        for (int i = 0; i < dataList.size(); i++) {
            String lb = dataList.get(i).getLb();
            if (!StringUtils.isEmpty(lb) && lb.equalsIgnoreCase("1")) {
                index = i + 1;
            } else {
                break;
            }
        }
        for (; index < dataList.size(); index++) {
            allDataList.add(dataList.get(index));
        }
        int indexLast = allDataList.size() - 1;
        if (indexLast < 0) {
            indexLast = 0;
        }
        // 每条数据约间隔 10s，按已有条数倒推开始时间
        startTime = SystemClock.elapsedRealtime() - indexLast * 1000 * 10;
        secondChart.setData(allDataList);
    }

    /**
     * Stages 2 to 4 each apply once, guarded by their flags, while stage 1 is reapplied on every
     * call.
     */
    public final void showStage(int stage) {
        if (stage == 1) {
            layoutToBeInit.setVisibility(View.VISIBLE);
            layoutToBed.setVisibility(View.GONE);
            scrollView.setVisibility(View.GONE);
            judgeNeedTTs(activity.getResources().getString(R.string.pressure_bed_init));
        } else if (stage == 2) {
            if (!isToBedShow) {
                isToBedShow = true;
                layoutToBed.setVisibility(View.VISIBLE);
                scrollView.setVisibility(View.GONE);
                layoutToBeInit.setVisibility(View.GONE);
                judgeNeedTTs(activity.getResources().getString(R.string.pressure_check_liedown));
            }
        } else if (stage == 3) {
            if (!isEvalatingShow) {
                isEvalatingShow = true;
                timeView.setText(getDuratationFormat());
                progressView.setProgress(getProgress());
                String title = activity.getResources().getString(R.string.pressure_title_evalating);
                activity.getPressViewModel().setTitle(title);
                judgeNeedTTs(activity.getResources().getString(R.string.pressure_check_evaluating));
                layoutToBeInit.setVisibility(View.GONE);
                layoutToBed.setVisibility(View.GONE);
                scrollView.setVisibility(View.VISIBLE);
            }
        } else if (stage == 4) {

            if (!isReportingShow) {
                activity.dismiss();
                isReportingShow = true;
                layoutToBeInit.setVisibility(View.GONE);
                // Reporting reuses the to-bed layout with its tip text replaced.
                layoutToBed.setVisibility(View.VISIBLE);
                scrollView.setVisibility(View.GONE);
                tipView.setText(activity.getResources().getString(R.string.pressure_check_reporting));
                judgeNeedTTs(activity.getResources().getString(R.string.pressure_check_reporting));
            }
        }
    }

    public final void judgeNeedTTs(String text) {
        LogUtils.d("judgeNeedTTs isTTS = " + isTts + ", text = " + text);
        if (isTts) {
            // Any prompt still playing is stopped so the new one replaces it; tts is only assigned
            // in inflateView, which must run first.
            tts.stop();
            isTTS = true;
            tts.speak(text);
        }
    }

    public void showBackTip() {
        Context context = activity;
        String tip = context.getString(R.string.stress_back_tip);
        String ok = context.getString(R.string.stress_back_tip_ok);
        activity.dismiss();
        activity.showCustomDialog(context, Gravity.CENTER, com.belririo.android.developer.basestyle.R.layout.base_v2_alert_tip_notitle, (view, dialog) -> {
            dialog.setCanceledOnTouchOutside(true);
            ((TextView) view.findViewById(com.belririo.android.developer.basestyle.R.id.base_alert_content)).setText(tip);
            ((TextView) view.findViewById(com.belririo.android.developer.basestyle.R.id.right)).setText(ok);
            // Confirming cancels the timer before closing, so the countdown stops along with the
            // screen.
            view.findViewById(com.belririo.android.developer.basestyle.R.id.right).setOnClickListener(v -> {
                cancelTimer();
                activity.dismiss();
                activity.finish();
                ActivityStack.getInstance().finishActivity(PressureStepActivity.class);
            });
        });
    }

    /**
     * Nulls the field after cancelling: a cancelled Timer cannot be scheduled again, and onPause
     * uses the null check to tell whether a timer was running.
     */
    public void cancelTimer() {
        try {
            if (null != timer) {
                timer.cancel();
                timer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void setTts(boolean isTTS) {
        this.isTts = isTTS;
    }

    /**
     * Remembers across onPause and onResume whether a timer was running, so onResume restarts only
     * a countdown that was active.
     */
    private boolean timerPaused = false;


    @Override
    public void onCancel() {
        // The alert is shown without cancelling the timer, unlike onError, onReset and onStop,
        // which stop the countdown first.
        PressureStepActivity act = this.activity;
        act.showAlert(activity.getResources().getString(R.string.stress_move_toomuch_tip), false, "");
        judgeNeedTTs(act.getResources().getString(R.string.stress_move_toomuch_tip));
    }

    @Override
    public void onError() {
        cancelTimer();
        PressureStepActivity act = this.activity;
        act.showAlert(act.getResources().getString(R.string.pressure_nodata), true, "");
        judgeNeedTTs(act.getResources().getString(R.string.pressure_nodata));
    }

    @Override
    public void onReset() {
        cancelTimer();
        PressureStepActivity act = this.activity;
        // onReset and onStop pass the "again" label as the third showAlert argument, where onError
        // passes an empty string.
        act.showAlert(act.getResources().getString(R.string.pressure_outofbed_longtime), true, activity.getResources().getString(R.string.stress_dialog_again));
        judgeNeedTTs(act.getResources().getString(R.string.pressure_outofbed_longtime));
    }

    @Override
    public void onStop() {
        cancelTimer();
        PressureStepActivity act = this.activity;
        act.showAlert(act.getResources().getString(R.string.pressure_noreport), true, activity.getResources().getString(R.string.stress_dialog_again));
        judgeNeedTTs(act.getResources().getString(R.string.pressure_noreport));
    }

    @Override
    public void onOutOfBed() {
        PressureStepActivity act = this.activity;
        act.showAlert(act.getResources().getString(R.string.pressure_outofbed), false, "");
        judgeNeedTTs(act.getResources().getString(R.string.pressure_outofbed));
    }

    @Override
    public void onPause() {
        // Once measurement has begun, leftTime is derived from startTime on restart, so time spent
        // paused still counts.
        timerPaused = timer != null;
        cancelTimer();
        if (null != tts) {
            tts.pause();
        }
    }

    @Override
    public void onResume() {
        if (null != tts) {
            tts.resume();
        }
        if (timerPaused) {
            timerPaused = false;
            startTimer();
        }
    }

    @Override
    public void onDestroy() {
        if (null != tts) {
            tts.release();
        }
    }

    @Override
    public void onFinish() {
        cancelTimer();
        // The report is requested on the main thread and currentData cleared afterwards, so the
        // timer's report polling then finds null and does nothing.
        if (currentData != null && !StringUtils.isEmpty(currentData.getExperienceId())) {
            mHandler.post(() -> {
                reportController.getReport(currentData.getExperienceId() + "");
                currentData = null;
            });
            return;
        }
        // 当前测量无数据
        PressureStepActivity act = this.activity;
        act.showAlert(act.getResources().getString(R.string.pressure_systemerror), true, activity.getResources().getString(R.string.stress_dialog_again));
        judgeNeedTTs(act.getResources().getString(R.string.pressure_systemerror));
    }

    public final int getProgress() {
        // Percentage of time left, with integer division: leftTime 240 of 300 gives 100 -
        // 60*100/300 = 80.
        return 100 - (totalTime - leftTime) * 100 / totalTime;
    }

    public final String getDuratationFormat() {
        String second = "";
        // Pads seconds to two digits: 185 gives "3:05", 300 gives "5:00", 5 gives "0:05".
        if (leftTime % 60 >= 10) {
            second = leftTime % 60 + "";
        } else {
            second = "0" + leftTime % 60;
        }
        String res = leftTime / 60 + ":" + second;
        return res;
    }

    public final void startTimer() {
        // Ticks once a second after a one-second delay, on the Timer's own thread.
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Once started, leftTime follows real elapsed time, which also covers pauses and a
                // backdated start: 70 s after startTime it becomes 230.
                if (startTime > 0) {
                    long diff = (SystemClock.elapsedRealtime() - startTime) / 1000;
                    leftTime = totalTime - (int) diff;
                }
                if (leftTime <= 0) {
                    // 测量时间已到，进入出报告阶段
                    mHandler.post(() -> {
                        showStage(4);
                    });

                    // outTime cycles from 300 down to 1 and wraps back to 300, counting ticks
                    // after time is up.
                    if (outTime == 0) {
                        outTime = totalTime + 1;
                    }
                    outTime--;
                    // The first tick after time-up stops the controller; later ticks request the
                    // report when outTime is a multiple of 5 (295, 290, …), about every 5 s.
                    if (!isLeft) {
                        isLeft = true;
                        mHandler.post(() -> {
                            reportController.stop();
                        });
                    } else if (outTime > 0 && outTime % 5 == 0) {
                        // 每 5s 重新获取一次报告
                        mHandler.post(() -> {
                            if (currentData != null) {
                                reportController.getReport(currentData.getExperienceId() + "");
                            }
                        });
                    }

                } else if (isStart) {
                    // Announce before decrementing, so announceTimeCount sees the value computed
                    // this tick; the decremented value is what is displayed.
                    announceTimeCount();
                    leftTime--;
                    mHandler.post(() -> {
                        timeView.setText(getDuratationFormat());
                        progressView.setProgress(getProgress());
                    });
                } else {

                    // Before any data, noStartTime cycles the same way as outTime.
                    if (noStartTime == 0) {
                        noStartTime = totalTime + 1;
                    }
                    noStartTime--;
                }

                // While counting, refresh when leftTime is a multiple of 10, about every 10 s;
                // before the start, every 5 s via noStartTime. Nothing is refreshed after time is
                // up.
                if (isStart && leftTime > 0 && leftTime % 10 == 0) {
                    mHandler.post(() -> {
                        reportController.refresh();
                    });
                } else if (!isStart && noStartTime > 0 && noStartTime % 5 == 0) {
                    mHandler.post(() -> {
                        reportController.refresh();
                    });
                }
            }
        }, 1000, 1000);
    }

    /**
     * Set on the first tick after time runs out so the controller is stopped only once.
     */
    public boolean isLeft = false;

    // 剩余 3 分钟和 1 分钟时语音播报
    public final void announceTimeCount() {
        // 181 and 61 are one second past 3 and 1 minutes, giving minute (181-1)/60 = 3 or
        // (61-1)/60 = 1. The 300 here is fixed rather than taken from totalTime.
        if (leftTime == 300 - 120 + 1 || leftTime == 300 - 240 + 1) {
            int minute = (leftTime - 1) / 60;
            // Skipped while another prompt is speaking, so that announcement is dropped rather
            // than queued.
            if (isTTS) return;
            judgeNeedTTs(activity.getResources().getString(R.string.pressure_time_count_TTS, minute));
        }
    }

    public float measureTextWidth(String text, int textSize) {
        TextPaint paint = new TextPaint();
        // Converts sp to pixels with scaledDensity, so the width follows the user's font scale.
        paint.setTextSize(textSize * activity.getResources().getDisplayMetrics().scaledDensity);
        return paint.measureText(text);
    }

    @Override
    public void inflateView(ViewStub stub) {
        stub.setLayoutResource(getLayoutId());
        rootView = stub.inflate();
        // Keeps the screen on for the whole measurement.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        LogUtils.d("setView isTTS = " + isTts);
        // Obtains the shared TtsEngine with this presenter's listener; judgeNeedTTs and the
        // lifecycle methods rely on tts being set here.
        tts = TtsEngine.getInstance(activity, ttsListener);
    }

    public TtsEngine tts;

    public TtsListener ttsListener = new TtsListener() {
        @Override
        public void onSpeakFinish() {
            // Clears the speaking flag so the minute announcements may play again.
            isTTS = false;
        }

        @Override
        public void onSpeakStart() {
        }
    };

}
