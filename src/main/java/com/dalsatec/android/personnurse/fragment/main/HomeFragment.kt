package com.dalsatec.android.personnurse.fragment.main

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import account.AccountManager
import action.ActionHandler
import analytics.AnalyticsTracker
import app.databinding.RefreshBinding
import view.AttentionView
import app.navigation.AppNavigator
import app.navigation.DecimalPickerDialog
import app.navigation.OldsErrorHandler
import app.presenter.AttentionPresenter
import push.PushManager
import repository.RecordRepository
import app.user.UserSession
import stack.ActivityStack
import util.Logger2
import tools.SpManager
import util.StringUtils
import app.util.ClickThrottle
import com.google.android.material.tabs.TabLayout
import com.belririo.android.developer.basestyle.R as BaseStyleR
import com.dalsatec.android.personnurse.R
import com.dalsatec.android.personnurse.activity.KsBaseActivity
import com.dalsatec.android.personnurse.activity.MainActivity
import com.dalsatec.android.personnurse.activity.newrecord.HealthCheckActivity
import com.dalsatec.android.personnurse.activity.person.HomeScanActivity
import com.dalsatec.android.personnurse.activity.pressure.PressureStepActivity
import com.dalsatec.android.personnurse.entity.follow.AttentionUser
import com.dalsatec.android.personnurse.entity.follow.AttentionUsersInfo
import com.dalsatec.android.personnurse.fragment.KsBaseFragment
import com.dalsatec.android.personnurse.fragment.main.home.PersonHomeFrag
import com.dalsatec.android.personnurse.utils.LocalMediaHelper
import com.dalsatec.datasubmit.DataSubmitActivity
import com.dalsatec.module_video.KsVideoActivity
import com.dalsatec.module_zhichi.zc.ChatData
import com.dalsatec.record_audio.manager.RecordAudioManager
import com.dalsatec.record_audio.manager.RecordDialogHelper
import com.dalsatec.report.relate.feekback.FeedbackActivity
import com.dalsatec.report.relate.rest.RestNewActivity
import com.dalsatec.report.relate.sleeprecord.SleepRecordActivity
import com.fennovo.refreshlayout.MyRefreshLayout
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import permission.PermissionHelper
import state.GlobalState

