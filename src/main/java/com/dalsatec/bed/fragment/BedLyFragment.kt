/*
 * Finds nearby Bluetooth LE beds and lists those the server returns a bind status for. initData
 * creates the presenter and calls initBleSdk, which sets up the BleManager singleton and starts a
 * chain: checkPermissions, an optional explanation dialog, requestBluetoothEnable, and then either
 * the system enable dialog (resumed in onActivityResult) or startBleScan at once. When the timed
 * scan finishes, setBeds turns advertised names into DeviceBedInfo entries, awaits the presenter's
 * bind-status lookup in lifecycleScope and hands the matched entries to LyBedAdapter. deviceList
 * is rebuilt on each scan, and onDestroy cancels the scan and tears down BleManager.
 */
package com.dalsatec.bed.fragment

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.bed.LyBedAdapter
import app.bed.databinding.RecyclerBindingBase
import com.lorlerex.activity.BaseActivity
import com.belririo.android.developer.basestyle.R
import com.dalsatec.bed.activity.BlueToothConnectActivity
import com.dalsatec.bed.activity.GuidingStepsActivity
import com.dalsatec.bed.entity.DeviceBedInfo
import com.dalsatec.bed.presenter.BindStatusPresneter
import com.dalsatec.module_baseactivity.fragment.KsRealBaseFragment
import com.dalsatec.module_bed.R as BedR
import account.AccountManager
import model.BedControlItem
import kotlinx.coroutines.launch
import dialog.DialogHelper
import com.clj.fastble.callback.BleScanCallback
import com.clj.fastble.data.BleDevice
import permission.PermissionHelper
import com.clj.fastble.BleManager
import com.clj.fastble.scan.BleScanRuleConfig
import util.Logger2
import loading.LoadingView

/**
 * bedMode only decides what onFirstShow does; bindType is forwarded to the connect screen and,
 * when 3, hides the title bar's right icon.
 */
