/*
 * Stand-in for BadgeView (com.jauker.widget): a small count or dot shown over a target view.
 */
package com.jauker.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Round red label. setTargetView puts it over the target (wrapping the target in a FrameLayout
 * when its parent is not one); setBadgeCount shows the count, hiding the badge at 0;
 * setBadgeRed(true) shows it as a plain dot.
 */
public class BadgeView extends TextView {
    public BadgeView(Context context) {
        this(context, null);
    }

    public BadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
        setTextSize(11);
        int pad = dp(5);
        setPadding(pad, 0, pad, 0);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.RED);
        background.setCornerRadius(dp(9));
        setBackground(background);
        setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP));
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Shows the count, or hides the badge when it is 0 or less. */
    public void setBadgeCount(int count) {
        setText(String.valueOf(count));
        // This hides the badge at any count of 0 or less; the library hides it only on the text
        // "0", so a negative count still shows there.
        setVisibility(count <= 0 ? View.GONE : View.VISIBLE);
    }

    /** true shows the badge as a small dot without text. */
    public void setBadgeRed(boolean red) {
        if (red) {
            setText("");
            int size = dp(8);
            setMinWidth(size);
            setMinHeight(size);
            setWidth(size);
            setHeight(size);
            setPadding(0, 0, 0, 0);
            setVisibility(View.VISIBLE);
        }
    }

    /** The count shown, or 0 when the text is not a number. */
    public int getBadgeCount() {
        try {
            // Text that is not a number gives 0 here; the library's getBadgeCount returns an
            // Integer, which is null in that case.
            return Integer.parseInt(getText().toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The gravity in the parent FrameLayout, or -1 when the badge is not in one. */
    public int getBadgeGravity() {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params instanceof FrameLayout.LayoutParams) {
            return ((FrameLayout.LayoutParams) params).gravity;
        }
        return -1;
    }

    public void setBadgeGravity(int gravity) {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = gravity;
            setLayoutParams(params);
        }
    }

    /** Margins in dp. */
    public void setBadgeMargin(int left, int top, int right, int bottom) {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).setMargins(dp(left), dp(top), dp(right), dp(bottom));
            setLayoutParams(params);
        }
    }

    /** Places the badge over the target view. */
    public void setTargetView(View target) {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (target == null || !(target.getParent() instanceof ViewGroup)) {
            return;
        }
        ViewGroup parent = (ViewGroup) target.getParent();
        if (parent instanceof FrameLayout) {
            parent.addView(this);
            return;
        }
        int index = parent.indexOfChild(target);
        ViewGroup.LayoutParams targetParams = target.getLayoutParams();
        parent.removeView(target);
        FrameLayout container = new FrameLayout(getContext());
        container.setLayoutParams(targetParams);
        target.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        container.addView(target);
        container.addView(this);
        parent.addView(container, index);
    }
}
