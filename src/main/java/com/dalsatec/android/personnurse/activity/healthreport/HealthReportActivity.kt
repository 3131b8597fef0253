/*
 * Shows a person's health reports filtered by report type. A row of tags in a flow layout picks
 * the type, and a RecordFragment for that type replaces the contents of the container view.
 * onCreate reads the starting type and the followed user from the intent, builds the title from
 * that user, then builds the tags. Each selection, whether the initial one or a click, posts two
 * main-thread tasks 200 ms later: one swaps the fragment, the other restyles every tag so only the
 * chosen one uses the selected style. Fragment and analytics codes are chosen by the tag's type
 * id, not by its position.
 */
package com.dalsatec.android.personnurse.activity.healthreport

import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.databinding.HealthReportTagBinding
import utils.DensityUtils
import com.dalsatec.android.personnurse.R
import com.dalsatec.android.personnurse.activity.KsBaseActivity
import com.dalsatec.android.personnurse.entity.follow.AttentionUser
import com.dalsatec.android.personnurse.entity.follow.InsUser
import com.dalsatec.android.personnurse.fragment.record.RecordFragment
import com.dalsatec.module_common.view.tagflowlayout.MyTagFlowLayout
import com.dalsatec.module_common.view.tagflowlayout.TagAdapter
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagView
import model.TagItem
import account.AccountManager
import analytics.AnalyticsTracker
import util.StringUtils

class HealthReportActivity : KsBaseActivity<HealthReportTagBinding>() {

    /**
     * User whose reports are shown, read from the intent and possibly null; it is passed to every
     * RecordFragment and used to build the title.
     */
    var attentionUser: AttentionUser? = null

    var firstLoad = true

    override fun getLayoutId(): Int {
        return R.layout.v4_activity_healthreport
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initTitle(1, resources.getString(R.string.v4_hr_title), 0)
        titleRightView.visibility = View.GONE
        // A missing extra gives 0, the id of the first tag.
        val reportType = getIntent().getIntExtra("activity_reporttype", 0)
        // Null when the extra is absent; an extra of another type would fail this cast.
        attentionUser = getIntent().getSerializableExtra("attention_user") as AttentionUser?
        loadUserTitle()
        initTagFlowLayout(reportType)
    }

    /**
     * Builds a "<name>的<tips>" title, shortening only the name so the suffix stays whole. With an
     * empty name the title is just tips. If the title TextView is not found, no title is set.
     */
    fun showTitleWithSuffix(name: String, tips: String) {
        if (StringUtils.isEmpty(name)) {
            setTitleText(tips)
        } else {
            val screenWidth = resources.displayMetrics.widthPixels

            val margin = DensityUtils.dp2px(this, 60f)

            val titleTxt = titleBar.findViewById<TextView>(R.id.title_txt)
            titleTxt?.let {
                val suffix = "的$tips"
                val suffixWidth = it.paint.measureText(suffix)

                // Room for the name is the screen width less the 60 dp margin, the suffix width
                // and 20 more pixels; for example, a 1080 px screen, a 180 px margin and a 100 px
                // suffix leave 780 px.
                val availableWidth = (screenWidth - margin) - suffixWidth - 20

                val displayName = ellipsize(it.paint, name, availableWidth, suffix)
                setTitleText(displayName)
            }
        }
    }

    /**
     * Returns text plus suffix unchanged when it fits. Otherwise it drops trailing characters one
     * at a time until the text, an ellipsis and the suffix fit; for example, "abcdefgh" might
     * become "abcd..." plus the suffix. If even the bare ellipsis and suffix are too wide, the
     * loop stops at empty text and returns "..." plus the suffix, which can still exceed maxWidth.
     */
    fun ellipsize(paint: Paint, text: String, maxWidth: Float, suffix: String): String {
        if (paint.measureText(text + suffix) <= maxWidth) {
            return text + suffix
        }
        var currentText = text
        while (paint.measureText("$currentText...$suffix") > maxWidth && currentText.isNotEmpty()) {
            currentText = currentText.dropLast(1)
        }
        return "$currentText...$suffix"
    }

