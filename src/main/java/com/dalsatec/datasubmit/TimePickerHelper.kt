/*
 * Shows a bottom dialog with four wheels for picking a start time and an end time, keeps a live
 * duration readout, and passes the chosen "HH:mm" strings to a listener. showSetTimeDialog must
 * run first, because it stores the context that styleWheel needs and creates the presenter that
 * updateDuration asks for the overnight duration. The dialog callback preselects the wheels from
 * the two TextViews. setupWheels then wires listeners so that each hour change first reshapes the
 * matching minute list through updateMinuteItems and then recomputes the duration. The minute
 * lists are mutated in place, so the submit handler and updateDuration read the same list objects
 * that updateMinuteItems last gave the wheels, and two dirty flags on the helper track when a list
 * has been narrowed.
 */
package com.dalsatec.datasubmit

import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.dalsatec.android.personnurse.view.wheel.ClockWheelView
import com.dalsatec.module_bed.R
import app.util.DateUtils
import util.StringUtils
import dialog.DialogHelper
import color.ColorUtil
import utils.DensityUtils
import java.util.concurrent.atomic.AtomicReference

class TimePickerHelper {

    /**
     * Set by showSetTimeDialog. styleWheel dereferences it with !!, so styling a wheel before any
     * dialog has been shown throws.
     */
    private var context: Context? = null
    /**
     * showSetTimeDialog dismisses whatever this helper is showing before it shows a new dialog,
     * and the cancel button dismisses through the same helper.
     */
    internal val dialogHelper = DialogHelper()
    /**
     * Rebuilt on every showSetTimeDialog call. updateDuration falls back to a zero duration while
     * this is null.
     */
    private var timeCalculator: DataSubmitPresenter? = null

