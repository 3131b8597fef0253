/*
 * Receives FirmwareUpdateManager's result callback and only logs when a DFU run reports an error.
 */
package com.dalsatec.module_firmwareupdate

import com.dalsatec.module_firmwareupdate.utils.FirmwareUpdateManager
import util.Logger2

class DfuResultListener : FirmwareUpdateManager.DfuResultListener  {

    override fun onError() {
        Logger2.log("DFU OnDfuResultListener onError")
    }


}
