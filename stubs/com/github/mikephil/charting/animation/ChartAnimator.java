/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting): the chart animator: animation phases
 * that the chart multiplies its values by.
 */
package com.github.mikephil.charting.animation;

import android.animation.ValueAnimator;

/**
 * Phase values between 0 and 1 (1 when not animating), animated over time on request.
 */
public class ChartAnimator {
    private final ValueAnimator.AnimatorUpdateListener listener;
    private float phaseX = 1f;
    private float phaseY = 1f;

    public ChartAnimator() {
        this(null);
    }

    public ChartAnimator(ValueAnimator.AnimatorUpdateListener listener) {
        this.listener = listener;
    }

    public float getPhaseX() {
        return phaseX;
    }

    public float getPhaseY() {
        return phaseY;
    }

    /** Animates the y phase from 0 to 1 over the duration with the easing curve. */
    public void animateY(int durationMillis, android.animation.TimeInterpolator easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        // A null easing leaves ValueAnimator's default accelerate-decelerate curve here;
        // MPAndroidChart passes it on, and a null interpolator animates linearly.
        if (easing != null) {
            animator.setInterpolator(easing);
        }
        animator.addUpdateListener(a -> {
            phaseY = (float) a.getAnimatedValue();
            if (listener != null) {
                listener.onAnimationUpdate(a);
            }
        });
        animator.start();
    }
}
