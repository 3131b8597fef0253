/*
 * Lets the user correct the fall-asleep and get-up times of one night's sleep report and send the
 * correction to the server. The report and its date come in through the intent; loadSleepStages
 * expands the stage points into one-minute entries that drawSleepStageBar draws as equal-width
 * bars, and moveSlider maps a slider position back to a stage to show its type, length and time
 * span. Two embedded wheel pickers get their options from a time range requested in a coroutine.
 * The confirm button checks the chosen times before a dialog lets sleepPhaseRecal submit them and
 * restart the main screen.
 */
package com.dalsatec.report.activity

import a2.PickerBuilder
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.ImmersionBar
import com.dalsatec.report.R
import com.dalsatec.report.data.day.SleepPhaseRecalReq
import com.dalsatec.report.entity.day.DailyReport
import com.dalsatec.report.entity.day.sleep.SleepStage
import com.dalsatec.report.presenter.day.SleepCorrectPresenter
import com.litao.slider.NiftySlider
import account.AccountManager
import picker.WheelPickerView
import app.util.DateUtils
import app.util.SpUtils
import report.binding.SliderBaseBinding
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import dialog.DialogHelper
import app.user.UserSession as RefreshState
import app.report.TimeFormatter
import stack.ActivityStack
import utils.DensityUtils
import util.Logger2

class SleepTimeFeedbackActivity : ReportBaseActivity<SliderBaseBinding>() {
    /**
     * Bubble explaining a time label; replaced each time showBubble runs and closed by the
     * bubble's close icon.
     */
    private var bubblePopup: PopupWindow? = null
    /**
     * Set once in onCreate from the intent; its sleepStageNight time and value lists are parallel
     * arrays indexed together.
     */
    internal var mDailyReport: DailyReport? = null
    internal var pvFirstSelect: WheelPickerView? = null
    internal var pvSecondSelect: WheelPickerView? = null
    internal var correctPresenter: SleepCorrectPresenter? = null
    /**
     * One entry per stage point, in report order; consecutive entries bound one stage interval.
     */
    private var mSleepStage: ArrayList<SleepStage> = ArrayList()
    /**
     * Flat list with one entry per minute of every interval, so its index matches the bar child
     * index in llContent.
     */
    private var minuteStages: ArrayList<SleepStage> = ArrayList()
    /**
     * Maps interval index i (from point i to point i + 1) to the minute entries of that interval;
     * moveSlider sums these sizes to map a bar index back to a stage.
     */
    private var mShowStages: HashMap<Int, ArrayList<SleepStage>> = HashMap()
    internal var stfReportDate: String = ""
    /**
     * Option columns for the fall-asleep picker: day labels, then hours per day, then minutes per
     * hour; the three share the same outer indices.
     */
    var mFirstColumn1: ArrayList<String> = arrayListOf()
    var mFirstColumn2: ArrayList<ArrayList<String>> = arrayListOf()
    var mFirstColumn3: ArrayList<ArrayList<ArrayList<String>>> = arrayListOf()
    /**
     * Option columns for the get-up picker; loadPickerOptions fills them with the same lists as
     * the fall-asleep columns.
     */
    var mSecondColumn1: ArrayList<String> = arrayListOf()
    var mSecondColumn2: ArrayList<ArrayList<String>> = arrayListOf()
    var mSecondColumn3: ArrayList<ArrayList<ArrayList<String>>> = arrayListOf()
    internal var alertDialog = DialogHelper()

    /**
     * Times first shown on the two cards, kept so confirmTimeSelection can tell whether the user
     * changed anything.
     */
    private var oldStartTime = ""
    private var oldEndTime = ""

    /**
     * Bound to the looper of the thread that builds the activity; it runs the delayed first
     * bubble.
     */
    private val handler = Handler(Looper.myLooper()!!)

    override fun getLayoutId(): Int {
        return R.layout.mr_activity_stfeedback
    }

    private fun initConfirmButton() {
        contentBinding?.tvValue1?.setOnClickListener { confirmTimeSelection(it) }
    }

