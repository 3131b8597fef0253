/*
 * Accepts the slider's progress callback and ignores it.
 */
package com.dalsatec.report.fragment.report.day

import com.litao.slider.NiftySlider

internal class SleepSliderChangeListener : NiftySlider.a_2 {
    override fun a(niftySlider: NiftySlider, progress: Int, fromUser: Boolean) {
    }
}
