/*
 * Loads the address areas under a parent code and passes them to the address view. The caller's
 * level and selection flag are echoed back unchanged, since the callback has no other record of
 * which request it answers.
 */
package app.presenter

import android.content.Context
import net.ellazo.AddressApi
import app.network.JsonCallback
import com.dalsatec.android.personnurse.data.person.GetAddressAreaByPcodeRsp
import com.lzy.okgo.model.Response
import ui.AddressView
import util.StringUtils

/**
 * 选择地址Presenter
 */
class SelectAddressPresenter(private val mContext: Context, val mISelectAddressView: AddressView) {
    /**
     * Success requires a result of 1000. On failure, the server's message is shown only when it is
     * non-empty, so a failure without a message leaves the view unchanged.
     */
    fun loadAddressArea(addressPcode: String?, addressLevel: Int,selectAddress: Boolean) {
        try {
            val addressApi = AddressApi()
            addressApi.getAddressAreaByCode(addressPcode, object : JsonCallback<GetAddressAreaByPcodeRsp>(GetAddressAreaByPcodeRsp::class.java) {
                override fun onSuccess(response: Response<GetAddressAreaByPcodeRsp>?) {
                    if (response != null && response.body() != null && response.body().result != null && response.body().result == 1000) {
                        mISelectAddressView.showAddressArea(response.body().data, addressLevel,selectAddress)
                    } else {
                        if (response != null && response.body() != null && !StringUtils.isEmpty(response.body().message)) {
                            mISelectAddressView.showMessage(response.body().message)
                        }
                    }
                }
            })
        } catch (e: Exception) {
        }

    }

    /**
     * Sends the same request with selectAddress set to false. For example, loadAddressList(code,
     * 2) calls loadAddressArea(code, 2, false).
     */
    fun loadAddressList(addressPcode: String?, addressLevel: Int) {
        loadAddressArea(addressPcode, addressLevel, false)
    }
}
