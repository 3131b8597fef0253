/*
 * Downloads a firmware package and then flashes it to a Bluetooth device, reporting each stage to
 * whatever screen the upload manager currently holds. download hands the URL to DownLoadUtil with
 * a DownloadCallback. That callback shows download progress, and on success it registers this
 * downloader's two listeners with the FirmwareUpdateManager singleton and starts the update with
 * the saved file path. DfuProgressReporter then mirrors transfer progress and, when the update
 * completes, aborts or errors, closes the progress display, shows a toast and posts a status
 * report to FirmwareApi.
 */
package com.dalsatec.module_firmwareupdate.utils

import android.content.Context
import firmware.FirmwareApi
import app.network.JsonCallback
import com.lorlerex.network.BaseRsp
import com.lzy.okgo.model.Response
import firmware.update.FirmwareUpdateManager as UploadManager
import no.nordicsemi.android.dfu.DfuProgressListener
import com.lorlerex.activity.BaseActivity as UploadActivity
import util.Logger2
import util.ToastUtils2

class FirmwareDownloader {

    /**
     * The same listener instances are registered on every successful download, because
     * DownloadCallback reads them from the owning downloader.
     */
    val progressListener = DfuProgressReporter()
    val resultListener = DfuErrorListener()

    //下载固件
    fun download(activity: Context, deviceId: String, url : String){
        val downLoadUtil = DownLoadUtil(activity)
        // The device id goes into the callback here and is later passed to startFirmwareUpdate as
        // the Bluetooth device name to scan for.
        val downloadCallback = DownloadCallback(activity, this, deviceId)
        downLoadUtil.setCallback(downloadCallback)
        downLoadUtil.startDownload(url)
    }

    /**
     * Bridges DownLoadUtil's result into the update step, so it keeps the context, the owning
     * downloader for its listeners, and the device id.
     */
    class DownloadCallback(private val context: Context, private val downloader: FirmwareDownloader, private val deviceId: String) :
    DownLoadUtil.ProgressCallback {

        override fun onProgress(progress: Int) {
            Logger2.d("DownLoad progress = $progress")
            val baseActivity = UploadManager.getInstance().getContext()
            if (baseActivity is UploadActivity) {
                // Download progress is sent with the extra arguments 1, 2, while the transfer in
                // onProgressChanged uses 2, 2, so the screen can tell the two stages apart.
                baseActivity.updateProgress(progress, 1, 2)
            }
        }

        override fun onSuccess(path: String) {
            val firmwareUpdateManager = FirmwareUpdateManager.getInstance()
            // Registration must come before startFirmwareUpdate so that DFU events and scan or
            // connect failures already reach these listeners when the update begins.
            firmwareUpdateManager?.register(context, downloader.progressListener, downloader.resultListener)
            firmwareUpdateManager?.startFirmwareUpdate(context, deviceId, path)
        }

        override fun onError() {
            // A failed download never reaches the update step, so only the progress display is
            // closed and an error toast is shown.
            val baseActivity = UploadManager.getInstance().getContext()
            if (baseActivity is UploadActivity) {
                baseActivity.dismissProgress()
            }
            ToastUtils2.show(context, "下载错误")
        }
    }

    /**
     * Receives DFU service events once it is registered through DfuServiceListenerHelper. Most
     * events are only logged, and the progress, completion, abort and error events drive the
     * screen and the server report.
     */
    class DfuProgressReporter : DfuProgressListener {
        /**
         * 连接回调，可以用来管理升级的状态
         */
        override fun onDeviceConnecting(p0: String) {
            Logger2.log("DFU onDeviceConnecting")
        }
        override fun onDeviceConnected(p0: String) {
            Logger2.log("DFU onDeviceConnected")
        }
        override fun onDfuProcessStarting(p0: String) {
            Logger2.log("DFU onDfuProcessStarting")
        }
        override fun onDfuProcessStarted(p0: String) {
            Logger2.log("DFU onDfuProcessStarted")
        }
        override fun onEnablingDfuMode(p0: String) {
            Logger2.log("DFU onEnablingDfuMode")
        }
        override fun onDeviceDisconnecting(p0: String?) {
            Logger2.log("DFU onDeviceDisconnecting")
        }
        override fun onDeviceDisconnected(p0: String) {
            Logger2.log("DFU onDeviceDisconnected")
        }
        override fun onDfuCompleted(p0: String) {
            Logger2.log("DFU onDfuCompleted")
            val baseActivity = UploadManager.getInstance().getContext()
            if (baseActivity is UploadActivity) {
                baseActivity.dismissProgress()
            }
            ToastUtils2.show(UploadManager.getInstance().getContext(), "升级成功")
            // Status "0" is reported only on completion, while abort and error both report "1".
            val body: String = UploadManager.getInstance().buildStatusReport("0")
            FirmwareApi().submitVersionUpgrade(body, CompletedUploadCallback(BaseRsp::class.java))
        }

