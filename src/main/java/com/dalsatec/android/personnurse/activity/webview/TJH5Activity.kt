/*
 * Shows an article page in a web view, with share and collect buttons in the title bar. initView
 * hands the extras to initTitleBar, which wires the buttons and asks CollectPresenter for the
 * current state. The presenter answers through onCollectChecked and updateCollectState, which keep
 * the collected flag and the button look in step. Share taps go through ShareUrlPresenter to
 * onShareUrl, which uses share data from the extras when type is 1 and a fixed article icon and
 * title otherwise.
 */
package com.dalsatec.android.personnurse.activity.webview

import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.navigation.AppNavigator
import g.n.a.e.i.ShareHelper
import collect.CollectPresenter
import collectview.CollectCallback
import collectview.CollectListener
import com.dalsatec.android.personnurse.R
import com.dalsatec.android.personnurse.entity.collect.CollectArticle
import com.dalsatec.android.personnurse.entity.collect.UserCollectArticle
import share.ShareUrlPresenter
import app.callback.ShareListener

class TJH5Activity : BaseH5Activity(), CollectListener, CollectCallback, ShareListener {
    /**
     * Set from the "type" extra in initTitleBar; the value 1 hides the collect button and makes
     * onShareUrl use the extras' icon and title.
     */
    private var type: Int = 0
    private var collectView: TextView? = null
    private val titleKey = "title"
    private val contentKey = "content"
    private val iconKey = "icon"
    private var shareTitle: String? = ""
    private var shareContent: String? = ""
    private var shareIcon: String? = ""
    private val shareHelper = ShareUrlPresenter(this)
    /**
     * Built with this activity as all three of its collaborators, so its results come back through
     * the overrides below.
     */
    private var collectPresenter: CollectPresenter? = CollectPresenter(this, this, this)

    /**
     * Holds the last state set by updateCollectState and decides whether a tap adds or cancels the
     * collection.
     */
    private var collected = false

    fun initTitleBar(extras: Bundle): Boolean {
        pageTitle = extras.getString("webview_title")

        // The bar always shows the fixed article title; pageTitle is stored but not passed here.
        setupTitleBar(1, resources.getString(R.string.article_title_detail), R.layout.ks_layout_right)
        titleBarLine.visibility = View.GONE

        val b: Boolean = AppNavigator.getInstance().isImproveInfoSkipped()
        if (b) {
            findViewById<View>(R.id.tvTitlebarRight1).visibility = View.GONE
        }
        findViewById<TextView>(R.id.tvTitlebarRight1).setTextColor(resources.getColor(R.color.black))
        collectView = findViewById<TextView>(R.id.tvTitlebarRight2)
        collectView?.setTextColor(resources.getColor(R.color.black))
        collectView?.text = resources.getString(com.dalsatec.common.R.string.icon_uncollect)
        // Read before the page loads, so onShareUrl always sees the final value.
        type = extras.getInt("type", 0)
        if (type == 1) {
            collectView?.visibility = View.GONE
        }
        findViewById<TextView>(R.id.tvTitlebarRight1).setOnClickListener { view: View? -> shareHelper.convertUrl("" + url) }
        val articleId = extras.getString("articleId")
        // collectView was assigned just above from the layout, so it is non-null here.
        collectView!!.setOnClickListener {
            if (collected) {
                collectPresenter?.cancelCollect(articleId, 0)
            } else {
                collectPresenter?.addCollect(articleId)

            }
        }
        // The answer arrives in onCollectChecked, which sets the first button state.
        collectPresenter?.checkCollect(articleId)
        return true
    }


    /**
     * Switches the glyph between collected and uncollected and the colour between blue and black,
     * then records the state.
     */
    override fun updateCollectState(iscollect: Boolean) {
        if (iscollect) {
            collectView?.text = resources.getString(com.dalsatec.common.R.string.icon_collect)
            collectView?.setTextColor(resources.getColor(R.color.color_558ffa))
        } else {
            collectView?.text = resources.getString(com.dalsatec.common.R.string.icon_uncollect)
            collectView?.setTextColor(resources.getColor(R.color.black))
        }
        collected = iscollect
    }

    override fun onUserCollectLoaded(data: UserCollectArticle) {

    }

    override fun onCollectCountChanged(count: Int) {

    }

    override fun onArticleCollectChanged(item: CollectArticle, count: Int) {
    }

    override fun initView() {

        val intent = intent
        val extras = intent.extras
        if (extras != null) {
            //标题栏
            initTitleBar(extras)

            // 加载页面的url
            url = extras.getString("webview_url")
            // These are read after initTitleBar and are used only by onShareUrl; shareContent is
            // used for both types.
            shareTitle = extras.getString(titleKey)
            shareContent = extras.getString(contentKey)
            shareIcon = extras.getString(iconKey)

            // 加载页面
            webView!!.loadUrl(url)
        }
    }

    /**
     * For type 1 the icon comes from the "icon" extra as a string; otherwise a drawable resource
     * and a fixed title are used.
     */
    override fun onShareUrl(url: String, shareOrNot: Boolean) {
        if (type == 1) {
            ShareHelper.shareWebPage(shareIcon, url, this, shareTitle, shareContent)
        } else {
            ShareHelper.shareWebPage(R.drawable.share_article, url, this, resources.getString(R.string.v3_home_title3), shareContent)
        }
    }

    override fun onCollectChecked(data: Any?) {
        // Only a Boolean true counts as collected; null, false or any other value shows the
        // uncollected state.
        if (null != data && data == true) {
            updateCollectState(true)
        } else {
            updateCollectState(false)
        }
    }
}
