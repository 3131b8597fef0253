/*
 * Shows the user's collected articles in a paged list with pull-to-refresh, and lets the user
 * remove one after a yes/no dialog. initData creates the presenter and adapter, and passes the
 * fragment to each as its callback. loadData asks the presenter for the current page, and
 * showUserArticle passes each page it gets back to showPageData. showCollectArticle opens the
 * dialog for one article and its position. Choosing yes calls cancelCollect with that position,
 * and showCount removes the row at a given position.
 */
package com.dalsatec.android.personnurse.fragment.record

import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import adapter.ArticleCollectAdapter
import app.collect.ArticleCollectPresenter
import ui.collect.CollectArticleView
import ui.collect.CollectCountView
import com.lorlerex.activity.BaseActivity
import com.belririo.android.developer.basestyle.R as BaseStyleR
import com.dalsatec.android.personnurse.R
import com.dalsatec.android.personnurse.entity.collect.CollectArticle
import com.dalsatec.android.personnurse.entity.collect.UserCollectArticle
import com.dalsatec.android.personnurse.fragment.BaseRecycleFragment
import app.databinding.ListRefreshBinding

class ArticleCollectFragment : BaseRecycleFragment<ListRefreshBinding>(), CollectArticleView,
    CollectCountView {

    private var presenter: ArticleCollectPresenter? = null
    private var adapter: ArticleCollectAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.ks_base_record
    }

    override fun loadData() {
        super.loadData()
        // The page index is sent as text, and the page size is fixed at ten items.
        presenter?.loadCollectedArticles(pageIndex.toString(), "10")
    }

    /**
     * Any exception from the adapter is swallowed, so a removal that fails leaves the list as it
     * was.
     */
    override fun showCount(position: Int) {
        try {
            adapter?.removeAt(position)
            adapter?.notifyItemChanged(position)
        } catch (e: Exception) {
        }
    }

    override fun initData() {
        super.initData()
        // The fragment is passed twice because it fills both view roles, CollectArticleView and
        // CollectCountView.
        presenter = ArticleCollectPresenter(mContext, this, this)
        adapter = ArticleCollectAdapter(mContext, this)
        setAdapterWithLoadMore(adapter)
        // The empty view is inflated with no parent and then given the collected-empty image and
        // text.
        val notDataView: View = layoutInflater.inflate(R.layout.v4_include_none, null)
        notDataView.apply {
            findViewById<ImageView>(R.id.ivSearchEmpty).setImageResource(R.drawable.v3_collected_empty)
            findViewById<TextView>(R.id.tvSearchEmpty).text = this@ArticleCollectFragment.resources.getString(R.string.v3_collect_empty)
        }
        adapter?.setEmptyView(notDataView)
    }

    override fun initView(view: View) {
        super.initView(view)
        // The swipe layout and list come from contentBinding, and the fragment registers itself as
        // the refresh listener.
        val fBinding = contentBinding as ListRefreshBinding?
        refreshLayout = fBinding?.swipeRefreshLayout
        recyclerView = fBinding?.rvList
        refreshLayout.setOnRefreshListener(this)
    }

    override fun showLoading(show: Boolean) {

    }

    override fun showError(msg: Any?) {

    }

    override fun showCollectArticle(article: CollectArticle?, position: Int) {
        // mContext must be a BaseActivity, or this cast throws before any dialog opens.
        val act = mContext as BaseActivity
        act.showCenterDialog(mContext, Gravity.CENTER, BaseStyleR.layout.base_v2_alert_dialog) { view: View, dialog: Dialog ->
            dialog.setCanceledOnTouchOutside(true)
            view.findViewById<TextView>(BaseStyleR.id.base_alert_content).text = resources.getString(R.string.v3_main_delete_or1)
            view.findViewById<TextView>(BaseStyleR.id.left).text = resources.getString(R.string.v4_no)
            view.findViewById<TextView>(BaseStyleR.id.right).text = resources.getString(R.string.v4_yes)
            view.findViewById<View>(BaseStyleR.id.base_alert_title).visibility = View.GONE
            //取消
            view.findViewById<View>(BaseStyleR.id.right).setOnClickListener {
                (mContext as BaseActivity).dismissDialog()
                try {
                    // Nothing is sent when article is null, and the row's position goes along with
                    // the article id.
                    article?.let { at -> presenter?.cancelCollect(at.articleId, position) }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // The left button only closes the dialog.
            view.findViewById<View>(BaseStyleR.id.left).setOnClickListener {
                (mContext as BaseActivity).dismissDialog()
            }
        }
    }

    override fun showUserArticle(article: UserCollectArticle?) {
        article?.let {
            // A missing isLastPage counts as the last page, so paging stops instead of asking for
            // more.
            showPageData(it.isLastPage ?: true, it.list)
        }
    }
}
