/*
 * Lets the user create a new alarm for a bound bed, or edit an existing one, by choosing hour,
 * minute and repeat weekdays. onCreate reads the intent extras, fills the two wheels with
 * zero-padded values and creates the presenters. It then preselects either the edited alarm's time
 * and weekdays or the current time. Tapping the title's right action reads the wheels and
 * checkboxes back into an "HH:mm" string, a weekday code list and a one-time flag, and passes them
 * to the presenter's update or add call. Results return through onAddResult, which shows an alert,
 * and onHide, which closes the screen.
 */
package com.dalsatec.alarmclock

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import app.bed.databinding.WakeCallBindingBase
import app.bed.view.BedInfoView
import app.bind.BindBedPresenter
import app.util.DateUtils
import util.StringUtils
import com.belririo.android.developer.basestyle.R as BaseR
import com.dalsatec.android.personnurse.view.wheel.ClockWheelView
import com.dalsatec.bed.activity.V4BedActivity
import com.dalsatec.bed.data.CheckIsEnjoyRsp
import com.dalsatec.bed.data.GetBindBedRsp
import com.dalsatec.bed.entity.DeviceInfo
import com.dalsatec.module_bed.R
import utils.DensityUtils
import java.util.ArrayList
import java.util.Date

class AlarmClockAddActivity : V4BedActivity<WakeCallBindingBase>() , AddAlarmClockView, BedInfoView {

    private var presenter: AlarmClockAddPresenter? = null
    /**
     * A value of 1 means an existing alarm is being edited. Any other value means a new alarm is
     * being added.
     */
    private var wakeupStatus = 0
    /**
     * Set only in edit mode. It supplies the id used by the update call.
     */
    private var wakeupData: UserAlarmClock? = null
    private var bedPresenter: BindBedPresenter? = null
    private var bindBedData: GetBindBedRsp.BindBedData? = null
    /**
     * Filled once by initWheelViews with "00" to "23". The position of each entry equals its hour
     * value, so a wheel index maps straight to an hour and back.
     */
    private var hourList = ArrayList<String>()
    private var minList = ArrayList<String>()

    override fun getLayoutId(): Int {
        return R.layout.activity_alarmclockadd
    }

    /**
     * Builds the alarm from the current selections. For example, hour index 7 and minute index 5
     * give "07:05".
     */
    override fun onTitleRightClick() {
        super.onTitleRightClick()

        // If the binding is null, both indexes fall back to 0, which yields "00:00".
        val hourIndex = binding?.wheelviewHour?.getSelectedIndex() ?: 0
        val hour = hourList[hourIndex]
        val minIndex = binding?.wheelviewMin?.getSelectedIndex() ?: 0
        val min = minList[minIndex]
        val alarmStr = hour + ":" + min
        // Each checked box adds its weekday code in the order Monday "1" to Sunday "7". If no box
        // is checked, the list stays empty.
        val weekList = ArrayList<String>()
        if (binding?.cbWakecallWeek2?.isChecked == true) {
            weekList.add("1")
        }
        if (binding?.cbWakecallWeek3?.isChecked == true) {
            weekList.add("2")
        }
        if (binding?.cbWakecallWeek4?.isChecked == true) {
            weekList.add("3")
        }
        if (binding?.cbWakecallWeek5?.isChecked == true) {
            weekList.add("4")
        }
        if (binding?.cbWakecallWeek6?.isChecked == true) {
            weekList.add("5")
        }
        if (binding?.cbWakecallWeek7?.isChecked == true) {
            weekList.add("6")
        }
        if (binding?.cbWakecallWeek1?.isChecked == true) {
            weekList.add("7")
        }

        // With no weekday selected the alarm is sent as one-time ("1"). Any selected weekday makes
        // it repeating ("0").
        var onetime = "1"
        if (weekList.isNotEmpty()) {
            onetime = "0"
        }
        if (wakeupStatus == 1) {
            //修改闹钟
            wakeupData?.let {
                var id: String = it.id ?: ""
                presenter?.updateAlarmClock(id, alarmStr, weekList, onetime)
            }
        } else {
            //添加闹钟
            presenter?.addAlarmClock(bindBedData?.deviceId, alarmStr, weekList, onetime)
        }
    }