class BedLyFragment(var bedMode: Int, var bindType: Int) :
    KsRealBaseFragment<RecyclerBindingBase>(), LoadingView {

    /**
     * The no-argument form sets bedMode to 0, so onFirstShow will finish the host activity.
     */
    constructor() : this(0, 0)

    private var adapter: LyBedAdapter? = null
    private var presenter: BindStatusPresneter? = null
    private val gpsRequestCode = 1
    /**
     * Matched in onActivityResult to resume scanning once the user accepts the system Bluetooth
     * enable dialog.
     */
    private val bluetoothRequestCode = 3
    /**
     * Rebuilt by setBeds on every finished scan, with one entry per non-blank advertised name,
     * that name serving as deviceId.
     */
    private val deviceList = ArrayList<DeviceBedInfo>()
    private val scanHelper = BedControlItem()
    private val dialogHelper = DialogHelper()

    override fun getLayoutId(): Int {
        return BedR.layout.bed_fragment_bedlink_zj
    }

    /**
     * Checks only the GPS provider, so a phone using network location alone counts as off;
     * onActivityResult uses it before rescanning.
     */
    private fun isGpsEnabled(): Boolean {
        val locationManager = requireActivity().getSystemService(Context.LOCATION_SERVICE)
            as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    /**
     * Only the right button of the explanation dialog moves on to requestBluetoothEnable; the left
     * button just dismisses, so no scan starts from that path.
     */
    private fun checkPermissions() {
        // 定义要检查和请求的权限列表
        val permissions = arrayListOf<String>()

        // From API 31, scanning relies on the dedicated Bluetooth runtime permissions; older
        // releases need the legacy Bluetooth permissions plus location for BLE scan results.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Android 12 及以上版本
            permissions.add(Manifest.permission.BLUETOOTH_SCAN)
            permissions.add(Manifest.permission.BLUETOOTH_ADVERTISE)
            permissions.add(Manifest.permission.BLUETOOTH_CONNECT)
        } else {

            permissions.add(Manifest.permission.BLUETOOTH)
            permissions.add(Manifest.permission.BLUETOOTH_ADMIN)
            permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION)
            permissions.add(Manifest.permission.ACCESS_FINE_LOCATION)
        }


        // 使用PermissionHelper检查
        if (!PermissionHelper().hasAllPermissions(requireActivity(), permissions)) {

            dialogHelper.showDialog(
                mContext,
                android.view.Gravity.CENTER,
                R.layout.base_v2_alert_dialog,
                object : DialogHelper.DialogViewCallback {
                    override fun bindView(view: View?, mDialog: Dialog?) {
                        val tvContent = view!!.findViewById<TextView>(R.id.base_alert_content)
                        tvContent.text = mContext.resources.getString(BedR.string.qx_location_permission_tip1)
                        view.findViewById<View>(R.id.left).setOnClickListener {
                            dialogHelper.dismiss()
                        }
                        view.findViewById<View>(R.id.right).setOnClickListener {
                            dialogHelper.dismiss()

                            requestBluetoothEnable()//校验蓝牙是否开启了
                        }

                    }
                }
            )


        } else {
            requestBluetoothEnable()//校验蓝牙是否开启了
        }
    }

    /**
     * Must run before startBleScan, because the scan rule set here gives the 10 s timeout after
     * which onScanFinished delivers the collected list. The application context is passed so the
     * singleton does not keep the activity; reconnect is tried once after 5000 ms.
     */
    private fun initBleSdk() {
        BleManager.getInstance().init(requireActivity().application)
        BleManager.getInstance()
            .enableLog(true)
            .setReConnectCount(1, 5000)
            .setConnectOverTime(20000)
            .setOperateTimeout(5000)

        val scanRuleConfig: BleScanRuleConfig = BleScanRuleConfig.Builder()
            .setAutoConnect(true)
            .setScanTimeOut(10000)
            .build()
        BleManager.getInstance().initScanRule(scanRuleConfig)


        // Starts the permission and Bluetooth chain that ends in a scan.
        checkPermissions()
    }

    /**
     * When bedMode is 0 the host must be a BaseActivity, or the cast throws; otherwise only the
     * session tab is set to 1.
     */
    override fun onFirstShow() {
        super.onFirstShow()
        if(bedMode==0){
            (mContext as BaseActivity).finish()
        }else{
            AccountManager.getInstance().session.tab = 1
        }
    }

    /**
     * Sends the scanned name as DEVICE_ID and this fragment's bindType as BINDBED_TYPE.
     */
    fun startConnectActivity(deviceId: String) {
        startActivity(
            Intent(mContext, BlueToothConnectActivity::class.java)
                .putExtra("DEVICE_ID", deviceId)
                .putExtra("BINDBED_TYPE", bindType)
        )
    }

    /**
     * On Android 12 and later a denied result stops here; otherwise the adapter state decides the
     * next step. If Bluetooth is
     * off, the system enable dialog is started with request code 3; otherwise scanning starts at
     * once.
     */
    private fun requestBluetoothEnable() {


        PermissionHelper().requestBluetoothPermissions(
            requireActivity(),
            object : PermissionHelper.PermissionCallback {
                override fun onResult(granted: Boolean) {
                    // Below Android 12 the code goes on even when granted is false.
                    if (!granted && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) return
                    val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
                    if (!bluetoothAdapter.isEnabled) {
                        // 蓝牙未开启，请求开启蓝牙
                        val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                        startActivityForResult(enableBtIntent, bluetoothRequestCode)
                    } else {
                        startBleScan()
                    }
                }
            })
    }

    /**
     * Opens the guide with step type 0; BedWfFragment uses 1 for its own guide.
     */
    override fun onLazy() {
        super.onLazy()
        startActivity(
            Intent(mContext, GuidingStepsActivity::class.java)
                .putExtra("GUIDINGSTEP_TYPE", 0)
        )
    }

    override fun initData() {
        super.initData()

        inflateStatusViews(
            1,
            BedR.layout.bed_titlebar_middle3,
            BedR.layout.bed_titlebar_right
        )
     // The icon is set here even when bindType is 3; the check below then hides it.
     var right=   emptyView?.findViewById<ImageView>(BedR.id.iv_titlebar_right)
     if (right != null) {

         right.setImageResource(BedR.drawable.bed_wf_icon1)

     }

        // Created before initBleSdk, because the chain it starts ends in setBeds, which needs the
        // presenter; if it were null the lookup would yield null and no list would be shown.
        presenter = BindStatusPresneter(mContext)

        if (bindType == 3) {
            emptyView?.findViewById<ImageView>(BedR.id.iv_titlebar_right)?.visibility = View.GONE
        }

        initBleSdk()
    }

    override fun initView(view: View) {
        super.initView(view)
        binding?.recyclerView?.layoutManager = LinearLayoutManager(
            mContext, LinearLayoutManager.VERTICAL,
            false
        )

        // The adapter is given this fragment, which exposes startConnectActivity publicly.
        adapter = LyBedAdapter(mContext, this)
        binding?.recyclerView?.adapter = adapter

    }

    /**
     * The GPS request code restarts the scan when GPS is now on; the Bluetooth request code does
     * so when the user accepted the enable dialog.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For example, request code 3 with RESULT_CANCELED matches neither branch, so no scan
        // starts.
        if ((requestCode == gpsRequestCode && isGpsEnabled()) ||
            (requestCode == bluetoothRequestCode && resultCode == Activity.RESULT_OK)
        ) {
            startBleScan()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Teardown errors are swallowed so onDestroy always completes.
        try {
            stopBleScan()
            BleManager.getInstance().disconnectAllDevice()
            // After destroy, initBleSdk has to run again before BleManager can scan.
            BleManager.getInstance().destroy()
        } catch (e: Exception) {

        }
    }

    private fun setBeds(scanResultList: MutableList<BleDevice>) {

        // lifecycleScope cancels the lookup if the fragment's lifecycle ends, and await suspends
        // without blocking the main thread.
        lifecycleScope.launch {

            // Drops null and blank names but keeps duplicates; for example, names ["A", null, " ",
            // "B"] give ["A", "B"].
            val scanList = scanResultList.mapNotNull { it.name }.filter { it.isNotBlank() }
            deviceList.clear()
            for (i in scanList.indices) {

                val deviceBedInfo = DeviceBedInfo()
                deviceBedInfo.deviceId = scanList[i]

                deviceList.add(deviceBedInfo)


            }

            var bindStatusRsp = presenter?.loadBindStatus(ArrayList(scanList))?.await()
            // With no presenter or an empty response, the adapter is not updated and the previous
            // list stays on screen.
            if (bindStatusRsp?.isNotEmpty() == true) {

                // If the response repeats a deviceId, associateBy keeps the last entry for it.
                var bindStatusMap = bindStatusRsp.associateBy { it.deviceId }

                var list = ArrayList<DeviceBedInfo>()
                for (i1 in deviceList.indices) {
                    var bindInfo = deviceList[i1]
                    // A device missing from the response gets -1 and is dropped below; for
                    // example, if A and B are scanned but only A is returned, only A is listed.
                    var isBind = bindStatusMap[bindInfo.deviceId]?.isBind() ?: -1
                    bindInfo.setBind(isBind)
                    bindInfo.bedTypeName = bindStatusMap[bindInfo.deviceId]?.bedTypeName
                    bindInfo.typeId = bindStatusMap[bindInfo.deviceId]?.typeId
                    bindInfo.mattressThick = bindStatusMap[bindInfo.deviceId]?.mattressThick
                    // Devices whose status leaves this out are treated as not allowed to bind.
                    bindInfo.setAllowedBind(bindStatusMap[bindInfo.deviceId]?.isAllowedBind ?: false)

                    if (isBind != -1) {//如果绑定状态 没有返回就不显示

                        list.add(bindInfo)
                    }
                }
                // A fresh list is handed to setNewInstance on each scan.
                var arrayList = ArrayList<DeviceBedInfo>()
                list.let {
                    arrayList.addAll(it)

                    adapter?.setNewInstance(arrayList)


                }
            }

        }

    }

    /**
     * Only onScanFinished acts; the other callbacks ignore devices as they are found.
     */
    private fun startBleScan() {
        BleManager.getInstance()
            .scan(object : BleScanCallback() {

                override fun onScanStarted(success: Boolean) {

                }

                override fun onScanning(bleDevice: BleDevice) {

                }

                override fun onLeScan(bleDevice: BleDevice) {
                    super.onLeScan(bleDevice)
                }

                override fun onScanFinished(scanResultList: MutableList<BleDevice>) {
                    Logger2.d("onScanFinished")

                    setBeds(scanResultList)
                }
            })
    }


    /**
     * Called only from onDestroy in this fragment.
     */
    private fun stopBleScan() {
        BleManager.getInstance().cancelScan()

    }
}
