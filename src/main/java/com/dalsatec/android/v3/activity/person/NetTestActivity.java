/*
 * Runs four network measurements (download, upload, delay and signal) through a NetTester that
 * reports back by posting messages to this activity's handler. Each message updates one result
 * row, keeps the largest value seen and sets that row's done flag. After each handled message,
 * checkTestComplete reads the flags and, once all four are set, shows a good or poor verdict and
 * the retest button. Messages 105 and 106 switch the screen to an error state instead. startTest
 * calls resetTest first, so values and flags from an earlier run are cleared before new results
 * arrive.
 */
package com.dalsatec.android.v3.activity.person;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsatec.android.swipe.childrennurse.R;
import com.dalsatec.android.v3.activity.Base1Activity;
import com.dalsatec.android.v3.view.GifView;

import common.module.lib.service.network.NetTester;

import util.Logger2;

/**
 * 网络测试Activity
 */
public class NetTestActivity extends Base1Activity {

    public static final String TAG = NetTestActivity.class.getSimpleName();

    @BindView(R.id.gifview)
    public GifView mGifView;//圆点旋转
    @BindView(R.id.tv_signal_intensity)
    public TextView mSignalIntensity;//信号强度
    @BindView(R.id.gifview_signal_intensity)
    public GifView mGifViewSignalIntensity;//信号强度圆点旋转
    @BindView(R.id.tv_upload_speed)
    public TextView mUploadSpeed;//上传速度
    @BindView(R.id.gifview_upload_speed)
    public GifView mGifViewUploadSpeed;//上传旋转
    @BindView(R.id.tv_download_speed)
    public TextView mDownloadSpeed;//下载速度
    @BindView(R.id.gifview_download_speed)
    public GifView mGifViewDownloadSpeed;//下载旋转
    @BindView(R.id.tv_delay_time)
    public TextView mDelayTime;//延迟
    @BindView(R.id.gifview_delay_time)
    public GifView mGifViewDelayTime;//延迟旋转
    @BindView(R.id.tv_nettest_tip)
    public TextView mTvNetTestTip;
    @BindView(R.id.iv_net_test_finish)
    public ImageView mIvNetTestFinish;//网络测试结果图标
    @BindView(R.id.gifview1)
    public GifView mGifView1;//网络测试界面 旋转图标
    @BindView(R.id.tv_net_test_finish)
    public TextView mTvNetTestFinish;//网络测试结果
    @BindView(R.id.rl_retest)
    public RelativeLayout mRlRetest;//重新检测按钮

    /**
     * Created in onCreate with the handler, so its results come back as messages; startTest,
     * checkTestComplete, showNetError and onDestroy all drive it.
     */
    public NetTester netTester;
    // 测速结果
    public boolean downloadDone = false;
    public boolean uploadDone = false;
    public boolean delayDone = false;
    public boolean signalDone = false;
    public boolean uploadResult;
    public boolean resultShown;

    /**
     * Start values are set so the first real reading replaces them: 0 for speeds, -1 for delay,
     * -200 for signal.
     */
    public int maxDownloadSpeed = 0;
    public int maxUploadSpeed = 0;
    public int minDelay = -1;
    public int maxSignal = -200;

