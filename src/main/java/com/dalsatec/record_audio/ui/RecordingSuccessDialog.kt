/*
 * Fills the base alert with a success message giving the time elapsed since the host
 * RecordAudioActivity was created. The confirm button dismisses the dialog passed in and finishes
 * the activity. Safe casts make every step skip quietly when a view is missing or is not a
 * TextView.
 */
package com.dalsatec.record_audio.ui

import android.app.Dialog
import android.view.View
import android.widget.TextView
import dialog.DialogHelper.DialogViewCallback
import com.belririo.android.developer.basestyle.R
import java.util.concurrent.TimeUnit

class RecordingSuccessDialog(private val fragment: RecordFragment) : DialogViewCallback {
    override fun setupDialog(dialogView: View?, dialog: Dialog?) {
        // 标题
        (dialogView?.findViewById<View?>(R.id.base_alert_title) as? TextView)?.text = "温馨提示"
        // 内容
        (dialogView?.findViewById<View?>(R.id.base_alert_content) as? TextView)?.let { tvContent ->
            val activity = fragment.getActivity() as? RecordAudioActivity
            // If the host is not a RecordAudioActivity, the start falls back to now, so the
            // duration is 0 and the text reads 0 minutes.
            val startMillis = activity?.startTimeMillis ?: System.currentTimeMillis()
            val durationMillis = System.currentTimeMillis() - startMillis

            // 将毫秒转换为小时和分钟
            val hours = TimeUnit.MILLISECONDS.toHours(durationMillis)
            // Minutes are taken modulo 60 so they exclude the whole hours. For example, 5,400,000
            // ms gives 1 hour and 90 % 60 = 30 minutes. Seconds are dropped, so anything under a
            // minute shows 0 minutes.
            val minutes = TimeUnit.MILLISECONDS.toMinutes(durationMillis) % 60

            // 格式化时间字符串
            val formattedTime = if (hours > 0) {
                "录音成功，鼾声录音时间总计${hours}时${minutes}分，请点击“确认”按钮，关闭录音功能"
            } else {
                "录音成功，鼾声录音时间总计${minutes}分，请点击“确认”按钮，关闭录音功能"
            }

            tvContent.text = formattedTime
        }

        // 确认按钮
        (dialogView?.findViewById<View?>(R.id.right) as? TextView)?.let { btnConfirm ->
            btnConfirm.text = "确认"
            // This closes the dialog instance given to setupDialog, not a dialog held by the
            // fragment.
            btnConfirm.setOnClickListener { view ->
                // 关闭弹窗
                dialog?.dismiss()

                // 关闭页面
                fragment.getActivity()?.finish()
            }
        }
    }


}
