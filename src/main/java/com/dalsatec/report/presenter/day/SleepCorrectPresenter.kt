/*
 * Builds the data for a sleep-correction screen: the day, hour and minute columns of a time
 * picker, the picker indices for a given time, and the sleep-stage branches to choose from. The
 * four request functions wrap a ReportApi callback in a CompletableDeferred and suspend on it.
 * Each returns the server value, or a fallback (null, false or -1) once onFinish runs. dataHandle,
 * dataHandleIndexSelect and dataHandleTimeSelect work on Dispatchers.Default in GlobalScope and
 * call back on the main thread. dataHandleTimeSelect replaces the four column lists, and its task
 * fills them through buildDisplayDatesFor and addTimeSlots.
 */
package com.dalsatec.report.presenter.day

import android.content.Context
import app.network.BasePresenter
import app.network.JsonCallback
import com.dalsatec.report.R
import com.dalsatec.report.data.ReportDataBooleanRsp
import com.dalsatec.report.data.day.DailyReportRsp
import com.dalsatec.report.data.day.SleepCorrectionRsp
import com.dalsatec.report.data.day.SleepTimeRangeRsp
import com.dalsatec.report.entity.day.DailyReport
import com.dalsatec.report.entity.day.sleep.SleepCorrection
import com.dalsatec.report.entity.day.sleep.SleepCorrectionOldR
import com.dalsatec.report.entity.day.sleep.SleepTimeRange
import com.dalsatec.report.utils.JzDataHelper
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request
import kotlinx.coroutines.*
import loading.LoadingManager
import report.ReportApi
import util.ToastUtils2
import app.util.DateUtils
import java.time.ZonedDateTime
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicReference

/**
 * 描述：时间选择器的数据构建。
 */
@OptIn(DelicateCoroutinesApi::class)
class SleepCorrectPresenter(val mContext: Context) : BasePresenter() {
    /**
     * These are parallel picker columns with one entry per day. dateList holds the full date used
     * to match a selected time, dayLabels the shown text, and hourLists[i] the hours of day i.
     * minuteLists[i][j] holds the minutes of hourLists[i][j].
     */
    var dateList: ArrayList<String> = arrayListOf()
        private set
    var dayLabels: ArrayList<String> = arrayListOf()
        private set
    var hourLists: ArrayList<ArrayList<String>> = arrayListOf()
        private set
    var minuteLists: ArrayList<ArrayList<ArrayList<String>>> = arrayListOf()
        private set

    /**
     * Receives the picker columns on the main thread; the lists passed are the presenter's own
     * fields.
     */
    interface TimeCallback {
        fun onTimeSelected(
            dayLabels: ArrayList<String>,
            hourLists: ArrayList<ArrayList<String>>,
            minuteLists: ArrayList<ArrayList<ArrayList<String>>>,
            dateList: ArrayList<String>,
        )
    }

    /**
     * Receives the day, hour and minute indices found by dataHandleIndexSelect, on the main
     * thread.
     */
    interface IndexCallback {
        fun onIndexSelected(dayIndex: Int, hourIndex: Int, minIndex: Int)
    }

    /**
     * Receives the built SleepCorrection list: on the main thread after building, or synchronously
     * with an empty list when there is nothing to build.
     */
    interface CorrectCallback{
        fun onCorrected(correctList: ArrayList<SleepCorrection>)
    }

