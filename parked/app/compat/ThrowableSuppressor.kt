/*
 * Attaches a suppressed exception to a cause, choosing between Throwable#addSuppressed and the
 * SuppressHelper fallback by SDK level. The level is read once by reflection on
 * Build.VERSION.SDK_INT and cached lazily in a lazily created holder, so every later call reuses
 * that value.
 */
package app.compat

import android.os.Build

/**
 * android 4.4后Throwable已实现addSuppressed方法，故这里主要是考虑android版本兼容问题
 *
 */
open class ThrowableSuppressor : SuppressHelper() {
    override fun addSuppressed(cause: Throwable, exception: Throwable) {
        // On Android 4.4 (API 19) and above, or when the SDK level is unknown,
        // call Throwable#addSuppressed directly; otherwise fall back to SuppressHelper.
        if (isSdkAtLeast(Build.VERSION_CODES.KITKAT)) {
            cause.addSuppressed(exception)
        } else {
            super.addSuppressed(cause, exception)
        }
    }

    private fun isSdkAtLeast(api: Int): Boolean {
        val sdkInt = SdkVersionHolder.instance.sdkInt
        return sdkInt == null || sdkInt >= api
    }

    private class SdkVersionHolder {
        val sdkInt by lazy { readSdkInt() }

        companion object {
            val instance by lazy { SdkVersionHolder() }
        }
    }

    companion object {
        private fun readSdkInt(): Int? {
            var sdkInt: Int? = null
            try {
                val clazz = Class.forName("android.os.Build\$VERSION")
                val field = clazz.getField("SDK_INT")
                sdkInt = field[null] as Int?
            } catch (ignore: Throwable) {
            }
            // A missing, unreadable or non-positive value becomes null, which isSdkAtLeast treats
            // as new enough.
            return if (sdkInt != null && sdkInt > 0) sdkInt else null
        }
    }
}
