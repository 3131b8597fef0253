/*
 * Shows one feedback conversation as a chat list, polls the server for new messages, and lets the
 * user reply with typed text or with quick labels picked in a dialog. The presenter fetches
 * details and sends replies, then calls back into showAnswers, onReplySuccess, hideLoading and
 * showLabels. A weakly held handler re-runs loadFeedbackDetail every five seconds, from onCreate
 * until onDestroy removes the pending message. A coroutine asks FeedbackRepository for a boolean
 * that, with the feedback state from the intent, decides whether the send bar shows and whether
 * labels load. The send button is disabled while a reply is in flight and re-enabled by the
 * presenter callbacks.
 */
package com.dalsatec.report.relate.feekback

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import app.nurse.module.common.util.KeyboardHelper
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalsatec.module_baseactivity.activity.KsRealBaseActivity
import com.dalsatec.report.relate.R
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import nurse.care.app.core.base.user.UserManager
import ui.binding.FeedbackBinding
import java.lang.ref.WeakReference
import utils.DensityUtils
import util.StringUtils
import util.ToastUtils2

class FeedbackActivity : KsRealBaseActivity<FeedbackBinding>(), FeedbackView {

    companion object {
        /**
         * Message code for the polling handler; other classes can read it, but only this class can
         * set it.
         */
        var MESSAGE_REFRESH_WHAT: Int = 0
            private set
    }

    override fun getLayoutId() = R.layout.v4_activity_feedbackactivity

    private var mPresenter: FeedbackPresenter? = null
    private var mAdapter: FeedbackAdapter? = null
    private var feedbackId: String? = null
    /**
     * A value of 1 marks a finished feedback; it is read from the intent and checked again when
     * the benefit result arrives.
     */
    private var mFeedbackState = 0

    /**
     * Messages queued in onCreate and onRefresh and removed in onDestroy all go through this one
     * handler, so the removal reaches them.
     */
    private val mInnerHandler = ActivityHandler(this)

    /**
     * 刷新检测
     */
    class ActivityHandler constructor(activity: FeedbackActivity) : Handler() {
        // Held weakly so that a queued delayed message does not keep a destroyed activity
        // reachable; handleMessage skips the refresh once the reference is cleared.
        private val mActivity: WeakReference<FeedbackActivity>
        override fun handleMessage(msg: Message) {
            val activity = mActivity.get()
            if (msg.what == MESSAGE_REFRESH_WHAT && activity != null) {
                activity.onRefresh()
            }
        }

        init {
            mActivity = WeakReference(activity)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initTitle(1, resources.getString(R.string.feedback_title), 0)
        titleBar.visibility = View.GONE
        mPresenter = FeedbackPresenter(this, this)
        feedbackId = intent.getStringExtra("feedbackid")

        // feedbackstate 为1表示为已结束，无法输入内容
        mFeedbackState = intent.getIntExtra("feedbackstate", 0)
        if (mFeedbackState == 1) {
            binding.sendLayout.visibility = View.GONE
        } else {
            binding.sendLayout.visibility = View.VISIBLE
        }

        mAdapter = FeedbackAdapter(this)
        binding.recycleView.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // Caches up to 100 off-screen item views instead of rebinding them while scrolling.
        binding.recycleView.setItemViewCacheSize(100)
        binding.recycleView.adapter = mAdapter
        // 加载并且显示聊天消息
        loadFeedbackDetail()

        // 消息列表聊天有滚动
        KeyboardHelper(this@FeedbackActivity)
            .setListener { isShow, keyboardHeight ->
                if (isShow) {
                    binding.recycleView.scrollToPosition(mAdapter?.itemCount ?: 0)
                }
            }

        binding.answerSend.isEnabled = true
        // 开启5秒定时
        mInnerHandler.sendEmptyMessageDelayed(MESSAGE_REFRESH_WHAT.toInt(), 5000)

        // 查询VIP权益，按结果显示发送栏，有权益时加载标签
        lifecycleScope.launch {
            val result =
                async { FeedbackRepository.sendRequest(GetBothVipReq(feedbackId, UserManager.getInstance().userId).toString()) }
            // The first await yields the CompletableDeferred returned by sendRequest, and the
            // second waits for its boolean, which is false when the request finished without a
            // successful result.
            val isShowOtherFunc = result.await().await()
            if (isShowOtherFunc) {
                // A finished feedback keeps the send bar hidden even when the request returns
                // true.
                binding.sendLayout.visibility = if (mFeedbackState == 1) View.GONE else View.VISIBLE
                mPresenter?.loadAbnormalLabels(feedbackId)
            } else {
                binding.sendLayout.visibility = View.GONE
            }
        }

        binding.answerSend.setOnClickListener(this::onSubmitClick)
    }

