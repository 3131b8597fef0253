/*
 * Draws one bar series onto a canvas: an optional full-height shadow column behind each bar, then
 * each bar from a buffer of pixel coordinates, filled with a flat colour or a per-bar vertical
 * gradient, with rounded top corners and an optional square border. The animator's X phase limits
 * how many shadows are drawn, and both phases are handed to the buffer that sizes the bars. In
 * both passes, bars whose right edge is left of the content area are skipped, and the first bar
 * whose left edge is past the right edge ends the pass.
 */
package chart;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import com.dalsatec.report.ReportApp;

import com.github.mikephil.charting.animation.ChartAnimator;

import databuffer.BarBuffer;

import dataset.BarSeries;

import entry.BarValue;

import plot.BuildUtils;
import chart.ChartTransformer;
import chart.PointTransformer;

import provider.BarChartProvider;

import renderer.BaseBarRenderer;

import utils.DensityUtils;

/**
 * 竖柱呈现
 */
public class BarRenderer extends BaseBarRenderer {

    /**
     * the rectangle object that is used for drawing the bars
     */
    public RectF barRect = new RectF();

    //自定义画条目
    public int radius = 0;


    public BarRenderer(BarChartProvider chart, ChartAnimator animator, ChartTransformer transformer) {
        super(chart, animator, transformer);
    }


    @Override
    public void drawDataSet(Canvas canvas, BarSeries dataSet, int index) {

        // Maps data values to pixels for the axis this series is plotted against; the shadow
        // rectangles and the bar buffer both go through it.
        PointTransformer trans = provider.getTransformer(dataSet.getAxisDependency());
        borderPaint.setColor(dataSet.getBorderColor());
        borderPaint.setStrokeWidth(BuildUtils.convertDpToPixel(dataSet.getBorderWidth()));

        // The width is tested in its raw unit, so any positive border width turns on the outline
        // pass after each bar.
        final boolean drawBorder = dataSet.getBorderWidth() > 0.f;

        float phaseX = this.animator.getPhaseX();
        float phaseY = this.animator.getPhaseY();

        /**
         * 投影图 背景
         */
        if (provider.isDrawBarShadowEnabled()) {
            shadowPaint.setColor(dataSet.getBarShadowColor());

            float barWidth = provider.getBarData().getBarWidth();
            float barWidthHalf;
            barWidthHalf = barWidth / 2.0f;

            // Only the share of entries revealed by the X animation gets a shadow, rounded up and
            // capped at the entry count: 10 entries at phaseX 0.25 give ceil(2.5) = 3.
            int count = Math.min((int) Math.ceil((float) (dataSet.getEntryCount()) * phaseX), dataSet.getEntryCount());

            for (int i = 0; i < count; i++) {
                BarValue e = (BarValue) dataSet.getEntryForIndex(i);
                float x = e.getX();
                barRect.left = x - barWidthHalf;
                barRect.right = x + barWidthHalf;

                trans.rectValueToPixel(barRect);

                // Skips a shadow wholly left of the content; the first one starting past the right
                // edge stops the loop.
                if (!valueChecks.isInBoundsLeft(barRect.right)) {
                    continue;
                }

                if (!valueChecks.isInBoundsRight(barRect.left)) {
                    break;
                }

                // Top and bottom are set after mapping, straight in pixels, so the shadow always
                // spans the full content height whatever the bar's value.
                barRect.top = valueChecks.getContentTop();
                barRect.bottom = valueChecks.getContentBottom();

                canvas.drawRect(barRect, shadowPaint);
            }
        }

        // Each series uses the buffer at its own index; phases, axis inversion and the shared bar
        // width must be set before feed fills it with four values per bar.
        BarBuffer buffer = barBuffers[index];
        buffer.setPhases(phaseX, phaseY);
        buffer.setDataSet(index);
        buffer.setInverted(provider.isInverted(dataSet.getAxisDependency()));
        buffer.setBarWidth(provider.getBarData().getBarWidth());
        buffer.feed(dataSet);

        // After mapping, each group of four holds left, top, right and bottom in pixels, read
        // below at j, j+1, j+2 and j+3.
        trans.pointValuesToPixel(buffer.points);

        // With one colour the paint is set once here; otherwise it is set again for every bar.
        final boolean isSingleColor = dataSet.getColors().size() == 1;

        if (isSingleColor) {
            renderPaint.setColor(dataSet.getColor());
        }

        // j moves four values per bar, so the bar index is j / 4: j = 8 is the third bar and takes
        // colour and gradient at index 2.
        for (int j = 0; j < buffer.size(); j += 4) {

            // The same edge test as the shadows, now on the bar's pixel left and right.
            if (!valueChecks.isInBoundsLeft(buffer.points[j + 2])) {
                continue;
            }

            if (!valueChecks.isInBoundsRight(buffer.points[j])) {
                break;
            }

            // Multi-colour series pick the colour by bar index; the shader set below is replaced
            // on every bar, so one bar's gradient never carries over, and null lets this plain
            // colour show.
            if (!isSingleColor) {
                renderPaint.setColor(dataSet.getColorAt(j / 4));
            }

            dataSet.getBarType();

            // A gradient on the data set fills each bar from its bottom to its top with that bar's
            // colours; without one the bar takes the plain colour set above.
            renderPaint.setShader(dataSet.getGradient() == null ? null : new LinearGradient(
                    buffer.points[j], buffer.points[j + 3], buffer.points[j], buffer.points[j + 1],
                    dataSet.getGradientAt(j / 4).getStartColor(), dataSet.getGradientAt(j / 4).getEndColor(),
                    Shader.TileMode.MIRROR));
            //    水平圆角
            canvas.drawRoundRect(buffer.points[j], buffer.points[j + 1], buffer.points[j + 2],
                    buffer.points[j + 3], DensityUtils.dp2px(ReportApp.getAppContext(), radius),
                    DensityUtils.dp2px(ReportApp.getAppContext(), radius),
                    renderPaint);
            // drawRoundRect rounds all four corners; this plain rectangle, from radius pixels
            // below the top down to the bottom, covers the lower corners again so only the top two
            // stay rounded. With radius 0 both calls fill the same square.
            canvas.drawRect(buffer.points[j], buffer.points[j + 1] + DensityUtils.dp2px(ReportApp.getAppContext(), radius),
                    buffer.points[j + 2],
                    buffer.points[j + 3], renderPaint);

            // The border is the bar's full square outline, drawn over the fill.
            if (drawBorder) {
                canvas.drawRect(buffer.points[j], buffer.points[j + 1], buffer.points[j + 2], buffer.points[j + 3], borderPaint);
            }
        }
    }

    /**
     * Radius is in dp and is converted to pixels for every bar drawn; 0 gives square bars.
     */
    public void setRadius(int radius) {
        this.radius = radius;
    }
}
