/*
 * Shows sleep correction records as selectable rows with sleep and wake durations, bedtime and
 * get-up times, and a drawn strip of sleep stages. The highlighted row is the one whose adapter
 * position equals `selectedPosition`.
 */
package com.dalsatec.report.adapter

import android.content.Context
import android.widget.LinearLayout
import app.util.DateUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalsatec.report.R
import com.dalsatec.report.entity.day.sleep.SleepCorrection
import com.dalsatec.report.utils.JzDataHelper

class SleepCorrectionAdapter(
    private val context: Context
) : BaseQuickAdapter<SleepCorrection, BaseViewHolder>(R.layout.mr_layout_sleepcorrect) {

    /**
     * The value -1 matches no real index, so no row starts highlighted. `setSelectedPosition` only
     * stores the value, so rows change their highlight only once they are bound again.
     */
    private var selectedPosition = -1

    fun getSelectedPosition(): Int = selectedPosition

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    override fun convert(helper: BaseViewHolder, item: SleepCorrection) {
        bindItem(helper, item)
    }

    private fun bindItem(helper: BaseViewHolder, item: SleepCorrection) {
        // The position is read from the adapter's data list at bind time. It is compared with
        // `selectedPosition` to choose the selected or unselected background.
        val position = getItemPosition(item)
        val backgroundRes = if (selectedPosition == position) R.drawable.mr_bg_jz else R.drawable.mr_bg_jzunc
        val sleepDuration = formatDuration(item.sleepDuration)
        val wakeDuration = formatDuration(item.wakeDuration)
        helper.setBackgroundResource(R.id.clItem, backgroundRes)
            .setText(R.id.tvSm, context.resources.getString(R.string.h_report_sc_sm) + sleepDuration)
            .setText(R.id.tvQx, context.resources.getString(R.string.h_report_sc_qx) + wakeDuration)

        val list = item.list
        // The sleep and get-up times are written only when the stage list has entries; otherwise
        // tvRs and tvQc are cleared.
        if (!list.isNullOrEmpty()) {
            helper
                .setText(R.id.tvRs, DateUtils.reformatDate(item.sleepTime, "yyyy-MM-dd HH:mm:ss","HH:mm"))
                .setText(R.id.tvQc, DateUtils.reformatDate(item.getUpTime, "yyyy-MM-dd HH:mm:ss","HH:mm"))
        } else {
            // The fields are cleared explicitly so that a recycled row does not keep the previous
            // record's times.
            helper.setText(R.id.tvRs, "").setText(R.id.tvQc, "")
        }
        // The stage list is passed on as it is, even when null or empty.
        JzDataHelper(context).drawSleepStages(helper.getView<LinearLayout>(R.id.llSleepStage), item.list)
    }

    /**
     * Splits a minute count into hours and leftover minutes without zero-padding. For example, 135
     * gives "2" with the hour unit and then "15" with the minute unit, while 5 gives "0" hours and
     * "5" minutes.
     */
    fun formatDuration(minutes: Int): String {
        val hour = minutes / 60
        val minute = minutes % 60
        return hour.toString() + context.resources.getString(R.string.mr_report_unit_hour) +
            minute.toString() + context.resources.getString(R.string.mr_report_unit_minute)
    }
}
