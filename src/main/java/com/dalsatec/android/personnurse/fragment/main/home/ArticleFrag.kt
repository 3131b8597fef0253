/*
 * Shows a paged list of articles for one special type, which is kept in the fragment arguments so
 * it survives recreation. Each loadData call asks the presenter for one page, passing the base
 * class's current pageIndex and the type. Pages come back through showNotification and go to the
 * base class's showPageData. Tapping a row sends a request with the article id, logs an analytics
 * event for its article type, then opens the web view screen with the article's URL, a fixed title
 * and its id.
 */
package com.dalsatec.android.personnurse.fragment.main.home

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import adapter.ArticleAdapter
import analytics.AnalyticsTracker
import common.UserStoryBinding
import app.navigation.ReportCodes
import com.dalsatec.android.personnurse.R
import com.dalsatec.android.personnurse.activity.webview.TJH5Activity
import com.dalsatec.android.personnurse.entity.homepage.ArticleData
import com.dalsatec.android.personnurse.entity.home.NotificationAndArticle
import com.dalsatec.android.personnurse.fragment.BaseRecycleFragment
import presenter.ArticlePresenter
import ui.home.HomeNotificationView

class ArticleFrag(private var mSpecialType: String) : BaseRecycleFragment<UserStoryBinding>(), HomeNotificationView {
    /**
     * The fragment manager recreates the page through this constructor; the type then comes back
     * from the arguments in onReadArguments.
     */
    constructor() : this("")

    /**
     * Runs for both constructors, so the no-argument path first stores an empty type;
     * onReadArguments then reads the type back from the arguments.
     */
    init {
        setArguments(Bundle().apply { putString("specialType", mSpecialType) })
    }

    override fun onReadArguments(arguments: Bundle?) {
        if (arguments != null) {
            // A missing key gives an empty type, not null.
            mSpecialType = arguments.getString("specialType") ?: ""
        }
    }

    lateinit var presenter: ArticlePresenter
    private var articleAdapter: ArticleAdapter? = null

    override fun loadData() {
        super.loadData()
        // All three values are passed as strings, so pageIndex is converted to text here.
        presenter.getNotificationAndArticle("10", pageIndex.toString(), mSpecialType)
    }

    public override fun initData() {
        super.initData()
        // loadData reads this lateinit field, and reading it before this assignment throws.
        presenter = ArticlePresenter(this)
        articleAdapter = ArticleAdapter(
            context, R.layout.item_home_article, false
        )
        setAdapterWithLoadMore(articleAdapter)
        val emptyView = layoutInflater.inflate(com.dalsatec.common.R.layout.v3_include_none_nobgcolor, null) as View
        articleAdapter?.setEmptyView(emptyView)

        // Every value is read by casting data[position] to ArticleData; only
        // Resources.NotFoundException is caught, such as from getString.
        articleAdapter!!.setOnItemClickListener { adapter, view, position ->
            try {
                presenter!!.sendRequest((articleAdapter!!.data[position] as ArticleData).id)
                AnalyticsTracker.getInstance().trackEvent(ReportCodes.toCode((articleAdapter!!.data[position] as ArticleData).articleType))
                val intent = Intent()
                intent.setClass(mContext, TJH5Activity::class.java)
                intent.putExtra("webview_url", (articleAdapter!!.data[position] as ArticleData).htmlUrl)
                intent.putExtra("webview_title", resources.getString(R.string.article_title_detail))
                intent.putExtra("articleId", (articleAdapter!!.data[position] as ArticleData).id)
                startActivity(intent)
            } catch (e: Resources.NotFoundException) {
                e.printStackTrace()
            }
        }
    }

    override fun initView(view: View) {
        super.initView(view)
        refreshLayout = contentBinding?.refresh
        recyclerView = contentBinding?.list
        // These are raw pixel values, not dp.
        contentBinding.container.setPadding(20, 20, 20, 20)
        refreshLayout.setOnRefreshListener(this)
    }

    override fun showNotification(article: NotificationAndArticle?) {
        if (article != null) {
            // A null result leaves the list unchanged.
            showPageData(article.isLastPage, article.list)
        }
    }

    override fun getLayoutId(): Int {
        return com.dalsatec.common.R.layout.recycler_data
    }
}
