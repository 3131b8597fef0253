/*
 * Holds no state: each call builds a new BedApi and passes the device id, level and callback
 * straight on, so all success and failure handling lives in the caller's callback.
 */
package com.dalsatec.snore

import app.bed2.BedApi
import app.network.JsonCallback
import com.lorlerex.network.BaseRsp

/**
 * Server requests of the anti-snore setting.
 */
class DailyReportPresenter {

    /**
     * Sets the anti-snore level (CLOSE, WEAK, MEDIAN, STRONG) of the given device; the callback
     * hears the server's answer.
     */
    fun requestAntiSnoreLevel(deviceId: String?, antiSnoreLevel: String, callback: JsonCallback<BaseRsp>) {
        BedApi().setAntiSnoreLevel(deviceId, antiSnoreLevel, callback)
    }
}
