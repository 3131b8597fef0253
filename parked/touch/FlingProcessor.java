/*
 * Turns a fast vertical fling into a short timed loop that hands the velocity to coprocessor.j()
 * once the child view reaches an edge, and passes every gesture callback to the listener first.
 * onDown records whether the child was at its top or bottom. onFling uses that record to drop
 * flings pushing past the edge where the gesture began. A velocity of 3000 or more starts the loop
 * in scrollHandler, which shares velocity and frameCount with onFling.
 */
package touch;

import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import util.log.ScrollUtil;

/**
 * 惯性处理
 *
 */
public class FlingProcessor extends BaseTouchProcessor {

  public int frameCount = 0;
  public float velocity;
  public boolean atTop = false;
  public boolean atBottom = false;
  public boolean flinging = false;

  /**
   * Message 0 starts the loop, 1 is a tick every 10 ms and 2 stops it. Example: a start sets
   * frameCount to -1 and falls into case 1, so ticks run from 0 up to 60, about 600 ms, unless an
   * edge is hit.
   */
  public Handler scrollHandler = new Handler() {
    @Override
    public void handleMessage(Message msg) {

      int touchSlop = coprocessor.t();
      switch (msg.what) {
        case 0:
          frameCount = -1;
          // fall through
        case 1:
          frameCount++;
          View child = coprocessor.s();

          if (coprocessor.b()) {
            if (velocity >= 3000) {
              if (ScrollUtil.isViewAtTop(child, touchSlop)) {
                // After the hand-off, velocity is zeroed and frameCount set to 60, so it happens
                // once and no further tick is posted.
                coprocessor.j().F(velocity, frameCount);
                velocity = 0;
                frameCount = 60;
              }
            } else if (velocity <= -3000) {
              if (ScrollUtil.isViewAtBottom(child, touchSlop)) {
                coprocessor.j().E(velocity, frameCount);
                velocity = 0;
                frameCount = 60;
              }
            }
          }

          if (frameCount < 60) {
            scrollHandler.sendEmptyMessageDelayed(1, 10);
          }
          break;
        case 2:
          frameCount = 60;
          break;
      }
    }
  };

  /**
   * 惯性处理
   *
   * @param coprocessor 协处理器
   * @param offerer     监听器
   */
  public FlingProcessor(TwinklingRefreshLayout.c_2 coprocessor, TouchListener offerer) {
    super(coprocessor, offerer);
  }

  @Override
  public void onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY,
                       float velocityX, float velocityY) {
    if (listener != null) {
      listener.onScroll(e1, e2, distanceX, distanceY, velocityX, velocityY);
    }
  }

  @Override
  public void onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
    if (listener != null) {
      listener.onFling(e1, e2, velocityX, velocityY);
    }

    if (!coprocessor.h()) {
      return;
    }

    int touchSlop = coprocessor.t();
    int distance = (int) (e2.getY() - e1.getY());

    // distance is e2.y minus e1.y, so negative means the finger moved up; this and the next check
    // drop a fling going on past the edge recorded at onDown.
    if (distance < -touchSlop && atBottom) {
      return;
    }

    if (distance > touchSlop && atTop) {
      return;
    }

    velocity = velocityY;
    // Example: velocityY -4000 starts the loop; 2000 clears velocity and stops a running loop.
    if (Math.abs(velocity) >= 3000) {
      scrollHandler.sendEmptyMessage(0);
      flinging = true;
    } else {
      velocity = 0;
      frameCount = 60;
    }
  }

  @Override
  public void onUp(MotionEvent e, boolean touchScrolling) {
    if (listener != null) {
      // touchScrolling reaches the listener as true only if this gesture also started a fling
      // loop.
      listener.onUp(e, flinging && touchScrolling);
    }
    flinging = false;
  }

  @Override
  public void onDown(MotionEvent e) {
    if (listener != null) {
      listener.onDown(e);
    }

    atTop = ScrollUtil.isViewAtTop(coprocessor.s(), coprocessor.t());
    atBottom = ScrollUtil.isViewAtBottom(coprocessor.s(), coprocessor.t());
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    return listener != null && listener.dispatchTouchEvent(ev);
  }

  @Override
  public boolean onInterceptFling(MotionEvent e) {
    return listener != null && listener.onInterceptFling(e);
  }

  @Override
  public boolean onInterceptTouch(MotionEvent ev) {
    return listener != null && listener.onInterceptTouch(ev);
  }

}
