/*
 * Decides per gesture whether a drag is sideways, keeping the down point and a flag between touch
 * events. Once a move passes the touch slop mostly sideways, every later move of that gesture is
 * refused without asking SwipeRefreshLayout, so no pull can start. All other events still reach
 * the base layout. setRefreshListener and X only install a listener of their own interface types.
 */
package com.fennovo.refreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * The app's pull-to-refresh layout: a SwipeRefreshLayout that leaves sideways drags to its
 * children, so a pager or horizontal list inside it can still be swiped. A gesture that first
 * moves more sideways than down is never taken for a pull.
 */
public class MyRefreshLayout extends SwipeRefreshLayout {

    /** Refresh callback, as the screens name it. */
    public interface RefreshListener extends SwipeRefreshLayout.OnRefreshListener {
    }

    /** Refresh callback, as the screens name it. */
    public interface a_2 extends SwipeRefreshLayout.OnRefreshListener {
    }

    /** Refresh callback, as the screens name it. */
    public interface OnRefreshListener extends SwipeRefreshLayout.OnRefreshListener {
    }

    /**
     * The platform's distance a finger must move before it counts as a drag, scaled for the screen
     * density.
     */
    private final int touchSlop;
    private float downX;
    private float downY;
    private boolean horizontalDrag;

    public MyRefreshLayout(Context context) {
        this(context, null);
    }

    public MyRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setRefreshListener(RefreshListener listener) {
        setOnRefreshListener(listener);
    }

    public void X(a_2 listener) {
        setOnRefreshListener(listener);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                // Reset at each new gesture, so one sideways drag does not block the next pull.
                horizontalDrag = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (horizontalDrag) {
                    // Returning here also skips the base class, so its pull tracking sees no more
                    // moves of this gesture.
                    return false;
                }
                // Measured from the down point, not the last move, so slow drift adds up.
                float dx = Math.abs(ev.getX() - downX);
                float dy = Math.abs(ev.getY() - downY);
                // E.g. slop 16: dx 20, dy 10 marks the gesture sideways; dx 20, dy 25 does not and
                // falls through to the base decision.
                if (dx > touchSlop && dx > dy) {
                    horizontalDrag = true;
                    return false;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