    /**
     * Turns each branch of the response into a SleepCorrection carrying its stage list and
     * durations. Branches whose stage list is empty, or whose build throws, are dropped, so the
     * result can be shorter than branchResult.
     */
    fun dataHandle(
        sleepCorrectionOldR: SleepCorrectionOldR?,
        handleCorrectBack: CorrectCallback
    ){
        // Null input or an empty branch list gets an immediate answer on the caller's thread,
        // without starting a coroutine.
        if (sleepCorrectionOldR == null) {
            handleCorrectBack.onCorrected(arrayListOf())
            return
        }
        val data = sleepCorrectionOldR.branchResult
        if  (data == null || data.isEmpty()) {
            handleCorrectBack.onCorrected(arrayListOf())
            return
        }

        GlobalScope.launch(Dispatchers.Default) {
            val processedData: ArrayList<SleepCorrection> = arrayListOf()
            for (i in 0 until data.count()) {
                val list = try {
                    // A new JzDataHelper is made for each branch; a thrown exception becomes an
                    // empty list, which the check below drops.
                    val jzHelper = JzDataHelper(mContext)
                    jzHelper.buildSleepStages(data[i])
                } catch (e: Exception) {
                    arrayListOf()
                }
                if (list.isNotEmpty()) {
                    val bean = SleepCorrection()
                    bean.list = list
                    bean.sleepDuration = data[i].sleepDuration
                    bean.wakeDuration = data[i].wakeDuration
                    bean.branch = data[i].branch
                    bean.sleepTime = data[i].sleepTime
                    // getUpTime comes from the response as a whole, so every bean in one call gets
                    // the same value.
                    bean.getUpTime = sleepCorrectionOldR.getUpTime
                    processedData.add(bean)
                }
            }
            // Switches to the main thread so the callback can update views.
            withContext(Dispatchers.Main) {
                handleCorrectBack.onCorrected(processedData)
            }
        }

    }

    fun dataHandleIndexSelect(
        selectTime: String, list1S: ArrayList<String>,
        list2: ArrayList<ArrayList<String>>,
        list3: ArrayList<ArrayList<ArrayList<String>>>,
        handleIndexBack: IndexCallback
    ) {
        // Selected indices, filled in by the background task
        val currIndex1 = AtomicReference<Int?>(0)
        // The indices start at 0 and are only overwritten on a match, so an unmatched day, hour or
        // minute falls back to the first entry.
        val currIndex2 = AtomicReference<Int?>(0)
        val currIndex3 = AtomicReference<Int?>(0)
        // The search runs in GlobalScope, outside any scope of the caller; IndexCallback fires on
        // the main thread when it ends.
        GlobalScope.launch(
            Dispatchers.Default,
            block = SleepCorrectPresenterDataHandleIndexSelectClosure(selectTime, list1S, currIndex1, list2, currIndex2, list3, currIndex3, handleIndexBack)
        )
    }

    fun dataHandleTimeSelect(rsCcTimeStart: String, rsCcTimeEnd: String, handleTimeBack: TimeCallback
    ){
        // New lists are assigned rather than cleared, so lists already handed to an earlier
        // TimeCallback keep their contents.
        dateList = arrayListOf()
        dayLabels = arrayListOf()
        hourLists= arrayListOf()
        minuteLists= arrayListOf()

        // The closure fills these lists through this presenter. It returns without calling
        // handleTimeBack when the times are out of order or fall outside yesterday and today.
        GlobalScope.launch(
            Dispatchers.Default,
            block = SleepCorrectPresenterDataHandleTimeSelectClosure(rsCcTimeStart, rsCcTimeEnd, this@SleepCorrectPresenter, handleTimeBack)
        )
    }

    // 0: inside [start, end]; -1: inside [limitedStart, limitedEnd]; -2: outside both
    @Suppress("SameParameterValue")
    internal fun checkTimeRange(
        targetTime: ZonedDateTime,
        start: ZonedDateTime,
        end: ZonedDateTime,
        limitedStart: ZonedDateTime,
        limitedEnd: ZonedDateTime
    ): Int {
        // Both bounds are inclusive and checked in order, so a time in both ranges gives 0. In the
        // time-select task, start/end cover today and the limited pair covers yesterday. For
        // example, 08:00 today gives 0 and 23:30 yesterday gives -1.
        return when {
            !targetTime.isBefore(start) && !targetTime.isAfter(end) -> 0
            !targetTime.isBefore(limitedStart) && !targetTime.isAfter(limitedEnd) -> -1
            else -> -2
        }
    }

