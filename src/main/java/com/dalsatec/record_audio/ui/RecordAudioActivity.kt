/*
 * Hosts the recording screen and receives its callbacks. On creation it gives the application
 * context to RecordAudioManager, then places a RecordFragment in the container with this activity
 * as its callback. Finish and upload events are logged with a timestamp. After an upload, it asks
 * the fragment to check recording permission again, but only when the manager's state is
 * FINISH_30.
 */
package com.dalsatec.record_audio.ui

import android.os.Bundle
import app.record.binding.FrameBindingBase
import logging.LogUtils
import app.util.DateUtils
import com.gyf.immersionbar.ImmersionBar
import com.dalsatec.module_baseactivity.activity.KsRealBaseActivity
import com.dalsatec.record_audio.R
import com.dalsatec.record_audio.manager.RecordAudioManager
import java.io.File

class RecordAudioActivity : KsRealBaseActivity<FrameBindingBase>(), RecordAudioView {
    private var recordFragment: RecordFragment? = null
    /**
     * Set when the activity object is constructed, not when recording begins;
     * RecordingSuccessDialog subtracts it from the current time to get the total shown to the
     * user.
     */
    var startTimeMillis = System.currentTimeMillis()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initRecordFragment()
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this)
            .keyboardEnable(true)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.color_054f72)
            .statusBarDarkFont(false)
            .init()
    }

    fun initRecordFragment() {
        // The application context is stored rather than the activity, so the manager's reference
        // does not keep this activity alive.
        RecordAudioManager.appContext = applicationContext
        val transaction = supportFragmentManager.beginTransaction()
        recordFragment = RecordFragment()
        recordFragment?.setCallback(this)
        // replace removes any fragment already in the container, and commit only schedules the
        // transaction, so the fragment is not attached when this method returns.
        transaction.replace(R.id.container, (recordFragment)!!)
        transaction.commit()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_record_audio
    }

    override fun onProgressChanged(progress: Int?) {
    }

    override fun onRecordFinished(file: File?) {
        LogUtils.log(
            "onFinish time = " + DateUtils.formatMillis(
                System.currentTimeMillis(),
                "yyyy-MM-dd HH:mm:ss"
            ) + "result = " + file?.path
        )
    }

    override fun onAudioUploadFinished() {
        LogUtils.log(
            "uploadAudioRecordFinish time = " + DateUtils.formatMillis(
                System.currentTimeMillis(),
                "yyyy-MM-dd HH:mm:ss"
            )
        )
        // FINISH_30 is the only state that leads to another permission check; in any other state
        // the upload event is just logged.
        if (RecordAudioManager.getInstance().state == RecordAudioManager.RecordAudioState.FINISH_30) {
            recordFragment?.checkRecordPermission()
        }
    }
}
