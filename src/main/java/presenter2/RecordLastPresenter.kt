/*
 * Fetches the user's latest record items and returns them through a CompletableDeferred that
 * callers await. The deferred is returned right after the request is issued and is completed later
 * from the callback. It gets the response data when isSuccess passes and the data is non-null;
 * otherwise onFinish completes it with an empty list.
 */
package presenter2

import api.HttpApi
import app.network.BasePresenter
import app.network.JsonCallback
import com.dalsatec.report.data.UserIdOrgIdReq
import com.valralia.module_record.data.RecordLastRsp
import com.valralia.module_record.entity.RecordHistoryItem
import com.lzy.okgo.model.Response
import kotlinx.coroutines.CompletableDeferred

/**
 * 记录最新结果
 */
class RecordLastPresenter : BasePresenter() {

    suspend fun loadLastRecords(userId: String?): CompletableDeferred<List<RecordHistoryItem>?> {
        val result = CompletableDeferred<List<RecordHistoryItem>?>()
        try {
            HttpApi.getRecordLast(
                UserIdOrgIdReq(userId ?: "", "").toString(),
                object : JsonCallback<RecordLastRsp>(RecordLastRsp::class.java) {
                    override fun onSuccess(response: Response<RecordLastRsp>) {
                        if (isSuccess(response)) {
                            val data = response.body().data
                            if (data != null) {
                                result.complete(data)
                            }
                        }
                    }

                    override fun onFinish() {
                        super.onFinish()
                        // The isCompleted check keeps a successful result from being replaced;
                        // complete on an already completed deferred would return false anyway.
                        if (!result.isCompleted) {
                            result.complete(mutableListOf())
                        }
                    }
                }
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }
}
