/*
 * Stand-in for the recording manager of the app's recorder library module (a fork of the
 * ZlwAudioRecorder library, whose MP3 encoder is native code that no registry serves). It keeps
 * the settings, the record directory and the chronometer base the screens set, and walks the
 * recording states the way the library reports them (1 recording, 2 paused, 3 stopped,
 * 4 finished, 0 idle), but captures no audio: it never writes a recording file, so the result
 * listener is never called.
 */
package recorder;

import android.app.Activity;
import android.app.Application;

import com.dalsatec.recorderlib.recorder.RecordConfig;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import listener.RecordStateListener;

public class RecorderManager {

    public static final int STATE_IDLE = 0;
    public static final int STATE_RECORDING = 1;
    public static final int STATE_PAUSE = 2;
    public static final int STATE_STOP = 3;
    public static final int STATE_FINISH = 4;

    private static final RecorderManager INSTANCE = new RecorderManager();

    private Application application;
    private RecordConfig recordConfig = new RecordConfig();
    private String recordDir;
    private RecordStateListener stateListener;
    private RecordResultListener resultListener;
    private int state = STATE_IDLE;
    private long chronometerBase;
    private long startTimeMillis;

    public static RecorderManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application, boolean showLog, Activity activity) {
        this.application = application;
    }

    public void changeFormat(RecordConfig.RecordFormat format) {
        recordConfig.setFormat(format);
    }

    public void changeRecordConfig(RecordConfig config) {
        recordConfig = config;
    }

    public RecordConfig getRecordConfig() {
        return recordConfig;
    }

    public void changeRecordDir(String dir) {
        recordDir = dir;
    }

    public void setRecordStateListener(RecordStateListener listener) {
        stateListener = listener;
    }

    public void setRecordResultListener(RecordResultListener listener) {
        resultListener = listener;
    }

    public int getState() {
        return state;
    }

    public long getChronometerBase() {
        return chronometerBase;
    }

    public void setChronometerBase(long base) {
        chronometerBase = base;
    }

    /** The start time of the current or last recording, as "yyyy-MM-dd HH:mm:ss". */
    public String getUploadInfo() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                .format(new Date(startTimeMillis));
    }

    public void start() {
        if (state == STATE_RECORDING) {
            return;
        }
        startTimeMillis = System.currentTimeMillis();
        changeState(STATE_RECORDING);
    }

    public void stop() {
        if (state != STATE_RECORDING && state != STATE_PAUSE) {
            return;
        }
        changeState(STATE_STOP);
        changeState(STATE_FINISH);
        state = STATE_IDLE;
    }

    public void release() {
        stop();
        stateListener = null;
        resultListener = null;
    }

    private void changeState(int newState) {
        state = newState;
        if (stateListener != null) {
            stateListener.onStateChange(newState);
        }
    }
}
