/*
 * Holds the adapter as BaseQuickAdapter of Any, so setData can take a list of any element type.
 * The casts are unchecked, so the rows passed in must match the adapter's item type. setData
 * before setAdapter does nothing, and a null RecyclerView only skips the view setup.
 */
package common

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Shows a list in a RecyclerView, one row under the other: the page gives the adapter once and then
 * the rows (setData replaces them).
 */
class ListViewPresenter(private val context: Context, private val recyclerView: RecyclerView?) {
    private var adapter: BaseQuickAdapter<Any, BaseViewHolder>? = null

    @Suppress("UNCHECKED_CAST")
    fun <T> setAdapter(adapter: BaseQuickAdapter<T, BaseViewHolder>) {
        this.adapter = adapter as BaseQuickAdapter<Any, BaseViewHolder>
        recyclerView?.layoutManager = LinearLayoutManager(context)
        recyclerView?.adapter = adapter
    }

    @Suppress("UNCHECKED_CAST")
    fun setData(list: List<*>) {
        adapter?.setList(list as Collection<Any>)
    }
}
