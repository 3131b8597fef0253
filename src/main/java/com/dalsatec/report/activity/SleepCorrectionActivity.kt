/*
 * Loads the sleep time segments for one report date, lets the user pick a segment, and asks the
 * server to recalculate the report from that segment. onCreate reads the report and date from the
 * intent and creates the presenter and loading helper. It then calls initList, which binds the
 * adapter and starts the list request. CorrectionListCallback fills the list, switches panels,
 * preselects the branch the server reports and stores it in selectedBranch. onPlayClick requires a
 * selection that differs from selectedBranch before showing the confirm dialog. The dialog's
 * confirm button calls recalculateAndPlay.
 */
package com.dalsatec.report.activity

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.ImmersionBar
import com.belririo.android.developer.basestyle.R as BaseStyleR
import com.dalsatec.module_common.utils.CircleProcessHelper
import com.dalsatec.report.R
import com.dalsatec.report.adapter.SleepCorrectionAdapter
import com.dalsatec.report.data.day.SleepPhaseInfoReq
import com.dalsatec.report.data.day.SleepPhaseRecalReq
import com.dalsatec.report.entity.day.DailyReport
import com.dalsatec.report.entity.day.sleep.SleepCorrection
import com.dalsatec.report.entity.day.sleep.SleepCorrectionOldR
import com.dalsatec.report.presenter.day.SleepCorrectPresenter
import app.util.RecycleHelper
import account.AccountManager
import dialog.DialogHelper
import report.binding.RecyclerBaseBinding
import app.user.UserSession
import stack.ActivityStack
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * 在睡觉校准界面
 */
class SleepCorrectionActivity : ReportBaseActivity<RecyclerBaseBinding>() {
    private var recyclerHelper: RecycleHelper? = null
    private var presenter: SleepCorrectPresenter? = null
    private var adapter: SleepCorrectionAdapter? = null
    private var dailyReport: DailyReport? = null
    private var loadingHelper: CircleProcessHelper? = null
    /**
     * Holds the confirm dialog. It is dismissed before each show and is closed by both of
     * PlayConfirmDialogListener's buttons.
     */
    private var playDialog = DialogHelper()

    /**
     * 当前筛选的branch，获取时间段列表后找到对应的位置，设置成默认选中
     */
    private var selectedBranch = -1

    /**
     * 获取时间段分线的日期
     */
    private var reportDate = ""
    /**
     * White status and navigation bars with dark status-bar icons, fitted to the system windows.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            keyboardEnable(true)
            fitsSystemWindows(true)
            statusBarColor(com.dalsatec.common.R.color.white)
            statusBarDarkFont(true)
            navigationBarColor(com.dalsatec.common.R.color.white)
            init()
        }
    }

    /**
     * 初始化界面
     * @param savedInstanceState Bundle?
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initTitle(1, resources.getString(R.string.h_report_c_time), 0)
        // 隐藏右边按钮
        titleRightView.visibility = View.GONE
        // Callers must put a DailyReport under daily_report, because the non-null cast fails
        // otherwise. The value is only passed on to the feedback page.
        dailyReport = intent.getSerializableExtra("daily_report") as DailyReport
        reportDate = intent.getStringExtra("daily_report_date").toString()
        // The presenter and loading helper must exist before initList, because its coroutine uses
        // both.
        presenter = SleepCorrectPresenter(this)
        loadingHelper = CircleProcessHelper(this)
        initList()

        bindClickListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        this.loadingHelper?.dismiss()
        // Dismissing the spinner here covers the case where the request is still running when the
        // activity goes away. Cancelling the scope stops pending requests and their callbacks.
        lifecycleScope.cancel()
    }

    /**
     * 设置界面和列表
     */
    private fun initList() {
        // RecycleHelper wraps the swipeTarget list of the content binding and later receives the
        // data through setData.
        recyclerHelper = RecycleHelper(
                this,
                this@SleepCorrectionActivity.contentBinding?.swipeTarget)
        adapter = SleepCorrectionAdapter(this).also { adapter ->
            // 设置recyclerview
            recyclerHelper?.bindAdapter(adapter)
            // 设置选项的点击监听
            adapter.addChildClickViewIds(R.id.clItem)
            // Only the old and new rows are redrawn. For example, with row 2 selected, tapping row
            // 5 notifies row 2, sets the selection to 5 and notifies row 5.
            adapter.setOnItemChildClickListener { _, _, position ->
                // 刷新之前选中的条目
                adapter.notifyItemChanged(adapter.getSelectedPosition())
                // 更新选中位置
                adapter.setSelectedPosition(position)
                adapter.notifyItemChanged(adapter.getSelectedPosition())
            }
        }
        lifecycleScope.launch {
            // The spinner shown here is dismissed in CorrectionListCallback.onCorrected or in
            // onDestroy.
            this@SleepCorrectionActivity.loadingHelper?.show("")
            // r is null when the presenter is null. It goes both to dataHandle and to the
            // callback, which reads selectBranchNo from it.
            val r = presenter
                    ?.requestSleepCorrection(SleepPhaseInfoReq(reportDate).toString())

            presenter?.dataHandle(
                    r,
                    CorrectionListCallback(this@SleepCorrectionActivity, r)
            )
        }
    }

