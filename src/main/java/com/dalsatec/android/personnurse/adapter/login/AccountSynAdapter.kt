/*
 * Shows a list of AccountSyn entries in which exactly one row is marked as chosen. bindAccount
 * maps each item's appId to an icon and a display name, then draws the check mark from the row's
 * position. Tapping a row stores that position in selectedPosition and rebinds every row, so the
 * mark moves to the tapped row.
 */
package com.dalsatec.android.personnurse.adapter.login

import android.content.Context
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalsatec.android.personnurse.R
import com.dalsatec.android.personnurse.entity.login.AccountSyn
import com.dalsatec.common.R.drawable
import com.dalsatec.common.R.string

class AccountSynAdapter(private val context: Context)
    : BaseQuickAdapter<AccountSyn, BaseViewHolder>(R.layout.item_account_syn) {
    /**
     * The list index of the chosen row; it starts at 0, so the first item is shown as chosen
     * before any tap.
     */
    private var selectedPosition = 0

    override fun convert(helper: BaseViewHolder, item: AccountSyn) {
        bindAccount(helper, item)
    }

    fun bindAccount(helper: BaseViewHolder, item: AccountSyn) {

        var drawableImg1 = 0
        var devName1 = ""

        // An appId that matches none of the four cases keeps resource id 0 and an empty name.
        when (item.appId) {
            "QS_QSB" -> {
                drawableImg1 = drawable.icon_tb_qsqsb
                devName1 = context.resources.getString(string.account_tb_qsqsb)
            }
            "QSB" -> {
                drawableImg1 = drawable.icon_tb_qssj
                devName1 = context.resources.getString(string.account_tb_qssj)
            }
            "ZHIMENG" -> {
                drawableImg1 = drawable.icon_tb_zhimeng
                devName1 = context.resources.getString(string.account_tb_zhimeng)
            }
            "SHUFUDEBED" -> {
                drawableImg1 = drawable.icon_tb_sfdb
                devName1 = context.resources.getString(string.account_tb_sfdb)
            }
        }
        helper.setImageResource(R.id.iv1, drawableImg1)
        helper.setText(R.id.tv1, devName1)
        // The position is looked up from the item's place in the adapter's data. For example, if
        // the third item is tapped, selectedPosition becomes 2, and after the full rebind only
        // that row gets the choose icon and the blue colour.
        val position = getItemPosition(item)
        val checked = position == selectedPosition
        val tvCheck = helper.getView<TextView>(R.id.tvCheck1)
        tvCheck.text = if (!checked) context.resources.getString(string.icon_unchoose_48) else context.resources.getString(string.icon_choose_48)
        tvCheck.setTextColor(if (!checked) context.resources.getColor(R.color.txtcolor3) else context.resources.getColor(R.color.color_558ffa))
        val rl1 = helper.getView<RelativeLayout>(R.id.rl1)
        rl1.setOnClickListener {
            // The click handler captures the position from this bind. notifyDataSetChanged then
            // rebinds every row, which clears the mark on the previously chosen row.
            selectedPosition = position
            notifyDataSetChanged()
        }
    }
}
