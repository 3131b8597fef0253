/*
 * Drives the bound-bed screen: each resume fetches the bound bed through the bind presenter and
 * shows its id, type, single or double mode, side and mattress thickness. The side and thickness
 * wheel pickers are only wired to their rows when sideIndex is "MASTER_INDEX", and each pick sends
 * a settings update keyed by the device id shown in tvValueSeven. Tapping the header starts an
 * enjoy check with type 0, and showEnjoyStatus turns such a result into the unbind or change-bed
 * confirmation dialog. When started with is_bind true, it checks device consistency after half a
 * second and shows one of two dialogs. Coroutines run in lifecycleScope, which onDestroy cancels.
 */
package com.dalsatec.bed.activity

import account.AccountManager
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import bindbed.BindBedView
import app.bind.BindBedPresenter
import app.util.ClickThrottle
import com.gyf.immersionbar.ImmersionBar
import com.belririo.android.developer.basestyle.R as BaseR
import com.dalsatec.bed.data.CheckIsEnjoyRsp
import com.dalsatec.bed.data.GetBindBedRsp
import com.dalsatec.bed.entity.DeviceConsistency
import com.dalsatec.bed.entity.DeviceInfo
import com.dalsatec.bed.presenter.BedModePresenter
import com.dalsatec.module_bed.R
import app.bed.databinding.SleepChartBindingBase
import dialog.DialogHelper
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import picker.WheelPickerView
import a2.PickerBuilder
import refresh.RefreshView
import app.sytatec.socket.RmManager
import util.StringUtils

class BindBedActivity : V4BedActivity<SleepChartBindingBase>(), BindBedView, RefreshView {
    var bindBedPresenter: BindBedPresenter? = null
    internal var bedModePresenter: BedModePresenter? = null
    private var sideOptionsPicker: WheelPickerView? = null
    private var cdOptionsPicker: WheelPickerView? = null
    /**
     * Latest result of getBindInfo; null until the first fetch finishes, so the share click does
     * nothing and clContent passes a null device id until then.
     */
    var bindData: GetBindBedRsp.BindBedData? = null
    private var isBindFromIntent: Boolean = false
    /**
     * Picker labels, index-aligned with bedSideValues so the picker's options1 selects the
     * matching value.
     */
    private var bedSideTexts = ArrayList<String>()
    // 与床侧选项一一对应的绑定侧值
    private var bedSideValues = ArrayList<String>()
    var selectedCd = ""
    /**
     * Falls back to "0" when the fetched bind data has no typeId.
     */
    var typeId = ""
    private var selectedBedSide: String = ""
    /**
     * Replaced on every getBindInfo with the thickness list from bedModePresenter, or an empty
     * list when that yields null.
     */
    var cdList = ArrayList<String>()
    internal val dialogHelper = DialogHelper()

    override fun openBindBed() {
        // Marks the account's bind status as 0x01.
        AccountManager.getInstance().getBindStatus().setStatus(0x01)
    }


