package com.dalsatec.record_audio.ui;

import java.io.File;

/**
 * Callback for recording events: the recorder's state changes, the finished file, and the end
 * of an upload.
 */
public interface RecordAudioView {
    void onAudioUploadFinished();

    /**
     * The state is boxed as Integer, so an implementation can receive null.
     */
    void onProgressChanged(Integer progress);

    void onRecordFinished(File file);
}
