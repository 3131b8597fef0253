/*
 * Checks a start and end time and, when both fall within yesterday or today in the device's time
 * zone, fills the presenter's picker columns and reports them on the main thread. It runs as the
 * coroutine body launched by dataHandleTimeSelect. The start must be strictly before the end.
 * Invalid input is only logged, and the callback is not called.
 */
package com.dalsatec.report.presenter.day

import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import util.Logger2

/**
 * 校验起止时间只在昨天、今天之内，构建选择器数据后在主线程回调。
 */
internal class SleepCorrectPresenterDataHandleTimeSelectClosure(
    private val rsCcTimeStart: String,
    private val rsCcTimeEnd: String,
    private val presenter: SleepCorrectPresenter,
    private val handleTimeBack: SleepCorrectPresenter.TimeCallback,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        Logger2.d("dataHandleTimeSelect ")
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withLocale(Locale.getDefault())
        val currentDateTime = ZonedDateTime.now(ZoneId.systemDefault())
        // Both strings are read as local times in the system default zone; a string that does not
        // match the pattern makes parse throw DateTimeParseException.
        val dateTime1 = LocalDateTime.parse(rsCcTimeStart, formatter).atZone(currentDateTime.zone)
        val dateTime2 = LocalDateTime.parse(rsCcTimeEnd, formatter).atZone(currentDateTime.zone)

        if (!dateTime1.isBefore(dateTime2)) {
            Logger2.d("dataHandleTimeSelect 时间先后错误 dateTime1 = $dateTime1, dateTime2 = $dateTime2")
            return
        }

        // truncatedTo(DAYS) already yields midnight. todayEnd and yesterdayEnd are the last
        // nanosecond of their day, so the inclusive checks cover whole days.
        val todayStart = currentDateTime.truncatedTo(ChronoUnit.DAYS)
            .withHour(0).withMinute(0).withSecond(0).withNano(0)
        val todayEnd = todayStart.plusDays(1).minusNanos(1)
        val yesterdayStart = todayStart.minusDays(1)
        val yesterdayEnd = yesterdayStart.plusDays(1).minusNanos(1)

        // The codes are 0 for today and -1 for yesterday; for example, 23:00 yesterday to 07:00
        // today gives -1 and 0.
        val tempTime1 = presenter.checkTimeRange(dateTime1, todayStart, todayEnd, yesterdayStart, yesterdayEnd)
        val tempTime2 = presenter.checkTimeRange(dateTime2, todayStart, todayEnd, yesterdayStart, yesterdayEnd)

        if (tempTime1 == -2 || tempTime2 == -2) {
            Logger2.d("dataHandleTimeSelect 昨天今天以外的时间")
            return
        }

        // This still runs on the Default dispatcher and appends to the lists that
        // dataHandleTimeSelect has just replaced.
        presenter.buildDisplayDatesFor(tempTime1, tempTime2, rsCcTimeStart, rsCcTimeEnd)

        withContext(Dispatchers.Main) {
            // The presenter's fields are passed as they are.
            handleTimeBack.onTimeSelected(presenter.dayLabels, presenter.hourLists, presenter.minuteLists, presenter.dateList)
        }
    }
}