    /**
     * Pads single digits to two characters, e.g. 7 gives "07" and 42 stays "42".
     */
    fun padTwoDigits(num: Int): String {
        return try {
            if (num >= 10) num.toString() else "0$num"
        } catch (e: Exception) {
            "00"
        }
    }

    /**
     * Suspends until the callback completes the Deferred. onFinish completes it with null if
     * onSuccess did not, for example on a rejected response, a missing body or null data.
     */
    suspend fun requestSleepTimeRange(endTime: String): SleepTimeRange? {
        val deferred = CompletableDeferred<SleepTimeRange?>()
        try {
            val reportApi = ReportApi()
            reportApi.getSleepTimeRange(endTime, object : JsonCallback<SleepTimeRangeRsp>(
                SleepTimeRangeRsp::class.java){
                override fun onStart(request: Request<SleepTimeRangeRsp, out Request<*, *>>?) {
                    super.onStart(request)
                    // The loading dialog shown here is dismissed in onFinish.
                    LoadingManager.instance.show(mContext)
                }
                override fun onSuccess(response: Response<SleepTimeRangeRsp>?) {
                    if (isSuccess(response)) {
                        if (response != null) {
                            val body: SleepTimeRangeRsp? = response.body()
                            if (body != null) {
                                val sleepTimeRange: SleepTimeRange? = body.data
                                if (sleepTimeRange != null) {
                                    deferred.complete(sleepTimeRange)
                                }
                            }
                        }
                    } else {
                        // A rejected response shows the server message as a toast and leaves the
                        // Deferred for onFinish to complete.
                        dispatchMessage(response) {
                            ToastUtils2.show(mContext, it)
                        }
                    }
                }

                override fun onFinish() {
                    super.onFinish()
                    LoadingManager.instance.dismiss()
                    if (!deferred.isCompleted) {
                        deferred.complete(null)
                    }
                }
            })
        } catch (e: Exception){
        }
        return deferred.await()
    }

    /**
     * Returns the server's boolean, or false when onFinish finds no value yet; this code never
     * completes the Deferred with null.
     */
    suspend fun requestReportFlag(): Boolean? {
        val deferred = CompletableDeferred<Boolean?>()
        try {
            val reportApi = ReportApi()
            reportApi.ifReachGetUpTime(object : JsonCallback<ReportDataBooleanRsp>(
                ReportDataBooleanRsp::class.java){
                override fun onStart(request: Request<ReportDataBooleanRsp, out Request<*, *>>?) {
                    super.onStart(request)
                    LoadingManager.instance.show(mContext)
                }
                override fun onSuccess(response: Response<ReportDataBooleanRsp>?) {
                    if (isSuccess(response)) {
                        if (response != null) {
                            val body: ReportDataBooleanRsp? = response.body()
                            if (body != null) {
                                val reportTag: Boolean = body.data
                                deferred.complete(reportTag)
                            }
                        }
                    } else {
                        dispatchMessage(response) {
                            ToastUtils2.show(mContext, it)
                        }
                    }
                }

                override fun onFinish() {
                    super.onFinish()
                    LoadingManager.instance.dismiss()
                    if (!deferred.isCompleted) {
                        deferred.complete(false)
                    }
                }
            })
        } catch (e: Exception){
        }
        return deferred.await()
    }

    /**
     * Same pattern as requestSleepTimeRange, but with no loading dialog; null means the request
     * produced no usable data.
     */
    suspend fun requestSleepCorrection(endTime: String): SleepCorrectionOldR? {
        val deferred = CompletableDeferred<SleepCorrectionOldR?>()
        try {
            val reportApi = ReportApi()
            reportApi.getSleepPhaseInfo(endTime, object : JsonCallback<SleepCorrectionRsp>(
                SleepCorrectionRsp::class.java){
                override fun onStart(request: Request<SleepCorrectionRsp, out Request<*, *>>?) {
                    super.onStart(request)
                }
                override fun onSuccess(response: Response<SleepCorrectionRsp>?) {
                    if (isSuccess(response)) {
                        if (response != null) {
                            val body: SleepCorrectionRsp? = response.body()
                            if (body != null) {
                                val vitalsBeanOldR: SleepCorrectionOldR? = body.data
                                if (vitalsBeanOldR != null) {
                                    deferred.complete(vitalsBeanOldR)
                                }
                            }
                        }
                    } else {
                        dispatchMessage(response) {
                            ToastUtils2.show(mContext, it)
                        }
                    }
                }

                override fun onFinish() {
                    super.onFinish()
                    if (!deferred.isCompleted) {
                        deferred.complete(null)
                    }
                }
            })
        } catch (e: Exception){
        }
        return deferred.await()
    }