    /**
     * Shows the presenter's result message in a centered alert. Confirming only dismisses the
     * alert and does not close the screen.
     */
    override fun onAddResult(msg: String) {
        showCustomDialog(this, Gravity.CENTER, BaseR.layout.base_v2_alert_tip_notitle) { contentView, dialog ->
            setupAlertDialog(msg, contentView, dialog) }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initTitleBar(1, resources.getString(R.string.alarmset_title), R.layout.bed_titlebar_right1)
        titleRightView.visibility = View.GONE
        setTitleRight(0, false, R.string.alarmset_save, resources.getColor(R.color.color_558ffa), true)

        // The mode is read before initSelectedTime runs, because that method branches on it.
        wakeupStatus = intent.getIntExtra("wakeup_status", 0)
        // This is a nullable cast, so a missing extra leaves bindBedData null. In that case the
        // add call receives a null device id.
        bindBedData = intent.getSerializableExtra("bind_bed") as GetBindBedRsp.BindBedData?

        initWheelViews()
        presenter = AlarmClockAddPresenter(this, this)
        bedPresenter = BindBedPresenter(this, this)
        initSelectedTime()
    }

    /**
     * In edit mode, the method expects alarmTime in "HH:mm" form. Characters 0–1 give the hour and
     * characters 3–4 give the minute, so "07:30" selects indexes 7 and 30.
     */
    private fun initSelectedTime() {
        if (wakeupStatus == 1) {
            wakeupData = intent.getSerializableExtra("wakeup_data") as UserAlarmClock?
            wakeupData?.let {
                var time = it.alarmTime

                var hour = time?.substring(0, 2)
                var min = time?.substring(3, 5)

                // A short or non-numeric time throws, and the exception is swallowed here. The
                // wheels then keep whatever selection they already had.
                try {
                    val hour2 = Integer.valueOf(hour)
                    binding?.wheelviewHour?.setSelectedIndex(hour2)

                    val min2 = Integer.valueOf(min)
                    binding?.wheelviewMin?.setSelectedIndex(min2)
                } catch (e: Exception) {
                }

                try {
                    // Each code in the stored weekday list checks its matching box. Codes outside
                    // "1" to "7" are ignored.
                    val weekDay = StringUtils.split(it.activeWeekDay)
                    if (weekDay != null) {
                        // Weekday codes use "7" for Sunday, so cbWakecallWeek1 is Sunday and
                        // cbWakecallWeek2 through cbWakecallWeek7 are Monday to Saturday.
                        for (i in weekDay.indices) {
                            if (weekDay[i] == "7") {
                                binding?.cbWakecallWeek1?.isChecked = true
                            }

                            if (weekDay[i] == "1") {
                                binding?.cbWakecallWeek2?.isChecked = true
                            }
                            if (weekDay[i] == "2") {
                                binding?.cbWakecallWeek3?.isChecked = true
                            }
                            if (weekDay[i] == "3") {
                                binding?.cbWakecallWeek4?.isChecked = true
                            }
                            if (weekDay[i] == "4") {
                                binding?.cbWakecallWeek5?.isChecked = true
                            }
                            if (weekDay[i] == "5") {
                                binding?.cbWakecallWeek6?.isChecked = true
                            }
                            if (weekDay[i] == "6") {
                                binding?.cbWakecallWeek7?.isChecked = true
                            }
                        }
                    }
                } catch (e: Exception) {
                }

            }
        } else {
            // In add mode, the wheels start at the current hour and minute. These values are used
            // directly as indexes, for example 14:09 selects index 14 and index 9.
            try {
                val date = Date()
                val hour = DateUtils.formatDate(date, "HH")
                val min = DateUtils.formatDate(date, "mm")

                val hour2 = hour.toInt()
                binding?.wheelviewHour?.setSelectedIndex(hour2)

                val min2 = min.toInt()
                binding?.wheelviewMin?.setSelectedIndex(min2)
            } catch (e: Exception) {
            }

        }

    }

