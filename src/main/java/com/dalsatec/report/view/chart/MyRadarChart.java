package com.dalsatec.report.view.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import b4.h_2;

import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.YAxis;

import app.chart.v_2;

import g4.i_2;

import java.util.ArrayList;
import java.util.Map;

import util.Logger2;

import app.device.model.RadarChartInfo;

import chart.radar.RadarRenderer;
import chart.radar.RadarXAxisRenderer;

import com.github.mikephil.charting.data.RadarData;

/**
 * Radar chart using custom renderers; a tap on an x-axis label is passed to the bean
 * set with setMyRadarBean.
 * @see com.github.mikephil.charting.charts.RadarChart
 */
public class MyRadarChart extends RadarChart {
    /**
     * the width of the main web lines
     */
    public float webLineWidth = 2.5f;

    /**
     * the width of the inner web lines
     */
    public float webLineWidthInner = 1.5f;

    /**
     * transparency the lines are painted, default 150 (max = 255)
     */
    public int webAlpha = 150;

    /**
     * flag indicating if the web lines should be drawn or not
     */
    public boolean drawWeb = true;

    /**
     * the color for the main web lines
     */
    public int webColor = Color.rgb(122, 122, 122);

    /**
     * the color for the inner web
     */
    public int webColorInner = Color.rgb(122, 122, 122);

    /**
     * the y-axis of the chart
     */
    public YAxis yAxis;

    /**
     * Renderer for the YAxis of the RadarChart
     */
    public v_2 yAxisRenderer;

    /**
     * Renderer class for the XAxis labels of the RadarChart
     */
    public RadarXAxisRenderer radarRenderer;

    /**
     * the number of web-like lines that should be skipped on chart web before the
     * next one is drawn. This targets the lines that go from the center of the
     * web to the outside.
     */
    public int skipWebLineCount = 0;

    public RadarChartInfo radarBean;
    public float lastTouchX = 0;
    public float lastTouchY = 0;
    public int touchSlop = 20;
    public ArrayList radarLabels;

    public MyRadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRadarChart(Context context) {
        super(context);
    }

    /**
     * super.t() runs first, so anything it assigned to q or r is replaced below.
     */
    @Override
    public void t() {
        super.t();
        yAxis = new YAxis(YAxis.AxisDependency.LEFT);

        // Overwrites the field defaults of 2.5f and 1.5f with i_2.e(1.5f) and i_2.e(.75f).
        webLineWidth = i_2.e(1.5f);
        webLineWidthInner = i_2.e(.75f);

        q = new RadarRenderer(this, t, s);
        yAxisRenderer = new v_2(s, yAxis, this);
        radarRenderer = new RadarXAxisRenderer(s, i, this);

        r = new z3.i_2(this);
    }

    @Override
    public void C() {
        super.C();

        yAxis.calculate(((RadarData) b).getYMin(YAxis.AxisDependency.LEFT),
                ((RadarData) b).getYMax(YAxis.AxisDependency.LEFT));

        i.calculate(0,
                ((h_2) ((RadarData) b).getMaxEntryCountSet()).x0());
    }

    /**
     * Nothing is computed until b is set. C() runs before the renderer calls that read yAxis.mAxisMinimum,
     * yAxis.mAxisMaximum, i.mAxisMinimum and i.mAxisMaximum.
     */
    @Override
    public void x() {

        if (b == null) {
            return;
        }

        C();

        yAxisRenderer.a(yAxis.mAxisMinimum, yAxis.mAxisMaximum, yAxis.isInverted());

        radarRenderer.a(i.mAxisMinimum, i.mAxisMaximum, false);

        if (l != null && !l.isLegendCustom())
            p.a(b);

        h();
    }

    /**
     * Returns the first slice whose upper edge exceeds the normalized angle. With 5 entries the
     * edges are 36, 108, 180, 252 and 324. An angle of 100 gives 1. 330 matches no edge and falls
     * back to 0, the same slice as 10.
     */
    @Override
    public int F(float angle) {

        float a = i_2.q(angle - getRotationAngle());

        float sliceangle = getSliceAngle();

        int max = ((h_2) ((RadarData) b).getMaxEntryCountSet()).x0();

        int index = 0;

        for (int i = 0; i < max; i++) {

            float referenceAngle = sliceangle * (i + 1) - sliceangle / 2f;

            if (referenceAngle > a) {
                index = i;
                break;
            }
        }

        return index;
    }

    @Override
    public float getFactor() {
        RectF content = s.o();
        return Math.min(content.width() / 2f, content.height() / 2f)
                / yAxis.mAxisRange;
    }

    /**
     * 360 divided by the entry count: 6 entries give 60.
     */
    @Override
    public float getSliceAngle() {
        return 360f / ((h_2) ((RadarData) b).getMaxEntryCountSet()).x0();
    }

    @Override
    public float getRequiredLegendOffset() {
        return p.d().getTextSize() * 4.f;
    }

    @Override
    public float getRequiredBaseOffset() {
        return i.isEnabled() && i.isDrawLabelsEnabled() ? i.L : i_2
                .e(10.f);
    }