    /**
     * Asks the server to recalculate sleep phases up to endTime and maps the outcome to an Int. It
     * returns 0 for returnCode 0 and -2 for a report with any other code. It returns -1 for a
     * rejected response, a missing body or data, or an error. A loading dialog with the
     * h_report_generate text is shown meanwhile.
     */
    suspend fun requestDailyReport(endTime: String): Int {
        val deferred = CompletableDeferred<Int>()
        try {
            val reportApi = ReportApi()
            reportApi.recalSleepPhase(endTime, object : JsonCallback<DailyReportRsp?>(
                DailyReportRsp::class.java){
                override fun onStart(request: Request<DailyReportRsp?, out Request<*, *>>?) {
                    super.onStart(request)
                    LoadingManager.instance.showWithMessage(mContext, mContext.resources.getString(R.string.h_report_generate))
                }
                override fun onSuccess(response: Response<DailyReportRsp?>?) {
                    if (isSuccess(response)) {
                        if (response != null) {
                            val body: DailyReportRsp? = response.body()
                            if (body != null) {
                                val dailyReport: DailyReport? = body.data
                                if (dailyReport != null) {
                                    val code = dailyReport.returnCode
                                    if (code == 0) {
                                        deferred.complete(0)
                                        // This return leaves onSuccess only; onFinish still runs
                                        // and finds the Deferred already completed.
                                        return
                                    }
                                    else{
                                        deferred.complete(-2)
                                        return
                                    }
                                }
                            }
                        }
                    } else {
                        dispatchMessage(response) {
                            ToastUtils2.show(mContext, it)
                        }
                    }
                }

                override fun onFinish() {
                    super.onFinish()
                    LoadingManager.instance.dismiss()
                    if (!deferred.isCompleted) {
                        deferred.complete(-1)
                    }
                }
            })
        } catch (e: Exception){
        }
        return deferred.await()
    }

