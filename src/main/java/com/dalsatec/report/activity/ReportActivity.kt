package com.dalsatec.report.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.RadioGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.dalsatec.report.R
import com.dalsatec.report.data.day.SameDataNotMineReportReq
import com.dalsatec.report.data.day.SameDataReportReq
import com.dalsatec.report.fragment.report.RandReportFragment
import com.dalsatec.report.fragment.report.ReportFragment
import account.AccountManager
import callback.ResponseListener
import app.device.model.UiState
import report.binding.BaseContactBinding
import report.binding.RadioGroupBinding
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import report.presenter.SameDataPresenter
import util.ToastUtils2
import utils.DateFormatUtils
import viewmodel.ReportViewModel

/**
 * The sleep report screen. Extras: "pagetype1" 0 the day report, 1 the month report; "userid" whose
 * report; "isExample" shows the bundled example instead of fetching; "date" (or "report_date") the date shown.
 */
class ReportActivity : ReportBaseActivity<BaseContactBinding>() {

    var mUserId: String = ""
    var reportUserId: String = ""
    var nowInDayReport = true
    var attentionEnabled = false
    lateinit var paramVmOf: ReportViewModel
    var hasReportBefore = true
    var vipBenefit = false
    var attentionUsers: Any? = null
    private val touchListeners = ArrayList<TouchListener>()
    /** The shown day report's same-data flag, id and owner (handleSameDataState). */
    var sameReportFlag: String? = null
    var reportId: String? = null
    var reportOwnerId: String? = null
    lateinit var reportFragment: ReportFragment
    /** The "same data" reminder while it shows over the report, and the days chosen on it. */
    var sameDataRemind: View? = null
    var sameDataDays = -1

    /** Sees each touch before the screen handles it (the report pages' swipe detectors). */
    interface TouchListener {
        fun onTouch(motionEvent: MotionEvent?): Boolean
    }

    fun addTouchListener(listener: TouchListener?) {
        listener?.let { touchListeners.add(it) }
    }

