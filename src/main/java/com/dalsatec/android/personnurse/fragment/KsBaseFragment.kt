package com.dalsatec.android.personnurse.fragment

import android.content.DialogInterface
import android.view.KeyEvent
import androidx.databinding.ViewDataBinding
import app.dialog.ProgressDialog
import com.dalsatec.android.personnurse.R
import com.dalsatec.module_baseactivity.fragment.KsRealBaseFragment
import app.user.UserSession
import util.Logger2

/**
 * Base fragment that owns a single lazily created progress dialog and routes its key and dismiss
 * events through the companion helpers.
 */
open class KsBaseFragment<VB : ViewDataBinding> : KsRealBaseFragment<VB>() {
    private var progressDialog2: ProgressDialog? = null
    private var progressValue = 99

    fun hideDialogProgress() {
        val dialog: ProgressDialog? = progressDialog2
        if (dialog == null) {
            return
        }
        Logger2.d("hideDialogProgress>>${dialog.isShowing()}")
        if (dialog.isShowing()) {
            dialog.dismiss()
        }
    }

    fun showProgress(tip: String) {
        showProgressDialog(false, tip)
    }

    fun showProgressDialog(isPaused: Boolean, tip: String) {
        // The dialog is built only once while shown; later calls do nothing while progressDialog2
        // is set, and the field is cleared on dismissal so a later call can show it again.
        if (progressDialog2 == null) {
            val created: ProgressDialog? = ProgressDialog.create(mContext)
            progressDialog2 = created
            // Only a paused dialog refuses touches outside it; otherwise the platform default
            // applies.
            if (isPaused) {
                created?.setCanceledOnTouchOutside(false)
            }
            progressDialog2?.setOnKeyListener { dialogInterface, keyCode, keyEvent ->
                onProgressKey(isPaused, this, dialogInterface, keyCode, keyEvent)
            }
            val dialog: ProgressDialog? = progressDialog2
            if (dialog != null && !dialog.isShowing()) {
                dialog.setContentView(R.layout.dialog_progress_view_h)
                dialog.show()
            }
            // The dismiss listener is attached after show(), so it covers every later dismissal,
            // including the back-key path in onProgressKey.
            progressDialog2?.setOnDismissListener { dialogInterface ->
                progressDialog2 = null
                onProgressDismissed(dialogInterface)
            }
        }
    }

    companion object {
        // Unless the fragment handles the key itself, the back key closes the dialog.
        internal fun onProgressKey(
            cancelable: Boolean, fragment: KsBaseFragment<*>, dialog: DialogInterface, keyCode: Int,
            event: KeyEvent
        ): Boolean {
            // A paused dialog (passed in as cancelable, as in the other base classes) leaves all
            // keys to the default handling; any other dialog gives the fragment first refusal.
            if (!cancelable) {
                if (fragment.onDialogKey(dialog, keyCode, event)) {
                    return true
                }
                // Key code 4 is KeyEvent.KEYCODE_BACK; any other unhandled key is passed on.
                if (keyCode != 4) {
                    return false
                }
                dialog.dismiss()
                return true
            }
            return false
        }

        internal fun onProgressDismissed(dialog: DialogInterface) {
            // Records on the shared session that a progress dialog was closed, whatever closed it.
            UserSession.getInstance().setDialogDismissed(true)
        }
    }
}