    override fun onDestroy() {
        // Only onRefresh re-posts the message, so removing the pending one here ends the
        // five-second chain.
        super.onDestroy()
        // 移除定时刷新
        mInnerHandler.removeMessages(MESSAGE_REFRESH_WHAT.toInt())
    }

    /**
     * 加载反馈详情
     */
    fun loadFeedbackDetail() {
        mPresenter!!.getFeedbackDetail(
            feedbackId,
            UserManager.getInstance().userId,
            UserManager.getInstance().token
        )
    }

    /**
     * 定时刷新
     */
    private fun onRefresh() {
        // Each refresh queues the next one, so polling runs as a chain of single delayed messages
        // rather than as a repeating timer.
        loadFeedbackDetail()
        // 开启5秒定时
        mInnerHandler.sendEmptyMessageDelayed(MESSAGE_REFRESH_WHAT.toInt(), 5000)
    }

    override fun onReplySuccess() {
        // Reloads the list so the sent message appears, then clears the input and re-enables the
        // button that onSubmitClick or the label dialog disabled.
        loadFeedbackDetail()
        // 清空输入内容
        binding.answerMessage.setText("")
        binding.answerSend.isEnabled = true
    }

    /**
     * 加载聊天数据
     */
    override fun showAnswers(answers: ArrayList<FeedbackChat>?) {
        // When the server list has more than one item it is one longer than the shown list,
        // because the first two items are merged below. For example, 5 answers from the server
        // show as 4 rows, so a later poll that returns 5 again while 4 rows are shown returns
        // early. Only counts are compared, so changed content with an unchanged count is not
        // redrawn.
        if (answers != null) {
            // 静默刷新判断：如果刷新的值等于界面显示的，则无需刷新
            if (answers.size == mAdapter!!.itemCount + (if (answers.size > 1) 1 else 0)) {
                return
            }
            // 留言后，市容被立即返回的消息是在第0的位置，并且没有“用户名：”效果；该文案直接更新第1条数据，并且删除第0条数据
            if (answers.size > 1) {
                // For example, contents "a" and "b" become "a," followed by the v4_fb_space string
                // and then "b" in the second item, and the first item is dropped.
                answers[1].content = answers[0].content + "," +
                        resources.getString(R.string.v4_fb_space) + answers[1].content
                answers.removeAt(0)
            }
            mAdapter!!.setNewInstance(answers)
            // Jumps to the last row so the newest message is visible after each real update.
            binding.recycleView.scrollToPosition(mAdapter!!.itemCount - 1)
        }
    }

    /**
     * 发送/提交
     */
    private fun onSubmitClick(view: View) {
        // Blank input only shows a toast. Otherwise the button stays disabled until onReplySuccess
        // or hideLoading re-enables it, which blocks repeated sends.
        if (StringUtils.isEmpty(binding.answerMessage.text.toString())) {
            ToastUtils2.show(resources.getString(R.string.feedback_inputmsg))
        } else {
            binding.answerSend.isEnabled = false
            mPresenter!!.sendReply(
                UserManager.getInstance().userId,
                UserManager.getInstance().token,
                feedbackId,
                binding.answerMessage.text.toString()
            )

        }
    }

    override fun hideLoading() {
        binding.answerSend.isEnabled = true
    }

    /**
     * Called after a short delay from the label dialog, so the scroll runs after the newly shown
     * input area has been laid out.
     */
    private fun scrollQuickViewToBottom(mvsv: MyMaxScrollView) {
        mvsv.fullScroll(View.FOCUS_DOWN)
    }