    private fun confirmTimeSelection(itemView: View?) {
        // The right card holds the fall-asleep time and the left card the get-up time, both in the
        // form the pickers build.
        val startRsTime = contentBinding?.cardRight?.tvTime?.text.toString()
        val endQcTime = contentBinding?.cardLeft?.tvTime?.text.toString()
        Logger2.debug("initListener startRsTime = $startRsTime, endQcTime = $endQcTime, oldStartTime = $oldStartTime, oldEndTime = $oldEndTime")
        // Both times unchanged shows a tip and sends nothing; otherwise the order of the two times
        // is checked before the confirm dialog.
        if (oldStartTime == startRsTime && oldEndTime == endQcTime) { //未修改
            val tip = resources.getString(R.string.h_report_yy_tip)
            showTipDialog(tip)
        } else {
            // compareTime returns 1 only when the fall-asleep time is later than the get-up time,
            // so equal times still reach the confirm dialog.
            val timeRet = compareTime(startRsTime, endQcTime)
            if (timeRet != 0) {
                val tip =
                    resources.getString(R.string.h_report_yy_tip1)
                showTipDialog(tip)
                return
            }
            val desc = resources.getString(R.string.h_report_stfb_tip)
            //提交数据给后台
            showConfirmDialog(desc)
        }
    }

    /**
     * Reads the card texts at call time, so it sends whatever the pickers last wrote; both times
     * are rewritten into the server form with seconds fixed at zero, for example 23:05 becomes
     * 23:05:00.
     */
    internal fun sleepPhaseRecal() {
        val startRsTime = contentBinding?.cardRight?.tvTime?.text.toString()
        val endQcTime = contentBinding?.cardLeft?.tvTime?.text.toString()

        lifecycleScope.launch {
            // 发起请求并获取结果
            val ret = correctPresenter?.requestDailyReport(
                SleepPhaseRecalReq(
                    "-2",
                    stfReportDate,
                    DateUtils.reformatDate(
                        startRsTime,
                        "yyyy年MM月dd日 HH:mm",
                        "yyyy-MM-dd HH:mm:00"
                    ),
                    DateUtils.reformatDate(
                        endQcTime,
                        "yyyy年MM月dd日 HH:mm",
                        "yyyy-MM-dd HH:mm:00"
                    )
                ).toString()
            )
            // Only results 0 and -2 are handled; any other result, or a null one when the
            // presenter is missing, leaves the screen as it is.
            if (ret == 0) {
                // 请求成功，更新报告数据
                AccountManager.getInstance().getReportNotifier().notifyRefresh(RefreshState.getInstance().getCurrent())
                // Closes the correction screens and the main screen, then starts a fresh main
                // screen with the page type and user id, so the refreshed report is shown from a
                // new instance.
                ActivityStack.getInstance().finishActivity(SleepCorrectionActivity::class.java)
                ActivityStack.getInstance().finishActivity(SleepTimeFeedbackActivity::class.java)
                ActivityStack.getInstance().finishActivity(AccountManager.getInstance().getMainActivityClass())
                this@SleepTimeFeedbackActivity.startActivity(
                    Intent(this@SleepTimeFeedbackActivity, AccountManager.getInstance().getMainActivityClass()).putExtra(
                        "pagetype",
                        1
                    )
                        .putExtra("userid", AccountManager.getInstance().getUserInfo().getUserId())
                )
            } else if (ret == -2) {
                // 数据无更新，提示用户
                val tip =
                    resources.getString(R.string.h_report_yy_tip3)
                // -2 keeps the user on this screen with a tip and does not close anything.
                showTipDialog(tip)
            }
        }
    }

    private fun showConfirmDialog(desc: String) {
        // alertDialog is shared by every dialog here, so the open one is dismissed before another
        // is shown.
        alertDialog.dismiss()
        alertDialog.showDialog(
            this,
            Gravity.CENTER,
            com.belririo.android.developer.basestyle.R.layout.base_v2_alert_dialog,
            object : DialogHelper.DialogViewCallback {
                override fun onViewCreated(view: View?, dialog: Dialog?) {
                    // The title is hidden and only the content text carries the message passed in.
                    val tip = view?.findViewById<TextView>(com.belririo.android.developer.basestyle.R.id.base_alert_title)
                    tip?.visibility = View.GONE
                    val inentGone = view?.findViewById<TextView>(com.belririo.android.developer.basestyle.R.id.right)
                    inentGone?.text = resources.getString(R.string.h_report_play)
                    val intentAll = view?.findViewById<TextView>(com.belririo.android.developer.basestyle.R.id.base_alert_content)
                    intentAll?.text = desc
                    // The right button submits and then dismisses; the request keeps running in
                    // lifecycleScope after the dialog closes.
                    inentGone?.setOnClickListener {
                        sleepPhaseRecal()
                        alertDialog.dismiss()
                    }
                    val alertCancel = view?.findViewById<TextView>(com.belririo.android.developer.basestyle.R.id.left)
                    alertCancel?.setOnClickListener { alertDialog.dismiss() }
                }
            })
    }

