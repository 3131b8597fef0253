/*
 * Pooled Runnable that, when run, maps the stored point through matrix, has the ChartTransformer
 * center the view port on the result, then returns itself to the pool. Get instances through
 * obtain, which overwrites every field of a pooled object; once run has finished, the instance
 * belongs to the pool again and must not be run or changed by the caller.
 */
package app.animation.point;

import android.view.View;

import chart.ChartTransformer;
import chart.ObjectPool;
import chart.PointTransformer;

public class ViewPointAnimator extends BaseViewPointAnimator {
    public static ObjectPool pool;

    static {
        // 初始容量为2的对象池，补充比例0.5
        pool = ObjectPool.create(2, new ViewPointAnimator(null , 0 , 0 , null , null));
        pool.setReplenishPercentage(0.5f);
    }

    public static ViewPointAnimator obtain(ChartTransformer chartTransformer , float originX , float originY , PointTransformer matrix, View view) {
        ViewPointAnimator result = (ViewPointAnimator) pool.get();
        result.transformer = chartTransformer;
        result.originX = originX;
        result.originY = originY;
        result.matrix = matrix;
        result.view = view;
        return result;
    }
    @Override
    public void run() {
        // points is reused on each run: it is loaded with the origin, transformed in place, then
        // handed to centerViewPort.
        points[0] = originX; points[1] = originY;
        matrix.transformPoints(points);
        transformer.centerViewPort(points , view);
        recycle(this);
    }

    public ViewPointAnimator(ChartTransformer transformer, float originX, float originY, PointTransformer matrix, View view) {
        super(transformer, originX, originY, matrix, view);
    }

    public static void recycle(ViewPointAnimator instance) {
        pool.recycle(instance);
    }
    @Override
    public ObjectPool.PoolableItem copy() {
        return new ViewPointAnimator(transformer , originX , originY , matrix, view);
    }
}
