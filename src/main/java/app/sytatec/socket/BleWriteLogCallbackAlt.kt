/*
 * Logs Bluetooth write results: onWriteSuccess reports the current and total counts with the
 * written bytes, onWriteFailure reports the exception, and both post their Logger2 call through
 * HttpUtils.runOnUiThread so logging runs on the UI thread.
 */
package app.sytatec.socket

import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.exception.BleException
import com.lzy.okgo.utils.HttpUtils
import codec.ByteUtils
import util.Logger2

/**
 * Second write callback that logs Bluetooth write outcomes on the UI thread.
 */
class BleWriteLogCallbackAlt : BleWriteCallback() {

    /**
     * The written bytes appear in the log as hex from ByteUtils.bytesToHexString, with its flag
     * set to true.
     */
    override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray) {
        HttpUtils.runOnUiThread {
            Logger2.debug(
                "write success, current: $current total: $total justWrite: ${
                    ByteUtils.bytesToHexString(
                        justWrite,
                        true
                    )
                }"
            )
        }
    }

    override fun onWriteFailure(exception: BleException) {
        HttpUtils.runOnUiThread {
            Logger2.debug("$exception")
        }
    }
}
