/*
 * Adds swipe-to-reveal menus to list items. onInterceptTouchEvent finds the touched item on press
 * and takes over the gesture once horizontal motion dominates, either through a fling faster than
 * 600 px/s or a move past the touch slop. onTouchEvent then scrolls that item's content sideways
 * and, on release, animates it fully open or closed with the Scroller, which computeScroll
 * advances frame by frame. An item can slide only if it is a ViewGroup with exactly two children;
 * the width of the second child is how far it opens.
 */
package com.dalsatec.module_common.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SlideRecyclerView extends RecyclerView {

    /**
     * 滚动处理类
     */
    public Scroller scroller;

    /**
     * 速度追踪器
     */
    public VelocityTracker velocityTracker;

    /**
     * 触发移动事件的最小距离
     */
    public int touchSlop;

    /**
     * 是否为滑动状态
     */
    public boolean isDragging;

    /**
     * 按下的X坐标
     */
    public float downX;

    /**
     * 按下的Y坐标
     */
    public float downY;

    /**
     * 滑动最大距离
     */
    public int maxScroll;

    /**
     * 当前滑动的视图(ViewHolder)
     */
    public ViewGroup slidingView;

    /**
     * 滑动中最后一个X坐标
     */
    public float lastX;

    /**
     * 当前滑动item下标
     */
    public int slidingPosition;

    public SlideRecyclerView(Context context) {
        this(context, null);
    }

    public SlideRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // touchSlop is the platform's scaled minimum drag distance, used to tell a horizontal drag
        // apart from a tap.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scroller = new Scroller(context);
    }

    /**
     * 关闭菜单
     */
    public void closeSlidingItem() {
        // Snaps the open item shut with no animation.
        if (slidingView != null) {
            if (slidingView.getScrollX() != 0) {
                slidingView.scrollTo(0, 0);
            }
        }
    }

    /**
     * 将触摸事件加入到速度追踪器中
     */
    public final void addVelocityTracker(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
    }

    /**
     * 根据坐标获取下标
     */
    public int pointToPosition(int x, int y) {
        // 获取第一个item下标
        int firstPosition = ((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition();
        // The cast above requires a LinearLayoutManager, and child index i maps to adapter
        // position firstPosition + i. hitRect is allocated once and reused on later calls.
        Rect frame = hitRect;
        if (frame == null) {
            frame = new Rect();
            hitRect = frame;
        }
        // 判断触发位置在哪个item
        final int count = getChildCount();
        // Walks the children from last to first, so the topmost drawn child wins where children
        // overlap. Returns -1 when the point hits no visible child.
        for (int i = count - 1; i >= 0; i--) {
            final View child = getChildAt(i);
            if (child.getVisibility() == View.VISIBLE) {
                child.getHitRect(frame);
                if (frame.contains(x, y)) {
                    return firstPosition + i;
                }
            }
        }
        return -1;
    }

    /**
     * 释放速度追踪器
     */
    public final void releaseVelocityTracker() {
        if (velocityTracker != null) {
            // clear then recycle hands the tracker back to the platform pool. The field is set to
            // null so addVelocityTracker obtains a fresh tracker on the next event.
            velocityTracker.clear();
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    @Override
    public void computeScroll() {
        // Each frame sets the sliding item's scroll to the Scroller's current value and
        // invalidates again, until the animation finishes.
        if (scroller.computeScrollOffset()) {
            slidingView.scrollTo(scroller.getCurrX(), scroller.getCurrY());
            invalidate();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        addVelocityTracker(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A new press stops any settle animation where it is.
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                lastX = downX = x;
                downY = y;
                // 获取当前滑动item视图
                slidingPosition = pointToPosition(x, y);
                if (slidingPosition != -1) {
                    // Converts the adapter position back into a child index.
                    View touchedChild = getChildAt((slidingPosition - ((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition()));
                    ViewGroup tempView = touchedChild instanceof ViewGroup ? (ViewGroup) touchedChild : null;
                    // Touching a different item closes the previously open one at once.
                    if (slidingView != null && tempView != slidingView) {
                        if (slidingView.getScrollX() != 0) {
                            slidingView.scrollTo(0, 0);
                        }
                    }
                    slidingView = tempView;
                    // A maxScroll of -1 marks an item that cannot slide. For a two-child item it
                    // is the width of the second child; for example, a 200 px wide menu allows
                    // scrolling from 0 to 200.
                    if(slidingView != null && slidingView.getChildCount()==2){
                        maxScroll = slidingView.getChildAt(1).getWidth();
                    }else{
                        maxScroll = -1;
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Velocities are in px per second, because the units argument is 1000 ms.
                velocityTracker.computeCurrentVelocity(1000);
                float xVelocity = velocityTracker.getXVelocity();
                float yVelocity = velocityTracker.getYVelocity();
                // Returning true takes the rest of the gesture away from the children and sends it
                // to onTouchEvent with isDragging set.
                if (Math.abs(xVelocity) > 600 && Math.abs(xVelocity) > Math.abs(yVelocity)) {
                    isDragging = true;
                    return true;
                } else if (Math.abs(x - downX) >= touchSlop
                        && Math.abs((x - downX)) > Math.abs((y - downY))) {
                    isDragging = true;
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                releaseVelocityTracker();
                break;
        }
        return super.onInterceptTouchEvent(event);
    }



    /**
     * 计算坐标
     */
    public Rect hitRect;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A gesture that was not intercepted as a horizontal drag, or that began outside every
        // item, closes the open item and is handled as normal list scrolling.
        if (!isDragging || slidingPosition == -1) {
            closeSlidingItem();
            releaseVelocityTracker();
            return super.onTouchEvent(event);
        }
        float x = event.getX();
        addVelocityTracker(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                if(maxScroll !=-1){
                    // skipX is positive when the finger moves left: lastX 300 and x 290 give 10,
                    // which reveals 10 px more of the menu. A step that would end at 0 or beyond
                    // maxScroll is skipped rather than clamped; the release animation settles the
                    // final position.
                    float skipX = lastX - x;
                    if (slidingView.getScrollX() + skipX <= maxScroll && slidingView.getScrollX() + skipX > 0) {
                        slidingView.scrollBy((int) skipX, 0);
                    }
                    lastX = x;
                }
                break;
            case MotionEvent.ACTION_UP:
                if(maxScroll !=-1){
                    int nowScroll = slidingView.getScrollX();
                    int tempMaxScroll = maxScroll;
                    velocityTracker.computeCurrentVelocity(1000);
                    // A leftward fling faster than 600 px/s opens the item, and a rightward one at
                    // 600 px/s or more closes it. Otherwise the item opens if it is at least half
                    // open. Example: maxScroll 200, scroll 120, slow release: 120 >= 100, so it
                    // animates 80 px to 200 over 80 ms, one millisecond per pixel.
                    if (velocityTracker.getXVelocity() < (-600)) {
                        scroller.startScroll(nowScroll, 0, tempMaxScroll - nowScroll, 0,
                                Math.abs(tempMaxScroll - nowScroll));
                    } else if (velocityTracker.getXVelocity() >= 600) {
                        scroller.startScroll(nowScroll, 0, -nowScroll, 0, Math.abs(nowScroll));
                    } else {
                        if (nowScroll >= tempMaxScroll / 2) {
                            scroller.startScroll(nowScroll, 0, tempMaxScroll - nowScroll, 0,
                                    Math.abs(tempMaxScroll - nowScroll));
                        } else {
                            scroller.startScroll(nowScroll, 0, -nowScroll, 0, Math.abs(nowScroll));
                        }
                    }
                    invalidate();
                }
                // Resets the gesture state so the next press starts fresh.
                maxScroll = -1;
                isDragging = false;
                slidingPosition = -1;
                releaseVelocityTracker();
                break;
        }
        // Consumes every event while dragging, so the list itself does not scroll during a swipe.
        return true;
    }
}
