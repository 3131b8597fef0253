/*
 * Base fragment that loads daily and monthly reports through two presenters and turns each result
 * into a UiState for the registered ReportListener. initData must run first, because it builds the
 * ChartHelper and both presenters (with this fragment as their callback) and fetches the
 * ReportViewModel whose user id later loads read with !!. Daily data goes through
 * loadReportForDate, then onDailyReportLoaded, then dispatchReportMsg. Monthly requests go out
 * through getMonthData, and month results passed to notifyMonthReportFirst end in monthReport.
 * Month-time changes from monthTimeObserver are delayed through RefreshTask, which calls refresh
 * only when the month string differs from the last one seen.
 */
package com.dalsatec.report.fragment.report

import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.lorlerex.activity.BaseActivity
import com.google.gson.Gson
import com.belririo.android.developer.basestyle.R.layout
import com.dalsatec.module_baseactivity.bindbase.BaseBindFragment
import com.dalsatec.report.R
import com.dalsatec.report.activity.ReportActivity
import com.dalsatec.report.data.day.DailyReportRsp
import com.dalsatec.report.data.month.MonthReportRsp
import com.dalsatec.report.entity.day.DailyReport
import com.dalsatec.report.entity.month.datastructure.MonthReport
import com.dalsatec.report.presenter.day.DailyReportPresenter
import com.dalsatec.report.utils.ChartHelper
import app.device.model.UiState
import app.report.AppConfig
import app.report.AssetReader
import monthly.report.MonthlyReportPresenter
import account.AccountManager
import viewmodel.ReportViewModel
import listener.ReportListener
import util.Logger2
import util.StringUtils
import dayreport.DailyReportCallback
import ui.ReportEventHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Subclasses override refresh, onMonthReportParsed, updateTabState and dispatchReportMsg. The
 * setters setReportListener, setFlags and setFragment return this so they can be chained.
 */
open class BaseReport<ViewDataBinding : androidx.databinding.ViewDataBinding> : BaseBindFragment<ViewDataBinding>(), DailyReportCallback, ReportEventHandler {
    var reportViewModel: ReportViewModel? = null
    var dailyPresenter: DailyReportPresenter? = null
    var monthPresenter: MonthlyReportPresenter? = null
    var chartHelper: ChartHelper? = null
    var reportBaseFragment: ReportBaseFragment? = null
    var allowRefresh: Boolean? = null
    var allowLoad: Boolean? = null
    var reportListener: ReportListener? = null
    /**
     * Bound to the main looper; RefreshTask uses it to clear the stored month two seconds after a
     * refresh.
     */
    var handler: Handler = Handler(Looper.getMainLooper())

    val refreshTask: RefreshTask = RefreshTask()
    var dwText: String = ""
    /** The section this page scrolls to once it has drawn ("12", "15"); "-1" for none. */
    var from: String = "-1"
    /**
     * Forwards each emitted month string to onMonthTimeChanged, which posts refreshTask 200 ms
     * later.
     */
    val monthTimeObserver = Observer<String> { onMonthTimeChanged(this, it) }

    /**
     * Runs on lifecycleScope and does nothing unless the host is a ReportActivity. Present data,
     * or a viewed user who is not the signed-in account, goes straight to monthReport. Only a
     * signed-in user with no data asks checkReportBefore: true shows the bundled example, false
     * shows the error state.
     */
    override fun notifyMonthReportFirst(data: MonthReport?) {
        lifecycleScope.launch {
            if (activity !is ReportActivity) return@launch

            // Throws if the view model holds no user id yet.
            val userId = reportViewModel!!.userIdLiveData.value!!
            if (data != null || !AccountManager.getInstance().isCurrentUser(userId)) {
                monthReport(data)
                return@launch
            }
            // the presenter's suspend call itself yields a Deferred, so two awaits are needed
            val deferredResult = async { monthPresenter!!.checkReportBefore() }
            val checkRs = deferredResult.await()
            val check = checkRs.await()
            if (check) {
                loadExampleMonthReport()
            } else {
                monthReport(data)
            }
        }
    }

    /**
     * One shared instance decides whether a month-time emission really changed the month, and
     * every post of it reads its latest state.
     */
    inner class RefreshTask : Runnable {
        var monthTime: String? = null
        private var timeChanged: Boolean = false

        /**
         * Records the month and returns this. Setting "A" after "A" marks no change, while "B"
         * after "A" stores "B" and marks a change.
         */
        fun updateMonthTime(str: String?): RefreshTask {
            timeChanged = true
            if (this.monthTime == str) {
                timeChanged = false
            } else {
                timeChanged = true
                this.monthTime = str
            }
            return this
        }

        private fun resetMonthTime() {
            monthTime = ""
        }

        /**
         * With no change it calls onNoChange. With a change it calls refresh and, two seconds
         * later, blanks monthTime, so the same month arriving afterwards counts as new.
         */
        override fun run() {
            if (!timeChanged) {
                onNoChange()
                return
            }
            refresh()
            handler.postDelayed({ resetMonthTime() }, (2 * 1000).toLong())
        }
    }

