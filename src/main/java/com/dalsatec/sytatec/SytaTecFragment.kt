/*
 * Shows the user's bound bed and keeps the layout in step with it. Each resume fetches bind data
 * through the presenter and stores it in a companion field that every instance shares. It then
 * reads the Wi-Fi control flag from RmManager and, on the main thread, shows a no-bed view, a
 * no-control view or a child bed fragment. onStart binds the music and rm services and hands their
 * local instances to MusicPlayerHolder and RmManager, and onDestroy tries to unbind them. Top-bar
 * visibility goes to one static listener each time the layout switches.
 */
package com.dalsatec.sytatec

import account.AccountManager
import stack.ActivityStack
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.dalsatec.bed.data.CheckIsEnjoyRsp
import com.dalsatec.bed.data.GetBindBedRsp
import com.dalsatec.bed.entity.DeviceInfo
import com.dalsatec.sytatec.bedtype.BedCFragment
import com.dalsatec.sytatec.bedtype.SytaTecFragmentTeneer
import com.dalsatec.media.music.service.RmMusicService
import com.dalsatec.module_baseactivity.fragment.KsRealBaseFragment
import com.dalsatec.module_bed.R
import com.dalsatec.yijianrumian.rmservice.RmService
import app.util.SpUtils
import app.bed.databinding.ConnectBedBindingBase
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import media.MusicPlayerHolder
import app.bind.BindBedPresenter
import app.sytatec.socket.RmManager
import util.StringUtils
import util.ToastUtils2
import app.bed.view.BedInfoView

class SytaTecFragment : KsRealBaseFragment<ConnectBedBindingBase>(), BedInfoView, SytaTecUi {
    override fun showDeviceInfo(data: DeviceInfo?) {
    }

    override fun showEnjoyStatus(type: Int, isEnjoy: CheckIsEnjoyRsp.CheckIsEnjoy?) {
    }

    private var presenter: BindBedPresenter? = null
    private var bedFragment: BedCFragment<*>? = null
    /**
     * Set only by setUserVisibleHint, so until that is called isMainActivityVisible returns false
     * and delayed onFragmentShow calls are skipped.
     */
    private var isUserVisible = false
    private var musicService: RmMusicService? = null
    private var rmService: RmService? = null
    /**
     * Stays true until bind data with a device id is read or updateBindState stores a new value.
     */
    private var wifiControl: Boolean = true
    /**
     * Bound to the main looper, so posted layout and fragment work runs on the UI thread in
     * posting order.
     */
    private val handler = Handler(Looper.getMainLooper())

    // 顶部栏变化监听器接口
    interface TopBarChangeListener {
        fun onTopBarChanged(visible: Boolean)
    }