    /**
     * Half the shorter side of the content rect: 600 by 400 gives 200.
     */
    @Override
    public float getRadius() {
        RectF content = s.o();
        return Math.min(content.width() / 2f, content.height() / 2f);
    }

    /**
     * Later calls paint over earlier ones. yAxis.isDrawLimitLinesBehindDataEnabled() decides whether the y-axis labels are drawn
     * under the output of q.b or over it.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (b == null)
            return;

        if (i.isEnabled())
            radarRenderer.a(i.mAxisMinimum,
                    i.mAxisMaximum, false);

        radarRenderer.i(canvas);

        if (drawWeb)
            q.c(canvas);

        if (yAxis.isEnabled() && yAxis.isDrawLimitLinesBehindDataEnabled())
            yAxisRenderer.l(canvas);

        q.b(canvas);

        if (valuesToHighlight())
            q.d(canvas, z);

        if (yAxis.isEnabled() && !yAxis.isDrawLimitLinesBehindDataEnabled())
            yAxisRenderer.l(canvas);

        yAxisRenderer.i(canvas);

        q.e(canvas);
        p.e(canvas);

        k(
                canvas);
        l(canvas);
    }

    @Override
    public int getWebAlpha() {
        return webAlpha;
    }

    @Override
    public void setWebAlpha(int alpha) {
        this.webAlpha = alpha;
    }

    @Override
    public int getWebColor() {
        return webColor;
    }

    @Override
    public void setWebColor(int color) {
        this.webColor = color;
    }

    @Override
    public int getWebColorInner() {
        return webColorInner;
    }

    @Override
    public void setWebColorInner(int color) {
        this.webColorInner = color;
    }

    @Override
    public float getWebLineWidth() {
        return webLineWidth;
    }

    /**
     * Stores the converted width, so the getter does not return the argument as passed.
     */
    @Override
    public void setWebLineWidth(float width) {
        this.webLineWidth = i_2.e(width);
    }

    @Override
    public float getWebLineWidthInner() {
        return webLineWidthInner;
    }

    @Override
    public void setWebLineWidthInner(float width) {
        this.webLineWidthInner = i_2.e(width);
    }

    @Override
    public void setSkipWebLineCount(int count) {
        // Negative counts are clamped to 0.
        skipWebLineCount = Math.max(0, count);
    }

    @Override
    public int getSkipWebLineCount() {
        return skipWebLineCount;
    }

    @Override
    public YAxis getYAxis() {
        return yAxis;
    }

    @Override
    public void setDrawWeb(boolean enabled) {
        drawWeb = enabled;
    }

    @Override
    public float getYChartMax() {
        return yAxis.mAxisMaximum;
    }

    @Override
    public float getYChartMin() {
        return yAxis.mAxisMinimum;
    }

    @Override
    public float getYRange() {
        return yAxis.mAxisRange;
    }

    /**
     * The bean is always stored. Labels are refreshed only for a non-null bean once t() has
     * created radarRenderer, and a null bean keeps the old radarLabels.
     */
    public void setMyRadarBean(RadarChartInfo radarBean) {
        this.radarBean = radarBean;
        if(this.radarRenderer != null &&
                (this.radarRenderer instanceof RadarXAxisRenderer) &&
                radarBean != null) {
            radarLabels = radarBean.getItems();
            ((RadarXAxisRenderer)radarRenderer).setLabels(radarLabels);
        }
    }

    /**
     * Only ACTION_DOWN is tested. Each label rect is widened by touchSlop on every side: left 100
     * and right 160 accept x from 80 to 180. The first matching label wins, and the event is
     * consumed without reaching super.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        Logger2.d("onTouchEvent x = " + x + ", y = " + y);
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (radarRenderer != null &&
                    (radarRenderer instanceof RadarXAxisRenderer)) {
                // label bounds drawn by the x-axis renderer, keyed by label index
                Map rectMap = ((RadarXAxisRenderer)radarRenderer).getTouchRects();
                if(rectMap != null && rectMap.size() > 0 &&
                        radarLabels != null && radarLabels.size() > 0) {
                    for (int i = 0; i < radarLabels.size(); i++) {
                        // The lookup uses a boxed Integer, so rectMap keys must be Integer label
                        // indexes. Labels without a rect are skipped.
                        Rect rect = (Rect)rectMap.get(i);
                        if (rect != null) {
                            if ((x >= rect.left - touchSlop &&
                                    x <= rect.right + touchSlop) &&
                                    (y >= rect.top - touchSlop &&
                                            y <= rect.bottom + touchSlop)) {
                                Logger2.d("onTouchEvent rect.left = " + (rect.left)
                                        + ", rect.right = " + rect.right +
                                        "rect.top = " + rect.top + ", rect.bottom = "
                                        + rect.bottom);
                                if(radarBean != null) {
                                    radarBean.getInfoClickListener().onInfoClick(i);
                                }
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return super.onTouchEvent(event);
    }
}
