/*
 * Loads relax-guide text cards from JSON assets with Gson and puts them into views. loadDetail
 * maps a (motion, mode) pair to an asset file, parses it into the cached detail, and skips the
 * work when the pair is unchanged. bindDetailViews and showJsItems only read that cache, so they
 * show nothing new until loadDetail has parsed a file. loadJsItems parses a separate title asset
 * into a local list and leaves the cache untouched. formatSummary prefixes every line with the
 * relax_fb_space string.
 */
package com.dalsatec.relax

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.bed.databinding.GuideBaseBinding
import util.Logger2
import util.StringUtils
import app.util.AssetReader
import util.StringUtils.isEmptyOrNull
import com.google.gson.Gson
import com.dalsatec.module_bed.R
import java.io.Serializable

/**
 * Js 和 固定文案的 helper
 */
class RelaxJsContentHelper(mContext: Context) {
    /**
     * Used for resource strings, view inflation and asset reading.
     */
    private var context = mContext

    //声明一个文案卡片类
    class UiDetail : Serializable {
        /**
         * Gson fills these fields by JSON key; because every field has a default, missing keys
         * keep an empty string or null.
         */
        var title: String = ""
        var content: String = ""

        inner class Js : Serializable {
            var title: String = ""
            var content: String = ""
        }

        var js: ArrayList<Js>? = null

        inner class Tts : Serializable {
            var startTime: Int = 0
            var content: String = ""

        }
        var tts: ArrayList<Tts>? = null

        inner class Explain : Serializable {
            var title: String = ""
            var content: String = ""
        }

        var explain: Explain? = null
    }


    /**
     * Cache written only by loadDetail. It is null until a mapped pair is loaded and keeps its
     * previous value when a pair maps to no file.
     */
    private var detail: UiDetail? = null

    /** 动作步骤（1,2,3） */
    private var step = 0

    /** 小步骤（0,1,2） */
    private var smallStep = 0


    fun formatSummary(
        summaryTips: String,
    ): String {
        // For "a\nb" the result is S + "a\n" + S + "b", where S is relax_fb_space. Empty or
        // single-line input just gets S added in front.
        var sumTips = summaryTips

        //下面对summary 非空判断及换行逻辑处理
        if (!StringUtils.isEmpty(sumTips) && sumTips.contains("\n")) {
            val lineFeed = Regex("\n")
            sumTips = context.resources.getString(R.string.relax_fb_space) + lineFeed.replace(
                sumTips,
                "\n" + context.resources.getString(R.string.relax_fb_space)
            )
        } else {
            sumTips = context.resources.getString(R.string.relax_fb_space) + sumTips
        }

        return sumTips
    }

    fun showJsItems(llItemJs: LinearLayout?) {
        // A null detail or js list gives size 0, so the container is only cleared.
        val size = detail?.js?.size ?: 0
        llItemJs?.removeAllViews()
        for (j in 0 until size) {
            // Inflating without a parent means the layout's root layout_ attributes are not
            // applied, and addView uses the container's default params.
            val itemView =
                LayoutInflater.from(context).inflate(R.layout.rm_layout_js, null)
            val tvTitle: TextView = itemView.findViewById(R.id.title)
            tvTitle.text = detail?.js?.get(j)?.title
            val tvContent: TextView = itemView.findViewById(R.id.content)
            tvContent.text = detail?.js?.get(j)?.content
            llItemJs?.addView(itemView)
        }
    }

