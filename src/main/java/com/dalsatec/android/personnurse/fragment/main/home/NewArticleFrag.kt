/*
 * Builds the article home panel: a featured article card, a row of four custom-view tabs and a
 * horizontal list of article groups, one group per special type. initView sets up the tabs and
 * list, seeds specialTypes with four type keys, and links the scroll view's current item to tab
 * selection. Each onResume starts a coroutine in lifecycleScope. It waits for the recommended
 * articles, shows lastRecommendArticle in the card, copies each type's article list into
 * specialTypes by key and then refreshes the adapter. Selecting a tab restyles it and scrolls the
 * scroll view in steps of 270 per tab position.
 */
package com.dalsatec.android.personnurse.fragment.main.home

import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.AnalyticsTracker
import app.databinding.AbstractArticleBinding
import app.navigation.ReportCodes
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.tabs.TabLayout
import com.dalsatec.android.personnurse.R
import com.dalsatec.android.personnurse.activity.home.ArticleSpecialActivity
import com.dalsatec.android.personnurse.activity.webview.TJH5Activity
import com.dalsatec.android.personnurse.adapter.article.ArticleSpecialAdapter
import com.dalsatec.android.personnurse.data.home.RecommendArticleMoreRsp
import com.dalsatec.android.personnurse.entity.homepage.ArticleData
import com.dalsatec.android.personnurse.entity.home.ArticleSpecialData
import com.dalsatec.android.personnurse.entity.home.NotificationAndArticle
import com.dalsatec.android.personnurse.fragment.KsBaseFragment
import presenter.ArticlePresenter
import ui.home.HomeNotificationView
import utils.DensityUtils
import logging.LogUtils
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class NewArticleFrag : KsBaseFragment<AbstractArticleBinding>(), HomeNotificationView {
    private var specialAdapter: ArticleSpecialAdapter? = null
    private var presenter: ArticlePresenter? = null
    private var article: ArticleData? = null
    private val handler = Handler(Looper.myLooper()!!)
    /**
     * The adapter is given these same entries, and getUi fills in their list fields in place.
     */
    private val specialTypes = ArrayList<ArticleSpecialData>()

    override fun initView(view: View) {
        super.initView(view)
        // Titles and icons are index-aligned with tab positions 0 to 3.
        val titles =
                arrayOf(mContext.resources.getString(R.string.article_rc), mContext.resources.getString(R.string.article_run),
                        mContext.resources.getString(R.string.article_eat), mContext.resources.getString(R.string.article_psy))

        val selecetIcons = arrayOf(R.drawable.article_rc_s, R.drawable.article_run_s, R.drawable.article_eat_s, R.drawable.article_psy_s)

        presenter = ArticlePresenter(this)
        contentBinding?.rvList?.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        specialAdapter = ArticleSpecialAdapter(mContext)
        contentBinding?.rvList?.adapter = specialAdapter
        // Exactly four tabs are added, which the title and icon arrays must match.
        for (i in 0..3) {
            contentBinding?.tabLayout?.addTab(contentBinding?.tabLayout?.newTab()!!)
        }
        for (i in 0..3) {
            val tab = contentBinding?.tabLayout?.getTabAt(i)
            // Each tab gets its own inflated view, and selectTabStyle later looks up its text,
            // icon and background by id.
            val view = View.inflate(mContext, R.layout.item_article_type, null)
            view.findViewById<ImageView>(R.id.iv_article_type).setImageResource(selecetIcons[i])
            view.findViewById<TextView>(R.id.tv_article_type).text = titles[i]
            tab?.customView = view
        }

        contentBinding?.tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                selectTabStyle(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                selectTabStyle(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }

        })
        // TabLayout selects the first tab as soon as it is added, before the listener above
        // exists. The selected style for tab 0 is therefore applied here, after 300 ms.
        Handler(Looper.myLooper()!!).postDelayed({
            selectTabStyle(contentBinding.tabLayout.getTabAt(0), true)
        }, 300)

        initSpecialTypes()
        initScrollListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycleScope.cancel()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_article
    }

    override fun showNotification(article: NotificationAndArticle?) {

    }

    override fun onResume() {
        super.onResume()
        getUi()
    }

    fun showArticle(article: ArticleData?) {
        // The field is set even when null, so getUi can hide the card.
        this.article = article
        if (article == null) return
        contentBinding?.tvTitle4?.text = article.title
        contentBinding?.tvTitle2?.text = article.content
        contentBinding?.ivImageRight?.let {
            val backImage: String = article.backImage
            val options = RequestOptions()
            options.placeholder(R.drawable.defaultimg)
            Glide.with(mContext)
                    .asBitmap()
                    .load(backImage)
                    .apply(options)
                    .into(it)
        }
        contentBinding?.tvTitle1?.text = article.articleTypeValue
        // Only types 1 to 4 set an icon; any other value leaves the left image as it was.
        when (article.articleType) {
            "1" -> {
                contentBinding?.ivImageLeft?.setImageResource(R.drawable.article_rc)
            }
            "2" -> {
                contentBinding?.ivImageLeft?.setImageResource(R.drawable.article_eat)
            }
            "3" -> {
                contentBinding?.ivImageLeft?.setImageResource(R.drawable.article_run)
            }
            "4" -> {
                contentBinding?.ivImageLeft?.setImageResource(R.drawable.article_heart)
            }
        }

        // These listeners are set again on every call, so they capture the latest article.
        contentBinding?.rlThird?.setOnClickListener {
            mContext.startActivity(Intent(mContext, ArticleSpecialActivity::class.java).putExtra("specialType", article.articleType))
        }

        contentBinding?.cardView?.setOnClickListener {
            AnalyticsTracker.getInstance().trackEvent(ReportCodes.toCode(article.articleType))
            val intent = Intent()
            intent.setClass(mContext, TJH5Activity::class.java)
            intent.putExtra("webview_url", article.htmlUrl)
            intent.putExtra("webview_title", resources.getString(R.string.article_title_detail))
            intent.putExtra("articleId", article.id)
            startActivity(intent)
        }
    }

    private fun getUi() {
        lifecycleScope.launch { //开启协程
            // Before the load this uses the previous result, so on the first resume the card is
            // hidden.
            contentBinding?.constraintRoot?.visibility = if (article == null) View.GONE else View.VISIBLE
            val deferredResult = async { presenter?.getRecommendArticles() } //创建一个异步任务
            // The async block yields the presenter's own deferred value, which is awaited in turn.
            // A null presenter or a null result falls back to an empty RecommendArticleMore.
            val weatherRsp = deferredResult.await()?.await() ?: RecommendArticleMoreRsp.RecommendArticleMore()
            showArticle(weatherRsp.lastRecommendArticle)
            contentBinding?.constraintRoot?.visibility = if (article == null) View.GONE else View.VISIBLE
            val length = specialTypes.size
            val articleLength = weatherRsp.articleTypeData?.size ?: 0
            // For each local type, the first entry whose dictKey matches replaces its list.
            // Example: with types 1, 3, 2, 4 and keys [2, 1], only the entries for 1 and 2 change.
            // Types with no match keep the list from any earlier load.
            for (i in 0 until length) {
                for (j in 0 until articleLength) {
                    if (specialTypes[i].type == weatherRsp.articleTypeData?.get(j)?.dictKey) {
                        specialTypes[i].list = weatherRsp.articleTypeData?.get(j)?.list
                        break
                    }
                }
            }

            specialAdapter?.let {
                // The list is passed again and then fully redrawn, because the entries were
                // changed in place.
                it.setList(specialTypes)
                it.notifyDataSetChanged()
            }
        }
    }

    private fun initSpecialTypes() {
        // Clearing first keeps a repeated initView from adding the four types twice.
        specialTypes.clear()
        // Because showArticle pairs 3 with the run icon and 2 with the eat icon, this order
        // follows the tab titles rc, run, eat, psy.
        arrayListOf("1", "3", "2", "4").forEach {
            val data = ArticleSpecialData()
            data.type = it
            specialTypes.add(data)
        }

        specialAdapter?.setList(specialTypes)
    }

    private fun selectTabStyle(tab: TabLayout.Tab?, isSelected: Boolean) {
        if (tab == null) return
        try {
            val view = tab.customView
            view?.findViewById<TextView>(R.id.tv_article_type)?.setTextColor(if (isSelected) Color.parseColor("#6C6B86") else Color.parseColor("#808080"))
            // This reads the icon through tab.view rather than customView; unselected tabs hide
            // the icon entirely.
            tab.view.findViewById<View>(R.id.iv_article_type).visibility = if (isSelected) View.VISIBLE else View.GONE
            tab.customView?.findViewById<RelativeLayout>(R.id.rlType)?.setBackgroundResource(if (isSelected) R.drawable.ks_bg_r14_e9e9f5 else R.drawable.ks_bg_r14_f1f1f1)
            if (isSelected) {
                // Example: tab position 2 gives 540f, which DensityUtils.dp2px converts before the
                // scroll view is scrolled horizontally.
                val pos = tab.position * 270f
                val scrollX = DensityUtils.dp2px(mContext, pos)
                LogUtils.d("textStyleChange $scrollX")
                contentBinding?.scrollView?.scrollTo(scrollX, 0)
            }
        } catch (e: Exception) {
            // styling errors are ignored
        }
    }

    private fun initScrollListener() {
        contentBinding?.scrollView?.setOnCurrentItemListener {
            // The reported index selects that tab, which runs onTabSelected to restyle it and
            // scroll. An index with no tab yields null, and then nothing happens.
            contentBinding?.tabLayout?.getTabAt(it)?.select()
        }
    }
}
