/*
 * Takes the index triple from the presenter's index callback and applies it to the activity's
 * first picker, if that picker exists.
 */
package com.dalsatec.report.activity

import com.dalsatec.report.presenter.day.SleepCorrectPresenter

/**
 * 时间选择回调，同步到第一个时间选择器
 */
class FirstTimeSelectListener(
    private val activity: SleepTimeFeedbackActivity
) : SleepCorrectPresenter.IndexCallback {

    override fun onIndexSelected(option1: Int, option2: Int, option3: Int) {
        activity.pvFirstSelect?.setSelectOptions(option1, option2, option3)
    }
}
