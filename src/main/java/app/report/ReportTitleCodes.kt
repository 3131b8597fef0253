/*
 * Maps a report title view id and a connect type to a contract code string. Each of the five title
 * ids has two codes: one used when blueDeviceConnectType is 0, and one for any other value.
 */
package app.report

import com.dalsatec.report.R

/**
 * 主页代码工具类
 */
abstract class ReportTitleCodes {

    companion object {
        /**
         * 标题管理
         */
        fun getTitleCode(currentTitleId: Int, blueDeviceConnectType: Int): String {
            val contractCode: String
            if (currentTitleId == R.id.rl_title_all) {
                contractCode = if (blueDeviceConnectType == 0)
                    "56"
                else
                    "22"
            } else if (currentTitleId == R.id.rl_title_sleep) {
                contractCode = if (blueDeviceConnectType == 0)
                    "57"
                else
                    "23"
            } else if (currentTitleId == R.id.rl_title_heartrate) {
                contractCode = if (blueDeviceConnectType == 0)
                    "58"
                else
                    "24"
            } else if (currentTitleId == R.id.rl_title_breathing) {
                contractCode = if (blueDeviceConnectType == 0)
                    "59"
                else
                    "25"
            } else if (currentTitleId == R.id.rl_title_nervoussystem) {
                contractCode = if (blueDeviceConnectType == 0)
                    "60"
                else
                    "26"
            } else {
                contractCode = ""
            }
            return contractCode
        }
    }
}
