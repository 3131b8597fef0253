/*
 * Draws a segmented pie figure with one equal sector per entry in datas; the values set only how
 * many sectors there are, not how large each one is. onDraw paints in layers, and each later layer
 * covers the earlier ones: an outer pie in light wyColors, colored wedges sized by radiusFactors
 * with optional bitmaps, an inner pie in wyColors again, a white center circle, and labels bent
 * along arcs. Every sector spans 360 / n degrees starting from 12 o'clock and is pushed 10 px
 * outward along its middle direction, which opens gaps between the sectors. drawRing must run
 * before drawCenterCircle and drawIcons, because it creates arcPaint and sets center, and both of
 * those methods read them.
 */
package com.dalsatec.module_common.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import app.util.DensityUtils2;
import app.util.ImageUtils;

public class NPieChartView extends View {

    public String TAG = NPieChartView.class.getSimpleName();

    /**
     * arcPaint stays null until drawRing first runs. Each drawRing call then replaces it, and the
     * wedge, bitmap and center circle draws reuse it.
     */
    public Paint arcPaint, linePaint;
    public Paint textPaint;
    public String[] texts;
    public double[] datas;
    public double total;
    /**
     * centerX and centerY are recomputed in each onDraw as half the view's size. measuredWidth and
     * measuredHeight hold the spec sizes from onMeasure and are used only for the auto radius.
     */
    public int centerX, centerY, textSize, measuredWidth, measuredHeight;
    public Context context;

    public PointF center;
    /**
     * Added on every side of the ring ovals and the wedge ovals, so their radius is radius *
     * factor + borderWidth.
     */
    public float borderWidth = 20f;


    /**
     * Drawable resource ids for the sector icons, chosen by index modulo length; a null or empty
     * array skips bitmap drawing.
     */
    public int[] drawables = new int[]{};

    /**
     * Wedge colors for drawIcons, picked by index modulo length, so a fifth sector reuses the
     * first color.
     */
    public int[] colors = new int[]{
            Color.parseColor("#9C60FF"),
            Color.parseColor("#558FFA"),
            Color.parseColor("#FF7D7D"),
            Color.parseColor("#29C4B4"),
    };

    /**
     * Used by both the outer and the inner pie, also cycled by index.
     */
    public int[] wyColors = new int[]{
            Color.parseColor("#F2E8FF"),
            Color.parseColor("#DDE9FF"),
            Color.parseColor("#FFEAEA"),
            Color.parseColor("#D3F4F1"),
    };

    /**
     * drawCenterCircle reads only the first entry.
     */
    public int[] centerCircleColors = new int[]{
            Color.parseColor("#FFFFFF"),
            Color.parseColor("#FFFFFF"),
            Color.parseColor("#FFFFFF"),
            Color.parseColor("#FFFFFF"),
    };

    public int[] strokeColors = new int[]{
            Color.parseColor("#000000"),
            Color.parseColor("#000000"),
            Color.parseColor("#000000"),
            Color.parseColor("#000000"),
    };

    /**
     * Label colors, cycled by index in drawTexts.
     */
    public int[] textColors = new int[]{
            Color.parseColor("#7E839A"),
            Color.parseColor("#7E839A"),
            Color.parseColor("#7E839A"),
            Color.parseColor("#7E839A"),
    };

    /**
     * Per-sector radius scale for the colored wedges in drawIcons. With radius 300 and borderWidth
     * 20, the second wedge reaches 300 * 0.65 + 20 = 215 px.
     */
    public float[] radiusFactors = new float[]{
            0.6f,
            0.65f,
            0.7f,
            0.65f,
    };

    public float[] shadowFactors = new float[]{
            0.3f,
            0.3f,
            0.3f,
            0.3f,
            0.3f,
            0.3f,
    };


    /**
     * 默认的半径
     */
    public int radius = 300;
    /**
     * With radius 300 and before the 10 px sector shift, the outer pie reaches 300 * 0.8 + 20 =
     * 260 px and the inner pie 96 + 20 = 116 px. The center circle gets no border, so it reaches
     * 105 px, which leaves an 11 px band of the inner pie showing around it.
     */
    public float outerRingRatio = 0.8f;
    public float innerRingRatio = 0.32f;
    public float centerCircleRatio = 0.35f; // 内部中心原型

    /**
     * 根据屏幕大小确定半径大小，否则按照传入radius作为基准绘制
     */
    public boolean autoRadius = true;

    public NPieChartView(Context context) {
        super(context);
        initPaints();
        this.context = context;
    }

