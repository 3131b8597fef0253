/*
 * Keeps the reading as a float count of tenths and derives everything from it. onDraw places the
 * ticks relative to it, a drag changes it by pixels divided by the tick spacing, and a Scroller
 * animates it in pixels to the nearest whole tenth. moveTo is the one path for live changes, and
 * it reports only when the rounded tick changes. settleTo and computeScroll end every gesture on a
 * whole tenth and then call onSettled for the final report.
 */
package com.valralia.module_record.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import java.util.Locale;

/**
 * A horizontal ruler for entering a reading such as height or weight. The scale has a tick every
 * 0.1, a longer one every 0.5 and a long, numbered one on each whole number; the reading is the
 * value under the centre marker. Dragging or flinging moves the scale; the reading, with one
 * decimal, goes to onScrollResult while it changes and to onEndResult once the ruler has settled
 * on a tick.
 */
public class MyRulerView extends View {

    /**
     * Receives the reading as text with one decimal, for example "65.8".
     */
    public interface OnChooseResulterListener {
        void onEndResult(String result);

        void onScrollResult(String result);
    }

    private final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Scroller scroller;
    private final int minFlingVelocity;
    private final float density;
    private VelocityTracker velocityTracker;
    private OnChooseResulterListener listener;

    private int minScale = 0;
    private int maxScale = 100;
    private float lowerLimit = 0;
    private float upperLimit = 100;
    /**
     * The reading in tenths, so the scroller works in whole steps.
     */
    private float tenths;
    private float lastTouchX;

    public MyRulerView(Context context) {
        this(context, null);
    }

    public MyRulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        minFlingVelocity = ViewConfiguration.get(context).getScaledMinimumFlingVelocity();
        density = getResources().getDisplayMetrics().density;
        tickPaint.setColor(Color.GRAY);
        tickPaint.setStrokeWidth(density);
        markerPaint.setColor(Color.rgb(0x55, 0x8f, 0xfa));
        markerPaint.setStrokeWidth(3 * density);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnChooseResulterListener(OnChooseResulterListener listener) {
        this.listener = listener;
    }

    /**
     * The scale runs from minScale to maxScale; the reading can be moved between lowerLimit and
     * upperLimit and starts at currentValue.
     */
    public void setRange(int maxScale, int minScale, float currentValue, int lowerLimit, int upperLimit) {
        // The two scale bounds are sorted, so they may come in either order; the limits are then
        // pulled inside the scale. For example, scale 30 to 200 with limits 10 and 150 gives
        // lowerLimit 30 and upperLimit 150.
        this.minScale = Math.min(minScale, maxScale);
        this.maxScale = Math.max(minScale, maxScale);
        this.lowerLimit = Math.max(this.minScale, Math.min(lowerLimit, upperLimit));
        this.upperLimit = Math.min(this.maxScale, Math.max(lowerLimit, upperLimit));
        setCurrentValue(currentValue);
    }

    /**
     * Moves the ruler to the value, rounded to one decimal and kept within the limits, and reports
     * it to onScrollResult.
     */
    public void setCurrentValue(float value) {
        // Stopping the scroller first keeps a running settle animation from overwriting the new
        // value on the next computeScroll.
        scroller.forceFinished(true);
        // For example, 65.84 becomes 658 tenths, and with lowerLimit 30 a value of 12.0 is clamped
        // to 300.
        tenths = clampTenths(Math.round(value * 10));
        invalidate();
        if (listener != null) {
            listener.onScrollResult(resultText());
        }
    }

    private float clampTenths(float value) {
        return Math.max(lowerLimit * 10, Math.min(upperLimit * 10, value));
    }

    private float tenthWidth() {
        // One tenth is 8 dp wide, so a whole unit spans 80 dp.
        return 8 * density;
    }

