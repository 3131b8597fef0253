package com.dalsatec.android.personnurse.fragment.main

import android.os.PowerManager
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.belririo.android.developer.basestyle.R
import com.dalsatec.android.personnurse.activity.KsBaseActivity
import com.dalsatec.record_audio.R as RecordAudioR
import app.user.UserSession

/**
 * Records are stopped if a recording is already running or the repository reports true; with no
 * repository the result is null, which does not forbid on its own.
 */
internal suspend fun HomeFragment.checkVoiceRecord(wakeLock: PowerManager.WakeLock) {
    val repo = recordRepository
    val batteryOptimized = repo?.checkRecordAsync(UserSession.getInstance().getUserId())?.await()
    val isRecordForbidden = voiceRecording || batteryOptimized == true
    if (isRecordForbidden) {
        // The wake lock is acquired only when not already held, so repeated checks never stack
        // holds.
        if (!wakeLock.isHeld) {
            wakeLock.acquire()
        }
        stopVoiceRecord()
        return
    }
    (mContext as KsBaseActivity<*>).showDialog(mContext, Gravity.CENTER,
        R.layout.base_v2_alert_tip_notitle) { view, _ ->
        val dialogMsg =
            view.findViewById<TextView>(R.id.base_alert_content)
        // Any other case shows the recording-over dialog instead of stopping.
        dialogMsg.text =
            mContext.resources.getString(RecordAudioR.string.voicer_recording_over)
        val tvOk = view.findViewById<TextView>(R.id.right)
        tvOk.setOnClickListener {
            db?.rlThird?.visibility = View.GONE
            (mContext as KsBaseActivity<*>).onRecordingOver()
        }
    }
}
