/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting): the base chart view. It keeps the data, x axis, legend, description, listeners and the
 * renderer, animator and view-port objects (under both the named fields mRenderer, mAnimator,
 * mViewPortHandler and the obfuscated fields q, t, s that subclasses use; b = data, i = x axis,
 * l = legend, p = legend renderer, r = highlighter, z = highlighted values). Obfuscated methods:
 * t() = init, x() = notifyDataSetChanged, C() = calcMinMax, h() = calculateOffsets, k()/l() =
 * drawMarkers/drawDescription. It draws the data simply
 * itself (subclasses' drawChart) and reports taps on values to the selection listener.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.renderer.LegendRenderer;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.animation.ChartAnimator;

/**
 * Chart view holding ChartData T.
 */
public abstract class Chart<T extends ChartData<? extends b4.c_2<? extends Entry>>> extends View {
    /** The data. */
    public T b;
    /** The x axis. */
    public XAxis i;
    /** The legend. */
    public Legend l;
    /** The legend renderer. */
    public LegendRenderer p;
    /** The data renderer (set by subclasses that draw through one). */
    public f4.c_2 q;
    /** The highlighter. */
    public Object r;
    /** The view-port handler. */
    public g4.j_2 s;
    /** The animator. */
    public ChartAnimator t;
    /** The highlighted values, or null. */
    public Highlight[] z;

    public f4.c_2 mRenderer;
    public ChartAnimator mAnimator;
    public g4.j_2 mViewPortHandler;

    protected Description mDescription;
    protected OnChartValueSelectedListener mSelectionListener;
    protected String mNoDataText = "No chart data available.";
    protected boolean mTouchEnabled = true;
    protected boolean mHighLightPerTapEnabled = true;
    protected float mDragDecelerationFrictionCoef = 0.9f;
    protected float mExtraTopOffset;
    protected float mExtraRightOffset;
    protected float mExtraBottomOffset;
    protected float mExtraLeftOffset;
    protected final Paint mInfoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mDescPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float downX;
    private float downY;

    public Chart(Context context) {
        super(context);
        init();
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /** Sets up the chart's parts; calls t(). */
    public void init() {
        t();
    }

    /** Obfuscated name of the part set-up: creates animator, view port, axes, legend. */
    public void t() {
        t = new ChartAnimator(a -> postInvalidate());
        s = new g4.j_2();
        i = new XAxis();
        l = new Legend();
        mDescription = new Description();
        // The legend renderer is never called when drawing here, so no legend shows or takes room;
        // MPAndroidChart draws an enabled legend and reserves space for it.
        p = new LegendRenderer(s, l);
        mAnimator = t;
        mViewPortHandler = s;
        mInfoPaint.setColor(Color.rgb(247, 189, 51));
        mInfoPaint.setTextAlign(Paint.Align.CENTER);
        mInfoPaint.setTextSize(g4.i_2.e(12f));
        mDescPaint.setTextAlign(Paint.Align.RIGHT);
        setWillNotDraw(false);
    }

    // ---- data ----

    public T getData() {
        return b;
    }

    public void setData(T data) {
        b = data;
        z = null;
        if (data != null) {
            data.notifyDataChanged();
            x();
        }
        invalidate();
    }

    /** Removes the data and highlights. */
    public void clear() {
        b = null;
        z = null;
        invalidate();
    }

    /** Recomputes ranges and offsets after the data changed. */
    public void notifyDataSetChanged() {
        if (b == null) {
            return;
        }
        C();
        h();
    }

    /** Obfuscated name of notifyDataSetChanged. */
    public void x() {
        notifyDataSetChanged();
    }

    /** Obfuscated name of calcMinMax: ranges of the axes from the data. */
    public void C() {
    }

    /** Obfuscated name of calculateOffsets: the content area inside the view. */
    public void h() {
        s.setChartDimens(getWidth(), getHeight());
        s.restrainViewPort(getPaddingLeft() + g4.i_2.e(mExtraLeftOffset), getPaddingTop() + g4.i_2.e(mExtraTopOffset),
                getPaddingRight() + g4.i_2.e(mExtraRightOffset), getPaddingBottom() + g4.i_2.e(mExtraBottomOffset));
    }

    public boolean isEmpty() {
        return b == null || b.getEntryCount() <= 0;
    }

    // ---- components and settings ----

    public XAxis getXAxis() {
        return i;
    }

    public Legend getLegend() {
        return l;
    }

    public Description getDescription() {
        return mDescription;
    }

    public void setDescription(Description description) {
        mDescription = description;
    }

    public g4.j_2 getViewPortHandler() {
        return s;
    }

    public ChartAnimator getAnimator() {
        return t;
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighLightPerTapEnabled = enabled;
    }

    public void setDragDecelerationFrictionCoef(float coef) {
        // Stored raw and never used here; MPAndroidChart clamps it to 0 through 0.999 and uses it
        // for fling deceleration.
        mDragDecelerationFrictionCoef = coef;
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraLeftOffset = left;
        mExtraTopOffset = top;
        mExtraRightOffset = right;
        mExtraBottomOffset = bottom;
    }

    public void setExtraTopOffset(float offset) {
        mExtraTopOffset = offset;
    }

    public void setExtraRightOffset(float offset) {
        mExtraRightOffset = offset;
    }

    public void setExtraBottomOffset(float offset) {
        mExtraBottomOffset = offset;
    }

    public void setExtraLeftOffset(float offset) {
        mExtraLeftOffset = offset;
    }

    /** Takes the value-selected listener. */
    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        mSelectionListener = listener;
    }

    public OnChartValueSelectedListener getOnChartValueSelectedListener() {
        return mSelectionListener;
    }

    // ---- animation ----

    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        t.animateY(durationMillis, easing);
    }

    public void animateY(int durationMillis) {
        // Passes null, so the animation keeps ValueAnimator's default curve here; MPAndroidChart
        // animates this overload linearly.
        t.animateY(durationMillis, null);
    }

    // ---- highlighting ----

    /** Whether values are highlighted. */
    public boolean valuesToHighlight() {
        return z != null && z.length > 0 && z[0] != null;
    }

    public Highlight[] getHighlighted() {
        return z;
    }

    /** Highlights the given values without telling the listener (null clears). */
    public void highlightValues(Highlight[] highs) {
        z = highs;
        invalidate();
    }

    /** Highlights the entry at x of the data set and tells the listener, as a tap would. */
    public void highlightValue(float x, int dataSetIndex) {
        highlightValue(x, dataSetIndex, true);
    }

    public void highlightValue(float x, int dataSetIndex, boolean callListener) {
        Entry entry = null;
        if (b != null && dataSetIndex >= 0 && dataSetIndex < b.getDataSetCount()) {
            entry = entryForX(b.getDataSetByIndex(dataSetIndex), x);
        }
        if (entry == null) {
            highlight(null, null, callListener);
        } else {
            highlight(entry, new Highlight(x, entry.getY(), dataSetIndex), callListener);
        }
    }

    /** The entry of the set whose x is closest to x. */
    protected static Entry entryForX(b4.c_2<? extends Entry> set, float x) {
        Entry best = null;
        for (int index = 0; set != null && index < set.x0(); index++) {
            Entry e = set.L(index);
            if (e != null && (best == null || Math.abs(e.getX() - x) < Math.abs(best.getX() - x))) {
                best = e;
            }
        }
        return best;
    }

    protected void highlight(Entry entry, Highlight high, boolean callListener) {
        z = high == null ? null : new Highlight[]{high};
        invalidate();
        if (callListener && mSelectionListener != null) {
            if (high == null) {
                mSelectionListener.onNothingSelected();
            } else {
                mSelectionListener.onValueSelected(entry, high);
            }
        }
    }

    /** The value under a touch point (x, y in pixels), or null; subclasses find it. */
    protected abstract Highlight getHighlightByTouchPoint(float x, float y);

    /** The entry a highlight points at. */
    protected Entry entryForHighlight(Highlight high) {
        if (b == null || high == null) {
            return null;
        }
        return entryForX(b.getDataSetByIndex(high.getDataSetIndex()), high.getX());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || b == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                // A fixed 8 dp slop decides taps here; MPAndroidChart detects taps with a
                // GestureDetector, using the system touch slop.
                float slop = g4.i_2.e(8f);
                if (mHighLightPerTapEnabled && Math.abs(event.getX() - downX) < slop && Math.abs(event.getY() - downY) < slop) {
                    Highlight high = getHighlightByTouchPoint(event.getX(), event.getY());
                    // Only x and data set index are compared here; MPAndroidChart's
                    // Highlight.equalTo also compares the stack and data index.
                    if (high == null || (z != null && z.length > 0 && z[0] != null
                            && z[0].getX() == high.getX() && z[0].getDataSetIndex() == high.getDataSetIndex())) {
                        highlight(null, null, true);
                    } else {
                        highlight(entryForHighlight(high), high, true);
                    }
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    // ---- drawing ----

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        s.setChartDimens(w, h);
        h();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (b == null) {
            if (mNoDataText != null && !mNoDataText.isEmpty()) {
                canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mInfoPaint);
            }
            return;
        }
        drawChart(canvas);
    }

    /** Draws the data; the base draws nothing. */
    protected void drawChart(Canvas canvas) {
    }

    /** Obfuscated name of drawMarkers: no markers in this stand-in. */
    public void k(Canvas canvas) {
    }

    /** Obfuscated name of drawDescription: draws the enabled description text bottom right. */
    public void l(Canvas canvas) {
        if (mDescription != null && mDescription.isEnabled() && mDescription.getText() != null) {
            mDescPaint.setTextSize(g4.i_2.e(mDescription.getTextSize()));
            mDescPaint.setColor(mDescription.getTextColor());
            canvas.drawText(mDescription.getText(), getWidth() - getPaddingRight() - g4.i_2.e(mDescription.getXOffset()),
                    getHeight() - getPaddingBottom() - g4.i_2.e(mDescription.getYOffset()), mDescPaint);
        }
    }
}
