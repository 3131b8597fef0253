/*
 * Binds VipRecordItem rows for a BaseQuickAdapter list using a single row layout. convert sets a
 * status icon for every item, then fills the title, amount, unit and four labelled rows according
 * to the type string fixed at construction. getUnitText and getBenefitSourceText turn server codes
 * into string resources. The four rows reuse one included layout, so each row is reached through
 * its include id and then the shared tvTipItem and tvItem ids.
 */
package vip

import android.content.Context
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalsatec.android.personnurse.R
import com.dalsatec.android.personnurse.entity.vip.VipRecordItem

import app.util.DateUtils
import util.StringUtils

import onTabSwitch.DeletableItems

/**
 * type is read on every bind, and only TYPE_PAGE1, TYPE_PAGE2 and TYPE_PAGE3 fill the text fields.
 */
class VipRecordAdapter(private val mContext: Context, private val type: String) : BaseQuickAdapter<VipRecordItem, BaseViewHolder>(R.layout.ks_adapter_record_vip), DeletableItems{

    override fun convert(holder: BaseViewHolder, item: VipRecordItem)
    {
        // STARTED and NOTSTART get their own icons; any other status, null included, falls to
        // vip_icon_yjs.
        var drawableId = if (item.status == "STARTED")
            R.drawable.vip_icon_sxz
        else if (item.status == "NOTSTART")
            R.drawable.vip_icon_dsx
        else
            R.drawable.vip_icon_yjs

        holder.setImageResource(R.id.ivXx, drawableId)
        // For an unknown type only the icon is set, so the row's text comes from the layout or
        // from an earlier bind of a recycled holder.
        when (type) {
            "TYPE_PAGE1" -> {
                // The amount shows as a plus sign before numberTimes, so 3 becomes "+3", followed
                // by the unit label. The start time is reformatted from yyyy-MM-dd HH:mm:ss to
                // yyyy.MM.dd HH:mm, which drops the seconds.
                holder.setText(R.id.tvTitle, mContext.resources.getString(R.string.vip_record_title1))
                    .setText(R.id.tvTip1, "+${item.numberTimes}")
                    .setText(R.id.tvTip2, getUnitText(item.unit))
                (holder.getView<ConstraintLayout>(R.id.includeKtsj).getViewById(R.id.tvTipItem) as TextView)
                    .setText(mContext.resources.getString(R.string.record_kssj))
                (holder.getView<ConstraintLayout>(R.id.includeKtsj).getViewById(R.id.tvItem) as TextView)
                    .setText("${DateUtils.reformatDate(item.createTime, "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd HH:mm")}")
                (holder.getView<ConstraintLayout>(R.id.includeKtly).getViewById(R.id.tvTipItem) as TextView)
                    .setText(mContext.resources.getString(R.string.record_hqtj))
                (holder.getView<ConstraintLayout>(R.id.includeKtly).getViewById(R.id.tvItem) as TextView)
                    .setText("${getBenefitSourceText(item.benefitSource)}")
                // The order-number row is shown only when pointsOrderNo is non-empty. Both
                // branches set visibility because holders are reused and would otherwise keep the
                // previous item's state.
                if(!StringUtils.isEmptyOrNull(item.pointsOrderNo)) {
                    holder.setGone(R.id.rlDdid, false)
                    (holder.getView<ConstraintLayout>(R.id.includeDdid).getViewById(R.id.tvTipItem) as TextView)
                        .setText(mContext.resources.getString(R.string.record_ddid))
                    (holder.getView<ConstraintLayout>(R.id.includeDdid).getViewById(R.id.tvItem) as TextView)
                        .setText("${item.pointsOrderNo}")
                } else {
                    holder.setGone(R.id.rlDdid, true)
                }
                (holder.getView<ConstraintLayout>(R.id.includeFfrq).getViewById(R.id.tvTipItem) as TextView)
                    .setText(mContext.resources.getString(R.string.record_ffmx))
                (holder.getView<ConstraintLayout>(R.id.includeFfrq).getViewById(R.id.tvItem) as TextView)
                    .setText(item.benefitDesc)
            }
            "TYPE_PAGE2", "TYPE_PAGE3" -> {
                // Differs from TYPE_PAGE1 only in the title, the first row's label and that row's
                // value. Here the value is the benefit start and end dates, each as yyyy.MM.dd,
                // joined by a hyphen instead of the creation time.
                holder.setText(R.id.tvTitle, mContext.resources.getString(R.string.vip_record_title2))
                    .setText(R.id.tvTip1, "+${item.numberTimes}")
                    .setText(R.id.tvTip2, getUnitText(item.unit))
                (holder.getView<ConstraintLayout>(R.id.includeKtsj).getViewById(R.id.tvTipItem) as TextView)
                    .setText(mContext.resources.getString(R.string.record_sxsj))
                (holder.getView<ConstraintLayout>(R.id.includeKtsj).getViewById(R.id.tvItem) as TextView)
                    .setText("${DateUtils.reformatDate(item.benefitStartDate, "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd")}-${DateUtils.reformatDate(item.benefitEndDate, "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd")}")
                (holder.getView<ConstraintLayout>(R.id.includeKtly).getViewById(R.id.tvTipItem) as TextView)
                    .setText(mContext.resources.getString(R.string.record_hqtj))
                (holder.getView<ConstraintLayout>(R.id.includeKtly).getViewById(R.id.tvItem) as TextView)
                    .setText("${getBenefitSourceText(item.benefitSource)}")
                // Same order-number rule as in the TYPE_PAGE1 branch.
                if(!StringUtils.isEmptyOrNull(item.pointsOrderNo)) {
                    holder.setGone(R.id.rlDdid, false)
                    (holder.getView<ConstraintLayout>(R.id.includeDdid).getViewById(R.id.tvTipItem) as TextView)
                        .setText(mContext.resources.getString(R.string.record_ddid))
                    (holder.getView<ConstraintLayout>(R.id.includeDdid).getViewById(R.id.tvItem) as TextView)
                        .setText("${item.pointsOrderNo}")
                } else {
                    holder.setGone(R.id.rlDdid, true)
                }
                (holder.getView<ConstraintLayout>(R.id.includeFfrq).getViewById(R.id.tvTipItem) as TextView)
                    .setText(mContext.resources.getString(R.string.record_ffmx))
                (holder.getView<ConstraintLayout>(R.id.includeFfrq).getViewById(R.id.tvItem) as TextView)
                    .setText(item.benefitDesc)

            }
            else -> {}
        }

    }

