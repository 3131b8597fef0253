/*
 * Wraps runtime permission requests so callers get one PermissionCallback instead of subscribing
 * to anything themselves. requestPermissions hands the permission names to a new PermissionHelper2
 * and subscribes a PermissionObserver to its request result. The observer casts each emitted item
 * to Boolean and forwards only true ones. The Bluetooth and call-phone helpers only choose which
 * permission names to pass through. The hasPermission checks build a fresh PermissionHelper2 on
 * each call and share no state.
 */
package permission

import android.Manifest
import android.app.Activity
import android.os.Build
import io.reactivex.disposables.Disposable
import io.reactivex.Observer

class PermissionHelper {

    class PermissionObserver(private val callback: PermissionCallback) : Observer<Any> {

        override fun onComplete() {}

        override fun onSubscribe(d: Disposable) {}

        override fun onNext(t: Any) {
            // Each emitted item is cast to Boolean, so an item of any other type throws
            // ClassCastException here.
            handleResult(t as Boolean)
        }

        override fun onError(e: Throwable) {}

        // Only a granted result is passed on; a refusal is not reported
        fun handleResult(granted: Boolean) {
            if (granted) {
                callback.onResult(true)
            }
        }
    }

    interface PermissionCallback {
        fun onResult(granted: Boolean)
    }

    fun requestPermissions(
        activity: Activity,
        listener: PermissionCallback,
        vararg permissions: String
    ) {
        try {
            val permissionsHelper =
                PermissionHelper2(activity).request(*permissions)
            permissionsHelper.subscribe(PermissionObserver(listener))
        } catch (e: Exception) {
            e.printStackTrace()
            listener.onResult(true)
        }
    }

    fun requestBluetoothPermissions(
        activity: Activity?,
        listener: PermissionCallback
    ) {
        // A null activity makes activity!! throw NullPointerException, which ends up in this
        // catch.
        try {
            // From VERSION_CODES.S on, the split Bluetooth runtime permissions are requested.
            // Below it, the legacy BLUETOOTH and BLUETOOTH_ADMIN pair is requested together with
            // coarse and fine location.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                requestPermissions(
                    activity!!,
                    listener,
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_ADVERTISE,
                    Manifest.permission.BLUETOOTH_CONNECT
                )
            } else {
                requestPermissions(
                    activity!!,
                    listener,
                    Manifest.permission.BLUETOOTH,
                    Manifest.permission.BLUETOOTH_ADMIN,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            listener.onResult(true)
        }
    }

    fun requestCallPermission(
        activity: Activity,
        listener: PermissionCallback
    ) {
        try {
            requestPermissions(activity, listener, Manifest.permission.CALL_PHONE)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun hasPermission(
        activity: Activity?,
        permission: String?
    ): Boolean {
        val permissionHelper =
            PermissionHelper2(activity!!)
        return permissionHelper.isGranted(permission)
    }

    fun hasAllPermissions(
        activity: Activity?,
        permissions: ArrayList<String>
    ): Boolean {
        val permissionHelper =
            PermissionHelper2(activity!!)
        var granted = true
        // Uses the non-short-circuit and, so isGranted runs for every entry even after one returns
        // false; an empty list returns true.
        for (permission in permissions) {
            granted = granted and permissionHelper.isGranted(permission)
        }
        return granted
    }
}
