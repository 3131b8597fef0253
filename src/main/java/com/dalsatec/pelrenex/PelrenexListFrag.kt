/*
 * Shows the playlist as a two-column grid of songs and opens MediaPlayActivity when a song is
 * tapped. The methods here override hooks of BaseRecycleFragment. initData builds the presenter
 * and adapter, and initView takes the swipe-refresh layout and recycler view from the binding.
 * loadData asks the presenter for the playlist.
 */
package com.dalsatec.pelrenex

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.bed.databinding.RecyclerLayoutBinding
import app.pelrenex.PelrenexPresenter
import com.fennovo.module_helper.picselect.FullyGridLayoutManager
import com.dalsatec.android.personnurse.fragment.BaseRecycleFragment
import com.dalsatec.media.music.MediaPlayActivity
import com.dalsatec.media.music.bean.Song
import com.dalsatec.module_bed.R
import utils.DensityUtils

class PelrenexListFrag : BaseRecycleFragment<RecyclerLayoutBinding?>() {
    var presenter: PelrenexPresenter? = null
    var songAdapter: PelrenexAdapter? = null
    override fun getLayoutId(): Int = R.layout.frag_pelrenex_recycler_data

    override fun onFirstShow() {
        super.onFirstShow()
        (mContext as PelrenexListActivity).finish()
    }

    override fun initData() {
        super.initData()
        presenter = PelrenexPresenter(mContext, this)
        songAdapter = PelrenexAdapter(mContext)
        setAdapterOnly(songAdapter)
        if (songAdapter != null) {
            // The tap copies the adapter's whole list into a new ArrayList, so it can be put as a
            // Serializable extra next to the tapped position.
            songAdapter!!.setOnItemClickListener { adapter, view, position ->
                val intent = Intent(mContext, MediaPlayActivity::class.java)
                val songList = ArrayList<Song>()
                // This unchecked cast relies on every adapter item being a Song.
                songList.addAll(adapter.data as ArrayList<Song>)
                intent.putExtra("songList", songList)
                intent.putExtra("position", position)
                startActivity(intent)
            }
        }
        // The footer layout is inflated without a parent and added as the adapter's header, so it
        // sits above the songs.
        val view = layoutInflater.inflate(R.layout.zn_footview, null)
        if (songAdapter != null) {
            songAdapter!!.addHeaderView(view)
        }
    }

    override fun initView(view: View) {
        super.initView(view)
        // These base-class fields must be set before the padding call below, which uses
        // recyclerView.
        refreshLayout = contentBinding!!.swipeRefreshLayout
        recyclerView = contentBinding!!.rvList
        if (contentBinding != null && contentBinding!!.rvList != null) {
            contentBinding!!.rvList!!.setBackgroundColor(resources.getColor(R.color.white))
        }
        // Adds 8dp on each side and 12dp on top, with no bottom padding.
        recyclerView.setPadding(
            DensityUtils.dp2px(mContext, 8f), DensityUtils.dp2px(mContext, 12f),
            DensityUtils.dp2px(mContext, 8f), 0
        )
        inflateStatusViews(1, resources.getString(R.string.zn_title), 0)
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        // Lays the songs out in two columns.
        return FullyGridLayoutManager(mContext, 2, 1, false)
    }

    override fun loadData() {
        // Does nothing if initData has not yet created the presenter.
        presenter?.loadPlaylist()
    }
}
