/*
 * Draws a semicircular gauge in a square view: a background arc with a progress arc over the top
 * half, plus tick marks and four text labels outside it. The constructor reads styled attributes
 * into paints and sizes. onMeasure squares the view and derives arcRect and any gradient shader
 * from radius and stroke widths. onDraw then draws the arcs, the ticks and the labels in that
 * order; drawTicks leaves the canvas origin at the view centre, and drawLabels computes its
 * positions from that origin, so the order must be kept.
 */
package com.dalsatec.module_common.view.scaleview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.dalsatec.common.R;

import utils.DensityUtils;

import java.text.DecimalFormat;

import color.ColorUtil;

public class FsScaleView extends View {
    /**
     * Percent of the half circle to fill; outside 0 to 100 only the background arc is drawn.
     */
    public float progress;
    /**
     * 画背景弧
     */
    public Paint backPaint;
    public Paint progPaint;
    public Paint tickPaint;
    public Paint textPaint;
    public Paint markPaint;
    public DecimalFormat decimalFormat = new DecimalFormat("#.0");
    public RectF arcRect;
    public RectF innerRect;
    public int[] gradientColors;
    public int defaultColor = 0xff8e8da7;
    public int startColor = 0x8e8da7;
    public int centerColor = 0xffda70d6;
    public int endColor = 0xffd8bfd8;
    /**
     * Pixel radius from the attributes; ticks start at radius + ringHeight / 3 from the centre,
     * and onMeasure sizes arcRect from it.
     */
    public float radius;
    public float ringWidth;
    public float ringHeight; //刻度尺长度
    public int defaultSize = 100; //默认尺寸
    public int width = 0;
    public int height = 0;
    public int textSize = 12;
    public int shadowColor = 0x2C2C2C;
    public float backWidth = 5; // 背景弧的宽度
    public Context context;


    public FsScaleView(Context context) {
        this(context, null);
    }

    /**
     * 计算刻度线
     *
     * @param canvas
     */
    public final void drawTicks(Canvas canvas) {
        tickPaint.setColor(startColor);
        // Moves the origin to the view centre without a save around it; drawLabels runs next and
        // relies on this origin.
        canvas.translate(width / 2, height / 2);
        // 21 positions 9 degrees apart run from 180 (left) through 270 (top) to 360 (right),
        // matching the arc.
        for (int i = 0; i <= 20; i++) {
            canvas.save();
            canvas.rotate(i * 9 + 180);
            // Labelled positions get thick ticks that are 5 dp longer.
            if (i == 0 || i == 10 || i == 13 || i == 20) {
                tickPaint.setStrokeWidth(8);
                canvas.translate((radius + ringHeight / 3), 0);
                canvas.drawLine(0, 0, ringHeight + dp2px(context, 5), 0, tickPaint);

            } else {
                // Otherwise only even positions draw a 4 px tick, so odd positions other than 13
                // stay blank.
                if (i % 2 <= 0) {
                    tickPaint.setStrokeWidth(4);
                    canvas.translate((radius + ringHeight / 3), 0);
                    canvas.drawLine(0, 0, ringHeight, 0, tickPaint);
                }

            }
            canvas.restore();
        }

    }

    /**
     * 画刻度文字
     *
     * @param canvas
     */
    public final void drawLabels(Canvas canvas) {
        for (int i = 0; i <= 20; i++) {
            canvas.save();
            // Label distance, e.g. radius 100, ringHeight 40 and density 2 at position 0: 100 + 4
            // + 12 + 40 + 10 = 166 px, a little past the tick end.
            double length = radius +dp2px(context, 2)+ dp2px(context, 6) + (i == 0 || i == 10 || i == 13 || i == 20 ? (int) ringHeight + dp2px(context, 5) : ringHeight);
            double angle = (float) (i * 9 + 180) * Math.PI / 180;
            float x = (float) (Math.cos(angle) * length);
            float y = (float) (length * Math.sin(angle));
            if (i == 0 || i == 10 || i == 13 || i == 20) {
                String message;
                // Position 13 stands for 6.5 and needs a decimal; 0, 10 and 20 halve exactly to 0,
                // 5 and 10.
                if (i == 13) {
                    message = context.getResources().getString(R.string.common_scale_time, decimalFormat.format(i / 2.0f));
                } else {
                    message = context.getResources().getString(R.string.common_scale_time, i / 2 + "");
                }

                float textWidth = DensityUtils.getTextWidth(message, textPaint);
                float textHeight = DensityUtils.getTextHeight(message, textPaint);
                float dx = (float) Math.cos(angle);
                float dy = (float) Math.sin(angle);
                // The x term textWidth * (dx - 1) / 2 is -textWidth at the left end, about half of
                // it at the top and 0 at the right end, so the text ends at, centres on or starts
                // at its anchor. The y term reduces to textHeight / 4 * (1 + dy), which lowers the
                // end labels by a quarter height and leaves the top one on its baseline.
                canvas.translate(x + textWidth * (((dx - 1) / 2)), y + +(textHeight / 4) * ((1 + 2 * ((dy - 1) / 2 + 0.5f))));
                canvas.drawText(message, 0, 0, textPaint);
            }

            canvas.restore();

        }
    }


