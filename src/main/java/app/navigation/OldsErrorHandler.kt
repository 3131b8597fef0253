/*
 * Shows a toast for a numeric error code by overriding BaseErrorHandler.showErrorTip. A single
 * shared instance is kept in the companion and handed out by getInstance. Each call looks up a
 * string resource for the code in a fixed when table and passes it to ToastUtils2.showWithContext.
 * Codes not in the table fall back to the olds_net_fail string, and a null context ends the call
 * before any lookup.
 */
package app.navigation

import android.content.Context
import com.dalsatec.android.personnurse.R
import da.BaseErrorHandler
import util.ToastUtils2

/**
 * 通用错误处理
 */
class OldsErrorHandler: BaseErrorHandler() {

    companion object ErrorTipCompanion {
        /**
         * Created eagerly when the companion is initialised, so every getInstance call returns
         * this same object.
         */
        private val instance = OldsErrorHandler()

        fun getInstance():OldsErrorHandler {
            return instance
        }
    }

    /**
     * No return value; the only effect is the toast.
     */
    override fun showErrorTip(context: Context?, errorCode: Int) {
        // With no context there is no way to read resources, so the call returns without showing
        // anything.
        if(null==context)return

        val errTip =
            when (errorCode) {
                // Code 1000 still goes through the toast path, using the olds_net_success string
                // rather than an error text.
                1000 -> {
                    context.getResources().getString(R.string.olds_net_success)
                }

                100004 -> {
                    context.getResources().getString(R.string.olds_device_error_100004)
                }

                100006 -> {
                    context.getResources().getString(R.string.olds_device_error_100006)
                }

                100007 -> {
                    context.getResources().getString(R.string.olds_device_error_100007)
                }

                100008-> {
                    context.getResources().getString(R.string.olds_device_error_100008)
                }

                100009 -> {
                    context.getResources().getString(R.string.olds_device_error_100009)
                }

                100001 -> {
                    context.getResources().getString(R.string.olds_device_error_100001)
                }

                100002 -> {
                    context.getResources().getString(R.string.olds_device_error_100002)
                }



                110101 -> {
                    context.getResources().getString(R.string.olds_device_error_110101)
                }

                110102 -> {
                    context.getResources().getString(R.string.olds_device_error_110102)
                }

                110103 -> {
                    context.getResources().getString(R.string.olds_device_error_110103)
                }

                110104 -> {
                    context.getResources().getString(R.string.olds_device_error_110104)
                }

                110106 -> {
                    context.getResources().getString(R.string.olds_device_error_110106)
                }

                110107 -> {
                    context.getResources().getString(R.string.olds_device_error_110107)
                }

                110109 -> {
                    context.getResources().getString(R.string.olds_device_error_110109)
                }


                110110 -> {
                    context.getResources().getString(R.string.olds_device_error_110110)
                }

                110111 -> {
                    context.getResources().getString(R.string.olds_device_error_110111)
                }


                110201 -> {
                    context.getResources().getString(R.string.olds_device_error_110201)
                }

                110202 -> {
                    context.getResources().getString(R.string.olds_device_error_110202)
                }

                110203 -> {
                    context.getResources().getString(R.string.olds_device_error_110203)
                }

                // Each listed code has its own string resource named after it, for example 110203
                // reads olds_device_error_110203.
                4004 -> {
                    context.getResources().getString(R.string.olds_device_error_4004)
                }
                else -> {
                    // Any other code, including negative or zero values, shows the generic
                    // olds_net_fail text.
                    context.getResources().getString(R.string.olds_net_fail)
                }
        }

        // The toast is shown on the given context; the text is the one resolved above.
        ToastUtils2.showWithContext(context, errTip)
    }
}
