package com.dalsatec.android.personnurse.activity

import account.AccountManager
import analytics.AnalyticsTracker
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import api.AccountApi
import app.bind.BindBedPresenter
import activity.ActivityAgent
import app.bed.view.BedInfoView
import com.dalsatec.bed.data.CheckIsEnjoyRsp
import com.dalsatec.bed.data.GetBindBedRsp
import com.dalsatec.bed.entity.DeviceInfo
import chat.ChatConfig
import chatinfo.GlobalInfo
import state.GlobalState
import cn.jpush.android.api.JPushInterface
import com.lorlerex.activity.BaseActivity
import com.lorlerex.activity.BaseActivity.fragments
import com.gyf.immersionbar.ImmersionBar
import com.jauker.widget.BadgeView
import com.dalsatec.android.personnurse.App
import com.dalsatec.android.personnurse.R
import com.dalsatec.android.personnurse.activity.login.PrivacyTipActivity
import com.dalsatec.android.personnurse.activity.person.PersonInfoActivity
import com.dalsatec.android.personnurse.entity.system.SystemBoard
import com.dalsatec.android.personnurse.fragment.main.HomeFragment
import com.dalsatec.android.personnurse.fragment.main.HomeServiceFrag
import com.dalsatec.android.personnurse.fragment.main.MyFragment
import com.dalsatec.android.personnurse.presenter.home.RemindPresenter
import com.dalsatec.android.personnurse.presenter.home.SysPresenter
import com.dalsatec.android.personnurse.utils.LoginOutHelper
import com.dalsatec.android.personnurse.utils.jiguang.NotificationExtras
import com.dalsatec.sytatec.BLEStateReceiver
import com.dalsatec.sytatec.SytaTecFragment
import com.dalsatec.sytatec.WifiStateReceiver
import com.dalsatec.sytatec.bedtype.BedCFragment
import com.dalsatec.common.R.drawable
import com.dalsatec.device.DeviceFragment
import com.dalsatec.module_zhichi.zc.ChatData
import com.sobot.chat.ZCSobotApi
import com.sobot.chat.api.model.ZhiChiPushMessage
import com.sobot.chat.listener.NewHyperlinkListener
import util.Logger2
import android.text.TextUtils
import app.databinding.MainTabsLayout
import dialog.DialogHelper
import firmware.UpgradeDialog
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import login.LoginConfig
import app.navigation.AppNavigator
import app.navigation.DecimalPickerDialog
import g.n.a.e.i.ShareHelper
import navigation.TopBarIcon
import notice.PushMessageHandler
import notice.SecretInitHelper
import permission.PermissionHelper
import presenter.DataHelper
import push.PushHelper
import refresh.RefreshNotifier
import app.user.UserSession
import stack.ActivityStack
import upgrade.ShareBaseListener
import utils.PhoneUtils
import app.util.SpUtils
import util.StringUtils

// An ActivityAgent (its base's show, dismiss, isShowing), so the devices tab's firmware offer can show through ActivityProxy.
open class MainActivity : PrivacyTipActivity<MainTabsLayout>(), View.OnClickListener, BedInfoView, ShareBaseListener, ActivityAgent {
    private var myFragment: MyFragment? = null
    private var deviceFragment: DeviceFragment? = null
    private var sytaTecFragment: SytaTecFragment? = null
    private var badgeView: BadgeView? = null
    private var pushHelper: PushHelper? = null
    var dataHelper: DataHelper? = null
    var chatHelper: BindBedPresenter? = null
        private set
    private var upgradeDialog: UpgradeDialog? = null
    private var handler: Handler? = Handler(Looper.getMainLooper())
    var dialogManager = DialogHelper()
    var secondDialogManager = DialogHelper()
    var vipEndDialog = DialogHelper()
    var vipEndDialog1 = DialogHelper()
    private val loginOutHelper = LoginOutHelper()
    private var homeServiceFrag: HomeServiceFrag? = null
    private var sytaTecOn = true
    private var homeFragment: HomeFragment? = null
    override fun getLayoutId() = R.layout.ks_activity_main

