/*
 * Lists videos for the type named by the "typeId" extra, defaulting to "502", in a vertical
 * RecyclerView. onCreate asks NoviceVideosPresenter to load before the adapter exists. Results
 * arrive through setVideoList, which ignores them if the list is null or the adapter is not yet
 * set.
 */
package com.dalsatec.android.personnurse.activity.person

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalsatec.android.personnurse.R
import com.dalsatec.android.personnurse.activity.KsBaseActivity
import com.dalsatec.android.personnurse.adapter.person.NoviceVideosAdapter
import com.dalsatec.android.personnurse.entity.person.NoviceVideos
import app.databinding.ListBaseBinding
import app.presenter.NoviceVideosPresenter
import java.util.ArrayList

class NoviceVideosActivity : KsBaseActivity<ListBaseBinding?>() {


    override fun getLayoutId(): Int =
        R.layout.ks_activity_novicevideos
    private var videoPresenter: NoviceVideosPresenter? = null
    private var videoAdapter: NoviceVideosAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleBar(1, resources.getString(R.string.s_new_user_video), 0)
        mTitlebar_divider.visibility = View.GONE

        // 初始化 Presenter
        videoPresenter = NoviceVideosPresenter(this, this)

        // 获取 typeId
        val typeId = intent.getStringExtra("typeId") ?: "502"
        videoPresenter?.loadVideos(typeId)

        // 设置 RecyclerView
        contentBinding?.recyclerView?.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))
        videoAdapter = NoviceVideosAdapter(this)
        contentBinding?.recyclerView?.setAdapter(videoAdapter)

        // 添加底部视图
        val footView: View = layoutInflater.inflate(R.layout.recycle_footview, null)
        // The recycle_footview layout is attached with addHeaderView, so it sits above the video
        // items; inflating with a null parent drops its root layout params.
        videoAdapter?.addHeaderView(footView)
    }

    /**
     * Replaces the adapter's whole list with the given one; an empty list clears it.
     */
    fun setVideoList(videoBeans: ArrayList<NoviceVideos?>?) {
        if (videoBeans != null && videoAdapter != null) {
            videoAdapter?.setList(videoBeans)
        }
    }
}