    fun showSetTimeDialog(
        context: Context,
        startTime: TextView,
        endTime: TextView,
        sbqdHourList: ArrayList<String>,
        sbzdHourList: ArrayList<String>,
        selectMode: Int,
        listener: TimeSelectListener?
    ) {
        this.context = context
        timeCalculator = DataSubmitPresenter(this.context!!, null, null)
        dialogHelper.dismiss()
        dialogHelper.show(
            this.context,
            Gravity.BOTTOM,
            R.layout.dialog_set_time,
            object : DialogHelper.DialogViewCallback {
                override fun onCreateView(view: View?, dialog: Dialog?) {
                    dialog?.setCanceledOnTouchOutside(true)
                    val sbqdHourWheelView =
                        view!!.findViewById<ClockWheelView>(R.id.sbqdHour)
                    val sbqdMinWheelView =
                        view.findViewById<ClockWheelView>(R.id.sbqdMin)
                    val sbzdHourWheelView =
                        view.findViewById<ClockWheelView>(R.id.sbzdHour)
                    val sbzdMinWheelView =
                        view.findViewById<ClockWheelView>(R.id.sbzdMin)
                    val tvSetTimeHour =
                        view.findViewById<TextView>(R.id.tvSetTimeHour)
                    val tvSetTimeMin =
                        view.findViewById<TextView>(R.id.tvSetTimeMin)

                    // Each side gets its own minute list because updateMinuteItems narrows and
                    // restores the start and end lists independently. Both lists begin as "00"
                    // through "59".
                    val sbqdMinList = ArrayList<String>()
                    for (i in 0..59) {
                        sbqdMinList.add(formatTwoDigits(i))
                    }
                    val sbzdMinList = ArrayList<String>()
                    for (i in 0..59) {
                        sbzdMinList.add(formatTwoDigits(i))
                    }

                    // The indices default to 0. An empty TextView, a hour not found in the list,
                    // or an exception from reformatDate (which is swallowed) all leave the first
                    // entry preselected.
                    var hour = 0
                    var min = 0
                    try {
                        val submitStart = startTime.text.toString()
                        if (!StringUtils.isEmptyOrNull(submitStart)) {
                            val startHour: String =
                                DateUtils.reformatDate(submitStart, "HH:mm", "HH")
                            val startMin: String =
                                DateUtils.reformatDate(submitStart, "HH:mm", "mm")
                            // Matching uses exact string equality against the caller's hour list,
                            // so the list entries must be written the same way reformatDate
                            // renders "HH". For example, the start text "07:45" selects the index
                            // of "07" and minute index 45.
                            for (i in 0 until sbqdHourList.size) {
                                if (("" + startHour) == sbqdHourList[i]) {
                                    hour = i
                                    break
                                }
                            }
                            for (i in 0 until sbqdMinList.size) {
                                if (("" + startMin) == sbqdMinList[i]) {
                                    min = i
                                    break
                                }
                            }
                        }
                    } catch (e: Exception) {
                    }
                    // The end side follows the same rules, using the end TextView and the end hour
                    // list.
                    var hour1 = 0
                    var min1 = 0
                    try {
                        val submitEnd = endTime.text.toString()
                        if (!StringUtils.isEmptyOrNull(submitEnd)) {
                            val endHour: String =
                                DateUtils.reformatDate(submitEnd, "HH:mm", "HH")
                            val endMin: String =
                                DateUtils.reformatDate(submitEnd, "HH:mm", "mm")
                            for (i in 0 until sbzdHourList.size) {
                                if (("" + endHour) == sbzdHourList[i]) {
                                    hour1 = i
                                    break
                                }
                            }
                            for (i in 0 until sbzdMinList.size) {
                                if (("" + endMin) == sbzdMinList[i]) {
                                    min1 = i
                                    break
                                }
                            }
                        }
                    } catch (e: Exception) {
                    }

                    // Items are assigned before the selected indices, so each index points into
                    // the list that was just set.
                    sbqdHourWheelView.setItems(sbqdHourList)
                    sbqdMinWheelView.setItems(sbqdMinList)
                    sbzdHourWheelView.setItems(sbzdHourList)
                    sbzdMinWheelView.setItems(sbzdMinList)
                    sbqdHourWheelView.setSelectedIndex(hour)
                    sbqdMinWheelView.setSelectedIndex(min)
                    sbzdHourWheelView.setSelectedIndex(hour1)
                    sbzdMinWheelView.setSelectedIndex(min1)

                    styleWheel(sbqdHourWheelView)
                    styleWheel(sbqdMinWheelView)
                    styleWheel(sbzdHourWheelView)
                    styleWheel(sbzdMinWheelView)

                    // Right after these selections, setupWheels may replace the minute lists,
                    // depending on selectMode and the preselected hours.
                    setupWheels(
                        sbqdHourWheelView,
                        sbqdMinWheelView,
                        sbqdHourList,
                        sbqdMinList,
                        hour,
                        sbzdHourWheelView,
                        sbzdMinWheelView,
                        sbzdHourList,
                        sbzdMinList,
                        hour1,
                        selectMode,
                        tvSetTimeHour,
                        tvSetTimeMin
                    )

                    view.findViewById<TextView>(R.id.btnCancel)?.setOnClickListener { v ->
                        dialogHelper.dismiss()
                    }
                    // The handler reads the wheels at the moment of the press. If an index lookup
                    // throws, that time stays an empty string and the listener is still called
                    // with it. This handler does not dismiss the dialog.
                    view.findViewById<TextView>(R.id.btnSubmit)?.setOnClickListener { v ->
                        // Selected indices are shared with the confirm callback
                        val qdhourSelectedIndex = AtomicReference<Int?>(0)
                        val qdminSelectedIndex = AtomicReference<Int?>(0)
                        val zdhourSelectedIndex = AtomicReference<Int?>(0)
                        val zdminSelectedIndex = AtomicReference<Int?>(0)
                        var qdTime = ""
                        var zdTime = ""
                        try {
                            qdhourSelectedIndex.set(sbqdHourWheelView.getSelectedIndex())
                            val qdHourStr: String = sbqdHourList[qdhourSelectedIndex.get()!!]
                            qdminSelectedIndex.set(sbqdMinWheelView.getSelectedIndex())
                            qdTime = qdHourStr + ":" + sbqdMinList[qdminSelectedIndex.get()!!]
                        } catch (e: Exception) {
                        }

                        try {
                            zdhourSelectedIndex.set(sbzdHourWheelView.getSelectedIndex())
                            val zdHourStr: String = sbzdHourList[zdhourSelectedIndex.get()!!]
                            zdminSelectedIndex.set(sbzdMinWheelView.getSelectedIndex())
                            zdTime = zdHourStr + ":" + sbzdMinList[zdminSelectedIndex.get()!!]
                        } catch (e: Exception) {
                        }

                        // With a null listener, pressing submit does nothing.
                        listener?.onSubmit(
                            qdTime, zdTime,
                            TimePickerConfirmAdapter(
                                listener,
                                qdhourSelectedIndex,
                                qdminSelectedIndex,
                                zdhourSelectedIndex,
                                zdminSelectedIndex,
                                this@TimePickerHelper
                            )
                        )
                    }
                }
            })
    }

