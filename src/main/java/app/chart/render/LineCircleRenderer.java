/*
 * Draws a pre-painted marker bitmap at each visible entry of every line data set, extending j_2.
 * The pass in n reads the data sets from i, looks up or creates a CircleBitmaps holder for each
 * set in bitmapCache, and repaints that holder's bitmaps only when their count changes. It then
 * walks the entry range found by g and draws the bitmap for each entry whose position passes k's
 * bounds. The bitmaps are painted with the shared paints c and j; createBitmaps overwrites their
 * colours for each bitmap, and colors supplies per-index colours for j.
 */
package app.chart.render;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import a4.g_2;
import b4.d_2;
import f4.j_2;
import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import com.github.mikephil.charting.animation.ChartAnimator;

public class LineCircleRenderer extends j_2 {
    /**
     * Reused for every entry so the pass allocates no arrays; it holds one x,y pair, first the
     * entry values and then whatever trans.h leaves in it.
     */
    public float[] pointBuffer = new float[2];

    @Override
    public void c(Canvas c) {
        // Delegates to n, so both entry points draw the same markers.
        this.n(c);
    }

    @Override
    public void n(Canvas c) {
        // Set before any bitmap is painted, because createBitmaps draws circles and ring paths
        // with this same paint and they must come out filled.
        this.c.setStyle(Paint.Style.FILL);
        float phaseY = this.b.getPhaseY();
        this.pointBuffer[0] = 0.0F;
        this.pointBuffer[1] = 0.0F;
        List dataSets = this.i.getLineData().getDataSets();

        for (int i = 0; i < dataSets.size(); ++i) {
            d_2 dataSet = (d_2) dataSets.get(i);
            // Sets that are hidden, fail A0 or have an x0 of 0 are skipped, and their cached
            // bitmaps are left untouched.
            if (dataSet.isVisible() && dataSet.A0() && dataSet.x0() != 0) {
                // The colour set on j here from v is overwritten again inside createBitmaps
                // whenever bitmaps are rebuilt.
                this.j.setColor(dataSet.v());
                g4.g_2 trans = this.i.a(dataSet.v0());
                this.g.a(this.i, dataSet);
                float circleRadius = (float) dataSet.M();
                float circleHoleRadius = (float) dataSet.D0();
                // A hole is drawn only when G0 allows it and its radius lies strictly between 0
                // and the circle radius; for example, radius 8 with a hole of 8 or 0 gives a solid
                // circle.
                boolean drawCircleHole = dataSet.G0() && circleHoleRadius < circleRadius && circleHoleRadius > 0.0F;

                // a hole colour of 0x112233 means the hole is cut out of the circle as a ring path
                boolean isChart6Mode = drawCircleHole && dataSet.v() == 1122867;
                CircleBitmaps circleBitmap = null;
                // The cache is keyed by the data set object itself, so each set keeps its bitmaps
                // across passes until the count from b changes.
                if (bitmapCache.containsKey(dataSet)) {
                    circleBitmap = (CircleBitmaps) bitmapCache.get(dataSet);
                } else {
                    circleBitmap = new CircleBitmaps();
                    bitmapCache.put(dataSet, circleBitmap);
                }

                // Bitmaps are repainted only right after resizeIfNeeded allocates a fresh array;
                // with an unchanged count the old images stay, even if the radius or colours
                // differ.
                if (circleBitmap.resizeIfNeeded(dataSet)) {
                    circleBitmap.createBitmaps(dataSet, drawCircleHole, isChart6Mode);
                }

                f4.c_2.a_2 bounds = this.g;
                int boundsRangeCount = bounds.c;
                int minx = bounds.a;
                // The range is inclusive at both ends: with bounds.a 5 and bounds.c 3 the loop
                // visits entries 5 to 8.
                int maxx = minx + boundsRangeCount;

                for (int j = minx; j <= maxx; ++j) {
                    Entry e = dataSet.L(j);
                    if (e == null) {
                        // A missing entry ends the walk for this set rather than skipping that one
                        // index.
                        break;
                    }

                    this.pointBuffer[0] = e.getX();
                    this.pointBuffer[1] = e.getY() * phaseY;
                    trans.h(this.pointBuffer);
                    if (!this.k.isInBoundsRight(this.pointBuffer[0])) {
                        // Once a point fails the right bound, none of this set's later entries are
                        // drawn; points failing only the left or y test are skipped one by one.
                        break;
                    }

                    if (this.k.isInBoundsLeft(this.pointBuffer[0]) && this.k.isInBoundsY(this.pointBuffer[1])) {
                        Bitmap circleBitmapItem = circleBitmap.getBitmap(j);
                        if (circleBitmapItem != null) {
                            // Offsetting by the radius places the circle's centre, painted at (r,
                            // r) inside the bitmap, on the point; because the bitmap is 2.1 times
                            // the radius, a thin strip at its right and bottom stays empty.
                            c.drawBitmap(circleBitmapItem, this.pointBuffer[0] - circleRadius, this.pointBuffer[1] - circleRadius, (Paint) null);
                        }
                    }
                }
            }
        }
    }

