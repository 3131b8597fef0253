/*
 * Sends article-collection requests through ReportCollectionApi and reports the results to two
 * views. Each method builds a fresh API object and starts one asynchronous request whose
 * JsonCallback overrides only onSuccess. Any exception thrown while starting the request is
 * swallowed, so the caller gets no sign of it. Three methods judge the reply with isSuccess from
 * BasePresenter, while loadCollectedArticles checks the result code itself. Rejections are shown
 * as toasts through dispatchMessage. Apart from the context and the two views, nothing is kept
 * between calls.
 */
package app.collect

import android.content.Context
import net.ellazo.ReportCollectionApi
import com.lorlerex.network.BaseRsp
import com.dalsatec.android.personnurse.R
import com.dalsatec.android.personnurse.data.collect.CollectionIsOrNotRsp
import com.dalsatec.android.personnurse.data.collect.UserCollectArticleRsp
import com.lzy.okgo.model.Response
import app.network.BasePresenter
import app.network.JsonCallback
import ui.collect.CollectArticleView
import ui.collect.CollectCountView
import util.StringUtils
import util.ToastUtils2

class ArticleCollectPresenter(
    val mContext: Context,
    val mIReportCollectionView: CollectArticleView,
    val mICollectRecordView: CollectCountView
) : BasePresenter() {

    fun collectArticle(articleId: String?) {
        try {
            ReportCollectionApi().addCollectArticle(articleId, object : JsonCallback<BaseRsp>(BaseRsp::class.java) {
                override fun onSuccess(response: Response<BaseRsp>) {
                    if (isSuccess(response)) {
                        ToastUtils2.show(mContext, mContext.getString(R.string.v3_report_collected))
                        // A successful add passes true and a rejected one passes false.
                        // cancelCollect uses the opposite values, so the flag tracks whether the
                        // article ends up collected.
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

    fun checkCollected(articleId: String?) {
        try {
            // Only a passing check reaches the view. A failed check shows nothing and leaves the
            // view as it was.
            ReportCollectionApi().checkCollectArticle(articleId, object :JsonCallback<CollectionIsOrNotRsp>(CollectionIsOrNotRsp::class.java) {
                override fun onSuccess(response: Response<CollectionIsOrNotRsp>) {
                    if (isSuccess(response)) {
                        // showError receives the check's data field, not a message.
                        mIReportCollectionView.showError(response.body().data)
                    }
                }
            })
        } catch (e: Exception) {
        }
    }

    fun loadCollectedArticles(userId: String?, pageNo: String?) {
        try {
            ReportCollectionApi().getCollectArticles(userId, pageNo, object :JsonCallback<UserCollectArticleRsp>(UserCollectArticleRsp::class.java) {
                override fun onSuccess(response: Response<UserCollectArticleRsp>) {
                    // Success needs a body, a non-null result and a result equal to 1000. For
                    // example, a result of 999 or null falls through to the message branch.
                    if (response.body() != null && response.body().result != null && response.body().result == 1000) {
                        if (mIReportCollectionView != null) {
                            mIReportCollectionView.showUserArticle(response.body().data)
                        }
                        return
                    }
                    // The error is forwarded only when there is a body with a non-empty message.
                    // Otherwise the failure is silent.
                    if (!(response.body() == null || StringUtils.isEmpty(response.body().message))) {
                        mIReportCollectionView.showError(response.body().message)
                    }
                }
            })
        } catch (e: Exception) {
        }
    }

    fun cancelCollect(articleId: String?, position: Int) {
        try {
            ReportCollectionApi().deleteCollectArticle(articleId, object : JsonCallback<BaseRsp>(BaseRsp::class.java) {
                override fun onSuccess(response: Response<BaseRsp>) {
                    if (isSuccess(response)) {
                        ToastUtils2.show(mContext, mContext.getString(R.string.v3_report_uncollect))

                        if (mICollectRecordView != null) {
                            // The position is passed to showCount unchanged.
                            mICollectRecordView.showCount(position)
                        }
                        mIReportCollectionView.showLoading(false)
                    } else {
                        dispatchMessage(response) { message -> ToastUtils2.show(mContext, message) }
                        // A rejected cancel passes true, because the article is still collected.
                        // This mirrors collectArticle.
                        mIReportCollectionView.showLoading(true)
                    }
                }
            })
        } catch (e: Exception) {
        }
    }
}