    private fun bindClickListeners() {
        // The title bar and the title text both open the feedback page. The content text starts
        // the recalculation flow.
        contentBinding?.rlTopTitle?.setOnClickListener { view ->
            onFeedbackButtonClick(view)
        }
        contentBinding?.tvTitle?.setOnClickListener { view ->
            onFeedbackLinkClick(view)
        }
        contentBinding?.tvContent?.setOnClickListener { view ->
            onPlayClick(view)
        }
    }

    private fun onFeedbackButtonClick(view: View) = openFeedbackPage()

    private fun onFeedbackLinkClick(view: View) = openFeedbackPage()

    /**
     * 打开时间反馈界面
     */
    private fun openFeedbackPage() {
        // Forwards the same extras under the same keys, so the feedback page gets the inputs this
        // activity read.
        startActivity(Intent(this, SleepTimeFeedbackActivity::class.java)
            .putExtra("daily_report", dailyReport)
            .putExtra("daily_report_date", reportDate))
    }

    private fun onPlayClick(view: View) {
        // A selected position of -1 means no row is chosen, so a tip is shown instead of the
        // dialog.
        if (adapter?.getSelectedPosition() == -1) {
            showTipDialog(getString(R.string.h_report_stfb_yy))
            return
        }
        // The fallback to 0 only applies when the adapter is null, and then data is null too, so
        // currentBranch becomes null.
        val currentBranch = adapter?.data?.get(adapter?.getSelectedPosition() ?: 0)?.branch
        // Rejects the branch the server already uses. With selectedBranch 3, a row whose branch
        // converts to 3 gives the tip, while branch 4 goes on to the dialog.
        if (currentBranch != null && selectedBranch == currentBranch.toInt()) {
            showTipDialog(getString(R.string.h_report_stfb_tip1))
            return
        }
        // Dismissing first keeps repeated taps from stacking dialogs.
        playDialog.dismiss()
        playDialog.show(
            this,
            Gravity.CENTER,
            BaseStyleR.layout.base_v2_alert_dialog,
            PlayConfirmDialogListener(this))
    }

    /**
     * 重新计算选中的时间段，成功后退出当前界面，跳转到实时界面
     */
    private fun recalculateAndPlay() {
        lifecycleScope.launch {
            // The selection is read when the coroutine runs, not when the dialog was confirmed. A
            // null adapter ends the work silently.
            val current = adapter?.data?.get(adapter?.getSelectedPosition() ?: 0) ?: return@launch
            presenter ?: return@launch
            // Sends the selected row's branch, sleep and get-up times with the report date. Result
            // 0 is success and -2 shows a tip. Any other value, including null, does nothing.
            when (presenter?.requestDailyReport(SleepPhaseRecalReq(
                current.branch, reportDate, current.sleepTime, current.getUpTime).toString())) {
                // 重新设置成功，跳转到实时检测正常的曲线界面
                0 -> {
                    // 退出当前界面，然后执行reload动作
                    AccountManager.getInstance().getAccountData().updateData(UserSession.getInstance().getCurrent())
                    // Order matters here. Account data is refreshed from the current session
                    // first, then this screen and the main activity are finished, and then a new
                    // main activity is started.
                    ActivityStack.getInstance().finishActivity(SleepCorrectionActivity::class.java)
                    ActivityStack.getInstance().finishActivity(AccountManager.getInstance().getMainActivityClass())
                    // The new main activity gets pagetype 1 and the current user's id.
                    startActivity(Intent(this@SleepCorrectionActivity, AccountManager.getInstance().getMainActivityClass())
                        .putExtra("pagetype", 1)
                        .putExtra("userid", AccountManager.getInstance().getUser().getUserId()))
                }
                -2 -> showTipDialog(getString(R.string.h_report_yy_tip3))
            }
        }
    }

    /**
     * 弹出提示信息对话框
     */
    private fun showTipDialog(msg: String) {
        // Any open tip is closed first, so only the newest message is visible.
        tipDialog.dismiss()
        tipDialog.show(
            this,
            Gravity.CENTER,
            BaseStyleR.layout.base_v2_alert_tip_notitle,
            TipDialogListener(msg, this))
    }

