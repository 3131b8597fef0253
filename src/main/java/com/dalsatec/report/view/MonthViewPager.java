/*
 * ViewPager whose swiping can be switched off and whose page views can be made non-interactive.
 * With swipeEnabled false, both touch hooks return false without calling the pager, so it neither
 * intercepts touches nor scrolls. applyInteraction walks the attached pages and recursively clears
 * their click and focus flags.
 */
package com.dalsatec.report.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

/**
 * 日历页面
 */

public class MonthViewPager extends ViewPager {

    public boolean swipeEnabled = true;
    public boolean internalClickable = true;

    public MonthViewPager(Context context) {
        super(context);
    }

    /**
     * Stores the flag, then reapplies interaction to the pages attached right now.
     */
    public void setInternalClickable(boolean clickable) {
        this.internalClickable = clickable;
        applyInteraction();
    }

    /**
     * Depth-first over the whole subtree, so nested children lose click and focus too.
     */
    public final void disableInteraction(View root) {
        root.setClickable(false);
        root.setFocusable(false);
        root.setFocusableInTouchMode(false);

        if (root instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) root;
            for (int i = 0; i < vg.getChildCount(); i++) {
                disableInteraction(vg.getChildAt(i));
            }
        }
    }

    public final void applyInteraction() {
        if (getAdapter() == null)
            return;

        // The loop is bounded by the adapter's page count but reads attached children, which may
        // be fewer; getChildAt then returns null and the check skips it.
        for (int i = 0; i < getAdapter().getCount(); i++) {
            View child = getChildAt(i);
            if (child != null) {
                disableInteraction(child);
            }
        }
    }

    public MonthViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Short-circuit: when swiping is disabled, the pager's own touch logic is never invoked.
        return swipeEnabled && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return swipeEnabled && super.onTouchEvent(event);
    }

    public void setSwipeEnabled(boolean enabled) {
        this.swipeEnabled = enabled;
    }
}