    /**
     * Maps DAY, TIME, MONTH and YEAR to their string resources; null or any other code yields an
     * empty string, leaving tvTip2 blank.
     */
    fun getUnitText(unit: String?) = when (unit) {
        "DAY" -> mContext.resources.getString(R.string.vip_record_unit1)
        "TIME" -> mContext.resources.getString(R.string.vip_record_unit2)
        "MONTH" -> mContext.resources.getString(R.string.vip_record_unit3)
        "YEAR" -> mContext.resources.getString(R.string.vip_record_unit4)
        else -> {
            ""
        }
    }

    /**
     * Receives benefitSource from convert and maps its five known codes to string resources; null
     * or any other value gives an empty string.
     */
    fun getBenefitSourceText(status: String?) = when (status) {
        "POINT_REDEEM" -> mContext.resources.getString(R.string.vip_record_source1)
        "OFFICIAL_PRESENT" -> mContext.resources.getString(R.string.vip_record_source2)
        "PERSONAL_BUY" -> mContext.resources.getString(R.string.vip_record_source3)
        "VIP_BUNDLED" -> mContext.resources.getString(R.string.vip_record_source4)
        "INSTITUTION_PRESENT" -> mContext.resources.getString(R.string.vip_record_source5)
        else -> {
            ""
        }
    }
}
