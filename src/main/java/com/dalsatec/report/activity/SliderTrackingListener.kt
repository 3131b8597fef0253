package com.dalsatec.report.activity

import com.litao.slider.NiftySlider

/**
 * 分期拖动监听
 */
class SliderTrackingListener : NiftySlider.b_2 {

    /**
     * 开始触摸
     * @param slider NiftySlider
     */
    override fun a(slider: NiftySlider) {

    }

    /**
     * 结束触摸
     * @param slider NiftySlider
     */
    override fun b(slider: NiftySlider) {

    }
}
