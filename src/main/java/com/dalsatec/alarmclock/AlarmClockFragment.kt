/*
 * Shows the user's alarm clocks in a swipe-refresh list and opens an editor activity to add or
 * edit one. initData wires the refresh layout and list, creates the WakeUpCallPresenter and
 * installs the adapter. Before that, presenter is null and loadData loads nothing. Row actions for
 * delete, switch and tap arrive as AlarmClockListView callbacks and go either to the presenter or
 * to AlarmClockAddActivity. An explain block is shown only while the adapter holds no items. Two
 * notice texts get styled spans, and one of them links to the example page.
 */
package com.dalsatec.alarmclock

import android.content.Intent
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.bed.databinding.ExplainBinding
import app.bind.BindBedPresenter
import com.dalsatec.android.personnurse.fragment.BaseRecycleFragment
import com.dalsatec.bed.data.GetBindBedRsp
import com.dalsatec.module_bed.R
import com.dalsatec.module_common.view.SlideRecyclerView
import kotlinx.coroutines.cancel
import util.StringUtils
import span.ClickableLinkSpan
import util.Logger2
import util.ToastUtils2
import account.AccountManager
import kotlinx.coroutines.launch

class AlarmClockFragment(private val mBindBedData: GetBindBedRsp.BindBedData) : BaseRecycleFragment<ExplainBinding>(), AlarmClockListView {

    /**
     * Null until initData creates it. Every call goes through ?., so a call made earlier does
     * nothing.
     */
    var presenter: WakeUpCallPresenter? = null
    private var adapter2: AlarmClockAdapter? = null
    private var notifier: BindBedPresenter? = null

    override fun loadData() {
        super.loadData()
        // Runs in lifecycleScope, which onDestroy cancels. The presenter reports back through this
        // class's AlarmClockListView callbacks.
        lifecycleScope.launch {
            presenter?.loadUserAlarmClocks()
        }
    }

