/*
 * Shows each DrukUseRisk record as a list row with its pharmacy name, a status text and an icon
 * chosen from its testResult code, and its start date shortened to a day. Tapping a row opens the
 * detail screen and passes it the whole record. Both status lookups map the same four codes and
 * use the NO_RESULT entry for any other code.
 */
package com.dalsatec.android.personnurse.activity.druguserisk

import android.content.Context
import android.content.Intent
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalsatec.android.personnurse.R
import com.dalsatec.android.personnurse.entity.drukuserisk.DrukUseRisk
import app.util.DateUtils
import onTabSwitch.DeletableItems

class DrukUseRiskAdapter(var mContext: Context) : BaseQuickAdapter<DrukUseRisk, BaseViewHolder>(R.layout.druk_adapter_drukuserisk), DeletableItems {

    override fun convert(holder: BaseViewHolder, item: DrukUseRisk) {
        holder.setText(R.id.tvitem_name, item.pharmacyName)
        holder.setText(R.id.tvitem_introductiuon, getResultText(item.testResult))
        // The stored value is parsed as "yyyy-MM-dd HH:mm:ss" and only year, month and day are
        // shown.
        holder.setText(
            R.id.tvitem_date,
            DateUtils.reformatDate(item.testStartDate, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd")
        )
        holder.setImageResource(R.id.ivitem_druk, getResultIcon(item.testResult))
        holder.itemView.setOnClickListener {
            // The record travels as an Intent extra under the "DrukUseRisk" key, so DrukUseRisk
            // must be Serializable or Parcelable.
            mContext.startActivity(
                Intent(mContext, DrukUseRiskDetailActivity::class.java)
                    .putExtra("DrukUseRisk", item)
            )
        }
    }

    /**
     * Any code outside the four listed, including an empty one, gets the same icon as NO_RESULT.
     */
    fun getResultIcon(testResult: String): Int = when (testResult) {
        "DATA_WAVE"   -> R.drawable.v3_druk_2
        "DATA_STEADY" -> R.drawable.v3_druk_1
        "TESTING"     -> R.drawable.v3_druk_3
        "NO_RESULT"   -> R.drawable.v3_druk_4
        else          -> R.drawable.v3_druk_4
    }

    /**
     * Keep these branches in step with getResultIcon so that each row's text and icon describe the
     * same status.
     */
    fun getResultText(testResult: String): String = when (testResult) {
        "DATA_WAVE"   -> mContext.resources.getString(R.string.druk_status_2)
        "DATA_STEADY" -> mContext.resources.getString(R.string.druk_status_1)
        "TESTING"     -> mContext.resources.getString(R.string.druk_status_3)
        "NO_RESULT"   -> mContext.resources.getString(R.string.druk_status_4)
        else          -> mContext.resources.getString(R.string.druk_status_4)
    }

}