    /**
     * newEndDay and selectedDay are checkTimeRange codes for the start and end time (0 today, -1
     * yesterday). Equal codes mean both times are on one day, so one date, one label and one set
     * of time slots are added. Otherwise the start is yesterday and the end today, because the
     * caller requires start before end, so two of each are added.
     */
    internal fun buildDisplayDatesFor(newEndDay: Int, selectedDay: Int, originStartTime: String, originEndTime: String) {
        if (newEndDay == selectedDay) {
            // dateList gets the year-month-day form, and dayLabels gets a month-day form plus a
            // yesterday or today suffix.
            val date = DateUtils.reformatDate(originStartTime, "yyyy-MM-dd HH:mm:ss", "yyyy\u5e74MM\u6708dd\u65e5")
            dateList.add(date)

            val date2 = DateUtils.reformatDate(originStartTime, "yyyy-MM-dd HH:mm:ss", "MM\u6708dd\u65e5")
            when (newEndDay) {
                -1 -> {
                    dayLabels.add(date2 + mContext.resources.getString(R.string.h_report_yesterday))
                }
                0 -> {
                    dayLabels.add(date2 + mContext.resources.getString(R.string.h_report_today))
                }
            }
            addTimeSlots(originStartTime, originEndTime)
        } else {
            val dateStart = DateUtils.reformatDate(originStartTime, "yyyy-MM-dd HH:mm:ss", "yyyy\u5e74MM\u6708dd\u65e5")
            dateList.add(dateStart)

            val dateEnd = DateUtils.reformatDate(originEndTime, "yyyy-MM-dd HH:mm:ss", "yyyy\u5e74MM\u6708dd\u65e5")
            dateList.add(dateEnd)

            val dateStart2 = DateUtils.reformatDate(originStartTime, "yyyy-MM-dd HH:mm:ss", "MM\u6708dd\u65e5")
            when (newEndDay) {
                -1 -> {
                    dayLabels.add(dateStart2 + mContext.resources.getString(R.string.h_report_yesterday))
                }
                0 -> {
                    dayLabels.add(dateStart2 + mContext.resources.getString(R.string.h_report_today))
                }
            }

            val dateEnd2 = DateUtils.reformatDate(originEndTime, "yyyy-MM-dd HH:mm:ss", "MM\u6708dd\u65e5")
            when (selectedDay) {
                -1 -> {
                    dayLabels.add(dateEnd2 + mContext.resources.getString(R.string.h_report_yesterday))
                }
                0 -> {
                    dayLabels.add(dateEnd2 + mContext.resources.getString(R.string.h_report_today))
                }
            }

            // Range spans two days: first day up to 23:59, second day from 00:00
            val dateStart3 = DateUtils.reformatDate(originStartTime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd 23:59:00")
            // The start day runs from the start time to 23:59, and the end day from 00:00 to the
            // end time. For example, 22:30 to 07:15 gives hours 22–23 for the first day and 00–07
            // for the second.
            addTimeSlots(originStartTime, dateStart3)

            val dateEnd3 = DateUtils.reformatDate(originStartTime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd 00:00:00")
            // This string is built from the start time, but addTimeSlots reads only hours and
            // minutes, so only its 00:00 matters.
            addTimeSlots(dateEnd3, originEndTime)
        }
    }

    /**
     * Appends one day's hour column to hourLists and its minute columns to minuteLists. Only HH
     * and mm are read, so the start must not be later in the day than the end. For example, 22:30
     * to 23:10 gives hours [22, 23], minutes 30–59 for 22 and 00–10 for 23.
     */
    fun addTimeSlots(startTime: String, endTime: String) {
        val hourStart = DateUtils.reformatDate(startTime, "yyyy-MM-dd HH:mm:ss", "HH").toInt()
        val hourEnd = DateUtils.reformatDate(endTime, "yyyy-MM-dd HH:mm:ss", "HH").toInt()
        val minStart = DateUtils.reformatDate(startTime, "yyyy-MM-dd HH:mm:ss", "mm").toInt()
        val minEnd = DateUtils.reformatDate(endTime, "yyyy-MM-dd HH:mm:ss", "mm").toInt()
        val hourArr = arrayListOf<String>()
        var minArr = arrayListOf<ArrayList<String>>()
        // With a single hour, minutes run only from minStart to minEnd; for example, 07:05 to
        // 07:40 gives 05–40.
        if (hourStart == hourEnd) {
            hourArr.add(padTwoDigits(hourStart))
            hourLists.add(hourArr)
            minArr.add(buildNumberRange(minStart, minEnd))
        }
        else {
            for (h in hourStart..hourEnd) {
                hourArr.add(padTwoDigits(h))
                when (h) {
                    hourStart -> {
                        minArr.add(buildNumberRange(minStart, 59))
                    }
                    hourEnd -> {
                        minArr.add(buildNumberRange(0, minEnd))
                    }
                    else -> {
                        // Hours strictly between the first and last get a full 00–59 column.
                        minArr.add(buildNumberRange(0, 59))
                    }
                }
            }
            hourLists.add(hourArr)
        }

        // Exactly one entry is added per call, which keeps minuteLists aligned with hourLists.
        minuteLists.add(minArr)
    }

    /**
     * Returns the inclusive range as two-digit strings; a start above the end gives an empty list.
     */
    fun buildNumberRange(
        start: Int,
        end: Int
    ): ArrayList<String> {
        val minArr = arrayListOf<String>()
        for (m in start..end) {
            minArr.add(padTwoDigits(m))
        }
        return minArr
    }
}
