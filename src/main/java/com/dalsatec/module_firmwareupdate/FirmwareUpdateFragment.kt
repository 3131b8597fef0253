/*
 * Downloads a firmware archive as soon as the fragment is created, then hands it to
 * FirmwareUpdateManager to flash the device named in the arguments. Create it through newInstance,
 * because onCreate reads the "deviceName" argument before the download starts. On download success
 * the DFU listeners are registered and the update starts with the downloaded path. DFU events and
 * progress are only logged, and onDestroy unregisters the progress listener.
 */
package com.dalsatec.module_firmwareupdate

import android.os.Bundle
import com.dalsatec.module_baseactivity.bindbase.BaseBindFragment
import com.dalsatec.module_firmwareupdate.utils.DownLoadUtil
import com.dalsatec.module_firmwareupdate.utils.FirmwareUpdateManager
import binding.DailyReportPresenter
import no.nordicsemi.android.dfu.DfuProgressListener
import com.dalsatec.module_firmwareupdate.R
import util.Logger2
import util.ToastUtils2

/**
 * 固件升级界面
 */
class FirmwareUpdateFragment : BaseBindFragment<DailyReportPresenter>() {

    override fun getLayoutId(): Int {
        return R.layout.firmware_update
    }

    /**
     * Set only in onCreate when arguments exist, with an empty string if the key is missing.
     * Without arguments it stays unset when onSuccess later reads it.
     */
    lateinit var deviceName : String
    private val dfuListener: DfuProgressListener = object : DfuProgressListener {
        override fun onDeviceConnected(address: String) {
            Logger2.log("DFU onDeviceConnected")
        }

        override fun onDeviceConnecting(address: String) {
            Logger2.log("DFU onDeviceConnecting")
        }

        override fun onDeviceDisconnected(address: String) {
            Logger2.log("DFU onDeviceDisconnected")
        }

        override fun onDeviceDisconnecting(address: String?) {
            Logger2.log("DFU onDeviceDisconnecting")
        }

        override fun onDfuAborted(address: String) {
            Logger2.log("DFU onDfuAborted")
        }

        override fun onDfuCompleted(address: String) {
            Logger2.log("DFU onDfuCompleted")
        }

        override fun onDfuProcessStarted(address: String) {
            Logger2.log("DFU onDfuProcessStarted")
        }

        override fun onDfuProcessStarting(address: String) {
            Logger2.log("DFU onDfuProcessStarting")
        }

        override fun onEnablingDfuMode(address: String) {
            Logger2.log("DFU onEnablingDfuMode")
        }

        override fun onError(address: String, error: Int, errorType: Int, message: String?) {
            Logger2.log("DFU onError")
        }

        override fun onFirmwareValidating(address: String) {
            Logger2.log("DFU onFirmwareValidating")
        }

        override fun onProgressChanged(
            address: String, percent: Int,
            speed: Float, avgSpeed: Float,
            currentPart: Int, partsTotal: Int,
        ) {
            // updateProgress only logs the percentage, so nothing is shown on screen.
            updateProgress(percent)
            Logger2.log("DFU onProgressChanged")
        }

    }
    /**
     * Passed to register together with dfuListener; onDestroy does not unregister it.
     */
    private val dfuResultListener = DfuResultListener();

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val deviceName = it.getString("deviceName")?:""
            this.deviceName = deviceName
        }
        initDowload()
    }

    override fun onDestroy() {
        super.onDestroy()
        val instance = FirmwareUpdateManager.getInstance()
        // The safe call skips unregistering when getInstance returns null.
        instance?.unregister(mContext, dfuListener)
    }


    private fun initDowload() {
            val downloader = DownLoadUtil(activity)
            downloader.setCallback(object : DownLoadUtil.ProgressCallback {
                override fun onProgress(progress: Int) {
                    Logger2.logDetail("DownLoad progress = $progress")
                }
                override fun onSuccess(path: String) {
                    val instance = FirmwareUpdateManager.getInstance()
                    // Registering comes before startFirmwareUpdate so the listeners receive events
                    // from the start. If getInstance returns null, the downloaded file goes unused
                    // without notice.
                    if (instance != null) {
                        instance.register(mContext, dfuListener, dfuResultListener)
                        instance.startFirmwareUpdate(mContext, deviceName, path)
                    }
                }
                override fun onError() {
                   ToastUtils2.show(mContext,"下载错误")
                }
            })
            val fileUrl = "http://imgs.example/firmware/S100_V109.zip"
            // The download begins straight from onCreate. onSuccess supplies the local path that
            // becomes the update file.
            downloader.startDownload(fileUrl)
    }

    private fun updateProgress(progress : Int) {
        Logger2.logDetail("DFU setProgress = $progress")
    }

    companion object {
        /**
         * 使用带参数的 newInstance 方法创建实例
         */
        fun newInstance(deviceName: String): FirmwareUpdateFragment {
            val fragment = FirmwareUpdateFragment()
            val args = Bundle()
            // This key must match the one read in onCreate.
            args.putString("deviceName", deviceName)  // 传递参数
            fragment.arguments = args
            return fragment
        }
    }
}
