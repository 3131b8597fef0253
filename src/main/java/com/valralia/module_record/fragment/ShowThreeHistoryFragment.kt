/*
 * Builds its list and its HealthReportPresenter in initView. It then asks the presenter for
 * history each time the fragment resumes, and again when setHistoryType changes the kind while the
 * fragment is resumed. The presenter answers through the RecordHistoryView callbacks:
 * onHistoryLoaded fills the list and a refused request shows the server's message. Deletes,
 * network errors and request ends are ignored.
 */
package com.valralia.module_record.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorlerex.activity.fragment.BaseFragment
import com.valralia.module_record.R
import com.valralia.module_record.adapter.RecordItemAdapter
import com.valralia.module_record.entity.RecordHistoryData
import com.valralia.module_record.entity.RecordHistoryItem
import contract.RecordHistoryView
import nurse.care.app.core.base.user.UserManager
import presenter2.HealthReportPresenter
import util.ToastUtils

/**
 * The history card of the record show screen: the latest three records of the selected kind
 * (record type 0 blood pressure, 2 blood sugar, 3 blood oxygen, 4 uric acid, 5 weight), loaded
 * again whenever the kind changes or the screen comes back.
 */
class ShowThreeHistoryFragment : BaseFragment(), RecordHistoryView {

    private var presenter: HealthReportPresenter? = null
    private var adapter: RecordItemAdapter? = null
    private var historyType = 0

    override fun getLayoutId(): Int = R.layout.fragment_show_three_history

    override fun initView(rootView: View) {
        super.initView(rootView)
        adapter = RecordItemAdapter(mContext)
        val list = rootView.findViewById<RecyclerView>(R.id.recyclerView)
        list.layoutManager = LinearLayoutManager(mContext)
        list.adapter = adapter
        presenter = HealthReportPresenter(mContext, this)
    }

    override fun onResume() {
        super.onResume()
        loadHistory()
    }

    fun setHistoryType(type: Int) {
        historyType = type
        // Before the fragment is resumed nothing is loaded here; the stored type is used by the
        // load in onResume.
        if (isResumed) {
            loadHistory()
        }
    }

    /** The newest record shown, or null when there is none. */
    fun getFirstRecord(): RecordHistoryItem? = adapter?.data?.firstOrNull()

    private fun loadHistory() {
        // Type 1 and any unlisted value map to the empty code. For example, type 2 asks for
        // bloodSugar.
        val code = when (historyType) {
            0 -> "systolicPressure"
            2 -> "bloodSugar"
            3 -> "bloodOxygen"
            4 -> "uricAcid"
            5 -> "weight"
            else -> ""
        }
        // The user id is read from UserManager at every load, so a different user is picked up on
        // the next resume.
        presenter?.loadHistory(UserManager.getInstance().userId, "1", "3", code)
    }

    override fun onHistoryLoaded(result: RecordHistoryData?) {
        // take(3) caps the list even when more records come back, so five records show as the
        // first three. A null result or a null list empties the list.
        adapter?.setList(result?.list?.take(3) ?: emptyList())
    }

    override fun onDeleteSuccess(respCode: String?, respMsg: String?) {
    }

    override fun onNetworkError(errorMsg: String?) {
    }

    override fun onRequestFailed(respCode: String?, respMsg: String?) {
        ToastUtils.show(respMsg)
    }

    override fun onRequestFinished(requestType: String?) {
    }
}
