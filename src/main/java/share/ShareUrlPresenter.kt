/*
 * Turns a report id or a raw URL into a shareable link through HealthReportListApi and hands it to
 * the ShareListener view. Both requests show the view's refreshing state from onStart until
 * onFinish. On a valid response with non-empty data they pass the link and the external-share flag
 * to showShareUrl. An empty link ends in a retry toast, and a failed response goes through
 * handleError to a toast.
 */
package share

import app.callback.ShareListener
import net.ellazo.HealthReportListApi
import com.dalsatec.android.personnurse.data.StringDataRsp
import com.dalsatec.android.personnurse.data.report.DrukShortReq
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request
import app.network.BasePresenter
import app.network.JsonCallback
import util.StringUtils
import util.ToastUtils2

class ShareUrlPresenter(val iView: ShareListener) : BasePresenter() {

    private var lastUrl: String = ""
    private var outShare: Boolean = true

    /**
     * isOutShare travels inside the request body, while isExternal only tells the view how to show
     * the link; lastUrl is cleared because no raw URL is involved.
     */
    fun convertShareUrl(id: String, isOutShare: String, isExternal: Boolean = true) {
        lastUrl = ""
        outShare = isExternal
        HealthReportListApi().requestPharmacyReportUrl(
            DrukShortReq(id, isOutShare).toString(),
            object : JsonCallback<StringDataRsp>(StringDataRsp::class.java) {
                override fun onSuccess(response: Response<StringDataRsp>?) {
                    if (isResponseValid(response)) {
                        // A missing body or missing data becomes an empty string, which the next
                        // check turns into the retry toast.
                        val url = response?.body()?.data ?: ""
                        if (StringUtils.isEmpty(url)) {
                            showToast("地址转换失败，请重试")
                            return
                        }
                        iView.showShareUrl(url, isExternal)
                    } else {
                        handleError(response) { showToast(it) }
                    }
                }

                override fun onStart(request: Request<StringDataRsp, *>?) {
                    super.onStart(request)
                    iView.showRefreshing()
                }

                override fun onFinish() {
                    super.onFinish()
                    iView.hideRefreshing()
                }
            }
        )
    }

    /**
     * Stores the raw URL and the flag in fields before asking the server to encrypt the URL; the
     * url inside onSuccess shadows this parameter.
     */
    fun convertUrl(url: String, isOutShare: Boolean = true) {
        lastUrl = url
        outShare = isOutShare
        HealthReportListApi().requestEncryptUrl(url,
            object : JsonCallback<StringDataRsp>(StringDataRsp::class.java) {
                override fun onSuccess(response: Response<StringDataRsp>?) {
                    if (isResponseValid(response)) {
                        val url = response?.body()?.data ?: ""
                        if (StringUtils.isEmpty(url)) {
                            showToast("地址转换失败，请重试")
                            return
                        }
                        iView.showShareUrl(url, isOutShare)
                    } else {
                        handleError(response) { showToast(it) }
                    }
                }

                override fun onStart(request: Request<StringDataRsp, *>?) {
                    super.onStart(request)
                    iView.showRefreshing()
                }

                override fun onFinish() {
                    super.onFinish()
                    iView.hideRefreshing()
                }
            })
    }

    private fun isResponseValid(response: Response<*>?): Boolean {
        return isSuccess(response)
    }

    private fun showToast(message: String) {
        ToastUtils2.show(message)
    }
}
