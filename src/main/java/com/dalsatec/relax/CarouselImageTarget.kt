/*
 * Runs when a single-play GIF ends. It removes itself from the drawable and posts what=1 to the
 * activity's handler, with arg1 holding a GIF index and arg2 holding the mode. Mode 1 advances the
 * shared static RelaxActivity.currentGifIndex, wrapping past the end of gifList. Mode 0 sends the
 * current index unchanged. Any other mode sends nothing.
 */
package com.dalsatec.relax

import android.graphics.drawable.Drawable
import android.os.Message
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.bumptech.glide.load.resource.gif.GifDrawable

class CarouselImageTarget(
    private val resource: GifDrawable,
    private val mode: Int,
    private val activity: RelaxActivity
) : Animatable2Compat.AnimationCallback() {
    override fun onAnimationEnd(drawable: Drawable) {
        super.onAnimationEnd(drawable)
        // Unregistering first makes this callback fire only once for this drawable; the listener
        // registers a fresh one on each load.
        resource.unregisterAnimationCallback(this)

        if (mode == 1) {
            val message = Message()
            message.what = 1
            RelaxActivity.currentGifIndex += 1
            message.arg2 = mode
            // With gifList size 3, index 2 becomes 3, which exceeds 2, so it wraps to 0. With an
            // empty list, size - 1 is -1, so the index always resets to 0.
            if (RelaxActivity.currentGifIndex > RelaxActivity.gifList.size - 1) {
                RelaxActivity.currentGifIndex = 0
            }
            message.arg1 = RelaxActivity.currentGifIndex
            // When messageHandler is null, the message is silently dropped.
            activity.messageHandler?.sendMessage(message)
        } else if (mode == 0) {
            val message = Message()
            message.what = 1
            message.arg1 = RelaxActivity.currentGifIndex
            message.arg2 = mode
            activity.messageHandler?.sendMessage(message)
        }
    }

    override fun onAnimationStart(drawable: Drawable) {
        super.onAnimationStart(drawable)
    }
}
