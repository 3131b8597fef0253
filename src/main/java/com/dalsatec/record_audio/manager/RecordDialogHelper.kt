/*
 * Drives a two-step consent flow for voice recording. First a privacy dialog asks for agreement,
 * which is saved as 1 under "record_privacy". Later calls skip straight to a notice dialog, whose
 * start button opens RecordAudioActivity. Each dialog uses its own DialogHelper, and each show is
 * preceded by a dismiss on that helper. The tip texts get styled or clickable spans at fixed
 * character offsets.
 */
package com.dalsatec.record_audio.manager

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.TextAppearanceSpan
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dalsatec.record_audio.R
import com.dalsatec.record_audio.ui.RecordAudioActivity
import da.RecordCallback
import app.util.ClickThrottle
import app.util.SpUtils
import span.ClickableLinkSpan
import dialog.DialogHelper

class RecordDialogHelper(mContext: Context) {
    /**
     * This context starts an activity with an Intent that has no new-task flag, so it is expected
     * to be an Activity context.
     */
    val context: Context
    internal var privacyDialog: DialogHelper
    internal var noticeDialog: DialogHelper
    /**
     * Styles three fixed ranges of voice_d_content; end offsets are exclusive, so 13 to 20 covers
     * seven characters. If a translation is shorter than an offset, setSpan throws and the empty
     * catch leaves the view as it was.
     */
    internal fun highlightContent(tvTip1: TextView?) {
        try {
            val content = context.resources.getString(R.string.voice_d_content)
            val spannableStringBuilder = SpannableString(content)
            spannableStringBuilder.setSpan(TextAppearanceSpan(
                context,
                R.style.recordv_tip_txt
            ), 13, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableStringBuilder.setSpan(TextAppearanceSpan(
                context,
                R.style.recordv_tip_txt
            ), 37, 44, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableStringBuilder.setSpan(TextAppearanceSpan(
                context,
                R.style.recordv_tip_txt
            ), 142, 149, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            if (tvTip1 != null) {
                tvTip1.setText(spannableStringBuilder)
                // A transparent highlight hides the background that LinkMovementMethod draws on a
                // tapped span.
                tvTip1.setHighlightColor(Color.TRANSPARENT)
                tvTip1.setMovementMethod(LinkMovementMethod.getInstance())
            }
        } catch (e: Exception) {
        }
    }

    /**
     * 高亮链接内容
     */
    internal fun setupTipWithLink(tvTip: TextView?) {
        // One range gets a style and characters 45 to 50 become a link; the same out-of-range rule
        // as highlightContent applies.
        try {
            val tip =
                context.resources.getString(R.string.voice_d_tip1)
            val spannableString = SpannableString(tip)
            spannableString.setSpan(
                TextAppearanceSpan(context, R.style.recordv_tip_txt1),
                10,
                16,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            val clickableSpan = ClickableLinkSpan(
                context,
                context.resources.getString(R.string.voice_d_tip2)
            ) {
                // The listener is read at tap time, so one set on the singleton after setup is
                // still used.
                val listener: RecordCallback? = RecordAudioManager.getInstance().recordListener
                if (listener != null) {
                    listener.openSnorePrivacy(context)
                }
            }
            spannableString.setSpan(clickableSpan, 45, 51, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            if (tvTip != null) {
                tvTip.setText(spannableString)
                tvTip.setHighlightColor(Color.TRANSPARENT)
                // A clickable span only receives taps when the TextView has LinkMovementMethod.
                tvTip.setMovementMethod(LinkMovementMethod.getInstance())
            }
        } catch (e: Exception) {
        }
    }

    /**
     * 显示隐私协议对话框
     */
    fun showPrivacyDialog() {
        // A missing key falls back to 0, which counts as not agreed; the cast assumes an Int was
        // stored.
        val isRecord = SpUtils.get(context, "record_privacy", 0) as Int
        // 已同意过隐私协议
        if (isRecord == 1) {
            showNoticeDialog()
            return
        }
        privacyDialog.dismiss()
        privacyDialog.show(
            context, Gravity.CENTER, R.layout.dialog_privacy,
            object : DialogHelper.DialogViewCallback {
                override fun onBindView(view: View?, dialog: Dialog?) {
                    // 高亮点击内容
                    setupTipWithLink(view?.findViewById<TextView>(R.id.tvContent))
                    view?.let {
                        val btnAgree =
                            view.findViewById<TextView>(R.id.btnAgree)
                        if (btnAgree != null) {
                            btnAgree.setOnClickListener(View.OnClickListener {
                                // When ClickThrottle reports a repeat click on this id, the tap is
                                // ignored, so the write and the delayed notice do not run twice.
                                if (ClickThrottle.isRepeatClickById(R.id.btnAgree)) {
                                    return@OnClickListener
                                }
                                privacyDialog.dismiss()
                                SpUtils.put(context, "record_privacy", 1)
                                // Clicks arrive on the main thread, so myLooper() is non-null
                                // here; the notice opens 100 ms after the privacy dialog closes.
                                Handler(Looper.myLooper()!!).postDelayed(Runnable { showNoticeDialog() },
                                    100)
                            })
                        }
                    }
                    view?.let {
                        val btnRefuse =
                            view.findViewById<TextView>(R.id.btnRefuse)
                        if (btnRefuse != null) {
                            // Refusing stores nothing, so the privacy dialog appears again on the
                            // next call.
                            btnRefuse.setOnClickListener(View.OnClickListener { privacyDialog.dismiss() })
                        }
                    }
                }
            })
    }

    /**
     * Reached either directly when consent is stored or from the agree button; closing it saves no
     * state.
     */
    internal fun showNoticeDialog() {
        noticeDialog.dismiss()
        noticeDialog.show(
            context,
            Gravity.CENTER,
            R.layout.recordv_dialog_notice,
            object : DialogHelper.DialogViewCallback {
                override fun onBindView(view: View?, dialog: Dialog?) {
                    // 高亮点击内容
                    highlightContent(view?.findViewById<TextView>(R.id.tvTip1))
                    view?.let {
                        val tvStartRecord =
                            view.findViewById<TextView>(R.id.tvStartRecord)
                        tvStartRecord?.let {
                            tvStartRecord.setOnClickListener(View.OnClickListener {
                                if (ClickThrottle.isRepeatClickById(R.id.tvStartRecord)) {
                                    return@OnClickListener
                                }
                                noticeDialog.dismiss()
                                // 开始采集页
                                context.startActivity(
                                    Intent(
                                        context,
                                        RecordAudioActivity::class.java
                                    )
                                )
                            })
                        }
                    }
                    view?.let {
                        val ivClose =
                            view.findViewById<ImageView>(R.id.ivClose)
                        ivClose?.let {
                            ivClose.setOnClickListener(View.OnClickListener { noticeDialog.dismiss() })
                        }
                    }
                }
            })
    }

    /**
     * Both helpers are created once per instance, so every later dismiss and show acts on the same
     * objects.
     */
    init {
        context = mContext
        privacyDialog = DialogHelper()
        noticeDialog = DialogHelper()
    }
}
