/*
 * Bar chart that lets the base t() run first, then replaces q with a BarRenderer built from t and
 * s, radius 20.
 */
package com.dalsatec.report.view.mp;

import android.content.Context;

import chart.BarRenderer;

import com.github.mikephil.charting.charts.BarChart;

public class MyBarChart extends BarChart {
    @Override
    public void t() {
        super.t();
        q = new BarRenderer(this, t, s);
        ((BarRenderer) q).setRadius(20);
    }
    public MyBarChart(Context context) {
        super(context);
    }
}