    /**
     * Draws with arcRect in view coordinates, so it must run before drawTicks moves the origin;
     * the sweep is 180 * progress / 100, e.g. 40 gives 72 degrees, from 180 to 252.
     */
    public final void drawProgressArc(Canvas canvas) {
        //背景圆弧
        canvas.drawArc(arcRect, 180, 180, false, backPaint);
        //绘制进度
        float probe = progress;
        if (probe >= 0 && probe <= 100) {
            //绘制当前进度
            canvas.drawArc(arcRect, 180, 180 * probe / 100, false, progPaint);
        }
    }

    /**
     * UNSPECIFIED gives defaultSize pixels; AT_MOST and EXACTLY both take the spec size, so
     * wrap_content takes all the space offered.
     */
    public final int measureDimension(int measureSpec) {
        int result = defaultSize;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        switch (specMode) {
            case MeasureSpec.UNSPECIFIED:
                result = defaultSize;
                break;
            case MeasureSpec.AT_MOST:
            case MeasureSpec.EXACTLY:
                result = specSize;
                break;
        }
        return result;
    }

    public final void initPaints() {
        tickPaint = new Paint();
        tickPaint.setAntiAlias(true);
        tickPaint.setStrokeWidth(ringWidth);
        textPaint = new Paint();
        textPaint.setTextSize(sp2px(context, textSize));
        textPaint.setColor(context.getResources().getColor(R.color.color_2c2c2c));
        textPaint.setStrokeWidth(8);
        markPaint = new Paint();
        markPaint.setAntiAlias(true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawProgressArc(canvas);
        drawTicks(canvas);
        drawLabels(canvas);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.width = measureDimension(widthMeasureSpec);
        this.height = measureDimension(heightMeasureSpec);
        //保证为正方形
        if (this.width < this.height) {
            this.height = this.width;
        } else {
            this.width = this.height;
        }
        setMeasuredDimension(this.width, this.height);
        // The arc box comes from radius, not from the view size: with density 2 (gap 4), radius
        // 100, larger stroke 10 and a 300 px view without padding, left = 54, bitMapDiameter = 192
        // and r = 192 - 10 - 8 = 174. Then left = 63 and top = 65, so arcRect runs from 63,65 to
        // 237,239.
        int gap = dp2px(context, 2);
        int left = (getMeasuredWidth() - getPaddingLeft() - getPaddingRight() - (int) radius * 2) / 2 + gap;
        // top copies left, which comes from the width and the horizontal padding; the view was
        // just made square.
        int top = left;
        int bitMapDiameter = (int) radius * 2 - 2 * gap;
        // The inner choice always yields bitMapDiameter, since it is 2 * gap smaller. The wider
        // stroke is then subtracted so that the stroke, centred on the arc, stays inside.
        int r = (int) ((bitMapDiameter > (int) radius * 2 - gap ? (int) radius * 2 - gap : bitMapDiameter) - (backPaint.getStrokeWidth() > progPaint.getStrokeWidth() ? backPaint.getStrokeWidth() : progPaint.getStrokeWidth())) - 2 * gap;
        left = left + (bitMapDiameter - r) / 2;
        top = top + ((int) radius * 2 - gap - r) / 2;
        arcRect = new RectF(left, top, left + r, top + r);
        innerRect = new RectF(left + backWidth, top + backWidth, left + r - backWidth, top + r - backWidth);
        // Rebuilt here because the shader spans vertically from 0 to the measured width, which is
        // 0 until the view is measured.
        if (gradientColors != null && gradientColors.length > 1) {
            progPaint.setShader(new LinearGradient(0, 0, 0, getMeasuredWidth(), gradientColors, null, Shader.TileMode.MIRROR));
        }
    }

    public FsScaleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FsScaleView(Context context, AttributeSet attrs, int defAttrStyle) {
        super(context, attrs, defAttrStyle);
        this.context = context;
        TypedArray tArray = context.obtainStyledAttributes(attrs, R.styleable.ScaleView);
        backPaint = new Paint();
        backPaint.setStyle(Paint.Style.STROKE);
        backPaint.setStrokeCap(Paint.Cap.ROUND);
        backPaint.setAntiAlias(true);
        backPaint.setDither(true);

        backWidth = tArray.getDimension(R.styleable.ScaleView_viewBackWidth, 5);
        backPaint.setStrokeWidth(backWidth);

        int color0 = tArray.getColor(R.styleable.ScaleView_viewBackColor, Color.LTGRAY);
        backPaint.setColor(color0);

        progPaint = new Paint();
        progPaint.setStyle(Paint.Style.STROKE);
        progPaint.setStrokeCap(Paint.Cap.ROUND);
        progPaint.setAntiAlias(true);
        progPaint.setDither(true);
        float progWidth = tArray.getDimension(R.styleable.ScaleView_viewProgWidth, 10);
        progPaint.setStrokeWidth(progWidth);
        int color1 = tArray.getColor(R.styleable.ScaleView_viewProgColor, Color.BLUE);
        progPaint.setColor(color1);
        int startcolor = tArray.getColor(R.styleable.ScaleView_viewProgStartColor, -1);
        int endcolor = tArray.getColor(R.styleable.ScaleView_viewProgFirstColor, -1);
        // -1 marks an unset colour. Opaque white is also -1, so white on either attribute leaves
        // the gradient off and the solid progress colour is used.
        if (startcolor != -1 && endcolor != -1) {
            this.gradientColors = new int[]{startcolor, endcolor};
        } else {
            this.gradientColors = null;
        }

        progress = tArray.getFloat(R.styleable.ScaleView_viewProgress, 0);

        startColor = tArray.getColor(R.styleable.ScaleView_startColor, defaultColor);
        centerColor = tArray.getColor(R.styleable.ScaleView_centerColor, defaultColor);
        endColor = tArray.getColor(R.styleable.ScaleView_endColor, defaultColor);
        // Defaults are raw pixels, not dp.
        radius = tArray.getDimensionPixelSize(R.styleable.ScaleView_radiusWidth, 100);
        ringWidth = tArray.getDimensionPixelSize(R.styleable.ScaleView_ringWidth, 10);
        ringHeight = tArray.getDimensionPixelSize(R.styleable.ScaleView_ringHeight, 40);

        tArray.recycle();
        // Runs last because tickPaint takes ringWidth, which is read just above.
        initPaints();
    }

    /**
     * 设置圆弧1的颜色
     *
     * @param backColor
     */
    public void setBackColor(int backColor) {
        backPaint.setColor(ColorUtil.getColor(getContext(), backColor));
        invalidate();
    }

    /**
     * 设置圆弧1的宽度
     *
     * @param backWidth
     */
    public void setBackWidth(int backWidth) {
        // Only the paint changes; the backWidth field and arcRect keep their values until the next
        // onMeasure, since invalidate only redraws.
        backPaint.setStrokeWidth(backWidth);
        invalidate();
    }

    /**
     * 设置圆弧2的颜色
     *
     * @param probColor
     */
    public void setProgColor(int probColor) {
        progPaint.setColor(ColorUtil.getColor(getContext(), probColor));
        // Clearing gradientColors too stops onMeasure from reapplying the gradient.
        progPaint.setShader(null);
        gradientColors = null;
        invalidate();
    }

    /**
     * 设置圆弧2的颜色
     *
     * @param probColor
     */
    public void setProgColor(int[] probColor) {
        // LinearGradient needs at least two colours, so shorter arrays leave the paint unchanged.
        if (probColor == null || probColor.length < 2) return;
        //转变颜色组
        gradientColors = new int[probColor.length];
        for (int i = 0; i < probColor.length; i++) {
            gradientColors[i] = ColorUtil.getColor(getContext(), probColor[i]);
        }
        //这个一定要加不然颜色渐变显示不出来
        progPaint.setShader(new LinearGradient(0, 0, 0, getMeasuredWidth(), gradientColors, null, Shader.TileMode.MIRROR));
        invalidate();
    }

    /**
     * 设置圆弧2的宽度
     *
     * @param probWidth
     */
    public void setProgWidth(int probWidth) {
        progPaint.setStrokeWidth(probWidth);
        invalidate();
    }

    /**
     * 设置圆弧的进度
     *
     * @param progress
     */
    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds the result: 5 dp at density 2.75 is 13.75 + 0.5 =
        // 14.25, giving 14.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int sp2px(Context context, float spValue) {
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * scale + 0.5f);
    }


    public float getProgress() {
        return progress;
    }
}
