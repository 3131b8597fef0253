/*
 * Draws a semicircular gauge in a square view: a background arc with a progress arc over the top
 * half, 16 tick marks, and labels at four of them. The constructor reads styled attributes into
 * paints and sizes. onMeasure squares the view and derives arcRect and any gradient shader from
 * radius and stroke widths. onDraw draws the arcs, then the ticks, then the labels; drawTicks
 * leaves the canvas origin at the view centre and drawLabels places text from it, so
 * drawProgressArc must come first and the other two must keep their order. Setters adjust paints
 * or progress and request a redraw.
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

import color.ColorUtil;

public class ScaleView extends View {
    /**
     * Fill percentage; 50 sweeps 90 degrees, ending at the top of the arc, and values outside 0 to
     * 100 show only the background.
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
    public RectF arcRect;
    public RectF innerRect;
    public int[] gradientColors;
    public int defaultColor = 0xff8e8da7;
    public int startColor = 0x8e8da7;
    public int centerColor = 0xffda70d6;
    public int endColor = 0xffd8bfd8;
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


    public ScaleView(Context context) {
        this(context, null);
    }

    /**
     * 计算刻度线
     *
     * @param canvas
     */
    public final void drawTicks(Canvas canvas) {
        tickPaint.setColor(startColor);
        // The origin stays at the centre after this method, with no restore, and drawLabels
        // depends on that.
        canvas.translate(width / 2, height / 2);
        // 16 positions 12 degrees apart run from 180 degrees at the left to 360 at the right.
        for (int i = 0; i <= 15; i++) {
            canvas.save();
            canvas.rotate(i * 12 + 180);
            // Positions 0, 8 and 15 get 8 px ticks that are 5 dp longer; every other position
            // draws a 4 px tick.
            if (i==0 || i == 8 || i==15){
                tickPaint.setStrokeWidth(8);
                canvas.translate((radius + ringHeight / 3), 0);
                canvas.drawLine(0, 0, ringHeight+dp2px(context, 5), 0, tickPaint);

            }else {
                tickPaint.setStrokeWidth(4);
                canvas.translate((radius + ringHeight / 3), 0);
                canvas.drawLine(0, 0, ringHeight, 0, tickPaint);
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
        for (int i = 0; i <= 15; i++) {
            canvas.save();
            // Only 0, 8 and 15 add the longer tick length, so the label at 2 sits 5 dp closer in
            // than the others.
            double length = radius+dp2px(context, 2)+ dp2px(context, 6) + (i==0 || i == 8 || i==15 ? (int)ringHeight+dp2px(context, 5) : ringHeight);
            double angle = (float) (i * 12 + 180) * Math.PI / 180;
            float x = (float) (Math.cos(angle) * length);
            float y = (float) (length * Math.sin(angle));
            // Each label shows its own index, giving 0, 2, 8 and 15 through the formatted string
            // resource.
            if (i==0 || i == 2 || i==8 || i==15) {
                String message = context.getResources().getString(R.string.common_scale_time, i + "");
                float textWidth = DensityUtils.getTextWidth(message, textPaint);
                float textHeight = DensityUtils.getTextHeight(message, textPaint);
                float dx = (float) Math.cos(angle);
                float dy = (float) Math.sin(angle);
                // At position 0, dx = -1 shifts left by the full text width so the text ends at
                // its anchor; at 15, dx = 1 adds nothing so the text starts there. The y term
                // equals textHeight / 4 * (1 + dy): a quarter height at both ends and near zero at
                // position 8, where dy is close to -1.
                canvas.translate(x + textWidth * (((dx - 1) / 2)), y + +(textHeight / 4) * ((1 + 2 * ((dy - 1) / 2 + 0.5f))));
                canvas.drawText(message, 0, 0, textPaint);
            }

            canvas.restore();

        }
    }


    /**
     * Runs first because arcRect is in view coordinates and drawTicks later moves the origin; the
     * background always spans 180 to 360 degrees.
     */
    public final void drawProgressArc(Canvas canvas) {
        //背景圆弧
        canvas.drawArc(arcRect, 180, 180, false, backPaint);
        //绘制进度
        float probe = progress;
        // Progress is not clamped: out-of-range values skip the progress arc entirely.
        if (probe >= 0 && probe <= 100) {
            //绘制当前进度
            canvas.drawArc(arcRect, 180, 180 * probe / 100, false, progPaint);
        }
    }

    /**
     * UNSPECIFIED falls back to defaultSize pixels; for AT_MOST and EXACTLY the offered size is
     * taken in full.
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
        // With density 3 (gap 6), radius 150, larger stroke 10 and a 400 px view without padding:
        // left = 56, bitMapDiameter = 288 and r = 288 - 10 - 12 = 266. Then left = 56 + 11 = 67
        // and top = 56 + 14 = 70, so arcRect runs from 67,70 to 333,336.
        int gap = dp2px(context,2);
        int left = (getMeasuredWidth() - getPaddingLeft() - getPaddingRight() - (int) radius * 2) / 2+gap;
        int top = left;
        int bitMapDiameter = (int) radius * 2 - 2 * gap;
        // The min always picks bitMapDiameter, and subtracting the wider of the two strokes leaves
        // room for half a stroke on each side.
        int r = (int) ((bitMapDiameter > (int) radius * 2 - gap ? (int) radius * 2 - gap : bitMapDiameter) - (backPaint.getStrokeWidth() > progPaint.getStrokeWidth() ? backPaint.getStrokeWidth() : progPaint.getStrokeWidth())) - 2 * gap;
        left = left + (bitMapDiameter - r) / 2;
        top = top + ((int) radius * 2 -gap - r) / 2;
        arcRect = new RectF(left, top, left + r, top + r);
        innerRect = new RectF(left + backWidth, top + backWidth, left + r - backWidth, top + r - backWidth);
        // Rebuilt after each measure because the gradient runs from y = 0 to the measured width,
        // which setProgColor(int[]) may read as 0 before layout.
        if (gradientColors != null && gradientColors.length > 1) {
            progPaint.setShader(new LinearGradient(0, 0, 0, getMeasuredWidth(), gradientColors, null, Shader.TileMode.MIRROR));
        }
    }

    public ScaleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScaleView(Context context, AttributeSet attrs, int defAttrStyle) {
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
        // Both colours must differ from -1, the unset marker. Opaque white also equals -1, so it
        // too disables the gradient.
        if (startcolor != -1 && endcolor != -1) {
            this.gradientColors = new int[]{startcolor, endcolor};
        } else {
            this.gradientColors = null;
        }

        progress = tArray.getFloat(R.styleable.ScaleView_viewProgress, 0);

        startColor = tArray.getColor(R.styleable.ScaleView_startColor, defaultColor);
        centerColor = tArray.getColor(R.styleable.ScaleView_centerColor, defaultColor);
        endColor = tArray.getColor(R.styleable.ScaleView_endColor, defaultColor);
        // Defaults are pixel values, not dp.
        radius = tArray.getDimensionPixelSize(R.styleable.ScaleView_radiusWidth, 100);
        ringWidth = tArray.getDimensionPixelSize(R.styleable.ScaleView_ringWidth, 10);
        ringHeight = tArray.getDimensionPixelSize(R.styleable.ScaleView_ringHeight, 40);

        tArray.recycle();
        // Called after the attributes are read, because tickPaint's width comes from ringWidth.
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
        // Only the paint changes: arcRect, which depends on stroke width, is recomputed on the
        // next measure, not by invalidate.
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
        progPaint.setShader(null);
        // gradientColors is cleared so that the next onMeasure does not put the gradient shader
        // back.
        gradientColors = null;
        invalidate();
    }

    /**
     * 设置圆弧2的颜色
     *
     * @param probColor
     */
    public void setProgColor(int[] probColor) {
        // Arrays of fewer than two colours are ignored, as LinearGradient needs at least two.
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
        // Rounds to nearest by adding 0.5: 2 dp at density 1.5 is 3.0 + 0.5 = 3.5, truncated to 3.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int sp2px(Context context, float spValue) {
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        // scaledDensity includes the user's font scale, so sp text follows that setting.
        return (int) (spValue * scale + 0.5f);
    }


    public float getProgress() {
        return progress;
    }
}