    override fun showLabels(labels: ArrayList<String>?) {
        // Appends the free-text option to the caller's list as its last entry; the submit handler
        // relies on this when it reads the last checkbox.
        if (labels != null && labels.size > 0) {
            labels.add("其他")
            // Skips the dialog when the activity is already finishing.
            if (isFinishing) return
            show(this, Gravity.CENTER, R.layout.v3_quick_feedback) { view, dialog ->
                dialog.setCanceledOnTouchOutside(true)
                val nsv_content: MyMaxScrollView = view.findViewById(R.id.nsv_content)
                val ll_content: LinearLayout = view.findViewById(R.id.ll_content)
                ll_content.removeAllViews()
                val rl_content5: RelativeLayout = view.findViewById(R.id.rl_content5)
                val len = labels.size
                // Creates one checkbox per label, each 48dp high, with a 10dp top margin on every
                // one but the first; an empty label keeps the checkbox's inflated text.
                for (i in 0 until len) {
                    val cb_content: CheckBox =
                        View.inflate(this@FeedbackActivity, R.layout.v3_item_quick_check, null) as CheckBox
                    // Checking the free-text option shows the extra input area and scrolls to it,
                    // and unchecking hides it again.
                    cb_content.setOnCheckedChangeListener { buttonView, isChecked ->
                        if (isChecked) {
                            if ("其他" == cb_content.text.toString()) {
                                rl_content5.visibility = View.VISIBLE
                                Handler().postDelayed({ scrollQuickViewToBottom(nsv_content) }, 50)
                            }
                        } else {
                            if ("其他" == cb_content.text.toString()) {
                                rl_content5.visibility = View.GONE
                            }
                        }
                    }
                    if (!StringUtils.isEmpty(labels[i])) {
                        cb_content.text = labels[i]
                    }
                    val lp =
                        RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp(this@FeedbackActivity, 48f))
                    if (i != 0) {
                        lp.setMargins(0, DensityUtils.dp(this@FeedbackActivity, 10f), 0, 0)
                    }
                    cb_content.layoutParams = lp
                    ll_content.addView(cb_content)
                }
                val et_quick_content: EditText = view.findViewById(R.id.et_quick_content)
                val btn_dialog_quick_submit: View = view.findViewById(R.id.btn_dialog_quick_submit)
                btn_dialog_quick_submit.setOnClickListener(object : View.OnClickListener {
                    // Rejects the submission when the free-text option is checked but its input is
                    // empty.
                    override fun onClick(v: View) {
                        // 检测 其他 是否有输入信息
                        val otherView: CheckBox = ll_content.getChildAt(labels.size - 1) as CheckBox
                        if (otherView.isChecked && ("其他" == otherView.text.toString()) && StringUtils.isEmpty(et_quick_content.text.toString())) {
                            ToastUtils2.show("请输入其他内容后提交")
                            return
                        }
                        // Checked items are joined with ';' in list order, and the free-text
                        // option is replaced by the typed text; for example, checking "A" and the
                        // free-text option with "x" gives "A;x".
                        var checkedFields = ""
                        for (j in 0 until labels.size) {
                            val cb_content = ll_content.getChildAt(j) as CheckBox
                            if (cb_content.isChecked) {
                                if (!StringUtils.isEmpty(checkedFields)) {
                                    checkedFields += ";"
                                }
                                if ("其他" == cb_content.text.toString()) {
                                    if (!StringUtils.isEmpty(et_quick_content.text.toString())) {
                                        checkedFields += et_quick_content.text
                                    }
                                } else {
                                    checkedFields += cb_content.text
                                }
                            }
                        }
                        // 处理检测到的问题
                        if (StringUtils.isEmpty(checkedFields)) {
                            // When nothing is checked, checkedFields stays empty and the only
                            // result is a toast.
                            ToastUtils2.show(resources.getString(R.string.feedback_inputmsg1))
                            return
                        }
                        // Disabled the same way as for a typed reply, until the presenter
                        // callbacks re-enable it.
                        binding.answerSend.isEnabled = false

                        mPresenter!!.sendReply(
                            UserManager.getInstance().userId, UserManager.getInstance().token, feedbackId, checkedFields
                        )
                        dismiss()
                    }
                })
            }
        }
    }

}
