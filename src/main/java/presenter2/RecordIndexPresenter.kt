/*
 * Loads the user's ordering of five health record indicators, splits it into ordered and unordered
 * groups for a RecordIndexView, and sends updated orderings back. loadRecordIndex shows loading on
 * start and hides it on finish. onRecordIndexResult is called only when isSuccess passes, and
 * onError adds nothing beyond the base behaviour. The request carries the user id, or an empty
 * string when it is null, with an empty org id.
 */
package presenter2

import api.HttpApi
import app.network.BasePresenter
import app.network.JsonCallback
import callback.NoBodyCallback
import com.lorlerex.network.BaseRsp
import com.dalsatec.report.data.UserIdOrgIdReq
import com.valralia.module_record.entity.Record4ManageBean
import com.valralia.module_record.fragment.RecordIndexRsp
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request
import view.RecordIndexView

class RecordIndexPresenter(iView: RecordIndexView) : BasePresenter() {

    var view: RecordIndexView = iView

    /**
     * 记录指标排序
     */
    fun loadRecordIndex(userId: String?) {
        try {
            HttpApi.getRecordIndex(
                UserIdOrgIdReq(userId ?: "", "").toString(),
                object : JsonCallback<RecordIndexRsp>(RecordIndexRsp::class.java) {
                    override fun onSuccess(response: Response<RecordIndexRsp>?) {
                        if (isSuccess(response)) {
                            val data = response?.body()?.data
                            // A null payload falls back to the fixed order 0 to 4, with no
                            // unordered items.
                            if (data == null) {
                                // 无数据时使用默认顺序
                                val list = mutableListOf<Record4ManageBean>(
                                    Record4ManageBean(0, "pressureIndex"),
                                    Record4ManageBean(1, "bloodSugarIndex"),
                                    Record4ManageBean(2, "bloodOxygenIndex"),
                                    Record4ManageBean(3, "uricAcidIndex"),
                                    Record4ManageBean(4, "weightIndex")
                                )
                                view.onRecordIndexResult(list, mutableListOf())
                                return
                            }
                            // Each entry pairs the server's index for an indicator with that
                            // indicator's name, so the list starts in a fixed declared order.
                            val list = mutableListOf<Record4ManageBean>(
                                Record4ManageBean(
                                    data.pressureIndex,
                                    "pressureIndex"
                                ),
                                Record4ManageBean(
                                    data.bloodSugarIndex,
                                    "bloodSugarIndex"
                                ),
                                Record4ManageBean(
                                    data.bloodOxygenIndex,
                                    "bloodOxygenIndex"
                                ),
                                Record4ManageBean(
                                    data.uricAcidIndex,
                                    "uricAcidIndex"
                                ),
                                Record4ManageBean(
                                    data.weightIndex,
                                    "weightIndex"
                                )
                            )

                            // 有排序的部分
                            val start = list.filter { it.index >= 0 }
                                .sortedBy { it.index }
                                .toMutableList()

                            // 无排序的部分（正常顺序）
                            val end = list.filter { it.index < 0 }.toMutableList()

                            // Indices of 0 or more are sorted ascending, and ties keep declared
                            // order because sortedBy is stable. Negative indices stay in declared
                            // order in the second group. For example, pressure 2, blood sugar -1,
                            // blood oxygen 0, uric acid 1 and weight -1 give start as oxygen, uric
                            // acid, pressure and end as blood sugar, weight.
                            view.onRecordIndexResult(start, end)
                        }
                    }

                    override fun onError(response: Response<RecordIndexRsp>?) {
                        super.onError(response)
                    }

                    override fun onStart(request: Request<RecordIndexRsp, out Request<Any, Request<*, *>>>?) {
                        super.onStart(request)
                        view.showLoading()
                    }

                    override fun onFinish() {
                        super.onFinish()
                        view.hideLoading()
                    }
                }
            )

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends the already serialized string unchanged and hands the view to NoBodyCallback. Unlike
     * loadRecordIndex, exceptions from issuing the call are not caught here.
     */
    fun submitRequest(req: String) {
        HttpApi.updateRecordIndex(req, NoBodyCallback(BaseRsp::class.java, this.view))
    }
}
