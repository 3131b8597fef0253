/*
 * Shows a drug-use risk assessment report built from a DrukUseRisk and an "example" flag taken
 * from the launching Intent. It then either parses a bundled sample JSON or asks presenters to
 * load the user's pharmacy test info and mark the report read. Collect state arrives through
 * ReportCollectPresenter callbacks into onCollectStateChanged, which sets the title-bar icon and
 * the collected flag that onShareClicked reads to choose collect or cancel. Share and feedback
 * clicks both go through ShareUrlPresenter, whose onShareUrlReady either shares a web page or
 * hands the report title and URL to GlobalState's info handler. onNewIntent repeats the loading
 * path for a new report, and bindChartLayout fills one chart card with its latest value.
 */
package com.dalsatec.android.personnurse.activity.druguserisk

import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.databinding.FormBinding
import g.n.a.e.i.ShareHelper
import app.report.AssetReader
import app.util.DateUtils
import utils.DensityUtils
import app.util.ClickThrottle
import com.github.mikephil.charting.components.LimitLine
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.dalsatec.android.personnurse.R
import com.dalsatec.android.personnurse.activity.KsBaseActivity
import com.dalsatec.android.personnurse.data.collect.CollectionReportRsp
import com.dalsatec.android.personnurse.entity.drukuserisk.DrukUseRisk
import com.dalsatec.android.personnurse.entity.drukuserisk.UserPharmacyTestInfo
import com.dalsatec.android.personnurse.entity.healthreport.HealthReport
import com.dalsatec.android.personnurse.entity.person.UserInfoByUserId
import com.dalsatec.android.personnurse.utils.MPChartHelper
import com.dalsatec.android.personnurse.view.mpchartview.MyLineChart1
import com.dalsatec.common.R as CommonR
import elnolor.DrugUseRiskDetailPresenter
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import app.collect.ReportCollectPresenter
import ui.collect.CollectableView
import app.callback.ShareListener
import report.ReportActionListener
import app.cdate.ReportChartInfo
import logging.LogUtils
import state.GlobalState
import analytics.AnalyticsTracker
import questionnaire.QuestionnairePresenter
import share.ShareUrlPresenter

/**
 * 评估报告
 */
