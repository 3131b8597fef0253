/*
 * Sends an anti-snore level change through DailyReportPresenter and reports the outcome to a
 * SnoreView. Loading is shown when the request starts and dismissed when it finishes. A response
 * that isSuccess accepts leads to setSnoreLevelSuccess, and any other response leads to
 * setSnoreLevelFail followed by onRefresh. Each outcome carries the requested level, not a value
 * read from the response.
 */
package com.dalsatec.snore

import android.content.Context
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request
import com.lorlerex.network.BaseRsp
import app.network.BasePresenter
import app.network.JsonCallback

class SnorePresenter(private val mContext: Context, private val mISnoreView: SnoreView) : BasePresenter() {

    fun setSnoreLevel(deviceId: String?, antiSnoreLevel: String) {
        try {
            DailyReportPresenter().requestAntiSnoreLevel(deviceId, antiSnoreLevel, object : JsonCallback<BaseRsp>(BaseRsp::class.java) {
                override fun onFinish() {
                    super.onFinish()
                    getView().dismissProgress()
                }

                override fun onStart(request: Request<BaseRsp, *>?) {
                    super.onStart(request)
                    getView().showLoading()
                }

                override fun onSuccess(response: Response<BaseRsp>?) {
                    if (isSuccess(response)) {
                        getView().setSnoreLevelSuccess(antiSnoreLevel)
                    } else {
                        getView().setSnoreLevelFail(antiSnoreLevel)
                        getView().onRefresh()
                    }
                }
            })
        } catch (e: Exception) {
        }
    }

    /**
     * Only delegates to BasePresenter, so success is decided there.
     */
    override fun isSuccess(response: Response<*>?): Boolean {
        return super.isSuccess(response)
    }


    fun getView(): SnoreView {
        return mISnoreView
    }
}
