/*
 * Stand-in for the ruler widget (com.lsp.RulerView): a horizontal scale the user drags to pick a
 * value.
 */
package com.lsp;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.Locale;

/**
 * Draws ticks every 0.1 (long ones at whole numbers, labelled) between the minimum and maximum,
 * with the selected value under a centre line. Dragging reports each passing value to
 * onScrollResult and the value where the drag ends to onEndResult, as text with one decimal; a
 * value set from code is reported to onScrollResult.
 */
public class RulerView extends View {
    /** Told about values while dragging and where a drag ends. */
    public interface OnChooseResulterListener {
        void onEndResult(String result);

        void onScrollResult(String result);
    }

    private static final float STEP = 0.1f;
    private float minValue = 0;
    private float maxValue = 100;
    private float selectedValue = 0;
    private float selectableMin = 0;
    private float selectableMax = 100;
    private OnChooseResulterListener listener;
    private final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float tickSpacing;
    private final GestureDetector gestureDetector;

    public RulerView(Context context) {
        this(context, null);
    }

    public RulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        tickSpacing = 8 * density;
        tickPaint.setColor(0xFFCCCCCC);
        tickPaint.setStrokeWidth(density);
        textPaint.setColor(0xFF999999);
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setTextAlign(Paint.Align.CENTER);
        indicatorPaint.setColor(0xFF5B6BF5);
        indicatorPaint.setStrokeWidth(2 * density);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                setValueInternal(selectedValue + distanceX / tickSpacing * STEP);
                if (listener != null) {
                    listener.onScrollResult(format(selectedValue));
                }
                return true;
            }
        });
    }

    public void setOnChooseResulterListener(OnChooseResulterListener listener) {
        this.listener = listener;
    }

    /**
     * The scale runs from minValue to maxValue and starts on value; selectableMin and
     * selectableMax are kept as the range the app treats as valid.
     */
    public void setRange(float maxValue, float minValue, float value, float selectableMin, float selectableMax) {
        this.maxValue = Math.max(maxValue, minValue);
        this.minValue = Math.min(maxValue, minValue);
        this.selectableMin = selectableMin;
        this.selectableMax = selectableMax;
        setValueInternal(value);
    }

    /**
     * Moves the scale to value (kept within the scale) and reports it to onScrollResult, as a drag
     * passing it would, so the caller's shown value follows.
     */
    public void setSelectedValue(float value) {
        setValueInternal(value);
        if (listener != null) {
            listener.onScrollResult(format(selectedValue));
        }
    }

    public void setCurrentValue(float value) {
        setSelectedValue(value);
    }

    public float getSelectedValue() {
        return selectedValue;
    }

    private void setValueInternal(float value) {
        float clamped = Math.max(minValue, Math.min(maxValue, value));
        selectedValue = Math.round(clamped / STEP) * STEP;
        invalidate();
    }

    private static String format(float value) {
        return String.format(Locale.US, "%.1f", value);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && listener != null) {
            listener.onEndResult(format(selectedValue));
        }
        return handled || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerX = getWidth() / 2f;
        int height = getHeight();
        int first = (int) Math.floor((selectedValue - centerX / tickSpacing * STEP - minValue) / STEP);
        int last = (int) Math.ceil((selectedValue + centerX / tickSpacing * STEP - minValue) / STEP);
        for (int i = Math.max(0, first); i <= last; i++) {
            float value = minValue + i * STEP;
            if (value > maxValue + STEP / 2) {
                break;
            }
            float x = centerX + (value - selectedValue) / STEP * tickSpacing;
            boolean whole = i % 10 == 0;
            canvas.drawLine(x, 0, x, whole ? height * 0.4f : height * 0.2f, tickPaint);
            if (whole) {
                canvas.drawText(String.valueOf(Math.round(value)), x, height * 0.75f, textPaint);
            }
        }
        canvas.drawLine(centerX, 0, centerX, height * 0.5f, indicatorPaint);
    }
}
