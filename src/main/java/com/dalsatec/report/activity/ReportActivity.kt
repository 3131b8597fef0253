package com.dalsatec.report.activity

import android.os.Bundle
import android.view.MotionEvent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.dalsatec.report.R
import com.dalsatec.report.fragment.report.ReportFragment
import app.device.model.UiState
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import utils.DateFormatUtils
import viewmodel.ReportViewModel

/**
 * The sleep report screen. Extras: "pagetype1" 0 the day report, 1 the month report; "userid" whose
 * report; "isExample" shows the bundled example instead of fetching; "report_date" the date shown.
 */
class ReportActivity : ReportBaseActivity<ViewDataBinding>() {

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
        initTitleBar(
            1,
            resources.getString(if (nowInDayReport) R.string.health_report_title else R.string.health_report_title2),
            R.layout.titlebar_right
        )
        setTitleRight(0, false, R.string.mr_share_report, resources.getColor(com.smartpension.R.color.white), true)
        // The report page (calendar, tabs and the day or month report) fills the screen.
        val reportFragment = ReportFragment(mUserId, 0, "", false, date, false)
        reportFragment.isReportVisible = nowInDayReport
        supportFragmentManager.beginTransaction().replace(R.id.fragment_container, reportFragment).commitAllowingStateLoss()
        lifecycleScope.launch {
            val exist = async { ReportActivityOnCreateDeferredResultClosure3x1().invoke(this) }
            val vip = async { ReportActivityOnCreateDeferredResultClosure3x2(this@ReportActivity).invoke(this) }
            val users = async { ReportActivityOnCreateDeferredResultClosure3x3(this@ReportActivity).invoke(this) }
            hasReportBefore = (exist.await() as kotlinx.coroutines.Deferred<*>).await() as Boolean
            vipBenefit = (vip.await() as kotlinx.coroutines.Deferred<*>).await() as Boolean
            attentionUsers = (users.await() as kotlinx.coroutines.Deferred<*>).await()
        }
    }

    /** The title's right text hands the report's short URL to the host. */
    override fun onTitleRightClick() {
        lifecycleScope.launch { ReportActivityOnCreateClosure4x1(this@ReportActivity).invoke(this) }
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
