/*
 * Moves a tab indicator between tabs by fading instead of sliding. During the first half of the
 * transition the indicator sits over the start tab and fades out. During the second half it sits
 * over the end tab and fades back in.
 */
package app.tabs;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import animation.AnimationUtils;

import com.google.android.material.tabs.TabLayout;

public class FadeTabIndicatorInterpolator extends com.google.android.material.tabs.a_2 {

    @Override
    public void d(
            TabLayout tabLayout,
            View startTitle,
            View endTitle,
            float fraction,
            Drawable indicator) {
        // The indicator jumps to the end tab's bounds at fraction 0.5, the point where the
        // fade-out ends.
        View title = fraction < .5 ? startTitle : endTitle;
        RectF tabIndicator = com.google.android.material.tabs.a_2.a(tabLayout, title);

        // The first half maps fraction 0 to 0.5 onto alpha 1 down to 0. The second half maps 0.5
        // to 1 onto alpha 0 up to 1.
        float alpha = fraction < .5 ? AnimationUtils.lerpRange(1, 0, 0, .5F, fraction) : AnimationUtils.lerpRange(0, 1, .5F, 1, fraction);

        // Only the horizontal bounds change; top and bottom are kept from the indicator's current
        // bounds.
        indicator.setBounds((int) tabIndicator.left, indicator.getBounds().top, (int) tabIndicator.right, indicator.getBounds().bottom);
        // Alpha in the range 0 to 1 is scaled to the Drawable's 0–255 integer range.
        indicator.setAlpha((int) (255 * alpha));
    }
}