    /**
     * Tags are listed in display order with their type ids, so position and id differ: the fourth
     * tag has id 6 and the fifth has id 5. selectIndex is the position of the tag whose id equals
     * reportType, so reportType 6 gives 3. A type with no tag leaves the first tag selected, while
     * the fragment is still switched to that type.
     */
    private fun initTagFlowLayout(reportType: Int) {
        val tagIDs = mutableListOf<TagItem>()
        tagIDs.add(TagItem(0, resources.getString(R.string.v4_hr_all)))
        tagIDs.add(TagItem(1, resources.getString(R.string.v4_hr_immediately)))
        tagIDs.add(TagItem(2, resources.getString(R.string.v4_hr_helathcheck)))
        tagIDs.add(TagItem(6, resources.getString(R.string.v4_hr_diethealth)))
        tagIDs.add(TagItem(5, resources.getString(R.string.v4_hr_basehealth)))
        tagIDs.add(TagItem(7, resources.getString(R.string.v4_hr_yaoreport)))

        var selectIndex = 0 // 默认选中第一项
        val dataList = mutableListOf<String>()
        for (i in tagIDs.indices) {
            val item = tagIDs[i]
            dataList.add(item.name)

            // 找到匹配类型的索引
            if (reportType == item.id) {
                selectIndex = i
            }
        }

        val adapter = ReportTagAdapter(dataList, this)
        contentBinding.tfHealthReport.adapter = adapter

        // 手动设置选中
        adapter.setSelectedList(selectIndex)
        switchFragmentDelayed(reportType)

        // 延迟应用一次样式
        applyTagStylesDelayed(selectIndex,contentBinding.tfHealthReport)

        // A click maps the tag position to its id, records analytics for that id, then posts the
        // fragment swap and the restyle for the clicked position.
        contentBinding.tfHealthReport.setOnTagClickListener(object: MyTagFlowLayout.OnTagClickListener{
            override fun onTagClick(
                view: View?,
                position: Int,
                parent: FlowLayout?
            ): Boolean {
                onReportTypeSelected(tagIDs[position].id)
                switchFragmentDelayed(tagIDs[position].id)
                applyTagStylesDelayed(position,parent)
                return false
            }

            override fun isTagChecked(
                tagView: TagView?,
                position: Int
            ): Boolean {
             // Passes the tag view's own checked state back to the layout.
             return  tagView!!.isChecked
            }

        })
    }


    /**
     * Walks every child of the flow layout, giving position p1 the selected text appearance and
     * all other children the normal one. Children without a tvContent view are skipped, and the
     * layout must be non-null.
     */
    fun applyTagStyles(contentBinding: FlowLayout?, activity: HealthReportActivity,p1: Int) {
        for (i in 0 until contentBinding!!.childCount) {
            val tagView = contentBinding.getChildAt(i).findViewById<TextView?>(R.id.tvContent)
            tagView?.setTextAppearance(
                activity,
                if (i == p1) R.style.healthreport_selectedStyle else R.style.healthreport_normalStyle
            )
        }
    }

    /**
     * Replaces whatever is in the container with a new RecordFragment built from a type-specific
     * code and attentionUser; a type outside 0–7 commits an empty transaction.
     * commitAllowingStateLoss lets this run even after the activity state has been saved, but the
     * change is then not kept in that saved state.
     */
    fun switchReportFragment(activity: HealthReportActivity, type: Int) {
        val fm = activity.supportFragmentManager
        val beginTransaction = fm.beginTransaction()
        when (type) {
            0 -> beginTransaction.replace(R.id.container, RecordFragment("", attentionUser))
            1 -> beginTransaction.replace(R.id.container, RecordFragment("10", attentionUser))
            2 -> beginTransaction.replace(R.id.container, RecordFragment("9", attentionUser))
            3 -> beginTransaction.replace(R.id.container, RecordFragment("14", attentionUser))
            4 -> beginTransaction.replace(R.id.container, RecordFragment("6", attentionUser))
            5 -> beginTransaction.replace(R.id.container, RecordFragment("11", attentionUser))
            6 -> beginTransaction.replace(R.id.container, RecordFragment("12", attentionUser))
            7 -> beginTransaction.replace(R.id.container, RecordFragment("13", attentionUser))
        }
        beginTransaction.commitAllowingStateLoss()
    }

