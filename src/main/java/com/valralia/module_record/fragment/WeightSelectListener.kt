/*
 * Fills the weight record card for a tapped chart point. It shows the weight with its title and
 * unit, computes BMI from that weight and the height at the same index, and shows the x label. A
 * grade from getBmiGradeByAge then selects the status text, colour, marker view and advice from
 * biz, and a limit line marks the tapped x. Heights and ages arrive through their own
 * AtomicReferences, which are read on each tap.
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
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.concurrent.atomic.AtomicReference

class WeightSelectListener(
    private val binding: VitalSignsRecordBaseBinding,
    private val biz: RecordShowFragment.WeightTypeBiz,
    private val chartData: AtomicReference<ChartData?>,
    private val heights: AtomicReference<ArrayList<Float>?>,
    private val ages: AtomicReference<ArrayList<Int?>?>
) : OnChartValueSelectedListener {

    override fun onValueSelected(e: Entry?, h: Highlight?) {
        // The entry's x indexes values, labels, heights and ages alike, so all four lists must
        // be aligned.
        val index = e!!.x.toInt()

        // 显示体重标题 + 体重值
        binding.chartItem.tvData5.setText(biz.getTitle() + " " + BigDecimal(chartData.get()!!.values[index].toString()).setScale(1, RoundingMode.CEILING).toFloat()+ biz.context.getString(com.valralia.module_record.R.string.input_danwei_weight))

        val weight = chartData.get()!!.values[index].toFloat()
        val height = heights.get()!![index].toFloat()
        // BMI uses the unrounded weight, not the rounded figure shown above.
        val bmi = HealthIndexCalculator.calcBmi(weight, height)

        binding.chartItem.tvData1.setText("BMI ${bmi.toString()}")

        // 日期显示
        binding.chartItem.tvData2.setText(chartData.get()!!.xLabels[index])

        // 计算 BMI 等级
        val age = ages.get()!![index] ?: 0
        // The grade indexes statusTexts, getLevelColors(), statusViews and items, so each needs an
        // entry for every grade.
        val grade = HealthIndexCalculator.getBmiGradeByAge(bmi, age)
        // 更新状态标签
        binding.chartItem.tvData4.setText(biz.statusTexts[grade])
        binding.chartItem.tvData4.setTextColor(biz.getLevelColors()[grade])

        // 状态栏等级标记
        for ((i, view) in biz.statusViews.withIndex()) {
            view.visibility = if (grade == i) View.VISIBLE else View.INVISIBLE
        }

        // 更新状态内容
        binding.tvContent.setText(biz.items[grade])

        // X轴选择标记
        val xAxis = binding.chartItem.chart.xAxis
        // Clearing first keeps one indicator line, at the latest tap.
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