    /**
     * 加载内容：标题和js 内容
     */
    fun loadJsItems(llItemJs: LinearLayout?, mode: Int, motion: Int) {
        var fileName = ""
        // This local shadows the cached field, so this method never reads or changes the detail
        // cached by loadDetail.
        var detail: ArrayList<UiDetail.Js>? = null

        //标题
        if (mode == -1) {
            // Only motion 0 with mode -1 names a file; for any other motion fileName stays empty.
            if (mode == -1 && motion == 0) fileName = "relaxtitle.json";
            val uiDetail: UiDetail? = Gson().fromJson(
                AssetReader.readAssetText(context, fileName),
                UiDetailTypeToken().type
            )
            // Only the js list of the parsed title asset is used; its title, content, tts and
            // explain fields are ignored.
            detail = uiDetail?.js
        }
        // When mode is not -1 the list stays null, the size is 0, and the container is left empty.
        val size = detail?.size ?: 0
        llItemJs?.removeAllViews()
        //显示JS

        for (j in 0 until size) {
            val itemView =
                LayoutInflater.from(context).inflate(R.layout.rm_layout_js, null)
            val tvTitle: TextView = itemView.findViewById(R.id.title)
            tvTitle.text = detail?.get(j)?.title
            val tvContent: TextView = itemView.findViewById(R.id.content)
            tvContent.text = detail?.get(j)?.content
            llItemJs?.addView(itemView)
        }
    }


    /**
     * 绑定详情各种视图
     */
    fun bindDetailViews(binding: GuideBaseBinding?, motion: Int) {
        //标题
        val tvDetailsTitle = detail?.title
        // Title and summary overwrite the text only when non-empty, so otherwise the views keep
        // whatever they showed before.
        if (!isEmptyOrNull(tvDetailsTitle)) {
            binding?.tvTip0?.text = tvDetailsTitle
        }
        val tvSummary = detail?.content
        if (!isEmptyOrNull(tvSummary)) {
            binding?.tvTip1?.text = tvSummary
        }

        // Of the four included cards only includeGc is shown, and its number icon is hidden.
        binding?.includeYjs?.rlItem?.visibility = View.GONE
        binding?.includeG?.rlItem?.visibility = View.GONE
        binding?.includeHc?.rlItem?.visibility = View.GONE
        binding?.includeGc?.rlItem?.visibility = View.VISIBLE
        binding?.includeGc?.ivItemNum?.visibility = View.GONE
        binding?.ivTipJs?.visibility = View.VISIBLE

        val title = detail?.explain?.title
        if (!isEmptyOrNull(title)) {
            binding?.includeGc?.tvItemTitle?.text = title
        }
        val content = context.resources.getString(R.string.relax_fb_space) + detail?.explain?.content

        if (!isEmptyOrNull(content)) {
            binding?.includeGc?.tvContent?.let {
                // A null explain content becomes an empty string, for which formatSummary returns
                // just the space prefix.
                val context = detail?.explain?.content ?: ""
                it.text = formatSummary(context)
            }
        }

    }

    fun loadDetail(motion: Int, mode: Int) {
        // step and smallStep both start at 0, so a first call with motion 0 and mode 0 returns
        // here and loads nothing.
        if (step == motion && smallStep == mode) {
            return
        }
        // The new pair is recorded before any file is known, so an unmapped pair still counts as
        // loaded and is skipped on a repeat call.
        step = motion
        var fileName = ""

        smallStep = mode
        // Steps 1 and 3 accept sub-steps 0 to 2, while step 2 accepts only 0 and 1. For example,
        // motion 2 and mode 1 load relaxstep2_2.json.
        if (step == 1) {
            if (smallStep == 0) {
                fileName = "relaxstep1_1.json"
            }
            if (smallStep == 1) {
                fileName = "relaxstep1_2.json"
            }
            if (smallStep == 2) {
                fileName = "relaxstep1_3.json"
            }
        }

        if (step == 2) {
            if (smallStep == 0) {
                fileName = "relaxstep2_1.json"
            }
            if (smallStep == 1) {
                fileName = "relaxstep2_2.json"
            }
        }

        if (step == 3) {
            if (smallStep == 0) {
                fileName = "relaxstep3_1.json"
            }
            if (smallStep == 1) {
                fileName = "relaxstep3_2.json"
            }
            if (smallStep == 2) {
                fileName = "relaxstep3_3.json"
            }
        }
        Logger2.d("loadDetail mStep = $step, mSmallStep = $mode, fileName = $fileName")
        // An unmapped pair leaves fileName empty, which skips parsing, so the previous detail
        // stays cached.
        if (!isEmptyOrNull(fileName)) {
            detail = Gson().fromJson(
                AssetReader.readAssetText(context, fileName),
                UiDetail::class.java
            )
        }
    }


}
