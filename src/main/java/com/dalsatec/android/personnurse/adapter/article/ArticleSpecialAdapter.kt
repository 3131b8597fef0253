/*
 * Renders one article special per row. The type string, "1" to "4", picks the title text,
 * background gradient, header image and accent colours. A nested vertical RecyclerView lists the
 * special's articles through ArticleItemAdapter. Tapping the look-more strip opens
 * ArticleSpecialActivity with the type passed as specialType. Every bind builds a fresh layout
 * manager and inner adapter, then fills the inner adapter with item.list.
 */
package com.dalsatec.android.personnurse.adapter.article

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalsatec.android.personnurse.R
import com.dalsatec.android.personnurse.activity.home.ArticleSpecialActivity
import com.dalsatec.android.personnurse.entity.home.ArticleSpecialData

/**
 * 文章专题
 */
class ArticleSpecialAdapter(mContext: Context) :
    BaseQuickAdapter<ArticleSpecialData, BaseViewHolder>(R.layout.ks_frag_article) {
    private val context: Context = mContext
    protected override fun convert(holder: BaseViewHolder, data: ArticleSpecialData) {
        bindSpecial(holder, data)
    }

    private fun bindSpecial(holder: BaseViewHolder, item: ArticleSpecialData) {
        // All views are looked up once here, so each type branch below only applies styling.
        val tvTitle = holder.getView<TextView>(R.id.tvTitle)
        val rlBg = holder.getView<RelativeLayout>(R.id.rlBg)
        val ivBg = holder.getView<ImageView>(R.id.ivBg)
        val rlLookMore = holder.getView<RelativeLayout>(R.id.rlLookMore)
        val tvLookMore = holder.getView<TextView>(R.id.tvLookMore)
        val tvToLook = holder.getView<TextView>(R.id.tvToLook)
        val rvList = holder.getView<RecyclerView>(R.id.rv_list)
        // Types 1 and 4 share the fc7e00 text accent but differ in title, gradient, image and
        // strip colour; types 2 and 3 each have their own accent. Any other value matches no
        // branch and applies no styling.
        when (item.type) {
            "1" -> {
                // In every branch the look-more strip gets a pale tint and both link texts get one
                // stronger accent, so tvLookMore and tvToLook always match within a type.
                if (tvTitle != null) {
                    tvTitle.text = context.resources.getString(R.string.article_rc)
                }
                if (rlBg != null) {
                    rlBg.background = context.resources.getDrawable(R.drawable.ks_g_f49974_ffffff)
                }
                if (ivBg != null) {
                    ivBg.setImageResource(R.drawable.article_rc_bg)
                }
                if (rlLookMore != null) {
                    // setBackgroundColor replaces the strip's whole background with a flat colour
                    // fill.
                    rlLookMore.setBackgroundColor(context.resources.getColor(R.color.color_fad5c9))
                }
                if (tvLookMore != null) {
                    tvLookMore.setTextColor(context.resources.getColor(R.color.color_fc7e00))
                }
                if (tvToLook != null) {
                    tvToLook.setTextColor(context.resources.getColor(R.color.color_fc7e00))
                }
            }
            "2" -> {
                if (tvTitle != null) {
                    tvTitle.text = context.resources.getString(R.string.article_eat)
                }
                if (rlBg != null) {
                    rlBg.background = context.resources.getDrawable(R.drawable.ks_g_d4e632_ffffff)
                }
                if (ivBg != null) {
                    ivBg.setImageResource(R.drawable.article_eat_bg)
                }
                if (rlLookMore != null) {
                    rlLookMore.setBackgroundColor(context.resources.getColor(R.color.color_f2f7ca))
                }
                if (tvLookMore != null) {
                    tvLookMore.setTextColor(context.resources.getColor(R.color.color_bdd200))
                }
                if (tvToLook != null) {
                    tvToLook.setTextColor(context.resources.getColor(R.color.color_bdd200))
                }
            }
            "3" -> {
                if (tvTitle != null) {
                    tvTitle.text = context.resources.getString(R.string.article_run)
                }
                if (rlBg != null) {
                    rlBg.background = context.resources.getDrawable(R.drawable.ks_g_9ee8d4_ffffff)
                }
                if (ivBg != null) {
                    ivBg.setImageResource(R.drawable.article_run_bg)
                }
                if (rlLookMore != null) {
                    rlLookMore.setBackgroundColor(context.resources.getColor(R.color.color_d3f7f2))
                }
                if (tvLookMore != null) {
                    tvLookMore.setTextColor(context.resources.getColor(R.color.color_2f9296))
                }
                if (tvToLook != null) {
                    tvToLook.setTextColor(context.resources.getColor(R.color.color_2f9296))
                }
            }
            "4" -> {
                // Type 4 reuses type 1's text accent but pairs it with its own gradient, image and
                // strip colour.
                if (tvTitle != null) {
                    tvTitle.text = context.resources.getString(R.string.article_psy)
                }
                if (rlBg != null) {
                    rlBg.background = context.resources.getDrawable(R.drawable.ks_g_fee49d_ffffff)
                }
                if (ivBg != null) {
                    ivBg.setImageResource(R.drawable.article_psy_bg)
                }
                if (rlLookMore != null) {
                    rlLookMore.setBackgroundColor(context.resources.getColor(R.color.color_ffe59c))
                }
                if (tvLookMore != null) {
                    tvLookMore.setTextColor(context.resources.getColor(R.color.color_fc7e00))
                }
                if (tvToLook != null) {
                    tvToLook.setTextColor(context.resources.getColor(R.color.color_fc7e00))
                }
            }
        }
        // A new listener replaces the old one on each bind, so a recycled row opens the special
        // for its current type.
        holder.getView<RelativeLayout>(R.id.rlLookMore).setOnClickListener(View.OnClickListener { v ->
            // 跳转详情界面
            context.startActivity(
                Intent(context, ArticleSpecialActivity::class.java)
                    .putExtra("specialType", item.type)
            )
        })
        // The inner adapter gets this adapter's context, so its title clicks start TJH5Activity
        // from that same context.
        rvList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        val itemAdapter = ArticleItemAdapter(context)
        rvList.adapter = itemAdapter
        // setList replaces the inner adapter's data with item.list. The divider rule in
        // ArticleItemAdapter then hides the line under the last article of this special only.
        itemAdapter.setList(item.list)
    }
}
