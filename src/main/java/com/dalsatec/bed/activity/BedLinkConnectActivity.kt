/*
 * Collects Wi‑Fi credentials for linking a bed and hands them to a ConnectPresenter. On create it
 * checks location permissions (plus nearby Wi‑Fi devices on API 33+), showing an explanatory
 * dialog first when any are missing, then requests location permissions. The permission callback
 * opens location settings if GPS is off and registers a receiver for network state changes. The
 * SSID field is refreshed on each resume and on each connect or disconnect broadcast. Confirm
 * sends the typed password to the presenter and clears the field, and a bind failure forwards to
 * NewBedActivity.
 */
package com.dalsatec.bed.activity

import android.Manifest
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.TextView
import app.bed.view.BedSelectionView
import app.bed.databinding.WifiConnectBinding
import com.belririo.android.developer.basestyle.R as BaseR
import com.dalsatec.module_bed.R
import permission.PermissionHelper
import app.bind.ConnectPresenter
import util.ToastUtils2
import util.StringUtils
import codec.ByteUtils

class BedLinkConnectActivity : V4BedActivity<WifiConnectBinding>(), BedSelectionView, ByteUtils.Listener {
    var connectPresenter: ConnectPresenter? = null
    /**
     * Created here but only registered in registerWifiReceiver; it handles only
     * NETWORK_STATE_CHANGED_ACTION and refreshes the SSID on CONNECTED or DISCONNECTED, ignoring
     * intermediate states such as CONNECTING.
     */
    var wifiStateReceiver: BroadcastReceiver? = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (WifiManager.NETWORK_STATE_CHANGED_ACTION == intent.action) {
                val networkInfo = intent.getParcelableExtra<NetworkInfo?>(
                    WifiManager.EXTRA_NETWORK_INFO
                )
                when (networkInfo?.detailedState) {
                    NetworkInfo.DetailedState.CONNECTED -> {
                        updateWifiName()
                    }

                    NetworkInfo.DetailedState.DISCONNECTED -> {
                        updateWifiName()
                    }

                    else -> {}
                }
            }
        }
    }
    /**
     * Read in onDestroy so unregisterReceiver runs only after a registration, since unregistering
     * a receiver that was never registered throws IllegalArgumentException.
     */
    var isReceiverRegistered: Boolean = false

    override fun getLayoutId(): Int {
        return R.layout.bed_activity_linkbedconnect
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initTitle(1, resources.getString(R.string.bed_linkconnect_title), 0)
        titleDivider.visibility = View.GONE
        connectPresenter = ConnectPresenter(this, this)
        checkLocationPermissions()
        initListeners()
        // Masks the typed characters; the selection then places the cursor after any existing
        // text, or at 0 when the field is empty.
        binding?.etWifiPsd?.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        binding?.etWifiPsd?.setSelection(binding?.etWifiPsd?.text?.toString()?.length ?: 0)
    }

    fun checkLocationPermissions() {
        val permissions: ArrayList<String> = ArrayList()
        // API 33 is Android 13, the first level with NEARBY_WIFI_DEVICES; older versions check
        // only the two location permissions.
        if (Build.VERSION.SDK_INT >= 33) {
            permissions.add(Manifest.permission.NEARBY_WIFI_DEVICES)
            permissions.add(Manifest.permission.ACCESS_FINE_LOCATION)
            permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION)
        } else {
            permissions.add(Manifest.permission.ACCESS_FINE_LOCATION)
            permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION)
        }

        val permissionHelper = PermissionHelper()
        // When any permission is missing, the dialog explains why before the system prompt: left
        // only dismisses, right dismisses and then requests. When all are held, the request runs
        // directly.
        if (!permissionHelper.hasAllPermissions(this, permissions)) {
            showAlertDialog(
                this,
                Gravity.CENTER,
                BaseR.layout.base_v2_alert_dialog
            ) { activity: View?, dialog: Dialog? ->
                (activity!!.findViewById<View>(BaseR.id.base_alert_content) as TextView).text =
                    resources.getString(R.string.qx_location_permission_tip2)
                activity.findViewById<View>(BaseR.id.left)
                    .setOnClickListener { view: View ->
                        dismissDialog()
                    }
                activity.findViewById<View>(BaseR.id.right).setOnClickListener { view: View ->
                    dismissDialog()
                    requestLocationPermission()
                }
            }
        } else {
            requestLocationPermission()
        }
    }

    fun requestLocationPermission() {
        val permissionHelper = PermissionHelper()
        // Only the two location permissions are requested here, and onResult does not read
        // allGranted, so the settings check and receiver registration run whether or not the user
        // granted.
        permissionHelper.requestPermissions(
            this,
            object : PermissionHelper.PermissionCallback {
                override fun onResult(allGranted: Boolean) {
                    openLocationSettings()
                    registerWifiReceiver()
                }
            },
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
    }

    fun isLocationEnabled(): Boolean {
        val locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
        // Only the GPS provider counts, so a device with only network location enabled is treated
        // as having location off.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    fun openLocationSettings() {
        // The settings screen opens only when GPS is off; with GPS on, the flow continues straight
        // to receiver registration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !isLocationEnabled()) {
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            startActivityForResult(intent, 100)
        }
    }


    /**
     * 注册WiFi接收
     */
    fun registerWifiReceiver() {
        // Set before registering so that onDestroy knows to unregister.
        isReceiverRegistered = true
        val intentFilter = IntentFilter()
        intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION)
        registerReceiver(wifiStateReceiver, intentFilter)
    }


    override fun onResume() {
        super.onResume()
        // Refreshing on resume picks up a network chosen in the system Wi‑Fi settings opened by
        // tvChangeWifi, including before the receiver is registered.
        updateWifiName()
    }

    override fun onDestroy() {
        super.onDestroy()
        val receiver: BroadcastReceiver? = wifiStateReceiver
        if (receiver != null && isReceiverRegistered) {
            unregisterReceiver(receiver)
        }
    }

    /**
     * 更新wifi名称
     */
    fun updateWifiName() {
        // The activity passes itself as both the Context and the ByteUtils.Listener, and the raw
        // SSID is decoded before it is shown.
        binding?.etWifiName?.text = ByteUtils.decodeSsid(ByteUtils.getWifiSsid(this, this))
    }

    fun initListeners() {
        binding?.btnConfirm?.setOnClickListener { v: View ->
            val wifiName: String =
                binding?.etWifiName?.text.toString()
            if (StringUtils.isEmptyOrNull(wifiName)) {
                ToastUtils2.show(resources.getString(R.string.bedlinknew_wifiname_null))
            } else {
                if (connectPresenter != null) {
                    // The password goes to the presenter as plain text with 0 as the first
                    // argument, and the field is cleared right after, even when no presenter
                    // exists.
                    connectPresenter!!.connect(0, binding?.etWifiPsd?.text.toString())
                }
                binding?.etWifiPsd?.setText("")
            }
        }

        binding?.ivDelete?.setOnClickListener { v: View? ->
            binding?.etWifiPsd?.setText("")
        }

        binding?.etWifiPsd?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                val wifiPsd: kotlin.String = binding?.etWifiPsd?.text.toString()
                // The delete icon is visible only while the password field holds text.
                binding?.ivDelete?.visibility =
                    if (StringUtils.isEmptyOrNull(wifiPsd)) View.GONE else View.VISIBLE
            }
        })

        binding?.tvChangeWifi?.setOnClickListener { v: View? ->
            startActivity(
                Intent(
                    Settings.ACTION_WIFI_SETTINGS
                )
            )
        }
    }

    /**
     * Because Confirm clears the password after calling connect, this extra carries whatever the
     * field holds when the failure arrives, which may be empty.
     */
    override fun onBindFailed() {
        val intent = Intent(this@BedLinkConnectActivity, NewBedActivity::class.java)
        intent.putExtra("DISTRIBUTION_TYPE", 0)
        intent.putExtra("WIFI_PSD", binding?.etWifiPsd?.text.toString())
        startActivity(intent)
    }

    override fun getBedNumber(): String {
        // Returns the password field's current text.
        return binding?.etWifiPsd?.text.toString()
    }
}