    /**
     * This field is shared with TipDialogListener, which closes it through the activity reference.
     */
    private var tipDialog: DialogHelper = DialogHelper()

    /**
     * 提示信息对话框监听
     * @property activity SleepCorrectionActivity
     * @property message String
     * @constructor
     */
    private class TipDialogListener(
        private val message: String,
        private val activity: SleepCorrectionActivity
    ) : DialogHelper.DialogViewCallback {

        /**
         * 处理对话框与ui交互委托
         * @param view View
         * @param dialog Dialog
         */
        override fun bindView(view: View?, dialog: Dialog?) {
            // The message goes into the content view, and the right button closes tipDialog.
            view?.findViewById<TextView>(BaseStyleR.id.base_alert_content)?.text = message
            view?.findViewById<TextView>(BaseStyleR.id.right)?.setOnClickListener(this::onOkClick)
        }

        /**
         * 点击确定关闭对话框
         * @param view View
         */
        private fun onOkClick(view: View) {
            activity.tipDialog.dismiss()
        }
    }

    /**
     * 播放确认对话框监听
     * @property activity SleepCorrectionActivity
     * @constructor
     */
    private class PlayConfirmDialogListener(
        private val activity: SleepCorrectionActivity) : DialogHelper.DialogViewCallback {

        /**
         * 处理对话框与ui交互委托
         * @param view View
         * @param dialog Dialog
         */
        override fun bindView(view: View?, dialog: Dialog?) {
            // The title is hidden, the right button is relabelled, and the fixed confirm text is
            // set. Right confirms and left cancels.
            view?.findViewById<TextView>(BaseStyleR.id.base_alert_title)?.visibility = View.GONE
            view?.findViewById<TextView>(BaseStyleR.id.right)?.text = activity.getString(R.string.h_report_play)
            view?.findViewById<TextView>(BaseStyleR.id.base_alert_content)?.text =
                activity.getString(R.string.h_report_stfb_tip)
            view?.findViewById<TextView>(BaseStyleR.id.right)?.setOnClickListener(this::onConfirmClick)
            view?.findViewById<TextView>(BaseStyleR.id.left)?.setOnClickListener(this::onCancelClick)
        }

        /**
         * 点击确定重新计算并关闭对话框
         * @param view View
         */
        private fun onConfirmClick(view: View) {
            // launch returns at once, so the dialog closes while the request is still running.
            activity.recalculateAndPlay()
            activity.playDialog.dismiss()
        }

        /**
         * 点击取消关闭对话框
         * @param view View
         */
        private fun onCancelClick(view: View) {
            activity.playDialog.dismiss()
        }
    }

    /**
     * 成功回调
     * 根据时间段列表是否为空切换两个panel，并选中之前筛选的branch
     * @property activity SleepCorrectionActivity
     * @property r SleepCorrectionOldR?
     * @constructor
     */
    private class CorrectionListCallback(
        private val activity: SleepCorrectionActivity,
        private val r: SleepCorrectionOldR?) : SleepCorrectPresenter.CorrectCallback {
        override fun onCorrected(list: ArrayList<SleepCorrection>) {
            // The two panels are exclusive. An empty list hides the content and shows the title
            // panel, and a non-empty list does the reverse.
            activity.contentBinding?.rlContent?.visibility =
                if (list.isEmpty()) View.GONE else View.VISIBLE
            activity.contentBinding?.rlTitle?.visibility =
                if (list.isEmpty()) View.VISIBLE else View.GONE
            // The server's selected branch, or -1 when the response or the field is null.
            val selectedBranch = r?.selectBranchNo ?: -1
            // Clearing first stops a selection from an earlier list surviving when no row matches.
            activity.adapter?.setSelectedPosition(-1)
            // The first matching row wins. For branches [1, 2, 3] and selectBranchNo 2, position 1
            // is selected. With no match, the selection stays -1 and play shows the select tip.
            for((position, item) in list.withIndex()){
                if(selectedBranch == item.branch?.toInt()){
                    activity.adapter?.setSelectedPosition(position)
                    break
                }
            }
            // Kept so that onPlayClick can refuse the branch that is already in use.
            activity.selectedBranch = selectedBranch
            // 填充页面数据
            activity.recyclerHelper?.setData(list)
            activity.loadingHelper?.dismiss()
        }
    }

    /**
     * The layout supplies the swipeTarget list and the panels and titles used above.
     */
    override fun getLayoutId() = R.layout.mr_activity_sleepcorrect
}
