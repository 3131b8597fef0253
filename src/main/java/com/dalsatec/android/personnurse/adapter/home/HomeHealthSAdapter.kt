/*
 * Fills each home-screen health card from a WidgetState, choosing title, icon and body layout by
 * the item's label "0" to "5". When the item has a widget, convert inflates a detail view into
 * rl_contaniner, hands it to one of the bind helpers for the number, chart, points, progress or
 * sleep bar, then fills the date and status row through bindStatus or bindSnoreStatus. When the
 * widget is null, addNoReportView adds a placeholder, hides the bottom module and convert swaps in
 * a tinted card background. Each convert clears the container and resets the background first, so
 * a recycled holder starts from the same state.
 */
package com.dalsatec.android.personnurse.adapter.home

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import com.dalsatec.android.personnurse.R
import com.dalsatec.android.personnurse.activity.pressure.PressureStepActivity
import com.dalsatec.android.personnurse.utils.MPHomeChartHelper
import com.dalsatec.report.view.BCircularProgressView
import homechart.ChartData
import app.report.model.WidgetState
import app.report.ReportStatusStyler
import app.util.DateUtils
import utils.DensityUtils
import display.ScreenUtils

import java.util.ArrayList
import java.util.Date

/**
 * 首页健康模块卡片
 */
