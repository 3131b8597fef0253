/*
 * Shows a paged list of benefit records for one of two kinds, chosen by the string type given at
 * construction and stored in the arguments. initView builds the presenter and a RecycleHelper
 * whose loadData callback calls getVipRecord. Each page is requested in lifecycleScope with a
 * benefit type derived from type, then handed back to the helper with its last-page flag.
 * Pull-to-refresh and each onResume call refreshLater on the same helper.
 */
package com.dalsatec.android.personnurse.fragment.redeemcode

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.databinding.RefreshListBaseBinding
import app.util.RecycleHelper
import com.dalsatec.android.personnurse.R.string
import com.dalsatec.android.personnurse.data.newrecord.UserBenefitSourceReq
import com.dalsatec.android.personnurse.fragment.BaseRecycleFragment
import com.dalsatec.android.personnurse.presenter.vip.VipRecordPresenter
import com.dalsatec.common.R.id
import com.dalsatec.common.R.layout
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import vip.VipRecordAdapter
import utils.DensityUtils
import util.Logger2

/**
 * vip会员兑换记录
 */
class VipRecordFragment(var type: String) : BaseRecycleFragment<RefreshListBaseBinding>() {
    /**
     * The fragment manager recreates the page through this constructor; type then comes back from
     * the arguments in onReadArguments.
     */
    constructor() : this("")

    init {
        setArguments(Bundle().apply { putString("type", type) })
    }

    override fun onReadArguments(arguments: Bundle?) {
        if (arguments != null) {
            // A missing key falls back to the empty string, and getVipRecord treats that like any
            // value other than TYPE_PAGE1.
            type = arguments.getString("type", "")
        }
    }

    private var presenter: VipRecordPresenter? = null
    private var loadMoreHelper: RecycleHelper? = null

    private fun getVipRecord(loadMoreCount: Int) {
        Logger2.d("getVipRecord")
        lifecycleScope.launch {
            // Only TYPE_PAGE1 selects PERSONAL_VIP; every other type, including an empty one,
            // selects ANALYSIS_COUNT.
            val benefitType = if(type == "TYPE_PAGE1"){
                "PERSONAL_VIP"
            }else{
                "ANALYSIS_COUNT"
            }
            val vipRecord = presenter?.loadVipRecord(
                UserBenefitSourceReq(
                    pageNo = loadMoreCount.toString(),
                    pageSize = "10",
                    benefitType = benefitType
                ).toString()
            )
            // Refreshing stops whether or not data arrived. A null result, as when the presenter
            // is still null, leaves setDataAndFinish uncalled.
            db?.refreshLayout?.isRefreshing = false
            vipRecord?.let {
                loadMoreHelper?.setDataAndFinish(it.isLastPage, it.list)
            }
        }
    }

    private fun initAdapter() {
        loadMoreHelper = object : RecycleHelper(mContext, db?.recycle) {
            override fun loadData(loadMoreCount: Int) {
                getVipRecord(loadMoreCount)
            }
        }
        // 设置分页控制器
        val adapter = VipRecordAdapter(mContext, type)
        loadMoreHelper?.bindAdapterWithLoadMore(adapter)

        //无记录
        val emptyView = layoutInflater.inflate(layout.cj_layout_empty, null)
        val tvSearchEmpty = emptyView.findViewById<TextView>(com.dalsatec.common.R.id.tvSearchEmpty)
        tvSearchEmpty.text = resources.getString(string.v3_record_empty)
        val rlEmpty = emptyView.findViewById<RelativeLayout>(com.dalsatec.common.R.id.rlEmpty)
        // The empty view is given a fixed height of 360 dp, converted to pixels because layout
        // params take pixel sizes.
        val height = DensityUtils.dpToPx(mContext, 360f)
        rlEmpty.layoutParams =
            RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height)
        adapter.setEmptyView(emptyView)

        db?.refreshLayout?.setRefreshListener {
            loadMoreHelper?.refreshLater()
        }


    }

    override fun initView(root: View?) {
        super.initView(root)
        presenter = VipRecordPresenter(mContext)
        initAdapter()
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycleScope.cancel()
    }

    override fun onResume() {
        super.onResume()

        // A refresh is requested on every resume, so the list is reloaded whenever the page comes
        // back to the foreground, not only on first display.
        lifecycleScope.launchWhenResumed {
            loadMoreHelper?.refreshLater()
        }
    }


    override fun getLayoutId(): Int {
        return com.dalsatec.android.personnurse.R.layout.fragment_vip_record
    }
}
