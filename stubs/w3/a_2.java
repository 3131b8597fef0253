/*
 * Stand-in for MPAndroidChart under its obfuscated names: the axis base (AxisBase), holding range, labels, grid, axis line, limit lines and value
 * formatter. Obfuscated names are the library's: H() = removeAllLimitLines, I() =
 * setAxisLineColor, J()/K() = setAxisMaximum/Minimum, L() = setCenterAxisLabels, M() =
 * setDrawAxisLine, N() = setDrawGridLines, O() = setDrawLabels, P() = setGranularity, Q() =
 * setGranularityEnabled, R() = setGridColor, S() = setGridLineWidth, T()/U() = setLabelCount,
 * X() = setValueFormatter, D() = isDrawLabelsEnabled, E() = isDrawLimitLinesBehindDataEnabled,
 * l() = addLimitLine, m() = calculate; fields G/H/I = axis maximum/minimum/range, l = label
 * values, n = label count.
 */
package w3;

import android.graphics.Color;

import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.LimitLine;

import java.util.ArrayList;
import java.util.List;

/**
 * State of one chart axis.
 */
public abstract class a_2 extends ComponentBase {
    /** Axis maximum after calculate. */
    public float G = 0f;
    /** Axis minimum after calculate. */
    public float H = 0f;
    /** Axis range after calculate. */
    public float I = 0f;
    /** Label values. */
    public float[] l = new float[]{};
    /** Number of label values. */
    public int n;

    protected y3.f_2 mAxisValueFormatter;
    protected int mGridColor = Color.GRAY;
    protected float mGridLineWidth = 1f;
    protected int mAxisLineColor = Color.GRAY;
    protected float mAxisLineWidth = 1f;
    protected int mLabelCount = 6;
    protected boolean mForceLabels = false;
    protected float mGranularity = 1.0f;
    protected boolean mGranularityEnabled = false;
    protected boolean mCenterAxisLabels = false;
    protected boolean mDrawGridLines = true;
    protected boolean mDrawAxisLine = true;
    protected boolean mDrawLabels = true;
    protected boolean mDrawLimitLineBehindData = false;
    protected final List<LimitLine> mLimitLines = new ArrayList<>();
    protected boolean mCustomAxisMin = false;
    protected boolean mCustomAxisMax = false;
    protected float mSpaceMin = 0f;
    protected float mSpaceMax = 0f;

    // ---- limit lines ----

    public void addLimitLine(LimitLine l) {
        mLimitLines.add(l);
    }

    public void l(LimitLine limitLine) {
        addLimitLine(limitLine);
    }

    public void removeLimitLine(LimitLine l) {
        mLimitLines.remove(l);
    }

    public void removeAllLimitLines() {
        mLimitLines.clear();
    }

    public void H() {
        removeAllLimitLines();
    }

    public List<LimitLine> getLimitLines() {
        return mLimitLines;
    }

    public boolean isDrawLimitLinesBehindDataEnabled() {
        return mDrawLimitLineBehindData;
    }

    public boolean E() {
        return isDrawLimitLinesBehindDataEnabled();
    }

    public void setDrawLimitLinesBehindData(boolean enabled) {
        mDrawLimitLineBehindData = enabled;
    }

    // ---- range ----

    public void setAxisMaximum(float max) {
        mCustomAxisMax = true;
        G = max;
        I = Math.abs(G - H);
    }

    public void J(float max) {
        setAxisMaximum(max);
    }

    public void setAxisMinimum(float min) {
        mCustomAxisMin = true;
        H = min;
        I = Math.abs(G - H);
    }

    public void K(float min) {
        setAxisMinimum(min);
    }

    public void resetAxisMaximum() {
        mCustomAxisMax = false;
    }

    public void resetAxisMinimum() {
        mCustomAxisMin = false;
    }

    public boolean isAxisMaxCustom() {
        return mCustomAxisMax;
    }

    public boolean isAxisMinCustom() {
        return mCustomAxisMin;
    }

    public float getAxisMaximum() {
        return G;
    }

    public float getAxisMinimum() {
        return H;
    }

    /** Sets the range from the data's minimum and maximum, unless custom bounds are set. */
    public void calculate(float dataMin, float dataMax) {
        float min = mCustomAxisMin ? H : dataMin - mSpaceMin;
        float max = mCustomAxisMax ? G : dataMax + mSpaceMax;
        if (Math.abs(max - min) == 0f) {
            max = max + 1f;
            min = min - 1f;
        }
        H = min;
        G = max;
        I = Math.abs(max - min);
    }

    public void m(float dataMin, float dataMax) {
        calculate(dataMin, dataMax);
    }

    // ---- lines and labels ----

    public void setAxisLineColor(int color) {
        mAxisLineColor = color;
    }

    public void I(int color) {
        setAxisLineColor(color);
    }

    public int getAxisLineColor() {
        return mAxisLineColor;
    }

