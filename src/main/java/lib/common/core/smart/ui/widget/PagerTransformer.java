/*
 * ViewPager calls transformPage for every page with its position relative to the current one. The
 * offset is capped at 1, so pages further away keep the minimum size and alpha.
 */
package lib.common.core.smart.ui.widget;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Page animation of the measure-data cards: pages beside the current one are drawn smaller
 * and/or fainter, as configured.
 */
public class PagerTransformer implements ViewPager.PageTransformer {
    public static final float MIN_SCALE = 0.85f;
    public static final float MIN_ALPHA = 0.5f;
    /**
     * Both flags are false until configure runs, and until then transformPage changes nothing.
     */
    public boolean scale;
    public boolean fade;

    public void configure(boolean scale, boolean fade) {
        this.scale = scale;
        this.fade = fade;
    }

    @Override
    public void transformPage(View page, float position) {
        float offset = Math.min(1f, Math.abs(position));
        if (scale) {
            // The change is linear. At position 0.5, scale is 1 - 0.15 × 0.5 = 0.925 and alpha is
            // 0.75; position -2 is capped to scale 0.85 and alpha 0.5.
            float factor = 1f - (1f - MIN_SCALE) * offset;
            page.setScaleX(factor);
            page.setScaleY(factor);
        }
        if (fade) {
            page.setAlpha(1f - (1f - MIN_ALPHA) * offset);
        }
    }
}
