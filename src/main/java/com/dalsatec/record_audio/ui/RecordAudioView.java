package com.dalsatec.record_audio.ui;

import java.io.File;

/**
 * Callback for recording events, in the order started, ticking, then file ready.
 */
public interface RecordAudioView {
    void onRecordStart();

    /**
     * The tick is boxed as Integer, so an implementation can receive null.
     */
    void onRecordTick(Integer tick);

    void onRecordFileReady(File file);
}
