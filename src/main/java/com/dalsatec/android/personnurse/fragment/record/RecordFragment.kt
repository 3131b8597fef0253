/*
 * Lists one report type's health reports for one user, page by page, and shows one action button
 * below the list whose label and target depend on the report type. Construction stores the type
 * and user in the arguments, and onReadArguments reads them back. initView wires the refresh
 * layout and hides the button. initData builds the presenter, adapter and empty view. loadData
 * asks the presenter for a page inside the lifecycle scope, and the presenter calls back into
 * showHealthReportList, which feeds the page to the list and decides whether the button shows.
 */
package com.dalsatec.android.personnurse.fragment.record

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.databinding.RefreshListBindingBase
import com.dalsatec.android.personnurse.R
import com.dalsatec.android.personnurse.activity.druguserisk.DrukUseRiskActivity
import com.dalsatec.android.personnurse.activity.newrecord.HealthCheckActivity
import com.dalsatec.android.personnurse.activity.pressure.PressureStepActivity
import com.dalsatec.android.personnurse.activity.questionnaire.QuestionFirstActivity
import com.dalsatec.android.personnurse.entity.follow.AttentionUser
import com.dalsatec.android.personnurse.entity.healthreport.HealthReportList
import com.dalsatec.android.personnurse.entity.question.QuestionItem
import com.dalsatec.android.personnurse.fragment.BaseRecycleFragment
import account.AccountManager
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import app.navigation.AppNavigator
import app.report.adapter2.HealthReportAdapter
import app.report.network.HealthReportListPresenter
import healthview.IHealthReportListView
import app.user.UserSession
import util.StringUtils

