/*
 * Runs a QR scanner screen. onCreate builds the presenters and the picture helper, wires the back
 * and album buttons, configures the scan view and then checks camera permission before attaching
 * the scan callback. Codes come either from the live camera callback or from an album image
 * decoded to text. Both paths meet in handleScanResult, which routes by prefix and otherwise shows
 * an error toast and closes. As the presenters' view, the activity also closes itself from
 * showUserInfo, closePage and showMessage, the last once its dialog is confirmed.
 */
package com.dalsatec.android.personnurse.activity.person

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import app.bed.view.BedMessageView
import app.bind.BindQrPresenter
import app.databinding.HomeScanBinding
import app.follow.presenter.UserInfoPresenter
import app.follow.view.UserInfoView
import com.google.zxing.client.android.model.MNScanConfig
import com.gyf.immersionbar.ImmersionBar
import com.belririo.android.developer.basestyle.R as BaseR
import com.dalsatec.android.personnurse.R
import com.dalsatec.android.personnurse.activity.KsBaseActivity
import com.dalsatec.android.v3.activity.follow.AddAttentionActivity
import com.dalsatec.android.personnurse.data.follow.GetUserInfoForAttentionRsp
import com.dalsatec.bed.activity.BlueToothConnectActivity
import com.dalsatec.android.personnurse.utils.QRCodeUtils
import com.luck.picture.lib.entity.LocalMedia
import com.fennovo.module_helper.picselect.PicHelper
import permission.PermissionHelper2
import account.AccountManager
import dialog.DialogHelper
import scan.ScanCallback
import androidx.core.content.PermissionChecker
import util.Logger2
import util.ToastUtils2
import loading.LoadingView

/**
 * Implements the presenter view interfaces, so UserInfoPresenter and BindQrPresenter, both created
 * with this as context and view, report back here.
 */
