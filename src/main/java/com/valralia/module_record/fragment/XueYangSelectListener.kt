/*
 * Fills the blood oxygen card for a tapped chart point. It shows the value as a whole number with
 * its unit and the x label. A level from getSpo2Level picks the status text, colour, marker view
 * and advice from biz, and a single limit line marks the tapped x.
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

class XueYangSelectListener(
    private val binding: VitalSignsRecordBaseBinding,
    private val chartData: AtomicReference<ChartData?>,
    private val biz: RecordShowFragment.XueYangTypeBiz
) : OnChartValueSelectedListener {

    override fun onValueSelected(e: Entry?, h: Highlight?) {
        // The entry's x is the 0-based index into values and labels.
        val index = e!!.x.toInt()

        // 显示当前血氧值 + 单位
        val value = chartData.get()!!.values[index].toFloat().toInt()
        val unit = biz.context.getString(R.string.input_danwei_xueyang)
        binding.chartItem.tvData1.setText("$value$unit")

        // 显示日期
        binding.chartItem.tvData2.setText(chartData.get()!!.xLabels[index])

        // 使用 HealthIndexCalculator 计算等级
        val v = chartData.get()!!.values[index].toFloat()
        // The level must index statusTexts, getLevelColors(), statusViews and items.
        val level = HealthIndexCalculator.getSpo2Level(v)

        // 状态标签
        binding.chartItem.tvData4.setText(biz.statusTexts[level])
        //更新状态文本颜色
        binding.chartItem.tvData4.setTextColor(biz.getLevelColors()[level])

        // 状态栏等级标志
        for ((i, view) in biz.statusViews.withIndex()) {
            // Only the marker matching the level is shown; INVISIBLE keeps the space of the other
            // markers.
            view.visibility = if (level == i) View.VISIBLE else View.INVISIBLE
        }

        // 更新建议提示
        binding.tvContent.setText(biz.items[level])

        // 标记选中
        val xAxis = binding.chartItem.chart.xAxis
        // Clearing first leaves one indicator line, at the latest tap.
        xAxis.removeAllLimitLines()
        val limitLine = LimitLine(e.x, "").apply {
            setLineWidth(0.5f)
            setLineColor(biz.context.resources.getColor(R.color.color_558ffa))
        }
        xAxis.addLimitLine(limitLine)
    }

    /**
     * Deselecting leaves the last selection on screen.
     */
    override fun onNothingSelected() {
    }
}
