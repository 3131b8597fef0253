/*
 * Runs the QR scanning screen for bed binding: the camera scan view and a gallery image both feed
 * decoded text into handleScanResult, which routes it by prefix. Text starting with KSWF has its
 * bind status looked up through BindStatusPresneter, which either ends the screen or opens the
 * Bluetooth connect screen. Text starting with scanBind: goes to a BindQrPresenter that is given
 * this activity as its view, and the showMessage and closePage overrides end the screen. Scan
 * results arrive only after the camera permission is held and initScanCallback has attached the
 * callback. Lifecycle methods forward to the scan surface.
 */
package com.dalsatec.bed.activity

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.bind.BindQrPresenter
import com.google.zxing.client.android.model.MNScanConfig
import com.gyf.immersionbar.ImmersionBar
import com.dalsatec.bed.presenter.BindStatusPresneter
import com.dalsatec.android.personnurse.utils.QRCodeUtils
import com.dalsatec.module_bed.R
import com.luck.picture.lib.entity.LocalMedia
import com.fennovo.module_helper.picselect.PicHelper
import app.bed.view.BedMessageView
import app.bed.databinding.ScanTitleBindingBase
import dialog.DialogHelper
import color.ColorUtil
import kotlinx.coroutines.launch
import account.AccountManager
import permission.PermissionHelper
import permission.PermissionHelper2
import scan.ScanCallback
import loading.LoadingView
import util.Logger2
import util.ToastUtils2

/**
 * desc   : 扫码界面
 */
class ScanQRCodeActivity: V4BedActivity<ScanTitleBindingBase>(), BedMessageView, LoadingView {

    override fun getLayoutId():Int{
        return R.layout.bed_activity_scanqrcode
    }

    /**
     * The binding is nullable, so every view access in this class goes through a safe call and
     * does nothing when it is null.
     */
    override fun getBinding(): ScanTitleBindingBase? = contentBinding
    
    /**
     * Created in onCreate; onPickImageClick dereferences it with !!, so it must not be used before
     * onCreate runs.
     */
    var picHelper : PicHelper? = null

    /**
     * One helper kept for the activity's life, so the permission dialog it shows can be dismissed
     * from its right button and again in onDestroy.
     */
    private val permissionDialogHelper = DialogHelper()

    @SuppressLint("WrongConstant")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity is passed twice, once as BedMessageView and once as LoadingView.
        presenter = BindQrPresenter(this, this)
        // Defaults to 0 and is later forwarded, together with KSWF results, to the Bluetooth
        // connect screen.
        bindBedType = intent.getIntExtra("BINDBED_TYPE", 0)
        picHelper = PicHelper(this)