    /**
     * Used for the unchanged, wrong-order and no-update messages; FeedbackTipDialogListener
     * receives the text and this activity.
     */
    internal fun showTipDialog(tip: String) {
        alertDialog.dismiss()
        alertDialog.showDialog(
            this,
            Gravity.CENTER,
            com.belririo.android.developer.basestyle.R.layout.base_v2_alert_tip_notitle,
            FeedbackTipDialogListener(tip, this)
        )
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .keyboardEnable(true)
            .fitsSystemWindows(true)
            .statusBarColor(com.dalsatec.common.R.color.white)
            .statusBarDarkFont(true)
            .navigationBarColor(com.dalsatec.common.R.color.white)
            .init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initTitleBar(
            1,
            resources.getString(R.string.h_report_stfb_title),
            0
        )
        titleRightView.visibility = View.GONE
        // The cast throws if the extra is missing or of another type, so callers must always pass
        // a DailyReport.
        mDailyReport = intent.getSerializableExtra("daily_report") as DailyReport
        // The string template turns a missing date extra into the text "null" rather than null.
        stfReportDate = "${intent.getStringExtra("daily_report_date")}"
        correctPresenter = SleepCorrectPresenter(this@SleepTimeFeedbackActivity)
        initTimeSelect()
        loadSleepStages()
        initSlider()
        // Delayed so the bars added by loadSleepStages have been laid out; before the first layout
        // pass every child width is zero and moveSlider would always resolve to the first stage.
        Handler(Looper.getMainLooper()).postDelayed({ resetSliderPosition() }, 180)
        initConfirmButton()
    }

    private fun initTimeSelect() {
        contentBinding?.cardRight?.tvTimeTip?.text = resources.getString(R.string.h_report_rstime)
        contentBinding?.cardRight?.ivJs?.setOnClickListener { onRsLabelClick(it) }
        contentBinding?.cardRight?.cbOpen?.setOnCheckedChangeListener { buttonView, isChecked ->
            onRsSwitchChanged(buttonView, isChecked)
        }
        // The flag is set by showBubble for type 0, so the automatic fall-asleep bubble appears
        // only while that flag has never been stored.
        val isShow = SpUtils.get(this, BUBBLE_SHOW_KEY, false) as Boolean
        // 首次打开时延迟显示入睡时间气泡
        if (!isShow) {
            handler.postDelayed({ showRsBubbleLater() }, 500)
        }

        // Tapping a card flips its switch, and the switch listener then shows or hides that card's
        // picker.
        contentBinding?.cardRight?.cardViewTime?.setOnClickListener { toggleRsCheck(it) }

        contentBinding?.cardLeft?.tvTimeTip?.text = resources.getString(R.string.h_report_qctime)
        contentBinding?.cardLeft?.ivJs?.setOnClickListener { onQcLabelClick(it) }
        contentBinding?.cardLeft?.cbOpen?.setOnCheckedChangeListener { buttonView, isChecked ->
            onQcSwitchChanged(buttonView, isChecked)
        }
        contentBinding?.cardLeft?.cardViewTime?.setOnClickListener { toggleQcCheck(it) }

        // The pickers are built empty here; they get their options only when loadPickerOptions
        // receives the time range.
        initRsPicker()
        initQcPicker()

        // Seeds both cards with the first and last stage times and stores them as the unchanged
        // values; on any exception the cards keep their layout text and the stored values stay
        // empty.
        try {
            if (mDailyReport?.sleepStageNight != null) {
                if (mDailyReport?.sleepStageNight?.time!!.size > 0) {
                    val rsTime = DateUtils.reformatDate(
                        mDailyReport?.sleepStageNight?.time!![0],
                        "yyyy-MM-dd HH:mm:ss",
                        "yyyy年MM月dd日 HH:mm"
                    )
                    val qcTime = DateUtils.reformatDate(
                        mDailyReport?.sleepStageNight?.time!![mDailyReport?.sleepStageNight?.time!!.size - 1],
                        "yyyy-MM-dd HH:mm:ss",
                        "yyyy年MM月dd日 HH:mm"
                    )

                    contentBinding?.cardRight?.tvTime?.text = rsTime
                    contentBinding?.cardLeft?.tvTime?.text = qcTime
                    oldStartTime = rsTime
                    oldEndTime = qcTime
                }
            }
        } catch (e: Exception) {
        }

        lifecycleScope.launch {
            // A separate presenter local to this coroutine; the field presenter is still the one
            // used later by loadPickerOptions.
            val correctPresenter = SleepCorrectPresenter(this@SleepTimeFeedbackActivity)
            val timeRange = correctPresenter.requestSleepTimeRange("${stfReportDate}")
            // With no range the pickers stay empty, and the switch listeners then never show them.
            if (timeRange != null) {
                loadPickerOptions(timeRange.userSleepTime, timeRange.userGetUpTime)
            }
        }
    }

