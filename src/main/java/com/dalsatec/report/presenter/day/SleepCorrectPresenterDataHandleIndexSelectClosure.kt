/*
 * Finds the day, hour and minute picker indices for selectTime and reports them through
 * IndexCallback on the main thread. It runs as the coroutine body launched by
 * dataHandleIndexSelect. It searches list1S for the date, then that day's hour list, then that
 * hour's minute list. Each match is written into the shared AtomicReferences, and each search
 * stops at its first match.
 */
package com.dalsatec.report.presenter.day

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.util.DateUtils

/**
 * 根据选中时间查找日、时、分的下标，并在主线程回调。
 */
internal class SleepCorrectPresenterDataHandleIndexSelectClosure(
    private val selectTime: String,
    private val list1S: ArrayList<String>,
    private val index1: AtomicReference<Int?>,
    private val list2: ArrayList<ArrayList<String>>,
    private val index2: AtomicReference<Int?>,
    private val list3: ArrayList<ArrayList<ArrayList<String>>>,
    private val index3: AtomicReference<Int?>,
    private val handleIndexBack: SleepCorrectPresenter.IndexCallback,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val selectDay = DateUtils.reformatDate(selectTime, "yyyy-MM-dd HH:mm:ss", "yyyy年MM月dd日")

        // Matching is by string equality, so list1S entries must use the same pattern as
        // selectDay.
        for (index in list1S.indices) {
            val day = list1S[index]
            if (selectDay == day) {
                index1.set(index)
                break
            }
        }

        val selectHour = DateUtils.reformatDate(selectTime, "yyyy-MM-dd HH:mm:ss", "HH")
        // The hour search uses the day index chosen above, so a missed day searches the first
        // day's hours.
        val curHours = list2[index1.get()!!]
        for (index in curHours.indices) {
            val hour = curHours[index]
            if (selectHour == hour) {
                index2.set(index)
                break
            }
        }

        val selectMin = DateUtils.reformatDate(selectTime, "yyyy-MM-dd HH:mm:ss", "mm")
        // A minute not found in the column leaves index 0.
        val curMinutes = list3[index1.get()!!][index2.get()!!]
        for (index in curMinutes.indices) {
            val min = curMinutes[index]
            if (selectMin == min) {
                index3.set(index)
                break
            }
        }

        // The callback runs on the main thread with whatever indices the searches left, 0 where
        // nothing matched.
        withContext(Dispatchers.Main) {
            handleIndexBack.onIndexSelected(index1.get()!!, index2.get()!!, index3.get()!!)
        }
    }
}
