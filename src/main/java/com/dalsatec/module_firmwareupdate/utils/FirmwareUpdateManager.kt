/*
 * Holds the single instance that runs a firmware update: it scans for a Bluetooth device by name,
 * connects, and starts the Nordic DFU service with a zip file. startFirmwareUpdate stores the
 * context, device name and file path, then calls startDfu, whose scan callbacks read those fields
 * later. So register should be called first, as FirmwareDownloader does, for failures to reach the
 * result listener. Scan or connect failures go to the registered DfuResultListener, and transfer
 * progress goes to the DfuProgressListener through DfuServiceListenerHelper.
 */
package com.dalsatec.module_firmwareupdate.utils

import android.bluetooth.BluetoothGatt
import android.content.Context
import android.os.Build
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleScanAndConnectCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import com.clj.fastble.scan.BleScanRuleConfig
import com.dalsatec.module_firmwareupdate.DfuService
import no.nordicsemi.android.dfu.DfuProgressListener
import no.nordicsemi.android.dfu.DfuServiceController
import no.nordicsemi.android.dfu.DfuServiceInitiator
import no.nordicsemi.android.dfu.DfuServiceListenerHelper
import util.Logger2

//使用单例模式管理固件更新
class FirmwareUpdateManager {

    private var initiator: DfuServiceInitiator? = null
    /**
     * Holds the handle returned by starting the DFU service, and it is replaced on each successful
     * connection.
     */
    private var controller: DfuServiceController? = null

    //监听错误信息接口
    interface DfuResultListener {
        fun onError()
    }

    /**
     * Only one result listener is kept, so a later register replaces the earlier one, and
     * unregister clears it.
     */
    private var resultListener: DfuResultListener? = null

    /**
     * These three fields are set by startFirmwareUpdate and read asynchronously by the scan
     * callbacks in startDfu.
     */
    private var context : Context?= null
    private var deviceName : String = ""
    private var zipFilePath : String = ""

    //注册监听
    fun register(context: Context, progressListener: DfuProgressListener?, resultListener: DfuResultListener?) {
        // The progress listener is added to the DFU library's broadcast listener helper, while the
        // result listener is just stored for reportError.
        if (progressListener != null) {
            DfuServiceListenerHelper.registerProgressListener(context, progressListener)
        }
        this.resultListener = resultListener
    }

    private fun reportError() {
        resultListener?.onError()
    }

    //反注册监听
    fun unregister(context: Context, progressListener: DfuProgressListener?) {
        // Removes the progress listener from the DFU broadcast helper and clears the stored result
        // listener.
        if (progressListener != null) {
            DfuServiceListenerHelper.unregisterProgressListener(context, progressListener)
        }
        resultListener = null
    }

    //扫描设备，连接完成后进行配置并启动升级任务
    fun startDfu() {
        // The disconnect and cancel steps are each in their own try block, so a failure in one is
        // logged and the scan still runs.
        Logger2.d("DFU  scanDfu")
        try {
            BleManager.getInstance().disconnectAllDevice()
        } catch (e: Exception) {
            Logger2.d("disconnectAllDevice e:${e.message}")
        }
        try {
            BleManager.getInstance().cancelScan()
        } catch (e: Exception) {
            Logger2.d("cancelScan e:${e.message}")
        }
        // With the fuzzy flag true, FastBle matches names that contain deviceName.
        // onConnectSuccess then needs an exact name before it starts the update.
        val bleScanRuleConfig: BleScanRuleConfig = BleScanRuleConfig.Builder()
            .setDeviceName(true, deviceName)
            .build()
        BleManager.getInstance().initScanRule(bleScanRuleConfig)
        BleManager.getInstance().scanAndConnect(object : BleScanAndConnectCallback() {
            override fun onScanFinished(bleDevice: BleDevice?) {
                // A finished scan with no device means nothing matched, so the result listener is
                // told of the failure.
                if (bleDevice == null) {
                    reportError()
                }
            }
            override fun onScanning(bleDevice: BleDevice?) {
                Logger2.d("DFU  onScanning ${bleDevice?.name}")
            }

            override fun onScanStarted(success: Boolean) {

            }

            override fun onStartConnect() {

            }

            override fun onConnectFail(bleDevice: BleDevice?, exception: BleException?) {
                reportError()
            }

            override fun onConnectSuccess(bleDevice: BleDevice?, gatt: BluetoothGatt?, status: Int) {
                // Only an exact name match sets up DFU; any other connected device is left without
                // an update.
                if (bleDevice != null && bleDevice.name == deviceName) {
                    Logger2.d("DFU  onConnectSuccess $deviceName")
                    Thread.sleep(500L)
                    val filePath = "$zipFilePath"
                    // The DFU target is addressed by the connected device's MAC address, with the
                    // timing values in milliseconds: 400 before each data object, 0 reboot time
                    // and 2000 scan timeout.
                    val select = DfuServiceInitiator(bleDevice.mac)
                    select.setDeviceName(bleDevice.name)
                    select.setKeepBond(false)
                    select.setForceDfu(false)
                    select.setDisableNotification(true)
                    select.disableMtuRequest()
                    select.setForceScanningForNewAddressInLegacyDfu(false)
                    select.setPrepareDataObjectDelay(400L)
                    select.setRebootTime(0L)
                    select.setScanTimeout(2000)
                    select.setUnsafeExperimentalButtonlessServiceInSecureDfuEnabled(true)
                    select.setPacketsReceiptNotificationsEnabled(false)
                    select.setPacketsReceiptNotificationsValue(12)
                    select.setZip(filePath)
                    initiator = select
                    // From Android O, the DFU service's notification needs a channel, so it is
                    // created before the service starts.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        DfuServiceInitiator.createDfuNotificationChannel(context!!)
                    }
                    context?.let {
                        controller = initiator?.start(it, DfuService::class.java)
                    }
                }
            }
            override fun onDisConnected(success: Boolean, bleDevice: BleDevice?, bluetoothGatt: BluetoothGatt?, status: Int) {

            }
        })
    }

    /**
     * 传入的设备名称和升级包路径和流程开始
     * @param context            上下文
     * @param deviceName         设备名称
     * @param deviceZipFilePath  升级zip包的本地存储地址
     */
    fun startFirmwareUpdate(context: Context, deviceName: String, deviceZipFilePath: String) {
        // Sets the fields before startDfu, because its callbacks read them only after a device is
        // found.
        if (this.zipFilePath == null) return
        this.context = context
        this.deviceName = deviceName
        this.zipFilePath = deviceZipFilePath
        startDfu()
    }

    companion object {
        private var instance: FirmwareUpdateManager? = null

        //获取单例对象，懒加载模式
        fun getInstance(): FirmwareUpdateManager? {
            // The first check avoids locking once the instance exists, and the second check inside
            // the lock stops two threads from both creating one. The result is never null after
            // this, because the instance is only assigned here.
            if (instance == null) {
                synchronized(FirmwareUpdateManager::class.java) {
                    if (instance == null) {
                        instance = FirmwareUpdateManager()
                    }
                }
            }
            return instance
        }
    }
}
