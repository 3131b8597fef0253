/*
 * Handles Glide GIF loads for the relax carousel. On success it limits the GIF to a single play
 * and registers a CarouselImageTarget carrying this mode, which reacts when the play ends. Both
 * callbacks return false, so Glide still performs its default handling, including setting the
 * drawable on the target.
 */
package com.dalsatec.relax

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.Target

class CarouselImageListener(
    private val mode: Int,
    private val activity: RelaxActivity
) : RequestListener<GifDrawable?> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<GifDrawable?>,
        isFirstResource: Boolean
    ): Boolean {
        return false
    }

    override fun onResourceReady(
        resource: GifDrawable?,
        model: Any?,
        target: Target<GifDrawable?>,
        source: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        // A loop count of 1 makes the animation end after one play, so onAnimationEnd fires and
        // moves the carousel on.
        resource?.setLoopCount(1)

        // 使用传入的 mode
        resource?.registerAnimationCallback(CarouselImageTarget(resource, mode, activity))

        return false
    }
}
