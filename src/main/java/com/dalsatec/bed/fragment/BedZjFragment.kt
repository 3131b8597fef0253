/*
 * Finds beds on the local Wi-Fi network, checks their bind status with a server and lets the user
 * pick one to bind. When the Wi-Fi receiver sees a connection, the config presenter starts a
 * search and reports results to showDeviceList. For types 0 and 2, collectBeds keeps usable
 * entries and loadBindStatus fetches status in a coroutine for beds not yet queried, then appends
 * them to the adapter. For type 1, only the bed whose Devicename equals the given device id is
 * handled. Picking a bed builds a BedInfo in showBedInfoAt and opens a selection screen with
 * request 100; its result goes to linkPresenter.bind.
 */
package com.dalsatec.bed.fragment

import account.AccountManager
import app.bed.NewBedAdapter
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.NetworkInfo
import android.os.Handler
import android.os.Message
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.bind.BindBedPresenter
import app.bind.NetworkConfigPresenter
import app.bed.databinding.RecyclerBindingBase
import app.bed.view.BedDeviceView
import app.bed.view.BedInfoView
import com.lorlerex.activity.BaseActivity
import com.belririo.android.developer.basestyle.R as BaseStyleR
import com.dalsatec.bed.activity.GuidingStepsActivity
import com.dalsatec.bed.activity.SelectBedInfoActivity
import com.dalsatec.bed.activity.SelectBedNewActivity
import com.dalsatec.bed.data.CheckIsEnjoyRsp
import com.dalsatec.bed.data.GetBindBedRsp
import com.dalsatec.bed.entity.BedInfo
import com.dalsatec.bed.entity.DeviceBedInfo
import com.dalsatec.bed.entity.DeviceInfo
import com.dalsatec.bed.presenter.BindStatusPresneter
import com.dalsatec.module_baseactivity.fragment.KsRealBaseFragment
import com.dalsatec.module_bed.R
import com.lzy.okgo.utils.HttpUtils
import dialog.DialogUtil
import dialog.DialogHelper
import kotlinx.coroutines.launch
import loading.LoadingView
import org.json.JSONArray
import org.json.JSONObject
import state.GlobalState
import util.StringUtils
import util.Logger2
import util.ToastUtils2

/**
 * Acts as the view for the network config and bind presenters, which call back into the overridden
 * view and loading methods.
 */
class BedZjFragment : KsRealBaseFragment<RecyclerBindingBase>, BedDeviceView, BedInfoView, LoadingView {
    private var presenter: NetworkConfigPresenter? = null
    private var linkPresenter: BindBedPresenter? = null
    private var bindStatusPresenter: BindStatusPresneter? = null
    /**
     * Becomes true on the first CONNECTED broadcast; resetConnectedState clears it so the next
     * connection is treated as a first one again.
     */
    private var connected = false
    private var adapter: NewBedAdapter? = null
    /**
     * In the type 1 flow, only a discovered bed whose Devicename equals this value is used.
     */
    private var deviceName = ""
    private var selectedBed: JSONObject? = null
    private var deviceNames = ArrayList<String>()
    /**
     * Limits device name upload to the first non-empty result after initData.
     */
    private var first = true
    /**
     * Picks the flow: 0 and 2 list every bed found, 1 looks for one known device; 0 also arms the
     * query timeout, and 2 adds a right titlebar icon.
     */
    private var type = 2
    private var wifiName = ""
    private var password = ""
    /**
     * A value of 2 makes a type 1 match show only that bed and report success to the bind callback
     * instead of loading bind status.
     */
    private var entryType = 0
    /**
     * Read only by onFirstShow: 0 finishes the hosting activity, and any other value reports 1 to
     * the bind callback.
     */
    private var exitMode = 0
    private val syncLock = DialogHelper()
    /**
     * Blocks re-entrant calls to collectBeds; onResume clears it.
     */
    private var parsing = false
    /**
     * Every bed already sent for a status lookup, so each Devicename is queried at most once.
     */
    private val bindingBeds = arrayListOf<DeviceBedInfo>()
    /**
     * Scratch list rebuilt on each call to filterNewBeds.
     */
    private val newBeds = arrayListOf<DeviceBedInfo>()
    
    constructor() : super()

    /**
     * A null or empty psd or deviceId keeps the "" default.
     */
    constructor(type: Int, psd: String, deviceId: String, entryType: Int) {
        this.type = type
        if (!StringUtils.isEmptyOrNull(psd)) {
            password = psd
        }
        if (!StringUtils.isEmptyOrNull(deviceId)) {
            deviceName = deviceId
        }
        this.entryType = entryType
    }

