/*
 * Keeps one process-wide holder for an RmService and a SytaTecManager listener, reports playback
 * starts to analytics, and reads a stored Wi-Fi control setting; all state lives in the companion
 * object, so every instance shares it.
 */
package app.sytatec.socket

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.sytatec.SytaTecManager
import app.util.SpUtils
import util.StringUtils
import com.dalsatec.yijianrumian.rmservice.RmService
import account.AccountManager
import analytics.AnalyticsTracker

/**
 * Holds the RM service and tracks its playback status.
 */
class RmManager {

    // Singleton instance shared across the app
    companion object {
        private var instance = RmManager()
        private var rmService: RmService? = null
        private var rmListener: SytaTecManager? = null
        private var reportingActive = false
        private var rmStatus = 1

        fun getInstance(): RmManager {
            return instance
        }
    }

    /**
     * The stored entry is split into phone, device id and flag; an empty split, or a mismatch with
     * the current user's phone or with deviceId, gives true, otherwise the flag, which is true
     * only for "true" in any letter case.
     */
    fun isWifiControlEnabled(mContext: Context, deviceId: String): Boolean {
        val isWifiControl = SpUtils.get(mContext, "isWifiControl", "") as String
        val split = StringUtils.split(isWifiControl)
        return if (split.isEmpty() || (AccountManager.getInstance()
                .getUser().phone != split[0]) || (deviceId != split[1])
        ) {
            true
        } else {
            split[2].toBoolean()
        }
    }

    /**
     * Status 1 with rmPp "6" reports once per window: a duration of 1200 tracks "30", while 900
     * tracks "31".
     */
    fun onRmStatusChanged(status: Int, rmPp: String, position: Int, duration: Int) {
        if (status == 1
            && "6" == rmPp && !reportingActive
        ) {
            reportingActive = true
            if (duration > 900) {
                AnalyticsTracker.getInstance().track("30")
            } else {
                AnalyticsTracker.getInstance().track("31")
            }
            // Allow the next report after 15 seconds
            Handler(Looper.myLooper()!!).postDelayed({
                reportingActive = false
            }, 15000)
        }
        if (status == 0) {
            reportingActive = false
        }
        rmStatus = status
    }

    fun getRmService(): RmService? {
        return rmService
    }

    fun setRmService(service: RmService?) {
        rmService = service
    }

    fun getRmListener(): SytaTecManager? {
        return rmListener
    }

    fun setRmListener(listener: SytaTecManager?) {
        rmListener = listener
    }

    fun pauseRm() {
        rmService?.stopBlue()
    }

    fun resumeRm() {
        rmService?.stopRmPlayer()
    }
}
