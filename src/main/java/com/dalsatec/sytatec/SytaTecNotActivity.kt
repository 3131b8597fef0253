/*
 * Explains why a bed cannot be controlled and returns the user's choice of control path to the
 * caller. onCreate reads the iswifi flag (default true) and the serialized bind_bed data. It then
 * shows one of two scroll views: a Bluetooth tip, or a Wi-Fi tip that ends in a reconnect link.
 * The confirm button goes through Bluetooth permission and enable steps and can finish with
 * isWifiControl false. The cancel button, once confirmed, finishes with isWifiControl true. Both
 * outcomes use result code 100.
 */
package com.dalsatec.sytatec

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.TextAppearanceSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import androidx.core.app.ActivityCompat
import app.bed.databinding.ScrollBindingBase
import dialog.DialogUtil
import span.ClickableLinkSpan
import com.dalsatec.bed.activity.BlueToothConnectActivity
import com.dalsatec.bed.activity.V4BedActivity
import com.dalsatec.bed.data.GetBindBedRsp
import com.dalsatec.module_bed.R
import permission.PermissionHelper

class SytaTecNotActivity: V4BedActivity<ScrollBindingBase>() {

    /**
     * Matched in onActivityResult to recognise the return from the system Bluetooth enable prompt.
     */
    private val bluetoothRequestCode = 3
    var bindBedData: GetBindBedRsp.BindBedData? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_bedcontrolnot
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarTitle(1, "", 0)
        setLeftIcon(com.dalsatec.common.R.drawable.page_finish, true)
        titleBar.visibility = View.GONE
        val isWifi = intent.getBooleanExtra("iswifi", true)
        // This is null when the extra is missing. showWifiTip then uses an empty Wi-Fi name, and
        // goToBlueToothConnect sends a null device id.
        bindBedData = intent.getSerializableExtra("bind_bed") as GetBindBedRsp.BindBedData?
        binding?.firstScrollView?.visibility = if (isWifi) View.GONE else View.VISIBLE
        binding?.secondScrollView?.visibility = if (isWifi) View.VISIBLE else View.GONE
        if (!isWifi) {
            showBluetoothTip()
        } else {
            showWifiTip()
        }
        binding?.confirmButton?.setOnClickListener {
            onBluetoothTipClick(it)
        }
        binding?.cancelButton?.setOnClickListener {
            onWifiTipClick(it)
        }
    }

    private fun showBluetoothTip() {
        try {
            val first3 = resources.getString(R.string.bedc_bluetip3, resources.getString(R.string.app_name))
            // The app name is styled starting at a fixed offset of 19 in the tip text
            val endTagPos3 = resources.getString(R.string.app_name).length + 19
            val spanned3 = SpannableString(first3)
            spanned3.setSpan(TextAppearanceSpan(this, R.style.bedc_tip_txt), 19, endTagPos3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding?.firstText?.setText(spanned3, TextView.BufferType.SPANNABLE)
            binding?.firstText?.setHighlightColor(Color.TRANSPARENT)
        } catch (_: Exception) { }
    }

    private fun showWifiTip() {
        try {
            val wifiName: String = bindBedData?.getWifiName()?: ""
            // The link is a separate spannable appended after this text, so its span covers the
            // whole link string instead of fixed offsets that depend on the Wi-Fi name length.
            val first = resources.getString(R.string.bedc_wifitip3, wifiName)
            val spanned1 = SpannableString(first)
            val spanned2 = SpannableString(resources.getString(R.string.bedc_connectagain))
            spanned2.setSpan(ClickableLinkSpan(this, resources.getString(R.string.bedc_connectagain)) {
                this.goToBlueToothConnect()
            }, 0, resources.getString(R.string.bedc_connectagain).length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            // 设置下划线
            spanned2.setSpan(UnderlineSpan(), 0, resources.getString(R.string.bedc_connectagain).length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            binding?.secondText?.setText(spanned1)
            binding?.secondText?.append(spanned2)
            binding?.secondText?.setHighlightColor(Color.TRANSPARENT)
            // Without this, taps on the appended link would not reach its click handler.
            binding?.secondText?.movementMethod = LinkMovementMethod.getInstance()
        } catch (_: Exception) { }
    }

    private fun finishWithWifiControlFalse() {
        val intent = Intent().also {
            it.putExtra("isWifiControl", false)
        }
        // onWifiTipClick uses the same result code 100, so callers can tell the two outcomes apart
        // only by the isWifiControl extra.
        setResult(100, intent)
        finish()
    }

    private fun goToBlueToothConnect() {
        val intent = Intent(this@SytaTecNotActivity, BlueToothConnectActivity::class.java)
        intent.putExtra("DEVICE_ID", bindBedData?.getDeviceId())
        intent.putExtra("BINDBED_TYPE", 2)
        startActivity(intent)
    }

    private fun onBluetoothTipClick(view: View) {
        val permissionHelper = PermissionHelper()
        permissionHelper.requestBluetoothPermissions(this@SytaTecNotActivity,
            object : PermissionHelper.PermissionCallback {
                override fun onResult(allPermissionsGranted: Boolean) {
                    // If Bluetooth is already on, the screen finishes at once with isWifiControl
                    // false; otherwise the system enable prompt is requested.
                    if (!BluetoothAdapter.getDefaultAdapter().isEnabled()) {
                        val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                        // On Android 12 and above, without BLUETOOTH_CONNECT the enable request cannot
                        // be started, so the screen finishes in the same way as when Bluetooth is already on.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ActivityCompat.checkSelfPermission(
                                this@SytaTecNotActivity,
                                Manifest.permission.BLUETOOTH_CONNECT
                            ) != PackageManager.PERMISSION_GRANTED) {
                            finishWithWifiControlFalse()
                            return
                        }
                        // The outcome of the prompt arrives in onActivityResult under
                        // bluetoothRequestCode.
                        startActivityForResult(enableBtIntent, bluetoothRequestCode)
                    }else{
                        finishWithWifiControlFalse()
                    }
                }
            })
    }

    private fun onWifiTipClick(view: View) {
        // The screen finishes only when showConfirm returns true; otherwise it stays open.
        if (DialogUtil.showConfirm(this@SytaTecNotActivity, resources.getString(R.string.bedc_tip_about_wifi))) {
            val intent = Intent().also {
                it.putExtra("isWifiControl", true)
            }
            setResult(100, intent)
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (bluetoothRequestCode == requestCode) {
            // Any result other than 0, such as RESULT_OK (-1), finishes with isWifiControl false.
            // A result of 0, RESULT_CANCELED, as when the user declines, keeps this screen open so
            // another choice can be made.
            if (resultCode != 0) {
                finishWithWifiControlFalse()
                return
            }
        }
    }
}
