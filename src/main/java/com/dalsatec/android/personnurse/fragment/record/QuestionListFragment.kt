/*
 * Shows a fixed two-entry questionnaire list under a header view, with no data fetched. initData
 * builds both QuestionItem entries from string and drawable resources and passes them to the base
 * fragment's showListData. Pull-to-refresh is turned off.
 */
package com.dalsatec.android.personnurse.fragment.record

import android.view.LayoutInflater
import app.databinding.ListBindingBase
import com.dalsatec.android.personnurse.R
import com.dalsatec.android.personnurse.adapter.report.QuestionListAdapter
import com.dalsatec.android.personnurse.entity.question.QuestionItem
import com.dalsatec.android.personnurse.fragment.BaseRecycleFragment

class QuestionListFragment : BaseRecycleFragment<ListBindingBase?>() {

    override fun initData() {
        super.initData()
        // Refresh is disabled before the layout is handed to the base class, because the list is
        // built locally and there is nothing to reload.
        db?.swipeRefreshLayout?.isEnabled = false
        refreshLayout = db?.swipeRefreshLayout
        recyclerView = db?.rvList
        val adapter = QuestionListAdapter(mContext)
        // The header is inflated with a null parent, so the layout_* attributes on its root are
        // not applied.
        val headerView = LayoutInflater.from(mContext).inflate(R.layout.ks_layout_list_headerview, null)
        adapter.addHeaderView(headerView)
        setAdapterOnly(adapter)
        val list = ArrayList<QuestionItem>()
        val questionItem1 = QuestionItem()
        // The ids "0" and "1" match the ones RecordFragment sets for report types "11" and "12"
        // when it opens QuestionFirstActivity.
        questionItem1.itemId = "0"
        questionItem1.itemName = resources.getString(R.string.v4_questionaire_q1)
        questionItem1.itemTip = resources.getString(R.string.v4_questionaire_q1_tip)
        questionItem1.drawableIcon = R.drawable.v4_wenjuan_icon2
        list.add(questionItem1)
        val questionItem2 = QuestionItem()
        questionItem2.itemId = "1"
        questionItem2.itemName = resources.getString(R.string.v4_questionaire_q2)
        questionItem2.itemTip = resources.getString(R.string.v4_questionaire_q2_tip)
        questionItem2.drawableIcon = R.drawable.v4_wenjuan_icon1
        list.add(questionItem2)
        // Both entries are shown in one call, in the order they were added.
        showListData(list)
    }

    override fun getLayoutId(): Int {
        return R.layout.ks_fragment_questionlist
    }

}
