/*
 * Records microphone audio as AMR narrowband into a file through MediaRecorder, tracks an integer
 * state and reports changes to listeners on the main thread. start moves state 0 or 3 to 1, pause
 * moves 1 to 2, and resume moves 2 back to 1. stop turns 2 into 0 and any other non-zero state
 * into 3, then stops and releases the recorder and posts state 4 along with the output file. Calls
 * made from any other state are logged and ignored. getInstance lazily builds one shared instance.
 */
package audio;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.dalsatec.recorderlib.recorder.RecordConfig;
import common.nurse.app.core.util.Logger;

import logging.LogUtils;

import recorder.RecordResultListener;
import listener.RecordStateListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 音频录制器
 */
public class AudioRecorder {

    // 状态
    public int state = 0;
    // 线程处理
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    // 输出文件
    public File outputFile = null;

    public File tempFile = null;

    public List cache = new ArrayList();
    // 状态回调
    public RecordStateListener callback;
    // 文件回调
    public RecordResultListener listener;
    // 音频设置配置
    public RecordConfig config;

    public MediaRecorder recorder;

    public AudioRecorder() {
    }

    public static final String TAG = "e";

    public static volatile AudioRecorder instance;

    /**
     * Double-checked locking: the volatile field makes the instance built inside the lock visible
     * to threads that read it outside.
     */
    public static AudioRecorder getInstance() {
        if (instance == null) {
            synchronized (AudioRecorder.class) {
                if (instance == null) {
                    instance = new AudioRecorder();
                }
            }
        }
        return instance;
    }


    /**
     * Dropped when no state callback is set; otherwise delivered on the main looper.
     */
    public final void notifyError(final String msg) {
        if (callback == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(msg);
            }
        });
    }

    /**
     * Posts state 4 and then the output file; each listener is checked on its own, so either may
     * be missing.
     */
    public final void notifyFileFinished() {
        Logger.d(TAG, "录音结束 file: %s", outputFile.getAbsolutePath());
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null)
                    callback.onStateChange(4);
                if (listener != null)
                    listener.onResult(outputFile);
            }
        });
    }

    /**
     * The runnable reads state when it runs, not when it is posted, so two quick changes can both
     * report the later value.
     */
    public final void notifyStateChanged() {
        if (callback == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onStateChange(state);
            }
        });

    }

    /**
     * 暂停
     */
    public void pause() {
        // 录音中
        if (state != 1) {
            LogUtils.error(TAG, "状态异常当前状态： " + state);
            return;
        }
        state = 2;
        // Below Android N the recorder has no pause, so only the state changes while recording
        // goes on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            recorder.pause();
        }
        notifyStateChanged();
    }

    public void resume() {
        if (state != 2) {
            LogUtils.error(TAG, "状态异常当前状态： " + state);
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            recorder.resume();
        }
        state = 1;
        notifyStateChanged();
    }

    /**
     * 开始
     */
    public void start(Context context, String outputFile, RecordConfig config) {
        this.config = config;
        // config is stored even when the call is rejected.
        if (state != 0 && state != 3) {
            LogUtils.error(TAG, "状态异常当前状态： " + state);
            return;
        }
        this.outputFile = new File(outputFile);
        try {
            // On Android S and later the recorder is built with the context-taking constructor
            // through the factory.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                AudioCompat.prepare();
                recorder = MediaRecorderFactory.create(context);
            } else {
                recorder = new MediaRecorder();
            }
            // MediaRecorder needs source, format, encoder and output set in this order before
            // prepare and start; state becomes 1 only after start returns.
            if (recorder != null) {
                recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
                recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
                recorder.setOutputFile(outputFile);
                recorder.prepare();
                recorder.start();
                state = 1;
                notifyStateChanged();
            }
        } catch (Exception e) {
            // Any failure drops the recorder, returns to state 0 and passes the message to
            // onError.
            LogUtils.error("MediaRecorder init failed", e.toString());
            recorder = null;
            state = 0;
            notifyError(e.toString());
        }
    }

    public void stop() {
        if (state == 0) {
            LogUtils.error(TAG, "状态异常当前状态： " + state);
            return;
        } else if (state == 2) {
            state = 0;
            notifyStateChanged();
        } else {
            state = 3;
            notifyStateChanged();
        }
        // The recorder is stopped and released before the file is reported.
        try {
            // MediaRecorder.stop throws RuntimeException when no valid audio was captured;
            // catching it lets release and the file report still run.
            recorder.stop();
        } catch (RuntimeException e) {
            LogUtils.error(TAG, "MediaRecorder stop failed " + e.toString());
        }
        recorder.release();
        notifyFileFinished();
    }

    public void setCallback(RecordStateListener callback) {
        this.callback = callback;
    }

    public int getState() {
        return state;
    }

    public void setListener(RecordResultListener listener) {
        this.listener = listener;
    }

}
