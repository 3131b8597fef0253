/*
 * Lets the user switch a bed's induction night lamp on or off and pick its daily on and off times,
 * sending each change through LampPresenter and redrawing the screen from the lamp data it holds.
 * onCreate builds both time pickers, reads the bound bed from the intent and, when that bed has a
 * device id, requests the lamp detail, which the LampView callback showLamp stores in lampBean
 * before calling updateViews. Toggling the switch or picking a time edits lampBean in place and
 * then calls pushLampState. The interactive flag is shared by the switch listener, updateViews and
 * showLampEmpty, so that a switch change made by code is not sent back as a user change.
 */
package com.dalsatec.inductionLamp

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import app.bed.databinding.DataSubmitBindingBase
import app.util.DateUtils
import util.StringUtils
import com.dalsatec.bed.activity.V4BedActivity
import com.dalsatec.bed.data.GetBindBedRsp
import com.dalsatec.module_bed.R
import pickerview.DateWheelPickerView
import pickerbuilder.DatePickerBuilder
import account.AccountManager
import lamp.LampPresenter
import lamp.LampView
import util.ToastUtils2
import java.util.Calendar
import java.util.Date

class InductionLampActivity constructor() : V4BedActivity<DataSubmitBindingBase>(), LampView {

    var openTimePicker: DateWheelPickerView?=null
    var closeTimePicker: DateWheelPickerView?=null
    var bindBedData: GetBindBedRsp.BindBedData?=null

    var presenter: LampPresenter? = null

    // 缓存接口拿下来的小夜灯的信息
    var lampBean: LampBean? = null

    // 判断是否是手动切换开关才需要提交，避免每次刷新时都调一次接口
    var interactive: Boolean = true
    /**
     * Bound to the looper of the thread that creates the activity, so the delayed callbacks that
     * re-enable the switch run on that same thread.
     */
    var handler = Handler(Looper.myLooper()!!)

    override fun onRightClick() {
        super.onRightClick()
        var url="https://media.example/noobVideo/light_settings.mp4"
        // The clip address travels to the video screen as the "video_url" extra, and
        // AccountManager decides which activity class opens it.
        startActivity(Intent(this, AccountManager.getInstance().getVideoActivity()).putExtra("video_url", url))
    }

