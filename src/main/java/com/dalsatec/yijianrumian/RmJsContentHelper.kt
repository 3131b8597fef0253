/*
 * Maps a section type and page index to a JSON asset of title and content pairs, parses it with
 * Gson into Js objects, and inflates one rm_layout_js row per entry into the given container. The
 * helper holds only the Context, which it uses both to read assets and to inflate rows.
 */
package com.dalsatec.yijianrumian

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.util.AssetReader
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dalsatec.module_bed.R
import java.io.Serializable

/**
 * 入眠说明内容：读取 json 并逐条添加到布局中
 */
class RmJsContentHelper(mContext: Context) {

    private var mContext: Context = mContext

    /**
     * type picks the section (-1, 1, 2 or 3) and index picks the page within it; for example, type
     * 1 with index 2 reads rmstep1_3.json and type -1 with index 1 reads rmtitle.json. Rows are
     * appended after any existing children, so calling this twice on the same container shows the
     * list twice.
     */
    fun loadSteps(llContent: LinearLayout?, type: Int, index: Int) {
        var file = ""
        when(type) {
            -1 -> {
                file = if (index == 0) {
                    "rmrealtime.json"
                } else if (index == 1) {
                    "rmtitle.json"
                } else {
                    ""
                }
            }
            1 -> {
                file = if (index == 0) {
                    "rmstep1_1.json"
                } else if (index == 1) {
                    "rmstep1_2.json"
                } else if (index == 2) {
                    "rmstep1_3.json"
                } else {
                    ""
                }
            }
            2 -> {
                file = if (index == 0) {
                    "rmstep2_1.json"
                } else if (index == 1) {
                    "rmstep2_2.json"
                } else {
                    ""
                }
            }
            3 -> {
                file = if (index == 0) {
                    "rmstep3_1.json"
                } else if (index == 1) {
                    "rmstep3_2.json"
                } else {
                    ""
                }
            }

        }

        val json = AssetReader.readAssetText(mContext, file)
        // The anonymous TypeToken subclass keeps the generic ArrayList<Js> element type at
        // runtime, which Gson needs to build Js objects rather than generic maps.
        val listType = object : TypeToken<ArrayList<Js>>() {}.type
        val jsContentList: ArrayList<Js> = Gson().fromJson(json, listType)
        for (i in 0..<jsContentList.count()) {
            // Each entry gets its own freshly inflated row; with a null parent, the row's root
            // layout params are not resolved against llContent.
            val jsContentView: View = LayoutInflater.from(mContext).inflate(R.layout.rm_layout_js, null)

            val tvTitle = jsContentView.findViewById<TextView>(R.id.title)
            val tvContent = jsContentView.findViewById<TextView>(R.id.content)

            tvTitle.text = jsContentList[i].title
            tvContent.text = jsContentList[i].content
            // If llContent is null, rows are still inflated and filled but never attached.
            llContent?.addView(jsContentView)
        }
    }

    /**
     * Gson fills title and content by field name; a JSON entry that lacks a key keeps the empty
     * default.
     */
    class Js: Serializable {
        var title: String = ""
        var content: String = ""
    }
}
