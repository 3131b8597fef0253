/*
 * Hosts the questionnaire list. onCreate sets a title bar with the questionnaire title, hides its
 * divider, and then puts a new QuestionListFragment into the container view of the layout from
 * getLayoutId.
 */
package com.dalsatec.android.personnurse.activity.questionnaire

import android.os.Bundle
import android.view.View
import app.databinding.ConstraintContainerBaseBinding
import com.dalsatec.android.personnurse.R
import com.dalsatec.android.personnurse.activity.KsBaseActivity
import com.dalsatec.android.personnurse.fragment.record.QuestionListFragment

/**
 * 问卷列表
 */
class QuestionListActivity : KsBaseActivity<ConstraintContainerBaseBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initTitleBar(
            1,
            resources.getString(R.string.v4_questionaire_title),
            0
        )
        titleBarDivider.visibility = View.GONE

        // A new fragment is created on every onCreate and replaces whatever the container held.
        val mFragment = QuestionListFragment()
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, mFragment)
            .commit()
    }

    override fun getLayoutId(): Int {
        return R.layout.ks_activity_questionlist
    }
}
