/*
 * Starts or stops an animation each time setPaused is called. An Animatable drawable is started or
 * stopped directly. Any other image gets a RotateAnimation that turns the view once a second
 * without end. paused starts true, and nothing runs until setPaused(false).
 */
package com.dalsatec.android.v3.view;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Busy indicator: plays its image while not paused. An animated image (a GIF or an animation
 * drawable) runs its own frames; a still image turns around its centre.
 */
public class GifView extends AppCompatImageView {

    private boolean paused = true;

    public GifView(Context context) {
        super(context);
    }

    public GifView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GifView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isPaused() {
        return paused;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
        Drawable drawable = getDrawable();
        // Checked against the drawable set at call time, so a drawable set later starts only when
        // setPaused is called again.
        if (drawable instanceof Animatable) {
            if (paused) {
                ((Animatable) drawable).stop();
            } else {
                ((Animatable) drawable).start();
            }
        } else if (paused) {
            clearAnimation();
        } else if (getAnimation() == null) {
            // Pivots at 0.5 of the view's own width and height, i.e. its centre.
            RotateAnimation spin = new RotateAnimation(0f, 360f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            spin.setDuration(1000);
            spin.setRepeatCount(Animation.INFINITE);
            // A linear interpolator keeps the speed even, so the turn from 360 back to 0 shows no
            // pause.
            spin.setInterpolator(new LinearInterpolator());
            startAnimation(spin);
        }
    }
}
