/*
 * Collects a feedback type, a text description and attached media, and hands them to
 * FeedbackUploader. onCreate wires the title bar, the character counter, the presenter and picture
 * grid, and then the submit button, so the presenter exists before any click can reach
 * submitFeedback. When the presenter reports success through onFeedbackSubmitted, the input is
 * cleared and the screen closes. The picture grid's permission callback opens a bottom sheet for
 * choosing a photo or a video. A denial shows an alert that can request storage permission, and a
 * later grant reopens that same sheet.
 */
package com.dalsatec.android.personnurse.activity.person

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.TextView
import app.databinding.ActivityFeedbackBinding
import app.presenter.FeedbackUploader
import com.belririo.android.developer.basestyle.R as BaseStyleR
import com.dalsatec.android.personnurse.R
import com.dalsatec.android.personnurse.activity.KsBaseActivity
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.fennovo.module_helper.picselect.PicGridFeedBackHelper
import com.fennovo.module_helper.picselect.PicGridHelper
import app.user.UserSession
import permission.PermissionHelper
import util.StringUtils
import util.ToastUtils2
import com.dalsatec.report.relate.feekback.FeedbackView

/**
 * 意见反馈页面。
 */
class PersonFeedbackActivity : KsBaseActivity<ActivityFeedbackBinding>(), FeedbackView {

    /**
     * Set in initPresenterAndPicturePicker; while it is null, the safe call in submitFeedback
     * sends nothing and shows no message.
     */
    private var feedbackPresenter: FeedbackUploader? = null
    val picGridHelper = PicGridFeedBackHelper(this)
    /**
     * Its only use in this class is as the picker grid's span count.
     */
    val maxPicCount = 8

