/*
 * Holds what a pooled Runnable needs to recenter a chart on a point: the data point (originX,
 * originY), the PointTransformer that maps it, the ChartTransformer and View it acts on, and a
 * reused two-float buffer.
 */
package app.animation.point;

import android.view.View;

import chart.ChartTransformer;
import chart.ObjectPool;
import chart.PointTransformer;

public abstract class BaseViewPointAnimator extends ObjectPool.PoolableItem implements Runnable {
    public float originX;
    public float originY;
    public PointTransformer matrix;

    public View view;
    public ChartTransformer transformer;

    public float[] points = new float[2];

    public BaseViewPointAnimator(ChartTransformer transformer, float originX, float originY, PointTransformer matrix, View view) {
        this.transformer = transformer;
        this.originX = originX;
        this.originY = originY;
        this.matrix = matrix;
        this.view = view;
    }
}
