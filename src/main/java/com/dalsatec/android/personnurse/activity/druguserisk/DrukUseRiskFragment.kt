/*
 * Shows a paged, pull-to-refresh list whose pages are requested from DrugUseRiskFragmentPresenter
 * and filtered by reportDate and pharmacyName. The constructor flags are written to the argument
 * bundle in init and read back in onReadArguments, so a fragment recreated through the no-argument
 * constructor gets them back. Loading starts in loadData only when loadOnStart is set, or from
 * searchPharmacy and setReportDate. Each load first awaits the presenter's record check and then
 * requests page pageIndex with 10 rows. When the host is DrukUseRiskActivity, updateResultState
 * switches its guide view by item count.
 */
package com.dalsatec.android.personnurse.activity.druguserisk

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import util.StringUtils
import com.dalsatec.android.personnurse.R
import com.dalsatec.android.personnurse.fragment.BaseRecycleFragment
import app.databinding.ListRefreshBinding
import elnolor.DrugUseRiskFragmentPresenter
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class DrukUseRiskFragment(
    private var loadOnStart: Boolean,
    private var searchEnabled: Boolean,
) :
    BaseRecycleFragment<ListRefreshBinding>() {
    /**
     * The fragment manager recreates the page through this constructor; the flags then come back
     * from the arguments in onReadArguments.
     */
    constructor() : this(false, false)

    init {
        setArguments(Bundle().apply {
            putBoolean("loadOnStart", loadOnStart)
            putBoolean("searchEnabled", searchEnabled)
        })
    }

    override fun onReadArguments(arguments: Bundle?) {
        if (arguments != null) {
            loadOnStart = arguments.getBoolean("loadOnStart")
            searchEnabled = arguments.getBoolean("searchEnabled")
        }
    }

    val pharmacyRepo: DrugUseRiskFragmentPresenter? = DrugUseRiskFragmentPresenter(this, mContext)

    override fun getLayoutId(): Int {
        return R.layout.ks_base_record
    }

    var reportDate = ""
        private set

    var pharmacyName = ""
        private set
    private var adapter2: DrukUseRiskAdapter? = null

    override fun loadData() {
        if (loadOnStart) {
            getUserPharmacyTests()
        }
    }

    fun showEmptyView() {
        //add empty view
        val view = layoutInflater.inflate(R.layout.v4_include_none, null)
        view.findViewById<ImageView>(R.id.ivSearchEmpty)
            .setImageResource(R.drawable.v3_druk_empty)
        view.findViewById<TextView>(R.id.tvSearchEmpty)
            .text = resources.getString(R.string.ks_data_empty)
        adapter2?.setEmptyView(view)
    }

    fun updateResultState(guideFlag: Boolean) {
        if (activity !is DrukUseRiskActivity) {
            return
        }
        recyclerView.adapter?.run {
            // A count of 0 or 1 passes true and 2 or more passes false, while guideFlag is passed
            // on unchanged. When the adapter is null, nothing is called.
            if (itemCount <= 1) {
                (activity as DrukUseRiskActivity).updateGuideView(true, guideFlag)
            } else {
                (activity as DrukUseRiskActivity).updateGuideView(false, guideFlag)
            }
        }
    }

    fun getUserPharmacyTests() {
        // In search mode nothing is requested until a name has been set, and the refresh indicator
        // is stopped so it does not keep spinning.
        if (searchEnabled && StringUtils.isEmpty(pharmacyName)) {
            stopRefreshing()
            return
        }
        lifecycleScope.launch {
            val deferredResult = async { fetchRecordDeferred() }
            val deferred = deferredResult.await()
            // A null Deferred from fetchRecordDeferred counts as false. Otherwise the record
            // check's Boolean becomes the last argument of the page request.
            val hasMore = if (deferred == null) false else deferred.await() as Boolean
            pharmacyRepo!!.loadUserPharmacyTests(
                "" + pageIndex,
                "10",
                reportDate,
                pharmacyName,
                hasMore
            )
        }
    }

    fun searchPharmacy(name: String) {
        // The empty view is attached before the fetch, so a search with no hits shows it.
        // loadOnStart is set so that later loadData calls also reload.
        showEmptyView()
        loadOnStart = true
        pharmacyName = name
        getUserPharmacyTests()
    }

    fun setReportDate(date: String) {
        reportDate = date
        getUserPharmacyTests()
    }

    override fun initData() {
        super.initData()

        val binding = contentBinding as ListRefreshBinding?
        refreshLayout = binding?.swipeRefreshLayout
        recyclerView = binding?.rvList

        adapter2 = DrukUseRiskAdapter(mContext)
        setAdapterWithLoadMore(adapter2)
        // In search mode the empty view is attached only at the first searchPharmacy, so no empty
        // message appears before a search.
        if (!searchEnabled) {
            showEmptyView()
        }
        refreshLayout.setOnRefreshListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any load still running from getUserPharmacyTests.
        lifecycleScope.cancel()
    }
}
