package com.dalsatec.relax

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import t2.b_2
import z2.Target

class CarouselImageListener(
    private val mode: Int,
    private val activity: RelaxActivity
) : RequestListener<b_2?> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<b_2?>,
        isFirstResource: Boolean
    ): Boolean {
        // Returning false lets Glide go on with its own failure handling.
        return false
    }

    override fun onResourceReady(
        resource: b_2?,
        model: Any?,
        target: Target<b_2?>,
        source: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        // Applied before the end callback is registered, so the callback below fires after that
        // setting takes effect.
        resource?.o(1)

        // 使用传入的 mode
        resource?.l(CarouselImageTarget(resource, mode, activity))

        // Returning false lets Glide still deliver the resource to its target.
        return false
    }
}