    override fun getLayoutId(): Int = R.layout.person_activity_feedback

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initTitleBar()
        bindDescriptionInput()
        initPresenterAndPicturePicker()
        bindSubmitClick()
    }

    override fun onFeedbackSubmitted() {
        // Clearing the text fires the TextWatcher, so the counter drops to "0/200" before the
        // activity finishes.
        contentBinding!!.feedbackInput.setText("")
        finish()
    }

    /**
     * 设置反馈页标题栏。
     */
    private fun PersonFeedbackActivity.initTitleBar() {
        setTitleBar(1, resources.getString(R.string.v3_feedbacknew_title), 0)
        titleBarLine.visibility = GONE
    }

    /**
     * 绑定反馈内容输入框，并同步字数统计。
     */
    private fun PersonFeedbackActivity.bindDescriptionInput() {
        // Lets a long description scroll inside the input box.
        contentBinding?.feedbackInput?.movementMethod = ScrollingMovementMethod.getInstance()
        contentBinding?.feedbackInput?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The count is read from the view's current text after each edit, so typing 37
                // characters shows "37/200"; this watcher only displays the count and never trims
                // the text.
                contentBinding?.feedbackInput?.text.toString().let {
                    contentBinding?.wordCount?.text = it.length.toString() + "/200"
                }
            }
        })
    }

    /**
     * 初始化反馈提交和图片选择器。
     */
    private fun PersonFeedbackActivity.initPresenterAndPicturePicker() {
        feedbackPresenter = FeedbackUploader(this, this)
        picGridHelper.setSpanCount(maxPicCount)
        picGridHelper.setup(contentBinding?.picRecycler, 4, "")
        picGridHelper.setPermissionCallback(PicSelectListener())
    }

    /**
     * 绑定提交按钮。
     */
    private fun PersonFeedbackActivity.bindSubmitClick() {
        contentBinding?.submit?.let { v ->
            v.setOnClickListener {
                hideSoftKeyboard()
                submitFeedback()
            }
        }
    }

    /**
     * 校验反馈类型和反馈内容，通过后提交反馈。
     */
    private fun PersonFeedbackActivity.submitFeedback() {
        val checkedId = contentBinding?.feedbackTypeGroup?.checkedRadioButtonId
        // Maps the checked radio button to the type code sent to the server; no selection (id -1)
        // or a missing binding falls to the empty string.
        val type = when (checkedId) {
            R.id.feedback_advice -> "SUGGEST"
            R.id.feedback_problem -> "ABNORMAL"
            R.id.feedback_others -> "OTHER"
            else -> ""
        }
        // Type is checked before the text, so the user is told about the missing type first even
        // when both are missing.
        if ("" == type) {
            ToastUtils2.show(this@PersonFeedbackActivity, resources.getString(R.string.v3_fb_type_select))
            return
        }

        val feedMsg = contentBinding?.feedbackInput?.text.toString()
        if (StringUtils.isEmpty(feedMsg)) {
            ToastUtils2.show(this@PersonFeedbackActivity, resources.getString(R.string.v3_feedback_input_null))
            return
        }

        // The media list is passed as the grid holds it at click time; an empty list still submits
        // text-only feedback.
        feedbackPresenter?.uploadFeedback(
            UserSession.getInstance().getUserId(),
            UserSession.getInstance().getUserName(),
            type,
            feedMsg,
            picGridHelper.getMediaList()
        )
    }

    /**
     * 图片选择权限回调。
     */
    private inner class PicSelectListener : PicGridHelper.PermissionCallback {
        /**
         * Also called from PermissionCallbackImpl once storage permission is granted after a
         * denial.
         */
        override fun onPermissionGranted() {
            show(this@PersonFeedbackActivity, Gravity.BOTTOM, R.layout.ks_dialog_feedback_file_choose) { rootView, dialog ->
                val mediaList = picGridHelper.getMediaList()
                val videoView = rootView.findViewById<View>(R.id.video)
                val videoHorView = rootView.findViewById<View>(R.id.video_line)
                // The video option stays available while nothing is attached or while the first
                // attachment is a video; once the first item is an image, for example a single
                // photo, it is hidden so only photos can be added.
                videoView.visibility =
                    if (mediaList.size > 0) {
                        // Only the first item is inspected, and it is cast to LocalMedia.
                        if (PictureMimeType.isHasVideo((mediaList[0] as LocalMedia).mimeType)) VISIBLE else GONE
                    } else {
                        VISIBLE
                    }
                // The divider line follows the video option so no orphan separator is left.
                videoHorView.visibility = if (videoView.visibility == VISIBLE) VISIBLE else GONE

                videoView.setOnClickListener {
                    picGridHelper.requestVideoPermission()
                    dismiss()
                }
                rootView.findViewById<View>(R.id.photo).setOnClickListener {
                    picGridHelper.requestImagePermission()
                    dismiss()
                }
                rootView.findViewById<View>(R.id.cancel).setOnClickListener { dismiss() }
            }
        }

        override fun onPermissionDenied() {
            show(this@PersonFeedbackActivity, Gravity.CENTER, BaseStyleR.layout.base_v2_alert_dialog) { view, dialog ->
                val msgTextView = view.findViewById<TextView>(BaseStyleR.id.base_alert_content)
                msgTextView.text = getString(R.string.feedback_no_per)
                view.findViewById<View>(BaseStyleR.id.left).setOnClickListener { dismiss() }
                view.findViewById<View>(BaseStyleR.id.right).setOnClickListener {
                    // Wraps this listener so a grant reopens the chooser; a refusal does nothing
                    // further.
                    val callback = PermissionCallbackImpl(this@PicSelectListener)
                    PermissionHelper()
                        .requestPermissions(
                            this@PersonFeedbackActivity, callback,
                            "android.permission.WRITE_EXTERNAL_STORAGE"
                        )
                    dismiss()
                }
            }
        }
    }

    /**
     * 存储权限回调，授权后打开文件选择弹窗。
     */
    private inner class PermissionCallbackImpl(private val listener: PicSelectListener) :
        PermissionHelper.PermissionCallback {
        /**
         * Only a granted result is acted on.
         */
        override fun onResult(isGranted: Boolean) {
            if (isGranted) {
                listener.onPermissionGranted()
            }
        }
    }
}
