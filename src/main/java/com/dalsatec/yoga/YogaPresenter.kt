/*
 * Loads the yoga routines from the yoga.json asset once and caches them in yogaList. Each of the
 * first five entries gets its icon by list position. The class also formats text for display.
 * formatSummary indents every line with the yoga_fb_space string. addTitledItem replaces a
 * layout's contents with a single title-and-content block.
 */
package com.dalsatec.yoga

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.util.AssetReader
import com.dalsatec.module_bed.R
import util.StringUtils

class YogaPresenter(mContext: Context) {
    var yogaList: ArrayList<YogaBean>
    val mContext: Context

    /**
     * Subclassing TypeToken keeps the generic type ArrayList<YogaBean> available at runtime, so
     * Gson builds YogaBean elements instead of maps.
     */
    private class YogaBeanListToken : TypeToken<ArrayList<YogaBean>>()

    init {
        this.mContext = mContext
        yogaList = ArrayList()
    }

    fun normalizeNewlines(text: String?): String? {
        return if (StringUtils.isEmpty(text) || !text!!.contains("\n")) {
            text
        } else text.replace("\n".toRegex(), "\n")
    }

    fun formatSummary(summaryTips: String): String {
        var summaryTips = summaryTips
        // Example: "a\nb" becomes the space string, then "a\n", then the space string, then "b",
        // so every line starts with it; empty text yields just the prefix.
        if (!StringUtils.isEmpty(summaryTips) && summaryTips.contains("\n")) {
            summaryTips =
                summaryTips.replace(
                    "\n".toRegex(),
                    "\n" + mContext.resources.getString(R.string.yoga_fb_space)
                )
        }
        return mContext.resources.getString(R.string.yoga_fb_space) + summaryTips
    }

    fun loadYogaList(): ArrayList<YogaBean> {
        // The asset is read only while the cache is empty, so later calls return the same list
        // instance.
        if (yogaList.isEmpty()) {
            val jsonStr = AssetReader.readAssetText(
                mContext,
                "yoga.json"
            )
            val longType = YogaBeanListToken().type
            yogaList = Gson().fromJson(jsonStr, longType)
            // Icons are local drawables, assigned by list position
            yogaList?.get(0)?.yogaResource = R.drawable.icon_djs
            yogaList?.get(1)?.yogaResource = R.drawable.icon_sjs
            yogaList?.get(2)?.yogaResource = R.drawable.icon_hcs
            yogaList?.get(3)?.yogaResource = R.drawable.icon_gs
            yogaList?.get(4)?.yogaResource = R.drawable.icon_xxs
        }
        return yogaList
    }

    fun addTitledItem(layout: LinearLayout?, title: String, content: String) {
        // Clearing first means the layout holds only this one block afterwards; with a null layout
        // the view is built but never shown.
        layout?.removeAllViews()
        // No parent is given, so the layout params on the root of rm_layout_js are not applied.
        val view = LayoutInflater.from(mContext).inflate(R.layout.rm_layout_js, null)
        (view.findViewById<View>(R.id.title) as TextView).text = title
        (view.findViewById<View>(R.id.content) as TextView).text =
            normalizeNewlines(content)
        layout?.addView(view)
    }
}
