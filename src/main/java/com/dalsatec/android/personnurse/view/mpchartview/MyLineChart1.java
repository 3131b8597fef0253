/*
 * Line chart that draws through a LineCircleRenderer created in init. setCircleHoleColors hands a
 * color list to that renderer.
 */
package com.dalsatec.android.personnurse.view.mpchartview;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.LineChart;

import java.util.ArrayList;
import java.util.List;

import app.chart.render.LineCircleRenderer;

public class MyLineChart1 extends LineChart {
    public MyLineChart1(Context context) {
        super(context);
    }

    public MyLineChart1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineCircleRenderer circleHoleRenderer = null;
    public List<Integer> circleHoleColors = new ArrayList<>();

    public void setCircleHoleColors(List<Integer> circleHoleColors) {
        // The list is stored by reference, and the same list is passed to the renderer.
        this.circleHoleColors = circleHoleColors;
        if (circleHoleRenderer == null) {
            // The chart constructor calls init before this subclass's field initializers run. The
            // explicit null initializer therefore clears the renderer set in init, and this line
            // recovers it from mRenderer by casting.
            circleHoleRenderer = (LineCircleRenderer) mRenderer;
        }
        circleHoleRenderer.setColors(circleHoleColors);
    }

    @Override
    public void init() {
        super.init();
        circleHoleRenderer = new LineCircleRenderer(this, mAnimator, mViewPortHandler);
        // Assigning mRenderer makes the chart draw with this renderer; the field keeps a typed
        // reference to the same object.
        mRenderer = circleHoleRenderer;
    }

    public List<Integer> getCircleHoleColors() {
        return circleHoleColors;
    }
}
