/*
 * Shows one card per health metric in a management list, with a title, an icon and an
 * add-or-remove button. The bean's type maps to a slot from 0 to 4, and that slot picks the title
 * and icon. The button shows the add drawable when index is below zero and the remove drawable
 * otherwise.
 */
package com.valralia.module_record.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valralia.module_record.R
import com.valralia.module_record.entity.Record4ManageBean
import presenter.DailyReportPresenter

class Record4ManageShowAdapter(context: Context ):
    BaseQuickAdapter<Record4ManageBean, BaseViewHolder>(R.layout.record_4manage_item ),DailyReportPresenter{


    /**
     * A type missing from this map makes the !! lookups in convert throw.
     */
    private val indexByType = mapOf(
        "pressureIndex" to 0,
        "bloodSugarIndex" to 1,
        "bloodOxygenIndex" to 2,
        "uricAcidIndex" to 3,
        "weightIndex" to 4
    )


    override fun  convert(holder: BaseViewHolder, item: Record4ManageBean){
        holder.setText(R.id.title,titles[indexByType[item.type]!!])
            .setImageResource(R.id.icon,iconRes[indexByType[item.type]!!])
            .setImageResource(R.id.op_bt,
                when{
                    //小于0 表示可添加
                    item.index < 0 -> {
                    com.valralia.module_record.R.drawable.add_record_item
                }else -> {
                    com.valralia.module_record.R.drawable.remove_record_item
                }
            })
    }


      /**
       * The icons follow the slot order of indexByType.
       */
      val iconRes :Array<Int> = arrayOf(R.drawable.record_xya,R.drawable.record_xtang,R.drawable.record_xyang,R.drawable.record_ns,R.drawable.record_weight)


      /**
       * The titles are read from resources once at construction, in slot order.
       */
      val titles = arrayOf(
        context.resources.getString(R.string.v3_report_blood_pres),
        context.resources.getString(R.string.v3_report_blood_sugar),
        context.resources.getString(R.string.v3_report_blood_oxygen_tab),
        context.resources.getString(R.string.v3_report_niaosuan),
        context.resources.getString(R.string.v3_report_weight_tab),
    )

}
