package com.dalsatec.android.personnurse.fragment.main.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.report.model.WidgetState
import com.dalsatec.android.personnurse.adapter.home.HomeHealthSAdapter
import com.dalsatec.android.personnurse.entity.follow.AttentionUser
import com.dalsatec.android.personnurse.fragment.main.HomeFragment
import com.dalsatec.report.entity.day.DailyReport
import com.dalsatec.report.entity.day.datastructure.WidgetModule
import com.dalsatec.report.presenter.day.DailyReportPresenter
import dayreport.DailyReportCallback

/**
 * The home tab's page for one followed user (the signed-in user's own entry first). It loads the
 * user's latest daily report and lists its health cards with [HomeHealthSAdapter]: heart, breath,
 * nervous system, sleep, snore and recovery, each only when the report holds that widget. It tells
 * the home screen through [HomeCallBack] while the report loads and whether one came (so it can be
 * exported).
 */
class PersonHomeFrag(
    private var attentionUser: AttentionUser,
    private var homeFragment: HomeFragment?
) : Fragment(), DailyReportCallback {
    /**
     * The fragment manager recreates the page through this constructor; the user then comes back
     * from the arguments and the home screen is the parent fragment, in onCreate.
     */
    constructor() : this(AttentionUser(), null)

    init {
        arguments = Bundle().apply { putSerializable("attentionUser", attentionUser) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        attentionUser = requireArguments().getSerializable("attentionUser") as AttentionUser
        homeFragment = parentFragment as? HomeFragment
    }

    interface HomeCallBack {
        fun onReportStateChanged(isExport: Boolean)
        fun onLoadingChanged(isLoading: Boolean)
    }

    private var homeCallBack: HomeCallBack? = null
    private var healthAdapter: HomeHealthSAdapter? = null

    fun setHomeCallBack(callBack: HomeCallBack?) {
        homeCallBack = callBack
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        healthAdapter = HomeHealthSAdapter(inflater.context)
        val rvList = RecyclerView(inflater.context)
        rvList.layoutManager = LinearLayoutManager(inflater.context)
        rvList.adapter = healthAdapter
        homeCallBack?.onLoadingChanged(true)
        DailyReportPresenter(inflater.context, this).fetchDailyReport(attentionUser.insUser?.userId)
        return rvList
    }

    /**
     * A null report (none, or a failed request) leaves the list empty and nothing to export.
     */
    override fun onDailyReportLoaded(report: DailyReport?) {
        homeCallBack?.onReportStateChanged(report != null)
        val states = ArrayList<WidgetState>()
        if (report != null) {
            // The label is the card type HomeHealthSAdapter draws, "0" heart through "5" recovery.
            addWidget(states, "0", report.widgetHeart, report.sleepDate)
            addWidget(states, "1", report.widgetBreath, report.sleepDate)
            addWidget(states, "2", report.widgetNervous, report.sleepDate)
            addWidget(states, "3", report.widgetSleep, report.sleepDate)
            addWidget(states, "4", report.widgetSnore, report.sleepDate)
            addWidget(states, "5", report.widgetRecover, report.sleepDate)
        }
        healthAdapter?.setList(states)
    }

    override fun onRequestFinish() {
        homeCallBack?.onLoadingChanged(false)
    }

    private fun addWidget(states: ArrayList<WidgetState>, label: String, widget: WidgetModule?, date: String?) {
        if (widget == null) {
            return
        }
        val state = WidgetState()
        state.label = label
        state.widget = widget
        state.summary = date ?: ""
        states.add(state)
    }
}
