/*
 * Manages report collections in the same way as the article presenter, but each request also
 * carries userId and, for add and remove, a type. Every method creates its own
 * ReportCollectionApi, starts one asynchronous call and handles only its onSuccess callback.
 * Exceptions raised while starting a call are caught and dropped. Results go to a CollectableView.
 * After a successful removal, a ReportActionListener is also told the affected position. Calls do
 * not depend on each other and may be made in any order.
 */
package app.collect

import android.content.Context
import net.ellazo.ReportCollectionApi
import com.lorlerex.network.BaseRsp
import com.dalsatec.android.personnurse.R
import com.dalsatec.android.personnurse.data.collect.CollectionIsOrNotRsp
import com.dalsatec.android.personnurse.data.collect.CollectionReportRsp
import com.lzy.okgo.model.Response
import app.network.BasePresenter
import app.network.JsonCallback
import report.ReportActionListener
import ui.collect.CollectableView
import util.StringUtils
import util.ToastUtils2

class ReportCollectPresenter(
    val mContext: Context, val mIReportCollectionView: CollectableView,
    val mICollectRecordView: ReportActionListener
) : BasePresenter() {

    fun collectArticle(reportId: String?, userId: String?, type: String?) {
        try {
            // Sends reportId, userId and type as given. null values are passed straight to the API
            // without being checked here.
            ReportCollectionApi().addCollection(reportId, userId, type, object : JsonCallback<BaseRsp>(BaseRsp::class.java) {
                override fun onSuccess(response: Response<BaseRsp>) {
                    if (isSuccess(response)) {
                        ToastUtils2.show(mContext, mContext.getString(R.string.v3_report_collected))
                        // true marks a successful add. false is used when the server rejects it,
                        // and cancelCollect reverses both values.
                        mIReportCollectionView.showLoading(true)
                    } else {
                        dispatchMessage(response) { message -> ToastUtils2.show(mContext, message) }
                        mIReportCollectionView.showLoading(false)
                    }
                }
            })
        } catch (ignored: Exception) {
        }
    }

    fun checkCollected(reportId: String?, userId: String?) {
        try {
            ReportCollectionApi().getCollection(reportId, userId, object : JsonCallback<CollectionIsOrNotRsp>(CollectionIsOrNotRsp::class.java) {
                override fun onSuccess(response: Response<CollectionIsOrNotRsp>) {
                    // Without isSuccess the view is not called, so a failed check changes nothing.
                    if (isSuccess(response)) {
                        // The data field of the check response is delivered through showError, not
                        // as an error text.
                        mIReportCollectionView.showError(response.body().data)
                    }
                }
            })
        } catch (e: Exception) {
        }
    }

    fun loadReportCollection(userId: String?, pageNo: String?) {
        try {
            ReportCollectionApi().listCollectionReports(userId, pageNo, object :JsonCallback<CollectionReportRsp>(CollectionReportRsp::class.java) {
                override fun onSuccess(response: Response<CollectionReportRsp>) {
                    // The result code must be exactly 1000, which checks for a body and a non-null
                    // result first. For example, a body with result 1001 and message "x" leads to
                    // showError("x").
                    if (response.body() != null && response.body().result != null && response.body().result == 1000) {
                        if (mIReportCollectionView != null) {
                            mIReportCollectionView.showCollectionReport(response.body().data)
                        }
                        return
                    }
                    // A missing body or empty message yields no feedback at all.
                    if (!(response.body() == null || StringUtils.isEmpty(response.body().message))) {
                        mIReportCollectionView.showError(response.body().message)
                    }
                }
            })
        } catch (e: Exception) {
        }
    }

    fun cancelCollect(reportId: String?, userId: String?, type: String?, position: Int) {
        try {
            ReportCollectionApi().removeCollection(reportId, userId, type, object :JsonCallback<BaseRsp>(BaseRsp::class.java) {
                override fun onSuccess(response: Response<BaseRsp>) {
                    if (isSuccess(response)) {
                        ToastUtils2.show(mContext, mContext.getString(R.string.v3_report_uncollect))

                        if (mICollectRecordView != null) {
                            // The listener receives the position the caller supplied, untouched.
                            mICollectRecordView.showCount(position)
                        }
                        // false after removal, true below when removal fails, matching the
                        // collected state that remains.
                        mIReportCollectionView.showLoading(false)
                    } else {
                        dispatchMessage(response) { message -> ToastUtils2.show(mContext, message) }
                        mIReportCollectionView.showLoading(true)
                    }
                }
            })
        } catch (e: Exception) {
        }
    }
}
