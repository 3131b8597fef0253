/*
 * Shows a paged list of a user's health report history and lets the user delete several rows at
 * once. initData builds the presenter and the adapter. loadData asks the presenter for page
 * pageIndex, ten rows at a time, filtered by userId and reportType, and onHistoryLoaded passes
 * each page to showPageData. delRecord collects the ids of rows flagged isDelNow, confirms in a
 * dialog and sends them to the presenter. onDeleteSuccess then removes those rows locally and
 * tells the hosting HistoryRecordActivity whether to leave delete mode or reset editing.
 */
package com.valralia.module_record.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.belririo.android.developer.basestyle.R
import com.dalsatec.android.personnurse.fragment.BaseRecycleFragment
import com.valralia.module_record.activity.HistoryRecordActivity
import com.valralia.module_record.adapter.RecordItemAdapter
import com.valralia.module_record.data.RecordDelReq
import com.valralia.module_record.entity.RecordHistoryData
import common.UserStoryBinding
import contract.RecordHistoryView
import activity.ActivityProxy
import paging.PageInitializer
import presenter2.HealthReportPresenter
import nurse.care.app.core.base.user.UserManager
import util.ToastUtils

/**
 * 汇报--历史记录
 */
open class ReportHistoryFragment : BaseRecycleFragment<UserStoryBinding?>, RecordHistoryView,
    PageInitializer {
    var presenter: HealthReportPresenter? = null
    var recordAdapter: RecordItemAdapter? = null
    var reportType: String? = null
    var userId: String? = null
        private set
    /**
     * Ids of the rows to delete. They are rebuilt on each delRecord call and read when the confirm
     * button is pressed, so the request carries the selection as it stood at delRecord.
     */
    private val selectedIds = ArrayList<String>()
    /**
     * The fragment manager recreates the page through this constructor; the type and user then
     * come back from the arguments in onReadArguments.
     */
    constructor()
    constructor(reportType: String?) {
        this.reportType = reportType
        // In a fresh instance userId is still null here, so this branch always takes the logged-in
        // user's id.
        if (userId.isNullOrEmpty()) {
            userId = UserManager.getInstance().userId
        }
        setArguments(Bundle().apply { putString("reportType", reportType); putString("userId", userId) })
    }
    constructor(userId: String?, reportType: String?) {
        this.reportType = reportType
        this.userId = userId
        setArguments(Bundle().apply { putString("reportType", reportType); putString("userId", userId) })
    }

    /**
     * Overwrites both fields from the arguments; with no arguments the fields keep what the
     * constructor set.
     */
    override fun onReadArguments(arguments: Bundle?) {
        if (arguments != null) {
            reportType = arguments.getString("reportType")
            userId = arguments.getString("userId")
        }
    }
    override fun getLayoutId(): Int = com.dalsatec.common.R.layout.recycler_data

    override fun loadData() {
        super.loadData()
        // The page number is sent as a string with a fixed page size of 10. The presenter stays
        // null until initData runs, so an earlier call sends nothing.
        presenter?.loadHistory(userId, pageIndex.toString(), "10", reportType)
    }

    override fun initData() {
        super.initData()
        presenter = HealthReportPresenter(context, this)
        recordAdapter = RecordItemAdapter(context)
        setAdapterWithLoadMore(recordAdapter!!)
        // Inflated with a null parent; the adapter shows it when the list has no rows.
        val empty = layoutInflater.inflate(com.dalsatec.common.R.layout.v3_include_none_nobgcolor, null)
        empty.findViewById<TextView>(com.dalsatec.common.R.id.tv_search_empty).text =
            resources.getString(com.valralia.module_record.R.string.v3_record_empty)
        recordAdapter?.setEmptyView(empty)
    }
    fun noSelectedShowAllDel(show: Boolean) {
        recordAdapter?.setAllShowDel(show)
    }
    fun delRecord() {
        // Cleared first so ids from an earlier selection are not sent again.
        selectedIds.clear()
        val datas = recordAdapter?.data
        if (datas == null) return
        val collect =
            datas.filter { it.isDelNow }.map { it.id.toString() }
        selectedIds.addAll(collect)
        // With no row marked, a toast is shown instead of the dialog and no request is made.
        if (selectedIds.isEmpty()) {
            ToastUtils.show(getString(com.valralia.module_record.R.string.no_choose_record))
            return
        }
        // The dialog hides its title and relabels both buttons. The left button only closes it.
        // The right button closes it, shows loading and sends the delete request with this
        // fragment as the callback.
        ActivityProxy.bind(activity)
            .dispatch(17, R.layout.base_v2_alert_dialog) { targetView, dialogRef ->
                targetView.findViewById<View>(R.id.base_alert_title).visibility = View.GONE
                targetView.findViewById<TextView>(R.id.base_alert_content).text =
                    getString(com.valralia.module_record.R.string.sure_to_del)
                val left = targetView.findViewById<TextView>(R.id.left)
                left.text = getString(com.valralia.module_record.R.string.no)
                val right = targetView.findViewById<TextView>(R.id.right)
                right.text = getString(com.valralia.module_record.R.string.yes)
                left.setOnClickListener { v ->
                    ActivityProxy.bind(activity).hide()
                }
                right.setOnClickListener { v ->
                    ActivityProxy.bind(activity).hide()
                    showLoading()
                    // The request body is the string form of a RecordDelReq built from
                    // selectedIds.
                    presenter?.deleteRecords(
                        RecordDelReq(selectedIds).toString(),
                        this@ReportHistoryFragment
                    )
                }
            }
    }
    override fun initView(contentView: View?) {
        super.initView(contentView)
        refreshLayout = binding?.refreshLayout
        recyclerView = binding?.recyclerView
        refreshLayout.X(this)
    }

    /**
     * 更新历史
     */
    override fun onHistoryLoaded(result: RecordHistoryData?) {
        // A null result leaves the list unchanged, but the empty check below still runs.
        result?.let {
            showPageData(it.isLastPage, it.list)
        }
        val datas = recordAdapter?.data
        // If the adapter holds no rows after this page, the delete toggles are switched off. If
        // the host is a HistoryRecordActivity, it also leaves delete mode.
        recordAdapter.takeIf { it != null && datas != null && datas.size == 0 }?.let {
            recordAdapter?.setAllShowDel(false)
            if (activity is HistoryRecordActivity) {
                (activity as HistoryRecordActivity).exitDeleteMode()
            }
        }
    }

    /**
     * 删除列表
     */
    override fun onDeleteSuccess(
        respCode: String?,
        respMsg: String?
    ) {
        val userData = recordAdapter?.data
        if (userData == null) return
        // Rows still flagged isDelNow are removed in place through the iterator, so removing
        // during the loop does not break iteration and no reload is needed.
        val iterator = userData.iterator()
        while (iterator.hasNext()) {
            val delete = iterator.next()
            if (delete.isDelNow) {
                iterator.remove()
            }
        }
        recordAdapter?.setAllShowDel(false)
        recordAdapter?.notifyDataSetChanged()
        // Both branches require the host to be a HistoryRecordActivity; any other host makes the
        // cast fail.
        if (recordAdapter?.data?.size == 0) {
            (activity as HistoryRecordActivity?)!!.exitDeleteMode()
        } else {
            (activity as HistoryRecordActivity?)!!.resetEditMode()
        }
    }

    override fun onNetworkError(errorMsg: String?) {
        ToastUtils.show("网络错误")
    }

    override fun onRequestFailed(
        respCode: String?,
        respMsg: String?
    ) {
        // The server's message is shown as it is; a null message goes straight to ToastUtils.
        ToastUtils.show(respMsg)
    }

    override fun onRequestFinished(requestType: String?) {
        // Runs when a request ends and closes the progress indicator.
        dismissProgress()
    }
}
