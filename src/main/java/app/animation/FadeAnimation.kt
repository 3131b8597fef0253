/*
 * Supplies one 300 ms linear ObjectAnimator that fades a view's alpha from startAlpha, zero by
 * default, up to fully opaque.
 */
package app.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator

class FadeAnimation constructor(val startAlpha: Float = 0F): AnimatorProvider {
    override fun createAnimators(view: View): Array<Animator> {
        val obj = ObjectAnimator.ofFloat(view, "alpha", startAlpha, 1f)
        obj.duration = 300
        obj.interpolator = LinearInterpolator()
        return arrayOf(obj)
    }
}