class RecordFragment(
    var mReportType: String,
    private var mAttentionUser: AttentionUser?
) : BaseRecycleFragment<RefreshListBindingBase?>(), IHealthReportListView {
    /**
     * The fragment manager recreates the page through this constructor; the type and user then
     * come back from the arguments in onReadArguments.
     */
    constructor() : this("", null)

    /**
     * Runs for both constructors and writes the current type and user into the arguments under the
     * same keys onReadArguments reads.
     */
    init {
        setArguments(Bundle().apply {
            putString("mReportType", mReportType)
            putSerializable("mAttentionUser", mAttentionUser)
        })
    }

    /**
     * Missing keys fall back to "" for the type and null for the user. With a null bundle the
     * fields keep their constructor values.
     */
    override fun onReadArguments(arguments: Bundle?) {
        if (arguments != null) {
            mReportType = arguments.getString("mReportType", "")
            mAttentionUser = arguments.getSerializable("mAttentionUser") as AttentionUser?
        }
    }

    var reportPresenter: HealthReportListPresenter? = null
    private var btnTo: Button? = null
    /**
     * Stays "" unless the attention user has a non-empty id. The same value goes to the presenter
     * and to the same-user check.
     */
    var userId = ""
    override fun initView(view: View?) {
        super.initView(view)
        refreshLayout = db?.swipeRefreshLayout
        recyclerView = db?.rvList
        // The button starts hidden, and only showHealthReportList can make it visible.
        btnTo = view!!.findViewById(R.id.btn_to)
        btnTo?.visibility = View.GONE
        // The fragment itself receives pull-to-refresh through its onRefresh override, which only
        // defers to the base class.
        refreshLayout.setOnRefreshListener(this)
    }

    override fun initData() {
        super.initData()
        reportPresenter = HealthReportListPresenter(this)
        if (mAttentionUser != null && !StringUtils.isEmpty(mAttentionUser!!.userId)) {
            userId = mAttentionUser!!.userId
        }
        val reportAdapter = HealthReportAdapter(mContext, mAttentionUser)
        setAdapterWithLoadMore(reportAdapter)
        // The empty view is inflated with no parent and given the report icon and text. The
        // adapter shows it when it has no rows.
        val emptyView = layoutInflater.inflate(R.layout.v4_include_none, null)
        (emptyView.findViewById<View>(R.id.ivSearchEmpty) as ImageView).setImageResource(R.drawable.ks_main_empty)
        (emptyView.findViewById<View>(R.id.tvSearchEmpty) as TextView).text =
            resources.getString(R.string.ks_report_empty)
        reportAdapter.setEmptyView(emptyView)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the scope that loadData launches into, so a pending loadReportList coroutine
        // stops with the fragment.
        lifecycleScope.cancel()
    }

    override fun loadData() {
        lifecycleScope.launch {
            // Page size "10" and the current pageIndex are sent as strings, together with the
            // stored userId and report type.
            reportPresenter?.loadReportList(userId, "10", "$pageIndex", mReportType)
        }
    }

    override fun showHealthReportList(list: HealthReportList?) {
        // Skips the whole callback when mContext is null, so neither the list nor the button is
        // touched.
        mContext ?: return
        // A null result counts as the last page with no rows, so paging stops.
        showPageData(list == null || list.isLastPage, list?.list)
        // For any user other than the session user, the button is hidden whatever the data.
        if (!UserSession.getInstance().isSameUser(userId)) {
            btnTo!!.visibility = View.GONE
            return
        }
        // The action button only shows for the user's own list once it is complete and empty
        if (list != null && !list.isLastPage || !adapter?.data.isNullOrEmpty()) {
            btnTo!!.visibility = View.GONE
            return
        }
        btnTo!!.visibility = View.VISIBLE
        // Only "" hides the button again. A type matching no branch leaves it visible with its
        // earlier text and listener.
        when (mReportType) {
            "9" -> {
                // Type "9" splits by VIP status: non-VIP users open the type "9" sample report,
                // and VIP users go to HealthCheckActivity.
                if (!UserSession.getInstance().isVip) {
                    btnTo!!.text = mContext.resources.getString(R.string.v4_report_btnknow)
                    btnTo!!.setOnClickListener {
                        AppNavigator.getInstance()
                            .openSampleReport(activity, "9")
                    }
                } else {
                    btnTo!!.text = mContext.resources.getString(R.string.v4_report_btnEval)
                    btnTo!!.setOnClickListener {
                        startActivity(Intent(activity, HealthCheckActivity::class.java))
                    }
                }
            }

            "14" -> {
                btnTo!!.text = mContext.resources.getString(R.string.v4_report_btnknow)
                btnTo!!.setOnClickListener {
                    // Saves the current session token with the account manager, then opens its
                    // person-info screen with pagetype1 = 1 and the attention user's id, which is
                    // null when there is no such user.
                    AccountManager.getInstance().sessionStore
                        .saveToken(UserSession.getInstance().token)
                    val intent = Intent(
                        mContext,
                        AccountManager.getInstance().personInfoActivityClass
                    ).putExtra("pagetype1", 1)
                    mContext.startActivity(intent.putExtra("userid", mAttentionUser?.userId))
                }
            }
            "10" -> {
                btnTo!!.text = mContext.resources.getString(R.string.v4_report_btnEval)
                btnTo!!.setOnClickListener {
                    startActivity(Intent(activity, PressureStepActivity::class.java))
                }
            }
            "11" -> {
                btnTo!!.text = mContext.resources.getString(R.string.v4_report_btnEval)
                btnTo!!.setOnClickListener {
                    // Builds the same id "0" entry that QuestionListFragment shows first and
                    // passes it as eval_data.
                    val questionItem1 = QuestionItem()
                    questionItem1.itemId = "0"
                    questionItem1.itemName = resources.getString(R.string.v4_questionaire_q1)
                    mContext.startActivity(
                        Intent(mContext, QuestionFirstActivity::class.java).putExtra(
                            "eval_data",
                            questionItem1
                        )
                    )
                }
            }

            "12" -> {
                btnTo!!.text = mContext.resources.getString(R.string.v4_report_btnEval)
                btnTo!!.setOnClickListener {
                    // Builds the id "1" entry, matching the second row of QuestionListFragment.
                    val questionItem2 = QuestionItem()
                    questionItem2.itemId = "1"
                    questionItem2.itemName = resources.getString(R.string.v4_questionaire_q2)
                    mContext.startActivity(
                        Intent(mContext, QuestionFirstActivity::class.java).putExtra(
                            "eval_data",
                            questionItem2
                        )
                    )
                }
            }

            "13" -> {
                btnTo!!.text = mContext.resources.getString(R.string.v4_report_btnEval)
                btnTo!!.setOnClickListener {
                    startActivity(Intent(activity, DrukUseRiskActivity::class.java))
                }
            }

            "" -> btnTo!!.visibility = View.GONE

        }
    }

    override fun getLayoutId(): Int {
        return R.layout.v4_fragment_newrecord
    }

    override fun onRefresh() {
        super.onRefresh()
    }
}