    /**
     * Each hour wheel reshapes its minute wheel before the duration is recomputed, so
     * updateDuration reads the narrowed list. Each minute wheel only triggers the duration. The
     * direct updateMinuteItems calls apply the same narrowing to the preselected hours, because
     * those selections were made before any listener here was registered.
     */
    internal fun setupWheels(
        sbqdHourWheelView: ClockWheelView,
        sbqdMinWheelView: ClockWheelView,
        sbqdHourList: ArrayList<String>,
        sbqdMinList: ArrayList<String>,
        hour: Int,
        sbzdHourWheelView: ClockWheelView,
        sbzdMinWheelView: ClockWheelView,
        sbzdHourList: ArrayList<String>,
        sbzdMinList: ArrayList<String>,
        hour1: Int,
        selectMode: Int,
        tvSetTimeHour: TextView,
        tvSetTimeMin: TextView
    ) {
        // The value 0 for index1 marks the start side in updateMinuteItems.
        sbqdHourWheelView.setOnItemSelectListener { index ->
            updateMinuteItems(
                sbqdMinWheelView,
                sbqdHourList,
                sbqdMinList,
                index,
                0,
                selectMode
            )
            updateDuration(
                sbqdHourWheelView,
                sbqdMinWheelView,
                sbqdHourList,
                sbqdMinList,
                sbzdHourWheelView,
                sbzdMinWheelView,
                sbzdHourList,
                sbzdMinList,
                tvSetTimeHour,
                tvSetTimeMin
            )
        }
        updateMinuteItems(
            sbqdMinWheelView,
            sbqdHourList,
            sbqdMinList,
            hour,
            0,
            selectMode
        )
        sbqdMinWheelView.setOnItemSelectListener { index ->
            updateDuration(
                sbqdHourWheelView,
                sbqdMinWheelView,
                sbqdHourList,
                sbqdMinList,
                sbzdHourWheelView,
                sbzdMinWheelView,
                sbzdHourList,
                sbzdMinList,
                tvSetTimeHour,
                tvSetTimeMin
            )
        }
        // The value 1 for index1 marks the end side in updateMinuteItems.
        sbzdHourWheelView.setOnItemSelectListener { index ->
            updateMinuteItems(
                sbzdMinWheelView,
                sbzdHourList,
                sbzdMinList,
                index,
                1,
                selectMode
            )
            updateDuration(
                sbqdHourWheelView,
                sbqdMinWheelView,
                sbqdHourList,
                sbqdMinList,
                sbzdHourWheelView,
                sbzdMinWheelView,
                sbzdHourList,
                sbzdMinList,
                tvSetTimeHour,
                tvSetTimeMin
            )
        }
        updateMinuteItems(
            sbzdMinWheelView,
            sbzdHourList,
            sbzdMinList,
            hour1,
            1,
            selectMode
        )
        sbzdMinWheelView.setOnItemSelectListener { index ->
            updateDuration(
                sbqdHourWheelView,
                sbqdMinWheelView,
                sbqdHourList,
                sbqdMinList,
                sbzdHourWheelView,
                sbzdMinWheelView,
                sbzdHourList,
                sbzdMinList,
                tvSetTimeHour,
                tvSetTimeMin
            )
        }
        // The first duration is computed after a 200 ms delay on the calling thread's looper. That
        // thread must have a looper, otherwise the !! throws.
        Handler(Looper.myLooper()!!).postDelayed(
            {
                updateDuration(
                    sbqdHourWheelView,
                    sbqdMinWheelView,
                    sbqdHourList,
                    sbqdMinList,
                    sbzdHourWheelView,
                    sbzdMinWheelView,
                    sbzdHourList,
                    sbzdMinList,
                    tvSetTimeHour,
                    tvSetTimeMin
                )
            }, 200
        )
    }

