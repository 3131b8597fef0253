/*
 * Computes the tick values of a radar chart's value axis, then draws its labels and its limit
 * lines as rings around the chart center. computeAxisValues fills the axis entries, decimals and
 * minimum, maximum and range from a min–max span. drawLabels and drawLimitLines then read those
 * entries together with the chart's center, scale factor and rotation to place text and polygons.
 * Run computeAxisValues before drawing so that the entries and axisMinimum are current.
 */
package app.chart;

import android.graphics.Canvas;
import android.graphics.Path;

import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.YAxis;

import chartcomponents.AxisBase;
import chartdatasets.ChartDataSet;
import plot.BuildUtils;
import chart.ChartTransformer;
import chartutils.MPPointF;

import java.util.List;

public class RadarAxisRenderer extends YAxisRenderer {
    /**
     * Scratch path used by drawLimitLines. It is reset before each limit line, so one Path object
     * serves every polygon that gets drawn.
     */
    public Path path = new Path();
    public RadarChart radarChart;

    public RadarAxisRenderer(ChartTransformer transformer, YAxis axis, RadarChart radarChart) {
        super(transformer, axis, null);
        this.radarChart = radarChart;
    }

    @Override
    public void computeAxisValues(float min, float max) {
        int labelCount = this.baseAxis.getLabelCount();
        double range = (double) Math.abs(max - min);

        // With zero labels, or a span that is zero, negative or infinite, the calculation is
        // skipped and the else branch leaves the axis with no entries.
        if (labelCount != 0 && !(range <= 0) && !Double.isInfinite(range)) {
            // The raw step is the span split into labelCount parts, rounded by
            // roundToNextSignificant. When granularity is enabled, it sets a lower bound on the
            // step.
            double interval = BuildUtils.roundToNextSignificant(range / (double) labelCount);

            if (this.baseAxis.isGranularityEnabled() && interval < (double) this.baseAxis.getGranularity()) {
                interval = this.baseAxis.getGranularity();
            }

            // intervalMag is the power of ten at the interval's magnitude. When the step's leading
            // digit is above 5, the step snaps up to the next power. For interval 70, (int) log10
            // gives 1, intervalMag is 10 and 70 / 10 = 7 > 5, so interval becomes 100. An interval
            // of 40 gives 4 and stays as it is.
            double intervalMag = BuildUtils.roundToNextSignificant(Math.pow(10, (int) Math.log10(interval)));
            if ((int) (interval / intervalMag) > 5) {
                interval = Math.floor(intervalMag * 10);
            }

            boolean centeringEnabled = this.baseAxis.isCenterAxisLabelsEnabled();

            // Forced labels ignore the rounded step and spread exactly labelCount values evenly
            // from min onward. For min 0, max 100 and five labels this gives 0, 25, 50, 75, 100.
            if (this.baseAxis.isForceLabelsEnabled()) {
                float first = (min);
                float scaledRange = (float) range / (labelCount - 1);

                AxisBase axis = this.baseAxis;
                axis.entryCount = labelCount;

                // The entry arrays only grow and are reused. entryCount, not the array length,
                // says how many slots hold valid values.
                if (axis.entries.length < labelCount) {
                    axis.entries = new float[labelCount];
                }
                for (int i = 0; i < labelCount; i++) {
                    this.baseAxis.entries[i] = first;
                    first += scaledRange;
                }
            } else {
                // first is the smallest multiple of interval that is not below min. With centering
                // it moves one step lower, so labels can sit between ticks.
                double first = interval == 0.0 ? 0.0 : Math.ceil(min / interval) * interval;
                if (centeringEnabled) {
                    first -= interval;
                }
                // last is the largest multiple of interval not above max. It is nudged up with
                // nextUp so that float error cannot drop the final tick from the f <= last count.
                double last = interval == 0.0 ? 0.0 : BuildUtils.nextUp(Math.floor(max / interval) * interval);
                double f;
                int i;
                int n = centeringEnabled ? 1 : 0;
                if (interval != 0.0) {
                    for (f = first; f <= last; f += interval) {
                        ++n;
                    }
                }

                // One entry is added past last. With min 0, max 100 and interval 20, the loop
                // counts 0 to 100 as 6 and n becomes 7. The entries then run 0 to 120, so
                // axisMaximum below becomes 120.
                n += 1; // add last label entry
                labelCount = n;
                AxisBase axis = this.baseAxis;
                axis.entryCount = n;

                if (axis.entries.length < n) {
                    axis.entries = new float[n];
                }
                for (f = first, i = 0; i < n; f += interval, ++i) {
                    if (f == 0.0) { // Fix for negative zero case (Where value == -0.0, and 0.0 == -0.0)
                        f = 0.0;
                    }
                    this.baseAxis.entries[i] = (float) f;
                }
            }
            // decimals is the number of digits needed to show the step. Interval 0.05 gives
            // ceil(1.30) = 2, and any step of 1 or more gives 0.
            if (interval < 1) {
                this.baseAxis.decimals = (int) Math.ceil(-Math.log10(interval));
            } else {
                this.baseAxis.decimals = 0;
            }

            if (centeringEnabled) {
                AxisBase axis = this.baseAxis;
                if (axis.centeredEntries.length < labelCount) {
                    axis.centeredEntries = new float[labelCount];
                }
                // Centered labels sit half a step past each entry. In the non-forced branch,
                // centering leaves n at 2 or more, so entries[1] exists there.
                float offset = (axis.entries[1] - axis.entries[0]) / 2f;
                for (int i = 0; i < labelCount; ++i) {
                    this.baseAxis.centeredEntries[i] = this.baseAxis.entries[i] + offset;
                }
            }
            AxisBase axis = this.baseAxis;
            // The axis bounds come from the first and last entries, so drawLabels measures each
            // label's radius from the lowest tick.
            axis.axisMinimum = axis.entries[0];
            axis.axisMaximum = axis.entries[labelCount - 1];
            axis.axisRange = Math.abs(axis.axisMaximum - axis.axisMinimum);
        } else {
            AxisBase axis = this.baseAxis;
            // Fresh empty arrays with a count of 0 make the draw loops render nothing.
            axis.entries = new float[0];
            axis.centeredEntries = new float[0];
            axis.entryCount = 0;
        }
    }