    private String resultText() {
        // Rounding again here makes a position between ticks read as its nearest tick. For
        // example, 657.6 tenths prints "65.8".
        return String.format(Locale.US, "%.1f", Math.round(tenths) / 10f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is a fixed 60 dp plus padding, resolved against the parent's constraint. The
        // width takes whatever the parent offers.
        int wantedHeight = (int) (60 * density) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(wantedHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerX = getWidth() / 2f;
        float top = getPaddingTop();
        float step = tenthWidth();
        // Covers half the width plus one tick, so ticks reach both edges. For example, width 1080
        // px at density 3 gives centerX 540, a step of 24 and 24 visible tenths.
        int visibleTenths = (int) Math.ceil(centerX / step) + 1;
        // Only ticks on screen and inside the scale are drawn, so the area past either end of the
        // scale stays blank.
        int first = Math.max(minScale * 10, (int) Math.floor(tenths) - visibleTenths);
        int last = Math.min(maxScale * 10, (int) Math.ceil(tenths) + visibleTenths);
        float longTick = 24 * density;
        for (int t = first; t <= last; t++) {
            // At tenths 657.5, tick 658 sits half a step to the right of the centre.
            float x = centerX + (t - tenths) * step;
            float length;
            // Multiples of ten are whole numbers and get the label t / 10, so tick 650 is labelled
            // 65. Multiples of five get the middle length.
            if (t % 10 == 0) {
                length = longTick;
                canvas.drawText(String.valueOf(t / 10), x, top + longTick + textPaint.getTextSize() + 4 * density, textPaint);
            } else if (t % 5 == 0) {
                length = longTick * 0.7f;
            } else {
                length = longTick * 0.45f;
            }
            canvas.drawLine(x, top, x, top + length, tickPaint);
        }
        canvas.drawLine(centerX, top, centerX, top + longTick * 1.2f, markerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                lastTouchX = event.getX();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                float x = event.getX();
                // Dragging right lowers the reading. Moving 24 px right with a 24 px step
                // subtracts one tenth.
                moveTo(tenths + (lastTouchX - x) / tenthWidth());
                lastTouchX = x;
                return true;
            case MotionEvent.ACTION_UP:
                velocityTracker.computeCurrentVelocity(1000);
                float velocity = velocityTracker.getXVelocity();
                float target = tenths;
                if (Math.abs(velocity) > minFlingVelocity) {
                    // A fling adds a quarter second of travel at the release speed. For example,
                    // 2400 px/s to the right with a 24 px step moves the target 25 tenths lower.
                    target -= velocity * 0.25f / tenthWidth();
                }
                settleTo(target);
                recycleTracker();
                return true;
            case MotionEvent.ACTION_CANCEL:
                settleTo(tenths);
                recycleTracker();
                return true;
            default:
                return true;
        }
    }

    private void recycleTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    private void moveTo(float newTenths) {
        float clamped = clampTenths(newTenths);
        // Comparing rounded values means a drag within one tick reports nothing, so onScrollResult
        // fires once per tick crossed.
        boolean changed = Math.round(clamped) != Math.round(tenths);
        tenths = clamped;
        invalidate();
        if (changed && listener != null) {
            listener.onScrollResult(resultText());
        }
    }

    /**
     * The scroller runs in pixels (one tenth is tenthWidth pixels) and ends on a whole tick.
     */
    private void settleTo(float targetTenths) {
        // Rounding before clamping keeps the target a whole tenth that lies within the limits.
        float snapped = clampTenths(Math.round(targetTenths));
        float step = tenthWidth();
        // Scroller works in whole pixels. For example, 657.6 tenths at 24 px starts from pixel
        // 15782.
        int from = Math.round(tenths * step);
        int distance = Math.round(snapped * step) - from;
        if (distance == 0) {
            tenths = snapped;
            onSettled();
            return;
        }
        // The duration follows the distance in pixels, kept between 150 and 800 ms.
        scroller.startScroll(from, 0, distance, 0, Math.min(800, Math.max(150, Math.abs(distance))));
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (scroller.isFinished()) {
            return;
        }
        if (scroller.computeScrollOffset()) {
            // Each frame goes through moveTo, so ticks passed during the animation are still
            // reported. moveTo's invalidate leads to the next computeScroll call.
            moveTo(scroller.getCurrX() / tenthWidth());
        }
        if (scroller.isFinished()) {
            // The last pixel position can sit a fraction away from the tick, so it is rounded once
            // more.
            tenths = clampTenths(Math.round(tenths));
            onSettled();
        }
    }

    private void onSettled() {
        invalidate();
        if (listener != null) {
            // onScrollResult comes before onEndResult, so a listener sees the final value on both.
            listener.onScrollResult(resultText());
            listener.onEndResult(resultText());
        }
    }
}