    /**
     * Turns cycling on and applies the grey and blue text colours, a blue divider 1.5 dp wide at
     * ratio 2.5/4, and a text size range of 30 to 40. updateMinuteItems later turns cycling off
     * whenever it reduces a minute list to the single entry "00".
     */
    internal fun styleWheel(view: ClockWheelView) {
        view.setCycleDisable(false)
        view.setColors(
            ColorUtil.getColor(context!!, R.color.color_cccccc), ColorUtil.getColor(
                context!!,
                R.color.color_558ffa
            )
        )
        val dividerConfig = ClockWheelView.DividerConfig()
        dividerConfig.setColor(ColorUtil.getColor(context!!, R.color.color_558ffa))
        dividerConfig.setWidth(DensityUtils.dp2px(context, 1.5f))
        dividerConfig.setRatio(2.5f / 4)
        view.setDividerConfig(dividerConfig)
        view.setSizeRange(30.0f, 40.0f)
        view.setColors(
            ColorUtil.getColor(context!!, R.color.color_cccccc),
            ColorUtil.getColor(context!!, R.color.color_558ffa)
        )
    }

    /**
     * Each flag records that the start or end minute list has been narrowed, so the next ordinary
     * hour restores "00" through "59" only once. The flags live on the helper, so they carry over
     * between dialogs shown by the same instance.
     */
    private var qdMinListDirty = false
    private var zdMinListDirty = false
    /**
     * The index1 value picks the side: 0 is start and anything else is end. The selectMode value
     * picks the rules: mode 0 only restricts the last hour of each side to "00". Any other mode
     * limits the last start hour to "00".."30", the first end hour to "30".."59", and the last end
     * hour to "00". The list is cleared and refilled in place, and then handed back to the wheel.
     */
    fun updateMinuteItems(
        wheel: ClockWheelView,
        startHours: ArrayList<String>,
        minutes0: ArrayList<String>,
        index: Int,
        index1: Int,
        selectMode: Int
    ) {
        if (index1 == 0) {
            if (selectMode == 0) {
                if (startHours.size - 1 == index) {
                    qdMinListDirty = true
                    minutes0.clear()
                    minutes0.add(formatTwoDigits(0))
                    wheel.setItems(minutes0)
                    wheel.setSelectedIndex(0)
                    wheel.setCycleDisable(true)
                    return
                }
            } else {
                if (startHours.size - 1 == index) {
                    qdMinListDirty = true
                    // prevMin is read from the old contents before the list is cleared, so a
                    // still-valid minute stays selected. For example, "15" stays at index 15,
                    // while "45" is not in "00".."30", so indexOf returns -1 and maxOf selects
                    // "00".
                    val prevMin = minutes0.getOrNull(wheel.selectedIndex) ?: ""
                    minutes0.clear()
                    for (i in 0..30) {
                        minutes0.add(formatTwoDigits(i))
                    }
                    wheel.setItems(minutes0)
                    wheel.setSelectedIndex(maxOf(0, minutes0.indexOf(prevMin)))
                    wheel.setCycleDisable(false)
                    return
                }
            }
            // Any other start hour restores the full list only if it was narrowed. No
            // setSelectedIndex call is made on this path.
            if (qdMinListDirty) {
                qdMinListDirty = false
                minutes0.clear()
                for (i in 0..59) {
                    minutes0.add(formatTwoDigits(i))
                }
                wheel.setItems(minutes0)
                wheel.setCycleDisable(false)
            }
        } else {
            // In mode 0, the last end hour allows only "00", just as on the start side.
            if (selectMode == 0) {
                if (startHours.size - 1 == index) {
                    zdMinListDirty = true
                    minutes0.clear()
                    minutes0.add(formatTwoDigits(0))
                    wheel.setItems(minutes0)
                    wheel.setSelectedIndex(0)
                    wheel.setCycleDisable(true)
                    return
                }
            } else {
                // The first end hour allows "30".."59". A previous "45" maps to index 15, while a
                // previous "10" is absent and falls back to index 0, which is "30". With a
                // single-entry hour list, index 0 is also the last index, and this branch wins.
                if (index == 0) {
                    zdMinListDirty = true
                    val prevMin = minutes0.getOrNull(wheel.selectedIndex) ?: ""
                    minutes0.clear()
                    for (i in 30..59) {
                        minutes0.add(formatTwoDigits(i))
                    }
                    wheel.setItems(minutes0)
                    wheel.setSelectedIndex(maxOf(0, minutes0.indexOf(prevMin)))
                    wheel.setCycleDisable(false)
                    return
                } else if (startHours.size - 1 == index) {
                    zdMinListDirty = true
                    minutes0.clear()
                    minutes0.add(formatTwoDigits(0))
                    wheel.setItems(minutes0)
                    wheel.setSelectedIndex(0)
                    wheel.setCycleDisable(true)
                    return
                }
            }
            // Any other end hour restores the full list only if it was narrowed, again without
            // touching the selected index.
            if (zdMinListDirty) {
                zdMinListDirty = false
                minutes0.clear()
                for (i in 0..59) {
                    minutes0.add(formatTwoDigits(i))
                }
                wheel.setItems(minutes0)
                wheel.setCycleDisable(false)
            }
        }
    }