    private val musicConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            // Casts the binder to RmMusicService.LocalBinder, so a binder of any other type throws
            // ClassCastException.
            musicService = (service as RmMusicService.LocalBinder).getService()
            MusicPlayerHolder.getInstance()?.musicService = musicService
        }

        override fun onServiceDisconnected(name: ComponentName) {}
    }

    private val rmConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            rmService = (service as RmService.LocalBinder).getService()
            RmManager.getInstance().setRmService(rmService)
        }

        override fun onServiceDisconnected(name: ComponentName) {}
    }

    /**
     * Null data still reaches updateWifiControl and switches to the no-bed view, and in that case
     * wifiControl keeps its previous value.
     */
    fun handleBindData(it: GetBindBedRsp.BindBedData?) {
        bindBedData = it

        bindBedData?.let {
            // An empty string is passed when the device id is null.
            wifiControl = RmManager.getInstance()
                .isWifiControlEnabled(mContext, bindBedData?.getDeviceId() ?: "")
        }

        updateWifiControl(wifiControl)

        if (StringUtils.isEmpty(bindBedData?.getDeviceId())) {
            return
        }

        // 延迟100ms再调用onFragmentShow
        handler.postDelayed({
            if (isMainActivityVisible()) {
                bedFragment?.onFragmentShow()
            }
        }, 100)
    }

    override fun initView(view: View?) {
        super.initView(view)
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycleScope.cancel() // 取消所有协程
        // unbindService throws IllegalArgumentException for a connection that is not bound; any
        // exception here is dropped.
        try {
            mContext.unbindService(musicConnection)
            mContext.unbindService(rmConnection)
        } catch (e : Exception) {
        }
    }

    override fun onResume() {
        super.onResume()
        // Refetches on every resume, so the layout follows bind changes made in other screens.
        getBindInfo()
    }

    override fun getLayoutId() = R.layout.fragment_sytatec

    override fun initData() {
        super.initData()
        presenter = BindBedPresenter(mContext, this)
        // Opens whatever activity class the account router currently returns.
        contentBinding?.connectButton?.setOnClickListener {
            startActivity(
                Intent(
                    mContext,
                    AccountManager.getInstance().getRouter().getTargetClass()
                )
            )
        }
    }

    override fun onStart() {
        super.onStart()
        // BIND_AUTO_CREATE starts each service if it is not running yet.
        Intent(mContext, RmMusicService::class.java).also { intent ->
            mContext.bindService(intent, musicConnection, Context.BIND_AUTO_CREATE)
        }
        Intent(mContext, RmService::class.java).also { intent ->
            mContext.bindService(intent, rmConnection, Context.BIND_AUTO_CREATE)
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        isUserVisible = isVisibleToUser
    }

    override fun onPause() {
        super.onPause()
    }

    override fun showBindBed(data: GetBindBedRsp.BindBedData?) {

    }

    fun checkConnect() {
        lifecycleScope.launch {
            // A null presenter, or a null or non-true result, makes the launch return without
            // scheduling anything.
            val deferredResult = async { presenter?.checkBind() }
            // The outer await yields the presenter's Deferred or null, and the inner await yields
            // its value cast to Boolean?.
            if (!(deferredResult.await()?.await() as Boolean? ?: false)) {
                return@launch
            }
            // 延迟100ms再调用onFragmentShow
            handler.postDelayed({
                if (isMainActivityVisible()) {
                    getBedFragment()?.onFragmentShow()
                }
            }, 100)
        }
    }

    fun getBindBedData(): GetBindBedRsp.BindBedData? {
        return bindBedData
    }

    override fun forwardToService(context: Context?, action: String?) {
        // The toast appears only while MainActivity is on top and this fragment is user-visible.
        if (isMainActivityVisible()) {
            ToastUtils2.show(context, action)
        }
    }

    fun isMainActivityVisible(): Boolean {
        // 检查当前顶部 Activity 是否为 MainActivity 且 Fragment 可见
        val topActivity = ActivityStack.getInstance().getTopActivity()
        // Compares the top activity's fully qualified class name against a fixed string.
        return topActivity.componentName.className == "com.dalsatec.android.personnurse.activity.MainActivity" && isUserVisible
    }

    override fun refresh() {

    }

    fun getBindInfo() {
        lifecycleScope.launch {
            val deferredResult = async { presenter?.fetchBindBed() }
            // The inner await's value is cast to BindBedData?, and a value of another type throws
            // ClassCastException inside the coroutine.
            handleBindData(deferredResult.await()?.await() as GetBindBedRsp.BindBedData?)
        }
    }

    companion object {
        /**
         * Companion storage: bind data and the listener are shared by all instances, and the last
         * write wins.
         */
        private var bindBedData: GetBindBedRsp.BindBedData? = null
        private var topBarChangeListener: TopBarChangeListener? = null
    }

    fun getBedFragment(): BedCFragment<*>? {
        return bedFragment
    }

    fun getPresenter(): BindBedPresenter? {
        return presenter
    }

    fun getHandler(): Handler {
        return handler
    }

     fun isWifiControl(): Boolean {
         return wifiControl
     }

    fun updateWifiControl(b: Boolean) {
        // Posting lets callers off the main thread trigger the layout switch.
        handler.post {
            updateBindState(b)
        }
    }

    private fun updateBindState(q: Boolean) {
        wifiControl = q
        // Joins the user id, the device id (empty if missing) and the flag text, then saves the
        // result under "isWifiControl".
        val value = StringUtils.join(
            arrayListOf(AccountManager.getInstance().getAccount().getUserId(), bindBedData?.getDeviceId() ?: "",  q.toString())
        )
        mContext?.let { SpUtils.put(it, "isWifiControl", value) }
        // Three outcomes: no device id shows noBedRoot; an empty type or "503" shows bedNocRoot;
        // any other type shows the child fragment in container.
        if (StringUtils.isEmpty(bindBedData?.getDeviceId())) {
            contentBinding?.run {
                container?.visibility = View.GONE
                noBedRoot?.visibility = View.VISIBLE
                bedNocRoot?.visibility = View.GONE
            }
            notifyTopBarChange(false)
            bedFragment = null
        } else {
            contentBinding?.run {
                container?.visibility = View.VISIBLE
                noBedRoot?.visibility = View.GONE
                bedNocRoot?.visibility = View.GONE
            }

            val transaction = childFragmentManager.beginTransaction()
            try {
                if (StringUtils.isEmpty(bindBedData?.getTypeId()) ||
                    "503" == bindBedData?.getTypeId()
                ) {
                } else {
                    // Type "502" and every other type build the same SytaTecFragmentTeneer with
                    // the data, the flag and this host.
                    when (bindBedData?.getTypeId() ?: return) {
                        "502" -> {
                            bedFragment = SytaTecFragmentTeneer(bindBedData!!, q, this)
                        }

                        else -> {
                            bedFragment = SytaTecFragmentTeneer(bindBedData!!, q, this)
                        }
                    }
                    // replace removes any earlier child in container, and commit applies it
                    // asynchronously.
                    transaction.replace(R.id.container, bedFragment!!)
                    transaction.commit()
                    notifyTopBarChange(true)
                    // Returning here skips the bedNocRoot branch below.
                    return
                }

                // 床型为空或为 503 时显示 bedNocRoot 并隐藏顶部栏
                contentBinding?.run {
                    container?.visibility = View.GONE
                    noBedRoot?.visibility = View.GONE
                    bedNocRoot?.visibility = View.VISIBLE
                }
                notifyTopBarChange(false)

                bedFragment = null
            } catch (e: Exception) {
            }
        }
    }

    fun setTopBarChangeListener(topBarChange: TopBarChangeListener) {
        // The listener is static, so this replaces it for every instance.
        topBarChangeListener = topBarChange
    }

    fun notifyTopBarChange(visible: Boolean) {
        // Does nothing when no listener has been set.
        topBarChangeListener?.onTopBarChanged(visible)
    }
}