    private fun initQcPicker() {
        // The picker sits inside the left card's rlTimeS instead of a dialog, and both the select
        // and scroll callbacks write the current choice into the card text.
        pvSecondSelect = PickerBuilder(this) { options1, options2, options3, v ->
            onQcPickerSelect(
                options1,
                options2,
                options3,
                v
            )
        }
            .setLayoutRes(R.layout.mr_layout_tfb_pickerview) { v -> onPickerBodyClick(v) }
            .isDialog(false)
            .setOutSideCancelable(false)
            .setBgColor(resources.getColor(com.dalsatec.common.R.color.white))
            .setTextColorCenter(resources.getColor(com.dalsatec.common.R.color.color_558ffa))
            .setDecorView(contentBinding?.cardLeft?.rlTimeS)
            .setItemVisibleCount(5)
            .setContentTextSize(20)
            .setLineSpacingMultiplier(2.0f)
            .setOptionsSelectChangeListener { options1, option2, options3 ->
                onQcPickerScroll(
                    options1,
                    option2,
                    options3
                )
            }
            .build()
    }

    private fun onPickerBodyClick(v: View) {
        // 自定义布局无需额外处理
    }

    /**
     * Builds the card text as day label, space, hour, colon, minute from the three selected
     * indices; compareTime and sleepPhaseRecal parse this text with the year-month-day hour:minute
     * pattern, so the option lists must fit that pattern.
     */
    private fun onQcPickerSelect(
        options1: Int,
        options2: Int,
        options3: Int,
        v: View?
    ) {
        // 返回的分别是三个级别的选中位置
        contentBinding?.cardLeft?.tvTime?.text =
            mSecondColumn1[options1].toString() + " " + (mSecondColumn2[options1] as ArrayList<*>)[options2] + ":" + ((mSecondColumn3[options1] as ArrayList<*>)[options2] as ArrayList<*>)[options3]
    }

    /**
     * Same text as the select callback, so the card follows the wheel while it is still scrolling.
     */
    private fun onQcPickerScroll(
        options1: Int,
        option2: Int,
        options3: Int
    ) {
        contentBinding?.cardLeft?.tvTime?.text =
            mSecondColumn1[options1].toString() + " " + (mSecondColumn2[options1] as ArrayList<*>)[option2] + ":" + ((mSecondColumn3[options1] as ArrayList<*>)[option2] as ArrayList<*>)[options3]
    }

    private fun initRsPicker() {
        // Mirror of initQcPicker for the fall-asleep time, embedded in the right card and reading
        // the first column set.
        pvFirstSelect = PickerBuilder(this) { options1, options2, options3, v ->
            onRsPickerSelect(
                options1,
                options2,
                options3,
                v
            )
        }
            .setLayoutRes(R.layout.mr_layout_tfb_pickerview) { v -> onPickerBodyClickRs(v) }
            .isDialog(false)
            .setOutSideCancelable(false)
            .setBgColor(resources.getColor(com.dalsatec.common.R.color.white))
            .setTextColorCenter(resources.getColor(com.dalsatec.common.R.color.color_558ffa))
            .setDecorView(contentBinding?.cardRight?.rlTimeS)
            .setItemVisibleCount(5)
            .setContentTextSize(20)
            .setLineSpacingMultiplier(2.0f)
            .setOptionsSelectChangeListener { options1, option2, options3 ->
                onRsPickerScroll(
                    options1,
                    option2,
                    options3
                )
            }
            .build()

    }

    private fun onPickerBodyClickRs(v: View) {
        // 自定义布局无需额外处理
    }

    private fun onRsPickerSelect(
        options1: Int,
        options2: Int,
        options3: Int,
        v: View?
    ) {
        // 返回的分别是三个级别的选中位置
        contentBinding?.cardRight?.tvTime?.text =
            mFirstColumn1[options1].toString() + " " + (mFirstColumn2[options1] as ArrayList<*>)[options2] + ":" + ((mFirstColumn3[options1] as ArrayList<*>)[options2] as ArrayList<*>)[options3]
    }