    /**
     * Rebuilds an "HH:mm" string from each pair of wheels, asks the presenter's
     * calcOvernightDuration for the span between them, and writes it into the hour and minute
     * TextViews. If either string cannot be built, for example because a selected index is out of
     * range after a list change, the method returns and the previous text stays.
     */
    fun updateDuration(
        sbqdHourWheelView: ClockWheelView,
        sbqdMinWheelView: ClockWheelView,
        sbqdHourList: ArrayList<String>,
        sbqdMinList: ArrayList<String>,
        sbzdHourWheelView: ClockWheelView,
        sbzdMinWheelView: ClockWheelView,
        sbzdHourList: ArrayList<String>,
        sbzdMinList: ArrayList<String>,
        tvSetTimeHour: TextView,
        tvSetTimeMin: TextView
    ) {
        var qdTime = ""
        var zdTime = ""
        try {
            qdTime =
                sbqdHourList.get(sbqdHourWheelView.selectedIndex) + ":" + sbqdMinList.get(sbqdMinWheelView.selectedIndex)
        } catch (e: Exception) {
        }
        try {
            zdTime =
                sbzdHourList.get(sbzdHourWheelView.selectedIndex) + ":" + sbzdMinList.get(sbzdMinWheelView.selectedIndex)
        } catch (e: Exception) {
        }
        if (StringUtils.isEmptyOrNull(qdTime) || StringUtils.isEmptyOrNull(zdTime)) {
            return
        }
        // Without a presenter the duration is 0, so both views show "0".
        val overnightDuration = if (timeCalculator != null) {
            (timeCalculator!!.calcOvernightDuration(qdTime, zdTime))
        } else {
            0L
        }
        var hour = "0"
        var min = "0"
        // The value is split by 60 into a quotient and a remainder. For example, 135 gives "2" and
        // "15", 45 gives "0" and "45", and 120 gives "2" and "0". A zero or negative value leaves
        // both views at "0".
        if (overnightDuration > 0) {
            val resultH = (overnightDuration / 60).toLong()
            if (resultH > 0) {
                hour = resultH.toString()
                val resultM = (overnightDuration % 60).toLong()
                if (resultM > 0) {
                    min = resultM.toString()
                }
            } else {
                val resultM = (overnightDuration % 60).toLong()
                if (resultM > 0) {
                    min = resultM.toString()
                }
            }
        }
        tvSetTimeHour.setText(hour)
        tvSetTimeMin.setText(min)
    }

    /**
     * Pads values below 10 with a leading zero, so 5 becomes "05" and 30 stays "30". Every minute
     * entry from 0 to 59 is built with this.
     */
    fun formatTwoDigits(i: Int): String {
        return if (i < 10) {
            "0$i"
        } else {
            i.toString()
        }
    }

    /**
     * onSubmit receives the start and end as "HH:mm" strings, either of which is empty if it could
     * not be built, plus the TimePickerConfirmAdapter created in the submit handler.
     */
    interface TimeSelectListener {
        fun onTimeChanged(qdHour: Int, qdMin: Int, zdHour: Int, zdMin: Int)
        fun onSubmit(startTime: String, endTime: String, callback: ResultCallback?)
    }

    interface ResultCallback {
        fun onDone()
    }

    companion object

}
