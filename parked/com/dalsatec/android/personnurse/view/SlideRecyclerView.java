/*
 * A RecyclerView whose rows can be dragged left to show a menu held in the row's second child,
 * then settle open or shut. onInterceptTouchEvent records the touch and picks the touched row on
 * ACTION_DOWN. It claims the gesture once movement turns mainly horizontal. onTouchEvent then
 * drags that row and, on release, starts the Scroller, which computeScroll advances frame by
 * frame. The public fields carry this gesture state between the two touch methods, and an open row
 * is shut when another row is touched or an unclaimed touch arrives.
 */
package com.dalsatec.android.personnurse.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Scroller;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SlideRecyclerView extends RecyclerView {
    /**
     * Drives the settle animation after release; computeScroll applies its offsets to currentItem.
     */
    public Scroller scroller;
    /**
     * Minimum sideways travel, in pixels, before a drag counts as a swipe.
     */
    public int touchSlop;
    /**
     * X of the previous event; each claimed ACTION_MOVE scrolls the row by the gap from it.
     */
    public float lastX;
    public float downX;
    public float downY;
    public VelocityTracker velocityTracker;
    /**
     * Position of the touched row as returned by pointToPosition, or -1 when the touch hit no
     * visible row.
     */
    public int touchedPosition;
    /**
     * Set when onInterceptTouchEvent claims a gesture; while it is false, onTouchEvent hands
     * events to the superclass.
     */
    public boolean isSwiping;
    /**
     * Row last touched; it stays set after the gesture so a later touch can shut its menu.
     */
    public ViewGroup currentItem;
    /**
     * Width of the touched row's second child, or -1 when the row is not a ViewGroup with exactly
     * two children, which turns dragging off for that row.
     */
    public int menuWidth;
    /**
     * Reused by pointToPosition so hit tests allocate no new Rect per touch.
     */
    public Rect hitRect;

    public SlideRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scroller = new Scroller(context);
    }

    /**
     * Snaps the last touched row shut at once, without animation; does nothing if no row was
     * touched or it is already shut.
     */
    public void closeMenu() {
        if (null != currentItem && currentItem.getScrollX() != 0)
            currentItem.scrollTo(0, 0);
    }

    /**
     * Creates the tracker lazily, so it exists before the move and up handlers read velocity.
     */
    public final void trackVelocity(MotionEvent event) {
        if (velocityTracker == null)
            velocityTracker = VelocityTracker.obtain();

        velocityTracker.addMovement(event);
    }

    /**
     * Children are checked from last to first, so where hit rects overlap, the one drawn on top
     * wins; the child index is offset by b2(). Returns -1 when no visible child contains the
     * point. Requires a LinearLayoutManager, or the cast throws.
     */
    public int pointToPosition(int x, int y) {
        int firstVisibleChildPos = ((LinearLayoutManager) getLayoutManager()).b2();

        Rect frame = hitRect;
        if (frame == null) {
            hitRect = new Rect();
            frame = hitRect;
        }

        final int count = getChildCount();
        for (int i = count - 1; i >= 0; i--) {
            final View child = getChildAt(i);
            if (child.getVisibility() == View.VISIBLE) {
                child.getHitRect(frame);
                if (frame.contains(x, y)) {
                    return firstVisibleChildPos + i;
                }
            }
        }

        return -1;
    }

    /**
     * Called on each redraw; while the Scroller runs it moves currentItem to the current offset
     * and invalidates so the next frame continues.
     */
    @Override
    public void computeScroll() {
        // 判断Scroller是否执行完毕：
        if (scroller.computeScrollOffset()) {
            currentItem.scrollTo(scroller.getCurrX(), scroller.getCurrY());
            invalidate();
        }
    }

    /**
     * Clears the tracker and recycles it, then drops the reference so trackVelocity obtains a
     * fresh one for the next gesture.
     */
    public final void releaseVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.clear();
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        final int x = (int) ev.getX();
        final int y = (int) ev.getY();

        // Every event feeds the tracker, so the velocity read on ACTION_MOVE covers the gesture
        // since ACTION_DOWN.
        trackVelocity(ev);

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch stops any settle still running and leaves the row where the
                // animation had reached.
                if (!scroller.isFinished())
                    scroller.abortAnimation();
                lastX = x;
                downX = x;
                downY = y;

                touchedPosition = pointToPosition(x, y);
                if (touchedPosition == AdapterView.INVALID_POSITION) {
                    break;
                }
                View _currentItem = currentItem;
                // Turns the position back into a child index by undoing the b2() offset added in
                // pointToPosition.
                View touchedChild = getChildAt(touchedPosition - ((LinearLayoutManager) getLayoutManager()).b2());
                currentItem = touchedChild instanceof ViewGroup ? (ViewGroup) touchedChild : null;
                // Touching a different row snaps the previously open one shut.
                if (null != _currentItem && currentItem != _currentItem && _currentItem.getScrollX() != 0) {
                    _currentItem.scrollTo(0, 0);
                }

                // the second child of an item is its menu
                if (currentItem != null && currentItem.getChildCount() == 2) {
                    menuWidth = currentItem.getChildAt(1).getWidth();
                } else {
                    menuWidth = -1;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Velocities are in pixels per second; a sideways fling faster than 600 px/s that
                // beats the vertical speed claims the gesture even before touchSlop is crossed.
                velocityTracker.computeCurrentVelocity(1000);
                float velocityX = velocityTracker.getXVelocity();
                float velocityY = velocityTracker.getYVelocity();

                if (Math.abs(velocityX) > 600 && Math.abs(velocityX) > Math.abs(velocityY)) {
                    isSwiping = true;
                    return true;
                }

                // Otherwise the gesture is claimed once the finger has moved at least touchSlop
                // sideways and more sideways than down; with touchSlop 8, a move of 10 px across
                // and 4 px down is claimed.
                if (Math.abs(x - downX) >= touchSlop && Math.abs(x - downX) > Math.abs(y - downY)) {
                    isSwiping = true;
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                releaseVelocityTracker();
                break;
        }

        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // A gesture not claimed as a swipe, or one that began off every row, goes to the
        // superclass after the open menu is shut and the tracker released.
        if (!isSwiping || touchedPosition == AdapterView.INVALID_POSITION) {
            // 在菜单Item上点击一下后，菜单复原
            closeMenu();
            releaseVelocityTracker();
            return super.onTouchEvent(ev);
        }

        float x = ev.getX();
        trackVelocity(ev);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                if (menuWidth != -1) {
                    // dx is positive when the finger moves left. The row scrolls only if its new
                    // scroll stays above 0 and at most menuWidth; with menuWidth 200 and scrollX
                    // 190, a dx of 15 is dropped, yet lastX still advances, so that travel is lost
                    // rather than clamped.
                    float dx = lastX - x;
                    if (currentItem.getScrollX() + dx <= menuWidth && currentItem.getScrollX() + dx > 0) {
                        currentItem.scrollBy((int) dx, 0);
                    }
                    lastX = x;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (menuWidth != -1) {
                    int startX = currentItem.getScrollX();
                    velocityTracker.computeCurrentVelocity(1000);

                    float velocity = velocityTracker.getXVelocity();
                    // Negative velocity is a leftward fling, which opens the menu fully; a
                    // rightward one at 600 px/s or more shuts it. The duration in ms equals the
                    // distance in px.
                    if (velocity < -600) {
                        scroller.startScroll(startX, 0, menuWidth - startX, 0, Math.abs(menuWidth - startX));
                    } else if (velocity >= 600) {
                        scroller.startScroll(startX, 0, -startX, 0, Math.abs(startX));
                    } else {
                        // A slow release settles by position: with menuWidth 200, a row scrolled
                        // 120 (at least 100) opens over 80 ms, while one scrolled 60 shuts over 60
                        // ms.
                        if (startX >= menuWidth / 2) {
                            scroller.startScroll(startX, 0, menuWidth - startX, 0, Math.abs(menuWidth - startX));
                        } else {
                            scroller.startScroll(startX, 0, -startX, 0, Math.abs(startX));
                        }
                    }
                    invalidate();
                }

                // Resets the gesture state; INVALID_TYPE is -1, the same value as
                // INVALID_POSITION, so the rest of this gesture takes the superclass path.
                menuWidth = -1;
                isSwiping = false;
                touchedPosition = INVALID_TYPE;

                releaseVelocityTracker();
                break;
        }

        // Claimed swipe events are consumed here and are not passed to the superclass.
        return true;
    }
}