class DrukUseRiskDetailActivity : KsBaseActivity<FormBinding>(),
    CollectableView,
    ReportActionListener,
    ShareListener,
    View.OnTouchListener {
    /**
     * Report read from the "DrukUseRisk" extra; null when the extra is missing or of another type,
     * and the non-example paths then throw at risk!! or risk?.id!!.
     */
    var risk: DrukUseRisk? = null
        private set
    /**
     * Only the value 1 selects the bundled sample; any other value, including the default 0, loads
     * the real report.
     */
    var exampleMode = 0
        private set
    /**
     * Holds tvTitlebarRight2, whose text shows the collected or uncollected icon and whose click
     * toggles collection through onShareClicked.
     */
    var collectView: TextView? = null
        private set
    /**
     * Mirrors the last state passed to onCollectStateChanged; onShareClicked reads it to pick
     * cancelCollect or collectArticle.
     */
    private var collected = false
    private val chartHelper = MPChartHelper(this)
    private var presenter: ReportCollectPresenter? = null
    val testInfoPresenter = DrugUseRiskDetailPresenter(this)
    private val feedbackPresenter = ShareUrlPresenter(this)
    /**
     * Used only by getUserPharmacyTestInfo and cancelled in onDestroy, so a pending load stops
     * with the activity.
     */
    private val scope = MainScope()
    /**
     * showFeedbackDone disables each non-null entry here and in checkBoxes.
     */
    var ratingImages = arrayOfNulls<ImageView>(5)
        private set
    var checkBoxes = arrayOfNulls<CheckBox>(4)
        private set
    var feedbackContent = ""
    /**
     * Time and position of the previous ACTION_DOWN on the title bar, compared against
     * touchTimeout (300 ms) to detect a double tap.
     */
    private var lastTouchTime = 0L
    private var lastTouchX = 0f
    private var lastTouchY = 0f
    private val touchTimeout = 300L

    /**
     * Sent with every collect query, collect and cancel call, together with currentId.
     */
    private val reportType = "PHARMACY_REPORT"
    /**
     * Id used for the collect calls; it stays "" in example mode.
     */
    var currentId = ""
        private set

    override fun getLayoutId(): Int {
        return R.layout.druk_activity_duckdetail
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        risk = intent.getSerializableExtra("DrukUseRisk") as? DrukUseRisk
        exampleMode = intent.getIntExtra("example", 0)
        initTitle(
            1,
            "",
            R.layout.ks_layout_right
        )
        val tvtitle = findViewById<View>(R.id.title_txt) as TextView
        // Caps the title width at 200 dp converted to pixels for this screen's density.
        tvtitle.maxWidth = DensityUtils.dp2px(this, 200f)
        setTitleBarColor(R.color.ks_bg_color4)
        setTitleTextColor(
            resources.getColor(R.color.white)
        )
        setBackIcon(R.drawable.back_white, true)

        // Both right-hand title views start hidden here; nothing in this method makes them visible
        // again.
        findViewById<View>(R.id.tvTitlebarRight1).visibility = View.GONE
        collectView = findViewById(R.id.tvTitlebarRight2)
        collectView?.visibility = View.GONE
        findViewById<TextView>(R.id.tvTitlebarRight1).setTextColor(
            resources.getColor(R.color.white)
        )
        collectView?.setTextColor(resources.getColor(R.color.white))
        collectView?.text = resources.getString(CommonR.string.icon_uncollect)
        presenter = ReportCollectPresenter(this, this, this)
        setTouchListener()
        // Only a real report wires the title-bar clicks and queries its collect state; in example
        // mode neither view gets a click handler.
        if (exampleMode != 1) {
            // A click here requests a share URL for the report through onCollectClicked.
            findViewById<TextView>(R.id.tvTitlebarRight1).setOnClickListener {
                onCollectClicked(
                    it
                )
            }
            currentId = risk?.id ?: ""
            collectView!!.setOnClickListener { onShareClicked(it) }
            // The answer comes back through onCollectQueryResult.
            presenter!!.checkCollected(currentId, reportType)
        }
        titleLine.visibility = View.GONE
        if (exampleMode == 1) {
            // Example mode shows the sample tag, parses the bundled data and hides the feedback
            // button.
            contentBinding?.exampleTag?.visibility = View.VISIBLE
            loadExampleData()
            contentBinding.ivHomeContact.visibility = View.GONE
        } else {
            contentBinding?.exampleTag?.visibility = View.GONE
            getUserPharmacyTestInfo()
            val presenter = QuestionnairePresenter(this, null, null)
            // Throws NullPointerException when risk or its id is null.
            presenter.readReport(risk?.id!!)
            // Limits the feedback text to 200 characters.
            contentBinding.inputEdit.filters = arrayOf(InputFilter.LengthFilter(200))
        }
        // 使用 lifecycleScope 在主线程启动协程
        lifecycleScope.launch {
            // checkVipOnCreate's result is itself awaited on the next line, so it yields a
            // deferred Boolean. The button is shown only when that is true and not in example
            // mode, and this runs after the hide above, so the final visibility is set here.
            val result = async { checkVipOnCreate() }.await()
            val showFeedback = result.await()
            contentBinding.ivHomeContact.visibility = if (showFeedback && exampleMode != 1) View.VISIBLE else View.GONE
        }

        // 设置按钮点击事件
        contentBinding.ivHomeContact.setOnClickListener { view ->
            this.onFeedbackClicked(view)
        }
    }

    /**
     * Cancels scope after the base class has run its own teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
    }

    //模拟用户
    fun createSampleUser(): UserInfoByUserId {
        // Builds a fixed sample user with an empty portrait.
        val user = UserInfoByUserId()
        user.age = "30"
        user.portrait = ""
        user.gender = "MALE"
        user.userName = "张三"
        return user
    }

    /**
     * Starts the test-info load on scope; risk!! throws inside the coroutine when risk is null.
     */
    fun getUserPharmacyTestInfo() {
        scope.launch {
            testInfoPresenter.loadTestInfo(risk!!.id)
        }
    }

    /**
     * Reads the asset text, parses it with Gson into the type given by UserPharmacyTestInfoType,
     * and renders it through the same notifyData path used for real data.
     */
    fun loadExampleData() {
        val gson = Gson()
        val json = AssetReader.readAssetText(this, "exampleMedicalEvaluation.json")
        val info: UserPharmacyTestInfo = gson.fromJson<UserPharmacyTestInfo>(json, UserPharmacyTestInfoType().type)
        notifyData(info)
    }

    /**
     * Runs the render closure on lifecycleScope, so it is cancelled with the activity's lifecycle;
     * info may be null.
     */
    fun notifyData(info: UserPharmacyTestInfo?) {
        lifecycleScope.launch(block = DrukUseRiskDetailActivityNotifyDataClosure(info, this))
    }

    // 反馈提交后锁定反馈区域
    fun showFeedbackDone() {
        contentBinding?.doneMask?.visibility = View.VISIBLE
        contentBinding.submitButton.isEnabled = false
        contentBinding.resetButton.isEnabled = false
        contentBinding.inputEdit.isEnabled = false
        contentBinding.feedback.visibility = View.GONE
        contentBinding.rlFeedbackDone.visibility = View.VISIBLE
        for (image in ratingImages) {
            image?.isEnabled = false
        }
        for (checkBox in checkBoxes) {
            checkBox?.isEnabled = false
        }
    }

    private fun onCollectClicked(view: View) {
        // An empty id is sent when risk is null.
        val id = risk?.id ?: ""
        feedbackPresenter.convertShareUrl(id, "")
    }

    /**
     * Toggles collection: cancelCollect when the report is collected, otherwise collectArticle;
     * the UI only changes when onCollectStateChanged is called back.
     */
    private fun onShareClicked(view: View) {
        if (collected) {
            presenter!!.cancelCollect("", currentId, reportType, 0)
        } else {
            presenter!!.collectArticle("", currentId, reportType)
        }
    }

    private fun onFeedbackClicked(view: View) {
        // Repeated clicks on the same view id are dropped, and analytics event "16" is logged only
        // for clicks that pass.
        if (!ClickThrottle.isRepeatClickById(view.id)) {
            val id = risk?.id ?: ""
            // Unlike onCollectClicked, this request passes "NO" and false.
            feedbackPresenter.convertShareUrl(id, "NO", false)
            AnalyticsTracker.getInstance().onEvent("16")
        }
    }

    override fun onRequestFailed(i: Int) {
    }

    override fun onCollectQueryResult(o: Any?) {
        // Any non-null result counts as collected.
        onCollectStateChanged(o != null)
    }

    /**
     * Sets both the icon text and the collected flag, so later clicks choose the opposite action.
     */
    override fun onCollectStateChanged(b: Boolean) {
        if (b) {
            collectView?.text = resources.getString(CommonR.string.icon_collect)
        } else {
            collectView?.text = resources.getString(CommonR.string.icon_uncollect)
        }
        collectView?.setTextColor(resources.getColor(R.color.white))
        collected = b
    }

    override fun onCollectionReport(report: CollectionReportRsp.CollectionReport?) {
    }

    override fun onHealthReport(report: HealthReport?, code: Int) {
    }

    // The collect presenter reports through CollectableView; its reports go to the handlers above.
    override fun showError(error: Any?) {}

    /**
     * Both show callbacks forward to the empty handlers above.
     */
    override fun showHealthReport(healthReport: HealthReport?, position: Int) = onHealthReport(healthReport, position)

    override fun showCollectionReport(collectionReport: CollectionReportRsp.CollectionReport?) = onCollectionReport(collectionReport)

    override fun onShareUrlReady(url: String, enable: Boolean) {
        // When enable is true the URL is shared as a web page with a fixed icon and two string
        // resources. Otherwise the report title, a newline and the URL go to GlobalState's info
        // handler, and nothing happens when that handler is null.
        if (enable) {
            ShareHelper.shareWebPage(
                R.drawable.share_druk,
                url,
                this,
                resources.getString(R.string.drug_share1),
                resources.getString(R.string.drug_share2)
            )
        } else {
            // 获取 ActionHandler 实例
            val info = GlobalState.getInstance().info
            if (info != null) {
                info.handle(getString(R.string.v4_home_yaoreport) + "\n" + url)
            }
        }
    }

    /**
     * Example: a down at 1000 ms at (50,50) is stored; a down at 1200 ms at (80,90) gives 200 <
     * 300, 30 < 100 and 40 < 100, so the view scrolls to the top. The reset to 0 keeps a third
     * quick tap from counting as another double tap. Only that second down is consumed; every
     * other event returns false.
     */
    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            val currentX = event.x
            val currentY = event.y
            val currentTime = System.currentTimeMillis()

            // 计算与上一次点击的时间差和坐标差
            val timeDiff = currentTime - lastTouchTime
            val xDiff = kotlin.math.abs(currentX - lastTouchX)
            val yDiff = kotlin.math.abs(currentY - lastTouchY)

            // 检查是否是双击：时间间隔小于超时时间，且坐标差小于阈值(这里设为100像素)
            if (timeDiff < touchTimeout && xDiff < 100 && yDiff < 100) {
                // 双击事件：滚动到顶部
                contentBinding?.scrollView?.scrollTo(0, 0)
                LogUtils.debug("onTouch 双击事件,执行滚动到顶部操作")
                lastTouchTime = 0 // 重置时间戳
                lastTouchX = 0f
                lastTouchY = 0f
                return true
            }

            // 更新上一次点击的记录
            lastTouchTime = currentTime
            lastTouchX = currentX
            lastTouchY = currentY
        }
        return false
    }

    /**
     * Keeps the status bar in the title-bar color with light icons and lets the window adjust for
     * the keyboard.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .keyboardEnable(true)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.ks_bg_color4)
            .statusBarDarkFont(false).init()
    }
    
    /**
     * Replaces risk and exampleMode from the new Intent. In example mode only the tag and the
     * sample data change. Otherwise the real-report loading runs again and the feedback button
     * follows checkVipOnNewIntent alone.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            // 收到了新的参数
            risk = intent.getSerializableExtra("DrukUseRisk") as? DrukUseRisk
            exampleMode = intent.getIntExtra("example", 0)

            if (exampleMode == 1) {
                contentBinding?.exampleTag?.visibility = View.VISIBLE
                loadExampleData()
            } else {
                contentBinding?.exampleTag?.visibility = View.GONE
                // 更新 currentId
                currentId = risk?.id ?: ""
                // 使用 lifecycleScope 在主线程启动协程
                lifecycleScope.launch {
                    val result = async { checkVipOnNewIntent() }.await()
                    val showFeedback = result.await()
                    contentBinding.ivHomeContact.visibility = if (showFeedback) View.VISIBLE else View.GONE
                }
                
                // 重新加载数据
                getUserPharmacyTestInfo()

                // This local name shadows the collect presenter field, so the collect check below
                // uses this.presenter.
                val presenter = QuestionnairePresenter(this, null, null)
                // Throws NullPointerException when the new risk or its id is null.
                presenter.readReport(risk?.id!!)

                // 重新设置输入框过滤器
                contentBinding.inputEdit.filters = arrayOf(InputFilter.LengthFilter(200))

                // 检查收藏状态
                this.presenter!!.checkCollected(currentId, reportType)
            }
        }
    }

    fun setTouchListener() {
        // Does nothing when titleBar is null.
        titleBar?.setOnTouchListener(this)
    }
    
    /**
     * 绑定图表布局数据和样式
     */
    fun bindChartLayout(
        chartLayout: RelativeLayout?,
        chartInfo: ReportChartInfo,
        title: String?,
        chartTitle: String?,
        unit: String?,
        showInt: Boolean
    ) {
        // A null layout skips all binding.
        chartLayout?.let { layout ->
            val tv = layout.findViewById<View>(R.id.tv_chart_data) as TextView
            val tvUnit = layout.findViewById<View>(R.id.tv_chart_data_unit) as TextView
            val tvDate = layout.findViewById<View>(R.id.tv_date) as TextView
            val dates = chartInfo.dates
            val values = chartInfo.values
            val chart = layout.findViewById<View>(R.id.lc_trend) as MyLineChart1
            
            // 显示最新数据
            try {
                // If dates is empty this index is -1 and the lookup throws. The empty catch
                // then leaves the value, unit and date views unchanged, and the chart is still
                // filled in further down.
                val latestIndex = chartInfo.dates.size - 1
                // Example: three dates give latestIndex 2; a value of 72.6 at that index shows
                // "72" with showInt, because toInt truncates, or "72.6" without it. The date drops
                // its year through the "MM-dd" format.
                if (showInt) {
                    // 显示为整型
                    tv.text = "" + (chartInfo.values[latestIndex].toInt())
                } else {
                    tv.text = "" + chartInfo.values[latestIndex]
                }
                tvUnit.text = unit
                tvDate.text = DateUtils.reformatDate(dates[latestIndex], "yyyy-MM-dd", "MM-dd")
                tvUnit.visibility = View.VISIBLE
                tv.visibility = View.VISIBLE
                tvDate.visibility = View.VISIBLE
                
                // 高亮最新数据点
                chart.xAxis.removeAllLimitLines()
                // Old limit lines are removed first so rebinding does not stack highlights; the
                // dashed line (4 on, 4 off) marks the latest index on the x axis.
                val longLine = LimitLine(latestIndex.toFloat(), "")
                longLine.setLineWidth(0.5f)
                longLine.enableDashedLine(4.0f, 4.0f, 0F)
                longLine.setLineColor(resources.getColor(R.color.druk_chart_line_highlight))
                chart.xAxis.addLimitLine(longLine)
            } catch (e: Exception) {
            }
            
            // 设置点击事件
            chartInfo.setSelectionListener(ChartSelectListener(
                dates,
                values,
                showInt,
                tv,
                tvUnit,
                unit,
                tvDate,
                chart,
                this@DrukUseRiskDetailActivity
            ))
            
            // 设置标题
            val tvTitle = layout.findViewById<View>(R.id.tv_chart_title) as TextView
            // The title is set even when the latest-value block above failed.
            tvTitle.text = title
            
            // 绘制图表
            chartHelper.applyChartData(chart, chartInfo)
        }
    }

}