    /**
     * Only acts on STATE_CHANGE with a CONNECTED state; other states and actions are ignored.
     */
    private val wifiReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (action == "android.net.wifi.STATE_CHANGE") {
                // The !! throws if the broadcast has no networkInfo extra.
                val info = intent.getParcelableExtra<NetworkInfo>("networkInfo")!!
                // 连接成功
                if (info.detailedState == NetworkInfo.DetailedState.CONNECTED) {
                    // A CONNECTED broadcast that arrives after a connection was already seen stops
                    // easy link and does not search again.
                    if (connected) {
                        presenter?.stopEasyLink(true)
                    } else {
                        // Removing first keeps one pending timeout, so each reconnect in type 0
                        // restarts the 60 s window until it has expired once.
                        if (!queryTimedOut && type == 0) {
                            timeoutHandler.removeMessages(queryTimeout)
                            timeoutHandler.sendEmptyMessageDelayed(queryTimeout, 60000)
                        }
                        presenter?.startSearch()
                    }
                    connected = true
                }
            }
        }
    }

    private val queryTimeout = 1000
    /**
     * Every message goes to queryAtTimeout; the same handler also runs the delayed navigation in
     * handleBedListOnUi.
     */
    private val timeoutHandler = Handler(Handler.Callback { message ->
        queryAtTimeout(message)
    })

    private var queryTimedOut = false
    /**
     * Shows the timeout toast only on the first expiry and only while the adapter is empty. The
     * flag is set even when no toast is shown, which stops the receiver from arming the timer
     * again. Returning false leaves the message to the Handler's own handling.
     */
    private fun queryAtTimeout(msg: Message): Boolean {
        if (msg.what == queryTimeout) {
            if (!queryTimedOut) {
                if (mContext != null && adapter != null && adapter!!.itemCount == 0) {
                    ToastUtils2.show(mContext, mContext.resources.getString(R.string.bed_query_timeout))
                }
            }
            queryTimedOut = true
        }
        return false
    }

    private fun hideLoadingOnUi() {
        dismissProgress()
    }

    /**
     * Presenter callbacks may come off the main thread, so dismissal is posted to the UI thread.
     */
    override fun hideLoading() {
        HttpUtils.runOnUiThread { hideLoadingOnUi() }
    }

    private fun showBindDialog() {
        (mContext as BaseActivity).showCustomDialog(mContext, Gravity.CENTER, R.layout.bed_dialog_layout) { v, _ ->
            setupBindDialog(v)
        }
    }

    private fun setupBindDialog(v: View) {
        (v.findViewById(R.id.id_ok) as Button).setOnClickListener { onBindDialogClose(it) }
    }

    private fun onBindDialogClose(v: View) {
        (mContext as BaseActivity).dismissDialog()
    }

    /**
     * Runs on the UI thread. For type 1 the scan stops at the first name match, so
     * linksAfterChecked holds one bed. Entries that fail to parse are logged and skipped.
     */
    private fun handleBedListOnUi(devices: JSONArray) {
        if (type == 0 || type == 2) {
            collectBeds(array = devices)
        } else if (type == 1) {
            var linksAfterChecked =
                JSONArray()
            for (i in 0 until devices.length()) {
                try {
                    val bedJson = devices.getJSONObject(i)
                    val name = bedJson.getString("Devicename")
                    if (!StringUtils.isEmptyOrNull(name)
                        && !StringUtils.isEmptyOrNull(deviceName)
                    ) {
                        if (name == deviceName) {
                            linksAfterChecked.put(bedJson)
                            dismissProgress()
                            resetConnectedState()
                            // Replaces the list with just the matched bed, shows a toast and calls
                            // the bind callback after 1000 ms.
                            if (entryType == 2) {
                                val res =
                                    ArrayList<DeviceBedInfo>()
                                res.clear()
                                val device = DeviceBedInfo()
                                device.setBed(bedJson)
                                res.add(device)
                                adapter?.setNewInstance(res)
                                adapter?.notifyDataSetChanged()
                                ToastUtils2.show(mContext, mContext.resources.getString(R.string.pw_success))
                                timeoutHandler.postDelayed({ navigateAfterBind() }, 1000)
                            } else {
                                // The matched bed still goes through the status lookup, which
                                // appends it to the list only if the server knows it.
                                loadBindStatus(linksAfterChecked)
                            }
                            return
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * For type 0 the loading indicator is left up. Null or empty lists are ignored, and so are
     * lists that arrive before initView has created the adapter. updateDeviceNames runs on the
     * caller's thread, while list handling is posted to the UI thread.
     */
    override fun showDeviceList(devices: JSONArray?) {
        if (type != 0) {
            hideLoading()
        }
        if (devices != null && devices.length() > 0) {
            if (mContext != null && adapter != null) {
                HttpUtils.runOnUiThread { handleBedListOnUi(devices) }
                updateDeviceNames(devices)
            }
        }
    }

    /**
     * Reports result 2 to the bind callback; used after a type 1 match with entryType 2.
     */
    private fun navigateAfterBind() {
        AccountManager.getInstance().getBindCallback().onResult(2)
    }

    override fun onFirstShow() {
        super.onFirstShow()
        Logger2.d("BedZj onTitlebarLeftListener source = $exitMode")
        if (exitMode == 0) {
            (mContext as BaseActivity).finish()
        } else {
            AccountManager.getInstance().getBindCallback().onResult(1)
        }
    }

    /**
     * Example: bindingBeds holds A and devices are [A, B, ""]; newBeds becomes [B]. Blank names
     * and names already queried are dropped.
     */
    private fun filterNewBeds(devices: JSONArray?) {
        val total = devices?.length() ?: 0

        newBeds.clear()

        val bindingDeviceNames = bindingBeds
            .mapNotNull { it.getBed()?.optString("Devicename") }
            .toSet()

        for (index in 0 until total) {
            val device = devices?.getJSONObject(index)
            // This local shadows the deviceName field.
            val deviceName = device?.optString("Devicename", "") ?: ""

            if (deviceName.isNotBlank() && deviceName !in bindingDeviceNames) {
                val deviceBedInfo = DeviceBedInfo().apply {
                    setBed(device)
                }
                newBeds.add(deviceBedInfo)
            }
        }
    }

    private fun loadBindStatus(devices: JSONArray?) {
        filterNewBeds(devices)
        if (newBeds.isEmpty()) {
            return
        }

        // Copied before launching, because filterNewBeds clears newBeds on the next call while
        // this coroutine may still be suspended.
        val pendingBeds = ArrayList(newBeds)
        lifecycleScope.launch {

            val mac = pendingBeds.mapNotNull { it.getBed()?.optString("Devicename") }
                .filter { it.isNotBlank() }

            // 从服务器获取床的状态，并且把新的床添加到数据源里面
            val bindStatusList = bindStatusPresenter?.loadBindStatus(ArrayList(mac.toList()))?.await()
            // If the presenter is missing or returns nothing, the beds are not added to
            // bindingBeds, so a later discovery queries them again.
            if (bindStatusList.isNullOrEmpty()) {
                return@launch
            }
            // If the server returns the same device id twice, the last entry wins.
            val bindStatusMap = bindStatusList.associateBy { it.getDeviceId() }
            val updatedBindingBeds = pendingBeds.mapNotNull { device ->
                val deviceMac = device.getBed()?.optString("Devicename") ?: return@mapNotNull null
                val bindStatus = bindStatusMap[deviceMac]
                // A bed with no server entry gets -1 and is left out of the list.
                val status = bindStatus?.isBind() ?: -1
                device.setBind(status)
                device.setBedTypeName(bindStatusMap[deviceMac]?.getBedTypeName())
                device.setTypeId(bindStatusMap[deviceMac]?.getTypeId())
                device.setMattressThick(bindStatusMap[deviceMac]?.getMattressThick())
                device.setAllowedBind(bindStatusMap[deviceMac]?.isAllowedBind() ?: false)
                if (status == -1) null else device
            }
            // All queried beds are marked, including those dropped as -1, so those are neither
            // shown nor queried again.
            bindingBeds.addAll(pendingBeds)
            // Appends to a copy of the current rows instead of replacing them, so earlier results
            // stay visible.
            val currentAdapterList = ArrayList(adapter?.data ?: ArrayList())
            currentAdapterList.addAll(updatedBindingBeds)
            adapter?.setNewInstance(currentAdapterList)
        }
    }

    /**
     * Keeps entries that have a non-empty Devicename and a Bed_MOD; optInt yields -1 when Bed_MOD
     * is missing or not a number. The guard is cleared as soon as the synchronous part of
     * loadBindStatus returns, since the status lookup itself runs in a launched coroutine.
     */
    private fun collectBeds(array: JSONArray) {
        var bindings =
            JSONArray()
        if (!parsing) {
            parsing = true
            for (i in 0 until array.length()) {
                try {
                    val mBed = array.getJSONObject(i)
                    val name = mBed.optString("Devicename", "")
                    val bedMode = mBed.optInt("Bed_MOD", -1)
                    Logger2.d("bedMode = $bedMode, mBed = $mBed")
                    if (!StringUtils.isEmptyOrNull(name) && bedMode != -1) {
                        bindings.put(mBed)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            if (bindings.length() > 0) {
                loadBindStatus(bindings)
            }
            parsing = false
        }
    }

    /**
     * Opens a confirmation dialog for the tapped bed. Its left button continues to showBedInfoAt
     * with source 1, and its right button closes both the dialog and the bed module.
     */
    override fun showBedInfo(bed: DeviceBedInfo?) {
        (mContext as BaseActivity).showCustomDialog(mContext, Gravity.CENTER, BaseStyleR.layout.base_v2_alert_dialog) { v, dialog ->
            setupRemoveDialog(bed, v, dialog)
        }
    }

    private fun setupRemoveDialog(bed: DeviceBedInfo?, v: View, dialog: Dialog) {
        // Tapping outside the dialog closes it without running either button handler.
        dialog.setCanceledOnTouchOutside(true)
        (v.findViewById(BaseStyleR.id.base_alert_title) as TextView).text = resources.getString(R.string.bed_yic_title)
        (v.findViewById(BaseStyleR.id.base_alert_content) as TextView).text = resources.getString(R.string.bed_yic_content)
        (v.findViewById(BaseStyleR.id.left) as TextView).text = resources.getString(R.string.bed_yic_left)
        (v.findViewById(BaseStyleR.id.right) as TextView).text = resources.getString(R.string.bed_yic_right)
        (v.findViewById(BaseStyleR.id.right) as View).setOnClickListener { onRemoveCancel(it) }
        (v.findViewById(BaseStyleR.id.left) as View).setOnClickListener { onRemoveConfirm(bed, it) }
    }

    private fun onRemoveCancel(v: View) {
        (mContext as BaseActivity).dismissDialog()
        GlobalState.getInstance().getBedModule()?.dismiss()
    }

    private fun onRemoveConfirm(bed: DeviceBedInfo?, v: View) {
        (mContext as BaseActivity).dismissDialog()
        // Source 1 forces bed mode 1, so the flow always opens SelectBedInfoActivity with side
        // "0".
        showBedInfoAt(bed, 1)
    }

    /**
     * The flag is cleared before the length check, but showDeviceList only calls this with a
     * non-empty list. Names that fail to parse are skipped without logging.
     */
    private fun updateDeviceNames(devices: JSONArray) {
        if (first) {
            first = false
            if (devices.length() > 0) {
                deviceNames.clear()
                for (i in 0 until devices.length()) {
                    try {
                        val newName = devices.getJSONObject(i).getString("Devicename")
                        if (!StringUtils.isEmptyOrNull(newName)) {
                            deviceNames.add(newName)
                        }
                    } catch (e: Exception) {
                    }
                }
                presenter?.uploadDevices(deviceNames)
            }
        }
    }

    /**
     * Request 100 covers both selection screens. The cast throws if DEVICE_INFO is not a BedInfo.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100 && data != null) {
            val info = data.getSerializableExtra("DEVICE_INFO") as BedInfo
            linkPresenter?.bind(info)
        }
    }

    override fun showEnjoyStatus(status: Int, enjoyNew: CheckIsEnjoyRsp.CheckIsEnjoy?) {
    }

    /**
     * The filter supplied here decides which broadcasts reach wifiReceiver, which then acts only
     * on STATE_CHANGE.
     */
    override fun registerReceiver2(intentFilter: IntentFilter?) {
        mContext.registerReceiver(wifiReceiver, intentFilter)
    }

    /**
     * Creates the presenters, which must exist before any Wi-Fi or search callback arrives. It
     * also resets first, so the next non-empty device list is uploaded again.
     */
    override fun initData() {
        super.initData()
        if (type == 2) {
            inflateStatusViews(1, R.layout.bed_titlebar_middle2, R.layout.bed_titlebar_right)
            emptyView?.findViewById<ImageView>(R.id.iv_titlebar_right)?.setImageResource(R.drawable.bed_wf_icon1)
        } else {
            inflateStatusViews(1, R.layout.bed_titlebar_middle1, 0)
        }
        linkPresenter = BindBedPresenter(mContext, this)
        bindStatusPresenter = BindStatusPresneter(mContext)
        presenter = NetworkConfigPresenter(mContext, this, password)
        presenter!!.registerWifiReceiver(mContext as BaseActivity)
        if (type == 0) {
            // In type 0, the bind instructions dialog appears 300 ms after setup.
            Handler().postDelayed({ showBindDialog() }, 300)
        }
        DialogUtil.showTip(mContext, getString(R.string.bedc_tip_about_wifi))
        first = true
    }

    override fun refresh() {}

    /**
     * Maps Bed_MOD 1, 2 and 3 to side strings "0", "1" and "2", so for example Bed_MOD 2 gives "1"
     * and other values give "". Mode 3 opens SelectBedNewActivity, mode 0 opens router page
     * 100006, and every other mode opens SelectBedInfoActivity.
     */
    override fun showBedInfoAt(bed0: DeviceBedInfo?, source: Int) {
        val bed: JSONObject?
        var bedMode0: Int?

        bed = bed0?.getBed()
        // getInt throws a JSONException here if Bed_MOD is missing.
        bedMode0 = bed?.getInt("Bed_MOD")
        if (source == 1) {
            bedMode0 = 1
        }
        val bedMode = when (bedMode0) {
            1 -> "0"
            2 -> "1"
            3 -> "2"
            else -> ""
        }

        val bedInfo = BedInfo()
        bedInfo.setDeviceId(bed?.getString("Devicename"))
        bedInfo.setBedSide(bedMode)
        bedInfo.setIp(bed?.getString("IP"))
        // String concatenation turns the port into text, and a null bed gives the text "null".
        bedInfo.setPort("" + bed?.getInt("Port"))
        bedInfo.setBindStatus("")
        bedInfo.setWifiName(wifiName)
        // The current flow type is passed to the next screen as text.
        bedInfo.setBindBedType("" + type)
        bedInfo.setBedMode(bedMode)
        bedInfo.setMattressThick(bed0?.getMattressThick())
        bedInfo.setTypeId(bed0?.getTypeId())
        bedInfo.setBedTypeName(bed0?.getBedTypeName())

        try {
            // Easy link is stopped before leaving this screen, so a later CONNECTED broadcast
            // starts a fresh search.
            resetConnectedState()
            if (bedMode0 == 3) {
                val intent = Intent(mContext, SelectBedNewActivity::class.java)
                intent.putExtra("DEVICE_INFO", bedInfo)
                selectedBed = bed
                startActivityForResult(intent, 100)
                hideLoading()
                return
            } else if (bedMode0 == 0) {
                hideLoading()
                AccountManager.getInstance().getRouter()
                    .open(mContext, 100006)
                return
            }
        } catch (e: java.lang.Exception) {
        }

        val intent = Intent(mContext, SelectBedInfoActivity::class.java)

        selectedBed = bed
        intent.putExtra("DEVICE_INFO", bedInfo)
        startActivityForResult(intent, 100)
        hideLoading()
    }

    /**
     * Any failure while stopping easy link is swallowed, so callers always continue.
     */
    private fun resetConnectedState() {
        try {
            connected = false
            presenter?.stopEasyLink(false)
        } catch (e: Exception) {
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.bed_fragment_bedlink_zj
    }

    /**
     * The adapter is created here; device lists that arrive earlier are dropped by showDeviceList.
     */
    override fun initView(view: View?) {
        super.initView(view)
        val linearLayoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        contentBinding?.recyclerView?.layoutManager = linearLayoutManager
        adapter = NewBedAdapter(mContext, this)
        contentBinding?.recyclerView?.adapter = adapter
    }

    /**
     * Opens the guide screen with step type 0.
     */
    override fun onLazy() {
        super.onLazy()
        startActivity(
            Intent(mContext, GuidingStepsActivity::class.java).putExtra("GUIDINGSTEP_TYPE", 0)
        )
    }

    /**
     * Stops easy link and clears the connection flag whenever the fragment leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        resetConnectedState()
    }

    override fun onResume() {
        super.onResume()
        // Clears the parse guard in case it was left set.
        parsing = false
    }

    override fun onDestroy() {
        Logger2.d("unbindService(mConnection)")
        // Unregistering a receiver that was never registered throws, and that exception is
        // swallowed here.
        try {
            mContext.unregisterReceiver(wifiReceiver)
        } catch (e: java.lang.Exception) {
        }
        presenter?.cancelSearch()
        // Only type 0 arms the query timeout, so only type 0 removes it.
        if (type == 0) {
            timeoutHandler.removeMessages(queryTimeout)
        }
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun showBindBed(mRsp: GetBindBedRsp.BindBedData?) {
    }

    override fun showDeviceInfo(info: DeviceInfo?) {
    }

    override fun showHint(msg: String?) {
    }
}
