/*
 * Paints soft shadow pieces on a Canvas. drawCorner fills an arc with a radial gradient, drawEdge
 * fills a strip with a vertical gradient, and getCenterPaint supplies a solid paint. All of them
 * use one color at three alphas set by setShadowColor. Each draw applies the caller's Matrix
 * inside save/restore and changes the passed RectF in place.
 */
package app.widget.shadow;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

import graphics.ColorChannels;

public class ShadowDrawer {
    /**
     * drawCorner()使用
     */
    public static final int[] radialColors = new int[4];
    /**
     * These arrays and linearColors are static, so they are shared by all instances and rewritten
     * on every call; slots 1 and 2 of radialPositions are set per corner.
     */
    public static final float[] radialPositions = new float[]{0f, 0f, 0.5f, 1f};
    /**
     * drawEdge()使用
     */
    public static final int[] linearColors = new int[3];
    public static final float[] linearPositions = new float[]{0f, 0.5f, 1f};
    /**
     * 渐变画笔
     */
    public final Paint cornerPaint;
    public final Paint edgePaint;

    /**
     * 角阴影的扇形裁剪路径
     */
    public final Path shadowPath = new Path();

    public final Paint pathPaint = new Paint();

    public int startColor;
    public int midColor;
    public int endColor;

    public final Paint centerPaint = new Paint();

    public ShadowDrawer() {
        this(Color.BLACK);
    }

    public ShadowDrawer(int shadowColor) {
        // setShadowColor touches only centerPaint, which its field initialiser has already built;
        // cornerPaint is still unassigned at this point.
        setShadowColor(shadowColor);
        pathPaint.setColor(Color.TRANSPARENT);
        // 设置防抖动
        cornerPaint = new Paint(Paint.DITHER_FLAG);
        cornerPaint.setStyle(Paint.Style.FILL);
        edgePaint = new Paint(cornerPaint);
    }

    public void setShadowColor(int shadowColor) {
        startColor = ColorChannels.setAlphaComponent(shadowColor, 68);
        midColor = ColorChannels.setAlphaComponent(shadowColor, 20);
        endColor = ColorChannels.setAlphaComponent(shadowColor, 0);
        centerPaint.setColor(startColor);
    }

    public Paint getCenterPaint() {
        return centerPaint;
    }

    public void drawCorner(Canvas canvas, Matrix matrix, RectF drawRect, int radius, float startAngle, float sweepAngle) {
        // A negative sweep selects an inner shadow: the fade runs the other way and no wedge is
        // clipped out.
        boolean drawInnerShadow = sweepAngle < 0f;
        if (drawInnerShadow) {
            radialColors[0] = 0;
            radialColors[1] = endColor;
            radialColors[2] = midColor;
            radialColors[3] = startColor;
        } else {
            // Outer case: the wedge from the rect's centre along the arc is clipped away below.
            // The rect then grows by radius on every side, so the gradient shows only in the ring
            // outside the original arc.
            shadowPath.rewind();
            shadowPath.moveTo(drawRect.centerX(), drawRect.centerY());
            shadowPath.arcTo(drawRect, startAngle, sweepAngle);
            shadowPath.close();
            drawRect.inset(-radius, -radius);
            radialColors[0] = 0;
            radialColors[1] = startColor;
            radialColors[2] = midColor;
            radialColors[3] = endColor;
        }

        float w = drawRect.width();
        float r = w / 2f;
        if (r <= 0f) {
            return;
        }
        // (渐变半径-阴影大小)/渐变半径
        float f = 1f - radius / r;

        // Example: an 8x8 rect with radius 6 grows to 20x20, giving r = 10, f = 0.4 and f_offset =
        // 0.3. The positions become 0, 0.4, 0.7, 1, so the start color sits at the original arc's
        // edge, 4 from the centre.
        float f_offset = (1f - f) / 2f;

        radialPositions[1] = f;
        radialPositions[2] = f + f_offset;

        RadialGradient gradient = new RadialGradient(
                drawRect.centerX() * 1f, drawRect.centerY() * 1f, r * 1f,
                radialColors, radialPositions, Shader.TileMode.CLAMP
        );

        cornerPaint.setShader(gradient);
        canvas.save();
        canvas.concat(matrix);
        canvas.scale(1f, drawRect.height() / drawRect.width());
        if (!drawInnerShadow) {
            canvas.clipPath(shadowPath, Region.Op.DIFFERENCE);
            canvas.drawPath(shadowPath, pathPaint);
        }
        canvas.drawArc(drawRect, startAngle, sweepAngle, true, cornerPaint);
        canvas.restore();
    }

    public void drawEdge(Canvas canvas, Matrix matrix, RectF drawRect, int shadowSize) {
        // Net effect: the top moves up by shadowSize and the bottom stays. Example: top 10, bottom
        // 20 and size 4 give 6 to 20, with the gradient running from transparent at the top to the
        // start color at the bottom.
        drawRect.bottom += shadowSize;
        drawRect.offset(0, -shadowSize);
        linearColors[0] = endColor;
        linearColors[1] = midColor;
        linearColors[2] = startColor;
        LinearGradient gradient = new LinearGradient(
                drawRect.left, drawRect.top,
                drawRect.left, drawRect.bottom,
                linearColors, linearPositions, Shader.TileMode.CLAMP
        );
        edgePaint.setShader(gradient);
        canvas.save();
        canvas.concat(matrix);
        canvas.drawRect(drawRect, edgePaint);
        canvas.restore();
    }
}
