package bedpresenter

import android.content.Context
import app.bed.databinding.RecyclerLayoutBaseBinding
import com.dalsatec.bed.data.GetBindBedRsp

/**
 * Device-page presenter for a type 503 bed: holds the bind data and the bed type name that
 * BedTypeRouter hands it, over the device page's shared binding.
 */
class BedPresenter503(
    private val context: Context,
    private val binding: RecyclerLayoutBaseBinding?
) {
    private var bindData: GetBindBedRsp.BindBedData? = null
    private var typeName: String? = null

    fun setBindBedData(data: GetBindBedRsp.BindBedData?) {
        bindData = data
    }

    fun setBedTypeName(name: String?) {
        typeName = name
    }
}
