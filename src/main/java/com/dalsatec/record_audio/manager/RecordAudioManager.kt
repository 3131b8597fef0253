/*
 * Holds shared recording state and replaceable callbacks behind one instance that is created
 * eagerly. Each callback field starts as an empty anonymous subclass, so it is never null.
 * startRecord only asks a new AudioUploader to retry failed uploads.
 */
package com.dalsatec.record_audio.manager

import android.content.Context
import model.BedControlItem
import media.SytaTecItem
import da.RecordCallback
import app.recordupload.AudioUploader

class RecordAudioManager {
    var dialogHelper: RecordDialogHelper? = null
    /**
     * RecordDialogHelper reads this when its privacy link is tapped.
     */
    var recordListener: RecordCallback = object : RecordCallback() {}
    var audioProcessor: BedControlItem = object : BedControlItem() {}
    var finishListener: SytaTecItem = object : SytaTecItem() {}
    var state = RecordAudioState.OTHER

    fun startRecord(context: Context) {
        val uploader = AudioUploader(context, null)
        uploader.retryFailedUploads()
    }

    companion object {
        var appContext: Context? = null
        /**
         * Created when the class loads, so getInstance always returns this same object.
         */
        private val instance: RecordAudioManager = RecordAudioManager()

        @JvmStatic
        fun getInstance(): RecordAudioManager = instance
    }

    enum class RecordAudioState {
        OTHER,
        FINISH,
        FINISH_30,
        FINISH_30_OVER
    }
}