    /**
     * Sets up paints and context, as the one-argument constructor also does.
     */
    public NPieChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
        this.context = context;
    }

    /**
     * Text starts at 25 px. arcPaint is not created here; drawRing creates it.
     */
    public final void initPaints() {
        textSize = 25;

        linePaint = new Paint();
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setAntiAlias(true);

        textPaint = new Paint();
        textPaint.setTextSize(textSize);
        textPaint.setStrokeWidth(3);
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.WHITE);

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until setDatas has supplied at least one value.
        if (datas == null || datas.length == 0) return;

        centerX = (getRight() - getLeft()) / 2;
        centerY = (getBottom() - getTop()) / 2;

        int tempSize;
        // Example: a 500 x 600 spec gives tempSize 500. The default radius of 300 exceeds 250, so
        // with no padding it becomes (int) (500 / 3.5) = 142. The field itself is overwritten, so
        // later draws keep the smaller value, and this check can only shrink it.
        tempSize = measuredHeight > measuredWidth ? measuredWidth : measuredHeight;
        if (autoRadius){
            if (radius > tempSize / 2) radius = (int) ((tempSize - getPaddingTop() - getPaddingBottom()) / 3.5);
        }

        // Each layer is wrapped in save and restore so a translation left by one layer cannot
        // shift the next. The order of the calls decides which layer covers which.
        canvas.save();
        drawRing(canvas, outerRingRatio, wyColors, borderWidth);// 环形外部框
        canvas.restore();

        canvas.save();
        drawIcons(canvas, borderWidth);// 图片内容框
        canvas.restore();

        canvas.save();
        drawRing(canvas, innerRingRatio, wyColors, borderWidth);// 环形
        canvas.restore();

        canvas.save();
        drawCenterCircle(canvas, centerCircleRatio, centerCircleColors);//中心圆
        canvas.restore();

        canvas.save();
        drawTexts(canvas, 1f, textColors);//文字
        canvas.restore();
    }

    public final void drawTexts(Canvas canvas, float radiusFactor, int[] tintColors) {
        // onvangle is half a sector in degrees, computed with integer division; for example, 180 /
        // 4 = 45.
        float onvangle = 180 / datas.length;
        // Labels are optional. When they are set, texts needs at least datas.length entries,
        // because it is indexed by j.
        if (texts == null) return;
        for (int j = 0; j < datas.length; j++) {
            canvas.save();
            String text = texts[j];
            textPaint.setColor(tintColors[j % tintColors.length]);
            Rect bound = new Rect();
            textPaint.getTextBounds(text, 0, text.length(), bound);
            int text_w = bound.width() / 2;
            int text_h = bound.height() / 2;

            Path path = new Path();
            // sweep_ang is half the label width expressed as an angle on the circle. A 60 px wide
            // label on radius 300 gives asin(30 / 300), about 5.74 degrees, and the arc starts
            // that far from the sector middle so the label is centered on it. The half width must
            // not exceed the arc radius, or asin returns NaN.
            float sweep_ang = (float) (Math.asin((double) text_w / (radius * radiusFactor)) * 180 / Math.PI);
            // Adding 270 starts the labels at 12 o'clock, as the sectors do, so each label sits
            // over its own sector. Labels on the lower half run their arc backwards and the
            // others forwards, so text along the path is not drawn upside down. The others also
            // pull the arc in by half the text height, so the text sits on the same circle.
            float middle = (360 / datas.length * j + onvangle + 270) % 360;
            // With four items, middle is 315, 45, 135 and 225 for j = 0 to 3, so items 1 and 2
            // take this branch.
            if (middle > 0 && middle < 180) {
                RectF arcPath = new RectF(
                        centerX - radius * radiusFactor,
                        centerY - radius * radiusFactor,
                        centerX + radius * radiusFactor,
                        centerY + radius * radiusFactor);
                path.addArc(arcPath, middle + sweep_ang, -360 / datas.length);
            } else {
                RectF arcPath = new RectF(
                        centerX - (radius - text_h) * radiusFactor,
                        centerY - (radius - text_h) * radiusFactor,
                        centerX + (radius - text_h) * radiusFactor,
                        centerY + (radius - text_h) * radiusFactor);
                path.addArc(arcPath, middle - sweep_ang, 360 / datas.length);
            }
            // Both offsets are 0, so the text starts at the start of the arc and its baseline lies
            // on the arc.
            canvas.drawTextOnPath("" + text, path, 0, 0, textPaint);
            canvas.restore();//还原模型
        }
    }

    /**
     * Reads arcPaint and center as the last drawRing call left them, so it must run after
     * drawRing.
     */
    public final void drawCenterCircle(Canvas canvas, float radiusFactor, int[] colors) {
        arcPaint.setColor(colors[0 % colors.length]);
        canvas.drawCircle(center.x, center.y, radius * radiusFactor, arcPaint);
    }

    public final void drawRing(Canvas canvas, float radiusFactor, int[] colors, float offset) {
        // Sets the shared center field that drawCenterCircle reads.
        center = new PointF(centerX, centerY);
        final RectF oval = new RectF(center.x - offset - radius * radiusFactor,
                center.y - offset - radius * radiusFactor,
                center.x + offset + radius * radiusFactor,
                center.y + offset + radius * radiusFactor);
        arcPaint = new Paint();
        arcPaint.setAntiAlias(true);
        if (datas != null && datas.length > 0) {
            for (int j = 0; j < datas.length; j++) {
                canvas.save();//保存模型
                // Example with 4 items and j = 0: the middle angle is 45 degrees, so the canvas
                // shifts by about (7.07, -7.07), up and to the right. The wedge then spans canvas
                // angles 270 to 360, the top-right quarter.
                arcPaint.setColor(colors[j % colors.length]);

                //设置模型在x轴和y轴移动一下位置的距离，才使扇形之间有间隙
                canvas.translate((float) (10 * Math.sin(
                        (360 / datas.length * j + 180 / datas.length) * Math.PI / 180)),
                        -(float) (10 * Math.cos(
                                (360 / datas.length * j + 180 / datas.length) * Math.PI / 180)));
                canvas.drawArc(oval, 360 / datas.length * j + 270, 360 / datas.length, true, arcPaint);

                canvas.restore();//还原模型
            }
        }
    }

    /**
     * Draws one colored wedge per sector and, when drawables are set, a bitmap pushed outward
     * along the sector middle. The bitmap uses a local center taken from getWidth and getHeight,
     * while the wedges use centerX and centerY from onDraw.
     */
    public final void drawIcons(Canvas canvas, float offset) {
        PointF center = new PointF(getWidth() / 2f, getHeight() / 2f);
        float tempSize;
        tempSize = getHeight() > getWidth() ? getWidth() : getHeight();

        // r only positions the bitmaps. With autoRadius it is the smaller view side / 2.5 minus
        // offset; otherwise it is the radius field.
        float r = tempSize / 2.5f - offset;
        if (autoRadius){
            r = tempSize / 2.5f - offset;
        }else{
            r = radius;
        }
        for (int i = 0; i < datas.length; i++) {
            //左上角坐标[centerX - radius, centerY - radius
            //右下角坐标[centerX + radius, centerY + radius]
            final RectF oval = new RectF(
                    centerX - radius * radiusFactors[i % radiusFactors.length] - offset,
                    centerY - radius * radiusFactors[i % radiusFactors.length] - offset,
                    centerX + radius * radiusFactors[i % radiusFactors.length] + offset,
                    centerY + radius * radiusFactors[i % radiusFactors.length] + offset);
            //设置画笔的颜色
            canvas.save();//保存当前画布模型

            // Reuses the arcPaint created by the drawRing call that ran just before.
            arcPaint.setColor(colors[i % colors.length]);
            //设置模型在x轴和y轴移动一下位置的距离，才使扇形之间有间隙
            canvas.translate((float) (10 * Math.sin(
                    (360 / datas.length * i + 180 / datas.length) * Math.PI / 180)),
                    -(float) (10 * Math.cos((360 / datas.length * i + 180 / datas.length) * Math.PI / 180)));

            //根据四边形，顺时针画出弧形给定圆弧的开始角度 和弧形的角度
            canvas.drawArc(oval, 360 / datas.length * i + 270, 360 / datas.length, true, arcPaint);
            canvas.restore();//恢复，开始下一个部分

            if (drawables != null && drawables.length > 0) {
                canvas.save();//保存当前画布模型
                // Decoded again on every draw. With autoRadius off, it is passed to
                // ImageUtils.scaleBitmap with a 16 dp width and height.
                Bitmap drawable = BitmapFactory.decodeResource(getResources(), drawables[i % drawables.length]);
                if (!autoRadius){
                    drawable = ImageUtils.scaleBitmap(drawable, DensityUtils2.dp2px(context, 16), DensityUtils2.dp2px(context, 16), true);
                }
                //沿扇形中线方向平移图片
                canvas.translate((float) ((r) * Math.sin(
                        (360 / datas.length * i + 180 / datas.length) * Math.PI / 180) / 1.5),
                        -(float) ((r) * Math.cos(
                                (360 / datas.length * i + 180 / datas.length) * Math.PI / 180) / 1.5));
                // The canvas has just been moved r / 1.5 along the sector middle. For a 600 px
                // square view with offset 20, r = 220 and the shift is about 146.7 px.
                Matrix m = new Matrix();
                int offsetX = drawable.getWidth() / 2;//取得图片的宽的一半
                int offsetY = drawable.getHeight() / 2;//取得图片的高的一半


                // 直角象限
                // 右上 右下 左下 左上
                //  0    1   2    3
                if (i==0){
                    // Moves the bitmap's center to the origin, turns it 45 degrees, then places it
                    // at the view center offset by half the bitmap size, on top of the canvas
                    // shift above. Sectors 0 and 2 turn by +45 degrees and sectors 1 and 3 by -45,
                    // and each of the four uses its own pair of signs for the final offset.
                    m.postTranslate(-offsetX, -offsetY); // 把图片中心点挪到中心点
                    m.postRotate(45); // 然后旋转...
                    Log.i(TAG, "0, drawCircle: offsetY / 2 = "+offsetY / 2);
                    m.postTranslate(center.x - offsetX, center.y + offsetY); // 把最后要把图片的中心点放回去初始化的位置
                }
                if (i==1){
                    m.postTranslate(-offsetX, -offsetY); // 把图片中心点挪到中心点
                    m.postRotate(-45); // 然后旋转...
                    Log.i(TAG, "1, drawCircle: offsetX = "+offsetX);
                    m.postTranslate(center.x - offsetX, center.y- offsetY); // 把最后要把图片的中心点放回去初始化的位置
                }
                if (i==2){
                    m.postTranslate(-offsetX, -offsetY); // 把图片中心点挪到中心点
                    m.postRotate(45); // 然后旋转...
                    Log.i(TAG, "2, drawCircle: offsetY/2 = "+offsetY / 2);
                    m.postTranslate(center.x + offsetX, center.y- offsetY); // 把最后要把图片的中心点放回去初始化的位置
                }
                if (i==3){
                    m.postTranslate(-offsetX, -offsetY); // 把图片中心点挪到中心点
                    m.postRotate(-45); // 然后旋转...
                    Log.i(TAG, "3, drawCircle: offsetX = "+offsetX);
                    m.postTranslate(center.x + offsetX, center.y + offsetY); // 把最后要把图片的中心点放回去初始化的位置
                }
                // For an index above 3 no branch runs, so the matrix stays identity and the
                // bitmap's top-left corner sits at the shifted origin.
                canvas.drawBitmap(drawable, m, arcPaint);
                canvas.restore();//恢复，开始下一个部分
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Stores the sizes from the measure specs, not the measured result.
        measuredHeight = MeasureSpec.getSize(heightMeasureSpec);
        measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
    }

    /**
     * invalidate schedules a redraw so the new colors show.
     */
    public void setColors(int[] colors) {
        this.colors = colors;
        invalidate();
    }

    public void setWYColors(int[] colors) {
        this.wyColors = colors;
        invalidate();
    }

    /**
     * Unlike setColors, setWYColors, setRadius(int) and setTextSize, this setter does not
     * invalidate, and neither do setDatas, setRadius(float[]), setResetRadius or setTexts; their
     * changes appear at the next redraw.
     */
    public void setDrawables(int[] drawables) {
        this.drawables = drawables;
    }

    public void setDatas(double[] datas) {
        this.datas = datas;
        // total is reset and then recomputed as the sum of all values.
        total = 0.0f;
        for (int i = 0; i < datas.length; i++) {
            total += datas[i];
        }
    }

    /**
     * With autoRadius on, onDraw may still shrink this value to fit the view.
     */
    public void setRadius(int radius) {
        this.radius = radius;
        invalidate();
    }

    public void setRadius(float[] factors) {
        this.radiusFactors = factors;
    }


    /**
     * When false, onDraw keeps radius as set, and drawIcons places bitmaps using radius and scales
     * them to 16 dp.
     */
    public void setResetRadius(boolean autoRadius) {
        this.autoRadius = autoRadius;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
        textPaint.setTextSize(textSize);
        invalidate();
    }

    public void setTexts(String[] texts) {
        this.texts = texts;
    }
}
