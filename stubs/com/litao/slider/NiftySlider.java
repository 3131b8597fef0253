/*
 * Stand-in for NiftySlider (com.litao.slider): a horizontal slider from 0 to 100. Its listener
 * interfaces carry the library's obfuscated names: c_2 (float value changes), a_2 (whole-number
 * value changes) and b_2 (touch start a, touch stop b).
 */
package com.litao.slider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Draws a track and a thumb (the custom drawable when one is set) at the value; dragging moves the
 * value and tells the listeners.
 */
public class NiftySlider extends View {
    /** Told about every value change, with whether the user made it. */
    public interface c_2 {
        void a(NiftySlider slider, float value, boolean fromUser);
    }

    /** Told when the whole-number value changes, with whether the user made it. */
    public interface a_2 {
        void a(NiftySlider slider, int value, boolean fromUser);
    }

    /** Told when the user starts (a) and stops (b) touching the slider. */
    public interface b_2 {
        void a(NiftySlider slider);

        void b(NiftySlider slider);
    }

    private float valueFrom = 0;
    private float valueTo = 100;
    private float value = 0;
    private Drawable thumbDrawable;
    private c_2 onValueChangeListener;
    private a_2 onIntValueChangeListener;
    private b_2 onSliderTouchListener;
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public NiftySlider(Context context) {
        this(context, null);
    }

    public NiftySlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        trackPaint.setColor(0xFFD8D8F8);
        trackPaint.setStrokeWidth(4 * density);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        thumbPaint.setColor(0xFF646DF3);
    }

    public void setThumbCustomDrawable(int drawableRes) {
        thumbDrawable = getContext().getDrawable(drawableRes);
        invalidate();
    }

    public void setOnValueChangeListener(c_2 listener) {
        this.onValueChangeListener = listener;
    }

    public void setOnIntValueChangeListener(a_2 listener) {
        this.onIntValueChangeListener = listener;
    }

    public void setOnSliderTouchListener(b_2 listener) {
        this.onSliderTouchListener = listener;
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        updateValue(value, false);
    }

    private void updateValue(float newValue, boolean fromUser) {
        newValue = Math.max(valueFrom, Math.min(valueTo, newValue));
        if (newValue == value) {
            return;
        }
        int oldInt = Math.round(value);
        value = newValue;
        invalidate();
        if (onValueChangeListener != null) {
            onValueChangeListener.a(this, value, fromUser);
        }
        if (onIntValueChangeListener != null && Math.round(value) != oldInt) {
            onIntValueChangeListener.a(this, Math.round(value), fromUser);
        }
    }

    private float thumbRadius() {
        return thumbDrawable != null ? Math.max(thumbDrawable.getIntrinsicWidth(), 1) / 2f
                : 10 * getResources().getDisplayMetrics().density;
    }

    private float trackStart() {
        return getPaddingLeft() + thumbRadius();
    }

    private float trackEnd() {
        return getWidth() - getPaddingRight() - thumbRadius();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (thumbRadius() * 2) + getPaddingTop() + getPaddingBottom();
        if (thumbDrawable != null) {
            height = Math.max(height, thumbDrawable.getIntrinsicHeight() + getPaddingTop() + getPaddingBottom());
        }
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        canvas.drawLine(trackStart(), cy, trackEnd(), cy, trackPaint);
        float x = trackStart() + (value - valueFrom) / (valueTo - valueFrom) * (trackEnd() - trackStart());
        if (thumbDrawable != null) {
            int w = thumbDrawable.getIntrinsicWidth();
            int h = thumbDrawable.getIntrinsicHeight();
            thumbDrawable.setBounds((int) (x - w / 2f), (int) (cy - h / 2f), (int) (x + w / 2f), (int) (cy + h / 2f));
            thumbDrawable.draw(canvas);
        } else {
            canvas.drawCircle(x, cy, thumbRadius(), thumbPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                if (onSliderTouchListener != null) {
                    onSliderTouchListener.a(this);
                }
                moveTo(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                moveTo(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                moveTo(event.getX());
                if (onSliderTouchListener != null) {
                    onSliderTouchListener.b(this);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveTo(float x) {
        float fraction = (x - trackStart()) / Math.max(1f, trackEnd() - trackStart());
        updateValue(valueFrom + fraction * (valueTo - valueFrom), true);
    }
}