    /**
     * Sets a custom title only when attentionUser is not the signed-in account. The name prefers
     * the user's remark, then insUser.userName, and falls back to the phone. The remark is only
     * considered when insUser has a non-empty userName; for example, an empty remark with userName
     * "B" gives "B".
     */
    private fun loadUserTitle() {
        var name: String
        val tips: String
        if (!AccountManager.getInstance().isSelf(attentionUser?.userId)) {
            val insUser: InsUser? = attentionUser?.insUser
            name = attentionUser?.phone ?: ""

            if (attentionUser != null) {
                if (insUser == null || StringUtils.isEmpty(insUser.userName)) {
                } else {
                    name = attentionUser!!.userRemark
                    if (StringUtils.isEmpty(name)) {
                        name = insUser.userName
                    }
                }
            }

            tips = resources.getString(R.string.v4_hr_title)
            showTitleWithSuffix(name, tips)
        }
    }

    /**
     * Sends an analytics code for the selected type id. These codes are separate from the ones
     * passed to RecordFragment, and ids 0 and 4 both send an empty code.
     */
    private fun onReportTypeSelected(reportType: Int) {
        when (reportType) {
            0 -> {
                AnalyticsTracker.getInstance().trackReportType("")
            }
            1 -> {
                //立即查看
                AnalyticsTracker.getInstance().trackReportType("7")
            }

            2 -> {
                //常规检查
                AnalyticsTracker.getInstance().trackReportType("8")
            }

            3 -> {
                AnalyticsTracker.getInstance().trackReportType("9")
            }
            4 -> {
                AnalyticsTracker.getInstance().trackReportType("")
            }
            5 -> {
                AnalyticsTracker.getInstance().trackReportType("11")
            }

            6 -> {
                //饮食健康
                AnalyticsTracker.getInstance().trackReportType("12")
            }
            7 -> {
                AnalyticsTracker.getInstance().trackReportType("10")
            }
        }
    }

    /**
     * 报告类型标签适配器
     */
    class ReportTagAdapter(list: MutableList<String>, private val activity: HealthReportActivity) : TagAdapter<String?>(list as MutableList<String?>) {

        override fun getView(
            parent: FlowLayout,
            position: Int,
            t: String?
        ): View {
            return createItemView(parent, position, t)
        }


        /**
         * Inflates one tag TextView against the flow layout without attaching it. It then gets
         * wrapped width, a 40 dp height, 2 dp margins on every side and 8 dp padding.
         */
        private fun createItemView(parent: FlowLayout, position: Int, t: String?): View {
            val tfHealthReport = activity.contentBinding
            val textView = activity.layoutInflater
                .inflate(R.layout.v4_item_report_text, tfHealthReport.tfHealthReport, false) as TextView

            textView.text = t
            val lp = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, utils.DensityUtils.dp2px(activity,40f))
            lp.setMargins(utils.DensityUtils.dp2px(activity,2f),utils.DensityUtils.dp2px(activity,2f),
                utils.DensityUtils.dp2px(activity,2f),utils.DensityUtils.dp2px(activity,2f))
            textView.setPadding(utils.DensityUtils.dp2px(activity,8f),utils.DensityUtils.dp2px(activity,8f),
                utils.DensityUtils.dp2px(activity,8f),utils.DensityUtils.dp2px(activity,8f))
            textView.layoutParams = lp
            return textView
        }
    }
    /**
     * Posts the fragment swap to the main thread 200 ms later. Each call creates its own Handler,
     * so earlier posts are not cancelled, and rapid clicks each run in the order posted.
     */
    private fun switchFragmentDelayed(reportType: Int) {
        Handler(Looper.getMainLooper()).postDelayed({
            switchReportFragment(this,reportType)
        }, 200)
    }

    /**
     * Posts the restyle for selectIndex 200 ms later on the main thread, with the same delay as
     * the fragment swap.
     */
    private fun applyTagStylesDelayed(selectIndex: Int, flowLayout: FlowLayout?) {
        Handler(Looper.getMainLooper()).postDelayed({
            applyTagStyles(flowLayout, this,selectIndex)
        }, 200)
    }
}
