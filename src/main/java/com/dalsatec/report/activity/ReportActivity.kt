package com.dalsatec.report.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.dalsatec.report.R
import com.dalsatec.report.fragment.report.ReportFragment
import app.device.model.UiState
import report.binding.BaseContactBinding
import report.binding.RadioGroupBinding
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import utils.DateFormatUtils
import viewmodel.ReportViewModel

/**
 * The sleep report screen. Extras: "pagetype1" 0 the day report, 1 the month report; "userid" whose
 * report; "isExample" shows the bundled example instead of fetching; "report_date" the date shown.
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

    /** Sees each touch before the screen handles it (the report pages' swipe detectors). */
    interface TouchListener {
        fun onTouch(motionEvent: MotionEvent?): Boolean
    }

    fun addTouchListener(listener: TouchListener?) {
        listener?.let { touchListeners.add(it) }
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
        val date = intent.getStringExtra("report_date") ?: DateFormatUtils.changeLongTime(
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

    fun handleSameDataState(sameReportFlag: String?, id: String?, userId: String?) {
        this.sameReportFlag = sameReportFlag
        this.reportId = id
        this.reportOwnerId = userId
    }

    /** The bundled example ("isExample") stands in for a report of the user's own. */
    fun isTempReport(): Boolean = attentionEnabled
}
