/*
 * Fetches one page of followed users and returns the result as a Deferred instead of reporting to
 * the view. fetchAttentionUsers starts a ReportApi request. The callback completes the Deferred
 * with the response data when isResponseOk accepts the response. If nothing has completed it by
 * the time onFinish runs, onFinish completes it with an empty AttentionUsersInfo.
 */
package com.dalsatec.report.presenter.day

import android.content.Context
import app.network.BasePresenter
import app.network.JsonCallback
import com.dalsatec.report.data.day.AttentionUsersInfoRsp
import com.dalsatec.report.entity.day.attention.AttentionUsersInfo
import com.lzy.okgo.model.Response
import view.DayReportView
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import report.ReportApi

/**
 * 日报-我的关注。
 */
class AttentionUsersPresenter(mContext: Context, view: DayReportView?) : BasePresenter() {

    private var context: Context = mContext
    private var view: DayReportView? = view

    fun fetchAttentionUsers(mPageNo: Int): Deferred<AttentionUsersInfo> {
        val d = CompletableDeferred<AttentionUsersInfo>()
        try {
            val reportApi = ReportApi()
            // The page number is sent as a string, and the page size is fixed at "10".
            reportApi.getMyFollowUsers("" + mPageNo, "10",
                object : JsonCallback<AttentionUsersInfoRsp>(AttentionUsersInfoRsp::class.java) {
                    override fun onSuccess(response: Response<AttentionUsersInfoRsp>?) {
                        if (isResponseOk(response)) {
                            val rsp = response?.body()
                            // A missing body or data field yields an empty AttentionUsersInfo
                            // instead of null.
                            val data = rsp?.data ?: AttentionUsersInfo()
                            d.complete(data)
                        }
                    }

                    override fun onFinish() {
                        super.onFinish()
                        // Covers rejected responses and errors, which never complete the Deferred
                        // in onSuccess; complete has no effect on an already completed Deferred,
                        // so an earlier result is kept.
                        if (!d.isCompleted) {
                            d.complete(AttentionUsersInfo())
                        }
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return d
    }

}
