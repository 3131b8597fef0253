package com.dalsatec.report.activity

import android.app.Dialog
import android.view.View
import android.widget.TextView
import com.belririo.android.developer.basestyle.R
import dialog.DialogHelper

/**
 * 提示信息对话框监听
 * @property message String
 * @property activity SleepTimeFeedbackActivity
 * @constructor
 */
class FeedbackTipDialogListener(
    private val message: String,
    private val activity: SleepTimeFeedbackActivity
) : DialogHelper.DialogViewCallback {

    /**
     * 设置提示内容，点击确定关闭对话框
     * @param view View
     * @param dialog Dialog
     */
    override fun bindView(view: View?, dialog: Dialog?) {
        // The message is set each time the view is bound, so one listener shows only the text it
        // was built with.
        view?.findViewById<TextView>(R.id.base_alert_content)?.text = message
        // OK closes the activity's alertDialog, not the view's own dialog parameter.
        view?.findViewById<TextView>(R.id.right)?.setOnClickListener {
            activity.alertDialog.dismiss()
        }
    }
}
