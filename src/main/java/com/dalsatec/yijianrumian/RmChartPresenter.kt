/*
 * Keeps one sample list of at most WINDOW readings and redraws both charts from it whenever it
 * changes. setChartData replaces it with the newest readings of a history, while addRealTimeData
 * appends one and drops the oldest. Each reading gives both charts a point: hr to the heart chart,
 * br to the breath chart.
 */
package com.dalsatec.yijianrumian

import android.content.Context
import android.graphics.Color
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.dalsatec.module_bed.R

/**
 * Live charts of the sleep-aid screen: the heart rate and the breath rate of the latest readings
 * the bed sends, one line each, the oldest dropping out once the window is full.
 */
class RmChartPresenter(private val context: Context) {
    /**
     * Either chart may be null; drawing skips a missing one.
     */
    private var heartChart: LineChart? = null
    private var breathChart: LineChart? = null
    private val samples = ArrayList<StringTriple>()

    fun initCharts(heart: LineChart?, breath: LineChart?) {
        heartChart = heart
        breathChart = breath
        for (chart in listOf(heart, breath)) {
            // Touch off, so the charts only display.
            chart?.setTouchEnabled(false)
            chart?.setNoDataText(context.getString(R.string.rumian_nodata))
        }
    }

    fun setChartData(list: ArrayList<StringTriple>) {
        samples.clear()
        // takeLast keeps the end; e.g. 45 readings keep readings 15 to 44.
        samples.addAll(list.takeLast(WINDOW))
        draw()
    }

    fun addRealTimeData(triple: StringTriple) {
        samples.add(triple)
        // One add exceeds the window by at most one, so a single removal is enough; the 31st
        // reading pushes out the first.
        if (samples.size > WINDOW) {
            samples.removeAt(0)
        }
        draw()
    }

    private fun draw() {
        show(heartChart, samples.map { it.hr }, Color.parseColor("#E8505B"))
        show(breathChart, samples.map { it.br }, Color.parseColor("#3A8DDE"))
    }

    private fun show(chart: LineChart?, values: List<String>, color: Int) {
        chart ?: return
        if (values.isEmpty()) {
            // An empty window clears the chart, so its no-data text shows.
            chart.clear()
            return
        }
        // x is the position in the window, so points shift left as readings arrive; text that is
        // not a number plots as 0.
        val entries = values.mapIndexed { i, v -> Entry(i.toFloat(), v.toFloatOrNull() ?: 0f) }
        val set = LineDataSet(entries, "")
        set.setColor(color)
        set.setCircleColor(color)
        chart.setData(LineData(set))
        chart.invalidate()
    }

    companion object {
        /** Readings kept on each chart. */
        const val WINDOW = 30
    }
}
