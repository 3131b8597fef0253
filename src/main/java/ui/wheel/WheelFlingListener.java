/*
 * Passes fling gestures from a GestureDetector to the WheelView it was built with, and marks each
 * fling as consumed.
 */
package ui.wheel;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.contrarywind.view.WheelView;

public final class WheelFlingListener extends GestureDetector.SimpleOnGestureListener {
    public final WheelView wheelView;

    public WheelFlingListener(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        // hands the vertical fling velocity to the wheel
        this.wheelView.r(f2);
        // Returning true tells the GestureDetector the fling was handled.
        return true;
    }
}