    public void setAxisLineWidth(float width) {
        mAxisLineWidth = width;
    }

    public float getAxisLineWidth() {
        return mAxisLineWidth;
    }

    public void setCenterAxisLabels(boolean enabled) {
        mCenterAxisLabels = enabled;
    }

    public void L(boolean enabled) {
        setCenterAxisLabels(enabled);
    }

    public boolean isCenterAxisLabelsEnabled() {
        return mCenterAxisLabels;
    }

    public void setDrawAxisLine(boolean enabled) {
        mDrawAxisLine = enabled;
    }

    public void M(boolean enabled) {
        setDrawAxisLine(enabled);
    }

    public boolean isDrawAxisLineEnabled() {
        return mDrawAxisLine;
    }

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public void N(boolean enabled) {
        setDrawGridLines(enabled);
    }

    public boolean isDrawGridLinesEnabled() {
        return mDrawGridLines;
    }

    public void setDrawLabels(boolean enabled) {
        mDrawLabels = enabled;
    }

    public void O(boolean enabled) {
        setDrawLabels(enabled);
    }

    public boolean isDrawLabelsEnabled() {
        return mDrawLabels;
    }

    public boolean D() {
        return isDrawLabelsEnabled();
    }

    public void setGranularity(float granularity) {
        mGranularity = granularity;
        mGranularityEnabled = true;
    }

    public void P(float granularity) {
        setGranularity(granularity);
    }

    /** setGranularity under the obfuscated name one of the app's builds uses. */
    public void Q(float granularity) {
        setGranularity(granularity);
    }

    public float getGranularity() {
        return mGranularity;
    }

    public void setGranularityEnabled(boolean enabled) {
        mGranularityEnabled = enabled;
    }

    public void Q(boolean enabled) {
        setGranularityEnabled(enabled);
    }

    public boolean isGranularityEnabled() {
        return mGranularityEnabled;
    }

    public void setGridColor(int color) {
        mGridColor = color;
    }

    public void R(int color) {
        setGridColor(color);
    }

    public int getGridColor() {
        return mGridColor;
    }

    public void setGridLineWidth(float width) {
        mGridLineWidth = width;
    }

    public void S(float width) {
        setGridLineWidth(width);
    }

    public float getGridLineWidth() {
        return mGridLineWidth;
    }

    /** Number of labels, kept between 2 and 25. */
    public void setLabelCount(int count) {
        mLabelCount = Math.max(2, Math.min(25, count));
        mForceLabels = false;
    }

    public void T(int count) {
        setLabelCount(count);
    }

    public void setLabelCount(int count, boolean force) {
        setLabelCount(count);
        mForceLabels = force;
    }

    public void U(int count, boolean force) {
        setLabelCount(count, force);
    }

    public int getLabelCount() {
        return mLabelCount;
    }

    public boolean isForceLabelsEnabled() {
        return mForceLabels;
    }

    public void setSpaceMin(float spaceMin) {
        mSpaceMin = spaceMin;
    }

    public void setSpaceMax(float spaceMax) {
        mSpaceMax = spaceMax;
    }

    public void setValueFormatter(y3.f_2 formatter) {
        mAxisValueFormatter = formatter;
    }

    public void X(y3.f_2 formatter) {
        setValueFormatter(formatter);
    }

    public y3.f_2 getValueFormatter() {
        return mAxisValueFormatter;
    }

    /** The label of an axis value, through the value formatter when one is set. */
    public String getFormattedLabel(float value) {
        if (mAxisValueFormatter != null) {
            return mAxisValueFormatter.a(value, this);
        }
        if (mGranularityEnabled && mGranularity >= 1f || value == Math.rint(value)) {
            return String.valueOf(Math.round(value));
        }
        return String.format(java.util.Locale.US, "%.1f", value);
    }

    /** Fills l and n with evenly spaced label values over the current range. */
    public void computeLabels() {
        int count = mLabelCount;
        if (I <= 0 || count < 2) {
            l = new float[]{H};
            n = 1;
            return;
        }
        float step = I / (count - 1);
        if (!mForceLabels) {
            double raw = I / (double) (count - 1);
            double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
            double residual = raw / magnitude;
            double nice = residual > 5 ? 10 : residual > 2 ? 5 : residual > 1 ? 2 : 1;
            step = (float) (nice * magnitude);
            if (mGranularityEnabled && step < mGranularity) {
                step = mGranularity;
            }
            float first = (float) (Math.ceil(H / step) * step);
            List<Float> values = new ArrayList<>();
            for (float v = first; v <= G + step * 1e-3f; v += step) {
                values.add(v);
            }
            l = new float[values.size()];
            for (int i = 0; i < values.size(); i++) {
                l[i] = values.get(i);
            }
        } else {
            l = new float[count];
            for (int i = 0; i < count; i++) {
                l[i] = H + i * step;
            }
        }
        n = l.length;
    }
}
