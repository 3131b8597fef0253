/*
 * Suspend extensions on BindBedActivity that forward to its presenters. The first two return null
 * when their presenter is unset, while checkEnjoyOnInit requires bindBedPresenter to be non-null.
 */
package com.dalsatec.bed.activity

internal suspend fun BindBedActivity.fetchBindBedResult(): Any? {
    val presenter = bindBedPresenter ?: return null
    return presenter.fetchBindBedStatus()
}

internal suspend fun BindBedActivity.loadModeResult(): Any? {
    val presenter = bedModePresenter ?: return null
    return presenter.loadMattressThick()
}

internal suspend fun BindBedActivity.checkEnjoyOnInit() {
    bindBedPresenter!!.checkEnjoy(0)
}
