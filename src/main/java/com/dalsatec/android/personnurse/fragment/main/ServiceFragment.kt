package com.dalsatec.android.personnurse.fragment.main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.lifecycleScope
import action.ActionHandler
import app.databinding.DetailCardBinding
import app.navigation.WebController
import app.util.DialogUtils
import com.dalsatec.android.personnurse.R
import com.dalsatec.android.personnurse.fragment.KsBaseFragment
import com.dalsatec.module_zhichi.zc.ChatData
import com.sobot.chat.api.model.ZhiChiPushMessage
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import util.Logger2
import state.GlobalState

class ServiceFragment : KsBaseFragment<DetailCardBinding>() {
    private var webManager: WebController? = null
    private var handler: Handler? = null


    private fun initWebView() {

        webManager = WebController(mContext, db.detailWebView)
        webManager?.initWebView()
        webManager?.loadUrl("http://manual-web.example/#")

    }

    override fun initData() {
        super.initData()
        // The handler is bound to the current thread's looper; the non-null assertion fails if
        // this thread has none.
        handler = Handler(Looper.myLooper()!!)
        initWebView()
        db.cardTop.setOnClickListener {

            val currentHandler: ActionHandler? =
                GlobalState.getInstance().getInfo()
            currentHandler?.openChat()

        }
        db.cardBottom.setOnClickListener {
            try {
                DialogUtils.showCallDialog(
                    activity, resources.getString(
                        R.string.v4_phone
                    )
                )
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        db.imageView.setOnClickListener {
            // When the page has no history to go back to, the back image closes the whole
            // activity.
            if(!tryGoBack()){
                activity?.finish()
            }

        }

        // Returning false lets the web view still handle the touch itself.
        db.detailWebView.setOnTouchListener { _, _ ->
            scheduleGoBack()
            false
        }
        registerUnreadReceiver()
    }

    private fun registerUnreadReceiver() {
        try {
            val intentFilter = IntentFilter()
            intentFilter.addAction("sobot_unreadCountBrocast")
            // Registration failures are swallowed, so the badge may silently never update.
            activity?.registerReceiver(unreadReceiver, intentFilter)
        } catch (e: Exception) {
        }

    }

    private fun scheduleGoBack() {
        handler?.postDelayed({
            val canGoBack = db.detailWebView.canGoBack()
        }, 100)
    }

    private fun tryGoBack(): Boolean {
        scheduleGoBack()
        return webManager?.handleBack() == true
    }

    override fun getLayoutId(): Int {
        return R.layout.ks_fragment_service

    }

    override fun onDestroy() {
        super.onDestroy()
        webManager?.destroyWebView()
        // Cancels coroutines launched from onResume so none touch views after destruction.
        lifecycleScope.cancel()
    }

    /**
     * Unregistered in onDestroyView, matching the registration in initData; the exception is
     * swallowed if it was never registered.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        try {
            activity?.unregisterReceiver(unreadReceiver)

        } catch (e: Exception) {
        }

    }

    private var unreadReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == "sobot_unreadCountBrocast") {
                val unreadCount = intent.getIntExtra("noReadCount", 0)
                val content = intent.getStringExtra("content")
                // The extras bundle is asserted non-null, so a broadcast with this action but no
                // extras throws here.
                val messageObj = intent.extras!!["sobotMessage"] as ZhiChiPushMessage?

                Logger2.d(" 未读消息数:$unreadCount   新消息内容:$content")
                Logger2.d(" 消息对象:$messageObj")
                updateUnreadCount(unreadCount)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        lifecycleScope.launch {
            val unreadCount = GlobalState.getInstance().getInfo()?.getUnreadCount() ?: 0
            updateUnreadCount(unreadCount)
        }

    }

    /**
     * A count of zero or less hides the badge; the count is also rebroadcast as CHAT_MSG_DATA for
     * other listeners.
     */
    private fun updateUnreadCount(unreadCount: Int) {
        db.subtitleView?.visibility = if (unreadCount <= 0) View.GONE else View.VISIBLE
        val intent = Intent()
        intent.action = "CHAT_MSG_DATA"
        val chatData = ChatData()
        chatData.setMsgUnread(unreadCount)
        intent.putExtra("chatmsg", chatData)
        mContext.sendBroadcast(intent)
    }

}