    override fun getLayoutId() = R.layout.bed_activity_bindbed

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initTitleBar(1, resources.getString(R.string.mybed_title), R.layout.bed_titlebar_right1)
        setTitleBarBackground(R.color.color_c9eofe)
        titleExtraView.setVisibility(View.GONE)
        bindBedPresenter = BindBedPresenter(this, this)
        bedModePresenter = BedModePresenter(this)
        initClickListeners()
        initSideOptions()
        initCdOptions()
        // The 500 ms delay on the current (main) looper runs the consistency check after the
        // screen has been set up.
        isBindFromIntent = intent.getBooleanExtra("is_bind", false)
        if (isBindFromIntent) {
            Handler(Looper.myLooper()!!).postDelayed(Runnable {
                checkGuiShu()
            }, 500)
        }
    }

    fun initClickListeners() {
        // Bluetooth and the player are stopped before opening the connect screen, which gets the
        // device id and BINDBED_TYPE 4; ClickThrottle drops rapid repeat taps.
        binding?.clContent?.setOnClickListener {
            if (!ClickThrottle.isRepeatClick()) {
                RmManager.getInstance().getRmService()?.stopBlue()
                RmManager.getInstance().getRmService()?.stopRmPlayer()
                val intent = Intent(this, BlueToothConnectActivity::class.java)
                intent.putExtra("DEVICE_ID", bindData?.deviceId)
                intent.putExtra("BINDBED_TYPE", 4)
                startActivity(intent)
            }
        }
        binding?.clHeader?.setOnClickListener {
            if (!ClickThrottle.isRepeatClick()) {
                // Runs inside a coroutine because checkEnjoy is called from a suspend context.
                lifecycleScope.launch {
                    bindBedPresenter?.checkEnjoy(0)
                }
            }
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .keyboardEnable(true)
            .statusBarColor(R.color.color_c9eofe)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.color_f1f1f1)
            .init()
    }

    fun initSideOptions() {
        // options1 indexes both side lists; only the side value is sent, with thickness left
        // empty. Example: bindSide "2" lists status1 then status2, so picking index 0 shows
        // status1 and sends "1".
        sideOptionsPicker = PickerBuilder(this) { options1: Int, options2: Int, options3: Int, v: View? ->
            binding?.tvValueTwo?.text = bedSideTexts[options1]
            selectedBedSide = bedSideValues[options1]
            bindBedPresenter?.updateBedSettings(binding.tvValueSeven.text.toString(), "", "", selectedBedSide)
        }.build()
    }

    /**
     * Both lists are cleared first, then filled with the two sides other than the current one.
     * Values map to labels as "2"→status3, "0"→status2, "1"→status1. With null bindData the picker
     * keeps its old options, and with any other bindSide it is given empty lists.
     */
    fun loadSideOptions() {
        bedSideTexts.clear()
        bedSideValues.clear()
        bindData?.let { bindBedData ->
            if (bindBedData.bindSide == "2") {
                binding.tvValueTwo.text = resources.getString(R.string.bindbed_status3)
                bedSideTexts.add(resources.getString(R.string.bindbed_status1))
                bedSideTexts.add(resources.getString(R.string.bindbed_status2))
                bedSideValues.add("1")
                bedSideValues.add("0")
            } else if (bindBedData.bindSide == "0") {
                binding.tvValueTwo.text = resources.getString(R.string.bindbed_status2)
                bedSideTexts.add(resources.getString(R.string.bindbed_status3))
                bedSideTexts.add(resources.getString(R.string.bindbed_status1))
                bedSideValues.add("2")
                bedSideValues.add("1")
            } else if (bindBedData.bindSide == "1") {
                binding.tvValueTwo.text = resources.getString(R.string.bindbed_status1)
                bedSideTexts.add(resources.getString(R.string.bindbed_status3))
                bedSideTexts.add(resources.getString(R.string.bindbed_status2))
                bedSideValues.add("2")
                bedSideValues.add("0")
            }
            sideOptionsPicker?.setOptions(bedSideTexts)
        }
    }

    fun initCdOptions() {
        // Sends only the picked thickness; the side argument stays empty so the side setting is
        // not changed here.
        cdOptionsPicker = PickerBuilder(this) { options1: Int, options2: Int, options3: Int, v: View? ->
            binding?.tvValueFour?.text = cdList[options1]
            selectedCd = cdList[options1]
            bindBedPresenter?.updateBedSettings(binding.tvValueSeven.text.toString(), selectedCd, "", "")
        }.build()
    }

    fun updateShareButton(isShow: Boolean) {
        // Share shows only when asked for and deviceBindFlag is not "2"; otherwise the right title
        // slot is cleared with zero text and color.
        if (isShow && bindData?.deviceBindFlag != "2") {
            setTitleRight(
                0,
                false,
                R.string.bed_sleepn_share,
                resources.getColor(R.color.color_558ffa),
                true
            )
        } else {
            setTitleRight(0, false, 0, 0, false)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycleScope.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Refetches every time the screen returns, so changes made on the Bluetooth or share
        // screens are shown.
        getBindInfo()
    }

    override fun showBindBed(bindBed: GetBindBedRsp.BindBedData?) {
        // 隐藏分享
        updateShareButton(false)
        bindBed?.also { bindBedData ->
            binding.tvValueSeven.text = bindBedData.deviceId
            val bedMode = bindBedData.bedMode
            // bedMode "3" is shown as a double bed with the side row; any other value, including
            // empty, is treated as a single bed and hides that row.
            if (!StringUtils.isEmpty(bedMode) && bedMode == "3") {
                loadSideOptions()
                binding.tvValueSix.text = resources.getString(R.string.bindbed_doublebed)
                binding?.rlItemThree?.setVisibility(View.VISIBLE)
                binding?.ivIcon?.setImageResource(R.drawable.bed_icon2)
                if (bindBedData.bindSide == "2") {
                    binding.tvValueTwo.setText(resources.getString(R.string.bindbed_status3))
                } else if (bindBedData.bindSide == "0") {
                    binding.tvValueTwo.setText(resources.getString(R.string.bindbed_status2))
                    // The master check reads the bindData field, not the argument, so getBindInfo
                    // must store the field before calling this.
                    updateShareButton(bindData?.sideIndex == "MASTER_INDEX")
                } else if (bindBedData.bindSide == "1") {
                    binding.tvValueTwo.setText(resources.getString(R.string.bindbed_status1))
                    updateShareButton(bindData?.sideIndex == "MASTER_INDEX")
                }
            } else {
                binding.tvValueSix.text = resources.getString(R.string.bindbed_singlebed)
                binding?.rlItemThree?.setVisibility(View.GONE)
                binding?.ivIcon?.setImageResource(R.drawable.bed_icon1)
            }
        }
    }

    fun showUnbindDialog(msg: String, type: Int) {
        this.showCustomDialog(this, Gravity.CENTER, BaseR.layout.base_v2_alert_dialog) { root, dlg ->
            root.findViewById<TextView>(BaseR.id.base_alert_content).text = msg
            // type 0 labels the confirm button for unbind, 1 for change bed, and any other type
            // leaves it blank.
            val right: String = when (type)
            {
                0 -> {
                    resources.getString(R.string.mybed_unbinddevice_r)
                }
                1 -> {
                    resources.getString(R.string.mybed_changedevice_r)
                }
                else -> {
                    ""
                }
            }
            root.findViewById<TextView>(BaseR.id.right).run {
                text = right
            }
            root.findViewById<TextView>(BaseR.id.left).setOnClickListener {
                dismissCustomDialog()
            }
            root.findViewById<TextView>(BaseR.id.right).setOnClickListener {
                // The Rm pause and resume come first, then unbind is only requested when the
                // account has a non-empty phone; the dialog closes either way, and an absent
                // device id is sent as "".
                RmManager.getInstance().pauseRm()
                RmManager.getInstance().resumeRm()
                val phone = AccountManager.getInstance().getUserInfo().getPhone()
                if (!StringUtils.isEmpty(phone)) {
                    bindBedPresenter?.unbindBed(bindData?.deviceId ?: "", type)
                }
                dismissCustomDialog()
            }
        }
    }

    override fun showEnjoyStatus(type: Int, bind: CheckIsEnjoyRsp.CheckIsEnjoy?) {
        // Case-insensitive match; a null bind or null isEnjoy compares as false and falls to the
        // local messages. Only "YES" uses the server message, and types other than 0 or 1 show
        // nothing in the other branch.
        if (bind?.isEnjoy.equals("YES", true)) {
            val msg = bind?.msg ?: ""
            showUnbindDialog(msg, type)
        } else {
            if (type == 0) {
                val msg = resources.getString(R.string.mybed_bed_unbind)
                showUnbindDialog(msg, type)
            } else if (type == 1) {
                val msg = resources.getString(R.string.mybed_bed_changebind)
                showUnbindDialog(msg, type)
            }
        }
    }

    fun checkGuiShu() {
        lifecycleScope.launch {
            // A null result shows no dialog.
            val data: DeviceConsistency? = bindBedPresenter?.getDeviceConsistency() as DeviceConsistency?
            data?.let {
                // Closes any dialog this helper already shows, so only one consistency dialog is
                // open at a time.
                dialogHelper.dismiss()
                // isToCustomer "YES" gets the contact dialog on the full alert layout; any other
                // value gets the close dialog on the no-title tip layout.
                if (it.isToCustomer == "YES") {
                    dialogHelper.showDialog(
                        this@BindBedActivity,
                        Gravity.CENTER,
                        BaseR.layout.base_v2_alert_dialog,
                        GuiShuContactDialogCallback(this@BindBedActivity, it)
                    )
                } else {
                    dialogHelper.showDialog(
                        this@BindBedActivity,
                        Gravity.CENTER,
                        BaseR.layout.base_v2_alert_tip_notitle,
                        GuiShuCloseDialogCallback(this@BindBedActivity, it)
                    )
                }
            }
        }
    }

    override fun showDeviceInfo(deviceInfo: DeviceInfo) {}

    override fun onTitleRightClick() {
        // Opens the share screen only once bind data has loaded.
        super.onTitleRightClick()
        bindData?.let {
            startActivity(Intent(this, BindBedShareActivity::class.java))
        }
    }

    fun getBindInfo() {
        lifecycleScope.launch {
            // 后去已经绑定床的信息
            val deferredResult = async { bindBedPresenter?.fetchBindBed() }
            // 结果本身也是 Deferred，需再等待一次
            val data = deferredResult.await()?.await() as GetBindBedRsp.BindBedData?
            bindData = data
            // Only the master side gets hints and row click listeners that open the pickers; other
            // users get the extra value views hidden.
            if (bindData?.sideIndex == "MASTER_INDEX") {
                // 个人主床
                binding?.tvValueThree?.setVisibility(View.VISIBLE)
                binding?.tvValueFive?.setVisibility(View.VISIBLE)
                binding?.tvValueTwo?.hint = resources.getString(R.string.mybed_bedside_hint)
                binding?.tvValueFour?.hint = resources.getString(R.string.bed_thickness_hint)
                binding?.rlItemThree?.setOnClickListener {
                    sideOptionsPicker?.show()
                }
                binding?.rlItemFour?.setOnClickListener {
                    cdOptionsPicker?.show()
                }
            } else {
                // 无主床权限
                binding?.tvValueThree?.setVisibility(View.GONE)
                binding?.tvValueFive?.setVisibility(View.GONE)
            }
            binding.apply {
                data?.let {
                    // An empty deviceId goes to showBindBed(null), which only hides share; null
                    // data skips the display step entirely.
                    if (!StringUtils.isEmpty(it.deviceId)) {
                        showBindBed(data)
                    } else {
                        showBindBed(null)
                    }
                }
                // Thickness options load after the bind display, so the picker is filled only once
                // this second await returns.
                val deferredResult2 = async { bedModePresenter?.loadMattressThick() }
                cdList = deferredResult2.await()?.await() ?: ArrayList()
                cdOptionsPicker?.setOptions(cdList)
                data?.let { bindBedData ->
                    if (!StringUtils.isEmpty(bindBedData.deviceId)) {
                        binding?.tvValueOne?.text = bindData?.bedTypeName ?: ""
                        typeId = bindData?.typeId ?: "0"
                        // The server thickness is shown as-is, then preselected in the picker if
                        // it equals an entry. Example: cdList ["10","20"] with mattressThick "20"
                        // selects index 1 and sets selectedCd "20".
                        binding?.tvValueFour?.text = bindData?.mattressThick ?: ""
                        cdList?.let {
                            for (i in cdList.indices) {
                                if (cdList[i] == bindBedData.mattressThick) {
                                    binding?.tvValueFour?.text = cdList[i]
                                    selectedCd = cdList[i]
                                    cdOptionsPicker?.setSelectedOption(i)
                                    break
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun refresh() {
        // Pull-to-refresh reuses the same fetch as onResume.
        getBindInfo()
    }
}
