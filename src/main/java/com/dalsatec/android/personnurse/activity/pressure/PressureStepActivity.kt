/*
 * Hosts one step of the pressure test, chosen by the integer "key_progress" extra: 0 builds the
 * first step object, 1 builds the second, and the activity forwards lifecycle, back-key and
 * evaluation events to whichever step sits in pressureBiz. A ClipDrawable behind imageView2 shows
 * how far the test has come, and a PressViewModel holds the title. For the first step, resuming
 * goes through a bind-status query, and the step's onResume runs only from the showBindBed
 * callback. Public methods open a dialog that collects gender, birthday, height and weight before
 * handing the info to the step, and show alerts that can close the activity.
 */
package com.dalsatec.android.personnurse.activity.pressure

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.ClipDrawable
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.widget.Button
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.bed.view.BedInfoView
import app.bind.BindBedPresenter
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.gyf.immersionbar.ImmersionBar
import com.dalsatec.android.personnurse.R
import com.dalsatec.android.personnurse.activity.KsBaseActivity
import com.dalsatec.android.personnurse.data.pressure.EvaluationUserRsp
import com.dalsatec.android.personnurse.entity.person.EvaluationUserInfo
import com.dalsatec.bed.data.CheckIsEnjoyRsp
import com.dalsatec.bed.data.GetBindBedRsp
import com.dalsatec.bed.entity.DeviceInfo
import util.StringUtils
import util.ToastUtils2
import color.ColorUtil
import app.databinding.AbstractImageFrameBinding
import app.navigation.AppNavigator
import app.navigation.AppPaths
import app.navigation.DecimalPickerDialog
import com.bigkoo.pickerview.view.TimePickerView
import pressure.PressureStepPresenter
import com.dalsatec.android.personnurse.activity.pressure.PressureStepPresenter as PresssureTestSecondBiz
import com.dalsatec.android.personnurse.activity.pressure.PressureStepPresenter2 as PresssureTestFirstBiz
import app.util.DateUtils
import viewmodel.PressViewModel
import java.util.Calendar
import java.util.Date

/**
 * Implements BedInfoView so BindBedPresenter can report back; of its callbacks only showBindBed
 * has a body.
 */
class PressureStepActivity : KsBaseActivity<AbstractImageFrameBinding>(), BedInfoView {
    /**
     * The active step. It stays null when key_progress is neither 0 nor 1, which turns every
     * forwarding method below into a no-op.
     */
    private var pressureBiz: BasePressureStep? = null
    private var presenter: PressureStepPresenter? = null
    /**
     * Shared by the height and weight rows of the info dialog; the rows pass 0 and 1 respectively
     * to showPicker.
     */
    private var heightWeightPicker: DecimalPickerDialog? = null
    private var deviceHelper: BindBedPresenter? = null
    private var pressViewModel: PressViewModel? = null
    /**
     * ageView, genderGroup and confirmButton are bound again each time the info dialog is built.
     */
    private var ageView: TextView? = null
    private var genderGroup: RadioGroup? = null
    /**
     * Current gender choice, seeded from the stored info and then changed by the radio group's
     * listener.
     */
    private var gender: String? = null
    private var confirmButton: Button? = null
    /**
     * Rebuilt by every showDatePicker call and shown only from the age field's click listener.
     */
    private var pickerView: TimePickerView? = null

    companion object {
        /**
         * Static, so it holds the step of the most recently created instance of this activity, not
         * one value per instance.
         */
        var progress = 0
    }

    override fun refresh() {
    }

