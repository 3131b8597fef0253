/*
 * Binds each cancel-reason row. The item's isChoose flag picks both the icon string and the color
 * of tvChoose, and its reason text fills tvReason. The adapter only shows isChoose; changing the
 * choice and refreshing the row happen outside it.
 */
package com.dalsatec.android.personnurse.adapter.person

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalsatec.android.personnurse.R
import com.dalsatec.android.personnurse.entity.person.CancelReason
import com.dalsatec.common.R as CommonR

class CancelReasonAdapter(@JvmField val context: Context) :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.person_item_cancelreason) {

    override fun convert(holder: BaseViewHolder, item: Any) {
        // Items must be CancelReason, because any other type in the list throws ClassCastException
        // here.
        val cancelReason = item as CancelReason
        holder.setText(R.id.tvChoose, if (!cancelReason.isChoose) context.resources.getString(CommonR.string.icon_unchoose_48) else context.resources.getString(CommonR.string.icon_choose_48))
        holder.setTextColor(R.id.tvChoose, if (!cancelReason.isChoose) context.resources.getColor(R.color.txtcolor3) else context.resources.getColor(R.color.color_558ffa))
        holder.setText(R.id.tvReason, cancelReason.reason)
    }
}
