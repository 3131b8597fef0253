package com.dalsatec.snore

import app.network.JsonCallback
import com.lorlerex.network.BaseRsp
import com.lzy.okgo.model.Response

/**
 * Server requests of the anti-snore setting.
 */
class DailyReportPresenter {

    /**
     * Sets the anti-snore level (CLOSE, WEAK, MEDIAN, STRONG) of the given device. The app holds no
     * server address for this setting, so the request fails at once: the callback gets onError and
     * then onFinish, never onSuccess, and the screen keeps its last confirmed level.
     */
    fun requestAntiSnoreLevel(deviceId: String?, antiSnoreLevel: String, callback: JsonCallback<BaseRsp>) {
        callback.onError(
            Response.error(
                UnsupportedOperationException("no server address for the anti-snore level"),
                null,
                null
            )
        )
        callback.onFinish()
    }
}