    @Override
    public void drawLabels(Canvas canvas) {
        if (this.yAxis.isEnabled() && this.yAxis.isDrawLabelsEnabled()) {
            labelPaint.setTypeface(this.yAxis.c());
            labelPaint.setTextSize(this.yAxis.b());
            labelPaint.setColor(this.yAxis.a());

            MPPointF center = radarChart.getCenterOffsets();
            MPPointF pOut = MPPointF.getInstance(0, 0);
            float factor = radarChart.getFactor();

            // i0() and j0() decide whether the first and the last entry get a label. When a flag
            // is false, that end of the range is skipped.
            int from = this.yAxis.i0() ? 0 : 1;

            int to = this.yAxis.j0() ? this.yAxis.entryCount : (this.yAxis.entryCount - 1);

            for (int j = from; j < to; j++) {
                // The radius is the entry's distance above axisMinimum times the chart's factor.
                // Every label lies on the ray at the rotation angle, drawn 10 px to the right of
                // that point.
                float r = (this.yAxis.entries[j] - this.yAxis.axisMinimum) * factor;
                BuildUtils.getPosition(center, r, radarChart.getRotationAngle(), pOut);
                canvas.drawText(this.yAxis.q(j), pOut.x + 10, pOut.y, labelPaint);
            }

            // Both points go back to MPPointF's pool after the loop, so neither may be used after
            // this.
            MPPointF.recycleInstance(center);
            MPPointF.recycleInstance(pOut);
        }
    }

    @Override
    public void drawLimitLines(Canvas canvas) {
        List<LimitLine> limitLines = yAxis.w();
        // A null list means there is nothing to draw. Neither pooled point has been taken yet, so
        // returning here leaves nothing to recycle.
        if (limitLines == null) {
            return;
        }

        float sliceangle = radarChart.getSliceAngle();
        float factor = radarChart.getFactor();

        MPPointF center = radarChart.getCenterOffsets();
        MPPointF pOut = MPPointF.getInstance(0, 0);
        for (int i = 0; i < limitLines.size(); i++) {
            LimitLine l = limitLines.get(i);
            if (!l.isEnabled()) {
                continue;
            }
            limitLinePaint.setColor(l.getLineColor());
            limitLinePaint.setPathEffect(l.getDashPathEffect());
            limitLinePaint.setStrokeWidth(l.getLineWidth());
            // The radius is measured from the chart's y minimum, not from the axis minimum that
            // the labels use.
            float r = (l.getLimit() - radarChart.getYChartMin()) * factor;
            Path limitPath = path;
            limitPath.reset();

            // Each limit gets one vertex per entry of the data set with the most entries, each
            // vertex sliceangle further round from the rotation angle. close() joins the last
            // vertex back to the first, so every limit line draws as a polygon ring.
            for (int j = 0; j < ((ChartDataSet) radarChart.getData().getMaxEntryCountSet()).getEntryCount(); j++) {
                BuildUtils.getPosition(center, r, (sliceangle * j) + radarChart.getRotationAngle(), pOut);
                if ( j == 0) {
                    limitPath.moveTo(pOut.x, pOut.y);
                } else {
                    limitPath.lineTo(pOut.x, pOut.y);
                }
            }
            limitPath.close();
            canvas.drawPath(limitPath, limitLinePaint);
        }
        MPPointF.recycleInstance(center);
        MPPointF.recycleInstance(pOut);
    }

}