    @OnClick(R.id.rl_retest)
    public void onClick(View view) {
        startTest();
    }

    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Messages 100 to 103 fill the download, upload, delay and signal rows; msg.arg1 is
            // the number compared and msg.obj the text shown.
            switch (msg.what) {
                case 105:
                case 106:
                    showNetError();
                    break;
                case 100:
                    // A download result that arrives when the tester is no longer downloading is
                    // ignored, and returning here also skips the completion check.
                    if (netTester.downloading) {
                        mDownloadSpeed.setVisibility(View.VISIBLE);
                        mGifViewDownloadSpeed.setPaused(true);
                        mGifViewDownloadSpeed.setVisibility(View.GONE);
                        // Only a larger reading replaces the text, so the row shows the best speed
                        // seen; readings of 800, 1200 and 900 leave 1200.
                        if (msg.arg1 > maxDownloadSpeed) {
                            maxDownloadSpeed = msg.arg1;
                            mDownloadSpeed.setText(msg.obj.toString());
                        }
                        downloadDone = true;
                        // Drops any queued 105 message so it cannot flip the screen to the error
                        // state after a download result has come in.
                        handler.removeMessages(105);
                    } else {
                        return;
                    }
                    break;
                case 101:
                    if (netTester.uploading) {
                        mUploadSpeed.setVisibility(View.VISIBLE);
                        mGifViewUploadSpeed.setPaused(true);
                        mGifViewUploadSpeed.setVisibility(View.GONE);
                        if (msg.arg1 > maxUploadSpeed) {
                            maxUploadSpeed = msg.arg1;
                            mUploadSpeed.setText(msg.obj.toString());
                        }
                        handler.removeMessages(106);
                        // uploadDone is set only 2000 ms later, so the verdict can appear only
                        // when a message handled after that delay triggers another completion
                        // check.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                uploadDone = true;
                            }
                        }, 2000);
                        uploadResult = true;
                    } else {
                        return;
                    }
                    break;
                case 102:
                    mDelayTime.setVisibility(View.VISIBLE);
                    mGifViewDelayTime.setPaused(true);
                    mGifViewDelayTime.setVisibility(View.GONE);
                    // This keeps the largest value received; readings of 40 and then 120 leave 120
                    // in minDelay.
                    if (msg.arg1 > minDelay) {
                        minDelay = msg.arg1;
                        mDelayTime.setText(msg.obj.toString());
                    }
                    delayDone = true;
                    break;
                case 103:
                    mSignalIntensity.setVisibility(View.VISIBLE);
                    mGifViewSignalIntensity.setPaused(true);
                    mGifViewSignalIntensity.setVisibility(View.GONE);
                    // Keeps the highest signal reading; -80 followed by -55 gives -55.
                    if (msg.arg1 > maxSignal) {
                        maxSignal = msg.arg1;
                        mSignalIntensity.setText(msg.obj.toString());
                    }
                    signalDone = true;
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
            // Runs after each handled result, so the verdict appears once the last flag is set.
            checkTestComplete();
        }
    };

    /**
     * 重置view
     */
    public final void resetTest() {
        netTester.reset();
        maxDownloadSpeed = 0;
        maxUploadSpeed = 0;
        minDelay = -1;
        maxSignal = -200;
        downloadDone = false;
        uploadDone = false;
        delayDone = false;
        signalDone = false;

        //重置
        mGifView.setPaused(false);//小点圆圈
        mDownloadSpeed.setVisibility(View.INVISIBLE);//下载
        mGifViewDownloadSpeed.setPaused(false);
        mGifViewDownloadSpeed.setVisibility(View.VISIBLE);
        mUploadSpeed.setVisibility(View.INVISIBLE);//上传的圆圈
        mGifViewUploadSpeed.setPaused(false);
        mGifViewUploadSpeed.setVisibility(View.VISIBLE);
        mDelayTime.setVisibility(View.INVISIBLE);//delay
        mGifViewDelayTime.setPaused(false);
        mGifViewDelayTime.setVisibility(View.VISIBLE);
        mSignalIntensity.setVisibility(View.INVISIBLE);//信号强度
        mGifViewSignalIntensity.setPaused(false);
        mGifViewSignalIntensity.setVisibility(View.VISIBLE);
        //重置界面网络测试结果
        mTvNetTestTip.setText(getResources().getString(R.string.net_test_tip));
        mTvNetTestFinish.setText(getResources().getString(R.string.net_test_unfinish));
        mIvNetTestFinish.setVisibility(View.INVISIBLE);
        mGifView1.setPaused(false);
        mGifView1.setVisibility(View.VISIBLE);
        // The retest button stays hidden during a run and reappears only with a verdict or the
        // error state.
        mRlRetest.setVisibility(View.GONE);
    }

    /**
     * All four limits must hold. Download 2048, upload 1500, delay 300 and signal -50 is good, but
     * the same with signal -60 is poor because the signal check is strictly greater than -60.
     */
    public boolean isGoodNetwork() {
        if (maxDownloadSpeed > 1024
                && maxUploadSpeed > 1024
                && minDelay < 1000
                && maxSignal > -60) {
            return true;
        }
        return false;
    }

    public void checkTestComplete() {

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Shows the verdict only when all four flags are set; each later message runs this
                // again and repaints the same result.
                if (downloadDone && uploadDone
                        && delayDone && signalDone) {
                    mTvNetTestTip.setText(getResources().getString(R.string.net_test_tip1));
                    mGifView1.setPaused(true);
                    mGifView1.setVisibility(View.GONE);
                    mIvNetTestFinish.setVisibility(View.VISIBLE);
                    resultShown = true;
                    if (isGoodNetwork()) {
                        mIvNetTestFinish.setImageResource(R.drawable.net_test_good);
                        mTvNetTestFinish.setText(getResources().getString(R.string.net_test_finish1));
                    } else {
                        mIvNetTestFinish.setImageResource(R.drawable.net_test_poor);
                        mTvNetTestFinish.setText(getResources().getString(R.string.net_test_finish2));
                    }
                    mGifView.setPaused(true);//小点圆圈
                    mRlRetest.setVisibility(View.VISIBLE);
                }
                // Download and upload stop together, and only once both are done; delay and signal
                // each stop as soon as their own flag is set.
                if (downloadDone && uploadDone) {
                    netTester.stopDownloadTest();
                    netTester.stopUploadTest();
                }
                if (delayDone) {
                    netTester.stopDelayTest();
                }
                if (signalDone) {
                    netTester.stopSignalTest();
                }
            }
        }, 10);
    }

    public void showNetError() {
        mTvNetTestTip.setText(getResources().getString(R.string.net_error));
        mGifView1.setPaused(true);
        mGifView1.setVisibility(View.GONE);
        mIvNetTestFinish.setVisibility(View.VISIBLE);
        mIvNetTestFinish.setImageResource(R.drawable.net_test_poor);
        mTvNetTestFinish.setText(getResources().getString(R.string.net_test_finish2));
        mGifView.setPaused(true);//小点圆圈
        mRlRetest.setVisibility(View.VISIBLE);
        mDownloadSpeed.setVisibility(View.VISIBLE);
        mGifViewDownloadSpeed.setPaused(true);
        mGifViewDownloadSpeed.setVisibility(View.GONE);
        Logger2.e("isDownloadSpeed = " + downloadDone);
        // Rows that already finished keep their measured text; only unfinished speed rows get the
        // placeholder.
        if (!downloadDone){
            mDownloadSpeed.setText(getResources().getString(R.string.net_test_null) + "MB/s");
        }
        mUploadSpeed.setVisibility(View.VISIBLE);
        mGifViewUploadSpeed.setPaused(true);
        mGifViewUploadSpeed.setVisibility(View.GONE);
        Logger2.e("isUploadSpeed = " + uploadDone);
        if (!uploadDone){
            mUploadSpeed.setText(getResources().getString(R.string.net_test_null) + "MB/s");
        }
        // All four tests stop, because the run ends in the error state.
        netTester.stopDownloadTest();
        netTester.stopUploadTest();
        netTester.stopDelayTest();
        netTester.stopSignalTest();
    }

    /**
     * 开始网络测试
     */
    public void startTest() {
        // Resetting before starting keeps stale done flags or maximums from an earlier run from
        // counting toward this one.
        resetTest();
        netTester.startUploadTest();
        netTester.startDownloadTest();
        netTester.startDelayTest();
        netTester.startSignalTest();
    }

    @Override
    public int getLayoutId() {
        return R.layout.v3_activity_nettest;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initTitle(1, getResources().getString(R.string.my_item_text_14), 0);
        titleRightView.setVisibility(View.GONE);

        // The handler is passed in before startTest, so the first results already have somewhere
        // to go.
        netTester = new NetTester(NetTestActivity.this, handler);
        startTest();
    }

    @Override
    public void onDestroy() {
        netTester.stopDownloadTest();
        netTester.stopUploadTest();
        netTester.stopDelayTest();
        netTester.stopSignalTest();
        // Removing this handler's queued messages after stopping the tests keeps late results from
        // touching the views of a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