    override fun onInitViews() {
        super.onInitViews()
        initBadge()
        initFragments()
        initClickListeners()
        pushHelper = PushHelper(this,this)
        dataHelper = DataHelper()
        chatHelper = BindBedPresenter(this, null)
        initSobotListener()
        ChatConfig.getInstance().setUserSession(UserSession.getInstance())
        ChatConfig.getInstance().accountId = AccountManager.getInstance().accountId
        ChatConfig.getInstance().setDetailClass(PersonInfoActivity::class.java)
        ChatConfig.getInstance().setPicker(DecimalPickerDialog())
        AccountManager.getInstance().setSession(UserSession.getInstance())
        AccountManager.getInstance().shareHelper = ShareHelper()
        LoginConfig.getInstance().setLoginFlag(false)
        AppNavigator.getInstance().setMainActivity(this)
        BLEStateReceiver.register(this)
        WifiStateReceiver.register(this)
        handleIntentMessage(intent)
        initAfterSecretAgreed()
        registerRemindReceiver()
        loginOutHelper.registerReceiver(this)
        // Failures while sending the push registration id are ignored, so startup goes on without
        // it.
        try {
            val api = AccountApi()
            val registrationId = JPushInterface.getRegistrationID(this)
            api.setRegistrationId(registrationId)
        } catch (e:Exception) {
        }

        AnalyticsTracker.getInstance().setUser(UserSession.getInstance())
        // The analytics report waits 500 ms, after the user session has been set on the line
        // above.
        Handler(Looper.myLooper()!!).postDelayed({
            AnalyticsTracker.getInstance().report()
        }, 500)
    }

    // Runs the SDK setup that waits for the privacy consent flag
    private fun initAfterSecretAgreed() {
        // Only the stored value 1 counts as consent. If the preference is missing, it reads as 0
        // and the SDK, service and module setup is skipped.
        if (SpUtils.get(this, "set_secret", 0) as Int == 1) {
            SecretInitHelper.getInstance().init(applicationContext)
            App.initSdk()
            App.initServices()
            App.initModules()
        }
    }

