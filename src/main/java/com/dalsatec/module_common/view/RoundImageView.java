/*
 * Clips an image view's drawing to a rectangle with four separately sized rounded corners.
 * onLayout records the view size. onDraw builds a closed path of straight edges joined by
 * quadratic curves, clips the canvas to it, and then lets the image draw. Radii given to
 * setCornerRadii or setCornerRadius are in dp and are stored in pixels.
 */
package com.dalsatec.module_common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class RoundImageView extends AppCompatImageView {
    public float radiusTopLeft = 15;
    public float radiusBottomLeft = 15;
    public float radiusTopRight = 15;
    public float radiusBottomRight = 15;
    public Context context;

    public void setCornerRadii(Context context,
                               float radiusTopLeft,
                               float radiusBottomLeft,
                               float radiusTopRight,
                               float radiusBottomRight) {
        // dp2px rounds to the nearest pixel, while the field defaults of 15 are used as pixels
        // unchanged. These setters do not invalidate, so new radii show at the next draw.
        this.radiusTopLeft = dp2px(context, radiusTopLeft);
        this.radiusBottomLeft = dp2px(context, radiusBottomLeft);
        this.radiusTopRight = dp2px(context, radiusTopRight);
        this.radiusBottomRight = dp2px(context, radiusBottomRight);
    }

    public void setCornerRadius(Context context, float radius) {
        setCornerRadii(context, radius, radius, radius, radius);
    }

    /**
     * Largest of the four radii; onDraw clips only when both sides of the view exceed it.
     */
    public float getRadiusMax() {
        float top = radiusTopLeft > radiusBottomLeft ? radiusTopLeft : radiusBottomLeft;
        float center = radiusTopRight > radiusBottomRight ? radiusTopRight : radiusBottomRight;
        return top > center ? top : center;
    }

    public int dp2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: 15 dp at density 1.5 gives
        // 22.5 + 0.5 = 23 px.
        return (int) (dp * density + 0.5f);
    }

    public float viewWidth, viewHeight;

    public RoundImageView(Context context) {
        this(context, null);
        this.context = context;
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // viewWidth and viewHeight stay 0 until the first layout, so a view that has not been laid
        // out draws unclipped. A view no larger than its biggest corner radius also draws
        // unclipped.
        if (viewWidth > getRadiusMax() && viewHeight > getRadiusMax()) {
            Path path = new Path();
            // The path starts just after the top-left corner and runs clockwise. Each quadTo uses
            // the corner point itself as its control point, so the corners are parabolic curves
            // rather than exact circular arcs.
            path.moveTo(radiusTopLeft, 0);
            path.lineTo(viewWidth - radiusTopRight, 0);
            path.quadTo(viewWidth, 0, viewWidth, radiusTopRight);
            path.lineTo(viewWidth, viewHeight - radiusBottomRight);
            path.quadTo(viewWidth, viewHeight, viewWidth - radiusBottomRight, viewHeight);
            path.lineTo(radiusBottomLeft, viewHeight);
            path.quadTo(0, viewHeight, 0, viewHeight - radiusBottomLeft);

            path.lineTo(0, radiusTopLeft);
            path.quadTo(0, 0, radiusTopLeft, 0);
            canvas.clipPath(path);
        }
        // The clip set above stays in effect while the image draws.
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right,
                            int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewWidth = getWidth();
        viewHeight = getHeight();
    }
}