    fun removeTouchListener(listener: TouchListener?) {
        listener?.let { touchListeners.remove(it) }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        for (listener in touchListeners) {
            listener.onTouch(ev)
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun getLayoutId(): Int {
        return R.layout.mr_activity_report
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mUserId = intent.getStringExtra("userid") ?: ""
        reportUserId = mUserId
        nowInDayReport = intent.getIntExtra("pagetype1", 0) == 0
        attentionEnabled = intent.getBooleanExtra("isExample", false)
        paramVmOf = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(ReportViewModel::class.java)
        // Without a date the report shows yesterday.
        val date = intent.getStringExtra("date") ?: intent.getStringExtra("report_date") ?: DateFormatUtils.changeLongTime(
            System.currentTimeMillis() - 24L * 60 * 60 * 1000)
        paramVmOf.startDate.value = date
        paramVmOf.dayEndDate.value = date
        paramVmOf.endDate.value = date
        // The report pages read whose report and which day from the same view model.
        paramVmOf.userIdLiveData.value = mUserId
        paramVmOf.dateLiveData.value = date
        // The title's middle switches between the day and the month report.
        initTitleBar(1, R.layout.mr_middle_bar, R.layout.titlebar_right)
        val middleBar = DataBindingUtil.bind<RadioGroupBinding>(inflatedTitleView)!!
        middleBar.radioGroup.check(if (nowInDayReport) R.id.rbRb else R.id.rbYb)
        middleBar.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            nowInDayReport = checkedId == R.id.rbRb
            reportFragment.updateReportState(nowInDayReport)
        }
        contentBinding?.iconSecondary?.visibility = if (attentionEnabled) View.VISIBLE else View.GONE
        setTitleRight(0, false, R.string.mr_share_report, resources.getColor(com.smartpension.R.color.white), true)
        // The report page (calendar, tabs and the day or month report) fills the screen.
        reportFragment = ReportFragment(mUserId, 0, "", false, date, false)
        reportFragment.isReportVisible = nowInDayReport
        supportFragmentManager.beginTransaction().replace(R.id.container, reportFragment).commitAllowingStateLoss()
        lifecycleScope.launch {
            val exist = async { ReportActivityOnCreateDeferredResultClosure3x1().invoke(this) }
            val vip = async { ReportActivityOnCreateDeferredResultClosure3x2(this@ReportActivity).invoke(this) }
            val users = async { ReportActivityOnCreateDeferredResultClosure3x3(this@ReportActivity).invoke(this) }
            hasReportBefore = (exist.await() as kotlinx.coroutines.Deferred<*>).await() as Boolean
            vipBenefit = (vip.await() as kotlinx.coroutines.Deferred<*>).await() as Boolean
            attentionUsers = (users.await() as kotlinx.coroutines.Deferred<*>).await()
        }
    }

    /** The title's right text: the example report hands on at once, a real one opens the popup. */
    override fun onTitleRightClick() {
        if (attentionEnabled) {
            lifecycleScope.launch { ReportActivityOnCreateClosure4x1(this@ReportActivity).invoke(this) }
        } else {
            showPopupWindow()
        }
    }

    /** The popup under the title's right: share the shown report, or delete daily reports of the last 30 days. */
    fun showPopupWindow() {
        val view = LayoutInflater.from(this).inflate(R.layout.mr_top_popup2, null)
        val popup = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        view.findViewById<View>(R.id.poptext).setOnClickListener {
            popup.dismiss()
            val title = getString(if (nowInDayReport) R.string.health_report_title else R.string.health_report_title2)
            val image = if (nowInDayReport) R.drawable.share_day_report else R.drawable.share_month_report
            lifecycleScope.launch {
                ReportActivityShowPopupWindowClosure1x1x1(this@ReportActivity, image, title,
                    paramVmOf.startDate.value ?: "").invoke(this)
            }
        }
        view.findViewById<View>(R.id.poptext_del).setOnClickListener {
            popup.dismiss()
            // The months the last 30 days touch, oldest first ("yyyy-MM").
            val monthList = ArrayList<String>()
            val day = java.util.Calendar.getInstance()
            day.add(java.util.Calendar.DAY_OF_MONTH, -30)
            for (i in 0..30) {
                val month = DateFormatUtils.changeLongTime(day.timeInMillis).substring(0, 7)
                if (!monthList.contains(month)) monthList.add(month)
                day.add(java.util.Calendar.DAY_OF_MONTH, 1)
            }
            lifecycleScope.launch { ReportActivityShowPopupWindowClosure1x2x1(this@ReportActivity, monthList).invoke(this) }
        }
        popup.showAsDropDown(findViewById(R.id.tv_titlebar_right) ?: window.decorView)
    }

    /** The report page tells the state it loaded: sharing is offered only while a report shows. */
    fun onReportLoaded(uiState: UiState) {
        setTitleRight(0, false, R.string.mr_share_report, resources.getColor(com.smartpension.R.color.white), uiState.isLoading)
    }

    /**
     * Flag "1": the night's data looks like another person's and its owner has not answered yet, so
     * the owner is asked whether it was them (the "same data" reminder).
     */
    fun handleSameDataState(sameReportFlag: String?, id: String?, userId: String?) {
        this.sameReportFlag = sameReportFlag
        this.reportId = id
        this.reportOwnerId = userId
        if ("1" == sameReportFlag && sameDataRemind == null && AccountManager.getInstance().isCurrentUser(userId)) {
            showSameDataRemind()
        }
    }

    /** The day the reminder's days to leave out start from: the shown report's. */
    fun getFirstInDate(): String = paramVmOf.dateLiveData.value ?: ""

    /** The reminder's day buttons: the one checked (1, 3 or 5 days), -1 for none. */
    fun updateDateSelection(group: RadioGroup, checkedId: Int) {
        sameDataDays = checkedId
    }

    /**
     * "It was me" is sent as the report's answer; "Not me" sends the days chosen in the range
     * calendar, whose data the server is to leave out. The server's message is shown and the
     * reminder closes once it took the answer.
     */
    private fun showSameDataRemind() {
        val remind = LayoutInflater.from(this).inflate(R.layout.mr_similar_report_data_remind, null)
        findViewById<ViewGroup>(android.R.id.content).addView(remind,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        sameDataRemind = remind
        val calendar = RandReportFragment()
        val dates = remind.findViewById<RadioGroup>(R.id.rg_date)
        calendar.setDaysListener(DateSelectListener(dates, this, calendar))
        dates.setOnCheckedChangeListener { group, checkedId ->
            DateSelectListener.onDateChecked(calendar, this, group, checkedId)
        }
        val who = remind.findViewById<RadioGroup>(R.id.rg_who)
        who.setOnCheckedChangeListener { _, checkedId ->
            val notMe = checkedId == R.id.isnotme
            remind.findViewById<View>(R.id.group_not_me).visibility = if (notMe) View.VISIBLE else View.GONE
            if (notMe && !calendar.isAdded) {
                supportFragmentManager.beginTransaction().replace(R.id.fragment_calendar, calendar).commitNowAllowingStateLoss()
            }
        }
        remind.findViewById<View>(R.id.tv_cancel).setOnClickListener { closeSameDataRemind() }
        remind.findViewById<View>(R.id.submit).setOnClickListener {
            val presenter = SameDataPresenter(this, SameDataAnswer())
            when (who.checkedRadioButtonId) {
                R.id.isme -> presenter.requestSameDataMe(SameDataReportReq(reportId ?: "", "YES").toString())
                R.id.isnotme -> {
                    val days = calendar.getSelectedRange().map { String.format("%d-%02d-%02d", it.year, it.month, it.day) }
                    if (days.isNotEmpty()) {
                        presenter.requestSameData(SameDataNotMineReportReq(days, "", reportId ?: "").toString())
                    }
                }
            }
        }
    }

    fun closeSameDataRemind() {
        val remind = sameDataRemind ?: return
        supportFragmentManager.findFragmentById(R.id.fragment_calendar)?.let {
            supportFragmentManager.beginTransaction().remove(it).commitNowAllowingStateLoss()
        }
        (remind.parent as? ViewGroup)?.removeView(remind)
        sameDataRemind = null
    }

    /** The server's answer to the reminder. */
    inner class SameDataAnswer : ResponseListener {
        override fun onSuccess(tag: String?, message: String?) {
            sameReportFlag = "0"
            ToastUtils2.show(this@ReportActivity, message)
            closeSameDataRemind()
        }

        override fun onFail(tag: String?, message: String?) {
            ToastUtils2.show(this@ReportActivity, message)
        }

        override fun onError(tag: String?) {
            ToastUtils2.show(this@ReportActivity, getString(R.string.net_error))
        }

        override fun onComplete(tag: String?) = Unit
    }

    /** The bundled example ("isExample") stands in for a report of the user's own. */
    fun isTempReport(): Boolean = attentionEnabled
}
