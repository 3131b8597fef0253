/*
 * Submits a scanned QR code through BedApi.scanBind and routes the reply. Success may set the
 * notice flag and opens BindBedActivity. Error 2000 closes the page and toasts, and any other
 * error shows the server message in the view.
 */
package app.bind

import android.content.Context
import android.content.Intent
import com.dalsatec.bed.activity.BindBedActivity
import com.dalsatec.bed.data.GetBindBedRsp
import com.lzy.okgo.model.Response
import app.util.SpUtils
import app.bed2.BedApi
import app.bed.view.BedMessageView
import app.network.BasePresenter
import app.network.JsonCallback
import util.ToastUtils2

/**
 * 扫码绑定逻辑处理器。
 *
 * 处理通过二维码扫描进行的床垫绑定流程：
 * - 提交绑定请求
 * - 处理绑定成功/失败
 *
 * @property mContext 应用上下文
 * @property mIBindDeviceView 消息通知视图回调
 */
class BindQrPresenter(val mContext: Context, val mIBindDeviceView: BedMessageView) : BasePresenter() {

    /** 扫码绑定床垫。 */
    fun bindByQrcode(qrcode: String) {
        try {
            BedApi().scanBind(qrcode, object : JsonCallback<GetBindBedRsp>(GetBindBedRsp::class.java) {
                override fun onSuccess(response: Response<GetBindBedRsp>) {
                    if (isSuccess(response)) {
                        // Type "503" sets the same "device_noticetip" flag that BindBedPresenter's
                        // bind callback writes.
                        if (response.body()?.data?.typeId == "503") {
                            // 标记需要显示消息通知提示
                            SpUtils.put(mContext, "device_noticetip", 1)
                        }
                        // Launched without the is_bind extra that BindBedPresenter passes.
                        mContext.startActivity(Intent(mContext, BindBedActivity::class.java))
                    } else {
                        if (isErrorCode(response, 2000)) {
                            mIBindDeviceView.closePage()
                            // The page is closed before the toast appears.
                            handleError(response) { msg -> ToastUtils2.show(mContext, msg) }
                        } else {
                            mIBindDeviceView.showMessage(response.body().message)
                        }
                    }
                }
            })
        } catch (_: Exception) {
        }
    }
}
