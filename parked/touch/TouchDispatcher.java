/*
 * Decides, for each raw touch event, whether the child gets it through coprocessor.f(ev) or
 * whether it becomes a pull at the top or bottom edge, measured from downX and downY. A mostly
 * vertical move beyond the slop starts a drag only when the child is at the matching edge and c()
 * or d() allows it; the clamped offset then goes to j(). ACTION_UP only marks which animation to
 * finish; onUp, called with touchScrolling, runs it and clears the marks.
 */
package touch;

import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import util.log.ScrollUtil;

/**
 * 处理刷新的事件派发，负责真正的分发事件
 *
 */
public class TouchDispatcher implements TouchListener {

  public TwinklingRefreshLayout.c_2 coprocessor;
  public float downY, downX;
  public boolean draging = false;
  public MotionEvent mLastMoveEvent;
  public boolean shouldSendAction = false;
  public boolean animatingRefresh = false;
  public boolean animatingLoadMore = false;

  public TouchDispatcher(TwinklingRefreshLayout.c_2 coprocessor) {
    if (coprocessor == null) {
      throw new NullPointerException("The coprocessor can not be null.");
    }
    this.coprocessor = coprocessor;
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {

    int touchSlop = coprocessor.t();
    switch (ev.getAction()) {
      case MotionEvent.ACTION_DOWN:
        shouldSendAction = false;
        draging = false;

        downY = ev.getY();
        downX = ev.getX();
        if (coprocessor.v()) {
            if (!coprocessor.G()) {
                coprocessor.W(false);
            }
            if (!coprocessor.x()) {
                coprocessor.V(false);
            }
        }
        coprocessor.f(ev);
        return true;
      case MotionEvent.ACTION_MOVE:
        mLastMoveEvent = ev;
        float diffX = ev.getX() - downX;
        float diffY = ev.getY() - downY;


        // Only a move whose vertical part is at least its horizontal part and beyond touchSlop can
        // start a drag; downX and downY are reset so the pull is measured from this point, not the
        // original down.
        if (!draging && Math.abs(diffX) <= Math.abs(diffY) && Math.abs(diffY) > touchSlop) {

          if (diffY > 0 && ScrollUtil.isViewAtTop(coprocessor.s(), coprocessor.t())) {
            if (coprocessor.c()) {
              coprocessor.a0();
              downY = ev.getY();
              downX = ev.getX();
              // The child gets a cancel so a pending long press cannot fire once the drag takes
              // over.
              sendLongPressCancel();
              draging = true;
              return true;
            }
          }

          if (diffY < 0 && ScrollUtil.isViewAtBottom(coprocessor.s(), coprocessor.t())) {
            if (coprocessor.d()) {
              coprocessor.Z();
              downY = ev.getY();
              downX = ev.getX();
              draging = true;
              sendLongPressCancel();
              return true;
            }
          }

        }


        if (draging) {
          if (coprocessor.F() || coprocessor.y()) {
            return coprocessor.f(ev);
          }else if(!coprocessor.D() && coprocessor.I()){
            if (diffY < -touchSlop || !ScrollUtil.isViewAtTop(coprocessor.s(), coprocessor.t())) {
              coprocessor.f(ev);
            }
            // Example: with q() at 100, a diffY of 250 is passed as 200 and -30 as 0; the child
            // also keeps getting events once the finger moves up past the slop or it has left the
            // top.
            diffY = Math.max(0, Math.min(coprocessor.q() * 2, diffY));
            coprocessor.j().L(diffY);
          } else if(!coprocessor.C() && coprocessor.H()){
            if (diffY > touchSlop || !ScrollUtil.isViewAtBottom(coprocessor.s(), coprocessor.t())) {
              coprocessor.f(ev);
            }
            // Mirror of the pull-down case: diffY is held between -2 times p() and 0, and its
            // absolute value goes to K.
            diffY = Math.min(0, Math.max(-coprocessor.p() * 2, diffY));
            coprocessor.j().K(Math.abs(diffY));
          }

          // Once the offset is back at zero the child gets one synthetic ACTION_DOWN, guarded by
          // shouldSendAction, so its event stream restarts from the current point.
          if (diffY == 0) {
            if (!shouldSendAction) {
              shouldSendAction = true;
              sendDownEvent();
            }
          }
          return true;
        }
        return coprocessor.f(ev);
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        // A finished drag is consumed here; the animation waits for onUp.
        if (draging) {
          draging = false;

          if (coprocessor.I()) {
            animatingRefresh = true;
          } else if (coprocessor.H()) {
            animatingLoadMore = true;
          }
          return true;
        }
        return coprocessor.f(ev);
    }
    return coprocessor.f(ev);
  }

  @Override
  public boolean onInterceptFling(MotionEvent e) {
    return false;
  }

  @Override
  public boolean onInterceptTouch(MotionEvent ev) {
    return false;
  }

  @Override
  public void onDown(MotionEvent e) {

  }

  @Override
  public void onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY,
                       float velocityX, float velocityY) {
    int touchSlop = coprocessor.t();
    // The second check is not an else, so both run when F() and y() are both true.
    if (coprocessor.F()) {
      if (distanceY >= touchSlop && !coprocessor.z()) {
        coprocessor.j().A((int) velocityY);
      }
    } if (coprocessor.y()) {
      if (distanceY <= -touchSlop) {
        coprocessor.j().x((int) velocityY);
      }
    }
  }

  @Override
  public void onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

  }

  @Override
  public void onUp(MotionEvent e, boolean touchScrolling) {
    // While touchScrolling is true the finish calls are skipped, yet both marks are still cleared.
    if (!touchScrolling) {
      if (animatingRefresh) {
        coprocessor.j().G();
      }

      if (animatingLoadMore) {
        coprocessor.j().H();
      }
    }

    animatingRefresh = false;
    animatingLoadMore = false;
  }


  public final void sendLongPressCancel() {
    if (mLastMoveEvent == null) {
      return;
    }
    // The cancel keeps the last move's position and down time, with its event time moved forward
    // by the long-press timeout.
    MotionEvent ev = MotionEvent.obtain(mLastMoveEvent.getDownTime(),
        mLastMoveEvent.getEventTime() + ViewConfiguration.getLongPressTimeout(),
        MotionEvent.ACTION_CANCEL, mLastMoveEvent.getX(), mLastMoveEvent.getY(),
        mLastMoveEvent.getMetaState());
    coprocessor.f(ev);
  }

  public final void sendDownEvent() {
    // mLastMoveEvent is set at the top of ACTION_MOVE, the only branch that calls this, so it is
    // present here.
    MotionEvent e = mLastMoveEvent;
    MotionEvent ev = MotionEvent.obtain(e.getDownTime(), e.getEventTime(), MotionEvent.ACTION_DOWN,
        e.getX(), e.getY(), e.getMetaState());
    coprocessor.f(ev);
  }
}
