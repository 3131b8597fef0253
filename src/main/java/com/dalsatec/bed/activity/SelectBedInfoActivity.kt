/*
 * Lets the user set mattress thickness and body weight for a bed before binding it. The BedInfo
 * arrives in the DEVICE_INFO extra. Thickness choices load asynchronously from BedModePresenter
 * into a wheel picker, and the picker writes the chosen value back into that BedInfo. On submit, a
 * non-empty thickness is required, then location permission is checked, the current Wi-Fi name is
 * stored on the BedInfo and BindBedPresenter.bind is posted 300 ms later. Without both location
 * permissions a dialog offers to request them, and the user must tap submit again afterwards.
 */
package com.dalsatec.bed.activity

import account.AccountManager
import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.bed.view.BedInfoView
import app.bind.BindBedPresenter
import codec.ByteUtils
import com.belririo.android.developer.basestyle.R
import com.dalsatec.bed.data.CheckIsEnjoyRsp
import com.dalsatec.bed.data.GetBindBedRsp
import com.dalsatec.bed.entity.BedInfo
import com.dalsatec.bed.entity.DeviceInfo
import com.dalsatec.bed.presenter.BedModePresenter
import com.dalsatec.module_bed.R as BedR
import app.bed.databinding.BedSettingBinding
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import permission.PermissionHelper
import picker.WheelPickerView
import pickerbuilder.WheelPickerBuilder
import util.ToastUtils2
import util.StringUtils

/**
 * 床铺信息界面
 */
