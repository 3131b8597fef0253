/*
 * Draws a semicircular progress gauge. A background arc covers the top half of a square fitted
 * into the padded view, and a second arc over it sweeps progress percent of 180 degrees. The
 * constructor reads stroke widths, colors and the starting progress from the CircularProgressView
 * styleable attributes, and builds a default three-color gradient. onMeasure must run before
 * onDraw, because it creates arcRect and installs the gradient shader. The setters only change a
 * paint or the progress and call invalidate, so a new stroke width reaches the arc rectangle only
 * at the next measure.
 */
package com.dalsatec.report.view;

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

import com.dalsatec.report.R;

import color.ColorUtil;

/**
 * 圆形进度
 **/
public class BCircularProgressView extends View {

    /**
     * Background stroke width read from backWidth (default 5); onMeasure also uses it to inset
     * innerRect.
     */
    public float ringWidth = 5;
    public RectF innerRect;
    public Paint backPaint, progPaint;
    public RectF arcRect;
    /**
     * Percent of the half circle to fill, not clamped here: 150 gives a 270-degree sweep.
     */
    public int progress;
    /**
     * Stops for the progress gradient; null means the plain progress color is drawn.
     */
    public int[] gradientColors;
    public Context context;

    public BCircularProgressView(Context context) {
        this(context, null);
    }

    public BCircularProgressView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public BCircularProgressView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        // The TypedArray is read in full and then recycled once the progress value is taken, so
        // every attribute read must come before that.
        TypedArray typeArray = context.obtainStyledAttributes(attrs,
                R.styleable.CircularProgressView);

        backPaint = new Paint();
        // 画笔的风格 空心
        backPaint.setStyle(Paint.Style.STROKE);
        // 画笔笔触为圆形
        backPaint.setStrokeCap(Paint.Cap.ROUND);
        // 是否抗锯齿
        backPaint.setAntiAlias(true);
        // 是否防抖动
        backPaint.setDither(true);

        ringWidth = typeArray.getDimension(R.styleable.CircularProgressView_backWidth, 5);
        backPaint.setStrokeWidth(ringWidth);
        backPaint.setColor(typeArray.getColor(R.styleable.CircularProgressView_backColor,
                Color.LTGRAY));
        progPaint = new Paint();
        progPaint.setStyle(Paint.Style.STROKE);
        progPaint.setStrokeCap(Paint.Cap.ROUND);
        progPaint.setAntiAlias(true);
        progPaint.setDither(true);
        progPaint.setStrokeWidth(typeArray.getDimension(R.styleable.CircularProgressView_progWidth,
                10));

        progPaint.setColor(typeArray.getColor(R.styleable.CircularProgressView_progColor, Color.BLUE));
        // Colors run left to right once onMeasure builds the horizontal shader from them.
        gradientColors = new int[]{this.context.getResources().getColor(R.color.color_bcp3),
                this.context.getResources().getColor(R.color.color_bcp2),
                this.context.getResources().getColor(R.color.color_bcp1)};

        progress = typeArray.getInteger(R.styleable.CircularProgressView_progress, 0);
        typeArray.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // A start of 180 is the left end of the oval and the sweep runs clockwise over the top, so
        // the background is the full upper half.
        canvas.drawArc(arcRect, 180, 180, false, backPaint);
        // Integer math truncates: progress 33 gives 5940 / 100 = 59 degrees, and 100 gives the
        // full 180.
        canvas.drawArc(arcRect, 180, 180 * progress / 100, false, progPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int paddingTop = getPaddingTop();
        int paddingBottom = getPaddingBottom();

        int boundWidth = getMeasuredWidth() - paddingLeft - paddingRight;
        int boundHeight = getMeasuredHeight() - paddingTop - paddingBottom;
        // The side is the smaller padded dimension, so the arc stays circular in any aspect ratio.
        int edge = boundWidth > boundHeight ? boundHeight : boundWidth;

        float ringWidth = backPaint.getStrokeWidth() > progPaint.getStrokeWidth() ?
                backPaint.getStrokeWidth() : progPaint.getStrokeWidth();
        // Each stroke is centred on the rectangle edge, so shrinking the side by the wider stroke
        // keeps both strokes inside the padded area; the float result is truncated back to int.
        edge -= ringWidth;
        // Centres the square, e.g. measured 300x200 with padding 10: bounds 280x180, edge 180 - 10
        // = 170, left 10 + 55 = 65, top 10 + 5 = 15, right 235, bottom 185.
        int left = paddingLeft + (boundWidth - edge) / 2;
        int top = paddingTop + (boundHeight - edge) / 2;
        int right = left + edge;
        int bottom = top + edge;
        arcRect = new RectF(left, top, right, bottom);
        float delta = this.ringWidth;
        innerRect = new RectF(left + delta, top + delta, right - delta, bottom - delta);

        if (gradientColors != null && gradientColors.length > 1) {
            // The gradient runs horizontally from x 0 to the measured height and clamps beyond it;
            // it is rebuilt on each measure from gradientColors, replacing any shader set earlier.
            progPaint.setShader(new LinearGradient(0.0f, 0.0f, getMeasuredHeight(), 0f, gradientColors, null,
                    Shader.TileMode.CLAMP));
        }
    }

    public void setBackColor(int color) {
        backPaint.setColor(ColorUtil.getColor(getContext(), color));
        invalidate();
    }

    public void setBackWidth(int w) {
        backPaint.setStrokeWidth(w);
        invalidate();
    }

    /**
     * Clearing both the shader and gradientColors stops the next onMeasure from putting a gradient
     * back, so the solid color stays.
     */
    public void setProgColor(int color) {
        progPaint.setColor(ColorUtil.getColor(getContext(), color));
        progPaint.setShader(null);
        gradientColors = null;
        invalidate();
    }

    /**
     * 设置进度颜色
     * @param colors
     */
    public void setProgColor(int[] colors) {
        // Fewer than two colors leaves the current look unchanged, since a gradient needs at least
        // two stops.
        if (colors == null || colors.length < 2) {
            return;
        }

        gradientColors = new int[colors.length];
        for(int i = 0; i < colors.length; i++) {
            gradientColors[i] = ColorUtil.getColor(getContext(), colors[i]);;
        }
        // The gradient runs vertically from y 0 to the measured width and mirrors beyond it.
        progPaint.setShader(new LinearGradient(0f, 0f, 0f, getMeasuredWidth(), gradientColors,
                null, Shader.TileMode.MIRROR));
        invalidate();
    }

    public void setProgWidth(int w) {
        progPaint.setStrokeWidth(w);
        invalidate();
    }

    /**
     * Stored as given; onDraw turns it into the sweep angle.
     */
    public void setProgress(int p) {
        progress = p;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }
}
