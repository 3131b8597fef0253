/*
 * Draws a filled disc centred in the view, then a second disc centred on the left edge at
 * mid-height. The second disc uses SRC_IN, so it shows only where the first disc already has
 * pixels. Its radius starts at 0 and grows through setMoonRadiusPx, so the clipped shape sweeps
 * across the first disc from the left.
 */
package com.dalsatec.report.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import utils.DensityUtils;

public class TwoMoonView extends View {
    public Paint sunPaint;
    public Paint moonPaint;
    public float moonRadius = 0;
    public Context context;

    public void initPaints() {
        // A software layer gives the view its own bitmap, so SRC_IN composites against this view's
        // pixels only.
        setLayerType(LAYER_TYPE_SOFTWARE, null);

        // 画太阳的画笔
        sunPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        sunPaint.setColor(Color.parseColor("#9398FD"));

        // 画月亮的画笔，注意后面的setXfermode
        moonPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        moonPaint.setColor(Color.parseColor("#FFD97F"));

        PorterDuffXfermode porterDuffXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
        moonPaint.setXfermode(porterDuffXfermode);
    }

    @Override
    public void onDraw(Canvas canvas) {
        Log.i("clx", "onDraw");

        canvas.drawCircle(getWidth()/2, getHeight()/2, DensityUtils.dp2px(context, 45), sunPaint);

        // This must come after the centred disc: with SRC_IN, what was drawn first is the only
        // area this paint can cover.
        canvas.drawCircle(0, getHeight()/2, moonRadius, moonPaint);
    }

    public TwoMoonView(Context context) {
        this(context, null);
    }

    public TwoMoonView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TwoMoonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Log.i("clx", "TwoMoonView construct");
        // The context is stored before initPaints, and onDraw uses it for the dp conversion.
        this.context = context;
        initPaints();
    }

    public void setMoonRadiusPx(float r) {
        moonRadius = r;
        invalidate();
    }
}
