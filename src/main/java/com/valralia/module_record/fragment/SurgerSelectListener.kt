/*
 * Fills the blood glucose record card when a chart point is tapped. It shows the stored value with
 * its unit and the x label. A level from getGlucoseLevel then selects the status text, colour,
 * marker view and advice from biz, and a limit line marks the tapped x. Both the chart data and
 * the line colour come from shared AtomicReferences read at tap time, so both must be set before
 * the first selection.
 */
package com.valralia.module_record.fragment

import android.view.View
import chart.ChartData
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.valralia.module_record.R
import binding.VitalSignsRecordBaseBinding
import app.health.index.HealthIndexCalculator
import java.util.concurrent.atomic.AtomicReference

class SurgerSelectListener(
    private val binding: VitalSignsRecordBaseBinding,
    private val chartData: AtomicReference<ChartData?>,
    private val biz: RecordShowFragment.SurgerTypeBiz,
    private val color: AtomicReference<Int?>
) : OnChartValueSelectedListener {

    override fun onValueSelected(e: Entry?, h: Highlight?) {
        // The entry's x is taken as the 0-based index into values and labels.
        val index = e!!.x.toInt()

        // 显示血糖值 + 单位
        val value = chartData.get()!!.values[index]
        val unit = biz.context.getString(R.string.input_danwei_xuetang)
        binding.chartItem.tvData1.setText(value.toString() + unit)

        // 设置标签
        binding.chartItem.tvData2.setText(chartData.get()!!.xLabels[index])

        // biz.beforeEat picks the threshold set, so the same value can grade differently before
        // and after a meal.
        HealthIndexCalculator.getGlucoseLevel(chartData.get()!!.values[index].toFloat(),biz.beforeEat).also {
            // ✅更新状态栏
            binding.chartItem.tvData4.setText(biz.statusTexts[it])
            binding.chartItem.tvData4.setTextColor(biz.getLevelColors()[it])
            // 更新等级标记
            for ((i, view) in biz.statusViews.withIndex()) {
                // Only the marker at the level's position is visible. INVISIBLE keeps the space of
                // the others, so the bar does not shift.
                view.visibility = if (it == i) View.VISIBLE else View.INVISIBLE
            }
            // 更新提示建议文本
            binding.tvContent.setText(biz.items[it])
        }

        // 更新选中的高亮线
        val xAxis = binding.chartItem.chart.xAxis
        // Clearing first keeps a single indicator line, at the latest tap.
        xAxis.removeAllLimitLines()
        val limitLine = LimitLine(e.x, "").apply {
            setLineWidth(0.5f)
            // The colour reference must be non-null by now, or the assertion throws.
            setLineColor(color.get()!!)
        }
        xAxis.addLimitLine(limitLine)
    }

    /**
     * Deselecting leaves the card and the line as they were last shown.
     */
    override fun onNothingSelected() {
    }
}