    /**
     * Maps each data set to its CircleBitmaps; the map is created in the constructor.
     */
    public HashMap bitmapCache;

    /**
     * Holds one pre-painted marker bitmap per index for a single data set; entries reuse them by
     * index modulo the array length.
     */
    public class CircleBitmaps {
        public Bitmap[] bitmaps;
        public Path circleBitmapPath = new Path();


        public CircleBitmaps() {
        }

        public void createBitmaps(d_2 dataSet2, boolean isDrawHole, boolean isChart6Mode) {
            int dataSetCounts = dataSet2.b();
            float circleRadius = (float) dataSet2.M();
            float circleHoleRadius = (float) dataSet2.D0();
            for (int i = 0; i < dataSetCounts; ++i) {
                // Width and height are truncated from 2.1 times the radius: radius 10 gives 21 by
                // 21 pixels, enough for a circle of diameter 20 centred at (10, 10).
                Bitmap circleBitmap = Bitmap.createBitmap((int) (circleRadius * 2.1), (int) (circleRadius * 2.1), Bitmap.Config.ARGB_4444);
                Canvas circleBitmapCanvas = new Canvas(circleBitmap);
                bitmaps[i] = circleBitmap;
                // Paint c gets this index's colour from u0. Paint j gets colors[i] when colors has
                // that index, and otherwise the set's v colour; these are the paints used just
                // below.
                getFillPaint(LineCircleRenderer.this).setColor(dataSet2.u0(i));
                if (i < colors.size()) {
                    getHighlightPaint(LineCircleRenderer.this).setColor((Integer) colors.get(i));
                } else {
                    getDefaultPaint(LineCircleRenderer.this).setColor(dataSet2.v());
                }

                // In this mode the ring is a single path whose inner circle runs
                // counter-clockwise, so under the default non-zero fill rule the centre stays
                // transparent instead of being painted with j.
                if (isChart6Mode) {
                    circleBitmapPath.reset();
                    circleBitmapPath.addCircle((float) circleRadius, (float) circleRadius, circleRadius, Path.Direction.CW);
                    circleBitmapPath.addCircle((float) circleRadius, (float) circleRadius, circleHoleRadius, Path.Direction.CCW);
                    circleBitmapCanvas.drawPath(circleBitmapPath, getPathPaint(LineCircleRenderer.this));
                } else {
                    circleBitmapCanvas.drawCircle(circleRadius, circleRadius, circleRadius, getCirclePaint(LineCircleRenderer.this));
                    if (isDrawHole) {
                        circleBitmapCanvas.drawCircle(circleRadius, circleRadius, circleHoleRadius, getHolePaint(LineCircleRenderer.this));
                    }
                }
            }
        }

        /**
         * Returns true only when it has just allocated a new, empty array, either on first use or
         * when b reports a different count; the caller must then call createBitmaps to fill it.
         */
        public boolean resizeIfNeeded(d_2 dataSet2) {
            int dataSetCounts = dataSet2.b();
            if (bitmaps == null) {
                bitmaps = new Bitmap[dataSetCounts];
            } else if (bitmaps.length != dataSetCounts) {
                bitmaps = new Bitmap[dataSetCounts];
            } else {
                return false;
            }
            return true;
        }

        public Bitmap getBitmap(int index) {
            // Entry indices wrap over the bitmaps: with 3 bitmaps, entry 7 uses bitmap 1.
            return bitmaps[index % bitmaps.length];
        }
    }


    public LineCircleRenderer(g_2 chart, ChartAnimator animator, g4.j_2 handler) {
        super(chart, animator, handler);
        bitmapCache = new HashMap();
    }

    /**
     * Per-index colours for paint j in createBitmaps. setColors replaces the list itself, and the
     * new colours take effect only the next time bitmaps are rebuilt.
     */
    public List<Integer> colors = new ArrayList<>();

    public void setColors(List<Integer> colors) {
        this.colors = colors;
    }

    /**
     * These six accessors let CircleBitmaps reach the paints: path, circle and fill return c,
     * while hole, highlight and default return j.
     */
    private static Paint getPathPaint(LineCircleRenderer obj) {
        return obj.c;
    }

    private static Paint getCirclePaint(LineCircleRenderer obj) {
        return obj.c;
    }

    private static Paint getHolePaint(LineCircleRenderer obj) {
        return obj.j;
    }

    private static Paint getFillPaint(LineCircleRenderer obj) {
        return obj.c;
    }

    private static Paint getHighlightPaint(LineCircleRenderer obj) {
        return obj.j;
    }

    private static Paint getDefaultPaint(LineCircleRenderer obj) {
        return obj.j;
    }
}
