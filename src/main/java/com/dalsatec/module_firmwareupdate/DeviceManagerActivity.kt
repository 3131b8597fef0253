/*
 * Lists nearby BLE devices and opens a firmware update screen for the one tapped. onCreate sets up
 * the list, configures the FastBle singleton and asks for Bluetooth permissions. If the adapter is
 * off, the user is asked to enable it, and onActivityResult starts the scan once they agree.
 * Results arrive only when the scan finishes, and tapping an item replaces the container with a
 * FirmwareUpdateFragment for that device's name. onDestroy stops scanning, disconnects and
 * destroys the singleton.
 */
package com.dalsatec.module_firmwareupdate

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalsatec.module_baseactivity.activity.KsRealBaseActivity
import app.device.ui.DeviceAdapter
import binding.SytaTecAdapter
import com.clj.fastble.callback.BleScanCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.scan.BleScanRuleConfig
import permission.PermissionHelper
import com.clj.fastble.BleManager
import com.dalsatec.module_firmwareupdate.R

class DeviceManagerActivity : KsRealBaseActivity<SytaTecAdapter>() {

    private val locationRequestCode = 1
    private val bluetoothRequestCode = 3

    private var adapter: DeviceAdapter? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The location result ignores resultCode and checks the GPS provider directly, while the
        // Bluetooth result needs RESULT_OK.
        if (requestCode == locationRequestCode) {
            if (isLocationEnabled()) {
                startScanDevices()
            }
        } else if (requestCode == bluetoothRequestCode && resultCode == RESULT_OK) {
            startScanDevices()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initRecyclerView()
        initBleScanner()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Any exception during BLE teardown is swallowed after the base onDestroy has already run.
        try {
            stopScan()
            BleManager.getInstance().disconnectAllDevice()
            BleManager.getInstance().destroy()
        } catch (e: Exception) {
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_devicemanager
    }

    /**
     * 初始化蓝牙 SDK 和扫描规则，然后申请权限并开始扫描
     */
    private fun initBleScanner() {
        // init comes before the chained settings, which configure the same singleton: one
        // reconnect attempt after 5000 ms, a 20000 ms connect timeout and a 5000 ms operation
        // timeout.
        BleManager.getInstance().init(application)
        // 配置 BleManager
        val manager = BleManager.getInstance()
            .enableLog(true)
            .setReConnectCount(1, 5000)
            .setConnectOverTime(20000)
            .setOperateTimeout(5000)
        //扫描规则配置
        val scanRule = BleScanRuleConfig.Builder()
            .setAutoConnect(true)
            .setScanTimeOut(10000)
            .build()
        //设置扫描规则
        BleManager.getInstance().initScanRule(scanRule)

        // 申请权限后开始扫描
        requestPermissionsAndScan()
    }

    private fun requestPermissionsAndScan() {
        PermissionHelper().requestBluetoothPermissions(this, object : PermissionHelper.PermissionCallback {
            override fun onResult(permissionsGranted: Boolean) {
                // Nothing happens when permissions are denied. Scanning starts only from here or
                // from onActivityResult.
                if (!permissionsGranted) return
                // 检查蓝牙是否开启
                if (!BluetoothAdapter.getDefaultAdapter().isEnabled) {
                    startActivityForResult(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), bluetoothRequestCode)
                } else {
                    startScanDevices()
                }
            }
        })
    }

    private fun isLocationEnabled(): Boolean {
        val locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    /**
     * 开始搜索设备
     */
    private fun startScanDevices() {
        BleManager.getInstance().scan(object : BleScanCallback() {
            override fun onScanning(bleDevice: BleDevice) {}
            override fun onScanStarted(success: Boolean) {}
            override fun onLeScan(bleDevice: BleDevice) {
                super.onLeScan(bleDevice)
            }
            // With the 10000 ms scan timeout, the list keeps its old contents until the scan ends,
            // then is replaced by every device found.
            override fun onScanFinished(scanResultList: List<BleDevice>) {
                adapter?.setNewInstance(scanResultList as MutableList<BleDevice>)
            }
        })
    }

    private fun stopScan() {
        BleManager.getInstance().cancelScan()
    }

    /**
     * 初始化蓝牙数据的 RecyclerView
     */
    private fun initRecyclerView() {
        contentBinding?.recyclerView?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        adapter = DeviceAdapter()
        contentBinding?.recyclerView?.adapter = adapter;
        // The lambda's adapter parameter is used inside. The bounds check skips positions outside
        // the current data.
        adapter?.setOnItemClickListener { adapter, view, position ->
            if (adapter.data != null && position< adapter.data.size) {
                val bleDevice = adapter.data[position] as BleDevice
                // A device without a name yields the text "null" here, since toString on a null
                // reference returns that string.
                val firmwareUpdateFragment = FirmwareUpdateFragment.newInstance(bleDevice.getName().toString())

                // 在 container 中显示新的 Fragment
                val fragmentTransaction = supportFragmentManager.beginTransaction()
                fragmentTransaction.replace(R.id.container, firmwareUpdateFragment)
                fragmentTransaction.commit()
            }
            // Runs on every click, in range or not, so the list is always emptied after a tap.
            adapter.setNewInstance(ArrayList());
        }
    }

}
