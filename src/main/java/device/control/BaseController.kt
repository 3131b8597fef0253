/*
 * Forwards commands for one device to the controller held by the service that RmManager returns.
 * Both are looked up again on every call, so each call does nothing while either one is null.
 * Subclasses supply the activity and the device id, and they gate commands on the status checks.
 */
package device.control

import androidx.fragment.app.FragmentActivity
import app.sytatec.socket.RmManager

abstract class BaseController(
    private var activity: FragmentActivity?,
    private val mDeviceId: String
) {
    
    fun bindDevice() {
        // Returns without starting anything when the subclass supplies no activity.
        RmManager.getInstance().getRmService()?.startBlueRealTime(getActivity() ?: return, getDeviceId())
    }

    open fun stopRmService() {
        val controller = RmManager.getInstance().getRmService()?.blueDeviceController
        controller?.release()
    }

    abstract fun getActivity(): FragmentActivity?

    abstract fun getDeviceId(): String

    open fun isBlocked(): Boolean = false

    open fun setFlags(flags: Int) {
        writeFlags(flags)
    }

    open fun queryState(): Boolean? {
        return RmManager.getInstance().getRmService()?.blueDeviceController?.let {
            it.isConnected()
        }
    }

    fun sendBytes(key: ByteArray) {
        RmManager.getInstance().getRmService()?.blueDeviceController?.let {
            it.scheduleBedKey(key)
        }
    }

    open fun isStateActive(): Boolean {
        // Yields false, not null, when there is no service or controller, so a missing controller
        // does not gate commands.
        return RmManager.getInstance().getRmService()?.blueDeviceController?.let {
            it.isDisconnected()
        } ?: false
    }

    fun writeFlags(flags: Int) {
        val controller = RmManager.getInstance().getRmService()?.blueDeviceController
        controller?.scheduleSytaTecPackage(flags)
    }

}
