package app.animation2

import android.animation.ValueAnimator
import android.os.Handler
import android.os.Looper

class ProgressAnimator : ValueAnimator() {

    private val mainHandler: Handler = Handler(Looper.getMainLooper())
    // Set Animator length and animation values.
    init {
        // Runs from 1 down to 0, so the animated value is the remaining fraction of the progress.
        setFloatValues(1f, 0f)
        duration = 300
    }

    /**
     * Return the percentage (0 to 1) to be applied.
     */
    override fun getAnimatedValue(): Any {
        return super.getAnimatedValue()
    }

    fun getAnimatedFloat(): Float {
        // Goes through toString() so the boxed value from setFloatValues comes back as a Float; a
        // non-numeric value would throw NumberFormatException.
        return animatedValue.toString().toFloat()
    }

    // 动画是否已暂停
    private var isPaused = false

    /**
     * The animation should only be able to be resumed if it was previously paused and is not
     * currently running.
     */
    val isResumable: Boolean
        get() = isPaused && !isRunning
}
