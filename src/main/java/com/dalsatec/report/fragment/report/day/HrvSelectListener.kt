/*
 * Reacts to a point being tapped on a line chart by filling the report's value, label, status and
 * explanation views for that point, then marking it with a vertical line. The entry's x value,
 * truncated to an Int, is the index into every list in the shared ReportChartInfo and into the
 * trend's status list. The three mode branches run the same steps and differ only in number
 * formatting. Every view and threshold is read through an AtomicReference when a callback runs, so
 * whatever has been stored by that moment is what gets used; the views, the chart and the chart
 * info must be non-null by the time a selection arrives.
 */
package com.dalsatec.report.fragment.report.day

import android.widget.TextView
import app.device.model.ReportChartInfo
import app.report.ReportStatusStyler
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.LimitLine
import com.dalsatec.report.R
import com.dalsatec.report.entity.day.datastructure.RecentHrvTrend
import selection.ChartSelectionListener
import java.text.DecimalFormat
import java.util.concurrent.atomic.AtomicReference
import com.github.mikephil.charting.data.Entry as ChartEntry
import com.github.mikephil.charting.highlight.Highlight as ChartHighlight

/**
 * limitA and limitB are thresholds that pick the explanation wording. explainRes is the string
 * resource that starts every explanation, and extra is inserted between the two parts of the
 * generic explanation.
 */
