/*
 * Implements both slider touch callbacks with empty bodies, so touches trigger nothing here.
 */
package com.dalsatec.report.fragment.report.day

import com.litao.slider.NiftySlider

internal class SleepSliderTouchListener : NiftySlider.b_2 {
    override fun a(niftySlider: NiftySlider) {}
    override fun b(niftySlider: NiftySlider) {}
}
