/*
 * Turns touches that the host ReportActivity dispatches into horizontal swipe callbacks for
 * subclasses. onCreateView registers a TouchForwarder wrapping a GestureDetector that reports back
 * to this fragment, and onDestroyView unregisters it. The detector calls onFling, which passes
 * qualifying gestures to onSwipeLeft or onSwipeRight. Subclasses set touchArea and override those
 * two methods.
 */
package com.dalsatec.report.fragment.report

import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.dalsatec.module_baseactivity.bindbase.BaseBindFragment
import com.dalsatec.report.activity.ReportActivity
import util.Logger2

open class ReportGestureFragment<S : ViewDataBinding> : BaseBindFragment<S>(), GestureDetector.OnGestureListener {
    var touchListener: ReportActivity.TouchListener? = null
    var touchArea: View? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View? {
        // A new detector and forwarder are built each time the view is created, and each is
        // registered with the activity until the view is destroyed.
        val gestureDetector = GestureDetector(activity, this)
        touchListener = TouchForwarder(gestureDetector)
        (activity as ReportActivity).addTouchListener(touchListener)
        return super.onCreateView(inflater, viewGroup, bundle)
    }

    override fun onDestroyView() {
        // Removes the instance stored by the latest onCreateView, which is the one that was
        // registered.
        super.onDestroyView()
        (activity as ReportActivity).removeTouchListener(touchListener)
    }

    override fun onDown(e: MotionEvent): Boolean {
        return false
    }

    override fun onFling(motionEvent: MotionEvent, motionEvent1: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        // While touchArea is null the !! throws and the catch falls through to return false, so no
        // swipe is reported.
        try {
            // A horizontal fling of more than 500 px inside touchArea triggers a swipe callback
            if (isTouchInside(touchArea!!, motionEvent) && isTouchInside(touchArea!!, motionEvent1)) {
                Logger2.d("onFling motionEvent.getX() - motionEvent1.getX() = " + (motionEvent.x - motionEvent1.x))
                // Example: a start x of 100 and an end x of 700 give -600, a rightward move, so
                // onSwipeRight runs; a difference of exactly 500 either way matches neither
                // branch.
                if (motionEvent.x - motionEvent1.x < -500) {
                    onSwipeRight()
                    return true
                } else if (motionEvent.x - motionEvent1.x > 500) {
                    onSwipeLeft()
                    return true
                }
            }
        } catch (exception: Exception) {
        }
        return false
    }

    open fun onSwipeLeft() {

    }

    open fun onSwipeRight() {

    }

    /**
     * Edges count as inside: for a view at screen left 0 with width 1080, x 1080 is inside and
     * 1081 is not. A view that is not VISIBLE never matches.
     */
    open fun isTouchInside(view: View, motionEvent: MotionEvent): Boolean {
        return if (view.visibility != View.VISIBLE) {
            false
        } else {
            val location = IntArray(2)
            view.getLocationOnScreen(location)
            val left = location[0]
            val top = location[1]
            !(motionEvent.x < left.toFloat() || motionEvent.x > (left + view.width).toFloat() || motionEvent.y < top.toFloat() || motionEvent.y > (top + view.height).toFloat())
        }
    }

    override fun onLongPress(e: MotionEvent) {

    }

    override fun onScroll(
        e1: MotionEvent,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float
    ): Boolean {
        return false
    }

    override fun onShowPress(e: MotionEvent) {

    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        return false
    }
}