    private fun onRsPickerScroll(options1: Int, option2: Int, options3: Int) {
        contentBinding?.cardRight?.tvTime?.text =
            mFirstColumn1[options1].toString() + " " + (mFirstColumn2[options1] as ArrayList<*>)[option2] + ":" + ((mFirstColumn3[options1] as ArrayList<*>)[option2] as ArrayList<*>)[options3]
    }

    private fun onRsLabelClick(view: View?) {
        showBubble(0)
    }

    /**
     * Opening is ignored until options exist; the switch can still read checked while no picker is
     * visible.
     */
    private fun onRsSwitchChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            if (mFirstColumn1.isNotEmpty()) {
                contentBinding?.cardRight?.rlTimeS?.visibility = View.VISIBLE
                pvFirstSelect?.show(false)
            }
        } else {
            contentBinding?.cardRight?.rlTimeS?.visibility = View.GONE
            pvFirstSelect?.dismiss()
        }
    }

    // 延迟显示气泡
    private fun showRsBubbleLater() {
        showBubble(0)
    }

    private fun onQcLabelClick(view: View?) {
        showBubble(1)
    }

    /**
     * Same as onRsSwitchChanged for the get-up card and its picker.
     */
    private fun onQcSwitchChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            if (mSecondColumn1.isNotEmpty()) {
                contentBinding?.cardLeft?.rlTimeS?.visibility = View.VISIBLE
                pvSecondSelect?.show(false)
            }
        } else {
            contentBinding?.cardLeft?.rlTimeS?.visibility = View.GONE
            pvSecondSelect?.dismiss()
        }
    }

    private fun toggleRsCheck(view: View?) {
        contentBinding?.cardRight?.cbOpen?.let {
            val next = !it.isChecked
            it.isChecked = next
        }
    }

    private fun toggleQcCheck(view: View?) {
        contentBinding?.cardLeft?.cbOpen?.let {
            val next = !it.isChecked
            it.isChecked = next
        }
    }

    /**
     * 50 puts the divider at the middle of the bar area.
     */
    private fun resetSliderPosition() {
        moveSlider(50f)
    }

    /**
     * type = 0 入睡时间 type = 1 起床时间
     */
    private fun showBubble(type: Int) {
        // Any failure, such as a missing binding hit by the not-null asserts, is swallowed and no
        // bubble is shown.
        try {
            var text = ""
            var location: ImageView? = null
            if (type == 0) {
                text = resources.getString(R.string.h_report_rstime_js)
                location = contentBinding?.cardRight?.ivJs!!
                // Only the fall-asleep bubble records that it has been seen; the get-up bubble can
                // show any number of times.
                SpUtils.put(this, BUBBLE_SHOW_KEY, true)
            } else {
                text = resources.getString(R.string.h_report_qctime_js)
                location = contentBinding?.cardLeft?.ivJs!!
            }
            val popView: View =
                LayoutInflater.from(this).inflate(R.layout.layout_mr_bubble_js, null)
            val contentView = popView.findViewById<TextView>(R.id.tvJs)
            contentView.text = text
            bubblePopup = PopupWindow(popView)

            popView.findViewById<ImageView>(R.id.ivClose).setOnClickListener { dismissBubble(it) }

            bubblePopup?.apply {
                setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                setOutsideTouchable(true)
                setTouchable(true)
                // Shown below the info icon, shifted 22 dp right and 40 dp up so it overlaps the
                // icon row.
                showAsDropDown(
                    location,
                    DensityUtils.dp2px(this@SleepTimeFeedbackActivity, 22f),
                    DensityUtils.dp2px(this@SleepTimeFeedbackActivity, -40f)
                )
            }
        } catch (_: Exception) {
        }
    }

    private fun dismissBubble(view: View) {
        bubblePopup?.dismiss()
    }

    /**
     * Moves a 1 dp wide, 100 dp tall divider to progress percent of its parent width and writes
     * the stage under it into tvValue2; example: a 1000 px parent at progress 50 gives a left
     * margin of 500 px.
     */
    internal fun moveSlider(progress: Float) {
        if (isFinishing) return
        val layoutParams = RelativeLayout.LayoutParams(
            DensityUtils.dp2px(this, 1.0f),
            DensityUtils.dp2px(this, 100.0f)
        )
        val leftParentWidth = (contentBinding.divider.parent as ViewGroup).width

        var left = (leftParentWidth * progress / 100).toInt()
        // At progress 100 the margin would equal the parent width and push the divider out, so it
        // is pulled back by 1 dp.
        left = if (left >= leftParentWidth) leftParentWidth - DensityUtils.dp2px(this, 1.0f) else left
        layoutParams.setMargins(
            left, DensityUtils.dp2px(
                this, 40.0f
            ), 0, 0
        )
        if (left >= leftParentWidth) left = leftParentWidth - DensityUtils.dp2px(this, 1.0f)

        contentBinding.divider.layoutParams = layoutParams

        val slideWidth = DensityUtils.dp2px(this, 1.0f)
        Log.i("test", "slideWidth:$slideWidth")
        Log.i("test", "left:$left")
        // 累计各分钟柱宽度，找到滑块所在的分钟下标
        var tmpWid = 0
        var tmpIndex = 0
        if (null != mSleepStage) {
            if (minuteStages.size > 0) {
                for (i in minuteStages.indices) {
                    val v = contentBinding.llContent.getChildAt(i)
                    Log.i("test", "$i width:" + v.width)
                    tmpWid += v.width
                    Log.i("test", "tmpWid:$tmpWid")
                    // Sums bar widths until they pass the divider position plus an eighth of its
                    // width; example: bars 10 px wide and left 35 give tmpIndex 3, and with no
                    // match tmpIndex stays 0.
                    if (left + slideWidth / 8 <= tmpWid) {
                        Log.i("test", "i:$i")
                        tmpIndex = i
                        break
                    }
                }

                // 由分钟下标换算出所在的睡眠阶段下标
                var indexP = 0
                var tmpIndex2 = 0
                if (null != mShowStages) {
                    // Finds the interval whose cumulative minute range holds tmpIndex, with both
                    // ends inclusive; example: sizes 30 and 45 give ranges 0..30 and 30..75, so
                    // minute 40 maps to interval 1 and minute 30 to interval 0.
                    for (j in 0..< mSleepStage.size - 1) {
                        val min = tmpIndex2
                        tmpIndex2 += mShowStages.get(j)?.size!!
                        if (tmpIndex >= min && tmpIndex <= tmpIndex2) {
                            indexP = j
                            break
                        }
                    }
                }

                // indexP is below the last point whenever an interval matched, so point2 always
                // exists here.
                if (indexP < mSleepStage.size - 1) {
                    val point1 = mSleepStage.get(indexP)
                    val point2 = mSleepStage.get(indexP + 1)
                    Log.i("test", ">>" + point1.date)
                    Log.i("test", ">>" + point1.sleepType)
                    Log.i("test", ">>" + point2.date)
                    var title = ""
                    // Types 0 to 3 pick the label; any other type leaves the label empty and only
                    // duration and times are shown.
                    if (point1.sleepType == "0") {
                        title = resources.getString(R.string.mr_report_sleep_nosleep)
                    } else if (point1.sleepType == "1") {
                        title = resources.getString(R.string.mr_report_sleep_deepsleep)
                    } else if (point1.sleepType == "2") {
                        title = resources.getString(R.string.mr_report_sleep_lighsleep)
                    } else if (point1.sleepType == "3") {
                        title = resources.getString(R.string.mr_report_sleep_nodata)
                    }
                    // Interval length in whole minutes, from the two point times; example: 23:00
                    // to 23:45 gives 45.
                    val duration = ((DateUtils.parseToMillis(
                        point2.date,
                        "yyyy-MM-dd HH:mm:ss"
                    )
                            - DateUtils.parseToMillis(point1.date, "yyyy-MM-dd HH:mm:ss"))
                            / 1000 / 60).toInt()
                    title += formatDuration(duration)
                    title += resources.getString(R.string.report_space)

                    title += "${DateUtils.reformatDate(point1.date, "yyyy-MM-dd HH:mm:ss", "HH:mm")}" + "-" + "${DateUtils.reformatDate(point2.date, "yyyy-MM-dd HH:mm:ss", "HH:mm")}"
                    contentBinding.tvValue2.text = title
                }
            }
        }
    }

    private fun loadSleepStages() {
        // Both minute collections are cleared first so a second load does not append to old bars.
        minuteStages.clear()
        mShowStages.clear()

        try {
            if (mDailyReport?.sleepStageNight != null) {
                if (mDailyReport?.sleepStageNight!!.time!!.size > 0) {
                    // Labels show the first stage time as fall-asleep and the last as wake-up,
                    // formatted by TimeFormatter.
                    contentBinding.tvValue4.text =
                        (resources.getString(R.string.mr_report_month_sleeptime) + "  " + TimeFormatter.formatHourMinute(
                            mDailyReport?.sleepStageNight!!.time!![0]
                        ))
                    contentBinding.tvValue3.text =
                        (resources.getString(R.string.mr_report_month_waketime) + "  " + TimeFormatter.formatHourMinute(
                            mDailyReport?.sleepStageNight!!.time!!.get(mDailyReport?.sleepStageNight!!.time!!.size - 1)
                        ))
                }
                mSleepStage.clear()
                for (i in mDailyReport?.sleepStageNight!!.time!!.indices) {
                    val sleepStage = SleepStage()
                    // The value list is read at the same index as the time list, so it needs at
                    // least as many entries.
                    sleepStage.sleepType = "" + mDailyReport?.sleepStageNight!!.value!![i]
                    sleepStage.date = mDailyReport?.sleepStageNight!!.time!![i]
                    mSleepStage.add(sleepStage)
                }
                // With an empty time list this index throws; the catch below only logs it and no
                // bars are drawn.
                val compareTime = DateUtils.parseToMillis(
                    mSleepStage[0].date,
                    "yyyy-MM-dd HH:mm:ss"
                )
                // The running time is not reset per interval, so a partial minute left at the end
                // of one interval shifts the next one's minute count.
                var curCompareTime = compareTime
                // 按分钟拆分每个睡眠阶段
                for (i in 0..<mSleepStage.size - 1) {
                    val infos: ArrayList<SleepStage> = ArrayList<SleepStage>()
                    while (curCompareTime < DateUtils.parseToMillis(
                            mSleepStage[i + 1].date,
                            "yyyy-MM-dd HH:mm:ss"
                        )
                    ) {
                        val tempInfo: SleepStage =
                            SleepStage().setSleepType(mSleepStage[i].sleepType)
                        tempInfo.date = mSleepStage[i].date
                        curCompareTime += 60 * 1000
                        minuteStages.add(tempInfo)
                        infos.add(tempInfo)
                    }
                    mShowStages[i] = infos
                }
                drawSleepStageBar(minuteStages)
            }
        } catch (e: Exception) {
            Logger2.error(e.toString())
        }
    }

    /**
     * Every minute entry becomes one bar of width 0 and weight 0.5, so all bars share llContent's
     * width equally and their order matches minuteStages.
     */
    private fun drawSleepStageBar(detailSteps: ArrayList<SleepStage>?) {
        try {
            if (detailSteps == null || detailSteps.size <= 0) {
                return
            }
            contentBinding.llContent.removeAllViews()
            contentBinding.llContent.gravity = Gravity.BOTTOM or Gravity.CENTER

            for (index in detailSteps.indices) {
                val itemView = View(this)
                val data = detailSteps[index]
                // Bar height encodes the stage type: type 0 is tallest at 87 dp, type 2 is 60 dp,
                // type 1 is 34 dp, and type 3 or any other type has zero height.
                val barHeight = when {
                    data?.sleepType == "0" -> {
                        itemView.setBackgroundColor(resources.getColor(R.color.mr_report_sleep_3))
                        DensityUtils.dp2px(this, 87.0f)
                    }

                    data?.sleepType == "1" -> {
                        itemView.setBackgroundColor(resources.getColor(R.color.mr_report_sleep_1))
                        DensityUtils.dp2px(this, 34.0f)
                    }

                    data?.sleepType == "2" -> {
                        itemView.setBackgroundColor(resources.getColor(R.color.mr_report_sleep_2))
                        DensityUtils.dp2px(this, 60.0f)
                    }

                    data?.sleepType == "3" -> {
                        itemView.setBackgroundColor(resources.getColor(com.smartpension.R.color.white))
                        0
                    }

                    else -> 0
                }
                itemView.layoutParams = LinearLayout.LayoutParams(0, barHeight, 0.5f)
                contentBinding.llContent.addView(itemView)
            }
            contentBinding.llContent.visibility = View.VISIBLE
        } catch (e: java.lang.Exception) {
            Logger2.error(e.toString())
        }
    }

    /**
     * Turns minutes into hour and minute text; example: 135 gives 2 with the hour unit then 15
     * with the short minute unit, 45 gives 45 with the long minute unit, 60 gives only the hour
     * part, and 0 gives an empty string.
     */
    private fun formatDuration(duration: Int): String {
        val hours = duration / 60
        val mins = duration % 60
        var formatStr = ""
        if (hours >= 1) {
            formatStr += "" + hours + resources.getString(R.string.mr_report_unit_hour)
            if (mins > 0) {
                formatStr += "" + mins + resources.getString(R.string.mr_report_unit_min)
            }
        } else {
            if (mins > 0) {
                formatStr = "" + mins + resources.getString(R.string.mr_report_unit_minute)
            }
        }
        return formatStr
    }

    /**
     * Both values must be non-null, since the asserts throw before the presenter is called.
     */
    internal fun loadPickerOptions(rsTimeVal: String?, qcTimeVal: String?) {
        correctPresenter?.dataHandleTimeSelect(
            rsTimeVal!!,
            qcTimeVal!!,
            object : SleepCorrectPresenter.TimeCallback {
                override fun onTimeSelected(
                    list1: ArrayList<String>,
                    list2: ArrayList<ArrayList<String>>,
                    list3: ArrayList<ArrayList<ArrayList<String>>>,
                    list1S: ArrayList<String>
                ) {
                    // 参数无效时不渲染
                    if (list1.size <= 0 || list2.size <= 0 || list3.size <= 0) {
                        return
                    }
                    // Both pickers share the same list objects, and the card text uses the list1S
                    // labels while the wheels show list1.
                    mFirstColumn1 = list1S
                    mFirstColumn2 = list2
                    mFirstColumn3 = list3
                    mSecondColumn1 = list1S
                    mSecondColumn2 = list2
                    mSecondColumn3 = list3
                    pvFirstSelect?.setPicker(list1, list2, list3)
                    pvSecondSelect?.setPicker(list1, list2, list3)
                    try {
                        if (mDailyReport?.sleepStageNight != null) {
                            if (mDailyReport!!.sleepStageNight!!.time!!.size > 0) {

                                // After the options are set, the first stage time is passed with
                                // the fall-asleep columns and the last stage time with the get-up
                                // columns, each with its own listener; failures here are silently
                                // ignored.
                                correctPresenter?.dataHandleIndexSelect(
                                    mDailyReport!!.sleepStageNight!!.time!![0],
                                    mFirstColumn1,
                                    mFirstColumn2,
                                    mFirstColumn3,
                                    FirstTimeSelectListener(this@SleepTimeFeedbackActivity)
                                )

                                correctPresenter?.dataHandleIndexSelect(
                                    mDailyReport!!.sleepStageNight!!.time!![mDailyReport!!.sleepStageNight!!.time!!.size - 1],
                                    mSecondColumn1,
                                    mSecondColumn2,
                                    mSecondColumn3,
                                    SecondTimeSelectListener(this@SleepTimeFeedbackActivity)
                                )
                            }
                        }
                    } catch (e: java.lang.Exception) {

                    }
                }
            }
        )
    }

    private fun initSlider() {
        contentBinding.niftySlider.setThumbCustomDrawable(R.drawable.mr_sleep_slide)
        // Every value change, from the user or not, moves the divider and refreshes the stage
        // text.
        contentBinding.niftySlider.setOnValueChangeListener(object : NiftySlider.c_2 {
            override fun a(niftySlider: NiftySlider, value: Float, fromUser: Boolean) {
                moveSlider(value)
            }
        })
        contentBinding.niftySlider.setOnIntValueChangeListener(SliderProgressListener())
        contentBinding.niftySlider.setOnSliderTouchListener(SliderTrackingListener())
    }


    /**
     * Both strings are parsed with the card text pattern; 1 means the first is later and 0 covers
     * both equal and earlier.
     */
    private fun compareTime(time1: String, time2: String): Int {
        val compareTime1 = DateUtils.parseToMillis("$time1", "yyyy年MM月dd日 HH:mm")
        val compareTime2 = DateUtils.parseToMillis("$time2", "yyyy年MM月dd日 HH:mm")
        if (compareTime1 > compareTime2) {
            return 1
        }
        return 0
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any report or time-range request still running in lifecycleScope.
        lifecycleScope.cancel()
    }

    companion object {
        /**
         * Preference key for the flag set once the fall-asleep bubble has been shown.
         */
        const val BUBBLE_SHOW_KEY = "rsbubbleshow"
    }

}
