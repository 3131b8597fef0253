/*
 * Shows a paged, pull-to-refresh list of reports, lets the user pick two, and opens a web page
 * comparing them. The presenter fetches each page for the constructor's report ID and calls back
 * onReportListLoaded with the rows, or onCompareUrlLoaded with the comparison URL. The adapter
 * holds the selection. submitCompare reads the first two selected rows, puts them in creation-time
 * order and asks the presenter for the URL.
 */
package com.dalsatec.android.personnurse.fragment.compare

import android.content.Intent
import android.view.View
import app.util.DateUtils
import com.dalsatec.android.personnurse.R
import com.dalsatec.android.personnurse.activity.webview.JiShiComparionH5Activity
import com.dalsatec.android.personnurse.adapter.report.compare.ChooseReportAdapter
import com.dalsatec.android.personnurse.data.report.CompareReportReq
import com.dalsatec.android.personnurse.data.report.GetCompareH5Req
import com.dalsatec.android.personnurse.fragment.BaseRecycleFragment
import com.dalsatec.common.R as CommonR
import utils.DensityUtils
import healthreport.CompareReportPresenter
import common.UserStoryBinding
import view.CompareReportView
import util.StringUtils
import util.ToastUtils2
import com.dalsatec.android.personnurse.entity.healthreport.compare.CompareReportShowData

class ChooseReportFrag(private val reportId: String) :
    BaseRecycleFragment<UserStoryBinding>(),
    CompareReportView {

    /**
     * This stays null until initData creates it, and submitCompare does nothing while it is null.
     */
    private var adapter3: ChooseReportAdapter? = null
    private lateinit var presenter: healthreport.CompareReportPresenter

    override fun getLayoutId(): Int =CommonR.layout.recycler_data

    override fun initData() {
        super.initData()
        presenter = healthreport.CompareReportPresenter(mContext, this)
        adapter3 = ChooseReportAdapter(mContext)
        setAdapterWithLoadMore(adapter3)
        val nodataView = layoutInflater.inflate(CommonR.layout.v3_include_none_nobgcolor, null)
        adapter3?.setEmptyView(nodataView)

        adapter3?.setSelectionListener(object : ChooseReportAdapter.SelectionListener {
            // Every row whose index is not among the selected positions is redrawn, so a row that
            // just lost its selection updates.
            override fun onSelectionChanged(selectedPositions: ArrayList<Int>) {
                getAdapter()?.data?.forEachIndexed { index, s ->
                    if(!selectedPositions.contains(index)){
                        getAdapter()?.notifyItemChanged(index)
                    }
                }
            }
        })
    }

    override fun initView(rootView: View) {
        super.initView(rootView)
        refreshLayout = db?.refreshLayout
        recyclerView = db?.recyclerView

        db?.container?.setBackgroundColor(resources.getColor(CommonR.color.color_f1f1f1))
        refreshLayout!!.setBackgroundColor(resources.getColor(CommonR.color.color_f1f1f1))
        db!!.container.setPadding(
            DensityUtils.dp2px(mContext, 15f),
            DensityUtils.dp2px(mContext, 12f),
            DensityUtils.dp2px(mContext, 15f),
            DensityUtils.dp2px(mContext, 12f)
        )
        refreshLayout?.X(this)
    }

    override fun loadData() {
        // Clearing the selection on a first-page load keeps old positions from pointing at rows of
        // the new list.
        if (isFirstPage) {
            adapter3?.resetSelection()
        }
        // Asks for pages of 10 rows, with the current pageIndex as the page number.
        val reportRequest =
            CompareReportReq(reportId, "10", pageIndex.toString())
        presenter.loadCompareReport(isFirstPage, reportRequest.toString())
    }

    /**
     * Returns a negative, zero or positive value as dateStr1 is before, equal to or after
     * dateStr2. A missing or unparsable date counts as equal (0), so the caller keeps the
     * selection order.
     */
    fun compareReportDates(dateStr1: String?, dateStr2: String?): Int {
        if (StringUtils.isEmpty(dateStr1) || StringUtils.isEmpty(dateStr2)) return 0
        var date1 = DateUtils.parseDate(dateStr1, "yyyy-MM-dd HH:mm:ss")
        var date2 = DateUtils.parseDate(dateStr2, "yyyy-MM-dd HH:mm:ss")
        if (date1 == null || date2 == null) return 0
        return date1.compareTo(date2)
    }

    // 提交查看结果
    fun submitCompare() {
        val adapter = adapter3 ?: return
        // With fewer than two rows selected, only a toast is shown. With more than two, only the
        // first two selected positions are used.
        if (adapter.getSelectedPositions().size < 2) {
            ToastUtils2.showToast("请选择2份报告")
            return
        }
        val list = adapter.data as List<CompareReportShowData>
        val selectedPos = adapter.getSelectedPositions()
        val  date1 = list[selectedPos[0]].createDate
        val date2 = list[selectedPos[1]].createDate
        val result: Int = compareReportDates(date1, date2)
        var cyReportId = list[selectedPos[0]].reportId
        var sfReportId = list[selectedPos[1]].reportId
        // A positive result means the first selected report is newer, so the IDs are swapped.
        // After this, cyReportId holds the report that is not the newer one.
        if (result > 0) {
            val earlierReportId = cyReportId
            cyReportId = sfReportId
            sfReportId = earlierReportId
        }
        val requestData = GetCompareH5Req(cyReportId, sfReportId, "IMME_REPORT")
        presenter.loadStringReport(requestData.toString())
    }

    override  fun onReportListLoaded(reportList: ArrayList<CompareReportShowData>, isRefresh: Boolean) {
        showPageData(isRefresh, reportList)
    }

    /**
     * A null URL is ignored. Otherwise the page opens with its title and URL passed as extras.
     */
    override fun onCompareUrlLoaded(url: String?) {
        if (url != null) {
            startActivity(Intent(activity, JiShiComparionH5Activity::class.java)
                .putExtra("webview_title", getString(R.string.jishi_comparion_report))
                .putExtra("webview_url", url))
        }
    }

    fun getAdapter(): ChooseReportAdapter? {
        return adapter3
    }

}