class HomeFragment : KsBaseFragment<RefreshBinding>(),
    AttentionView, MyRefreshLayout.RefreshListener {
    private var refreshLayout: MyRefreshLayout? = null
    private val attentionUsers = ArrayList<AttentionUser>()
    private var pageLoader: AttentionPresenter? = null
    internal var recordRepository: RecordRepository? = null

    private var userVisible = false

    private var selectedTab = 0 //当前选中的tab 下标

    override fun initView(view: View?) {
        super.initView(view)
        refreshLayout = view!!.findViewById<View>(R.id.swipeRefreshLayout) as MyRefreshLayout
    }

    override fun getLayoutId(): Int {
        return R.layout.ks_fragment_home
    }

    override fun initData() {
        super.initData()
        pageLoader = AttentionPresenter(mContext, this)
        recordRepository = RecordRepository()
        db.ivMore.setOnClickListener {
            onContactClick(R.id.iv_home_contact)
        }
        db.ivTop.setOnClickListener {
            hideBedScanTip()
            checkCameraAndScan()
        }

        db.ivRight.setOnClickListener {
            hideBedScanTip()
        }

        val accountManager = AccountManager.getInstance()
        accountManager.setSleepRecordActivity(SleepRecordActivity::class.java)
        accountManager.setBindTypeActivity(AppNavigator.getInstance().bindTypeActivityClass)
        accountManager.setHealthCheckActivity(HealthCheckActivity::class.java)
        accountManager.setRestActivity(RestNewActivity::class.java)
        accountManager.setFeedbackActivity(FeedbackActivity::class.java)
        accountManager.setDataSubmitActivity(DataSubmitActivity::class.java)
        accountManager.setUserId(
            UserSession.getInstance()
                .getUserId()
        )
        // 推送初始化
        PushManager.getInstance().setUserId(UserSession.getInstance().getUserId())
        PushManager.getInstance().setToken(UserSession.getInstance().getToken())
        PushManager.getInstance().setBindTypeActivity(AppNavigator.getInstance().bindTypeActivityClass)



        // AccountManager is a shared singleton, so every time this fragment is created it sets it
        // again for the current user.
        AccountManager.getInstance().setUserSession(UserSession.getInstance())
        AccountManager.getInstance().setErrorHandler(OldsErrorHandler())
        AccountManager.getInstance().setNavigator(AppNavigator())
        AccountManager.getInstance().setLocalMediaHelper(LocalMediaHelper(mContext))
        AccountManager.getInstance().setPickerDialog(DecimalPickerDialog())
        AccountManager.getInstance().setVideoActivity(KsVideoActivity::class.java)

        registerEvaluationReceiver()
        registerChatReceiver()

        // Pull-to-refresh is enabled only after the presenter exists, since onRefresh dereferences
        // pageLoader with !!.
        refreshLayout!!.isEnabled = true
        refreshLayout!!.setRefreshListener(this)


        // These RecordAudioManager collaborators must be set before voiceRecord calls startRecord
        // on resume.
        RecordAudioManager.getInstance().recordListener = AppNavigator()
        RecordAudioManager.getInstance().audioProcessor = UserSession.getInstance()
        RecordAudioManager.getInstance().finishListener = LocalMediaHelper(mContext)
        RecordAudioManager.getInstance().dialogHelper = RecordDialogHelper(mContext)

    }

    /**
     * 联系按钮点击：防重复点击后埋点并打开
     */
    fun onContactClick(viewId: Int) {
        // Repeated taps on the same view id within the throttle window are ignored, so the event
        // is tracked and the action opened once per accepted tap.
        if (!ClickThrottle.isRepeatClickById(viewId)) {
            AnalyticsTracker.getInstance().onEvent("13")
            val info: ActionHandler? = GlobalState.getInstance().info
            // Nothing happens if no ActionHandler has been set in GlobalState.
            info?.open()
        }
    }

    /**
     * 请求相机权限、扫码
     */
    private fun checkCameraAndScan() {
        val permissionHelper = PermissionHelper()
        // 无相机权限
        if (!permissionHelper.hasPermission(mContext as KsBaseActivity<*>, Manifest.permission.CAMERA)) {
            (mContext as KsBaseActivity<*>).showCustomDialog(
                mContext,
                Gravity.CENTER, BaseStyleR.layout.base_v2_alert_dialog
            ) { view, dialog ->
                view.findViewById<TextView>(BaseStyleR.id.base_alert_content).text = mContext.resources.getString(R.string.qx_xiangji_tip)
                view.findViewById<TextView>(BaseStyleR.id.left).setOnClickListener {
                    (mContext as KsBaseActivity<*>).dismissCustomDialog()
                }
                view.findViewById<TextView>(BaseStyleR.id.right).setOnClickListener {
                    (mContext as KsBaseActivity<*>).dismissCustomDialog()
                    startActivity(Intent(mContext, HomeScanActivity::class.java))
                }
            }
        } else {
            // 有相机权限
            startActivity(Intent(mContext, HomeScanActivity::class.java))
        }
    }

    /**
     * scantip 为 0（从未关闭过）且 isShow 为 true 时显示扫码提示
     */
    fun updateBedScanTip(isShow: Boolean) {
        // The tip shows only while "scantip" is still 0 and the caller asks for it; every other
        // case hides it.
        if (SpManager.getInstance(mContext).getInt("scantip", 0) == 0 && isShow) {
            db.ivRight.visibility = View.VISIBLE
            return
        }
        db.ivRight.visibility = View.GONE
    }

    /**
     * 隐藏扫码提示，并记录已关闭
     */
    fun hideBedScanTip() {
        db.ivRight.visibility = View.GONE
        val spHelper = SpManager.getInstance(mContext)
        // "scantip" is set to 1 once and never reset here, so after the first dismissal or scan
        // tap the tip stays hidden across launches.
        if (spHelper.getInt("scantip", 0) == 0) {
            spHelper.putInt("scantip", 1)
        }
    }

    /**
     * 根据数据填充tab
     */
    private fun setupTabs() {
        val array = ArrayList<String>()
        // At most three tabs are built. With five users, only attentionUsers[0..2] get tabs.
        var count = if (attentionUsers.size > 3) 3 else attentionUsers.size
        db.tabLayout.removeAllTabs()
        db.tabLayout.clearOnTabSelectedListeners()
        // With no users, the tabs are cleared and nothing is selected. In that case
        // showPersonFragment is never called with an index that has no user behind it.
        if (count == 0) {
            return
        }
        for (i in 0 until count) {
            val tab = db.tabLayout.newTab()
            db.tabLayout.addTab(tab)
            var s = attentionUsers[i].userRemark
            // An empty remark falls back to insUser.userName.
            if (StringUtils.isEmpty(s)) {
                s = attentionUsers[i].insUser.userName
            }
            array.add(s)
        }
        for (j in array.indices) {
            var s = array[j]
            // Labels longer than five characters become their first four characters plus "...".
            // For example, "ABCDEFG" becomes "ABCD...", while a five-character label like "ABCDE"
            // is left as is.
            if (array[j].length > 5) {
                s = array[j].substring(0, 4) + "..."
            }
            val tabAt = db.tabLayout.getTabAt(j)
            tabAt!!.setText(s)
        }
        // The first tab's page and its selected style are set directly here. Building the tabs
        // does not go through the listener registered in setEvent, which is only attached
        // afterwards.
        showPersonFragment(0)

        // 设置初始可见状态
        updateTabStyle(db.tabLayout.getTabAt(0), true)
        setEvent()
    }

    /**
     * 切换fragment
     * position = 0 ~ 2
     */
    private fun showPersonFragment(position: Int) {
        Logger2.d("tabSelect position = $position")
        // Each selection creates a new PersonHomeFrag for that user and puts it in R.id.container
        // in place of the current one. The position must be below attentionUsers.size.
        childFragmentManager.beginTransaction().run {
            personFragment = PersonHomeFrag(attentionUsers[position] ,this@HomeFragment).also {
                replace(R.id.container, it)
            }
            commit()
        }
        personFragment?.setHomeCallBack(object : PersonHomeFrag.HomeCallBack {
            override fun onReportStateChanged(isExport: Boolean) {
                // 0 and 8 are the values of View.VISIBLE and View.GONE.
                db?.ivLeft?.visibility = if (isExport) 0 else 8
            }

            override fun onLoadingChanged(isLoading: Boolean) {
                // The bed-scan tip follows the child page's loading state, but updateBedScanTip
                // still hides it once it has been dismissed.
                updateBedScanTip(isLoading)
            }
        })
    }

    private fun updateTabStyle(tabAt: TabLayout.Tab?, isSelected: Boolean) {
        try {
            tabAt?.let { tab ->
                // 获取标准的 TabView 结构
                val tabView =
                    tab.view as? ViewGroup
                // 获取 TabView 中的 TextView（索引 1 是文本标签）
                val textView = tabView?.getChildAt(1) as? TextView
                textView?.setTextAppearance(
                    context,
                    if (isSelected) R.style.tabLayout_selectedStyle_home
                    else R.style.tabLayout_normalStyle_home
                )
            }
        } catch (e: Exception) {

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun setEvent() {
        db.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                selectedTab = tab.position
                showPersonFragment(selectedTab)
                updateTabStyle(tab, true) // 选中状态
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                // 未选中的效果
                updateTabStyle(tab, false)
            }
        })
    }


    /**
     * The signed-in user's own entry is renamed to the "me" string and moved to index 0, so it
     * always gets the first tab; the others keep their order. The userId match ignores case.
     * Entries with no insUser are kept as they are.
     */
    fun setAttentionUsers(data: ArrayList<AttentionUser>) {
        attentionUsers.clear()
        if (data.isNotEmpty()) {
            for (user in data) {
                if (user.insUser != null) {
                    if (!StringUtils.isEmpty(user.insUser.userId) && user.insUser.userId.equals(
                            UserSession.getInstance().getUserId(), true
                        )
                    ) {
                        user.userRemark = mContext.resources.getString(R.string.v4_user_me)
                        attentionUsers.add(0, user)
                    } else {
                        attentionUsers.add(user)
                    }
                } else {
                    attentionUsers.add(user)
                }
            }
        }
        setupTabs()
    }

    /**
     * Null data fails on the !! and is caught here, so the current list and tabs stay unchanged.
     */
    override fun onAttentionUsersLoaded(data: AttentionUsersInfo?) {
        try {
            setAttentionUsers(data!!.list)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onRefresh() {
        Logger2.d("HomeFragment onRefresh")

        lifecycleScope.launch {
            pageLoader!!.removeAttentionUser(1)
        }

    }

    override fun onLoadFailed() {
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEvaluationReceiver()
        // Cancelling lifecycleScope stops any pending record or refresh coroutines, including the
        // 400 ms delayed acquire.
        lifecycleScope.cancel()
        // Unregistering is guarded because the chat receiver may never have been registered if
        // registration threw.
        try {
            if (chatReceiver != null) {
                mContext.unregisterReceiver(chatReceiver)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun hideRefreshing() {
        refreshLayout!!.setRefreshing(false)
    }

    override fun onResume() {
        super.onResume()
        // The record tip is dismissed 200 ms after resume rather than immediately.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                dismissRecordTip()
            }, 200
        )
        // An empty list on resume triggers a reload, which covers a first load that came back
        // empty or failed.
        if (attentionUsers.size <= 0) {
            onRefresh()
        }
        // 检查录音状态
        showVoiceRecordMind()

    }

    private fun dismissRecordTip() {
        val actionHandler: ActionHandler? = GlobalState.getInstance().info
        if (actionHandler != null) {
            actionHandler.dismiss()
        }
    }

    private var chatReceiver: BroadcastReceiver? = null
    private var chatFilter: IntentFilter? = null
    private fun registerChatReceiver() {
        chatReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (intent.action == "CHAT_MSG_DATA") {
                    Log.i("myReceiver", "onReceive>")
                    val data =
                        intent.getSerializableExtra("chatmsg") as ChatData
                    Logger2.e(
                        "myReceiver", "onReceive> data.msgUnread = " + data.msgUnread
                    )
                    // An unread count of zero or below hides the badge; any positive count shows
                    // it without a number being set here.
                    if (data.msgUnread <= 0) {
                        db.tvTitle.visibility = View.GONE
                    } else {
                        db.tvTitle.visibility = View.VISIBLE
                    }
                }
            }
        }
        chatFilter = IntentFilter()
        chatFilter!!.addAction("CHAT_MSG_DATA")
        try {
            // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from inside this app. A
            // failure to register is logged and leaves chatReceiver set.
            ContextCompat.registerReceiver(
                mContext, chatReceiver, chatFilter!!, ContextCompat.RECEIVER_NOT_EXPORTED
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        userVisible = isVisibleToUser
    }

    /**
     * 判断 当前主页界面时候可见用来控制 广播接受后的 弹窗
     */
    val isMainActivityVisible: Boolean
        get() = ActivityStack.getInstance().currentActivity() is MainActivity && this.userVisible

    var personFragment: PersonHomeFrag? = null

    private val evaluationReceiver: BroadcastReceiver? = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if ("IMMEDIATE_EVALUATION_REMIND" == intent.action) {
                showPressureTestDialog()
            }
        }
    }

    fun registerEvaluationReceiver() {
        val filter = IntentFilter()
        filter.addAction("IMMEDIATE_EVALUATION_REMIND")
        // Registered in initData and unregistered in onDestroy, so the receiver lives as long as
        // the fragment instance.
        ContextCompat.registerReceiver(
            mContext, evaluationReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    fun unregisterEvaluationReceiver() {
        if (evaluationReceiver != null) {
            mContext.unregisterReceiver(evaluationReceiver)
        }
    }

    fun showPressureTestDialog() {
        // The broadcast is dropped without any dialog when the home screen is not the one in view.
        if (isMainActivityVisible) {
            (activity as KsBaseActivity<*>).showCustomDialog(
                context,
                Gravity.CENTER, R.layout.ks_dialog_pressure_test
            ) { view, dialog ->
                dialog.setCanceledOnTouchOutside(true)

                view.findViewById<View>(R.id.btn_test).setOnClickListener {
                    startActivity(
                        Intent(
                            activity, PressureStepActivity::class.java
                        )
                    )
                }
                view.findViewById<ImageView>(R.id.iv_dialog_delete).setOnClickListener {
                    (activity as KsBaseActivity<*>).dismissCustomDialog()
                }
            }
        }
    }


    /**
     *  语音记录 相关 代码
     */



    private fun showVoiceRecordMind() {
        lifecycleScope.launch {
            var recordsFlag = recordRepository?.loadVoiceRecordFlag(UserSession.getInstance().getUserId())?.await()
            // While a recording has been started from this screen, the voice button is forced
            // visible, whatever the stored flag says.
            if (voiceRecording) {
                recordsFlag = true
            }
            // The button update is posted 200 ms later on the looper of the coroutine, which is
            // the main looper under lifecycleScope.
            Handler(Looper.myLooper()!!).postDelayed({
                voiceRecord(recordsFlag)
            }, 200)
        }
    }

    /** 语音功能启动中 */
    internal var voiceRecording = false

    private var wakeLock: PowerManager.WakeLock? = null

    /**
     * 设置第三快捷按钮 语音记录
     */
    private fun voiceRecord(recordsFlag: Boolean?) {
        val powerManager = mContext.getSystemService(Context.POWER_SERVICE) as PowerManager
        // The wake lock object is created once and reused, so the click handler below and the
        // release check work on the same instance.
        val wakeLock = this.wakeLock
            ?: powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "homecare::audio_record_tag")
                .also { this.wakeLock = it }
        RecordAudioManager.getInstance().startRecord(mContext)
        db?.rlThird?.let { voiceView ->
            voiceView.visibility = if (recordsFlag == true) View.VISIBLE else View.GONE
            // When the flag is not true, the button is hidden and any hold on this lock is
            // dropped.
            if (recordsFlag != true) {
                if (wakeLock.isHeld) {
                    wakeLock.release()
                }
            }
            voiceView.setOnClickListener {
                // 点击开始录音
                lifecycleScope.launch {
                    // Recording is marked active 400 ms after the click.
                    delay(400)
                    if (!wakeLock.isHeld) {
                        // The 20 * 60 * 1000L = 1,200,000 ms timeout lets the lock release itself
                        // after 20 minutes if nothing releases it earlier. The lock is acquired
                        // only when it is not already held, so repeated taps do not stack
                        // acquisitions.
                        wakeLock.acquire(20 * 60 * 1000L)
                    }
                    voiceRecording = true
                }
            }
        }
    }

    fun stopVoiceRecord() {
        RecordAudioManager.getInstance().dialogHelper?.showPrivacyDialog()
    }
}
