/*
 * Shows collected reports page by page and lets one be removed after a yes/no confirmation. The
 * fragment acts as both the collectable view and the report action listener for
 * ReportCollectPresenter, and the adapter also gets it as the listener. loadData requests a page,
 * and showCollectionReport pushes the result into the paged list. showHealthReport opens the
 * confirmation dialog for a report and its position, and onItemChanged removes a row by position.
 */
package com.dalsatec.android.personnurse.fragment.record

import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.databinding.ListRefreshBinding
import app.collect.ReportCollectPresenter
import ui.collect.CollectableView
import com.lorlerex.activity.BaseActivity
import com.dalsatec.android.personnurse.R
import com.dalsatec.android.personnurse.data.collect.CollectionReportRsp
import com.dalsatec.android.personnurse.entity.healthreport.HealthReport
import com.dalsatec.android.personnurse.fragment.BaseRecycleFragment
import report.ReportActionListener
import app.report.adapter2.ReportCollectAdapter

/**
 * The class and getLayoutId are open, so a subclass can reuse this list on another layout.
 */
open class ReportCollectFragment : BaseRecycleFragment<ListRefreshBinding?>(), CollectableView, ReportActionListener {
    private var collectAdapter: ReportCollectAdapter? = null
    private var collectPresenter: ReportCollectPresenter? = null

    override fun initView(view: View?) {
        super.initView(view)
        refreshLayout = db?.swipeRefreshLayout
        recyclerView = db?.rvList
        refreshLayout.setOnRefreshListener(this)
    }

    override fun initData() {
        super.initData()
        // The fragment is passed twice, once as the view and once as the action listener.
        collectPresenter = ReportCollectPresenter(mContext, this, this)
        collectAdapter = ReportCollectAdapter(mContext, this)
        setAdapterWithLoadMore(collectAdapter!!)
        val emptyView: View =
            layoutInflater.inflate(R.layout.v4_include_none, null)
        (emptyView.findViewById<View>(R.id.ivSearchEmpty) as ImageView).setImageResource(R.drawable.v3_collected_empty)
        (emptyView.findViewById<View>(R.id.tvSearchEmpty) as TextView).text =
            resources.getString(R.string.v3_collect_empty)
        collectAdapter?.setEmptyView(emptyView)
    }

    override fun loadData() {
        super.loadData()
        // Page index comes first, then a page size of "10", both as strings.
        collectPresenter?.loadReportCollection("$pageIndex", "10")
    }

    /**
     * Left empty, so loading state is not shown here.
     */
    override fun showLoading(loading: Boolean) {
    }

    /**
     * Left empty, so errors leave the list unchanged.
     */
    override fun showError(error: Any?) {
    }

    override fun showCollectionReport(report: CollectionReportRsp.CollectionReport?) {
        // A null report is ignored, leaving the list and paging as they were.
        report?.let { showPageData(it.isLastPage, report.list) }
    }

    /**
     * Casts mContext to BaseActivity, so the host must be one. Dialog setup runs inside the lambda
     * on the inflated view.
     */
    override fun showHealthReport(report: HealthReport?, position: Int) {
        (mContext as BaseActivity).showCustomDialog(
            mContext,
            Gravity.CENTER,
            com.belririo.android.developer.basestyle.R.layout.base_v2_alert_dialog
        ) { view, dialog ->
            dialog.setCanceledOnTouchOutside(true)
            (view.findViewById<View>(R.id.base_alert_content) as TextView).text =
                resources.getString(R.string.v3_main_delete_or1)
            (view.findViewById<View>(R.id.left) as TextView).text = resources.getString(R.string.v4_no)
            (view.findViewById<View>(R.id.right) as TextView).text = resources.getString(R.string.v4_yes)
            view.findViewById<View>(R.id.base_alert_title)!!.visibility = View.GONE
            // Yes dismisses the dialog first, then asks the presenter to cancel the collection
            // using the item's id, report id, type and list position.
            view.findViewById<View>(R.id.right)!!.setOnClickListener {
                (mContext as BaseActivity).dismissCustomDialog()
                // When report is null, the Yes button only closes the dialog.
                if (report != null) {
                    try {
                        collectPresenter?.cancelCollect(report.id, report.reportId, report.reportType, position)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            // No only closes the dialog. Touching outside also dismisses it, as set above.
            view.findViewById<View>(R.id.left)!!.setOnClickListener { (mContext as BaseActivity).dismissCustomDialog() }
        }

    }

    open override fun getLayoutId(): Int {
        return R.layout.ks_base_record
    }

    /**
     * Removes the row at position. Any exception from either adapter call is swallowed, so the
     * screen just stays as it was.
     */
    override fun onItemChanged(position: Int) {
        try {
            collectAdapter?.removeAt(position)
            collectAdapter?.notifyItemChanged(position)
        } catch (e: java.lang.Exception) {
        }

    }
}
