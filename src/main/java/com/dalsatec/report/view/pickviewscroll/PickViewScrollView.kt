/*
 * A NestedScrollView that declines to intercept vertical drags landing on a
 * PickViewConstraintLayout, so the picker inside keeps the gesture while drags elsewhere scroll
 * the outer view as usual. Each move event is compared with the previous one, and past the
 * threshold the direct children of the scroll view's content are hit-tested in screen coordinates.
 * The flag set there is reset on down, up and cancel.
 */
package com.dalsatec.report.view.pickviewscroll

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView

import util.Logger2

import kotlin.math.abs

/**
 * 触摸落在PickView上纵向滑动时，将滑动交给PickView处理
 */
class PickViewScrollView(context: Context, attrs: AttributeSet?) :
    NestedScrollView(context, attrs) {
    /**
     * Y of the previous down or move event in view-local pixels; move deltas are measured against
     * it.
     */
    var lastTouchY = 0f

    // 是否正在滑动PickView
    var isChildScrolling = false

    /**
     * Both bounds are inclusive; x and y must be screen coordinates to match getLocationOnScreen.
     */
    fun isPointInView(view: View, x: Int, y: Int): Boolean {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val viewX = location[0]
        val viewY = location[1]
        val viewRight = viewX + view.width
        val viewBottom = viewY + view.height
        return y >= viewY && y <= viewBottom && x >= viewX && x <= viewRight
    }


    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchY = ev.y
                isChildScrolling = false
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                isChildScrolling = false
            }

            MotionEvent.ACTION_MOVE -> {
                val dy = ev.y - lastTouchY
                lastTouchY = ev.y
                // The delta is per event, not from the down position, so a slow drag whose steps
                // each stay within 10 pixels never reaches the picker check.
                if (abs(dy) > 10f) {
                    // Check if the touch is in a PickViewConstraintLayout
                    val childClickView: View = getChildAt(0)
                    val childElements = childClickView as ViewGroup
                    var i = 0
                    val n = childElements.childCount
                    while (i < n) {
                        val child = childElements.getChildAt(i)
                        if (child is PickViewConstraintLayout) {
                            val isPointInChild = isPointInView(child, ev.rawX.toInt(), ev.rawY.toInt())
                            if (isPointInChild) {
                                isChildScrolling = child.startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL)
                                Logger2.debug("PickViewScrollView onInterceptTouchEvent isChildScrolling = $isChildScrolling")
                                // A drag over the picker is never intercepted, whatever
                                // startNestedScroll returns, so the PickView keeps the gesture.
                                return false
                            }
                        }
                        i++
                    }
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }
}