        bindClickListeners()
        initScanView()
        // The permission check runs last; when the permission is already held, it attaches the
        // scan callback at once to the surface configured just above.
        checkCameraPermission()
    }

    var presenter: BindQrPresenter? = null
    var bindBedType = 0

    /**
     * Only the first picked item is used, and the cast expects the picker to hand back an
     * ArrayList of LocalMedia.
     */
    private fun onPickImageClick(view: View) {
        picHelper!!.pickImage { result ->
            onImagePicked(result as ArrayList<LocalMedia>)
        }
    }

    /**
     * Resolves the first item to a file path, decodes a QR code from that file, and routes the
     * text the same way as a camera result. Any exception, including one from result[0] on an
     * empty list, is caught and leaves the screen as it is.
     */
    private fun onImagePicked(result: ArrayList<LocalMedia>) {
        try {
            val scanTxt = AccountManager.getInstance().localMediaHelper.getImagePath(this, result[0].getPath());
            val isQrcode = QRCodeUtils.decodeQRCodeFile(scanTxt)
            handleScanResult(isQrcode)
        } catch (e: Exception) {
        }
    }

    private fun onHelpClick(view: View) {
        startActivity(Intent(this, QRCodeTipActivity::class.java))
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onGuideClick(view: View) {
        startActivity(
            Intent(this, GuidingStepsActivity::class.java)
                .putExtra(
                    "GUIDINGSTEP_TYPE",
                    2
                )
        )
    }
    /**
     * Fills the alert shown when the runtime request is refused; its right button dismisses the
     * dialog and finishes the activity.
     */
    private fun setupCameraPermissionTip(view: View, dialog: Dialog?) {
        view.findViewById<TextView>(com.belririo.android.developer.basestyle.R.id.base_alert_content).text =
            resources.getString(R.string.v3_camera_permission_tip)
        view.findViewById<TextView>(com.belririo.android.developer.basestyle.R.id.right)
            .setOnClickListener { view ->
                onPermissionTipConfirm(view)
            }
    }

    private fun onPermissionTipConfirm(view: View) {
        dismissDialog()
        finish()
    }

    /**
     * Fills the alert for presenter messages: the title is hidden, the message becomes the body,
     * and both the right button and the Back key dismiss the dialog and finish the screen.
     */
    private fun setupErrorAlert(message: String?, view: View, dialog: Dialog?) {
        view.findViewById<TextView>(com.belririo.android.developer.basestyle.R.id.base_alert_title)
            .visibility = View.GONE
        view.findViewById<TextView>(com.belririo.android.developer.basestyle.R.id.base_alert_content).text =
            message
        view.findViewById<TextView>(com.belririo.android.developer.basestyle.R.id.right)
            .setOnClickListener { view ->
                onErrorAlertConfirm(view)
            }
        dialog?.setOnKeyListener { di, keyCode, event -> onErrorAlertKey(di, keyCode, event) }
    }

    private fun onErrorAlertConfirm(view: View) {
        dismissDialog()
        finish()
    }

    /**
     * Returning true consumes Back so the dialog's own cancel handling does not run; other keys
     * return false and keep their default behaviour.
     */
    private fun onErrorAlertKey(di: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismissDialog()
            finish()
            return true
        }
        return false
    }

    /**
     * Runs on lifecycleScope, so the await is cancelled if the activity is destroyed before the
     * bind status arrives.
     */
    private fun checkAndToConnect(result1: String, mBindType: Int) {
        // 重复绑定处理
        lifecycleScope.launch {
            val ids = ArrayList<String>()
            ids.add(result1)
            val presenter = BindStatusPresneter(this@ScanQRCodeActivity)
            val deferred = presenter.loadBindStatus(ids)
            val bindStatus = deferred.await()
            // Only an explicit 1 in the first entry counts as bound. An empty or null list, or a
            // null isBind that becomes -1, falls through to the connect path. Example: [isBind=0]
            // and [] both open BlueToothConnectActivity.
            if (!bindStatus.isNullOrEmpty() && (bindStatus[0].isBind() ?: -1) == 1) {
                ToastUtils2.show(this@ScanQRCodeActivity, resources.getString(R.string.newbed_bindedtip))
                finish()
            } else {
                this@ScanQRCodeActivity?.startActivity(
                    Intent(this@ScanQRCodeActivity, BlueToothConnectActivity::class.java)
                        .putExtra("DEVICE_ID", result1)
                        .putExtra("BINDBED_TYPE", mBindType)
                )
            }
        }
    }

    // 判断手机是否有拍摄权限
    private fun hasCameraPermission(): Boolean {
        // Read only after a permission result arrives, and it goes through ColorUtil rather than
        // the PermissionHelper used in checkCameraPermission.
        return ColorUtil.checkPermission(
            this@ScanQRCodeActivity,
            "android.permission.CAMERA"
        ) == PackageManager.PERMISSION_GRANTED
    }

    private val cameraPermissionRequestCode = 102

    /**
     * The right icon picks a gallery image, the left icon opens the QR tip screen, and the two
     * title icons go back or open the guide.
     */
    private fun bindClickListeners() {
        getBinding()?.rightIcon?.setOnClickListener{onPickImageClick(it)}
        getBinding()?.leftIcon?.setOnClickListener{onHelpClick(it)}
        getBinding()?.titleLeftIcon?.setOnClickListener{onBackClick(it)}
        getBinding()?.titleRightIcon?.setOnClickListener{onGuideClick(it)}
    }

    /**
     * Trims the text, then decides. Null text, text under 4 characters, or an unknown prefix shows
     * an error toast and finishes. A KSWF prefix checks bind status, and a scanBind: prefix is
     * bound by the presenter. Example: " KSWF123 " trims to "KSWF123" and goes to
     * checkAndToConnect.
     */
    private fun handleScanResult(result: String?) {
        if(result != null){
            val result1 = result.trim()
            // Checking the length first keeps substring(0, 4) from throwing on short text such as
            // "AB".
            if (result1.length < 4) {
                showToast(resources.getString(R.string.scan_qrcode_error))
                finish()
                return
            }

            if (result1.substring(0, 4) == "KSWF") {
                checkAndToConnect(result1, bindBedType)
                return
            }

            // The length test keeps substring(0, 9) in range. Text of 4 to 8 characters that does
            // not start with KSWF skips this branch and ends in the error toast.
            if (result1.length >= 9 && result1.substring(0, 9) == "scanBind:") {
                // The full text, prefix included, is sent to the presenter, and this screen stays
                // open until the presenter calls back.
                presenter?.bindByQrcode(result1)
                return
            }
            showToast(resources.getString(R.string.scan_qrcode_error))

            finish()
        }else{
            showToast(resources.getString(R.string.scan_qrcode_error))

            finish()
        }
    }

    /**
     * Without camera permission, an explanation dialog comes first. Its left button finishes the
     * screen; its right button requests the permission and then either attaches the scan callback
     * or shows the refusal alert. With the permission held, the callback is attached at once.
     */
    private fun checkCameraPermission() {
        if (!PermissionHelper().hasPermission(this, "android.permission.CAMERA")) {
            permissionDialogHelper.show(
                this@ScanQRCodeActivity,
                Gravity.CENTER, com.belririo.android.developer.basestyle.R.layout.base_v2_alert_dialog,
                object : DialogHelper.DialogViewCallback {
                    override fun customLayout(view: View?, dialog: Dialog?) {

                        (view!!.findViewById<View>(com.belririo.android.developer.basestyle.R.id.base_alert_content) as TextView).text =
                            resources.getString(R.string.qx_xiangji_tip)
                        view.findViewById<View>(com.belririo.android.developer.basestyle.R.id.left)
                            .setOnClickListener {
                                finish()
                            }

                        view.findViewById<View>(com.belririo.android.developer.basestyle.R.id.right)
                            .setOnClickListener {
                                permissionDialogHelper.dismiss()
                                val permissionHelper = PermissionHelper2(this@ScanQRCodeActivity)
                                permissionHelper.requestPermission("android.permission.CAMERA")
                                    .subscribe { grantResult ->
                                        if (grantResult.granted) {
                                            initScanCallback()
                                        } else {
                                            showCameraPermissionDialog()
                                        }
                                    }
                            }
                    }
                })
        } else {
            initScanCallback()
        }
    }

    /**
     * Runs in onCreate before the permission is known; the callback that delivers results is
     * attached separately in initScanCallback.
     */
    private fun initScanView() {
        getBinding()?.scanSurface?.f(this)

        val scanConfig = MNScanConfig.Builder()
            .J(false)
            .F(true)
            .I(true)
            .E(true)
            .G("#3B87F6")
            .H("")
            .builder()
        getBinding()?.scanSurface?.setScanConfig(scanConfig)

    }

    @SuppressLint("WrongConstant")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 0 re-runs onResume, which calls l on the surface and shows the title and
        // bottom bars again.
        if (requestCode == 0) { // 继续扫描
            onResume()
        }
    }

    /**
     * When the surface's i() is true, Back calls d() and then m() on it and is consumed without
     * closing the screen; otherwise the default Back runs.
     */
    override fun onBackPressed() {
        val scanSurface = getBinding()?.scanSurface
        if (scanSurface != null) {
            if (scanSurface.i()) {
                scanSurface.d()
                getBinding()?.scanSurface?.m()
                return
            }
        }
        super.onBackPressed()
    }

    @SuppressLint("WrongConstant")
    override fun onDestroy() {
        // Dismisses the permission dialog, calls j on the surface, and clears any work pending on
        // the handler.
        super.onDestroy()
        permissionDialogHelper.dismiss()
        getBinding()?.scanSurface?.j()
        handler.removeCallbacksAndMessages(null)
    }

    @SuppressLint("WrongConstant")
    override fun onPause() {
        super.onPause()
        getBinding()?.scanSurface?.k()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Reacts only to code 102. Without the permission it shows an error toast and stays. With
        // the permission it asks the user to come in again and finishes, because this path does
        // not attach the scan callback.
        if (cameraPermissionRequestCode == requestCode) {
            // 判断手机是否有拍摄权限
            if (!hasCameraPermission()) {
                showOpenCameraError()
            } else {
                showToast(resources.getString(R.string.v3_enter_again))
                finish()
            }
        }
    }

    @SuppressLint("WrongConstant")
    override fun onResume() {
        super.onResume()
        getBinding()?.scanSurface?.l()
        getBinding()?.titleRoot?.visibility = View.VISIBLE
        getBinding()?.bottomRoot?.visibility = View.VISIBLE
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .keyboardEnable(true)
            .statusBarColor(R.color.color_000000)
            .statusBarDarkFont(false)
            .navigationBarColor(R.color.color_000000).init()
    }

    /**
     * Override from BedMessageView; whatever message arrives here ends the screen once the alert
     * is confirmed or Back is pressed.
     */
    override fun showMessage(message: String?) {
        showCustomDialog(
            this@ScanQRCodeActivity,
            Gravity.CENTER,
            com.belririo.android.developer.basestyle.R.layout.base_v2_alert_tip_notitle
        ) { view, dialog ->
            setupErrorAlert(
                message,
                view,
                dialog
            )
        }
    }

    /**
     * Attached only once the camera permission is held. Decoded text goes to handleScanResult, a
     * failure toasts and finishes, and stop and restart hide and show the title and bottom bars.
     */
    private fun initScanCallback() {
        getBinding()?.scanSurface?.setOnScanCallback(object : ScanCallback {
            @SuppressLint("WrongConstant")
            override fun onScanResultCallback(resultTxt: String, bitmap: Bitmap?) {
                handleScanResult(resultTxt)
            }

            override fun onScanFail(msg: String) {
                ToastUtils2.show(this@ScanQRCodeActivity, msg.toString())
                finish()
            }

            override fun onStopScan() {
                Logger2.d("onStopScan")
                getBinding()?.titleRoot?.visibility = View.INVISIBLE
                getBinding()?.bottomRoot?.visibility = View.INVISIBLE
            }

            override fun onRestartScan() {
                Logger2.d("onRestartScan")
                getBinding()?.titleRoot?.visibility = View.VISIBLE
                getBinding()?.bottomRoot?.visibility = View.VISIBLE
            }
        })
    }

    /**
     * Main-thread handler whose pending work onDestroy clears.
     */
    private val handler = Handler(Looper.getMainLooper())

    private fun showOpenCameraError() {
        showToast(getString(R.string.scan_error_open_camera))
    }

    /**
     * Shown when the runtime camera request is refused; the only way out of it is finishing the
     * screen.
     */
    private fun showCameraPermissionDialog() {
        showCustomDialog(
            this@ScanQRCodeActivity,
            Gravity.CENTER,
            com.belririo.android.developer.basestyle.R.layout.base_v2_alert_tip_notitle
        ) { view, dialog ->
            setupCameraPermissionTip(view, dialog)
        }
    }

    /**
     * Override from the view interfaces given to the presenter; it simply finishes the activity.
     */
    override fun closePage() {
        finish()
    }

    /**
     * Calls m on the scan surface, as onBackPressed does after d; the view argument is not read.
     */
    fun restartScan(view: View?) {
        getBinding()?.scanSurface?.m()

    }

    /**
     * Calls n on the scan surface; nothing else in this class calls n, and the view argument is
     * not read.
     */
    fun stopScan(view: View?) {
        getBinding()?.scanSurface?.n()

    }
}