    override fun initImmersionBar() {
        // 侵入式导航栏
        ImmersionBar.with(this)
            .keyboardEnable(true)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.press_bar_color)
            .statusBarDarkFont(false)
            .init()
    }

    override fun onCreateBiz() {
        super.onCreateBiz()
        setupTitle(
            1,
            resources.getString(R.string.v3_home_press_test), R.layout.titlebar_right1
        )
        titleLine.visibility = View.GONE
        setTitleTextColor(resources.getColor(R.color.white))
        setBackIcon(R.drawable.back_white, true)
        setRightText(
            0, false,
            R.string.v4_example_title, ColorUtil.getColor(this, R.color.white), true
        )
        setBarColor(R.color.press_bar_color)
        // Read before anything else depends on it: it sets the bar level, resets the right-hand
        // text past step 0 and selects the step object.
        progress = intent.getIntExtra("key_progress", 0)
        setProgressLevel(progress)
        if (progress > 0) {
            // Past the first step the right-hand entry is set again with zero and false arguments.
            setRightText(0, false, 0, 0, false)
        }

        // NewInstanceFactory builds PressViewModel through its no-argument constructor, kept in
        // this activity's ViewModelStore.
        pressViewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(
            PressViewModel::class.java
        )
        pressViewModel?.getTitleData()
            ?.observe(
                this
            ) { _: String? ->
            }
        initStepBiz(progress, intent)
        presenter = PressureStepPresenter(this, this)
        heightWeightPicker = DecimalPickerDialog()
        // Both presenters take this activity as context and as view; deviceHelper's bind result
        // comes back through showBindBed.
        deviceHelper = BindBedPresenter(this, this)
    }

    private fun setProgressLevel(progress: Int) {
        // ClipDrawable levels run from 0 to 10000: step 0 shows 16% (1600), step 1 shows 58%
        // (5800), step 2 is full, and any other value clears the bar.
        val imageView = if (progress == 0) {
            (10000f * 0.16f).toInt()
        } else if (progress == 1) {
            (10000f * 0.58f).toInt()
        } else if (progress == 2) {
            10000
        } else {
            0
        }
        // Requires imageView2's background to be a ClipDrawable, since the cast throws otherwise.
        val drawable = contentBinding?.imageView2?.background as ClipDrawable
        drawable.level = imageView
    }

    override fun getLayoutId(): Int =
        R.layout.ks_activity_press

    private fun initStepBiz(progress: Int, intent: Intent) {
        if (progress == 0) {
            pressureBiz = PresssureTestFirstBiz(this)
            pressViewModel?.setTitle(resources.getString(R.string.v3_home_press_test))
        } else if (progress == 1) {
            // key_tts is read only for the second step and handed to it through setTts.
            val showPressResult = intent.getBooleanExtra("key_tts", false)
            pressureBiz = PresssureTestSecondBiz(this)
            pressViewModel?.setTitle(resources.getString(R.string.pressure_title_tobed))
            (pressureBiz as PresssureTestSecondBiz).setTts(showPressResult)
        }
        // inflateView must come before initViews so the step's layout is in place inside the view
        // stub when its views are set up.
        if (pressureBiz != null) {
            pressureBiz!!.inflateView(contentBinding?.viewStub?.viewStub)
            pressureBiz!!.initViews()
        }
    }

    fun handleEvaluationUser(response: EvaluationUserRsp) {
        // Passes the response's result on as an Int; nothing happens while no step exists.
        if (pressureBiz != null) pressureBiz!!.onStatusChanged(response.result.toInt())
    }

    override fun onLeftClick() {
        // The second step replaces the normal back action with its own tip; other steps fall
        // through to the base behaviour.
        if (pressureBiz is PresssureTestSecondBiz) {
            (pressureBiz as PresssureTestSecondBiz).showBackTip()
            return
        }
        super.onLeftClick()
    }

    override fun onRightClick() {
        super.onRightClick()
        // Opens the sample report with the fixed argument "10".
        AppNavigator.getInstance().openSampleReport(this, "10")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Step cleanup errors are printed and swallowed so they cannot break the activity's own
        // destroy; onPause and onResume guard the same way.
        try {
            if (pressureBiz != null) {
                pressureBiz!!.onDestroy()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Mirrors onLeftClick for the hardware back key; returning true consumes the event, so the
        // base class never handles it.
        if (pressureBiz is PresssureTestSecondBiz && event.keyCode == KeyEvent.KEYCODE_BACK) {
            (pressureBiz as PresssureTestSecondBiz).showBackTip()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        try {
            if (pressureBiz != null) {
                pressureBiz!!.onPause()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            if (pressureBiz != null) {
                // The first step is not resumed directly: a bind-status query runs first and
                // showBindBed resumes the step when the answer arrives. Other steps resume at
                // once.
                if (pressureBiz is PresssureTestFirstBiz) {
                    deviceHelper?.queryBindStatus()
                } else {
                    pressureBiz!!.onResume()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun showDeviceInfo(deviceInfo: DeviceInfo?) {
    }

    override fun showEnjoyStatus(type: Int, data: CheckIsEnjoyRsp.CheckIsEnjoy?) {
    }

    /**
     * The bind data itself is ignored; the callback only serves as the signal to resume the first
     * step.
     */
    override fun showBindBed(data: GetBindBedRsp.BindBedData?) {
        try {
            if (pressureBiz != null && pressureBiz is PresssureTestFirstBiz) {
                (pressureBiz as PresssureTestFirstBiz).onResume()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showDatePicker(tv_root_time: ViewGroup, initDate: String) {
        // Defaults to today; a blank or unparsable initDate leaves it there, since parse errors
        // are dropped.
        val startDate: Calendar = Calendar.getInstance()
        if (!StringUtils.isEmpty(initDate)) {
            try {
                startDate.time = DateUtils.parseDate(initDate, "yyyy-MM-dd")
            } catch (e: Exception) {
            }
        }

        // 时间选择器
        val startTime: Calendar = Calendar.getInstance()
        // Calendar months are zero-based, so 0 is January. The lower bound is 1 January of
        // AppPaths.minBirthYear.
        startTime.set(AppPaths.minBirthYear, 0, 1)
        // Upper bound is today, rebuilt from formatted year, month and day, so a formatted month
        // of "03" becomes index 2.
        val endTime: Calendar = Calendar.getInstance()
        endTime.set(
            Integer.parseInt(DateUtils.formatDate(Date(), "yyyy")),
            Integer.parseInt(DateUtils.formatDate(Date(), "MM")) - 1,
            Integer.parseInt(DateUtils.formatDate(Date(), "dd"))
        )
        // The callback writes the picked date into ageView as yyyy-MM-dd, the same pattern
        // parseDate reads. The six type flags show year, month and day and hide the time parts;
        // setDecorView with setDialog(false) places the picker inside the dialog's root group
        // instead of in a dialog of its own.
        val pvTime1: TimePickerView = TimePickerBuilder(
            this
        ) { date1: Date?, v: View? ->
            // 时间
            ageView?.text = DateUtils.formatDate(date1, "yyyy-MM-dd")
        }
            .setDate(startDate)
            .setRangeDate(startTime, endTime)
            .setDecorView(tv_root_time)
            .setType(
                booleanArrayOf(
                    true,
                    true,
                    true,
                    false,
                    false,
                    false
                )
            )
            .setLabel(
                resources.getString(R.string.ks_unit_year),
                resources.getString(R.string.ks_unit_month),
                resources.getString(R.string.ks_unit_day), "", "", ""
            )
            .setDialog(false)
            .build()
        // Only built here; it is shown later from the age field's click listener.
        pickerView = pvTime1
    }

    fun checkPersonInfo(personInfo: EvaluationUserInfo?) {
        // The dialog appears only when the info is null or height or weight is blank or "0";
        // otherwise the info goes straight to the step.
        if ((personInfo == null) || StringUtils.isEmpty(personInfo!!.height) || personInfo!!.height == "0" ||
            StringUtils.isEmpty(personInfo!!.weight) || personInfo!!.weight == "0"
        ) {
            show(this, Gravity.CENTER, R.layout.v3_pressure_pinfo_tip) { v: View?, dialog: Dialog? ->
                val tv_root_time =
                    v!!.findViewById<ViewGroup>(R.id.rl_dialog)
                val rl_height =
                    v!!.findViewById<RelativeLayout>(R.id.rl_height)
                val rl_weight =
                    v!!.findViewById<RelativeLayout>(R.id.rl_weight)
                val tv_height =
                    v!!.findViewById<TextView>(R.id.tv_person_height)
                val tv_weight =
                    v!!.findViewById<TextView>(R.id.tv_person_weight)
                ageView = v!!.findViewById<TextView>(R.id.tv_person_age)
                genderGroup = v!!.findViewById<RadioGroup>(R.id.rg_gender)
                confirmButton = v!!.findViewById<Button>(R.id.btn_dialog_confirm)
                // For non-null info, gender is overwritten with the stored value, even a null one,
                // so a choice from an earlier dialog does not carry over.
                if (personInfo != null) gender = personInfo.gender
                if (!StringUtils.isEmpty(gender)) {
                    // Any non-blank value other than "male" (case ignored) checks the female
                    // button. The listener is attached only afterwards, so this check leaves
                    // gender as stored, e.g. "MALE" stays "MALE".
                    genderGroup?.check(if ("male".equals(gender, ignoreCase = true)) R.id.rb_male else R.id.rb_female)
                }
                // Without a stored birthday, the picker starts from AppPaths.defaultBirthDate and the age
                // field stays empty until a date is picked.
                var currentDate: String = AppPaths.defaultBirthDate
                if (personInfo != null && !StringUtils.isEmpty(personInfo.birthday)) {
                    ageView?.text = personInfo.birthday
                    currentDate = personInfo.birthday
                }
                // Built before the age click listener is set, so pickerView exists when the field
                // is tapped.
                showDatePicker(tv_root_time, currentDate)
                genderGroup?.setOnCheckedChangeListener { group, checkedId ->
                    if (checkedId == R.id.rb_male) {
                        gender = "male"
                    } else if (checkedId == R.id.rb_female) {
                        gender = "female"
                    }
                }
                ageView?.setOnClickListener(
                    OnClickListener {
                        hideSoftInput()
                        pickerView?.show()
                    })
                // A stored height or weight of "0" stays blank, so the confirm checks below make
                // the user pick a value.
                if (personInfo != null && !StringUtils.isEmpty(personInfo!!.height) && personInfo!!.height != "0") tv_height.text =
                    personInfo!!.height
                if (personInfo != null && !StringUtils.isEmpty(personInfo!!.weight) && personInfo!!.weight != "0") tv_weight.text =
                    personInfo!!.weight
                rl_height.setOnClickListener(
                    OnClickListener {
                        hideSoftInput()
                        // Both text views and the dialog root go to the picker; only the int
                        // argument differs between the two rows.
                        heightWeightPicker?.showPicker(this@PressureStepActivity, 0, tv_height, tv_weight, tv_root_time)
                    })
                rl_weight.setOnClickListener(
                    OnClickListener {
                        hideSoftInput()
                        heightWeightPicker?.showPicker(this@PressureStepActivity, 1, tv_height, tv_weight, tv_root_time)
                    })
                confirmButton?.setOnClickListener(
                    OnClickListener {
                        // Checks run in the order gender, age, height, weight; the first blank one
                        // shows its label plus the shared empty-info text and stops.
                        if (personInfo != null) {
                            if (StringUtils.isEmpty(gender)) {
                                ToastUtils2.show(
                                    this@PressureStepActivity,
                                    resources.getString(R.string.pressure_gender) + resources.getString(R.string.pressure_info_empty)
                                )
                                return@OnClickListener
                            }
                            if (StringUtils.isEmpty(ageView?.text.toString())) {
                                ToastUtils2.show(
                                    this@PressureStepActivity,
                                    resources.getString(R.string.pressure_age) + resources.getString(R.string.pressure_info_empty)
                                )
                                return@OnClickListener
                            }
                            if (StringUtils.isEmpty(tv_height.text.toString())) {
                                ToastUtils2.show(
                                    this@PressureStepActivity,
                                    resources.getString(R.string.pressure_height1) + resources.getString(R.string.pressure_info_empty)
                                )
                                return@OnClickListener
                            }
                            if (StringUtils.isEmpty(tv_weight.text.toString())) {
                                ToastUtils2.show(
                                    this@PressureStepActivity,
                                    resources.getString(R.string.pressure_weight1) + resources.getString(R.string.pressure_info_empty)
                                )
                                return@OnClickListener
                            }
                            // Only after every check passes are the edited values written into
                            // personInfo, which is then submitted to the step.
                            personInfo!!.gender = gender
                            personInfo!!.birthday = ageView?.text.toString()
                            personInfo!!.height = tv_height.text.toString()
                            personInfo!!.weight = tv_weight.text.toString()
                            submitUserInfo(personInfo)
                        }
                    })
            }
        } else {
            submitUserInfo(personInfo)
        }
    }

    fun showAlert(tip: String?, exit: Boolean, text: String?) {
        // Calls dismiss() before building the alert, so the new alert is shown on its own.
        dismiss()
        show(this, Gravity.CENTER, com.belririo.android.developer.basestyle.R.layout.base_v2_alert_tip_notitle) { v: View?, dialog: Dialog? ->
            dialog!!.setCanceledOnTouchOutside(true)
            (v!!.findViewById<View>(com.belririo.android.developer.basestyle.R.id.base_alert_content) as TextView).text =
                tip
            val tvRight =
                v!!.findViewById<View>(com.belririo.android.developer.basestyle.R.id.right) as TextView
            // A blank text keeps the layout's own label on the right button.
            if (!StringUtils.isEmpty(text)) tvRight.text = text
            tvRight.setOnClickListener {
                dismiss()
            }
            // Runs on every dismissal, including the right button and a touch outside, so with
            // exit true any way of closing the alert finishes the activity.
            dialog!!.setOnDismissListener { _: DialogInterface? ->
                if (exit) {
                    finish()
                }
            }
        }
    }

    fun getPressViewModel(): PressViewModel? {
        return pressViewModel
    }

    fun releasePresenter() {
        // Does nothing before onCreateBiz has created the presenter.
        if (presenter != null) presenter!!.release()
    }

    fun submitUserInfo(info: EvaluationUserInfo) {
        // Info is dropped when no step exists, for example when key_progress was 2.
        if (pressureBiz != null) {
            pressureBiz!!.onEvaluationInfo(info)
        }
    }
}
