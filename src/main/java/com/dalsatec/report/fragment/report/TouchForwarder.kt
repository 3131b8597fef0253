package com.dalsatec.report.fragment.report

import android.view.GestureDetector
import android.view.MotionEvent
import com.dalsatec.report.activity.ReportActivity

// Feeds touch events to the gesture detector without consuming them
class TouchForwarder(internal val detector: GestureDetector) :
    ReportActivity.TouchListener {
    /**
     * Always returns false, so the activity's own touch handling still goes ahead after the
     * detector sees the event.
     */
    override fun onTouch(motionEvent: MotionEvent?): Boolean {
        // A null event throws here.
        detector.onTouchEvent(motionEvent!!)
        return false
    }
}
