package com.dalsatec.report.activity

import com.litao.slider.NiftySlider

/**
 * 分期拖动进程监听
 */
class SliderProgressListener : NiftySlider.a_2 {

    /**
     * 进度变化，无需处理
     * @param slider NiftySlider
     * @param progress Int
     * @param fromUser Boolean
     */
    override fun a(slider: NiftySlider, progress: Int, fromUser: Boolean) {

    }
}
