/*
 * Animates the tab indicator's left and right edges from the start tab's bounds to the end tab's
 * bounds, using different easing for each edge. The leading edge moves early and the trailing edge
 * late, so the indicator stretches and then shrinks as it travels. easeIn and easeOut are
 * quarter-wave cosine and sine curves that both map fraction 0 to 0 and 1 to 1.
 */
package app.tabs;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import animation.AnimationUtils;

import com.google.android.material.tabs.TabLayout;

public class ScaleTabIndicatorInterpolator extends com.google.android.material.tabs.a_2 {

    @Override
    public void d(
            TabLayout tabLayout,
            View startTitle,
            View endTitle,
            float fraction,
            Drawable indicator) {
        RectF startIndicator = com.google.android.material.tabs.a_2.a(tabLayout, startTitle);
        RectF endIndicator = com.google.android.material.tabs.a_2.a(tabLayout, endTitle);

        // isRtl is true when the end tab lies to the right of the start tab. In that case the
        // right edge, which leads the move, uses easeOut and runs ahead while the left edge lags
        // with easeIn. The reverse move swaps the curves, so the leading edge always moves first.
        boolean isRtl = startIndicator.left < endIndicator.left;

        float iLeft, iRight;
        if (isRtl) {
            iLeft = easeIn(fraction);
            iRight = easeOut(fraction);
        } else {
            iLeft = easeOut(fraction);
            iRight = easeIn(fraction);
        }

        indicator.setBounds(
                AnimationUtils.lerp((int) startIndicator.left, (int) endIndicator.left, iLeft),
                indicator.getBounds().top,
                AnimationUtils.lerp((int) startIndicator.right, (int) endIndicator.right, iRight),
                indicator.getBounds().bottom);
    }

    public static float easeIn(float fraction) {
        // Starts slowly. easeIn(0.5) = 1 − cos(π/4) ≈ 0.293.
        return (float) (1 - Math.cos(fraction * Math.PI / 2));
    }

    public static float easeOut(float fraction) {
        // Starts quickly. easeOut(0.5) = sin(π/4) ≈ 0.707, so at the halfway point the leading
        // edge has covered about 71% of its distance and the trailing edge about 29%.
        return (float) Math.sin(fraction * Math.PI / 2);
    }
}
