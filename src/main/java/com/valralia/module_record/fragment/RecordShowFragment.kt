/*
 * Shows one kind of vital-sign record for the current user as a line chart with a status panel,
 * and picks the behaviour for that kind from recordType. initView builds a RecordTypeBiz through
 * TypeBizFactory, lets it bind the layout, and creates the DailyReportPresenter. Both are
 * lateinit, so onResume and the date dialog must not run before initView. Each onResume stamps the
 * user id on the biz's request and asks the presenter to load; the answer comes back through
 * updateChart, which hands the data to the biz to reset the status views and rebuild the chart.
 * The range dialog stores a choice in the biz, rewrites the request's count and loads again.
 */
package com.valralia.module_record.fragment

import nurse.care.app.core.base.user.UserManager
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import chart.ChartData
import com.dalsatec.module_baseactivity.fragment.KsRealBaseFragment
import com.dalsatec.module_common.view.radio.RadioGroupEx
import com.valralia.module_record.R
import com.valralia.module_record.activity.HealthRecordShowActivity
import com.valralia.module_record.data.HealthDailyReq
import com.valralia.module_record.entity.RecordChartData
import com.valralia.module_record.utils.mpchart.ChartHelper
import view.DailyReportView
import binding.VitalSignsRecordBaseBinding
import activity.ActivityProxy
import presenter2.DailyReportPresenter
import app.util.DateUtils
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.concurrent.atomic.AtomicReference