class HrvSelectListener(
    private val mode: Int,
    private val valueView: AtomicReference<TextView?>,
    private val chartInfo: AtomicReference<ReportChartInfo?>,
    private val labelView: AtomicReference<TextView?>,
    private val report: NervousSystemReport,
    private val sleepStatusView: AtomicReference<TextView?>,
    private val recentHrvTrend: RecentHrvTrend,
    private val limitA: AtomicReference<Int?>,
    private val explainView: AtomicReference<TextView?>,
    private val explainRes: Int,
    private val extra: String,
    private val limitB: AtomicReference<Int?>,
    private val chart: AtomicReference<LineChart?>
) : ChartSelectionListener {

    /**
     * The index is e.getX().toInt(). An x of 3.0 reads element 3 of valueList, xLabels,
     * secondValueList, thirdValueList and status, so each list must be longer than the largest x
     * value the chart plots.
     */
    override fun onValueSelected(e: ChartEntry?, h: ChartHighlight?) {
        // Modes 1 and 2 show whole numbers, mode 3 whole percentages, all others two decimals
        when (mode) {
            // Whole-number display. The explanation numbers below are converted with
            // toFloat().toInt(), which truncates, while DecimalFormat("#0") rounds: 57.6 shows as
            // "58" in valueView but as "57" in the explanation.
            1, 2 -> {
                valueView.get()!!.text =
                    DecimalFormat("#0").format(
                        chartInfo.get()!!.valueList!![e!!.getX().toInt()]
                    )
                // xLabels elements are cast to CharSequence, so they must already be strings or
                // other CharSequences.
                labelView.get()!!.text =
                    chartInfo.get()!!.xLabels[e!!.getX().toInt()] as CharSequence
                // A missing status list, or an index past its end, falls back to status 1 instead
                // of throwing.
                ReportStatusStyler().applyStatusLabel(
                    report.mContext,
                    sleepStatusView.get()!!,
                    recentHrvTrend.status?.getOrNull(e!!.getX().toInt()) ?: 1
                )
                // A limitA of 0 always gives the generic explanation, whatever the index. A null
                // limitA is not equal to 0 and goes on to the threshold checks.
                if (limitA.get() == 0) {
                    explainView.get()!!.text =
                        report.mContext.resources.getString(explainRes) +
                            report.mContext.resources.getString(R.string.mr_explain_hrv_10) +
                            extra + report.mContext.resources.getString(R.string.mr_explain_hrv_101)
                } else {
                    // A non-zero limitB splits the points by 1-based position. With limitB 5,
                    // indexes 0 to 4 get the generic text and index 5 onward gets the numeric
                    // text. When limitB is 0, every point gets the numeric text.
                    if (limitB.get() != 0) {
                        // The comparison adds 1 to the index, so limitB counts points rather than
                        // indexes. limitB is dereferenced with !! here, so it must hold a value
                        // whenever limitA is non-zero.
                        if (e!!.getX().toInt() + 1 > limitB.get()!!) {
                            // mr_explain_hrv_12 takes the third-list value as its first format
                            // argument and the second-list value as its second.
                            explainView.get()!!.text =
                                report.mContext.resources.getString(explainRes) +
                                    report.mContext.resources.getString(
                                        R.string.mr_explain_hrv_12,
                                        ((chartInfo.get()!!.thirdValueList!![e!!.getX().toInt()] as Number).toFloat().toInt())
                                            .toString(),
                                        ((chartInfo.get()!!.secondValueList!![e!!.getX().toInt()] as Number).toFloat().toInt())
                                            .toString()
                                    )
                        } else {
                            explainView.get()!!.text =
                                report.mContext.resources.getString(explainRes) +
                                    report.mContext.resources.getString(R.string.mr_explain_hrv_10) +
                                    extra + report.mContext.resources.getString(R.string.mr_explain_hrv_101)
                        }
                    } else {
                        explainView.get()!!.text =
                            report.mContext.resources.getString(explainRes) +
                                report.mContext.resources.getString(
                                    R.string.mr_explain_hrv_12,
                                    ((chartInfo.get()!!.thirdValueList!![e!!.getX().toInt()] as Number).toFloat().toInt())
                                        .toString(),
                                    ((chartInfo.get()!!.secondValueList!![e!!.getX().toInt()] as Number).toFloat().toInt())
                                        .toString()
                                )
                    }
                }
            }
            // Percentage mode: valueView still shows a bare rounded number, and the "%" sign is
            // appended only to the two numbers in the explanation.
            3 -> {
                valueView.get()!!.text =
                    DecimalFormat("#0").format(
                        chartInfo.get()!!.valueList!![e!!.getX().toInt()]
                    )
                labelView.get()!!.text =
                    chartInfo.get()!!.xLabels[e!!.getX().toInt()] as CharSequence
                ReportStatusStyler().applyStatusLabel(
                    report.mContext,
                    sleepStatusView.get()!!,
                    recentHrvTrend.status?.getOrNull(e!!.getX().toInt()) ?: 1
                )
                if (limitA.get() == 0) {
                    explainView.get()!!.text =
                        report.mContext.resources.getString(explainRes) +
                            report.mContext.resources.getString(R.string.mr_explain_hrv_10) +
                            extra + report.mContext.resources.getString(R.string.mr_explain_hrv_101)
                } else {
                    if (limitB.get() != 0) {
                        // Same split as mode 1 and 2, for example limitB 3 and index 3 gives 4 >
                        // 3, so the numeric text is shown.
                        if (e!!.getX().toInt() + 1 > limitB.get()!!) {
                            // Both values are truncated before "%" is added, so 12.9 becomes
                            // "12%".
                            explainView.get()!!.text =
                                report.mContext.resources.getString(explainRes) +
                                    report.mContext.resources.getString(
                                        R.string.mr_explain_hrv_12,
                                        ((chartInfo.get()!!.thirdValueList!![e!!.getX().toInt()] as Number).toFloat().toInt())
                                            .toString() + "%",
                                        ((chartInfo.get()!!.secondValueList!![e!!.getX().toInt()] as Number).toFloat().toInt())
                                            .toString() + "%"
                                    )
                        } else {
                            explainView.get()!!.text =
                                report.mContext.resources.getString(explainRes) +
                                    report.mContext.resources.getString(R.string.mr_explain_hrv_10) +
                                    extra + report.mContext.resources.getString(R.string.mr_explain_hrv_101)
                        }
                    } else {
                        explainView.get()!!.text =
                            report.mContext.resources.getString(explainRes) +
                                report.mContext.resources.getString(
                                    R.string.mr_explain_hrv_12,
                                    ((chartInfo.get()!!.thirdValueList!![e!!.getX().toInt()] as Number).toFloat().toInt())
                                        .toString() + "%",
                                    ((chartInfo.get()!!.secondValueList!![e!!.getX().toInt()] as Number).toFloat().toInt())
                                        .toString() + "%"
                                )
                    }
                }
            }
            else -> {
                // Fallback for every other mode, including unknown ones: two fixed decimals. With
                // DecimalFormat's default half-even rounding, 42.3456 shows as "42.35".
                valueView.get()!!.text =
                    DecimalFormat("#0.00").format(
                        chartInfo.get()!!.valueList!![e!!.getX().toInt()]
                    )
                labelView.get()!!.text =
                    chartInfo.get()!!.xLabels[e!!.getX().toInt()] as CharSequence
                ReportStatusStyler().applyStatusLabel(
                    report.mContext,
                    sleepStatusView.get()!!,
                    recentHrvTrend.status?.getOrNull(e!!.getX().toInt()) ?: 1
                )
                // Same threshold logic as the other branches; only the number formatting differs.
                if (limitA.get() == 0) {
                    explainView.get()!!.text =
                        report.mContext.resources.getString(explainRes) +
                            report.mContext.resources.getString(R.string.mr_explain_hrv_10) +
                            extra + report.mContext.resources.getString(R.string.mr_explain_hrv_101)
                } else {
                    if (limitB.get() != 0) {
                        if (e!!.getX().toInt() + 1 > limitB.get()!!) {
                            // Here the explanation numbers use the same "#0.00" format as
                            // valueView, so the value view and the explanation text agree, unlike
                            // the truncating integer branches.
                            explainView.get()!!.text =
                                report.mContext.resources.getString(explainRes) +
                                    report.mContext.resources.getString(
                                        R.string.mr_explain_hrv_12,
                                        DecimalFormat("#0.00").format(
                                            chartInfo.get()!!.thirdValueList!![e!!.getX().toInt()]
                                        ),
                                        DecimalFormat("#0.00").format(
                                            chartInfo.get()!!.secondValueList!![e!!.getX().toInt()]
                                        )
                                    )
                        } else {
                            explainView.get()!!.text =
                                report.mContext.resources.getString(explainRes) +
                                    report.mContext.resources.getString(R.string.mr_explain_hrv_10) +
                                    extra + report.mContext.resources.getString(R.string.mr_explain_hrv_101)
                        }
                    } else {
                        explainView.get()!!.text =
                            report.mContext.resources.getString(explainRes) +
                                report.mContext.resources.getString(
                                    R.string.mr_explain_hrv_12,
                                    DecimalFormat("#0.00").format(
                                        chartInfo.get()!!.thirdValueList!![e!!.getX().toInt()]
                                    ),
                                    DecimalFormat("#0.00").format(
                                        chartInfo.get()!!.secondValueList!![e!!.getX().toInt()]
                                    )
                                )
                    }
                }
            }
        }
        // Mark the selected x position with a single vertical line
        val xAxis = chart.get()!!.xAxis
        // Clearing first keeps exactly one marker on the axis. Without it, every earlier
        // selection's line would stay drawn.
        xAxis.removeAllLimitLines()
        // The line sits at the raw x value, not the truncated index, so it lines up with the
        // tapped entry.
        val line = LimitLine(e!!.getX(), "")
        line.lineWidth = 0.5f
        // The color is resolved from the report's context on every selection.
        line.lineColor = report.mContext.resources.getColor(R.color.mr_color_chart_line_click)
        xAxis.addLimitLine(line)
    }

    /**
     * Nothing is reset here, so the last selection's texts and marker line stay in place.
     */
    override fun onNoChange() {}
}
