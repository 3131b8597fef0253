/*
 * Draws value labels and entry icons above the points of each line data set. For every set that
 * passes g and i, e computes a label offset from M and asks trans for the x,y positions of the
 * range that g found. For each position inside k's bounds, it draws the formatter's label through
 * u and the entry's icon through i_2.f. The icon offset from e_2.d is taken once per set and
 * handed to e_2.f after that set's points are done.
 */
package app.chart.render;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import b4.d_2;
import f4.j_2;
import g4.e_2;
import g4.g_2;
import g4.i_2;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;
import com.github.mikephil.charting.animation.ChartAnimator;

public class LineValueRenderer extends j_2 {

    public LineValueRenderer(a4.g_2 chart, ChartAnimator animator, g4.j_2 handler) {
        super(chart, animator, handler);
    }

    @Override
    public void e(Canvas c) {
        if (g(this.i)) {
            List dataSets = this.i.getLineData().getDataSets();

            for (int i = 0; i < dataSets.size(); ++i) {
                d_2 dataSet = (d_2) dataSets.get(i);
                if (i(dataSet) && dataSet.x0() >= 1) {
                    this.a(dataSet);
                    g_2 trans = this.i.a(dataSet.v0());
                    // The label sits 1.75 times M above the point, halved when A0 is false; an M
                    // of 4 gives 7, or 3 after integer halving.
                    int valOffset = (int) ((float) dataSet.M() * 1.75F);
                    if (!dataSet.A0()) {
                        valOffset /= 2;
                    }

                    this.g.a(this.i, dataSet);
                    float phaseX = this.b.getPhaseX();
                    float phaseY = this.b.getPhaseY();
                    f4.c_2.a_2 bounds = this.g;
                    // positions holds flat x,y pairs, so pair j/2 belongs to the entry at bounds.a
                    // plus that pair index.
                    float[] positions = trans.a(dataSet, phaseX, phaseY, bounds.a, bounds.b);
                    ValueFormatter formatter = dataSet.I();
                    e_2 iconsOffset = e_2.d(dataSet.y0());
                    // Both offset parts are passed through i_2.e before being added to the point's
                    // position.
                    iconsOffset.c = i_2.e(iconsOffset.c);
                    iconsOffset.d = i_2.e(iconsOffset.d);

                    for (int j = 0; j < positions.length; j += 2) {
                        float x = positions[j];
                        float y = positions[j + 1];
                        if (!k.isInBoundsRight(x)) {
                            // A point beyond the right bound ends this set's loop, while points
                            // failing the left or y test are only skipped.
                            break;
                        }

                        if (k.isInBoundsLeft(x) && k.isInBoundsY(y)) {
                            int pos = j / 2;
                            Entry entry = dataSet.L(this.g.a + pos);
                            if (dataSet.r0()) {
                                String val = formatter.getPointLabel(entry);
                                // The colour is looked up by the same absolute index as the entry,
                                // not by the pair index.
                                int color = dataSet.Z(pos + this.g.a);
                                this.u(c, val, x, y - (float) valOffset, color);
                            }

                            // Icons are drawn whether or not r0 allows labels, but only when t is
                            // true and the entry has an icon.
                            if (entry.getIcon() != null && dataSet.t()) {
                                Drawable icon = entry.getIcon();
                                i_2.f(c, icon, (int) (x + iconsOffset.c), (int) (y + iconsOffset.d), icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
                            }
                        }
                    }

                    e_2.f(iconsOffset);
                }
            }

        }
    }
}