    private fun setStatusBarWhite() {
        try {
            ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).init()
        } catch (e: Exception) {
        }
    }

    private fun setStatusBarBlue() {
        try {
            ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.bgcolor1).statusBarDarkFont(false).init()
        } catch (e: Exception) {
        }
    }

    private fun setStatusBarPale() {
        try {
            ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.color_e4f4fa).statusBarDarkFont(false).init()
        } catch (e: Exception) {
        }
    }

    override fun onUpgradeStart() {
        // Keeps the Wi-Fi control state from before the upgrade so onUpgradeEnd can restore it.
        // Wi-Fi control is switched off while the upgrade runs. With no bed control fragment, true
        // is stored.
        sytaTecOn = sytaTecFragment?.isWifiControl() ?: true
        sytaTecFragment?.updateWifiControl(false)
        upgradeDialog = UpgradeDialog(this)
        upgradeDialog?.show(true, "固件升级中，请稍后")
    }

    override fun onUpgradeProgress(targetSize: Int, start: Int, total: Int) {
        val top = 100
        //已完成进度
        val first = (start - 1) * top / total
        //当前升级进度
        val second = targetSize / total
        val prog = first + second
        upgradeDialog?.updateText( "升级中${prog}%，请勿离开")
    }

    override fun onUpgradeEnd() {
        upgradeDialog?.dismiss()
        // Restores the Wi-Fi control state saved in onUpgradeStart. If onUpgradeStart never ran,
        // this is the field's starting value, true.
        sytaTecFragment?.updateWifiControl(sytaTecOn)
    }

    private fun isTopActivity(): Boolean {
        var top: Activity? = null
        try {
            top = ActivityStack.getInstance().top
        } catch (ex: Exception) {
        }
        // Any failure while reading the activity stack counts as "not on top", so the delayed
        // dialogs are not shown.
        return top != null && top is MainActivity
    }

    private fun registerRefreshCallback() {
        try {
            val act = this
            // This registers on every onResume. Each refresh clears both dialog managers before
            // reloading, so dialogs from the previous data are not left on screen.
            RefreshNotifier.getInstance().register(this) {
                act.dialogManager.clear()
                act.secondDialogManager.clear()
                act.onRefresh()
            }
        } catch (e:Exception) {
            e.printStackTrace()
        }
    }

    private fun showTbIcon() {
        try {
            TopBarIcon.show(App.getAppContext(), drawable.icon_tb_qssj)
        } catch (ex: Exception) {
        }
    }

    // The bed presenter held as chatHelper reports bed details that the home screen doesn't show.
    override fun showDeviceInfo(resObj: DeviceInfo?) {}

    override fun showBindBed(data: GetBindBedRsp.BindBedData?) {}

    override fun refresh() {}

    override fun showEnjoyStatus(status: Int, data: CheckIsEnjoyRsp.CheckIsEnjoy?) {}

    override fun showSystemBoard(board: SystemBoard?) {
        // The match ignores case. A null board or a null type never shows the dialog.
        if ("SYSTEM_BOARD_CAST".equals(board?.type, true)) {
            showBoardDialog(this, board?.image, board?.content)
        }
    }

    private fun showBoardDialog(context: Context, image: String?, content: String?) {
        dialogManager.showDialog(
            context, Gravity.CENTER, R.layout.v3_dialog_boardcast,
            AdDialogBinder(content ?: "", image ?: "", context, this)
        )
    }

    private fun initSobotListener() {
        GlobalState.getInstance().setInfo(GlobalInfo(this, App.getInstance()))
        ZCSobotApi.setNewHyperlinkListener(object : NewHyperlinkListener {
            // Returning true tells the chat SDK the phone link has been handled. This happens only
            // when a current activity exists, and a dialog asking for call permission is shown
            // first if the permission is missing.
            override fun onPhoneClick(context: Context, phone: String): Boolean {
                val activity = App.getCurrentActivity()
                if (activity != null) {
                    if (!permissionHelper.hasPermission(activity, "android.permission.CALL_PHONE")) {
                        phoneDialog.showDialog(
                            activity, Gravity.CENTER,
                            com.belririo.android.developer.basestyle.R.layout.base_v2_alert_dialog,
                            CallTipDialogBinder(this@MainActivity, activity)
                        )
                    } else {
                        try {
                            PhoneUtils.call(activity, this@MainActivity.resources.getString(R.string.v4_phone))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    return true
                }
                return false
            }

            // Returning false leaves email and URL links to the SDK's default handling.
            override fun onEmailClick(context: Context, email: String): Boolean {
                return false
            }

            override fun onUrlClick(context: Context, url: String): Boolean {
                return false
            }
        })
    }

    private fun onTabSelected(id: Int) {
        // Tells the Wi-Fi receiver on every tab click whether the device tab is now active,
        // including when the same tab is chosen again.
        WifiStateReceiver.setDeviceTabSelected(id == R.id.main_tab_device)
        when (id) {
            R.id.main_tab_home -> selectHomeTab()
            R.id.main_tab_device -> selectDeviceTab()
            R.id.main_tab_sytatec -> selectSytaTecTab()
            R.id.main_tab_service -> selectServiceTab()
            R.id.main_tab_my -> selectMyTab()
        }
    }

    fun selectHomeTab() {
        binding?.viewpager?.setCurrentItem(0, false)
        binding?.mainTabGroup?.check(R.id.main_tab_home)
        setStatusBarWhite()
        reqSleepTimeWarn()
    }

    fun selectDeviceTab() {
        setStatusBarPale()
        binding?.viewpager?.setCurrentItem(1, false)
        binding?.mainTabGroup?.check(R.id.main_tab_device)
        deviceFragment?.bindMainCallback(this)
    }

    fun selectSytaTecTab() {
        val deviceId = sytaTecFragment?.getBindBedData()?.deviceId
        Logger2.d("clickSytaTec id = $deviceId")
        if (StringUtils.isEmptyOrNull(sytaTecFragment?.getBindBedData()?.deviceId)
        ) {
            setStatusBarWhite()
        } else {
            // Type "503" uses the white status bar even when a bed is bound. Every other bound
            // type uses blue, and with no bound device the bar is white.
            if (sytaTecFragment?.getBindBedData()?.typeId !="503") {
                setStatusBarBlue()
            } else {
                setStatusBarWhite()
            }
        }
        sytaTecFragment?.checkConnect()
        binding?.viewpager?.setCurrentItem(2, false)
        binding?.mainTabGroup?.check(R.id.main_tab_sytatec)
    }

    private fun selectServiceTab() {
        setStatusBarWhite()
        binding?.viewpager?.setCurrentItem(3, false)
        binding?.mainTabGroup?.check(R.id.main_tab_service)
        homeServiceFrag?.onResume()
    }

    fun selectMyTab() {
        binding?.viewpager?.setCurrentItem(4, false)
        binding?.mainTabGroup?.check(R.id.main_tab_my)
        setStatusBarBlue()
        myFragment!!.onResume()
    }

    private fun handleIntentMessage(intent: Intent?) {
        if (intent == null) {
            return
        }
        intent.let {
            if (it.hasExtra("msg")) {
                val message = it.getStringExtra("msg")
                // Clears the launch intent before the message is handled. A later lookup of
                // this.intent then cannot deliver the same push a second time.
                this.intent = null
                if (!TextUtils.isEmpty(message)) {
                    // 解析对应的推送
                    PushMessageHandler.handle(message)
                }
            }
        }
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result code 100 is checked before the request code, so any request that returns 100
        // updates Wi-Fi control. A missing extra reads as false.
        if (resultCode == 100) {
            sytaTecFragment?.updateWifiControl(data?.getBooleanExtra("isWifiControl", false)?:false)
        } else if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
            val fragment = sytaTecFragment?.getBedFragment()
            if (fragment is BedCFragment<*>) {
                fragment.onFragmentHide()
            }
        }
    }

    val phoneDialog = DialogHelper()
    val permissionHelper = PermissionHelper()

    override fun onClick(v: View) {
        val id = v.id
        onTabSelected(id)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels coroutines still in flight, such as the remind and VIP loads, so they cannot
        // show dialogs on a destroyed activity.
        lifecycleScope.cancel()
        dialogManager.clear()
        secondDialogManager.clear()
        BLEStateReceiver.unregister(this)
        WifiStateReceiver.unregister(this)
        loginOutHelper.unregisterReceiver(this)
        try {
            // Unregistering is wrapped in a try, because it throws if the receiver was never
            // registered.
            remindReceiver?.let { unregisterReceiver(it) }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleIntentMessage(intent)
    }

    override fun onResume() {
        super.onResume()
        registerRefreshCallback()
        showTbIcon()
        getZhichiUnread()
        pushHelper?.refresh()
        reqSleepTimeWarn()
        initVipEndDialog()
        initVipEndDialog1()
    }

    private fun initBadge() {
        badgeView = BadgeView(this)
        badgeView!!.setTargetView(findViewById(R.id.main_tab_my))
        badgeView!!.setTextSize(6.0f)
        //设置提示的位置
        badgeView!!.setBadgeMargin(5, 4, 0, 0)
        //设置角标显示位置：上中、中上等
        badgeView!!.setBadgeGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL)
        updateBadge(false)
    }

    /**
     * Open so subclasses can change how the badge is shown. Passing false hides the badge.
     */
    open fun updateBadge(unread: Boolean) {
        if (unread) {
            badgeView?.setBadgeRed(true)
        } else {
            badgeView?.visibility = View.GONE
        }
    }

    private fun initFragments() {
        fragments = ArrayList()
        fragments.add(HomeFragment().also { homeFragment = it })
        fragments.add(DeviceFragment().also { deviceFragment = it })
        fragments.add(SytaTecFragment().also { sytaTecFragment = it })
        deviceFragment?.setSytaTecFragment(sytaTecFragment)
        fragments.add(HomeServiceFrag().also { homeServiceFrag = it })
        fragments.add(MyFragment().also { myFragment = it })
        val adapter = BaseActivity.FragmentsAdapter(supportFragmentManager)
        // With a limit of 5, all five fragments stay alive. The direct calls to their fields
        // (onResume, checkConnect, onTabShown) then reach created fragments.
        binding?.viewpager?.offscreenPageLimit = 5
        binding?.viewpager?.adapter = adapter
        // A missing "homepage" extra counts as 0 and opens the home tab. The values 1 and 2 open
        // the device and bed control tabs. Any other value opens no tab here.
        if (getIntent()?.getIntExtra("homepage", 0) == 0) {
            // The tab switch is delayed 300 ms, so it runs after the pager adapter set just above
            // has attached its fragments.
            Handler(Looper.myLooper()!!).postDelayed({
                selectHomeTab()
            }, 300)
        } else if (getIntent()?.getIntExtra("homepage", 0) == 1) {
            Handler(Looper.myLooper()!!).postDelayed({
                selectDeviceTab()
            }, 300)
        } else if (getIntent()?.getIntExtra("homepage", 0) == 2) {
            Handler(Looper.myLooper()!!).postDelayed({
                selectSytaTecTab()
            }, 300)
        }
        sytaTecFragment?.setTopBarChangeListener(object :
            SytaTecFragment.TopBarChangeListener {
            override fun onTopBarChanged(hasBed: Boolean) {
                Logger2.d("topBarChange hasBed = $hasBed, currentItem = ${binding?.viewpager?.currentItem}")
                // Index 2 is the bed control page. The status bar changes only while that page is
                // the current one, so other tabs keep their own colour.
                if (binding?.viewpager?.currentItem != 2)return
                if (hasBed) {
                    setStatusBarBlue()
                } else {
                    setStatusBarWhite()
                }
            }
        })
    }

    private fun initClickListeners() {
        binding?.mainTabHome?.setOnClickListener(this)
        binding?.mainTabDevice?.setOnClickListener(this)
        binding?.mainTabSytatec?.setOnClickListener(this)
        binding?.mainTabService?.setOnClickListener(this)
        binding?.mainTabMy?.setOnClickListener(this)
    }

    fun sendChatUnread(msgNum: Int) {
        val intent = Intent()
        intent.action = "CHAT_MSG_DATA"
        val data = ChatData()
        data.setMsgUnread(msgNum)
        intent.putExtra("chatmsg", data)
        sendBroadcast(intent)
    }

    /**
     * Registered as not exported, so only broadcasts from inside this app reach it.
     */
    private var remindReceiver: BroadcastReceiver? = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "BROADCAST_REMIND" -> {
                    Logger2.d(" myReceiver BROADCAST_REMIND")
                    if (intent.hasExtra("msg")) {
                        val msg = intent.getStringExtra("msg")
                        if (!TextUtils.isEmpty(msg)) {
                            PushMessageHandler.handle(msg)
                        }
                    }
                }

                "sobot_unreadCountBrocast" -> {
                    val newMsgCountStr = intent.getIntExtra("noReadCount", 0)
                    val detail = intent.getStringExtra("content")
                    val extras = intent.extras
                    // The "sobot_unreadCountBrocast" action must carry extras, because of the !!
                    // here. A missing "noReadCount" sends 0 unread.
                    val message = extras!!["sobotMessage"] as ZhiChiPushMessage?
                    Logger2.d(" 未读消息数:$newMsgCountStr   新消息内容:$detail")
                    Logger2.d(" 消息对象:$message")
                    sendChatUnread(newMsgCountStr)
                }

                "INTELLEGENCE_SLEEP_REMIND" -> {
                    showSleepRemind()
                }
            }
        }
    }

    private fun registerRemindReceiver() {
        val filter = IntentFilter()
        filter.addAction("INTELLEGENCE_SLEEP_REMIND")
        filter.addAction("BROADCAST_REMIND")
        filter.addAction("sobot_unreadCountBrocast")
        ContextCompat.registerReceiver(this, remindReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    private fun reqSleepTimeWarn() {
        // The check runs 300 ms later, so the tab and page state it reads are the ones in place
        // after the tab switch.
        Handler(Looper.myLooper()!!).postDelayed({
            // The request goes out only when this activity is on top, the home tab is checked and
            // the home page is showing.
            if (isTopActivity()
                && binding?.mainTabGroup?.checkedRadioButtonId == R.id.main_tab_home
                && homeFragment?.isMainActivityVisible == true
            ) {
                lifecycleScope.launch {
                    dataHelper?.reqSleepTimeWarn(this@MainActivity, secondDialogManager)
                }
            }
        }, 300)
    }

    private fun showSleepRemind() {
        // Waits 500 ms before checking which tab is shown. On the home tab the remind must also be
        // pending in the session. On the device tab only the page needs to be showing.
        handler?.postDelayed({
            if (isTopActivity()) {
                if ((binding?.mainTabGroup?.checkedRadioButtonId == R.id.main_tab_home
                            && homeFragment?.isMainActivityVisible == true
                            && UserSession.getInstance().isSleepRemindOn)
                    || (binding?.mainTabGroup?.checkedRadioButtonId == R.id.main_tab_device
                            && deviceFragment?.isUserVisible == true)
                ) {
                    if (UserSession.getInstance().notificationExtras != null) {
                        var extras: NotificationExtras? = UserSession.getInstance().notificationExtras
                        // Only saved extras of type INTELLEGENCE_SLEEP_REMIND open the sleep
                        // remind dialog.
                        if (extras?.type == "INTELLEGENCE_SLEEP_REMIND") {
                            lifecycleScope.launch {
                                dataHelper?.showSleepRemind(this@MainActivity, dialogManager, extras)
                            }
                        }
                    }
                }
            }
        }, 500)
    }

    private fun getZhichiUnread() {
        lifecycleScope.launch {
            val bean = GlobalState.getInstance().getInfo()
            // A null info object sends 0 unread, so the badge receivers are still updated.
            sendChatUnread(bean?.unreadCount ?: 0)
        }
    }

    private fun initVipEndDialog() {
        lifecycleScope.launch {
            val presenter = RemindPresenter(this@MainActivity)
            val rsp = presenter.loadRemind()
            if (rsp != null) {
                // This runs on every onResume, so the previous dialog is cleared first to keep the
                // same reminder from stacking.
                vipEndDialog.clear()
                vipEndDialog.show(
                    this@MainActivity, Gravity.CENTER,
                    com.belririo.android.developer.basestyle.R.layout.base_v2_alert_dialog,
                    VipEndDialogBinder(this@MainActivity, rsp)
                )
            }
        }
    }

    private fun initVipEndDialog1() {
        lifecycleScope.launch {
            val presenter = SysPresenter(this@MainActivity)
            val data = presenter.loadPromptRemind()
            if (data != null) {
                // Cleared first for the same reason. The trailing false is passed through to the
                // show call of the dialog helper.
                vipEndDialog1.clear()
                vipEndDialog1.show(
                    this@MainActivity, Gravity.CENTER,
                    R.layout.layout_vip_end,
                    VipExpireDialogBinder(data, this@MainActivity),
                    false
                )
            }
        }
    }
}
