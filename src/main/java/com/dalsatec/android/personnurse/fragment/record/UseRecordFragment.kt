/*
 * Shows a paged list of use records with pull-to-refresh and load-more. initView creates the
 * presenter and then wires a RecycleHelper subclass whose loadData callback calls getUseRecord
 * with the page the helper asks for. Each page is fetched in lifecycleScope and handed back to the
 * helper together with its last-page flag. Pull-to-refresh and every onResume both go through
 * refreshLater, so the list is reloaded each time the page comes back to the foreground.
 */
package com.dalsatec.android.personnurse.fragment.record

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.databinding.ListRefreshBinding
import app.util.RecycleHelper
import com.dalsatec.android.personnurse.R.string
import com.dalsatec.android.personnurse.adapter.vip.UseRecordAdapter
import com.dalsatec.android.personnurse.data.PageNoPageSizeReq
import com.dalsatec.android.personnurse.fragment.BaseRecycleFragment
import com.dalsatec.android.personnurse.presenter.newrecord.UseRecordPresenter
import com.dalsatec.common.R.id
import com.dalsatec.common.R.layout
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import utils.DensityUtils
import util.Logger2

class UseRecordFragment : BaseRecycleFragment<ListRefreshBinding>() {
    private var presenter: UseRecordPresenter? = null
    private var loadMoreHelper: RecycleHelper? = null

    /**
     * The page number comes from the helper and is sent as a string with a fixed page size of 10,
     * and the presenter receives the request object's toString text rather than the object itself.
     */
    private fun getUseRecord(loadMoreCount: Int) {
        Logger2.d("getVipRecord")
        lifecycleScope.launch {
            val vipRecord = presenter?.loadUseRecord(
                PageNoPageSizeReq(
                    pageNo = loadMoreCount.toString(),
                    pageSize = "10"
                ).toString()
            )
            // The spinner is stopped whatever the result, so a failed or null load does not leave
            // it spinning; a null result simply skips setDataAndFinish.
            db?.swipeRefreshLayout?.isRefreshing = false
            vipRecord?.let {
                loadMoreHelper?.setDataAndFinish(it.isLastPage, it.list)
            }
        }
    }

    private fun initAdapter() {
        // loadData is the only caller of getUseRecord, so the helper alone decides which page
        // number is requested.
        loadMoreHelper = object : RecycleHelper(mContext, db?.rvList) {
            override fun loadData(loadMoreCount: Int) {
                getUseRecord(loadMoreCount)
            }
        }
        // 设置分页控制器
        val adapter = UseRecordAdapter(mContext)
        loadMoreHelper?.bindAdapterWithLoadMore(adapter)

        //无记录
        val emptyView = layoutInflater.inflate(layout.cj_layout_empty, null)
        val tvSearchEmpty = emptyView.findViewById<TextView>(com.dalsatec.common.R.id.tvSearchEmpty)
        tvSearchEmpty.text = resources.getString(string.v3_record_empty)
        val rlEmpty = emptyView.findViewById<RelativeLayout>(com.dalsatec.common.R.id.rlEmpty)
        // Layout params take pixels, so the 360 dp height of the empty view is converted first.
        val height = DensityUtils.dpToPx(mContext, 360f)
        rlEmpty.layoutParams =
            RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height)
        adapter.setEmptyView(emptyView)

        db?.swipeRefreshLayout?.setRefreshListener {
            loadMoreHelper?.refreshLater()
        }
    }

    override fun initView(root: View?) {
        super.initView(root)
        // The presenter has to exist before initAdapter; if a load ran while it was null, the safe
        // call would skip loadUseRecord and return no data.
        presenter = UseRecordPresenter(mContext)
        initAdapter()

    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycleScope.cancel()
    }

    override fun onResume() {
        super.onResume()

        lifecycleScope.launchWhenResumed {
            loadMoreHelper?.refreshLater()
        }
    }


    override fun getLayoutId(): Int {
        return com.dalsatec.android.personnurse.R.layout.ks_base_record
    }
}
