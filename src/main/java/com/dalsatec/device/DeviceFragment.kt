/*
 * Shows the user's bound bed device on a tab and runs a firmware update prompt for it. On each
 * resume, getBindInfo fetches the binding through BindBedPresenter, stores it in bindBedData,
 * hands it to the linked SytaTecFragment and redraws the status views. bindMainCallback reads that
 * stored binding to start a check with ZallaNiaPresenter, passing this fragment as its view.
 * showUpdateInfo is the FirmwareUpdateView entry point whose confirm button walks through a GPS
 * check, then Bluetooth enabling, then FirmwareUpdateManager.start, with onActivityResult resuming
 * the chain after each system screen.
 */
package com.dalsatec.device

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.bed.databinding.RecyclerLayoutBaseBinding
import app.bed.view.BedUnbindCallback
import app.bind.BindBedPresenter
import app.sytatec.socket.RmManager
import app.firmware.view.FirmwareUpdateView
import util.StringUtils
import activity.ActivityProxy
import zallania.ZallaNiaPresenter
import com.belririo.android.developer.basestyle.R
import com.dalsatec.bed.activity.BindBedActivity
import com.dalsatec.bed.data.GetBindBedRsp
import com.dalsatec.sytatec.SytaTecFragment
import com.dalsatec.module_baseactivity.fragment.KsRealBaseFragment
import com.dalsatec.module_bed.R as BedR
import com.dalsatec.module_firmwareupdate.data.UpdateInfoData
import account.AccountManager
import firmware.update.FirmwareUpdateManager
import main.MainCallback
import dialog.DialogHelper
import color.ColorUtil
import util.ToastUtils2
import loading.LoadingView
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class DeviceFragment : KsRealBaseFragment<RecyclerLayoutBaseBinding>(), FirmwareUpdateView,
    LoadingView {


    /**
     * Built in initData; before that it is null, so fetches and bind checks in the coroutines
     * below yield null.
     */
    var presenter: BindBedPresenter? = null
        private set
    /**
     * refreshDeviceStatus treats null and an empty deviceId alike as "no device".
     */
    var bindBedData: GetBindBedRsp.BindBedData? = null

    private var alertPresenter: BedTypeRouter? = null

    /**
     * Request codes that route onActivityResult back into the update flow, so the two must stay
     * distinct.
     */
    private val requestEnableBt = 1
    private val requestGpsSettings = 2

    private var sytaTecFragment: SytaTecFragment? = null
    private var mainCallback: MainCallback? = null

    /**
     * Refetching on every resume updates the status after returning from BindBedActivity or a
     * settings screen.
     */
    override fun onResume() {
        super.onResume()
        getBindInfo()
    }

    var isUserVisible = false // true, 表明Tab被选中; false, 表明Tab被切走
        private set

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        isUserVisible = isVisibleToUser
    }


    override fun initData() {
        super.initData()
        presenter = BindBedPresenter(mContext, null)

        alertPresenter = BedTypeRouter(mContext, binding)

        initListener()
    }

    fun initListener() {
        binding?.layout4?.setOnClickListener { //查询设备信息
            clickDevice()
        }
        binding?.layout2?.setOnClickListener {
            clickDevice()
        }
        // refreshDeviceStatus shows layout1 only when there is no device, so this opens the
        // current user's targetClass from that state.
        binding?.layout1?.setOnClickListener {
            startActivity(Intent(mContext, AccountManager.getInstance().getCurrentUser().targetClass))
        }
    }

    override fun initView(view: View) {
        super.initView(view)
        refreshDeviceStatus()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == requestEnableBt) {
            // The user turned Bluetooth on, so the stored updateInfo is started directly;
            // mainCallback.onUpdateStart is called only on the path in enableBluetoothOrUpdate.
            if (resultCode == Activity.RESULT_OK) {
                updateInfo?.let { info ->
                    activity?.let {
                        FirmwareUpdateManager.getInstance().start(it, info)
                    }
                }
            }
        } else if (requestCode == requestGpsSettings) {
            // After returning from location settings, GPS is checked again; if it is still off,
            // the flow stops without a message.
            if (isGpsEnabled()) {
                enableBluetoothOrUpdate()
            }
        }
    }


    private val type: Int = 1
    private var handler: DialogHelper = DialogHelper()
    private var updateInfo: UpdateInfoData? = null

    override fun showUpdateInfo(updateInfo: UpdateInfoData?) {
        // Returns without storing anything when ActivityProxy reports isVisible as true.
        if (ActivityProxy.bind(activity).isVisible) {
            return
        }
        // Stored before filtering so enableBluetoothOrUpdate and onActivityResult can read it
        // later; a null argument clears it.
        this.updateInfo = updateInfo
        if (updateInfo == null) {
            return
        }
        if (updateInfo != null) {
            // When sameFlag is "1", isDownloading is set and no dialog is shown; an empty download
            // link also shows nothing.
            if ("1".equals(updateInfo.sameFlag)) {
                FirmwareUpdateManager.getInstance().isDownloading = true
                return
            }
            if (StringUtils.isEmptyOrNull(updateInfo.getDownloadLink())) {
                return
            }
        }
        // dispatch inflates base_v2_alert_dialog and passes its view and dialog to this block,
        // which fills in the texts and button colors.
        ActivityProxy.bind(activity).dispatch(17, R.layout.base_v2_alert_dialog) { dialogView, dialog ->
            val contentTv = dialogView.findViewById<TextView>(R.id.base_alert_title)
            contentTv.text = "温馨提示"
            val contentTextTv = dialogView.findViewById<TextView>(R.id.base_alert_content)
            contentTextTv.text = "检测到有新的固件，是否升级？"
            val cancelBtn = dialogView.findViewById<TextView>(R.id.left)
            val confirmBtn = dialogView.findViewById<TextView>(R.id.right)
            cancelBtn.setTextColor(ColorUtil.getColor(mContext, BedR.color.color_222222))
            confirmBtn.setTextColor(ColorUtil.getColor(mContext, BedR.color.color_558ffa))
            cancelBtn.text = "取消"
            confirmBtn.text = "升级"
            // Both buttons set isDownloading, which makes later bindMainCallback calls return
            // before checking again.
            cancelBtn.setOnClickListener {
                FirmwareUpdateManager.getInstance().isDownloading = true
                dialog.dismiss()
            }

            confirmBtn.setOnClickListener {
                dialog.dismiss()
                FirmwareUpdateManager.getInstance().isDownloading = true
                // If GPS is off, a second dialog is shown, and its right button opens location
                // settings with requestGpsSettings so that onActivityResult continues the flow.
                if (!isGpsEnabled()) {
                    ActivityProxy.bind(activity).dispatch(17, R.layout.base_v2_alert_dialog) { dialogView, dialog ->
                        val sureTv = dialogView.findViewById<View>(R.id.base_alert_content) as TextView
                        sureTv.text = resources.getString(BedR.string.qx_location_permission_tip2)
                        dialogView.findViewById<View>(R.id.left).setOnClickListener {
                            dialog.dismiss()
                        }
                        dialogView.findViewById<View>(R.id.right).setOnClickListener {
                            dialog.dismiss()
                            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                            startActivityForResult(intent, requestGpsSettings)
                        }
                    }
                } else {
                    enableBluetoothOrUpdate()
                }
            }
        }


    }

    /**
     * With Bluetooth off, the system enable screen is requested and onActivityResult starts the
     * update on RESULT_OK; otherwise the callback is notified and the update starts here. Nothing
     * starts when updateInfo or activity is null.
     */
    fun enableBluetoothOrUpdate() {
        val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        if (!bluetoothAdapter.isEnabled()) {
            val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            startActivityForResult(enableBtIntent, requestEnableBt)
        } else {
            updateInfo?.let { info ->
                activity?.let {
                    mainCallback?.onUpdateStart()
                    FirmwareUpdateManager.getInstance().start(it, info)
                }
            }
        }
    }


    /**
     * Only the GPS provider is checked, so a device that has only network location counts as off.
     */
    fun isGpsEnabled(): Boolean {
        val lm: LocationManager =
            activity?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gpsEnabled: Boolean = lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
        return gpsEnabled
    }

    /**
     * Stores the callback first, then runs the checks in order; the first one that fails skips the
     * firmware check entirely. A null bindBedData, such as before the first fetch finishes, always
     * stops here.
     */
    fun bindMainCallback(main: MainCallback) {
        this.mainCallback = main
        val rmService = RmManager.getInstance().getRmService()
        if (rmService != null && !rmService.isRunning()) {
            return
        }
        if (FirmwareUpdateManager.getInstance().isDownloading) {
            return
        }
        if (bindBedData == null) {
            return
        }
        if (bindBedData?.online == false) {
            return
        }
        ZallaNiaPresenter(mContext, this).checkZallaNia(bindBedData?.deviceId + "")
    }



    fun clickDevice() {
        // With a null or empty deviceId, clicks do nothing.
        if (!StringUtils.isEmptyOrNull(bindBedData?.deviceId)) {
            lifecycleScope.launch {
                val deferredResult = async {
                    presenter?.checkBind(object : BedUnbindCallback {
                        override fun onUnbind() {
                            ToastUtils2.show(
                                mContext,
                                resources.getString(BedR.string.bed_unbind_bed)
                            )
                        }
                    })
                }
                // checkBind's result is awaited twice, once for the outer async and once for the
                // value it returns; a null at either step becomes false. For example, true opens
                // BindBedActivity, while false or null refetches the binding so the view shows its
                // current state.
                val isBind = deferredResult.await()?.await() as Boolean? ?: false
                if (isBind) {
                    startActivity(Intent(mContext, BindBedActivity::class.java))
                } else {
                    getBindInfo()
                }
            }
        }
    }


    /**
     * Called from initView before any fetch, so the first draw shows the no-device layout;
     * routeBindData receives the same data before the views change.
     */
    fun refreshDeviceStatus() {
        alertPresenter?.routeBindData(bindBedData)
        if (bindBedData == null || StringUtils.isEmptyOrNull(bindBedData?.deviceId)) {
            binding?.layout1?.visibility = View.VISIBLE
            binding?.layout3?.visibility = View.VISIBLE
            binding?.title1?.visibility = View.GONE
            binding?.icon1?.setImageResource(BedR.drawable.device_noconnect)
        } else {
            binding?.layout1?.visibility = View.GONE
            binding?.layout3?.visibility = View.GONE
            binding?.title1?.visibility = View.VISIBLE
            // Any value other than true, including a null online field, shows the offline icon.
            if (bindBedData?.online == true) {
                binding?.icon1?.setImageResource(BedR.drawable.device_online)
            } else {
                binding?.icon1?.setImageResource(BedR.drawable.device_outline)
            }
            binding?.title1?.text = resources.getString(BedR.string.device_id) + bindBedData?.deviceId
        }
    }

    private fun getBindInfo() {
        // Runs in lifecycleScope, so it is cancelled with the fragment; the steps go in order:
        // store the result, forward it, then redraw.
        lifecycleScope.launch {
            val deferredResult = async { presenter?.fetchBindBed() }
            // A null presenter or a null fetch result stores null, which switches the view back to
            // the no-device layout.
            bindBedData = deferredResult.await()?.await() as GetBindBedRsp.BindBedData?
            sytaTecFragment?.handleBindData(bindBedData)
            refreshDeviceStatus()
        }
    }

    /**
     * Passing null means handleBindData is skipped on later fetches.
     */
    fun setSytaTecFragment(sytaTecFragment: SytaTecFragment?) {
        this.sytaTecFragment = sytaTecFragment
    }

    override fun getLayoutId(): Int {
        return BedR.layout.device_fragment
    }
}