    override fun onAlarmClocksLoaded(list: ArrayList<*>?) {
        // Any row left slid open is closed before the list data is replaced.
        if (recyclerView is SlideRecyclerView) {
            (recyclerView as SlideRecyclerView).closeSlidingItem()
        }
        showListData(list)
        // The explain block shows only while the adapter holds no items. For example, no alarms
        // gives VISIBLE and one alarm gives GONE.
        contentBinding?.llExpalin?.visibility = if (!adapter2?.getData().isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    override fun onLoadFailed() {
        showLoading()
    }

    override fun onFirstShow() {
        super.onFirstShow()
        (mContext as AlarmClockActivity).finish()
    }

    fun showNotice1() {
        try {
            val notice = getResources().getString(R.string.alarm_notice1)
            val styledText = SpannableString(notice)
            // Styles the first five characters. A notice shorter than five characters makes
            // setSpan throw; the catch absorbs that and leaves the text unset.
            styledText.setSpan(TextAppearanceSpan(mContext, R.style.alarm_tip_txt), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            contentBinding?.tvNotice1?.setText(styledText, TextView.BufferType.SPANNABLE)
        } catch (e: Exception) {
        }
    }

    fun showNotice2() {
        try {
            val notice = getResources().getString(R.string.alarm_notice2)
            val styledText = SpannableString(notice)
            styledText.setSpan(TextAppearanceSpan(mContext, R.style.alarm_tip_txt), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            val span1 = SpannableString(mContext.getResources().getString(R.string.alarm_notice2_to))
            // The link text carries two spans over its whole length: a clickable span that opens
            // the example page and a text-appearance span.
            val clickableSpan1: ClickableSpan = ClickableLinkSpan(
                    mContext, getResources().getString(R.string.alarm_notice2_to)
            ) { onNoReportNoticeClick() }
            span1.setSpan(clickableSpan1, 0,
                    getResources().getString(R.string.alarm_notice2_to).length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            span1.setSpan(
                    TextAppearanceSpan(mContext, R.style.alarm_tip_txt1),
                    0,
                    getResources().getString(R.string.alarm_notice2_to).length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            contentBinding?.tvNotice2?.setText(styledText)
            contentBinding?.tvNotice2?.append(span1)
            // LinkMovementMethod is what lets the ClickableSpan in the appended text react to
            // taps.
            contentBinding?.tvNotice2?.setMovementMethod(LinkMovementMethod.getInstance())
        } catch (e: Exception) {
        }
    }

    private fun onNoReportNoticeClick() {
        //到示例页面
        Logger2.d("noReportNotice")
        mContext.startActivity(Intent(mContext, RealExampleActivity::class.java))
    }


    private fun onAddClick(view: View) {
        openAlarmEditor(1, null)
    }

    //status 1: 添加, 2: 编辑
    fun openAlarmEditor(status: Int, data: UserAlarmClock?) {
        // Adding requires the bound bed's deviceId; without it only a toast is shown. Editing
        // skips that check and also passes wakeup_status 1 and the selected alarm. Any status
        // other than 1 or 2 does nothing.
        if (status == 1) {
            if (StringUtils.isEmptyOrNull(mBindBedData.deviceId)) {
                ToastUtils2.show(mContext, getResources().getString(R.string.bed_connect_please))
            } else {
                startActivity(Intent(mContext, AlarmClockAddActivity::class.java).putExtra("bind_bed", mBindBedData))
            }
        } else if (status == 2) {
            val intent = Intent(mContext, AlarmClockAddActivity::class.java).putExtra("bind_bed", mBindBedData)
            intent.putExtra("wakeup_status", 1)
            intent.putExtra("wakeup_data", data)
            startActivity(intent)
        }
    }

    override fun onDeleteClick(data: UserAlarmClock?, position: Int) {
        if (data != null) {
            try {
                // The row is removed later, in onStatusUpdated. notifyItemChanged in finally
                // redraws the row at position whether or not this call threw.
                presenter?.deleteAlarmClock(data.id, position)
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                if (adapter2 != null) {
                    adapter2!!.notifyItemChanged(position)
                }
            }
        }
    }

    override fun onLazy() {
        super.onLazy()
        // Opens the video player activity class supplied by AccountManager, with a fixed video_url
        // extra.
        mContext.startActivity(
            Intent(
                mContext,
                AccountManager.getInstance().getNoobVideoPlayer()
            ).putExtra("video_url", "https://video.example/noobVideo/wake.mp4")
        )
    }

    override fun onWakeupCallClick(data: UserAlarmClock?) {
        openAlarmEditor(2, data)
    }

    override fun onSwitchChanged(data: UserAlarmClock?, isSelected: Boolean, position: Int) {
        // A null alarm is ignored. Otherwise the presenter gets the alarm's id, the new switch
        // state and the row position.
        if (data != null) {
            presenter?.updateAlarmSwitch(data.id, isSelected, position)
        }
    }

    override fun initData() {
        super.initData()
        refreshLayout = contentBinding?.swipeRefreshLayout
        recyclerView = contentBinding?.rvList
        // refreshLayout is set on the line above before this non-null assertion. A layout without
        // swipeRefreshLayout throws here.
        refreshLayout!!.setOnRefreshListener(this)
        presenter = WakeUpCallPresenter(mContext, this)
        notifier = BindBedPresenter(mContext, null)
        // The adapter starts with an empty list and receives this fragment, which implements
        // AlarmClockListView.
        adapter2 = AlarmClockAdapter(mContext, this, R.layout.alarm_adapter_wakeupcall, arrayListOf<UserAlarmClock>())
        contentBinding?.cardView?.setOnClickListener { view: View -> onAddClick(view) }
        setAdapterOnly(adapter2)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_alarmclock
    }

    override fun initView(rootView: View) {
        super.initView(rootView)
        inflateStatusViews(1, getResources().getString(R.string.alarm_title), R.layout.bed_titlebar_right)
        // Sets the right title-bar icon found in emptyView. If that view or icon is missing,
        // nothing happens.
        emptyView?.findViewById<ImageView>(R.id.iv_titlebar_right)?.setImageResource(R.drawable.bed_wf_icon1)
        showNotice1()
        showNotice2()
    }


    override fun onDestroy() {
        super.onDestroy()
        lifecycleScope.cancel()
    }

    override fun onAlarmSwitchUpdated() {
        // The switch the user tapped already shows the state the server accepted.
    }

    override fun onStatusUpdated(position: Int) {
        try {
            // Removes the row at position and recomputes the explain block the same way as
            // onAlarmClocksLoaded. A position out of range is caught.
            adapter2?.removeAt(position)
            contentBinding?.llExpalin?.visibility = if (!adapter2?.getData().isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        } catch (e: Exception) {
        }
    }
}
