/*
 * Draws the radar's spoke labels from a list of DeviceInfo2 items and records where their icons
 * land. For spoke i, the item at index i supplies a name drawn just outside the web. Below the
 * name it supplies a code in a bold value paint, followed by "分" in a smaller unit paint. When its
 * subtitle is non-empty, it also supplies an icon to the right of the name. Each drawn icon's
 * bounds go into touchRects under the spoke index, and getTouchRects exposes them for hit testing.
 */
package chart.radar;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import b4.h_2;

import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.XAxis;

import app.chart.s_2;

import g4.e_2;
import g4.i_2;
import g4.j_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.device.model.DeviceInfo2;

import util.Logger2;

public class RadarXAxisRenderer extends s_2 {
    /**
     * Keyed by the boxed spoke index; an entry stays until the same index draws a new icon or
     * initPaints clears the map.
     */
    public Map touchRects = new HashMap<>();
    /**
     * A raw list read by index and cast to DeviceInfo2; it stays empty until setLabels supplies a
     * non-empty list.
     */
    public ArrayList labels = new ArrayList<>();
    public RadarChart chart;
    public Paint valuePaint;
    public Paint unitPaint;

    public RadarXAxisRenderer(j_2 viewPortHandler, XAxis xAxis, RadarChart chart) {
        super(viewPortHandler, xAxis, chart);
        this.chart = chart;
        initPaints();
    }

    @Override
    public void i(Canvas c) {

        // Nothing is drawn unless both h.isEnabled() and h.isDrawLabelsEnabled() are true.
        if (!h.isEnabled() || !h.isDrawLabelsEnabled())
            return;

        float labelRotationAngleDegrees = h.getLabelRotationAngle();

        e_2 drawLabelAnchor = e_2.c(0.5f, 0.25f);

        float sliceangle = chart.getSliceAngle();

        // calculate the factor that is needed for transforming the value to
        // pixels
        float factor = chart.getFactor();

        e_2 center = chart.getCenterOffsets();
        e_2 pOut = e_2.c(0, 0);
        for (int i = 0; i < ((h_2) chart.getData().getMaxEntryCountSet()).x0(); i++) {
            // The loop covers the largest set's entry count, so extra labels are never drawn, and
            // a short list or null item just leaves that spoke bare.
            if (i >= labels.size() || labels.get(i) == null) {
                continue;
            }

            String label = ((DeviceInfo2) labels.get(i)).getName();
            float angle = (sliceangle * i + chart.getRotationAngle()) % 360f;

            // The anchor point lies beyond the web's outer radius by half of h.L, along the
            // spoke's direction.
            i_2.r(center, chart.getYRange() * factor + h.L / 2.f, angle,
                    pOut);

            // The name is lifted above the anchor by half of h.M plus a 4-unit gap.
            f(c, label, pOut.c, pOut.d - h.M / 2.f - i_2.e(4f), drawLabelAnchor, labelRotationAngleDegrees);

            // 文字宽度
            float width = i_2.d(e, label);
            // 文字高度
            float height = i_2.a(e, label);
            // 文字宽度
            float width2 = i_2.d(valuePaint, "" + ((DeviceInfo2) labels.get(i)).getCode());

            if (!TextUtils.isEmpty(((DeviceInfo2) labels.get(i)).getSubtitle())) {
                // icon
                Drawable icon = ((DeviceInfo2) labels.get(i)).getIcon();
                if (icon != null) {
                    // Example: anchor x 100, name width 40 and an icon 24 wide give left = 100 +
                    // 20 + gap + 12; icon sizes are halved with integer division.
                    int left = (int) (pOut.c + width / 2f + i_2.e(4f) + icon.getIntrinsicWidth() / 2);
                    int top = (int) (pOut.d - icon.getIntrinsicHeight() / 6 - i_2.e(4f));
                    i_2.f(c, icon, left, top, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
                    Rect rect = new Rect(left, top, left + icon.getIntrinsicWidth(), top + icon.getIntrinsicHeight());
                    Logger2.d("renderAxisLabels onTouchEvent rect.left = " + rect.left + ", rect.right = " + rect.right + ", rect.top = " + rect.top + ", rect.bottom = " + rect.bottom);
                    // Removing and then putting replaces this spoke's rect with the one just
                    // drawn.
                    touchRects.remove(i);
                    touchRects.put(i, rect);
                }
            }
            // The code starts one average character width in from the name's left edge: width 60
            // and a 3-character name give 60/2 - 60/3 = 10, so valueX is x - 10.
            float valueX = pOut.c - (width / 2f - width / label.length());
            // Placed one name-text height lower than the name's line.
            float valueY = pOut.d - h.M / 2.f + height;
            i_2.g(c, "" + ((DeviceInfo2) labels.get(i)).getCode(), valueX, valueY, valuePaint, drawLabelAnchor, labelRotationAngleDegrees);
            // The unit follows the code text at its measured width2 and sits 4 units lower.
            i_2.g(c, "分", valueX + width2, valueY + i_2.e(4f), unitPaint, drawLabelAnchor, labelRotationAngleDegrees);
        }

        e_2.f(center);
        e_2.f(pOut);
        e_2.f(drawLabelAnchor);
    }

    public final void initPaints() {
        touchRects.clear();
        e = new Paint(Paint.ANTI_ALIAS_FLAG);
        e.setTextSize(i_2.e(12f));
        e.setColor(Color.parseColor("#6C6B86"));

        valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        valuePaint.setColor(Color.parseColor("#5137DF"));
        valuePaint.setTypeface(Typeface.DEFAULT_BOLD);
        valuePaint.setTextSize(i_2.e(20f));
        valuePaint.setTextAlign(Paint.Align.LEFT);

        unitPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        unitPaint.setColor(Color.parseColor("#5633E8"));
        unitPaint.setTextSize(i_2.e(13f));
        unitPaint.setTextAlign(Paint.Align.LEFT);
    }

    public void setLabels(ArrayList labels) {
        // A null or empty list is ignored and the previous labels are kept; otherwise the caller's
        // list itself is stored, so later changes to it show on the next draw.
        if (labels == null || labels.size() <= 0) {
            return;
        }
        this.labels = labels;
    }

    @Override
    public void n(Canvas c) {
    }

    public Map getTouchRects() {
        return touchRects;
    }
}
