/*
 * Scales and fades ViewPager pages by their offset from the centered page. A page at position 0
 * gets maxScale and maxAlpha, a page one width away or farther gets minScale and minAlpha, and
 * positions in between blend linearly. configure sets all six limits in one call, and the public
 * fields can also be set directly.
 */
package pager;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ScalePageTransformer implements ViewPager.PageTransformer {
    //最大透明度
    public float maxAlpha = 1f;
    //最小透明度
    public float minAlpha = 0.5f;
    //启用透明度效果
    public boolean alphaEnabled = true;
    //启用缩放效果
    public boolean scaleEnabled = true;
    //最大的缩放程度
    public float maxScale = 1f;
    //最小缩放程度
    public float minScale = 0.8f;

    @Override
    public void transformPage(View view, float position) {
        // Clamps position to [-1, 1], so pages beyond a neighbour stay at the minimum values
        // instead of dropping below them.
        if(position < -1) {
            position = -1;
        } else if(position > 1) {
            position = 1;
        }
        float factor = 1 - Math.abs(position - 0);
        //当前页右侧的页面
        if(position >= 0) {
            factor = 1 - position;
        }
        //当前页左侧的页面
        if(position < 0) {
            factor = position + 1;
        }
        if(scaleEnabled) {//如果按照比例，就缩放
            // With the defaults and position 0.5 or -0.5, factor is 0.5 and scale is (1 - 0.8) *
            // 0.5 + 0.8 = 0.9.
            float scale = (maxScale - minScale) / 1 * factor + minScale;
            view.setScaleX(scale);
            view.setScaleY(scale);
        }
        if(alphaEnabled) {//如果按照透明,就透明
            // With the defaults, the same factor of 0.5 gives alpha (1 - 0.5) * 0.5 + 0.5 = 0.75.
            // At factor 0, alpha is minAlpha; at factor 1, it is maxAlpha.
            view.setAlpha((maxAlpha - minAlpha) / 1 * factor + minAlpha);
        }
    }


    /**
     * 配置
     */
    public void configure(boolean alphaEnabled, boolean scaleEnabled, float maxScale, float minScale, float maxAlpha, float minAlpha) {
        this.alphaEnabled = alphaEnabled;
        this.scaleEnabled = scaleEnabled;
        this.maxScale = maxScale;
        this.minScale = minScale;
        this.maxAlpha = maxAlpha;
        this.minAlpha = minAlpha;
    }
}
