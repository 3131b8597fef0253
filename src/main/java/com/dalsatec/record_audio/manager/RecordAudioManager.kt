package com.dalsatec.record_audio.manager

import android.content.Context
import ba.AudioProcessor
import da.FinishCallback
import com.dalsatec.android.personnurse.activity.login.RecordCallback
import app.recordupload.AudioUploader

/**
 * Holds the callbacks and the current recording state. The companion keeps one shared instance
 * that the dialog code reads.
 */
class RecordAudioManager {
    var dialogHelper: RecordDialogHelper? = null
    /**
     * Each callback starts as an empty object, so callers can invoke it without a null check.
     */
    var recordListener: RecordCallback = object : RecordCallback() {}
    var audioProcessor: AudioProcessor = object : AudioProcessor() {}
    var finishListener: FinishCallback = object : FinishCallback() {}
    var state = RecordAudioState.OTHER

    fun startRecord(context: Context) {
        // A new uploader is created and started on every call. Nothing here keeps a reference to
        // it.
        val uploader = AudioUploader(context, null)
        uploader.start()
    }

    companion object {
        var context: Context? = null
        val instance: RecordAudioManager = RecordAudioManager()
    }

    enum class RecordAudioState {
        OTHER,
        FINISH,
        FINISH_30,
        FINISH_30_OVER
    }
}
