/*
 * Lists the abnormal health records of one followed user in a paged list with pull-to-refresh. The
 * user is stored in the fragment's arguments, and onReadArguments reads it back. initData creates
 * the presenter and adapter, loadData requests one page at a time, and onAbnormalRecordsLoaded
 * passes each page to showPageData.
 */
package com.dalsatec.android.personnurse.fragment.record

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dalsatec.android.personnurse.R
import com.dalsatec.android.personnurse.entity.follow.AttentionUser
import com.dalsatec.android.personnurse.entity.healthchange.ListAbnormalRecords
import com.dalsatec.android.personnurse.fragment.BaseRecycleFragment
import app.databinding.ListRefreshBinding
import app.report.adapter2.HealthChangeAdapter
import recordhistory.RecordHistoryPresenter
import healthview.HealthChangeView

/**
 * attentionUser decides whose abnormal records are listed. It is supplied through the constructor,
 * and comes back from the arguments when the fragment manager recreates the page.
 */
class HealthChangeFragment(var attentionUser: AttentionUser?) : BaseRecycleFragment<ListRefreshBinding>(), HealthChangeView {
    /**
     * The init block still runs here and writes a null user into fresh arguments.
     */
    constructor() : this(null)

    init {
        // The key must match the one read in onReadArguments.
        setArguments(Bundle().apply { putSerializable("attentionUser", attentionUser) })
    }

    override fun onReadArguments(arguments: Bundle?) {
        // A null bundle leaves the current user unchanged.
        if (arguments != null) {
            attentionUser = arguments.getSerializable("attentionUser") as AttentionUser?
        }
    }

    private var adapter: HealthChangeAdapter? = null
    private var presenter: RecordHistoryPresenter? = null

    override fun getLayoutId(): Int {
        return R.layout.ks_base_record
    }

    override fun loadData() {
        super.loadData()
        // No request is made when the user or its insUser is null, so the list stays empty.
        // presenter!! throws if this runs before initData.
        attentionUser?.insUser?.let { userId ->
            presenter!!.loadAbnormalRecords(userId.userId, "" + pageIndex, "10")
        }
    }

    override fun initData() {
        super.initData()
        presenter = RecordHistoryPresenter(mContext, this)
        // The adapter starts with no data; rows arrive only through showPageData.
        adapter = HealthChangeAdapter(mContext, R.layout.v4_adapter_historical_report, null)
        setAdapterWithLoadMore(adapter)
        val notDataView: View = layoutInflater.inflate(R.layout.v4_include_none, null)
        notDataView.findViewById<ImageView>(R.id.ivSearchEmpty).setImageResource(R.drawable.ks_main_empty)
        notDataView.findViewById<TextView>(R.id.tvSearchEmpty).text = resources.getString(R.string.v3_health_change_null)
        adapter?.setEmptyView(notDataView)
    }

    override fun initView(view: View) {
        super.initView(view)
        // Views come from db, and the fragment registers itself as the refresh listener.
        val fBinding = db as ListRefreshBinding?
        refreshLayout = fBinding?.swipeRefreshLayout
        recyclerView = fBinding?.rvList
        refreshLayout.setOnRefreshListener(this)
    }

    override fun onAbnormalRecordsLoaded(records: ListAbnormalRecords?) {
        records?.let {
            // isLastPage is passed as it is, with no default for a missing value.
            showPageData(it.isLastPage, it.list)
        }
    }
}