class HomeHealthSAdapter(private val mContext: Context) :
    BaseQuickAdapter<WidgetState, BaseViewHolder>(R.layout.v4_item_home_layout_status) {

    /**
     * Pattern used to parse item.summary before it is rewritten as "MM-dd" for the card date, e.g.
     * "2023-05-07" becomes "05-07".
     */
    private var dateFormat = "yyyy-MM-dd"

    private var expanded: Boolean = false

    fun setExpanded(expand:Boolean){
        this.expanded = expand
    }

    /**
     * typeIcon and typeName are vals, so every branch of the when must assign both; an unknown
     * label adds nothing to the container and sets icon resource 0 and an empty title.
     */
    override fun convert(holder: BaseViewHolder, item: WidgetState) {
        val typeName: String
        val typeIcon: Int
        // Holders are recycled, so without this the views inflated for an earlier item would stay
        // stacked in the container.
        holder.getView<RelativeLayout>(R.id.rl_contaniner).removeAllViews()
        // Only the no-report branches change the background, so this reset keeps a tint from
        // leaking onto a card that now has data.
        holder.getView<CardView>(R.id.cardview).background = mContext.resources.getDrawable(R.drawable.ks_bg_r12_ffffff)
        when (item.label) {
            "0" -> {
                typeIcon = R.drawable.v4_h_heart
                typeName = mContext.resources.getString(R.string.v4_h_heart)
                if (null != item.widget) {
                    val alertView: View = View.inflate(mContext, R.layout.v4_item_home_heart, null)
                    holder.getView<RelativeLayout>(R.id.rl_contaniner).addView(alertView)
                    bindHeartChart(alertView, item)
                    // Called after the detail view is added; it also makes the bottom module
                    // visible again, which a placeholder on a recycled holder may have hidden.
                    bindStatus(holder, item)
                } else {
                    val txtHealthNo: String = mContext.resources.getString(R.string.v4_h_heart_no)
                    addNoReportView(holder, txtHealthNo, R.drawable.v4_noreport_heart)
                    holder.getView<CardView>(R.id.cardview).background = mContext.resources.getDrawable(R.drawable.v4_bg_r12_ffffff_fffbf9)
                }
            }
            "1" -> {
                typeIcon = R.drawable.v4_h_breath
                typeName = mContext.resources.getString(R.string.v4_h_breath)
                if (null != item.widget) {
                    val alertView: View = View.inflate(mContext, R.layout.v4_item_home_heart, null)
                    holder.getView<RelativeLayout>(R.id.rl_contaniner).addView(alertView)
                    // Breath reuses the heart layout and differs only in the line colour and fill
                    // drawable set by bindBreathChart.
                    bindBreathChart(alertView, item)
                    bindStatus(holder, item)
                } else {
                    val txtHealthNo: String = mContext.resources.getString(R.string.v4_h_breath_no)
                    addNoReportView(holder, txtHealthNo, R.drawable.v4_noreport_breath)
                    holder.getView<CardView>(R.id.cardview).background = mContext.resources.getDrawable(R.drawable.v4_bg_r12_ffffff_f1fcf8)
                }
            }
            "2" -> {
                typeIcon = R.drawable.v4_h_system
                typeName = mContext.resources.getString(R.string.v4_h_system)
                if (null != item.widget) {
                    val alertView: View = View.inflate(
                        mContext,
                        R.layout.v4_item_home_nervoussystem,
                        null
                    )
                    holder.getView<RelativeLayout>(R.id.rl_contaniner).addView(alertView)
                    bindNervousPoints(alertView, item)
                    bindStatus(holder, item)
                } else {
                    val txtHealthNo: String = mContext.resources.getString(R.string.v4_h_system_no)
                    // Only this label's placeholder is clickable, opening PressureStepActivity
                    // from its text.
                    addNoReportClick(holder, txtHealthNo, R.drawable.v4_noreport_system)
                    holder.getView<CardView>(R.id.cardview).background = mContext.resources.getDrawable(R.drawable.v4_bg_r12_ffffff_edf3ff)
                }
            }
            "3" -> {
                typeIcon = R.drawable.v4_h_sleep
                typeName = mContext.resources.getString(R.string.v4_h_sleep)
                if (null != item.widget) {
                    val alertView: View = View.inflate(mContext, R.layout.v4_item_home_sleep, null)
                    holder.getView<RelativeLayout>(R.id.rl_contaniner).addView(alertView)
                    bindSleepTime(alertView, item)
                    bindStatus(holder, item)
                } else {
                    val txtHealthNo: String = mContext.resources.getString(R.string.v4_h_sleep_no)
                    addNoReportView(holder, txtHealthNo, R.drawable.v4_noreport_sleep)
                    holder.getView<CardView>(R.id.cardview).background = mContext.resources.getDrawable(R.drawable.v4_bg_r12_ffffff_fbf9ff)
                }
            }
            "4" -> {
                typeIcon = R.drawable.v4_h_snore
                typeName = mContext.resources.getString(R.string.v4_h_snore)
                if (null != item.widget) {
                    // A snore value of 0 gets its own layout that carries the date itself, so the
                    // shared status row is hidden rather than filled; any other value shows the
                    // bar chart and the snore status.
                    if (item.widget!!.value == 0) {
                        val alertView: View = View.inflate(mContext, R.layout.v4_item_home_snore_good, null)
                        alertView.findViewById<TextView>(R.id.item_date_s).text = DateUtils.reformatDate(item.summary, dateFormat, "MM-dd")
                        holder.getView<RelativeLayout>(R.id.rl_contaniner).addView(alertView)
                        holder.getView<View>(R.id.rl_bottom_module).visibility = View.GONE
                    } else {
                        val alertView: View = View.inflate(mContext, R.layout.v4_item_home_snore, null)
                        holder.getView<RelativeLayout>(R.id.rl_contaniner).addView(alertView)
                        bindSnoreChart(alertView, item)
                        // Snore status is mapped from widget.status, while the other labels use
                        // widget.level through ReportStatusStyler.
                        bindSnoreStatus(holder, item)
                    }
                } else {
                    val txtHealthNo: String = mContext.resources.getString(R.string.v4_h_snore_no)
                    addNoReportView(holder, txtHealthNo, R.drawable.v4_noreport_snore)
                    holder.getView<CardView>(R.id.cardview).background = mContext.resources.getDrawable(R.drawable.v4_bg_r12_ffffff_faf3fc)
                }
            }
            "5" -> {
                typeIcon = R.drawable.v4_h_recovery
                typeName = mContext.resources.getString(R.string.v4_h_recovery)
                if (null != item.widget) {
                    val alertView: View = View.inflate(mContext, R.layout.v4_item_home_recovery, null)
                    holder.getView<RelativeLayout>(R.id.rl_contaniner).addView(alertView)
                    bindRecoveryProgress(alertView, item)
                    bindStatus(holder, item)
                } else {
                    val txtHealthNo: String = mContext.resources.getString(R.string.v4_h_recovery_no)
                    addNoReportView(holder, txtHealthNo, R.drawable.v4_noreport_recovery)
                    holder.getView<CardView>(R.id.cardview).background = mContext.resources.getDrawable(R.drawable.v4_bg_r12_ffffff_def9f4)
                }
            }
            else -> {
                typeIcon = 0
                typeName = ""
            }
        }
        holder.getView<ImageView>(R.id.item_icon).setImageResource(typeIcon)
        holder.getView<TextView>(R.id.item_name).text = typeName
    }

    /**
     * Nothing happens when widget is null; the shown callers invoke it only inside their non-null
     * branches.
     */
    fun bindStatus(holder: BaseViewHolder, item: WidgetState) {
        if (null != item.widget) {
            holder.getView<TextView>(R.id.item_date).text = DateUtils.reformatDate(item.summary, dateFormat, "MM-dd")
            val statusStyler = ReportStatusStyler()
            // The level decides the status icon, text and styling inside ReportStatusStyler.
            statusStyler.applyStatusView(mContext, holder.getView<ImageView>(R.id.item_status_icon), holder.getView<TextView>(R.id.item_status), item.widget!!.level)
            holder.getView<View>(R.id.rl_bottom_module).visibility = View.VISIBLE
        }
    }

    /**
     * Maps status 0, 1 and 2 to a fixed icon, text and colour; any other status sets icon resource
     * 0, empty text and colour 0, which is fully transparent.
     */
    fun bindSnoreStatus(holder: BaseViewHolder, item: WidgetState) {
        if (null != item.widget) {
            holder.getView<TextView>(R.id.item_date).text = DateUtils.reformatDate(item.summary, dateFormat, "MM-dd")
            val statusTip: String
            val resIcon: Int
            val statusColor: Int
            when (item.widget!!.status) {
                0 -> {
                    resIcon = R.drawable.v4_s_status1
                    statusTip = mContext.resources.getString(R.string.mr_report_normal)
                    statusColor = mContext.resources.getColor(R.color.mr_txt_color10)
                }
                1 -> {
                    resIcon = R.drawable.v4_s_status2
                    statusTip = mContext.resources.getString(R.string.mr_report_more)
                    statusColor = mContext.resources.getColor(R.color.mr_txt_color7)
                }
                2 -> {
                    resIcon = R.drawable.v4_s_status3
                    statusTip = mContext.resources.getString(R.string.mr_report_more1)
                    statusColor = mContext.resources.getColor(R.color.mr_txt_color14)
                }
                else -> {
                    statusTip = ""
                    statusColor = 0
                    resIcon = 0
                }
            }
            holder.getView<ImageView>(R.id.item_status_icon).setImageResource(resIcon)
            holder.getView<TextView>(R.id.item_status).text = statusTip
            holder.getView<TextView>(R.id.item_status).setTextColor(statusColor)
            holder.getView<View>(R.id.rl_bottom_module).visibility = View.VISIBLE
        }
    }

    /**
     * widget.value is read as minutes: 450 gives hour 7 and min 30. widget.data must hold at least
     * two entries, the deep and light fractions, or the indexing below fails.
     */
    fun bindSleepTime(alertView: View, item: WidgetState) {
        var hour: Int = item.widget!!.value / 60
        var min: Int = item.widget!!.value % 60
        var sHour = ""
        var sMin = ""
        if (hour < 10) {
            sHour += hour
        } else {
            sHour += hour
        }
        if (min < 10) {
            sMin += min
        } else {
            sMin += min
        }
        // A zero part hides both its number and its unit, so 45 minutes shows only "45" and the
        // minute unit, and 120 shows only "2" and the hour unit.
        alertView.findViewById<View>(R.id.item_hour).visibility = if (hour == 0) View.GONE else View.VISIBLE
        alertView.findViewById<View>(R.id.item_hour_tip).visibility = if (hour == 0) View.GONE else View.VISIBLE
        alertView.findViewById<View>(R.id.item_min).visibility = if (min == 0) View.GONE else View.VISIBLE
        alertView.findViewById<View>(R.id.item_min_tip).visibility = if (min == 0) View.GONE else View.VISIBLE
        alertView.findViewById<TextView>(R.id.item_hour).text = sHour
        alertView.findViewById<TextView>(R.id.item_min).text = sMin
        var ratioDeep: Float = item.widget!!.data!![0].toFloat()
        var ratioLight: Float = item.widget!!.data!![1].toFloat()
        // Awake is whatever remains of 1 after deep and light, clamped at 0: deep 0.3 and light
        // 0.5 leave 0.2.
        var ratioAwake = 1f - ratioDeep - ratioLight
        if (ratioAwake <= 0) {
            ratioAwake = 0f
        }
        alertView.findViewById<View>(R.id.item_status1_space).visibility = View.VISIBLE
        alertView.findViewById<View>(R.id.item_status2_space).visibility = View.VISIBLE
        var decorationWidth = DensityUtils.dp2px(mContext, 4f)
        // If any two ratios are 0, only one segment is drawn, so both spacers are hidden and no
        // width is reserved for them. If deep or light alone is 0, the first spacer goes and 2dp
        // is reserved; if awake alone is 0, the second spacer goes.
        if (ratioDeep == 0f && ratioLight == 0f || ratioLight == 0f && ratioAwake == 0f || ratioDeep == 0f && ratioAwake == 0f) {
            alertView.findViewById<View>(R.id.item_status1_space).visibility = View.GONE
            alertView.findViewById<View>(R.id.item_status2_space).visibility = View.GONE
            decorationWidth = 0
        } else if (ratioDeep == 0f || ratioLight == 0f) {
            alertView.findViewById<View>(R.id.item_status1_space).visibility = View.GONE
            decorationWidth = DensityUtils.dp2px(mContext, 2f)
        } else if (ratioAwake == 0f) {
            alertView.findViewById<View>(R.id.item_status2_space).visibility = View.GONE
            decorationWidth = DensityUtils.dp2px(mContext, 2f)
        }
        // 三段睡眠状态条可分配的总宽度
        val itemWidth: Int = (ScreenUtils.getScreenWidth(mContext) - DensityUtils.dp2px(mContext, 44f)) / 2 - DensityUtils.dp2px(mContext, 24f) - decorationWidth
        // The float-to-int conversion truncates toward zero, so the pixels it drops have to be
        // handed to one segment below for the three widths to add up to itemWidth.
        var w1 = (ratioDeep * itemWidth).toInt()
        var w2 = (ratioLight * itemWidth).toInt()
        var w3 = 0
        // With no awake part, the leftover goes to deep if deep is non-zero, otherwise to light;
        // the final else is reached only when deep and light are both 0, and then w3 takes the
        // whole width.
        if (ratioAwake <= 0) {
            if (ratioDeep != 0f) {
                w1 = itemWidth - w2
            } else if (ratioLight != 0f) {
                w2 = itemWidth - w1
            } else {
                w3 = itemWidth - w1 - w2
            }
        } else {
            // With 390px, deep 0.3 and light 0.5: w1 = 117, w2 = 195, so w3 = 390 - 117 - 195 =
            // 78.
            w3 = itemWidth - w1 - w2
        }
        // The widths are written into the segments' existing layout params.
        val params1 = alertView.findViewById<TextView>(R.id.item_status1).layoutParams
        params1.width = w1
        val params2 = alertView.findViewById<TextView>(R.id.item_status2).layoutParams
        params2.width = w2
        val params3 = alertView.findViewById<TextView>(R.id.item_status3).layoutParams
        params3.width = w3
    }

    fun bindHeartChart(alertView: View, item: WidgetState) {
        var value = ""
        // Appending to an empty string turns the integer reading into the text shown in item_data.
        value += item.widget!!.value
        alertView.findViewById<TextView>(R.id.item_data).text = value
        val heartChart = alertView.findViewById<LineChart>(R.id.linechart)
        val heartChartData = ChartData()
        heartChartData.lineValues = ArrayList()
        heartChartData.xLabels = ArrayList()
        // One x label per data point, each the current time formatted as minutes and seconds, not
        // a time taken from the data.
        for (i in item.widget!!.data!!.indices) {
            heartChartData.xLabels.add(DateUtils.formatDate(Date(), "mm:ss"))
        }
        // This replaces the empty list assigned above, so the chart plots widget.data itself.
        heartChartData.lineValues = item.widget!!.data
        heartChartData.lineColor = mContext.resources.getColor(R.color.v4_txt_color16)
        heartChartData.lineBackground = R.drawable.v4_bg_ffdfdf_fdfafa
        // A new chart helper is built for every bind; it receives the chart together with the
        // colour and fill set just above.
        MPHomeChartHelper(mContext).setLineData(heartChart, heartChartData)
    }

    fun bindBreathChart(alertView: View, item: WidgetState) {
        var value = ""
        value += item.widget!!.value
        alertView.findViewById<TextView>(R.id.item_data).text = value
        val breathChart = alertView.findViewById<LineChart>(R.id.linechart)
        val breathChartData = ChartData()
        breathChartData.lineValues = ArrayList()
        breathChartData.xLabels = ArrayList()
        // Same steps as bindHeartChart, with breath colour and fill.
        for (i in item.widget!!.data!!.indices) {
            breathChartData.xLabels.add(DateUtils.formatDate(Date(), "mm:ss"))
        }
        breathChartData.lineValues = item.widget!!.data
        breathChartData.lineColor = mContext.resources.getColor(R.color.v4_txt_color17)
        breathChartData.lineBackground = R.drawable.v4_bg_bffde6_ffffff
        MPHomeChartHelper(mContext).setLineData(breathChart, breathChartData)
    }

    fun bindSnoreChart(alertView: View, item: WidgetState) {
        var value = ""
        value += item.widget!!.value
        alertView.findViewById<TextView>(R.id.item_data).text = value
        val snoreChart = alertView.findViewById<BarChart>(R.id.bar_chart)
        val snoreChartData = ChartData()
        snoreChartData.barValues = ArrayList()
        snoreChartData.xLabels = ArrayList()
        // Unlike the line charts, bar values are copied into the list one by one as Float, with a
        // matching mm:ss label for each.
        for (i in item.widget!!.data!!.indices) {
            snoreChartData.barValues.add(item.widget!!.data!![i].toFloat())
            snoreChartData.xLabels.add(DateUtils.formatDate(Date(), "mm:ss"))
        }
        MPHomeChartHelper(mContext).setupBarChart(snoreChart, snoreChartData)
    }

    /**
     * All four markers are hidden first because the layout is shared; then only the one matching
     * level 1 to 4 is shown, and any other level leaves every marker hidden.
     */
    fun bindNervousPoints(alertView: View, item: WidgetState) {
        alertView.findViewById<View>(R.id.iv_point1).visibility = View.GONE
        alertView.findViewById<View>(R.id.iv_point2).visibility = View.GONE
        alertView.findViewById<View>(R.id.iv_point3).visibility = View.GONE
        alertView.findViewById<View>(R.id.iv_point4).visibility = View.GONE
        when (item.widget!!.level) {
            1 -> alertView.findViewById<View>(R.id.iv_point1).visibility = View.VISIBLE
            2 -> alertView.findViewById<View>(R.id.iv_point2).visibility = View.VISIBLE
            3 -> alertView.findViewById<View>(R.id.iv_point3).visibility = View.VISIBLE
            4 -> alertView.findViewById<View>(R.id.iv_point4).visibility = View.VISIBLE
        }
    }

    fun bindRecoveryProgress(alertView: View, item: WidgetState) {
        val mProgressBar = alertView.findViewById<View>(R.id.progressBar) as BCircularProgressView
        var process = 0
        // Progress falls as level rises: 1 gives 100, 2 gives 75, 3 gives 50, 4 gives 25, anything
        // else 0.
        process = when (item.widget!!.level) {
            1 -> 100
            2 -> 75
            3 -> 50
            4 -> 25
            else -> 0
        }
        mProgressBar.setProgress(process)
    }

    /**
     * Builds the normal placeholder, then uses the returned view to make its text open
     * PressureStepActivity from mContext.
     */
    fun addNoReportClick(holder: BaseViewHolder, txtHealthNo: String, healthNo: Int) {
        val alertView: View = addNoReportView(holder, txtHealthNo, healthNo)
        alertView.findViewById<TextView>(R.id.tv_health_no).setOnClickListener {
            val intent = Intent(mContext, PressureStepActivity::class.java)
            mContext.startActivity(intent)
        }
    }

    /**
     * Returns the inflated placeholder so a caller can attach behaviour to it; hiding the bottom
     * module removes a status row a recycled holder may still be showing.
     */
    fun addNoReportView(holder: BaseViewHolder, txtHealthNo: String, healthNo: Int): View {
        val alertView: View = View.inflate(mContext, R.layout.v4_item_home_health_no, null)
        alertView.findViewById<TextView>(R.id.tv_health_no).text = txtHealthNo
        alertView.findViewById<ImageView>(R.id.iv_health_no).setImageResource(healthNo)
        holder.getView<RelativeLayout>(R.id.rl_contaniner).addView(alertView)
        holder.getView<View>(R.id.rl_bottom_module).visibility = View.GONE
        return alertView
    }
}