class SelectBedInfoActivity: V4BedActivity<BedSettingBinding>(), BedInfoView {
    /**
     * Sends the bind request in saveBedInfo; it is created with this activity as both context and
     * BedInfoView.
     */
    private var bedInfoPresenter: BindBedPresenter? = null
    private var bedModePresenter: BedModePresenter? = null
    private var bedInfo: BedInfo? =null
    private var thicknessPicker: WheelPickerView? = null
    /**
     * Stays empty until the thickness load finishes, so the thickness row will not open the picker
     * before then; the picker callback reads from it by option index.
     */
    var thicknessOptions: ArrayList<String> = arrayListOf()
    /**
     * Uses the main looper so the delayed bind runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun getLayoutId(): Int {
        return BedR.layout.bed_activity_selectbedmode
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleBar(1, resources.getString(BedR.string.bed_selectbedmode_title), 0)
        titleExtraView.visibility = View.GONE
        // May be null when the extra is missing; writes through bedInfo?. then do nothing, and
        // bind falls back to a new BedInfo.
        bedInfo = intent.getSerializableExtra("DEVICE_INFO") as BedInfo?
        bedInfoPresenter = BindBedPresenter(this, this)
        bedModePresenter = BedModePresenter(this)
        bindClickListeners()
        val b = binding as BedSettingBinding?
        b?.tvInWeight?.text = AccountManager.getInstance().getUserInfo().getWeight()
        b?.tvBedThickness?.text = bedInfo?.mattressThick
        b?.tvBedMode?.text = bedInfo?.bedTypeName
        // Only the first wheel column is used; the chosen index updates both the label and
        // bedInfo.mattressThick, which the submit check reads.
        thicknessPicker = WheelPickerBuilder(this) { options1, options2, options3, v ->
            b?.tvBedThickness?.text = thicknessOptions[options1]
            bedInfo?.mattressThick = thicknessOptions[options1]
        }.build()
        // The load runs in lifecycleScope, so it is cancelled if the activity is destroyed.
        lifecycleScope.launch {
            // 先取得加载任务，再等待其中的床垫厚度列表
            val task = async {
                bedModePresenter?.loadMattressThick()
            }
            // The async result is awaited a second time to get the list; null at either level
            // leaves an empty list, so the picker gets no options and stays closed.
            thicknessOptions = task.await()?.await() ?: arrayListOf()
            thicknessPicker?.setOptions(thicknessOptions)
            // Preselects the first entry equal to the current thickness, e.g. options [10, 15, 20]
            // with mattressThick "15" selects index 1; with no match the picker keeps its default.
            for (i in  thicknessOptions.indices){
                if (bedInfo?.mattressThick != null&&bedInfo?.mattressThick.equals(thicknessOptions[i])){
                    thicknessPicker?.setSelectedOption(i)
                    break
                }
            }

        }
    }

    private fun bindClickListeners() {
        val b = binding as BedSettingBinding?
        b?.rlSelectBedThickness?.setOnClickListener {
            thicknessPicker?.let {
                // Taps are ignored until the thickness list has loaded.
                if (thicknessOptions.size > 0){
                    it.show()
                }
            }
        }
        b?.rlSelectBedWeight?.setOnClickListener {
            val patientInfoControl = AccountManager.getInstance().getPatientInfoControl()
            // Passes tvInWeight to the picker as the view that shows the chosen weight.
            patientInfoControl.showWeightPicker(this@SelectBedInfoActivity, false, null, b?.tvInWeight, null)
        }
        b?.submitButton?.setOnClickListener {
            // The thickness comes from the incoming BedInfo or from the picker; if it is empty or
            // null, the save is blocked and a hint is shown.
            if (StringUtils.isEmptyOrNull(bedInfo?.mattressThick)){
                ToastUtils2.show(this@SelectBedInfoActivity, resources.getString(BedR.string.bed_thickness_hint))
            }else{
                saveBedInfo()
            }

        }
    }

    private fun isGpsEnabled(): Boolean {
        val locationManager = this.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }
    /**
     * Returns true only when both fine and coarse location are held; otherwise it shows a confirm
     * dialog and returns false at once, so the save stops and must be retried after granting.
     */
    fun checkLocationPermission(): Boolean {
        return if (PermissionHelper().hasPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) && PermissionHelper().hasPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        ) {
            true
        } else {
            showCustomDialog(this@SelectBedInfoActivity, Gravity.CENTER, R.layout.base_v2_alert_dialog) { contentView, alertdDialog ->
                val alertContent = contentView.findViewById<TextView>(R.id.base_alert_content)
                alertContent.text = resources.getString(BedR.string.bed_bind_location_tip)
                val negative = contentView.findViewById<TextView>(R.id.left)
                negative.text = resources.getString(BedR.string.v4_no)
                val positive = contentView.findViewById<TextView>(R.id.right)
                positive.text = resources.getString(BedR.string.v4_yes)
                contentView.findViewById<View>(R.id.base_alert_title).visibility = View.GONE
                positive.setOnClickListener {
                    dismissCustomDialog()
                    // Dismisses the dialog first, then starts the system permission request.
                    requestLocationPermission()
                }
                negative.setOnClickListener {
                    dismissCustomDialog()
                }
            }
            false
        }
    }
    /**
     * Opens the system location settings only on API 23 and up, and only when the GPS provider is
     * off.
     */
    private fun openLocationSettings() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!isGpsEnabled()){
                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                startActivityForResult(intent, 100)
            }
        }
    }
    private fun requestLocationPermission() {
        PermissionHelper().requestPermissions(
            this@SelectBedInfoActivity,
            object : PermissionHelper.PermissionCallback {
                override fun onResult(granted: Boolean) {
                    // Runs whether or not the permissions were granted.
                    openLocationSettings()
                }
            },
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
    }

    private fun saveBedInfo() {
        if (checkLocationPermission()){
            // Records the current Wi-Fi name on the BedInfo before the bind is sent.
            bedInfo?.wifiName  = ByteUtils.getWifiName(ByteUtils.getWifiInfo(this, SelectBedInfoListener(this)))

            // The bind is posted 300 ms later on the main thread; a null bedInfo is replaced by a
            // default BedInfo.
            handler.postDelayed({
                bedInfoPresenter?.bind(bedInfo ?: BedInfo())
            }, 300)
        }
    }
    override fun refresh() {
    }

    override fun showDeviceInfo(mInfo: DeviceInfo) {
    }

    override fun showEnjoyStatus(
        enjoyStatus: Int,
        checkIsEnjoy: CheckIsEnjoyRsp.CheckIsEnjoy
    ) {
    }


    override fun showBindBed(data: GetBindBedRsp.BindBedData) {
    }

}
