/*
 * Lists tutorial video groups. Each row shows the group title and a horizontal inner RecyclerView,
 * filled by a NoviceVideoAdapter with the group's list.
 */
package com.dalsatec.android.personnurse.adapter.person

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalsatec.android.personnurse.R
import com.dalsatec.android.personnurse.entity.person.NoviceVideos

class NoviceVideosAdapter(@JvmField val context: Context) : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.ks_item_novicevideo) {
    override fun convert(holder: BaseViewHolder, item: Any) {
        var noviceVideos = item as NoviceVideos
        holder.setText(R.id.tv_item_name, noviceVideos.title)
        var rvItemList: RecyclerView? = holder.getView<RecyclerView>(R.id.rvItemList)
        rvItemList?.layoutManager=LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,false)
        // A new inner adapter and layout manager are attached on every bind, so a recycled row
        // does not keep the previous group's videos.
        var noviceVideoAdapter = NoviceVideoAdapter(context)
        rvItemList?.adapter = noviceVideoAdapter
        // This runs even when the view lookup gave null, and then the list goes into an adapter
        // that is not attached to any view.
        noviceVideoAdapter.setList(noviceVideos.list)
    }
}