class RecordShowFragment constructor(private var recordType: Int) :
    KsRealBaseFragment<VitalSignsRecordBaseBinding>(), DailyReportView {
    /**
     * The fragment manager recreates the page through this constructor; recordType then comes back
     * from the arguments in onReadArguments.
     */
    constructor() : this(0)

    /**
     * The key "recordType" must match the one read in onReadArguments. A page recreated through
     * the no-arg constructor first gets 0 here and then takes the saved value from that bundle.
     */
    init {
        setArguments(Bundle().apply { putInt("recordType", recordType) })
    }

    /**
     * With no bundle, recordType stays as constructed. A bundle without the key yields getInt's
     * default 0, which TypeBizFactory maps to XueYaTypeBiz.
     */
    override fun onReadArguments(arguments: Bundle?) {
        if (arguments != null) {
            recordType = arguments.getInt("recordType")
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_record_item
    /**
     * Both are set once in initView and shared by onResume, updateChart and the date dialog
     * helpers; touching either before initView throws UninitializedPropertyAccessException.
     */
    lateinit var biz: RecordTypeBiz
    lateinit var presenter: DailyReportPresenter

    override fun initView(view: View) {
        super.initView(view)
        // The biz comes first because bindViews takes the header texts and the visible layout from
        // it. The presenter is created last and is used only from onResume and the dialog.
        biz = TypeBizFactory.createBiz(recordType, mContext)
        biz.bindViews(db)
        bindDateClick()
        presenter = DailyReportPresenter(this)
    }

    private fun bindDateClick() {
        // Tapping the range label opens the bottom dialog; a new range takes effect only after its
        // save button is pressed.
        db.chartItem.tvData3.setOnClickListener { view ->
            showDatePicker(this@RecordShowFragment, view)
        }
    }

    /**
     * Maps recordType to a biz: 0, 2, 3, 4 and 5 each get their own subclass, while 1 and any
     * other number fall to the plain RecordTypeBiz, whose header shows "--" and whose updateChart
     * draws nothing. Example: recordType 4 gives NiaosuanTypeBiz, which shows ll_niaosuan and
     * loads the uricAcid column.
     */
    object TypeBizFactory {
        fun createBiz(recordType: Int, context: Context): RecordTypeBiz {
            return when (recordType) {
                0 -> XueYaTypeBiz(context)
                2 -> {
                    SurgerTypeBiz(context)
                }

                3 -> {
                    XueYangTypeBiz(context)
                }

                4 -> {
                    NiaosuanTypeBiz(context)
                }

                5 -> {
                    WeightTypeBiz(context)
                }

                else -> RecordTypeBiz(context)
            }
        }
    }

    /**
     * Holds the base behaviour and the shared range choice. Subclasses keep their own private
     * title, content, request and layoutId and expose them through overridden getters. Code here
     * must therefore go through getTitle(), getRequest() and the other getters rather than the
     * private fields, which only hold the "--" defaults.
     */
    open class RecordTypeBiz(val context: Context) {
        /**
         * Holds a radio button id, not a day count. confirmDateSelection turns it into the
         * request's count, and initDatePicker pre-checks it when the dialog opens.
         */
        private var selectedChoice = R.id.rb_serverday      // 默认是近7天
        /**
         * Used only by types without their own getRequest. Whichever object getRequest returns is
         * reused for every load and changed in place by onResume (user id) and by the range dialog
         * (count).
         */
        private val request = HealthDailyReq("", "")
        private val title = "--"
        private val unit = "--"
        private val reportContent = "--"
        /**
         * Holds the per-type container layouts. It is separate from the public statusViews of the
         * subclasses, which hold the status icons passed to updateStatus.
         */
        private var statusViews = mutableListOf<View>()
        private var layoutId = R.id.ll_xueya
        /**
         * Six colours, read through getLevelColors. SurgerTypeBiz and WeightTypeBiz replace them
         * with four colours and NiaosuanTypeBiz with two.
         */
        private val levelColors = intArrayOf(
            context.resources.getColor(R.color.status_1_level),
            context.resources.getColor(R.color.status_2_level),
            context.resources.getColor(R.color.status_3_level),
            context.resources.getColor(R.color.status_4_level),
            context.resources.getColor(R.color.status_5_level),
            context.resources.getColor(R.color.status_6_level),
        )


        fun getSelectedChoice(): Int = selectedChoice
        fun setSelectedChoice(selectedChoice: Int) {
            this.selectedChoice = selectedChoice
        }

        /**
         * Each call appends the containers again, so it should run once per biz. The visibility
         * pass keeps only the container whose id equals getLayoutId().
         */
        open fun bindViews(db: VitalSignsRecordBaseBinding) {
            db.chartItem.tvData5.setText(getTitle())
            db.chartItem.tvData6.setText(getUnit())
            db.tvContent.setText(getReportContent())
            // Positions 0 to 5 line up with the record type numbers of TypeBizFactory. The View at
            // position 1 is a detached placeholder with no id, so the visibility pass only ever
            // hides it.
            statusViews.add(db.llXueya)
            statusViews.add(View((context)))
            statusViews.add(db.llXuetang)
            statusViews.add(db.llXueyang)
            statusViews.add(db.llNiaosuan)
            statusViews.add(db.llWeight)
            // 只显示当前体征对应的布局
            statusViews.forEach { view ->
                view.visibility = if (view.id == getLayoutId()) View.VISIBLE else View.GONE
            }
        }

        // 恢复所有体征状态图标和状态描述，还有下面指导建议恢复
        open fun updateStatus(db: VitalSignsRecordBaseBinding, statusView: ArrayList<View>) {
            // Called at the start of every subclass updateChart, before the chart is rebuilt, so
            // the previous readings are cleared even when the new data is null. INVISIBLE rather
            // than GONE keeps the icons' space in the layout.
            db.chartItem.tvData1.setText("-")
            db.chartItem.tvData2.setText("")
            db.chartItem.tvData4.setText("-")
            db.chartItem.tvData4.setTextColor(ContextCompat.getColor(context, R.color.black))
            statusView.forEach {
                it.visibility = View.INVISIBLE
            }
            db.tvContent.setText(getReportContent())
        }

        /**
         * The base type draws no chart; each subclass builds a fresh ChartData on every call.
         */
        open fun updateChart(data: RecordChartData?, db: VitalSignsRecordBaseBinding) {
        }

        open fun getTitle(): String = title
        open fun getUnit(): String = unit
        open fun getReportContent(): String = reportContent
        open fun getRequest(): HealthDailyReq = request
        open fun getLayoutId(): Int = layoutId
        open fun getLevelColors(): IntArray = levelColors

    }

    /**
     * Draws two series over the same dates: diastolic pressures as the first values and systolic
     * pressures as the second values, each in its own colour.
     */
    class XueYaTypeBiz(context: Context) : RecordTypeBiz(context) {
        private val title = context.getString(R.string.record_title_xueya)
        var items = arrayOf(
            context.getString(R.string.xueya0),
            context.getString(R.string.xueya1),
            context.getString(R.string.xueya2),
            context.getString(R.string.xueya3),
            context.getString(R.string.xueya4),
            context.getString(R.string.xueya5))
            private set
        /**
         * Filled in bindViews with six icons in order xueya1 to xueya6, the same count as items
         * and statusTexts; every updateChart hides them again through updateStatus.
         */
        var statusViews = ArrayList<View>()
            private set
        val statusTexts = arrayOf(
            context.getString(R.string.xueya0_status),
            context.getString(R.string.xueya1_status),
            context.getString(R.string.xueya2_status),
            context.getString(R.string.xueya3_status),
            context.getString(R.string.xueya4_status),
            context.getString(R.string.xueya5_status),)
        private val content = context.getString(R.string.v3_report_xueya_content)
        private var layoutId: Int = R.id.ll_xueya
        /**
         * Starts on column systolicPressure with count "7", matching the default rb_serverday
         * choice. The dialog later overwrites the count on this same object.
         */
        private val request = HealthDailyReq("systolicPressure", "7")


        /**
         * super runs first so the header is filled and ll_xueya is shown; this type then also
         * makes the chart area visible.
         */
        override fun bindViews(db: VitalSignsRecordBaseBinding) {
            super.bindViews(db)
            db.chartItem.llChart.visibility = View.VISIBLE
            statusViews.add(db.xueya1)
            statusViews.add(db.xueya2)
            statusViews.add(db.xueya3)
            statusViews.add(db.xueya4)
            statusViews.add(db.xueya5)
            statusViews.add(db.xueya6)
        }

        /**
         * The ChartData starts with empty label and value lists, so a null answer still yields an
         * empty chart. The AtomicReference only hands the listener a holder for that same
         * ChartData.
         */
        override fun updateChart(data: RecordChartData?, db: VitalSignsRecordBaseBinding) {
            val chartData: ChartData = ChartData().also {
                it.setXLabels(ArrayList())
                it.setValues(ArrayList())
                it.setSecondValues(ArrayList())
            }
            val chartDataRef = AtomicReference<ChartData?>(chartData)
            data?.run {
                val dates = dateStrs
                // Each reading is rounded to a whole number away from zero: 79.2 becomes 80, 79.0
                // stays 79 and -2.1 becomes -3.
                val yLow = ArrayList(diastolicPressures.map { data ->
                    BigDecimal(data.toDouble()).setScale(0, RoundingMode.UP).toFloat()
                }.toList())
                val yHigh = ArrayList(systolicPressures.map { data ->
                    BigDecimal(data.toString()).setScale(0, RoundingMode.UP).toFloat()
                }.toList())

                // Adds one label per entry of dateStrs, reformatted from yyyy-MM-dd to MM-dd. The
                // two colour lists below also get one entry per date.
                dates.forEach {
                    chartData.getXLabels().add(DateUtils.reformatDate(it, "yyyy-MM-dd", "MM-dd"))
                }

                // getPointColors ends up holding two per-point lists, first fillColor and then
                // lineColor, each as long as dates.
                chartData.setPointColors(ArrayList())

                val fillColor = mutableListOf<Int>()
                val lineColor = mutableListOf<Int>()
                dates.forEach {
                    fillColor.add(context.resources.getColor(R.color.color_558ffa))
                    lineColor.add(context.resources.getColor(R.color.color_f7af02))
                }

                chartData.setValues(yLow)
                chartData.setSecondValues(yHigh)
                chartData.getPointColors().add(fillColor)
                chartData.getPointColors().add(lineColor)
                chartData.setLineColors(listOf(context.resources.getColor(R.color.color_558ffa), context.resources.getColor(R.color.color_f7af02)))
                chartData.setSelectListener(XueYaSelectListener(db, chartDataRef, this@XueYaTypeBiz))   // 设置图标点选监听
                chartData.setShowRange(true)
                // Inside data?.run, this is the RecordChartData, so the range bounds come from the
                // loaded data, not from the biz.
                this.run {
                    chartData.setMaxValue(maxValue.toFloat())
                    chartData.setMinValue(minValue.toFloat())
                }
                chartData.setTouchEnabled(true)
                chartData.setDrawValues(false)
            }

            // The icons are reset before setupChart and before the highlight below.
            updateStatus(db, statusViews)
            ChartHelper(context).setupChart(db.chartItem.chart, chartData)
            // When the chart holds at least one entry, the index entryCount - 1 is highlighted on
            // data set 0 and the view scrolls to it. With null or empty data, nothing is
            // highlighted.
            db.chartItem.chart.data.let { data ->
                val xIndexRange = data.entryCount
                // 定位到最后一个数据点
                if (xIndexRange > 0) {
                    db.chartItem.chart.highlightValue(xIndexRange - 1f,0)
                    db.chartItem.chart.moveViewToX(xIndexRange - 1f)
                }
            }
        }

        override fun getUnit(): String {
            return context.getString(R.string.linechart_danwei_xueya)
        }

        override fun getReportContent(): String = content

        override fun getRequest(): HealthDailyReq = request

        override fun getLayoutId(): Int = layoutId

        override fun getTitle(): String = title
    }

    /**
     * Single-series variant: bloodOxygens are rounded up to whole numbers (97.1 becomes 98), both
     * point colour lists and both line colours use color_558ffa, and the second values stay empty.
     */
    class XueYangTypeBiz(context: Context) : RecordTypeBiz(context) {
        private val title = context.getString(R.string.record_title_xueyang)
        val items = arrayOf(
            context.getString(R.string.xueyang0),
            context.getString(R.string.xueyang1),
        )
        var statusViews = ArrayList<View>()
            private set
        private val content = context.getString(R.string.v3_report_xueyang_content)
        private var layoutId = R.id.ll_xueyang
        private val request = HealthDailyReq("bloodOxygen", "7")
        val statusTexts = arrayOf(
            context.getString(R.string.xueyang0_status),
            context.getString(R.string.xueyang1_status)
        )

        override fun bindViews(db: VitalSignsRecordBaseBinding) {
            super.bindViews(db)
            statusViews.add(db.xueyang1)
            statusViews.add(db.xueyang2)
        }

        override fun updateChart(data: RecordChartData?, db: VitalSignsRecordBaseBinding) {
            val chartData: ChartData = ChartData().also {
                it.setXLabels(ArrayList())
                it.setValues(ArrayList())
                it.setSecondValues(ArrayList())
            }
            val chartDataRef = AtomicReference<ChartData?>(chartData)
            data?.run {
                val dates = dateStrs
                val yLow = ArrayList(bloodOxygens.map { data ->
                    BigDecimal(data.toString()).setScale(0, RoundingMode.UP).toFloat()
                }.toList())

                dates.forEach {
                    chartData.getXLabels().add(DateUtils.reformatDate(it, "yyyy-MM-dd", "MM-dd"))
                }

                chartData.setPointColors(ArrayList())

                val fillColor = mutableListOf<Int>()
                val lineColor = mutableListOf<Int>()
                dates.forEach {
                    fillColor.add(context.resources.getColor(R.color.color_558ffa))
                    lineColor.add(context.resources.getColor(R.color.color_558ffa))
                }

                chartData.setValues(yLow)
                chartData.getPointColors().add(fillColor)
                chartData.getPointColors().add(lineColor)
                chartData.setLineColors(listOf(context.resources.getColor(R.color.color_558ffa), context.resources.getColor(R.color.color_558ffa)))
                chartData.setSelectListener(XueYangSelectListener(db, chartDataRef, this@XueYangTypeBiz))   // 设置图标点选监听
                chartData.setShowRange(true)
                this.run {
                    chartData.setMaxValue(maxValue.toFloat())
                    chartData.setMinValue(minValue.toFloat())
                }
                chartData.setTouchEnabled(true)
                chartData.setDrawValues(false)
            }

            updateStatus(db, statusViews)
            ChartHelper(context).setupChart(db.chartItem.chart, chartData)
            db.chartItem.chart.data.let { data ->
                val xIndexRange = data.entryCount
                // 定位到最后一个数据点
                if (xIndexRange > 0) {
                    db.chartItem.chart.highlightValue(xIndexRange - 1f,0)
                    db.chartItem.chart.moveViewToX(xIndexRange - 1f)
                }
            }
        }

        override fun getUnit(): String {
            return context.getString(R.string.linechart_danwei_xueyang)
        }

        override fun getReportContent(): String = content

        override fun getRequest(): HealthDailyReq = request

        override fun getLayoutId(): Int = layoutId

        override fun getTitle(): String = title
    }

    /**
     * Shows either the preprandial or the postprandial glucose series, switched through beforeEat
     * by the rg4Eat radio group.
     */
    class SurgerTypeBiz(context: Context) : RecordTypeBiz(context) {
        private val title = context.getString(R.string.record_title_xuetang)
        val items = arrayOf(
            context.getString(R.string.xuetang0),
            context.getString(R.string.xuetang1),
            context.getString(R.string.xuetang2),
            context.getString(R.string.xuetang3)
        )
        var statusViews = ArrayList<View>()
            private set
        private val content = context.getString(R.string.v3_report_xuetang_content)
        private var layoutId = R.id.ll_xuetang
        var beforeEat = true
            private set
        /**
         * beforeEat is already true when this runs, so the request starts on
         * preprandialBloodGlucose. Later switches change the column with setColName on this same
         * object instead of building a new request.
         */
        private val request = HealthDailyReq(if (beforeEat) "preprandialBloodGlucose" else "postprandialBloodGlucose", "7")
        private val levelColors = intArrayOf(
            context.resources.getColor(R.color.status_1_level),
            context.resources.getColor(R.color.status_2_level),
            context.resources.getColor(R.color.status_3_level),
            context.resources.getColor(R.color.status_4_level)
        )
        val statusTexts = arrayOf(
            context.getString(R.string.xuetang0_status),
            context.getString(R.string.xuetang1_status),
            context.getString(R.string.xuetang2_status),
            context.getString(R.string.xuetang3_status)
        )

        override fun bindViews(db: VitalSignsRecordBaseBinding) {
            super.bindViews(db)
            statusViews.add(db.xuetang1)
            statusViews.add(db.xuetang2)
            statusViews.add(db.xuetang3)
            statusViews.add(db.xuetang4)
            db.rg4Eat.visibility = View.VISIBLE
            // The hosting activity must be a HealthRecordShowActivity, otherwise the cast throws.
            // A switch updates beforeEat and the request column, then reloads by calling onResume
            // on the activity's current fragment, which stamps the user id and starts a load.
            db.rg4Eat.setOnCheckedChangeListener { group, i ->
                beforeEat = i == R.id.rb_before_eat
                getRequest().setColName(if (beforeEat) "preprandialBloodGlucose" else "postprandialBloodGlucose")
                (db.root.context as HealthRecordShowActivity).getCurrentFragment().onResume()
            }
        }

        /**
         * The series is chosen from beforeEat when the answer is drawn, not when it was requested.
         */
        override fun updateChart(data: RecordChartData?, db: VitalSignsRecordBaseBinding) {
            val chartData: ChartData = ChartData().also {
                it.setXLabels(ArrayList())
                it.setValues(ArrayList())
                it.setSecondValues(ArrayList())
            }
            val chartDataRef = AtomicReference<ChartData?>(chartData)
            // yLow is a var captured by the run lambda, hence the ?.let below. When the chosen
            // list is null, setValues receives null.
            var yLow: List<Float>? = null;
            data?.run {
                yLow = if (beforeEat) preprandialBloodGlucoses else postprandialBloodGlucoses;
                val dates = dateStrs
                dates.forEach {
                    chartData.getXLabels().add(DateUtils.reformatDate(it, "yyyy-MM-dd", "MM-dd"))
                }

                chartData.setPointColors(ArrayList())

                val fillColor = mutableListOf<Int>()
                val lineColor = mutableListOf<Int>()
                // There is one colour per meal state, color_49c68f before and color_558ffa after,
                // used for every point and for both lines. colorRef passes the same colour to the
                // listener.
                val iColor = context.resources.getColor(if (beforeEat) R.color.color_49c68f else R.color.color_558ffa)
                val colorRef = AtomicReference<Int?>(iColor)
                dates.forEach {
                    fillColor.add(iColor)
                    lineColor.add(iColor)
                }
                // Values are rounded to one decimal toward positive infinity: 5.43 becomes 5.5,
                // 5.40 stays 5.4 and -5.47 becomes -5.4.
                chartData.setValues(yLow?.let { yLow->
                    ArrayList(yLow.map { data ->
                        BigDecimal(data.toString()).setScale(1, RoundingMode.CEILING).toFloat()
                    }.toList())
                })

                chartData.getPointColors().add(fillColor)
                chartData.getPointColors().add(lineColor)
                chartData.setLineColors(listOf(iColor, iColor))
                chartData.setSelectListener(SurgerSelectListener(db, chartDataRef, this@SurgerTypeBiz, colorRef))
                chartData.setShowRange(true)
                this.run {
                    chartData.setMaxValue(maxValue.toFloat())
                    chartData.setMinValue(minValue.toFloat())
                }
                chartData.setTouchEnabled(true)
                chartData.setDrawValues(false)
            }

            updateStatus(db, statusViews)
            ChartHelper(context).setupChart(db.chartItem.chart, chartData)
            db.chartItem.chart.data.let { data ->
                val xIndexRange = data.entryCount
                // 定位到最后一个数据点
                if (xIndexRange > 0) {
                    db.chartItem.chart.highlightValue(xIndexRange - 1f,0)
                    db.chartItem.chart.moveViewToX(xIndexRange - 1f)
                }
            }
        }

        override fun getUnit(): String {
            return context.getString(R.string.linechart_danwei_xuetang)
        }

        override fun getReportContent(): String = content

        override fun getRequest(): HealthDailyReq = request

        override fun getLayoutId(): Int = layoutId

        override fun getLevelColors(): IntArray {
            return levelColors
        }

        override fun getTitle(): String = title
    }

    /**
     * Single-series variant for uricAcids, rounded up to whole numbers in the same way as the
     * pressure and oxygen series.
     */
    class NiaosuanTypeBiz(context: Context) : RecordTypeBiz(context) {
        private val title = context.getString(R.string.record_title_niaosuan)
        val items = arrayOf(
            context.getString(R.string.niaosuan0),
            context.getString(R.string.niaosuan1),
        )
        var statusViews = ArrayList<View>()
            private set
        private val content = context.getString(R.string.v3_report_niaosuan_content)
        private var layoutId = R.id.ll_niaosuan
        private val request = HealthDailyReq("uricAcid", "7")
        private val levelColors = intArrayOf(
            context.resources.getColor(R.color.status_2_level),
            context.resources.getColor(R.color.status_4_level)
        )
        val statusTexts = arrayOf(
            context.getString(R.string.niaosuan0_status),
            context.getString(R.string.niaosuan1_status)
        )

        override fun bindViews(db: VitalSignsRecordBaseBinding) {
            super.bindViews(db)
            statusViews.add(db.niaosuan1)
            statusViews.add(db.niaosuan2)
        }

        override fun updateChart(data: RecordChartData?, db: VitalSignsRecordBaseBinding) {
            val chartData: ChartData = ChartData().also {
                it.setXLabels(ArrayList())
                it.setValues(ArrayList())
                it.setSecondValues(ArrayList())
            }
            val chartDataRef = AtomicReference<ChartData?>(chartData)
            data?.run {
                val dates = dateStrs
                val yLow = ArrayList(uricAcids.map { data ->
                    BigDecimal(data.toString()).setScale(0, RoundingMode.UP).toFloat()
                }.toList())

                dates.forEach {
                    chartData.getXLabels().add(DateUtils.reformatDate(it, "yyyy-MM-dd", "MM-dd"))
                }

                chartData.setPointColors(ArrayList())

                val fillColor = mutableListOf<Int>()
                val lineColor = mutableListOf<Int>()
                dates.forEach {
                    fillColor.add(context.resources.getColor(R.color.color_558ffa))
                    lineColor.add(context.resources.getColor(R.color.color_558ffa))
                }

                chartData.setValues(yLow)
                chartData.getPointColors().add(fillColor)
                chartData.getPointColors().add(lineColor)
                chartData.setLineColors(listOf(context.resources.getColor(R.color.color_558ffa), context.resources.getColor(R.color.color_558ffa)))
                // The last argument is this inside data?.run, that is the loaded RecordChartData,
                // while this@NiaosuanTypeBiz is the biz.
                chartData.setSelectListener(NiaosuanSelectListener(db, chartDataRef, this@NiaosuanTypeBiz, this))   // 设置图标点选监听
                chartData.setShowRange(true)
                this.run {
                    chartData.setMaxValue(maxValue.toFloat())
                    chartData.setMinValue(minValue.toFloat())
                }
                chartData.setTouchEnabled(true)
                chartData.setDrawValues(false)
            }

            updateStatus(db, statusViews)
            ChartHelper(context).setupChart(db.chartItem.chart, chartData)
            db.chartItem.chart.data.let { data ->
                val xIndexRange = data.entryCount
                // 定位到最后一个数据点
                if (xIndexRange > 0) {
                    db.chartItem.chart.highlightValue(xIndexRange - 1f,0)
                    db.chartItem.chart.moveViewToX(xIndexRange - 1f)
                }
            }
        }

        override fun getUnit(): String {
            return context.getString(R.string.linechart_danwei_niaosuan)
        }

        override fun getReportContent(): String = content

        override fun getRequest(): HealthDailyReq = request

        override fun getLayoutId(): Int = layoutId

        override fun getLevelColors(): IntArray = levelColors

        override fun getTitle(): String = title
    }

    /**
     * Weights go to the chart unrounded. setShowRange is false and no max or min is set.
     */
    class WeightTypeBiz(context: Context) : RecordTypeBiz(context) {
        private val title = context.getString(R.string.record_title_weight)
        val items = arrayOf(
            context.getString(R.string.weight0),
            context.getString(R.string.weight1),
            context.getString(R.string.weight2),
            context.getString(R.string.weight3),
        )
        var statusViews = ArrayList<View>()
            private set
        private val content = context.getString(R.string.v3_report_weight_content)
        private var layoutId = R.id.ll_weight
        private val request = HealthDailyReq("weight", "7")
        private val levelColors = intArrayOf(
            context.resources.getColor(R.color.status_1_level),
            context.resources.getColor(R.color.status_2_level),
            context.resources.getColor(R.color.status_3_level),
            context.resources.getColor(R.color.status_4_level)
        )
        val statusTexts = arrayOf(
            context.getString(R.string.weight0_status),
            context.getString(R.string.weight1_status),
            context.getString(R.string.weight2_status),
            context.getString(R.string.weight3_status)
        )

        override fun bindViews(db: VitalSignsRecordBaseBinding) {
            super.bindViews(db)
            statusViews.add(db.weight1)
            statusViews.add(db.weight2)
            statusViews.add(db.weight3)
            statusViews.add(db.weight4)
        }

        override fun updateChart(data: RecordChartData?, db: VitalSignsRecordBaseBinding) {
            val chartData: ChartData = ChartData().also {
                it.setXLabels(ArrayList())
                it.setValues(ArrayList())
                it.setSecondValues(ArrayList())
            }
            val chartDataRef = AtomicReference<ChartData?>(chartData)
            // Heights and ages are copied out of the answer into holders passed to the listener;
            // when data is null they stay empty and no listener is set. The !! cannot fail,
            // because both holders start with non-null lists.
            val heights = AtomicReference<ArrayList<Float>?>(ArrayList())
            val ages = AtomicReference<ArrayList<Int?>?>(ArrayList())
            data?.run {
                heights.get()!!.addAll(this.heights)
                ages.get()!!.addAll(this.ages)

                val dates = dateStrs
                val yLow = weights

                dates.forEach {
                    chartData.getXLabels().add(DateUtils.reformatDate(it, "yyyy-MM-dd", "MM-dd"))
                }

                chartData.setPointColors(ArrayList())

                val fillColor = mutableListOf<Int>()
                val lineColor = mutableListOf<Int>()
                dates.forEach {
                    fillColor.add(context.resources.getColor(R.color.color_558ffa))
                    lineColor.add(context.resources.getColor(R.color.color_558ffa))
                }

                chartData.setValues(yLow)
                chartData.getPointColors().add(fillColor)
                chartData.getPointColors().add(lineColor)
                chartData.setLineColors(listOf(context.resources.getColor(R.color.color_558ffa), context.resources.getColor(R.color.color_558ffa)))
                chartData.setSelectListener(WeightSelectListener(db, this@WeightTypeBiz, chartDataRef, heights, ages))   // 设置图标点选监听
                chartData.setShowRange(false)
                chartData.setTouchEnabled(true)
                chartData.setDrawValues(false)
            }

            updateStatus(db, statusViews)
            ChartHelper(context).setupChart(db.chartItem.chart, chartData)
            db.chartItem.chart.data.let { data ->
                val xIndexRange = data.entryCount
                // 定位到最后一个数据点
                if (xIndexRange > 0) {
                    db.chartItem.chart.highlightValue(xIndexRange - 1f,0)
                    db.chartItem.chart.moveViewToX(xIndexRange - 1f)
                }
            }
        }

        override fun getUnit(): String {
            return context.getString(R.string.linechart_danwei_weight)
        }

        override fun getReportContent(): String = content

        override fun getRequest(): HealthDailyReq = request

        override fun getLayoutId(): Int = layoutId

        override fun getLevelColors(): IntArray = levelColors

        override fun getTitle(): String = title
    }

    /**
     * The user id is set on every resume, so each load carries the current user. The result
     * arrives later through updateChart(isSuccess, data).
     */
    override fun onResume() {
        super.onResume()
        biz.getRequest().let {
            it.setUserId(UserManager.getInstance().getUserId())
            presenter.loadDailyReport(it)
        }
    }

    /**
     * On failure nothing is redrawn, so the chart keeps its previous content; nor once the view is
     * gone (an answer that arrives after the screen was recreated).
     */
    override fun updateChart(isSuccess: Boolean, data: RecordChartData?) {
        if (isSuccess && db != null) {
            biz.updateChart(data, db)
        }
    }

    /**
     * 展示数据选择范围
     *
     * @param view
     */
    private fun showDatePicker(self: RecordShowFragment, view: View) {
        // Opens alert_show_select_datex at the bottom of the activity; the callback hands the
        // inflated view and the dialog to initDatePicker.
        ActivityProxy.bind(self.activity).dispatch(Gravity.BOTTOM, R.layout.alert_show_select_datex, {
            view, dialog ->
            initDatePicker(self, view, dialog)
        })
    }

    /**
     * Choosing a range takes two steps: checking a radio button only records the choice in the
     * biz, and the save button applies it.
     */
    private fun initDatePicker(self: RecordShowFragment, view: View, dialog: Dialog) {
        view.findViewById<View>(R.id.iv_close).setOnClickListener {
            dismissDatePicker(self, it)
        }
        val selectedChoice = self.biz.getSelectedChoice()
        view.findViewById<View>(R.id.bt_date_save).setOnClickListener {
            confirmDateSelection(self, it)
        }
        // The stored choice is checked before the listener is attached, so pre-checking does not
        // go through onDateChecked.
        view.findViewById<RadioGroupEx>(R.id.rg_choose_date).apply {
            if (selectedChoice != -1) {
                check(selectedChoice)
            }
            setOnCheckedChangeListener { group, checkedId ->
                onDateChecked(self, group, checkedId)
            }
        }
    }

    /**
     * Closes the dialog without touching the request. A radio change made before closing has
     * already been stored by onDateChecked, so the dialog reopens with that choice checked while
     * the loaded range stays the old one.
     */
    private fun dismissDatePicker(self: RecordShowFragment, view: View) {
        ActivityProxy.bind(self.activity).hide()
    }

    /**
     * Maps the stored radio id to a day count and a label; for example, rb_onemonth gives count
     * "30" and linechart_date_one_month. An unknown id sets a null count and null text. It then
     * loads directly through the presenter, reusing the user id set by the last onResume, and
     * hides the dialog.
     */
    private fun confirmDateSelection(self: RecordShowFragment, view: View) {
        val selectedChoice = self.biz.getSelectedChoice()
        self.biz.getRequest().setCount(when(selectedChoice) {
            R.id.rb_serverday -> {"7"}
            R.id.rb_onemonth -> {"30"}
            R.id.rb_three_month -> {"90"}
            R.id.rb_one_year -> {"365"}
            else -> null
        })
        self.db.chartItem.tvData3.text = if(selectedChoice == R.id.rb_serverday) {
            self.getString(R.string.linechart_date_server_day)
        } else if(selectedChoice == R.id.rb_onemonth) {
            self.getString(R.string.linechart_date_one_month)
        } else if(selectedChoice == R.id.rb_three_month) {
            self.getString(R.string.linechart_date_thress_month)
        } else if(selectedChoice == R.id.rb_one_year) {
            self.getString(R.string.linechart_date_one_year)
        } else {
            null
        }
        self.presenter.loadDailyReport(self.biz.getRequest())
        ActivityProxy.bind(self.activity).hide()
    }

    private fun onDateChecked(self: RecordShowFragment, group: RadioGroup, checkedId: Int) {
        // A checkedId of -1 means the group was cleared; it is ignored, so the previous choice
        // stays.
        if(checkedId != -1) {
            self.biz.setSelectedChoice(checkedId)
        }
    }
}
