/*
 * Fills the blood pressure card for a tapped chart point, where each point has two series.
 * secondValues is shown first and values second, as "max/min" plus the unit. Both readings then go
 * to getBloodPressureLevel, whose level picks the status text, colour, marker view and advice from
 * biz. A limit line marks the tapped x.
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

class XueYaSelectListener(
    private val binding: VitalSignsRecordBaseBinding,
    private val chartData: AtomicReference<ChartData?>,
    private val biz: RecordShowFragment.XueYaTypeBiz
) : OnChartValueSelectedListener {

    override fun onValueSelected(e: Entry?, h: Highlight?) {
        // The entry's x indexes values, secondValues and labels in parallel.
        val index = e!!.x.toInt()

        // 显示收缩压/舒张压
        val max = chartData.get()!!.secondValues[index].toFloat().toInt()
        val min = chartData.get()!!.values[index].toFloat().toInt()
        val unit = biz.context.getString(R.string.input_danwei_xueya)
        binding.chartItem.tvData1.setText("$max/$min$unit")

        // 显示日期 label
        binding.chartItem.tvData2.setText(chartData.get()!!.xLabels[index])

        // 使用 HealthIndexCalculator 计算等级
        val v = chartData.get()!!.secondValues[index].toFloat()
        // The level is computed from the untruncated float readings, not from the displayed whole
        // numbers.
        val u = chartData.get()!!.values[index].toFloat()
        // Argument order matters: secondValues first, then values.
        val level = HealthIndexCalculator.getBloodPressureLevel(v, u)

        // 更新状态标签
        binding.chartItem.tvData4.setText(biz.statusTexts[level])
        //更新状态文本颜色
        binding.chartItem.tvData4.setTextColor(biz.getLevelColors()[level])

        // 更新等级标记图
        for ((i, view) in biz.statusViews.withIndex()) {
            // Only the marker at the level's position is visible; INVISIBLE keeps the bar's layout
            // fixed.
            view.visibility = if (level == i) View.VISIBLE else View.INVISIBLE
        }

        // 更新建议内容
        binding.tvContent.setText(biz.items[level])

        // X轴高亮
        val xAxis = binding.chartItem.chart.xAxis
        // One indicator line at a time, drawn in color_646bff rather than the color_558ffa used by
        // the other cards here.
        xAxis.removeAllLimitLines()
        val limitLine = LimitLine(e.x, "").apply {
            setLineWidth(0.5f)
            setLineColor(biz.context.resources.getColor(R.color.color_646bff))
        }
        xAxis.addLimitLine(limitLine)
    }

    /**
     * Deselecting leaves the card as last shown.
     */
    override fun onNothingSelected() {
    }
}
