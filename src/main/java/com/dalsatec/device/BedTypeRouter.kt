/*
 * Sends bound-bed data to one of three device-list presenters, chosen by the data's typeId string.
 * All three presenters are built once, up front, from the same context and binding. Each call sets
 * the chosen presenter's bindBedData and then refreshes it with the bed type name.
 */
package com.dalsatec.device

import android.content.Context
import app.bed.databinding.RecyclerLayoutBaseBinding
import com.dalsatec.bed.data.GetBindBedRsp
import app.device.list.BedDeviceListPresenter
import app.device.list.FullDeviceListPresenter
import app.device.list.SnoreDeviceListPresenter

class BedTypeRouter(
    private val context: Context,
    binding: RecyclerLayoutBaseBinding?
) {
    private val presenter502 = SnoreDeviceListPresenter(context, binding)
    private val presenter503 = BedDeviceListPresenter(context, binding)
    private val defaultPresenter = FullDeviceListPresenter(context, binding)

    var typeId: String = "502"

    fun routeBindData(data: GetBindBedRsp.BindBedData?) {
        // If the data is null or has no typeId, the call falls through to presenter502 and
        // refreshes it with an empty name. Any typeId other than "502" or "503" goes to
        // defaultPresenter.
        if (data?.typeId != null) {
            when (data.typeId) {
                "502" -> {
                    presenter502.bindBedData = data
                    presenter502.refresh(data.bedTypeName)
                }
                "503" -> {
                    presenter503.bindBedData = data
                    presenter503.refresh(data.bedTypeName)
                }
                else -> {
                    defaultPresenter.bindBedData = data
                    defaultPresenter.refresh(data.bedTypeName)
                }
            }
        } else {
            presenter502.bindBedData = data
            presenter502.refresh("")
        }
    }
}
