/*
 * Shows the followed users in a vertical list that can be reordered by dragging, and reports the
 * new order back. onCreate wires the RecyclerView, an ItemTouchHelper and the adapter's listener,
 * then calls the presenter; the list arrives through onAttentionUsersLoaded. During a drag, onMove
 * shifts the row step by step in the adapter. When the row is let go, clearView notifies the
 * adapter, whose listener set here calls saveSort. saveSort then reads the adapter's current
 * order.
 */
package com.dalsatec.android.personnurse.activity.attention

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.network.JsonCallback
import app.presenter.AttentionPresenter
import com.dalsatec.android.personnurse.R
import com.dalsatec.android.personnurse.activity.KsBaseActivity
import com.dalsatec.android.personnurse.adapter.attention.AttentionSortAdapter
import com.dalsatec.android.personnurse.entity.follow.AttentionUser
import com.dalsatec.android.personnurse.entity.follow.AttentionUsersInfo
import com.dalsatec.android.personnurse.entity.person.AttentionSort
import com.lorlerex.network.BaseRsp
import com.lzy.okgo.model.Response
import net.ellazo.AttentionApi
import view.AttentionView

/**
 * 关注排序: the followed users in their order; dragging a row moves it, and each finished drag
 * sends the new order (the users' ids) to the server. The signed-in user's own row has no drag
 * handle and cannot be moved.
 *
 * The first commit holds the list's adapter but not this screen; this one is built from the
 * adapter, the attention presenter and the sort request.
 */
class AttentionSortActivity : KsBaseActivity<ViewDataBinding>(), AttentionView {

    /**
     * Created on first use in onCreate, once the activity can serve as its context.
     */
    private val adapter by lazy { AttentionSortAdapter(this) }

    override fun getLayoutId(): Int {
        return R.layout.ks_activity_attention_sort
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initTitle(1, resources.getString(R.string.v4_attention_sort), 0)
        val list = findViewById<RecyclerView>(R.id.rv_list)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        adapter.setListener { saveSort() }
        // Allows vertical drags only; the swipe directions are 0, so rows cannot be swiped away.
        ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
            override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
                // The signed-in user's row (drag handle hidden) stays where it is.
                val holder = viewHolder as AttentionSortAdapter.AttentionViewHolder
                return if (holder.sortHandle.visibility == android.view.View.VISIBLE) super.getMovementFlags(recyclerView, viewHolder) else 0
            }

            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                // Moves the row one place each time it passes another. Returning true tells
                // ItemTouchHelper the move was applied, so it keeps tracking the new positions.
                adapter.moveItem(viewHolder.adapterPosition, target.adapterPosition)
                return true
            }

            // Never called, because no swipe direction is enabled.
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            }

            // ItemTouchHelper calls this once the row is released, so work done here happens once
            // per drag rather than on every step of onMove.
            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                super.clearView(recyclerView, viewHolder)
                adapter.notifyDataChanged()
            }
        }).attachToRecyclerView(list)
        AttentionPresenter(this, this).removeAttentionUser(1)
    }

    override fun onAttentionUsersLoaded(info: AttentionUsersInfo?) {
        // A null reply gives an empty list, so old rows are not left in place.
        adapter.setData(info?.list ?: ArrayList<AttentionUser>())
        adapter.notifyDataSetChanged()
    }

    private fun saveSort() {
        // Follows the adapter's order after the drag. For example, rows A, B, C dragged to C, A, B
        // send C's, A's and B's user ids in that order. Rows without an insUser are skipped, so
        // their places are not sent.
        val sorts = ArrayList<AttentionSort>()
        for (user in adapter.data) {
            val insUser = (user as AttentionUser).insUser
            if (insUser != null) {
                sorts.add(AttentionSort(insUser.userId))
            }
        }
        AttentionApi.sortAttention(sorts, object : JsonCallback<BaseRsp>(BaseRsp::class.java) {
            override fun onSuccess(response: Response<BaseRsp>?) {
            }
        })
    }
}
