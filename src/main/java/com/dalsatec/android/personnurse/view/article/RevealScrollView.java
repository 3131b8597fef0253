/*
 * Horizontal scroller that moves in steps of itemWidth. On touch up or cancel, it either flings
 * one item in the velocity's direction or snaps according to how far past a page boundary the view
 * sits. Every page change ends in scrollToPage. That method sets currentItem, smooth-scrolls to
 * currentItem * itemWidth and notifies the listener. The shared VelocityTracker records each event
 * and is cleared on down and after each release.
 */
package com.dalsatec.android.personnurse.view.article;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.widget.HorizontalScrollView;

import utils.DensityUtils;

public class RevealScrollView extends HorizontalScrollView {

  public int currentItem = 0;
  public int itemWidth = 300;
  public int lastRawX;
  public int lastRawY;

  public VelocityTracker velocityTracker;
  public int maxFlingVelocity;
  public OnCurrentItemListener currentItemListener;

  public RevealScrollView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // A width of 270dp, converted to pixels, replaces the default of 300.
    itemWidth = DensityUtils.dp2px(context, 270.0F);
    initVelocityTracker();
  }

  /**
   * A negative velocity moves to the next item, any other value to the previous one; currentItem
   * stays between 0 and the last item, the first whose offset reaches the end of the scroll range.
   */
  public final void flingToPage(int velocity) {
    // Takes the ceiling of the scrollable distance divided by itemWidth. Example: range 1000,
    // extent 400 and itemWidth 270 give (600 + 269) / 270 = 3.
    int lastItem = (Math.max(0, computeHorizontalScrollRange() - computeHorizontalScrollExtent()) + itemWidth - 1) / itemWidth;
    if (velocity < 0) {
      // The pre-increment changes currentItem before clamping; scrollToPage then stores the
      // clamped value.
      scrollToPage(Math.min(++currentItem, lastItem));
    } else {
      scrollToPage(Math.max(--currentItem, 0));
    }
  }

  public final void initVelocityTracker() {
    velocityTracker = VelocityTracker.obtain();
    maxFlingVelocity = ViewConfiguration.get(getContext()).getScaledMaximumFlingVelocity();
  }

  public final void snapToNearestPage(int displacement) {
    int scrollX = getScrollX();
    // Example with itemWidth 270 and scrollX 400: page is 1 and the remainder is 130. Forward
    // displacement gives 130 > 90, so page 2. Backward displacement gives 130 > 180, which fails,
    // so page 1.
    int page = scrollX / itemWidth;
    int modeDeltaX = scrollX % itemWidth;
    // 向后滑过三分之一或向前滑过三分之二时进入下一页
    if (displacement > 0) {
      page = modeDeltaX > itemWidth / 3 ? ++page : page;
    } else {
      page = modeDeltaX > itemWidth * 2 / 3 ? ++page : page;
    }
    scrollToPage(page);
  }

  public final void scrollToPage(int page) {
    currentItem = page;
    smoothScrollTo(currentItem * itemWidth, 0);
    if (currentItemListener != null) {
      currentItemListener.onCurrentItemChanged(currentItem);
    }
  }

  @Override public boolean onTouchEvent(MotionEvent event) {
    velocityTracker.addMovement(event);
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        lastRawX = (int) event.getRawX();
        lastRawY = (int) event.getRawY();
        velocityTracker.clear();
        velocityTracker.addMovement(event);
        // Consuming the down event keeps the rest of the gesture coming. Move events fall through
        // to the superclass so content follows the finger.
        return true;
      case MotionEvent.ACTION_MOVE:
        break;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        // Velocity is measured in pixels per second and capped at the system maximum fling
        // velocity.
        velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
        int velocityX = (int) velocityTracker.getXVelocity();
        velocityTracker.clear();
        int currentRawX = (int) event.getRawX();
        // The value is positive when the finger moved left, which is forward through the items.
        int displacementX = lastRawX - currentRawX;
        int displacementY = Math.abs((int) event.getRawY() - lastRawY);
        // A fling needs more than 400 px/s and a mostly horizontal release. A leftward fling gives
        // a negative velocity and so moves to the next item.
        if (Math.abs(velocityX) > 400 && Math.abs(displacementX) > displacementY) {
          flingToPage(velocityX);
        } else if (displacementX != 0) {
          snapToNearestPage(displacementX);
        } else {
          // A release with no horizontal displacement is handed to the superclass.
          break;
        }
        return true;
    }
    return super.onTouchEvent(event);
  }

  public void setOnCurrentItemListener(OnCurrentItemListener onCurrentItemListener) {
    this.currentItemListener = onCurrentItemListener;
  }

  public interface OnCurrentItemListener {

    void onCurrentItemChanged(int currentItem);
  }
}
