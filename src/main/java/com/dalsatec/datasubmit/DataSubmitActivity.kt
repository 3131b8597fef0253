/*
 * The screen keeps two time pairs, night sleep and siesta, and one switch for each. initData reads
 * the binding extra, creates both presenters, starts the coroutine blocks and asks for the saved
 * upload times. When the times arrive, onDataUploadTimeLoaded fills the four time texts and both
 * switches, then shows the durations. Tapping a time row records selectMode and opens the picker
 * with that mode's hour lists. onSubmit saves the chosen pair through the presenter call for that
 * mode, and onTimeChanged then shows the pair. A switch tap sends "1" or "0"; a success reloads
 * everything from the server, and a failure flips the box back.
 */
package com.dalsatec.datasubmit

import account.AccountManager
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.bed.databinding.SleepSubmitBinding
import app.bind.BindBedPresenter
import com.dalsatec.bed.activity.V4BedActivity
import com.dalsatec.bed.data.GetBindBedRsp
import com.dalsatec.module_bed.R
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * The screen where the user sets the sleep and wake times over which the bed uploads data, and
 * switches night and siesta uploads on or off. The home page, device list, reminders and messages
 * open it, some with the bed's binding data as "bind_bed".
 */
class DataSubmitActivity : V4BedActivity<SleepSubmitBinding>(), DataUploadTimeCallback,
    TimePickerHelper.TimeSelectListener {

    var deviceManager: BindBedPresenter? = null
    var presenter: DataSubmitPresenter? = null
    var bindBedData: GetBindBedRsp.BindBedData? = null
    /**
     * This is null until the first load, and also after a load that returned no data.
     */
    var uploadTime: DataUploadTimeRsp.DataUploadTimeData? = null

    private val timePicker = TimePickerHelper()
    // 0: night sleep, 1: siesta; the picker's minute ranges follow it
    private var selectMode = 0
    /**
     * These hold the strings from the last onSubmit. onTimeChanged shows them instead of its hour
     * and minute arguments, so a submit must come before it.
     */
    private var pendingStart = ""
    private var pendingEnd = ""

    /**
     * These are empty until the matching callInit method fills them, and they are passed to the
     * picker by reference.
     */
    val sleepHours = ArrayList<String>()
    val wakeHours = ArrayList<String>()
    val siestaBedHours = ArrayList<String>()
    val siestaWakeHours = ArrayList<String>()

    override fun getLayoutId(): Int = R.layout.activity_datasubmit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initTitleBar(1, resources.getString(R.string.datasubmit_title), 0)

        // The start row and the end row of a pair open the same picker mode, which edits both
        // times together.
        findViewById<View>(R.id.rl_datasubmit_sleep_start).setOnClickListener { showPicker(0) }
        findViewById<View>(R.id.rl_datasubmit_sleep_end).setOnClickListener { showPicker(0) }
        findViewById<View>(R.id.rl_datasubmit_siesta_start).setOnClickListener { showPicker(1) }
        findViewById<View>(R.id.rl_datasubmit_siesta_end).setOnClickListener { showPicker(1) }
        // A CheckBox toggles itself before its click listener runs, so isChecked here is already
        // the new state being sent.
        sleepSwitch().setOnClickListener {
            presenter?.unbindDevice(userId(), if (sleepSwitch().isChecked) "1" else "0")
        }
        siestaSwitch().setOnClickListener {
            presenter?.updateBindState(userId(), if (siestaSwitch().isChecked) "1" else "0")
        }
    }

    /** Runs from the base onCreate, once the layout is in place. */
    override fun initData() {
        // If the extra is missing, the nullable cast gives null rather than throwing.
        bindBedData = intent.getSerializableExtra("bind_bed") as GetBindBedRsp.BindBedData?
        deviceManager = BindBedPresenter(this, null)
        presenter = DataSubmitPresenter(this, this, this)
        lifecycleScope.launch(block = DataSubmitActivityInitDataClosure1x1())
        lifecycleScope.launch(block = DataSubmitActivityInitDataJob1Closure1x1(this))
        lifecycleScope.launch(block = DataSubmitActivityInitDataJob2Closure1x1(this))
        lifecycleScope.launch(block = DataSubmitActivityInitDataJob3Closure1x1(this))
        lifecycleScope.launch(block = DataSubmitActivityInitDataJob4Closure1x1(this))
        getBindInfo()
        presenter?.fetchUploadTime(userId())
    }

    /** Night sleep starts from 18:00 up to 23:00. */
    fun callInitSleepData() = fillHours(sleepHours, 18, 23)

    /** Night sleep ends from 00:00 up to 12:00. */
    fun callInitWakeData() = fillHours(wakeHours, 0, 12)

    /** A siesta starts from 11:00 up to 14:30. */
    fun callInitSiestaBedData() = fillHours(siestaBedHours, 11, 14)

    /** A siesta ends from 11:30 up to 15:00. */
    fun callInitSiestaWakeData() = fillHours(siestaWakeHours, 11, 15)

    private fun fillHours(list: ArrayList<String>, from: Int, to: Int) {
        list.clear()
        // The range is inclusive: fillHours(sleepHours, 18, 23) gives six entries, one for each
        // hour from 18 to 23.
        for (i in from..to) {
            list.add(timePicker.formatTwoDigits(i))
        }
    }

    fun getBindInfo() {
        lifecycleScope.launch {
            val deferredResult = async(block = DataSubmitActivityGetBindInfoDeferredResultClosure1x1(this@DataSubmitActivity))
            // The async block yields a second awaitable, so two awaits reach the data. A null at
            // either step leaves bindBedData as it was.
            val data = deferredResult.await()?.await() as GetBindBedRsp.BindBedData?
            if (data != null) {
                bindBedData = data
            }
        }
    }

    private fun showPicker(mode: Int) {
        // The mode is recorded before the dialog opens because onSubmit and onTimeChanged read it
        // later to pick the presenter call and the text views.
        selectMode = mode
        if (mode == 0) {
            timePicker.showSetTimeDialog(this, text(R.id.tv_submit_time_start), text(R.id.tv_submit_time_end),
                sleepHours, wakeHours, 0, this)
        } else {
            timePicker.showSetTimeDialog(this, text(R.id.tv_submit_time_start2), text(R.id.tv_submit_time_end2),
                siestaBedHours, siestaWakeHours, 1, this)
        }
    }

    override fun onSubmit(startTime: String, endTime: String, callback: TimePickerHelper.ResultCallback?) {
        pendingStart = startTime
        pendingEnd = endTime
        lifecycleScope.launch {
            val ok = if (selectMode == 0) {
                // With no presenter the save counts as failed.
                presenter?.sleepBindSuspend(userId(), startTime, endTime) ?: false
            } else {
                presenter?.bindSuspend(userId(), startTime, endTime) ?: false
            }
            if (ok) {
                // The picker callback is only told on success; a failed save calls nothing back.
                callback?.onDone()
            }
        }
    }

    override fun onTimeChanged(qdHour: Int, qdMin: Int, zdHour: Int, zdMin: Int) {
        if (selectMode == 0) {
            text(R.id.tv_submit_time_start).text = pendingStart
            text(R.id.tv_submit_time_end).text = pendingEnd
        } else {
            text(R.id.tv_submit_time_start2).text = pendingStart
            text(R.id.tv_submit_time_end2).text = pendingEnd
        }
        showDurations()
    }

    override fun onDataUploadTimeLoaded(dataUploadTimeData: DataUploadTimeRsp.DataUploadTimeData?) {
        uploadTime = dataUploadTimeData
        // Null data still clears uploadTime but leaves the views showing their previous values.
        val data = dataUploadTimeData ?: return
        text(R.id.tv_submit_time_start).text = data.sleepTime ?: ""
        text(R.id.tv_submit_time_end).text = data.wakeTime ?: ""
        text(R.id.tv_submit_time_start2).text = data.siestaBedTime ?: ""
        text(R.id.tv_submit_time_end2).text = data.siestaWakeTime ?: ""
        // Only the exact string "1" checks a box; null or any other value unchecks it.
        sleepSwitch().isChecked = "1" == data.sleepSwitch
        siestaSwitch().isChecked = "1" == data.siestaSwitch
        // The siesta row's visibility is set only here. After a switch tap it changes once the
        // reload triggered by showBindSuccess arrives.
        findViewById<View>(R.id.rl_lunch_data).visibility = if (siestaSwitch().isChecked) View.VISIBLE else View.GONE
        showDurations()
    }

    private fun showDurations() {
        val p = presenter ?: return
        // Durations are computed from the strings the views currently show, so the texts must be
        // set before this runs.
        text(R.id.tv_time_during_sleep).text = p.formatDuration(
            p.calcOvernightDuration(text(R.id.tv_submit_time_start).text.toString(), text(R.id.tv_submit_time_end).text.toString()))
        text(R.id.tv_time_during_siesta).text = p.formatDurationAlt(
            p.calcDaytimeDuration(text(R.id.tv_submit_time_start2).text.toString(), text(R.id.tv_submit_time_end2).text.toString()))
    }

    /** A switch was saved: reload the times and switches as the server now holds them. */
    fun updateSwitchState() {
        presenter?.fetchUploadTime(userId())
    }

    override fun showBindSuccess() {
        updateSwitchState()
    }

    /** A switch could not be saved (0: night sleep, 1: siesta): put it back. */
    override fun onFailure(i: Int) {
        // Any code other than 0 is treated as the siesta switch.
        val box = if (i == 0) sleepSwitch() else siestaSwitch()
        box.isChecked = !box.isChecked
    }

    /**
     * With no signed-in user id, an empty string is sent to the presenter.
     */
    private fun userId(): String = AccountManager.getInstance().session.userId ?: ""

    private fun text(id: Int): TextView = findViewById(id)

    private fun sleepSwitch(): CheckBox = findViewById(R.id.cb_sleep_datasubmit)

    private fun siestaSwitch(): CheckBox = findViewById(R.id.cb_siesta_datasubmit)
}
