/*
 * Sets up the shared base alert layout for the recording-over message. It fills the content text
 * from a string resource and wires the right button. Tapping that button dismisses the fragment's
 * permissionDialog and then finishes the host activity.
 */
package com.dalsatec.record_audio.ui

import android.app.Dialog
import android.view.View
import android.widget.TextView
import dialog.DialogHelper.DialogViewCallback
import com.belririo.android.developer.basestyle.R as BaseStyleR
import com.dalsatec.record_audio.R

class RecordingOverDialog(private val fragment: RecordFragment) : DialogViewCallback {
    override fun setupDialog(
        dialogView: View?,
        dialog: Dialog?
    ) {
        // dialogView is forced non-null, and the content view must be a TextView, or this line
        // throws.
        val tvContent = dialogView!!.findViewById<View>(BaseStyleR.id.base_alert_content) as TextView
        tvContent.text = fragment.resources.getString(R.string.voicer_recording_over)
        dialogView.findViewById<View>(BaseStyleR.id.right).setOnClickListener(View.OnClickListener { v: View ->
            finishRecording(
                fragment,
                v
            )
        })
    }

    companion object {
        /**
         * The dialog is dismissed before the activity finishes, so its window is closed before the
         * activity goes away.
         */
        private fun finishRecording(fragment: RecordFragment, v: View) {
            fragment.permissionDialog.dismiss()
            fragment.requireActivity().finish()
        }
    }
}
