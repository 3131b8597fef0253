/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting): the legend renderer a chart keeps. This stand-in draws no legend; it keeps the legend
 * label paint (d()), and a(data) / e(canvas) (computeLegend / renderLegend, their obfuscated
 * names) do nothing.
 */
package com.github.mikephil.charting.renderer;

import android.graphics.Paint;

import com.github.mikephil.charting.components.Legend;

/**
 * Legend label paint holder.
 */
public class LegendRenderer {
    private final Legend legend;
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LegendRenderer(g4.j_2 viewPortHandler, Legend legend) {
        this.legend = legend;
        labelPaint.setTextSize(g4.i_2.e(9f));
    }

    /** computeLegend: no legend entries are kept. */
    public void a(com.github.mikephil.charting.data.ChartData<?> data) {
    }

    /** The legend label paint. */
    public Paint d() {
        labelPaint.setTextSize(g4.i_2.e(legend.getTextSize()));
        labelPaint.setColor(legend.getTextColor());
        return labelPaint;
    }

    /** renderLegend: nothing is drawn. */
    public void e(android.graphics.Canvas canvas) {
    }
}
