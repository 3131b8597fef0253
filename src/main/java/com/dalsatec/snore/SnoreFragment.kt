/*
 * Lets the user switch anti-snore on or off and pick a level for the bound bed. On each resume
 * BindBedPresenter reloads the binding, and showBindBed stores the device id, online flag and
 * confirmed level, then syncs the switch and the level rows. User input updates the view first,
 * and then SnorePresenter sends the level. On success the level becomes the confirmed snoreClass,
 * and on failure the view is rolled back to it. Both outcomes notify the optional SnoreCallback.
 */
package com.dalsatec.snore

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.bed.view.BedInfoView
import app.bind.BindBedPresenter
import com.dalsatec.bed.data.CheckIsEnjoyRsp
import com.dalsatec.bed.data.GetBindBedRsp
import com.dalsatec.bed.entity.DeviceInfo
import com.dalsatec.module_baseactivity.fragment.KsRealBaseFragment
import com.dalsatec.module_bed.R
import app.bed.databinding.SnoreClassBinding
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import util.Logger2
import util.StringUtils
import util.ToastUtils2

class SnoreFragment : KsRealBaseFragment<SnoreClassBinding>(), SnoreView, BedInfoView,
    View.OnClickListener {

    //防打鼾
    interface SnoreCallback {
        fun onSnoreLevelUpdated()
    }

    private var snorePresenter: SnorePresenter? = null
    private var bedStatusPresenter: BindBedPresenter? = null
    private var bindBedData: GetBindBedRsp.BindBedData? = null
    private var deviceId: String? = null
    /**
     * Last level the device confirmed, set by showBindBed or setSnoreLevelSuccess. Sending a
     * request does not change it, so a failure can roll back to it.
     */
    private var snoreClass: String? = null//防打鼾等级
    /**
     * Set through setMode and read only in initView, so it must be set before the view is built
     * for the value 1 to give the white background.
     */
    private var mode = 0
    private var callBack: SnoreCallback? = null
    override fun getLayoutId(): Int {
        return R.layout.fragment_snore
    }

    override fun initData() {
        super.initData()
        snorePresenter = SnorePresenter(mContext, this)
        bedStatusPresenter = BindBedPresenter(mContext, this)
        initListener()
    }

    fun initListener() {
        // Turning the switch on always requests WEAK as the starting level, and turning it off
        // sends CLOSE. Both pass isRsp true, so the level list is shown or hidden along with the
        // switch.
        contentBinding?.switchCb?.setOnCheckedChangeListener { _, isChecked ->
            if (StringUtils.isEmpty(deviceId)) {
                showConnectBedTip()
                contentBinding?.switchCb?.isChecked = !isChecked
                return@setOnCheckedChangeListener
            }
            if (bindBedData?.online != true) {
                showToast(mContext.resources.getString(R.string.device_outline))
                contentBinding?.switchCb?.isChecked = !isChecked
                return@setOnCheckedChangeListener
            }
            if (!isChecked) {
                setSnoreLevelView("CLOSE", true)
                setAntiSnoreLevel(deviceId, "CLOSE")
            } else {
                setSnoreLevelView("WEAK", true)
                setAntiSnoreLevel(deviceId, "WEAK")
            }
        }

        contentBinding?.personSnoreL?.setOnClickListener(this)
        contentBinding?.personSnoreM?.setOnClickListener(this)
        contentBinding?.personSnoreH?.setOnClickListener(this)
    }

    override fun initView(view: View?) {
        super.initView(view)
        if (mode == 1) {
            contentBinding?.rootLayout?.setBackgroundColor(resources.getColor(R.color.white))
        }
    }

    /**
     * Level rows pass isRsp false, so they only move the check mark and leave the list's
     * visibility as it is.
     */
    override fun onClick(v: View) {
        if (StringUtils.isEmpty(deviceId)) {
            showConnectBedTip()
            return
        }
        if (bindBedData?.online != true) {
            showToast(mContext.resources.getString(R.string.device_outline))
            return
        }
        val i = v.id
        if (i == R.id.person_snore_l) {
            setSnoreLevelView("WEAK", false)
            setAntiSnoreLevel(deviceId, "WEAK")
        } else if (i == R.id.person_snore_m) {
            setSnoreLevelView("MEDIAN", false)
            setAntiSnoreLevel(deviceId, "MEDIAN")
        } else if (i == R.id.person_snore_h) {
            setSnoreLevelView("STRONG", false)
            setAntiSnoreLevel(deviceId, "STRONG")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycleScope.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes deviceId, the online state and the level each time
        // the screen returns to the foreground.
        lifecycleScope.launch {
            showLoading()
            bedStatusPresenter?.reloadBindBed()
        }
    }

    override fun refresh() {

    }

    override fun onRefresh() {

    }

    override fun setSnoreLevelFail(snoreLevel: String?) {
        ToastUtils2.show(mContext, resources.getString(R.string.v3_snore_set_fail))
        Logger2.d("setSnoreLevelFail snoreClass = $snoreLevel, mSnoreClass = $snoreClass")
        // When the confirmed level is CLOSE, the switch is inverted with its listener detached so
        // the change sends no request, and initListener attaches the listener again. Example: the
        // confirmed level is CLOSE, the user turns the switch on, WEAK fails, and the switch goes
        // back off while the rows reset to CLOSE.
        if (snoreClass == "CLOSE") {
            contentBinding?.switchCb?.setOnCheckedChangeListener(null)
            contentBinding?.switchCb?.isChecked = contentBinding?.switchCb?.isChecked != true
            initListener()
        }
        setSnoreLevelView(snoreClass, true)
        callBack?.onSnoreLevelUpdated()
    }

    override fun setSnoreLevelSuccess(snoreLevel: String?) {
        // The requested level is taken as confirmed, because the presenter passes back the value
        // it sent rather than one read from the response.
        snoreClass = snoreLevel

        callBack?.onSnoreLevelUpdated()
    }

    fun setCallBack(callBack: SnoreCallback) {
        this.callBack = callBack
    }

    /**
     * Empty or unknown levels leave the view unchanged. Each known level checks at most one of the
     * three rows, and CLOSE clears all three. The list's visibility changes only when isRsp is
     * true.
     */
    fun setSnoreLevelView(snoreClass: String?, isRsp: Boolean) {
        if (StringUtils.isEmpty(snoreClass)) {
            return
        }
        when (snoreClass) {
            "WEAK" -> {
                if (isRsp) {
                    contentBinding?.llSnoreClass?.visibility = View.VISIBLE
                }
                contentBinding?.ivCheckbox1?.setImageResource(R.drawable.selectbed_c)
                contentBinding?.ivCheckbox2?.setImageResource(R.drawable.selectbed_unc)
                contentBinding?.ivCheckbox3?.setImageResource(R.drawable.selectbed_unc)
            }
            "MEDIAN" -> {
                if (isRsp) {
                    contentBinding?.llSnoreClass?.visibility = View.VISIBLE
                }
                contentBinding?.ivCheckbox1?.setImageResource(R.drawable.selectbed_unc)
                contentBinding?.ivCheckbox2?.setImageResource(R.drawable.selectbed_c)
                contentBinding?.ivCheckbox3?.setImageResource(R.drawable.selectbed_unc)
            }
            "STRONG" -> {
                if (isRsp) {
                    contentBinding?.llSnoreClass?.visibility = View.VISIBLE
                }
                contentBinding?.ivCheckbox1?.setImageResource(R.drawable.selectbed_unc)
                contentBinding?.ivCheckbox2?.setImageResource(R.drawable.selectbed_unc)
                contentBinding?.ivCheckbox3?.setImageResource(R.drawable.selectbed_c)
            }
            "CLOSE" -> {
                if (isRsp) {
                    contentBinding?.llSnoreClass?.visibility = View.GONE
                }
                contentBinding?.ivCheckbox1?.setImageResource(R.drawable.selectbed_unc)
                contentBinding?.ivCheckbox2?.setImageResource(R.drawable.selectbed_unc)
                contentBinding?.ivCheckbox3?.setImageResource(R.drawable.selectbed_unc)
            }
            else -> {}
        }
    }

    fun showConnectBedTip() {
        ToastUtils2.show(mContext, resources.getString(R.string.bed_connect_please))
    }

    override fun showBindBed(t: GetBindBedRsp.BindBedData?) {
        if (null != t) {
            bindBedData = t
            deviceId = bindBedData!!.deviceId
            snoreClass = bindBedData!!.antiSnoreLevel
            // The listener is detached while the switch is set to match the stored level, so this
            // sync sends no request. initListener then attaches it again.
            contentBinding?.switchCb?.setOnCheckedChangeListener(null)
            contentBinding?.switchCb?.isChecked = snoreClass != "CLOSE"
            initListener()
            setSnoreLevelView(snoreClass, true)
        }
    }

    override fun showDeviceInfo(t: DeviceInfo?) {
    }

    override fun showEnjoyStatus(statusCode: Int, checkIsEnjoy: CheckIsEnjoyRsp.CheckIsEnjoy?) {

    }

    /**
     * This call only starts the request. Results come back through setSnoreLevelSuccess or
     * setSnoreLevelFail.
     */
    fun setAntiSnoreLevel(deviceId: String?, antiSnoreLevel: String) {
        lifecycleScope.launch {
            snorePresenter?.setSnoreLevel(deviceId, antiSnoreLevel)
        }
    }

    fun setMode(mode: Int) {
        this.mode = mode
    }
}
