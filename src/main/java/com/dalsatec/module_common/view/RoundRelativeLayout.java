/*
 * Clips a RelativeLayout and its children to a rounded rectangle. The constructor reads the
 * round_size attribute, which defaults to 16, passes it through DensityUtils2.dp2px, and installs
 * an outline provider with that corner radius, together with clip-to-outline.
 */
package com.dalsatec.module_common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.RelativeLayout;

import app.util.DensityUtils2;

import com.dalsatec.common.R;

public class RoundRelativeLayout extends RelativeLayout {

    public int roundSize;
    public Context context;

    public RoundRelativeLayout(Context context) {
        this(context, null);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundRelativeLayout);
        // roundSize is read once. Changing it later has no effect until applyRoundOutline runs
        // again.
        roundSize = typedArray.getInt(R.styleable.RoundRelativeLayout_round_size, 16);
        this.context = context;
        applyRoundOutline();
    }
    public final void applyRoundOutline() {
            setOutlineProvider(new RoundOutlineProvider(DensityUtils2.dp2px(context, roundSize)));
            setClipToOutline(true);

    }

    public static class RoundOutlineProvider extends ViewOutlineProvider {
        public final int radius;

        public RoundOutlineProvider(int size) {
            radius = size;
        }

        @Override
        public void getOutline(View view, Outline outline) {
            // Takes the view's size at the moment the outline is requested, so the rounded
            // rectangle always spans the whole view, even after a resize.
            outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
        }
    }
}
