package app.sytatec.socket

import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.exception.BleException
import com.lzy.okgo.utils.HttpUtils
import codec.ByteUtils
import util.Logger2

/**
 * Write callback for Bluetooth Low Energy operations.
 * Writes each result into the debug logger on the UI thread.
 */
class BleWriteLogCallback : BleWriteCallback() {

    /**
     * Runs the log call on the UI thread so Logger2 is called from one thread only.
     */
    override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray) {
        HttpUtils.runOnUiThread {
            // The bytes are logged as a hex string built by bytesToHexString with its flag set to
            // true.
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

    /**
     * Failures are logged too, using the exception's string form.
     */
    override fun onWriteFailure(exception: BleException) {
        HttpUtils.runOnUiThread {
            Logger2.debug("$exception")
        }
    }
}
