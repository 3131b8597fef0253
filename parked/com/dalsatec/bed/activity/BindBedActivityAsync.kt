package com.dalsatec.bed.activity

/**
 * Returns null when there is no presenter, which callers cannot tell apart from a null status.
 */
internal suspend fun BindBedActivity.fetchBindBedResult(): Any? {
    val presenter = getBindBedPresenter() ?: return null
    return presenter.fetchBindBedStatus()
}

internal suspend fun BindBedActivity.loadModeResult(): Any? {
    val presenter = getModePresenter() ?: return null
    return presenter.loadMattressThick()
}

internal suspend fun BindBedActivity.checkEnjoyOnInit() {
    // Throws NullPointerException if the presenter does not exist yet.
    getBindBedPresenter()!!.checkEnjoy(0)
}