    override fun getLayoutId(): Int =R.layout.activity_inductionlamp

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleBar(1, resources.getString(R.string.lamp_title), R.layout.bed_titlebar_right)
        setTitleRight(R.drawable.bed_wf_icon1, true, 0, 0, false)
        // The right icon is configured first and then hidden straight away.
        titleRightView.visibility= View.GONE
        presenter = LampPresenter(this, this)
        initTimePickers()
        highlightManualTip()
        // Stays null when the extra is absent, so every later read goes through a safe call.
        bindBedData = intent.getSerializableExtra("bind_bed") as GetBindBedRsp.BindBedData?
        binding?.switchcb?.setOnCheckedChangeListener { compoundButton, b -> onLampSwitchChanged(compoundButton,b) }
        binding?.rlStart?.setOnClickListener { view-> onOpenTimeClicked(view) }
        binding?.rlEnd?.setOnClickListener { view->onCloseTimeClicked(view) }
        // With no device id no detail is requested, lampBean stays null, and every later
        // pushLampState call does nothing.
        if (StringUtils.isEmptyOrNull(bindBedData?.getDeviceId())) {
            return
        }
        presenter?.getLampDetail(bindBedData?.getDeviceId() ?: "")
    }

    fun highlightManualTip() {
        val text: String = binding.lampCloseTip.text.toString()
        val spannableString = SpannableString(text)
        val start = text.indexOf("手动控制")
        val style = TextAppearanceSpan(this, R.style.lamp_close_tip_style)
        // The span length of 4 is the length of the searched phrase, so only that phrase takes the
        // tip style.
        spannableString.setSpan(style, start, start + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.lampCloseTip.setText(spannableString, TextView.BufferType.SPANNABLE)
    }


    fun initTimePickers() {
        openTimePicker = DatePickerBuilder(this) { date, view -> onOpenTimePicked(date, view) }
            .setTitleBarTexts(resources.getString(R.string.lamp_start),resources.getString(R.string.btnCancel),resources.getString(R.string.btnSave)).setThemeColor(resources.getColor(R.color.color_558ffa)).setShownFields(booleanArrayOf(false, false, false, true, true, false)).build()


        closeTimePicker = DatePickerBuilder(
            this
        ) { date, view -> onCloseTimePicked(date, view) }.setTitleBarTexts(resources.getString(R.string.lamp_end),resources.getString(R.string.btnCancel),resources.getString(R.string.btnSave)).setThemeColor(resources.getColor(R.color.color_558ffa)).setShownFields(booleanArrayOf(false, false, false, true, true, false)).build()





    }

    /** 选择关闭时间 */
    private fun onCloseTimeClicked(view: View) {
        closeTimePicker?.show()
    }

    /** 选择打开时间 */
    private fun onOpenTimeClicked(view: View) {
        openTimePicker?.show()
    }

    private fun onLampSwitchChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Checks run in order: programmatic change, missing device id, then offline bed; each
        // failing check rejects the toggle.
        if (!interactive) {
            return
        }
        if (StringUtils.isEmptyOrNull(bindBedData?.getDeviceId())) {
            ToastUtils2.show(this,resources.getString(R.string.bed_connect_please))
            // Flips the switch back, so a rejected toggle leaves it in its earlier state.
            showLampEmpty()
            return
        }
        if (bindBedData == null || !bindBedData?.getOnline()!!) {
            ToastUtils2.show(this, resources.getString(R.string.device_outline1))
            showLampEmpty()
            return
        }
        if (interactive) {
            // The lamp stores on/off as an int, 1 or 0; the switch path passes true to
            // pushLampState, while the time pickers pass false.
            lampBean?.isActive = if (isChecked) 1 else 0
            pushLampState(true)
        }
    }

    private fun onCloseTimePicked(date: Date, v: View) {
        binding?.tvTimeEnd?.text = DateUtils.formatDate(date, "HH:mm")
        // If lampBean is still null, the label changes but nothing is stored or sent.
        lampBean?.closeTime = DateUtils.formatDate(date, "HH:mm")
        pushLampState(false)
    }

    private fun onOpenTimePicked(date: Date, v: View) {
        binding?.tvTimeStart?.text = DateUtils.formatDate(date, "HH:mm")
        lampBean?.openTime = DateUtils.formatDate(date, "HH:mm")
        pushLampState(false)
    }


    fun pushLampState(active: Boolean) {
        // Sends the whole cached bean, so one edit also resends the other stored fields.
        lampBean?.let {
            presenter?.updateLamp(active,it)
        }

    }


    fun updateViews() {
        if (lampBean != null) {
            if (lampBean?.isActive == 1) {
                binding?.closeLampPart?.visibility = View.GONE
                binding?.llTime?.visibility = View.VISIBLE
                binding?.openLampPart?.visibility = View.VISIBLE
            } else {
                binding?.closeLampPart?.visibility = View.VISIBLE
                binding?.llTime?.visibility = View.GONE
                binding?.openLampPart?.visibility = View.GONE
            }
            // Clearing the flag before setting isChecked makes the switch listener return early,
            // so redrawing never triggers an update; the flag is restored after 500 ms.
            interactive = false
            binding?.switchcb?.isChecked = lampBean?.isActive == 1
           handler.postDelayed({ enableSwitchAfterRefresh() }, 500)

            binding?.tvTimeStart?.text = lampBean?.openTime
            binding?.tvTimeEnd?.text = lampBean?.closeTime
            // The pickers are preset only while the lamp is on; a time that fails to parse is
            // ignored and that picker keeps its earlier date.
            if (lampBean?.isActive == 1) {
                // 从字符串解析时间
                try {
                    var openDate=DateUtils.parseDate(lampBean?.openTime, "HH:mm")
                    var openCal = Calendar.getInstance().apply {
                        time = openDate
                    }
                    openTimePicker?.setDate(openCal)
                } catch (e : Exception) {
                }
                // 从字符串解析时间
                try {
                    var closeDate=DateUtils.parseDate(lampBean?.closeTime, "HH:mm")
                    var closeCal = Calendar.getInstance().apply {
                        time = closeDate
                    }
                    closeTimePicker?.setDate(closeCal)
                } catch (e : Exception) {
                }
            }

        }
    }

    private fun enableSwitchAfterRefresh() {
        interactive = true
    }


    override fun showLamp(lightJson: LampBean) {
        lampBean = lightJson
        updateViews()
    }

    override fun showLampEmpty() {
        // Example: the user turns the switch on while the bed is offline, and this sets it back to
        // off; with interactive false, that second change is ignored by the listener.
        interactive = false
        val checkBox = binding?.switchcb

        checkBox?.isChecked = !(checkBox?.isChecked == true)

        // Waits 500 ms before accepting user toggles again, the same delay updateViews uses.
        handler.postDelayed({ enableSwitchAfterRevert() }, 500)
    }

    private fun enableSwitchAfterRevert() {
        interactive = true
    }

}
