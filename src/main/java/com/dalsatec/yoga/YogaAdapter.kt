/*
 * Binds each YogaBean to a cell that shows its icon and name. The name's text appearance depends
 * on the item's check flag: selected or normal.
 */
package com.dalsatec.yoga

import android.content.Context
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalsatec.module_bed.R

class YogaAdapter(mContext: Context) :
    BaseQuickAdapter<Any?, BaseViewHolder>(R.layout.adapter_yoga_bodytype) {
    override fun convert(helper: BaseViewHolder, item: Any?) {
        // A null or non-YogaBean item makes this cast throw.
        convertItem(helper, item as YogaBean)
    }

    val mContext: Context

    init {
        this.mContext = mContext
    }

    fun convertItem(helper: BaseViewHolder, item: YogaBean) {
        helper.setImageResource(R.id.ivBodyType, item.yogaResource)
            .setText(R.id.tvBodyType, item.yogaName)
        val tvBodyType = helper.getView<TextView>(R.id.tvBodyType)
        if (tvBodyType != null) {
            // Only check equal to 1 gets the selected style; 0 and every other value get the
            // normal style.
            tvBodyType
                .setTextAppearance(
                    context,
                    if (item.check == 1) R.style.tabLayout_selectedStyle_yoga else R.style.tabLayout_normalStyle_yoga
                )
        }
    }
}
