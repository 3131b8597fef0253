/*
 * Shows a progress dialog whose bar advances on a one-second timer rather than from real work.
 * showDialog creates the dialog and a main-looper handler, shows the dialog and posts the first
 * tick. Each tick sets the bar and posts the next one. All ticks share one message 'what', so
 * dismiss and the dismiss listener can cancel the pending tick before dropping the dialog.
 */
package com.dalsatec.module_common.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.KeyEvent
import android.widget.ProgressBar
import app.dialog.V4ProgressDialog
import com.dalsatec.common.R

class CircleProcessHelper(private val mContext: Context) {
    private var dialog: V4ProgressDialog? = null
    private var progressBar: ProgressBar? = null
    private var messageWhat = 0x63
    private var handler: Handler? = null
    fun dismiss() {
        try {
            // Only acts on a dialog that is still showing; any exception from removing messages or
            // dismissing is swallowed.
            if (dialog != null && dialog!!.isShowing) {
                handler?.removeMessages(messageWhat)
                dialog?.dismiss()
                dialog = null
            }
        } catch (e: Exception) {
        }
    }

    fun show(tip: String) {
        showDialog(false, tip)
    }

    fun showDialog(cancelable: Boolean, tip: String?) {
        // Does nothing while a dialog already exists, so repeated calls neither stack dialogs nor
        // restart the progress.
        if (dialog == null) {
            dialog = V4ProgressDialog.create(mContext)
            initHandler()
            if (cancelable) {
                dialog?.setCanceledOnTouchOutside(false)
            }
            // When not cancelable, the listener consumes Back by dismissing the dialog itself and
            // passes other keys on, unless onKeyIntercept returns true, which consumes the key.
            // When cancelable it returns false, so default key handling applies.
            dialog?.setOnKeyListener { dialog, keyCode, event ->
                if (!cancelable) {
                    if (!onKeyIntercept(dialog, keyCode, event)) {
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            dialog.dismiss()
                        } else {
                            return@setOnKeyListener false
                        }
                    }
                    return@setOnKeyListener true
                }
                false
            }
            if (dialog != null && !dialog!!.isShowing) {
                dialog?.show()
                progressBar = dialog?.findViewById(R.id.progressbar)
                val message = Message()
                message.what = messageWhat
                message.arg1 = 1
                handler?.sendMessageDelayed(message, 1000)
            }
            dialog?.setOnDismissListener {
                // The identity check stops a dismiss from an earlier dialog clearing a newer one
                // held in the field.
                if (it === dialog) {
                    handler?.removeMessages(messageWhat)
                    dialog = null
                }
            }
        }
    }

    fun initHandler() {
        handler = @SuppressLint("HandlerLeak")
        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                val msgCode = msg.arg1
                // arg1 is the tick count, starting at 1 one second after show. Ticks 1 to 3 give
                // 20, 40 and 60, tick 4 leaves the bar and tick 5 gives 65. Ticks 6 to 9 use 65 +
                // 25 * (n - 5) / 4 with integer division, giving 71, 77, 83 and 90, and tick 10
                // gives 90.
                if (msgCode == 0x01) {
                    progressBar?.progress = 20
                } else if (msgCode == 0x02) {
                    progressBar?.progress = 40
                } else if (msgCode == 0x03) {
                    progressBar?.progress = 60
                } else if (msgCode == 0x05) {
                    progressBar?.progress = 65
                } else if (msgCode == 0x06) {
                    progressBar?.progress = 65 + 25 * (msgCode - 5) / 4
                } else if (msgCode == 0x07) {
                    progressBar?.progress = 65 + 25 * (msgCode - 5) / 4
                } else if (msgCode == 0x08) {
                    progressBar?.progress = 65 + 25 * (msgCode - 5) / 4
                } else if (msgCode == 0x09) {
                    progressBar?.progress = 65 + 25 * (msgCode - 5) / 4
                } else if (msgCode == 0x0A) {
                    progressBar?.progress = 90
                }
                // Tick 10 still schedules tick 11, which changes nothing and schedules no more, so
                // the chain ends about 11 seconds after show.
                if (msgCode <= 0x0A) {
                    val message = Message()
                    message.what = messageWhat
                    message.arg1 = msgCode + 1
                    handler?.sendMessageDelayed(message, 1000)
                }
            }
        }
    }

    protected fun onKeyIntercept(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        return false
    }
}