class HomeScanActivity : KsBaseActivity<HomeScanBinding>(), UserInfoView, BedMessageView,
    LoadingView {
    var scanPresenter: UserInfoPresenter? = null
    val subscriptions: DialogHelper = DialogHelper()
    var picHelper: PicHelper? = null
    /**
     * onRequestPermissionsResult compares the incoming request code with this value and ignores
     * all other codes.
     */
    val cameraPermissionRequestCode = 102
    var bindPresenter: BindQrPresenter? = null
    val handler = Handler(Looper.getMainLooper())

    override fun getLayoutResId(): Int =
        R.layout.activity_homescan

    fun onBackClick(view: View) {
        finish()
    }

    fun onPickImageClick(view: View) {
        picHelper!!.pickImage { result -> onImagePicked(result as ArrayList<LocalMedia>) }
    }

    private fun onImagePicked(result: ArrayList<LocalMedia>) {
        // Only the first picked item is used. Its path is resolved through the helper held by
        // AccountManager, the file is decoded as a QR code, and the text is routed like a camera
        // scan. If the list is empty or any step throws, the exception is dropped and the screen
        // stays open.
        try {
            val mImagePath = AccountManager.getInstance().localMediaHelper.getImagePath(this@HomeScanActivity, result[0].path)
            var qrResult = QRCodeUtils.decodeQRCodeFile(mImagePath)
            handleScanResult(qrResult)
        } catch (e: Exception) {
        }
    }

    fun showAttentionNotExistDialog(title: String, message: String) {
        showCustomDialog(
            this,
            Gravity.CENTER,
            BaseR.layout.base_v2_alert_tip_notitle
        ) { contentView, dialog ->
            contentView.findViewById<View>(BaseR.id.base_alert_title).visibility = View.VISIBLE
            (contentView.findViewById<View>(BaseR.id.base_alert_title) as TextView).text = title
            (contentView.findViewById<View>(BaseR.id.base_alert_content) as TextView).text = message

            (contentView.findViewById<View>(BaseR.id.right) as TextView)
                .setOnClickListener {
                    dismissDialog()
                    finish()
                }
            // Back is consumed (returns true) and acts like confirm, closing the dialog and the
            // activity. Any other key returns false, so the dialog handles it as usual.
            dialog?.setOnKeyListener { _, keyCode, _ ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dismissDialog()
                    finish()
                    true
                } else {
                    false
                }
            }
        }
    }

    fun showCameraPermissionDeniedDialog() {
        // Shown when the runtime camera request is refused. Its confirm button goes to
        // onCameraPermissionConfirm, which closes the dialog and the activity.
        showCustomDialog(
            this@HomeScanActivity, Gravity.CENTER, BaseR.layout.base_v2_alert_tip_notitle
        ) { view, dialog ->
            (view.findViewById<View>(BaseR.id.base_alert_content) as TextView).text =
                resources.getString(
                    R.string.v3_camera_permission_tip
                )

            (view.findViewById<View>(BaseR.id.right) as TextView).setOnClickListener(
                View.OnClickListener { onCameraPermissionConfirm(it) })
        }
    }

    private fun onCameraPermissionConfirm(view: View) {
        dismissDialog()
        finish()
    }

    fun bindClickListeners() {
        contentBinding?.ivBack?.setOnClickListener{onBackClick(it)}
        contentBinding?.tvAlbum?.setOnClickListener{onPickImageClick(it)}
    }

    fun handleScanResult(result: String?) {
        if (result != null) {
            // Removes characters at or below the space code from both ends, which strips control
            // characters as well as blanks.
            val trimmedResult = result.trim { it <= ' ' }
            // Prefixes are checked in order: first four characters for KSWF and http, then nine
            // for scanBind:. For example "KSWF0012" goes to Bluetooth connect, any http or https
            // address opens a viewer, and "scanBind:77" goes to the bind presenter. "ab" or "KSW"
            // fall through to the error toast.
            if (trimmedResult.length >= 4) {
                val prefix = trimmedResult.substring(0, 4)
                if (prefix == "KSWF") {
                    val intent = Intent(this@HomeScanActivity, BlueToothConnectActivity::class.java)
                    // The extra carries the untrimmed result, so any surrounding whitespace from
                    // the scan stays in DEVICE_ID.
                    intent.putExtra("DEVICE_ID", result)
                    intent.putExtra("BINDBED_TYPE", 0)
                    startActivity(intent)
                    finish()
                    return
                }
                if (prefix == "http") {
                    val uri = Uri.parse(trimmedResult)
                    startActivity(Intent(Intent.ACTION_VIEW, uri))
                    finish()
                    return
                }
                // Reached only when the first four characters match neither KSWF nor http. The
                // length check stops substring from throwing on short codes.
                if (trimmedResult.length >= 9) {
                    val scanPrefix = trimmedResult.substring(0, 9)
                    if (scanPrefix == "scanBind:") {
                        // Unlike the other branches, this one does not finish the activity, so the
                        // screen stays open for the presenter's callbacks.
                        bindPresenter?.bindByQrcode(trimmedResult)
                        return
                    }
                }
            }
        }


        // Null input, codes shorter than four characters and unmatched prefixes all end here with
        // an error toast and the screen closed.
        showToast(
            resources.getString(R.string.homescan_qrcode_error)
        )
        finish()
    }

    fun requestCameraAndScan() {
        // If the permission is already held, the callback is attached at once. Otherwise it is
        // attached only after the asynchronous request reports granted.
        if (!isCameraPermissionGranted()) {
            val permissionRequest =
                PermissionHelper2(this@HomeScanActivity).request(Manifest.permission.CAMERA)
            permissionRequest.subscribe { result ->
                if (result.granted) {
                    startScanner()
                } else {
                    showCameraPermissionDeniedDialog()
                }
            }
            return
        }
        startScanner()
    }

    fun isCameraPermissionGranted(): Boolean {
        return PermissionChecker.checkSelfPermission(
            this@HomeScanActivity, Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Presenter message dialog: the title is hidden and the message is set as the content. Confirm
     * or back closes both the dialog and the activity.
     */
    override fun showMessage(message: String?) {
        showCustomDialog(
            this, Gravity.CENTER, BaseR.layout.base_v2_alert_tip_notitle
        ) { contentView, dialog ->
            contentView.findViewById<View>(BaseR.id.base_alert_title).visibility = View.GONE
            (contentView.findViewById<View>(BaseR.id.base_alert_content) as TextView).text =
                message

            (contentView.findViewById<View>(BaseR.id.right) as TextView)
                .setOnClickListener {
                    dismissDialog()
                    finish()
                }
            dialog?.setOnKeyListener { _, keyCode, _ ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dismissDialog()
                    finish()
                    true
                } else {
                    false
                }
            }
        }
    }

    override fun showUserInfo(user: GetUserInfoForAttentionRsp.UserInfoData?) {
        // A null user shows the not-exist notice dialog instead of navigating on.
        if (user == null) {
            showAttentionNotExistDialog(
                getString(R.string.wx_dialog_notice_tip),
                getString(R.string.v3_attention_no_exist_title)
            )
        } else {
            hideLoading()
            val intent = Intent(this@HomeScanActivity, AddAttentionActivity::class.java)
            // Passes the user data under "bean" and the flag 1 under "adduserback", then closes
            // the scanner.
            intent.putExtra("bean", user)
            intent.putExtra("adduserback", 1)
            startActivity(intent)
            finish()
        }
    }

    override fun closePage() {
        finish()
    }

    override fun initView() {
        // The config built here is applied through setScanConfig before startScanner attaches any
        // callback.
        contentBinding?.scanSurfaceView?.f(this)
        val androidScanConfig: MNScanConfig = MNScanConfig.b_2()
            .J(false).F(true).I(true)
            .E(true).G("#3B87F6") .H("").D()
        contentBinding?.scanSurfaceView?.setScanConfig(androidScanConfig)
    }

    fun startScanner() {
        contentBinding?.scanSurfaceView?.setOnScanCallback(object : ScanCallback {
            override fun onScanSuccess(resultTxt: String, bitmap: Bitmap?) {
                handleScanResult(resultTxt)
            }

            override fun onRestartScan() {
                Logger2.d("onRestartScan")
                // The tip is shown when scanning restarts and hidden on stop. onResume also shows
                // it.
                contentBinding?.scanTipView?.visibility = View.VISIBLE
            }

            override fun onScanFail(msg: String) {
                ToastUtils2.show(this@HomeScanActivity, msg.toString())
                finish()
            }

            override fun onStopScan() {
                Logger2.d("onStopScan")
                contentBinding?.scanTipView?.visibility = View.INVISIBLE
            }

        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result for request code 0 reruns onResume, so the scan view's l() runs again and the
        // tip is shown.
        if (requestCode == 0) {
            onResume()
        }
    }

    override fun onBackPressed() {
        // When the view's i() returns true, back calls d() and m() on it instead of leaving.
        // Otherwise the default back handling runs.
        if (contentBinding?.scanSurfaceView != null && contentBinding?.scanSurfaceView!!.i()) {
            contentBinding?.scanSurfaceView?.d()
            contentBinding?.scanSurfaceView?.m()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Presenters and picHelper are built before the listeners are bound, because
        // onPickImageClick dereferences picHelper with !! and would throw if it were still null.
        scanPresenter = UserInfoPresenter(this, this)
        bindPresenter = BindQrPresenter(this, this)
        picHelper = PicHelper(this)

        bindClickListeners()

        initView()
        // Runs last, so the config from initView is already in place when the callback is set.
        requestCameraAndScan()
    }

    override fun onDestroy() {
        super.onDestroy()
        contentBinding?.scanSurfaceView?.j()
        // Passing null removes every pending callback and message, so nothing queued on the
        // handler runs after destruction.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onPause() {
        super.onPause()
        contentBinding?.scanSurfaceView?.k()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // For code 102, a still-missing permission shows an error tip. A granted one shows a toast
        // asking the user to enter again, then closes the screen.
        if (cameraPermissionRequestCode == requestCode) {
            if (!isCameraPermissionGranted()) {
                showCameraOpenError()
            } else {
                showToast(
                    resources.getString(R.string.v3_enter_again)
                )
                finish()
            }
        }
    }

    fun showCameraOpenError() {
        showTip(R.string.scan_error_open_camera)
    }

    fun restartScan(view: View?) {
        contentBinding?.scanSurfaceView?.m()
    }

    fun stopScan(view: View?) {
        contentBinding?.scanSurfaceView?.n()
    }

    override fun onResume() {
        super.onResume()
        contentBinding?.scanSurfaceView?.l()
        contentBinding?.scanTipView?.visibility = View.VISIBLE
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this@HomeScanActivity).keyboardEnable(true).fitsSystemWindows(true).statusBarColor(R.color.black)
            .statusBarDarkFont(false).navigationBarColor(R.color.black).init()
    }
}
