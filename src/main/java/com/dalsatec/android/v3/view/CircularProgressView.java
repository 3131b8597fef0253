/*
 * Draws a progress ring in the largest square that fits inside the padding. The constructor sets
 * up two stroke paints of one width. onSizeChanged computes the arc rectangle and rebuilds the
 * gradient, and onDraw paints the track and then the arc. setProgress and the colour setters only
 * change state and call invalidate. A gradient set before the view has a size is stored and
 * applied once onSizeChanged runs.
 */
package com.dalsatec.android.v3.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * A progress ring: a light track circle and, over it, an arc from the top running clockwise over
 * progress percent of the circle (0 to 100; values outside are clamped). The arc is one colour
 * or a gradient between colours given as colour resources.
 */
public class CircularProgressView extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();
    private int[] gradientColors;
    /**
     * 0 to 100 after setProgress; at the initial 0 only the track is drawn.
     */
    private int progress;

    public CircularProgressView(Context context) {
        this(context, null);
    }

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 8 dp in pixels; e.g. 24 px at density 3.
        float ringWidth = 8 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(ringWidth);
        trackPaint.setColor(Color.LTGRAY);
        progressPaint.setStyle(Paint.Style.STROKE);
        // Round caps reach half the stroke width past each end of the arc.
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStrokeWidth(ringWidth);
        progressPaint.setColor(Color.BLUE);
    }

    public void setProgress(int progress) {
        // Clamped before storing; e.g. 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    /**
     * Colours the arc with a gradient from startColorRes to endColorRes.
     */
    public void setColors(int startColorRes, int endColorRes) {
        setProgColor(new int[]{startColorRes, endColorRes});
    }

    /**
     * Colours the arc from the given colour resources: one gives a plain colour, more a gradient
     * along the arc in the given order.
     */
    public void setProgColor(int[] colorResIds) {
        if (colorResIds == null || colorResIds.length == 0) {
            return;
        }
        // Resource ids become colour values here, resolved through the view's context.
        int[] colors = new int[colorResIds.length];
        for (int i = 0; i < colorResIds.length; i++) {
            colors[i] = ContextCompat.getColor(getContext(), colorResIds[i]);
        }
        if (colors.length == 1) {
            // Clearing gradientColors keeps a later onSizeChanged from putting the old gradient
            // back.
            gradientColors = null;
            progressPaint.setShader(null);
            progressPaint.setColor(colors[0]);
        } else {
            gradientColors = colors;
            // With no size yet, updateShader returns early and onSizeChanged applies these colours
            // later.
            updateShader();
        }
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The stroke is centred on the arc's path, so half its width is inset to keep it inside
        // the square; e.g. a 24 px stroke insets 12 px on each side.
        float inset = progressPaint.getStrokeWidth() / 2;
        float contentW = w - getPaddingLeft() - getPaddingRight();
        float contentH = h - getPaddingTop() - getPaddingBottom();
        // The smaller content side sets the square; e.g. content 300 by 200 gives a 200 square,
        // left at paddingLeft + 50 and top at paddingTop.
        float size = Math.min(contentW, contentH);
        float left = getPaddingLeft() + (contentW - size) / 2;
        float top = getPaddingTop() + (contentH - size) / 2;
        arcRect.set(left + inset, top + inset, left + size - inset, top + size - inset);
        updateShader();
    }

    /**
     * The sweep gradient starts at the top, where the arc starts, so the first colour is at the
     * arc's beginning.
     */
    private void updateShader() {
        if (gradientColors == null || arcRect.isEmpty()) {
            return;
        }
        // With null positions the colours are spread evenly over the full circle, not over the
        // arc, so a short arc shows only the start of the gradient.
        SweepGradient shader = new SweepGradient(arcRect.centerX(), arcRect.centerY(),
                gradientColors, null);
        android.graphics.Matrix matrix = new android.graphics.Matrix();
        // A SweepGradient starts at 3 o'clock; turning it -90 degrees about the centre moves that
        // start to 12 o'clock.
        matrix.setRotate(-90, arcRect.centerX(), arcRect.centerY());
        shader.setLocalMatrix(matrix);
        progressPaint.setShader(shader);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The track is always the full circle, whatever the progress.
        canvas.drawArc(arcRect, 0, 360, false, trackPaint);
        if (progress > 0) {
            // In Android's angles -90 is 12 o'clock and a positive sweep runs clockwise; e.g.
            // progress 25 sweeps 90 degrees, ending at 3 o'clock.
            canvas.drawArc(arcRect, -90, 360f * progress / 100, false, progressPaint);
        }
    }
}
