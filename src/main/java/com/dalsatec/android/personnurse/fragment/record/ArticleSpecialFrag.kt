/*
 * Shows an article list themed by category, with its own binding inflated in onCreateView. The
 * root view is kept for later calls. On the first call, onCreateView inflates the layout, restores
 * any saved state, and then calls initView and initData in that order. initView points the list at
 * the binding's RecyclerView and applies the category style. categoryId must be set before that
 * first call, because the style is applied only when the view is first built.
 */
package com.dalsatec.android.personnurse.fragment.record

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.dalsatec.android.personnurse.R
import com.dalsatec.android.personnurse.fragment.BaseRecycleFragment
import app.databinding.KsFragArticleBinding

class ArticleSpecialFrag : BaseRecycleFragment<KsFragArticleBinding>() {
    /**
     * Only "1" to "4" choose a style; any other value, including null, keeps the layout's default
     * look.
     */
    var categoryId: String? = null
    /**
     * Set only in onCreateView; before that every binding?. call in initView does nothing.
     */
    private var binding: KsFragArticleBinding? = null

    override fun initView(view: View) {
        super.initView(view)
        recyclerView = binding?.rvList
        applyCategoryStyle()
    }

    // Title, background, icon and colours depend on the article category
    private fun applyCategoryStyle() {
        // Each branch sets the same six things: title, gradient background, picture, the look-more
        // band colour and two text colours. Categories "1" and "4" share one text colour resource.
        when (categoryId) {
            "1" -> {
                binding?.tvTitle?.text = mContext.resources.getString(R.string.article_rc)
                binding?.rlBg?.background = mContext.resources.getDrawable(R.drawable.ks_g_f49974_ffffff)
                binding?.ivBg?.setImageResource(R.drawable.article_rc_bg)
                binding?.rlLookMore?.setBackgroundColor(mContext.resources.getColor(R.color.color_fad5c9))
                binding?.tvLookMore?.setTextColor(mContext.resources.getColor(R.color.color_fc7e00))
                binding?.tvToLook?.setTextColor(mContext.resources.getColor(R.color.color_fc7e00))
            }
            "2" -> {
                binding?.tvTitle?.text = mContext.resources.getString(R.string.article_eat)
                binding?.rlBg?.background = mContext.resources.getDrawable(R.drawable.ks_g_9ee8d4_ffffff)
                binding?.ivBg?.setImageResource(R.drawable.article_eat_bg)
                binding?.rlLookMore?.setBackgroundColor(mContext.resources.getColor(R.color.color_d3f7f2))
                binding?.tvLookMore?.setTextColor(mContext.resources.getColor(R.color.color_2f9296))
                binding?.tvToLook?.setTextColor(mContext.resources.getColor(R.color.color_2f9296))
            }
            "3" -> {
                binding?.tvTitle?.text = mContext.resources.getString(R.string.article_run)
                binding?.rlBg?.background = mContext.resources.getDrawable(R.drawable.ks_g_d4e632_ffffff)
                binding?.ivBg?.setImageResource(R.drawable.article_run_bg)
                binding?.rlLookMore?.setBackgroundColor(mContext.resources.getColor(R.color.color_f2f7ca))
                binding?.tvLookMore?.setTextColor(mContext.resources.getColor(R.color.color_bdd200))
                binding?.tvToLook?.setTextColor(mContext.resources.getColor(R.color.color_bdd200))
            }
            "4" -> {
                binding?.tvTitle?.text = mContext.resources.getString(R.string.article_psy)
                binding?.rlBg?.background = mContext.resources.getDrawable(R.drawable.ks_g_fee49d_ffffff)
                binding?.ivBg?.setImageResource(R.drawable.article_psy_bg)
                binding?.rlLookMore?.setBackgroundColor(mContext.resources.getColor(R.color.color_ffe59c))
                binding?.tvLookMore?.setTextColor(mContext.resources.getColor(R.color.color_fc7e00))
                binding?.tvToLook?.setTextColor(mContext.resources.getColor(R.color.color_fc7e00))
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.ks_frag_article
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        if (rootView != null) {
            // A cached rootView is detached from its old parent so it can be attached again. It
            // may already have no parent.
            val parent = rootView!!.parent as? ViewGroup
            parent?.removeView(rootView)
        } else {
            // attachToRoot is false because the fragment system adds the returned view to the
            // container itself.
            binding = DataBindingUtil.inflate(inflater, R.layout.ks_frag_article, container, false)
            rootView = binding!!.root
            // Saved state is restored before initView and initData run, so they see the restored
            // fields.
            if (savedInstanceState != null) {
                onRestoreState(savedInstanceState)
            }
            initView(rootView)
            initData()
        }
        // The binding's root is the same view cached in rootView, so later calls return the view
        // built on the first call.
        return binding!!.root
    }
}
