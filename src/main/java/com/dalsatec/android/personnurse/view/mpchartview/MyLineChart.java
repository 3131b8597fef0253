/*
 * Line chart whose init replaces the default data renderer with a LineValueRenderer. It is built
 * from the chart's own animator and viewport handler.
 */
package com.dalsatec.android.personnurse.view.mpchartview;

import android.content.Context;

import com.github.mikephil.charting.charts.LineChart;

import app.chart.render.LineValueRenderer;

public class MyLineChart extends LineChart {

  public MyLineChart(Context context) {
    super(context);
  }

  @Override public void init() {
    super.init();
    mRenderer = new LineValueRenderer(this, mAnimator, mViewPortHandler);
  }
}