    /**
     * The hour and minute wheels are styled the same way, except for their item offsets.
     */
    private fun initWheelViews() {
        // Numbers below 10 get a leading "0", so every entry is two characters long. This keeps
        // the "HH:mm" string built on save at a fixed width.
        for (i in 0 until 24) {
            if (i < 10) {
                hourList.add("0" + i)
            } else {
                hourList.add(i.toString() + "")
            }
        }

        for (i in 0 until 60) {
            if (i < 10) {
                minList.add("0" + i)
            } else {
                minList.add(i.toString() + "")
            }
        }

        binding?.wheelviewHour?.setItems(hourList)
        binding?.wheelviewMin?.setItems(minList)
        binding?.wheelviewHour?.setCycleDisable(false)
        var divider = ClockWheelView.DividerConfig()
        divider.setColor(resources.getColor(R.color.color_558ffa))
        divider.setThickness(DensityUtils.dp2px(this, 1.5f))
        divider.setRatio(0.625f)
        binding?.wheelviewHour?.setDividerConfig(divider)
        binding?.wheelviewHour?.setTextSize(40.0f, 60.0f)
        binding?.wheelviewHour?.setTextColor(resources.getColor(R.color.color_cccccc),resources.getColor(R.color.color_558ffa))
        binding?.wheelviewHour?.setItemOffset(5, 3)
        binding?.wheelviewHour?.setTextSizeAutoFit(false)

        binding?.wheelviewMin?.setCycleDisable(false)
        var divider5 = ClockWheelView.DividerConfig()
        divider5.setColor(resources.getColor(R.color.color_558ffa))
        divider5.setThickness(DensityUtils.dp2px(this, 1.5f))
        divider5.setRatio(0.625f)
        binding?.wheelviewMin?.setDividerConfig(divider5)
        binding?.wheelviewMin?.setTextSize(40.0f, 60.0f)
        binding?.wheelviewMin?.setTextColor(resources.getColor(R.color.color_cccccc),resources.getColor(R.color.color_558ffa))
        binding?.wheelviewMin?.setItemOffset(3, 5)
        binding?.wheelviewMin?.setTextSizeAutoFit(false)
    }

    /**
     * These BedInfoView callbacks are left empty because this screen makes no use of bound-bed,
     * device or enjoy-status results.
     */
    override fun showBindBed(data: GetBindBedRsp.BindBedData) {

    }

    override fun showDeviceInfo(data: DeviceInfo) {

    }

    override fun showEnjoyStatus(position: Int, enjoy: CheckIsEnjoyRsp.CheckIsEnjoy) {

    }

    /**
     * Closes the screen when the presenter calls onHide.
     */
    override fun onHide() {
        finish()
    }

    override fun refresh() {

    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Makes the title view visible and sets it to the notice text. It puts the result message in
     * the content view and connects the right button to the confirm handler.
     */
    private fun setupAlertDialog(msg:String, contentView: View, dialog: Dialog) {
        contentView.findViewById<View>(BaseR.id.base_alert_title).visibility = View.VISIBLE
        val titleTv = contentView.findViewById<TextView>(BaseR.id.base_alert_title)
        titleTv.text = resources.getString(R.string.alarm_dialog_notice_tip)

        val messageTv = contentView.findViewById<TextView>(BaseR.id.base_alert_content)
        messageTv.text = msg

        contentView.findViewById<View>(BaseR.id.right).setOnClickListener {  onDialogConfirm(it) }
    }

    /**
     * Only closes the dialog. The activity stays open.
     */
    private fun onDialogConfirm(view: View){
        dismissCustomDialog()
    }

}