    override fun initData() {
        super.initData()
        chartHelper = ChartHelper(context)
        initPresenters()
        // Scoped to the activity, so all report fragments hosted there share one ReportViewModel
        // and its user id.
        reportViewModel = ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(ReportViewModel::class.java)
    }

    override fun initView(view: View?) {
        super.initView(view)
    }

    override fun getLayoutId(): Int {
        return super.getLayoutId()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun initPresenters() {
        dailyPresenter = DailyReportPresenter(mContext, this)
        monthPresenter = MonthlyReportPresenter(mContext, this)
    }

    fun onNoChange() {

    }

    open fun refresh() {
    }

    fun updateTabState(state: Int) {
    }

    /**
     * Parses mrexample.json from the assets and renders it with from = 1, so refreshing is hidden
     * and no tab update or presenter follow-up happens.
     */
    private fun loadExampleMonthReport() {
        val month = Gson().fromJson(
            AssetReader.readAssetText(mContext, "mrexample.json"), MonthReportRsp::class.java
        ).data
        monthReport(month, 1)

    }

    open fun onMonthReportParsed(report: MonthReport?) {

    }

    /**
     * from is 0 for fetched data and 1 for the bundled example. A report whose
     * effectiveDailyReportDays is null or non-zero yields a loading state and returns. A null
     * report, or one with zero days, falls through to an error state with an empty message.
     */
    fun monthReport(report: MonthReport?, from: Int = 0) {
        onMonthReportParsed(report)
        // The global AppConfig.enabled flag follows the latest report and is true only when isHide
        // is "YES".
        if (report != null) {
            AppConfig.enabled = "YES" == report.isHide
        }
        if (activity is ReportActivity) {
            if (from == 0) {
                (reportViewModel)?.setHideRefreshing("false")
            } else {
                (reportViewModel)?.setHideRefreshing("true")
            }
            if (report != null) {
                // 有月报数据
                if (report.effectiveDailyReportDays == null || report.effectiveDailyReportDays != 0) {
                    val uiState = UiState()
                    uiState.isLoading = true
                    dispatchReportMsg(uiState)
                    // Only a fetched report of the signed-in user switches the tab to index 1 and,
                    // 10 ms later, passes its id to monthPresenter.deleteReport.
                    if (AccountManager.getInstance().isCurrentUser(report.userId.toString()) && from == 0) {
                        updateTabState(1)
                        Handler(Looper.myLooper()!!).postDelayed({
                            notifyMonthReportId(this@BaseReport, report)
                        }, 10)
                    }
                    return
                }
                // 日报天数不足
            }
            val uiState = UiState()
            uiState.isLoading = false
            uiState.hasError = true
            uiState.message = ""
            dispatchReportMsg(uiState)

        }

    }

    /**
     * Nothing is stored here. The signed-in user's report is requested by month alone, and any
     * other user's by user id and month.
     */
    private fun saveMonthTime(userId: String, month: String) {
        if (AccountManager.getInstance().isCurrentUser(userId)) {
            monthPresenter!!.fetchMonthlyReport(month)
        } else {
            // Not Current User
            monthPresenter!!.fetchMonthlyReportByDate(userId, month)
        }
    }

    /**
     * setReportListener must be called before any result arrives, since the listener is
     * dereferenced with !!.
     */
    open fun dispatchReportMsg(reportMsg: UiState) {
        reportListener!!.onReportLoaded(reportMsg)
    }

    fun setReportListener(reportListener: ReportListener?): BaseReport<ViewDataBinding> {
        this.reportListener = reportListener
        return this
    }

    /** Month */
    fun getMonthData(type: Int, date: String?) {
        // type is only logged. The user id is read before the empty-date check, so a missing id
        // throws even for an empty date.
        Logger2.e("ReportContentFragment", "getData :" + date + " , type : " + type)
        val userId = reportViewModel!!.userIdLiveData.value!!
        if (StringUtils.isEmpty(date)) return

        // The request starts only when the coroutine runs, and only while the host is a
        // ReportActivity.
        lifecycleScope.launch {
            if (activity is ReportActivity) {
                saveMonthTime(userId, date!!)
            }
        }
    }

    /** Day */
    fun loadReportForDate(type: Int, date: String) {
        Logger2.e("ReportContentFragment", "getData :" + date + " , type : " + type)
        val userId = reportViewModel!!.userIdLiveData.value!!
        if (StringUtils.isEmpty(date)) return
        // Only types 0 to 4 load anything; other values return silently.
        if (type == 0 || type == 1 || type == 2 || type == 3 || type == 4) {
            if (activity is ReportActivity) {
                // With attentionEnabled, drexample.json from the assets is parsed instead of
                // asking the presenter to fetch. Its sleepDate is overwritten with the requested
                // date, and the result goes to the presenter's view callback.
                if ((activity as ReportActivity?)!!.attentionEnabled) {
                    // 返回Mock数据
                    dailyPresenter?.view?.onDailyReportLoaded(
                        context?.assets?.open("drexample.json")?.bufferedReader()?.use {
                            Gson().fromJson(
                                it.readText(),
                                DailyReportRsp::class.java
                            ).data.apply { this?.sleepDate = date }
                        }
                    )
                } else {
                    dailyPresenter!!.fetchReport(userId, date)
                }
            }
        }
    }

    fun setFlags(allowRefresh: Boolean, allowLoad: Boolean): BaseReport<ViewDataBinding> {
        this.allowRefresh = allowRefresh
        this.allowLoad = allowLoad
        return this
    }

    /** The report page that hosts this one (setFragment). */
    fun fragment(): ReportBaseFragment? = reportBaseFragment

    /**
     * Stores the hosting page and dwText, and returns this for chaining.
     */
    fun setFragment(
        fragment: ReportBaseFragment, dwText: String
    ): BaseReport<ViewDataBinding> {
        this.reportBaseFragment = fragment
        this.dwText = dwText
        return this
    }

    /**
     * Any dialog already shown is hidden first. The confirm button with id right closes the new
     * dialog through onAlertConfirm.
     */
    fun showAlertDialog(title: String, content: String) {
        (activity as BaseActivity?)!!.hideDialog()
        (activity as BaseActivity?)!!.showCustomDialog(
            activity, Gravity.CENTER, layout.base_v2_alert_tip_notitle
        ) { view, dialog ->
            view.findViewById<TextView>(R.id.base_alert_title).setVisibility(View.VISIBLE)
            view.findViewById<TextView>(R.id.base_alert_title).setText(title)
            view.findViewById<TextView>(R.id.base_alert_content).setText(content)
            view.findViewById<View>(R.id.right).setOnClickListener {
                onAlertConfirm(
                    this@BaseReport, it
                )
            }
        }
    }

    private fun onAlertConfirm(report: BaseReport<*>, view: View) {
        (report.activity as BaseActivity?)!!.hideDialog()
    }

    /**
     * There are three outcomes: returnCode 0 is success, any other code is a reported failure, and
     * a null report is an error. In both non-null cases isEmpty is true when feedbackContent is
     * non-empty, and hint falls back to an empty string.
     */
    override fun onDailyReportLoaded(report: DailyReport?) {
        if (report != null) {
            AppConfig.enabled = "YES" == report.isHide
        }
        if (report != null && report.returnCode == 0) {
            // success:true
            val uiState = UiState()
            uiState.isLoading = true
            uiState.isEmpty = report.feedbackContent?.isNotEmpty() == true

            uiState.hint = report.noReportId ?: ""

            dispatchReportMsg(uiState)
            val userId = reportViewModel!!.userIdLiveData.value
            // As with months, only the signed-in user's report switches the tab (index 0) and, 10
            // ms later, sends its id to dailyPresenter.submitReport.
            if (AccountManager.getInstance().isCurrentUser(userId)) {
                updateTabState(0)
                Handler(Looper.myLooper()!!).postDelayed({
                    notifyDailyReportId(
                        this@BaseReport, report
                    )
                }, 10)
            }
        } else if (report != null && report.returnCode != 0) {
            // success:false
            val uiState = UiState()
            // A reported failure is not flagged as an error. For example, returnCode 5 with an
            // empty returnMsg leaves the title unset and the message "".
            uiState.isLoading = false
            uiState.hasError = false
            var message: String = ""
            if (!StringUtils.isEmpty(report.returnMsg)) {
                uiState.title = report.returnCode.toString()
                message = report.returnMsg
            }
            uiState.message = message
            uiState.isEmpty = report.feedbackContent?.isNotEmpty() == true
            uiState.hint = report.noReportId?:""
            dispatchReportMsg(uiState)
        } else {
            // error
            val uiState = UiState()
            uiState.isLoading = false
            // Only a null report sets hasError.
            uiState.hasError = true
            dispatchReportMsg(uiState)
        }
    }

    companion object {
        fun onMonthTimeChanged(report: BaseReport<*>, str: String?) {
            Logger2.e("ReportContentFragment", "getMonthTime :" + str)
            report.refreshTask.updateMonthTime(str)
            // Handler() binds to the calling thread's looper. Each call posts another run of the
            // shared task, so two emissions within 200 ms make it run twice.
            Handler().postDelayed(report.refreshTask, 200)
        }

        fun notifyMonthReportId(report: BaseReport<*>, monthReport: MonthReport) {
            // Does nothing when the presenters have not been created yet.
            if (null != report.monthPresenter) report.monthPresenter!!.deleteReport(
                "" + monthReport.id
            )
        }

        fun notifyDailyReportId(report: BaseReport<*>, dailyReport: DailyReport?) {
            if (null != report.dailyPresenter) report.dailyPresenter!!.submitReport(
                dailyReport!!.id
            )
        }
    }

}
