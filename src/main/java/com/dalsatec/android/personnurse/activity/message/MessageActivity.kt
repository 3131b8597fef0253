/*
 * Shows the notification menus and marks the one the caller asked for as selected. loadMenus runs
 * once in onCreate and again on every pull-to-refresh. It fetches the menus in a coroutine, stops
 * the refresh spinner, sets each menu's selected flag and hands the list to the adapter.
 */
package com.dalsatec.android.personnurse.activity.message

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.RefreshFrameBaseBinding
import com.dalsatec.android.personnurse.R
import com.dalsatec.android.personnurse.activity.KsBaseActivity
import com.dalsatec.android.personnurse.adapter.message.MessageAdapter
import com.dalsatec.android.personnurse.entity.message.NotificationMenusData
import com.dalsatec.android.personnurse.presenter.message.MessagePresenter
import kotlinx.coroutines.launch

/**
 * 消息中心: the notification menus (report notices, health changes, sleep reminders, other
 * notices) with their unread counts. The "position" extra (0 report notices, 1 health changes,
 * 2 other notices, as the "mine" page's cards open it) marks that menu selected. A tapped menu
 * opens its messages (MessageListActivity, the menu in "pushNotification").
 *
 * The first commit holds no source for this screen; this stand-in lists the menus and opens them.
 */
class MessageActivity : KsBaseActivity<RefreshFrameBaseBinding>() {

    /**
     * Set in onCreate; the click listener reads the tapped item from it.
     */
    private var adapter: MessageAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.message_activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initTitle(1, resources.getString(R.string.v4_msg_center), 0)
        adapter = MessageAdapter(this)
        binding?.recycle?.layoutManager = LinearLayoutManager(this)
        binding?.recycle?.adapter = adapter
        adapter?.setOnItemClickListener { _, _, position ->
            startActivity(Intent(this, MessageListActivity::class.java).putExtra("pushNotification", adapter?.getItem(position)))
        }
        binding?.refreshLayout?.setRefreshListener { loadMenus() }
        loadMenus()
    }

    private fun loadMenus() {
        // Without the extra the position is 0, so report notices are selected.
        val position = intent.getIntExtra("position", 0)
        // lifecycleScope cancels the load if the activity is destroyed and runs on the main
        // thread, so the views can be touched directly once the call returns.
        lifecycleScope.launch {
            val menus: ArrayList<NotificationMenusData>? = MessagePresenter(this@MessageActivity).loadNotificationMenus()
            // Stopped whether or not the load succeeded.
            binding?.refreshLayout?.setRefreshing(false)
            // On a null result, the menus already shown stay.
            if (menus != null) {
                // For example, position 1 gives P_ABNORMAL_RECORD; 2 and any other value give
                // P_ATTENTION_REMIND.
                val type = when (position) {
                    0 -> "P_REPORT_PUSH"
                    1 -> "P_ABNORMAL_RECORD"
                    else -> "P_ATTENTION_REMIND"
                }
                for (menu in menus) {
                    // Compared ignoring case. Every menu is set, so after a reload only the
                    // matching one stays selected, and a null type never matches.
                    menu.setSelected(type.equals(menu.type, true))
                }
                adapter?.setList(menus)
            }
        }
    }
}
