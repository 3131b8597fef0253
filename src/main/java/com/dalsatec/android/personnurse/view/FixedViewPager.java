/*
 * Both touch entry points wrap the ViewPager handling in a try/catch for IllegalArgumentException
 * and report the event as not handled (false) when one is thrown. Every other exception still
 * propagates, and normal events pass through unchanged.
 */
package com.dalsatec.android.personnurse.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that survives the multi-touch event mix-ups that make the stock pager throw
 * "pointerIndex out of range" when a finger lifts during a drag: such an event is dropped
 * instead of crashing the screen. Screens that must not swipe block touches themselves.
 */
public class FixedViewPager extends ViewPager {

    public FixedViewPager(Context context) {
        super(context);
    }

    public FixedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // Returning false means the pager does not intercept this event, so it goes on to the
            // child views.
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
