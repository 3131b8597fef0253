package com.dalsatec.device

import android.content.Context
import app.bed.databinding.RecyclerLayoutBaseBinding
import com.dalsatec.bed.data.GetBindBedRsp
import bedpresenter.BedPresenter502
import bedpresenter.BedPresenter503
import bedpresenter.DefaultBedPresenter

/**
 * Holds one presenter per known bed type, all sharing the same binding, and sends bind data to the
 * one matching typeId.
 */
class BedTypeRouter(
    private val context: Context,
    binding: RecyclerLayoutBaseBinding?
) {
    private val presenter502 = BedPresenter502(context, binding)
    private val presenter503 = BedPresenter503(context, binding)
    private val defaultPresenter = DefaultBedPresenter(context, binding)

    /**
     * Starts as "502"; routeBindData never reads or updates it.
     */
    var typeId: String = "502"

    fun routeBindData(data: GetBindBedRsp.BindBedData?) {
        // With no data or no typeId, the 502 presenter receives the data (possibly null) and an
        // empty type name.
        if (data?.typeId != null) {
            when (data.typeId) {
                "502" -> {
                    presenter502.setBindBedData(data)
                    presenter502.setBedTypeName(data.bedTypeName)
                }
                "503" -> {
                    presenter503.setBindBedData(data)
                    presenter503.setBedTypeName(data.bedTypeName)
                }
                else -> {
                    defaultPresenter.setBindBedData(data)
                    defaultPresenter.setBedTypeName(data.bedTypeName)
                }
            }
        } else {
            presenter502.setBindBedData(data)
            presenter502.setBedTypeName("")
        }
    }
}
