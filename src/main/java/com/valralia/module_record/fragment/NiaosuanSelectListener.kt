/*
 * Fills the uric acid record card when a chart point is tapped. It shows the value with its unit
 * and the x label. It picks a level from HealthIndexCalculator using the value and data.gender,
 * and that level selects the status text, colour, marker view and advice from biz. Finally it
 * draws a vertical limit line at the tapped x. The chart data is read through a shared
 * AtomicReference on every tap, so it must already hold the current series before a point can be
 * selected.
 */
package com.valralia.module_record.fragment

import android.view.View
import chart.ChartData
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.valralia.module_record.R
import com.valralia.module_record.entity.RecordChartData
import binding.VitalSignsRecordBaseBinding
import app.health.index.HealthIndexCalculator
import java.util.concurrent.atomic.AtomicReference

class NiaosuanSelectListener(
    private val binding: VitalSignsRecordBaseBinding,
    private val chartData: AtomicReference<ChartData?>,
    private val biz: RecordShowFragment.NiaosuanTypeBiz,
    private val data: RecordChartData
) : OnChartValueSelectedListener {

    override fun onValueSelected(e: Entry?, h: Highlight?) {
        // The entry's x value is used as the list index, so x must be the 0-based position into
        // values and labels.
        val index = e!!.x.toInt()

        // 显示数值 + 单位
        val value = chartData.get()!!.values[index].toFloat().toInt()
        val unit = biz.context.getString(R.string.input_danwei_niaosuan)
        binding.chartItem.tvData1.setText("$value$unit")

        // 显示日期（label）
        binding.chartItem.tvData2.setText(chartData.get()!!.xLabels[index])

        // ✅ 使用 HealthIndexCalculator 根据性别计算等级
        val v = chartData.get()!!.values[index]
        // The level indexes statusTexts, getLevelColors(), statusViews and items, so each of them
        // needs an entry for every level the calculator can return.
        val level = HealthIndexCalculator.getGenderLevel(v, data.gender)

        // 状态标签更新
        binding.chartItem.tvData4.setText(biz.statusTexts[level])
        binding.chartItem.tvData4.setTextColor(biz.getLevelColors()[level])

        // 等级可视化
        for ((i, view) in biz.statusViews.withIndex()) {
            view.visibility = if (level == i) View.VISIBLE else View.INVISIBLE
        }

        // 更新建议文本
        binding.tvContent.setText(biz.items[level])

        // 选中指示线更新
        val xAxis = binding.chartItem.chart.xAxis
        // Clearing first leaves exactly one indicator line, at the latest tap.
        xAxis.removeAllLimitLines()
        val limitLine = LimitLine(e.x, "").apply {
            setLineWidth(0.5f)
            setLineColor(biz.context.resources.getColor(R.color.color_558ffa))
        }
        xAxis.addLimitLine(limitLine)
    }

    /**
     * Deselecting leaves the card and the limit line as they were last shown.
     */
    override fun onNothingSelected() {
    }
}