        override fun onDfuAborted(p0: String) {
            Logger2.log("DFU onDfuAborted")
            val baseActivity = UploadManager.getInstance().getContext()
            if (baseActivity is UploadActivity) {
                baseActivity.dismissProgress()
            }
            ToastUtils2.show(UploadManager.getInstance().getContext(), "升级失败")
            val body: String = UploadManager.getInstance().buildStatusReport("1")
            FirmwareApi().submitVersionUpgrade(body, AbortedUploadCallback(BaseRsp::class.java))
        }
        /**
         * Only p1, the percentage, is used here, and it becomes the second-stage value on the
         * screen.
         */
        override fun onProgressChanged(p0: String, p1: Int, p2: Float, p3: Float, p4: Int, p5: Int) {
            Logger2.log("DFU onProgressChanged:$p1")
            val baseActivity = UploadManager.getInstance().getContext()
            if (baseActivity is UploadActivity) {
                baseActivity.updateProgress(p1, 2, 2)
            }
        }
        /**
         * Logs the device address, error code, error type and message separately, then does the
         * same cleanup and "1" report as an abort.
         */
        override fun onError(p0: String, p1: Int, p2: Int, p3: String?) {
            Logger2.log("DFU onError deviceAddress:$p0")
            Logger2.log("DFU onError error:$p1")
            Logger2.log("DFU onError errorType:$p2")
            Logger2.log("DFU onError message:$p3")
            val baseActivity = UploadManager.getInstance().getContext()
            if (baseActivity is UploadActivity) {
                baseActivity.dismissProgress()
            }
            ToastUtils2.show(UploadManager.getInstance().getContext(), "升级失败")
            val body: String = UploadManager.getInstance().buildStatusReport("1")
            FirmwareApi().submitVersionUpgrade(body, ErrorUploadCallback(BaseRsp::class.java))
        }
        override fun onFirmwareValidating(p0: String) {
            Logger2.log("DFU onFirmwareValidating")
        }

        /**
         * Each report kind gets its own JsonCallback subclass, but the three success handlers are
         * all empty, so a response changes nothing here.
         */
        class ErrorUploadCallback(c: Class<BaseRsp>?) : JsonCallback<BaseRsp>(c) {
            override fun onSuccess(response: Response<BaseRsp>?) {

            }
        }

        class AbortedUploadCallback(c: Class<BaseRsp>?) : JsonCallback<BaseRsp>(c) {
            override fun onSuccess(response: Response<BaseRsp>?) {

            }
        }

        class CompletedUploadCallback(c: Class<BaseRsp>?) : JsonCallback<BaseRsp>(c) {
            override fun onSuccess(response: Response<BaseRsp>?) {

            }
        }
    }

    /**
     * Gets errors that happen before the DFU service starts, when the scan finds no device or the
     * connection fails. It only closes the progress display and shows a failure toast, with no
     * server report.
     */
    class DfuErrorListener:FirmwareUpdateManager.DfuResultListener{
        override fun onError() {
            Logger2.log("DFU OnDfuResultListener onError")
            val baseActivity = UploadManager.getInstance().getContext()
            if (baseActivity is UploadActivity) {
                baseActivity.dismissProgress()
            }
            ToastUtils2.show(UploadManager.getInstance().getContext(), "升级失败")
        }
    }
}
