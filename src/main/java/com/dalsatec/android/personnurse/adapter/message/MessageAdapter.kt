/*
 * Binds notification menu entries into v4_item_msg rows. bindMessage picks an icon and title from
 * the entry's type string, then colours and weights the title by isSelected. It also shows the
 * unread count in a badge in the top-left corner. The context set in init is reused for every
 * resource lookup.
 */
package com.dalsatec.android.personnurse.adapter.message

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jauker.widget.BadgeView
import com.dalsatec.android.personnurse.R
import com.dalsatec.android.personnurse.entity.message.NotificationMenusData
import util.StringUtils

class MessageAdapter(context: Context): BaseQuickAdapter<NotificationMenusData, BaseViewHolder>(R.layout.v4_item_msg) {

    /**
     * The context is held as a nullable public field. Every bind dereferences it with !!, so
     * setting it to null makes the next bind throw.
     */
    @JvmField var context: Context? = null

    init {
        this.context = context
    }
    override fun convert(helper: BaseViewHolder, item: NotificationMenusData) {
        bindMessage(helper, item)
    }

    fun bindMessage(baseViewHolder: BaseViewHolder, data: NotificationMenusData) {
        var title = ""
        var icon = 0

        val type = data.type
        // Types are compared ignoring case, so "p_report_push" matches too. An empty type, or one
        // matching none of the four, leaves icon 0 and an empty title.
        if (!StringUtils.isEmpty(type)) {
            if (type.equals("P_ABNORMAL_RECORD", true)) {
                icon = R.drawable.v4_msg_healthchange
                title = context!!.getResources().getString(R.string.v4_msg_title1)
            } else if (type.equals("P_REPORT_PUSH", true)) {
                icon = R.drawable.v4_msg_report
                title = context!!.getResources().getString(R.string.v4_msg_title2)
            } else if (type.equals("P_SLEEP_REMIND", true)) {
                icon = R.drawable.v4_msg_sleepremind
                title = context!!.getResources().getString(R.string.v4_msg_title3)
            } else if (type.equals("P_ATTENTION_REMIND", true)) {
                icon = R.drawable.msg_icon_other
                title = context!!.getResources().getString(R.string.v4_msg_title4)
            }
        }
        // A selected entry gets a blue, bold title; any other entry gets a grey, normal-weight
        // title.
        val colorId = if (data.isSelected) R.color.color_558ffa else R.color.color_666666

        baseViewHolder.setImageResource(R.id.iv_msg_icon, icon)
            .setText(R.id.tv_msg_title, title)
            .setTextColor(R.id.tv_msg_title, context?.getResources()?.getColor(colorId)!!)

        val tv_msg_title = baseViewHolder.getView<TextView>(R.id.tv_msg_title)
        val typeface = if (data.isSelected) Typeface.BOLD else Typeface.NORMAL
        tv_msg_title.setTypeface(null, typeface)

        val badgeView = baseViewHolder.getView<BadgeView>(R.id.badgeview)
        badgeView.setBadgeGravity(Gravity.LEFT or Gravity.TOP)
        // The badge shows data.unReadCount for this entry.
        badgeView.setBadgeCount(data.unReadCount)
    }
}
