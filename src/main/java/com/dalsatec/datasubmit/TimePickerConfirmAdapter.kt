package com.dalsatec.datasubmit

import java.util.concurrent.atomic.AtomicReference

/**
 * 确认回调: 把捕获的起止时分回传给 listener, 再调用 helper 内部对象
 */
class TimePickerConfirmAdapter(
    private val listener: TimePickerHelper.TimeSelectListener,
    private val qdHour: AtomicReference<Int?>,
    private val qdMin: AtomicReference<Int?>,
    private val zdHour: AtomicReference<Int?>,
    private val zdMin: AtomicReference<Int?>,
    private val helper: TimePickerHelper
) : TimePickerHelper.ResultCallback {

    override fun onDone() {
        // All four references must be set before the confirm callback fires. Any null throws here,
        // and the picker then stays open.
        listener.onTimeChanged(
            qdHour.get()!!, qdMin.get()!!,
            zdHour.get()!!, zdMin.get()!!
        )
        helper.dialogHelper.dismiss()
    }
}
