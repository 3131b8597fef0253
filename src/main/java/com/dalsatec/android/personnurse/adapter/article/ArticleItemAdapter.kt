/*
 * Binds each ArticleData to a row that shows its title. Tapping the title records an analytics
 * event for the article type, then opens TJH5Activity with the article URL, a fixed detail title
 * and the article id. The divider under a row is hidden only for the last item, so with 5 items
 * only position 4 loses its line.
 */
package com.dalsatec.android.personnurse.adapter.article

import android.content.Context
import android.content.Intent
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalsatec.android.personnurse.R
import com.dalsatec.android.personnurse.activity.webview.TJH5Activity
import com.dalsatec.android.personnurse.entity.homepage.ArticleData

import app.navigation.ReportCodes
import analytics.AnalyticsTracker

/**
 * 文章列表项
 */
class ArticleItemAdapter(mContext: Context) :
    BaseQuickAdapter<ArticleData, BaseViewHolder>(R.layout.ks_item_article) {
    private val context: Context = mContext
    protected override fun convert(holder: BaseViewHolder, data: ArticleData) {
        bindItem(holder, data)
    }

    private fun bindItem(holder: BaseViewHolder, item: ArticleData) {
        holder.setText(R.id.tvTitle, item.title)
        // The listener is set again on every bind and replaces the one from the view's previous
        // item, so a recycled row always opens its current article.
        holder.getView<TextView>(R.id.tvTitle).setOnClickListener { v ->
            // 统计
            AnalyticsTracker.getInstance().trackEvent(ReportCodes.toCode(item.articleType))
            // The extra keys webview_url and webview_title are the ones the web view activities
            // read in initView.
            val it = Intent()
            it.setClass(context, TJH5Activity::class.java)
            it.putExtra("webview_url", item.htmlUrl)
            it.putExtra(
                "webview_title",
                context.resources.getString(R.string.article_title_detail)
            )
            it.putExtra("articleId", item.id)
            context.startActivity(it)
        }
        // 最后一条无线
        holder.setGone(
            R.id.viewLine,
            getItemPosition(item) == itemCount - 1
        )
    }
}
