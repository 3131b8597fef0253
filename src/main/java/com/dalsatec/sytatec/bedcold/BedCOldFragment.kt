/*
 * Shows a bed control panel and passes button touches to a SytaTecManager that reaches the bed
 * over Wi-Fi or Bluetooth, as chosen by the isWifi flag. initData does the setup in order: it
 * refreshes the online badge and wires the click listeners. It then builds the manager, registers
 * it with the shared RmManager, labels the control button and checks the lamp. When the fragment
 * is shown while its Bluetooth controller is not connected, a dialog and a one-second Timer wait
 * for the link. If the link does not come up, a failure text goes to bedUi. Confirming a
 * disconnect switches the flag to Wi-Fi, reruns initData and saves that choice through SpUtils.
 */
package com.dalsatec.sytatec.bedcold

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import app.bed.databinding.PanelBinding
import app.sytatec.SytaTecBlue
import app.sytatec.SytaTecManager
import app.sytatec.socket.RmManager
import account.AccountManager
import app.util.JsonUtils
import app.util.SpUtils
import com.lorlerex.activity.BaseActivity
import com.dalsatec.bed.data.GetBindBedRsp.BindBedData
import com.dalsatec.sytatec.SytaTecNotActivity
import com.dalsatec.sytatec.SytaTecUi
import com.dalsatec.sytatec.BedOutLineActivity
import com.dalsatec.sytatec.bedtype.BedCFragment
import com.dalsatec.module_bed.R
import com.belririo.android.developer.basestyle.R as BaseR
import util.Logger2
import java.util.Timer
import java.util.TimerTask

/**
 * The no-argument constructor leaves bindBedData, isWifi and bedUi null, so updateOnlineStatus
 * shows the offline state and no isWifi == true branch is taken.
 */
open class BedCOldFragment : BedCFragment<PanelBinding>, View.OnTouchListener, View.OnClickListener {
    private var timer: Timer? = null
    protected var handler = Handler(Looper.getMainLooper())
    private var bindBedData: BindBedData? = null
    /**
     * Nullable. Null falls into the Bluetooth branch of updateControlButton, but it does not open
     * the disconnect dialog, which needs an explicit false.
     */
    private var isWifi: Boolean? = null
    protected var bedUi: SytaTecUi? = null

    protected var sytaTec: SytaTecManager? = null

    /**
     * Raised for 500 ms by checkLampStatus when the service reports a lamp state.
     */
    protected var lampWaiting: Boolean = false

    constructor() : super()

    constructor(bindBedData: BindBedData?, isWifi: Boolean, bedUi: SytaTecUi?) : super() {
        this.bindBedData = bindBedData
        this.isWifi = isWifi
        this.bedUi = bedUi;
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_bedc_old
    }

    override fun initView(view: View) {
        super.initView(view)
    }

    override fun initData() {
        super.initData()

        updateOnlineStatus()

        initListener()

        // A new manager is built on every initData call, including the one from the disconnect
        // dialog, and the new instance is what gets registered with RmManager below.
        sytaTec = SytaTecManager(getActivity(), mContext, isWifi, bindBedData)

        bindTouchListeners()
        RmManager.getInstance().setRmListener(sytaTec)

        updateControlButton()
        checkLampStatus()
    }

    /**
     * This reads sytaTec.sytaTec, so it must run after the manager is created in initData. A
     * controller that is not SytaTecBlue skips the lamp update.
     */
    private fun updateControlButton() {
        if (isWifi == true) {
            contentBinding?.tvFirst?.text = mContext.resources.getString(R.string.bedc_control2)
            contentBinding?.ivSecond?.visibility = View.GONE
        } else {
            contentBinding?.tvFirst?.text = mContext.resources.getString(R.string.bedc_control1)
            contentBinding?.ivSecond?.visibility = View.VISIBLE
            contentBinding?.llSecond?.isEnabled = true

            val bleControl = sytaTec?.sytaTec as? SytaTecBlue
            if (bleControl != null) {
                updateLampView(bleControl.getControllerStatus() == true)
            }
        }
    }

    /**
     * The same eight controls are bound on every initData call, and each forwards its events to
     * onTouch.
     */
    protected fun bindTouchListeners() {
        contentBinding?.ibPrimary?.setOnTouchListener(this)
        contentBinding?.ibSecondary?.setOnTouchListener(this)
        contentBinding?.ibTertiary?.setOnTouchListener(this)
        contentBinding?.ibQuaternary?.setOnTouchListener(this)
        contentBinding?.btnTertiary?.setOnTouchListener(this)
        contentBinding?.btnQuinary?.setOnTouchListener(this)
        contentBinding?.btnQuaternary?.setOnTouchListener(this)
        contentBinding?.btnSecondary?.setOnTouchListener(this)
    }

    /**
     * Only online == true counts as online. A null bindBedData or a null flag shows the offline
     * badge and the icon that opens BedOutLineActivity.
     */
    fun updateOnlineStatus() {
        if (bindBedData?.online == true) {
            contentBinding?.viewDivider?.setBackgroundResource(R.drawable.bedc_bg_circle_60ff2d)
            contentBinding?.tvThird?.text = resources.getString(R.string.bedc_online)
            contentBinding?.ivThird?.visibility = View.GONE
        } else {
            contentBinding?.viewDivider?.setBackgroundResource(R.drawable.bedc_bg_circle_ff6a2e)
            contentBinding?.tvThird?.text = resources.getString(R.string.bedc_outline)
            contentBinding?.ivThird?.visibility = View.VISIBLE
        }
    }

    fun updateLampView(isOn: Boolean) {
        if (sytaTec?.sytaTec is SytaTecBlue) {
            if (isOn) {
                contentBinding?.ivSecond?.visibility = View.VISIBLE
            } else {
                contentBinding?.ivSecond?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Only lampOpen values 0 and 1 start the wait. For example, lampOpen 1 sets lampWaiting to
     * true, and a main-thread post clears it 500 ms later. A missing service or missing data
     * leaves the flag unchanged.
     */
    fun checkLampStatus() {
        val rmService = RmManager.getInstance().getRmService()
        if (rmService != null) {
            val bean = rmService.getSytaTecData()
            if (bean != null && (bean.lampOpen == 0 || bean.lampOpen == 1)) {
                lampWaiting = true
                handler.postDelayed({
                    lampWaiting = false
                }, 500)
            }
        }
    }

    fun initListener() {
        // Opens SytaTecNotActivity with the current transport flag and bed data, using request
        // code 100.
        contentBinding?.llFirst?.setOnClickListener { view ->
            startActivityForResult(
                Intent(mContext, SytaTecNotActivity::class.java).putExtra(
                    "iswifi", isWifi
                ).putExtra("bind_bed", bindBedData), 100
            )
        }

        // The device id is passed as it stands and may be null when bindBedData is missing.
        contentBinding?.ivThird?.setOnClickListener { view ->
            startActivity(Intent(mContext, BedOutLineActivity::class.java).putExtra("DEVICE_ID", bindBedData?.deviceId))
        }

        // The disconnect dialog is offered only while the panel is explicitly on Bluetooth.
        contentBinding?.llSecond?.setOnClickListener { view ->
            if (isWifi == false) {
                showDisconnectDialog()
            }
        }
    }

    fun showDisconnectDialog() {
        (mContext as BaseActivity).showDialog(
            mContext, Gravity.CENTER, BaseR.layout.base_v2_alert_dialog
        ) { view, dialog ->
            view.findViewById<TextView>(BaseR.id.base_alert_title).text =
                resources.getString(R.string.bedc_diaconnect)
            view.findViewById<TextView>(BaseR.id.base_alert_content).text =
                resources.getString(R.string.bedc_diaconnecttip)
            view.findViewById<TextView>(BaseR.id.right).text =
                resources.getString(R.string.bedc_btndiaconnect)
            // The left button only closes the dialog and leaves the Bluetooth control running.
            view.findViewById<TextView>(BaseR.id.left).setOnClickListener { view1 ->
                (mContext as BaseActivity).dismissDialog()
            }

            view.findViewById<TextView>(BaseR.id.right).setOnClickListener { view1 ->
                (mContext as BaseActivity).dismissDialog()
                sytaTec?.stopControl()
                // The flag is set before initData so the rebuilt SytaTecManager and button
                // labels use the Wi-Fi path.
                isWifi = true
                initData()

                // The stored value joins the user id, the device id (an empty string when missing)
                // and the flag, which is always true at this point.
                val list = ArrayList<String>()
                list.add(AccountManager.getInstance().getUser().getUserId())
                list.add(bindBedData?.deviceId ?: "")
                list.add("${isWifi}")
                SpUtils.put(mContext, "isWifiControl", JsonUtils.join(list))

                // Set after initData, which has already hidden this icon on the Wi-Fi path.
                contentBinding?.ivSecond?.visibility = View.GONE
            }
        }
    }

    /**
     * Only btnBedLight triggers a lamp toggle, and any other id is ignored.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnBedLight -> sytaTec?.dispatchToggle(true)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        stopTimerAndDismiss()
    }

    /**
     * This is called both on the main thread and from the Timer's thread in onFragmentShow. If the
     * cast or dismissDialog throws, timer?.cancel() is skipped.
     */
    protected fun stopTimerAndDismiss() {
        try {
            (mContext as BaseActivity).dismissDialog()
            timer?.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Hiding closes any open dialog. The timer is cancelled only through stopTimerAndDismiss.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            (mContext as BaseActivity).dismissDialog()
        }
    }

    /**
     * Each event is logged and forwarded to the manager. Returning false leaves the touch
     * unconsumed, so the view's own handling still runs.
     */
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        val id = view?.id
        val eventAction = event?.action
        Logger2.d("sytaTecFrag :$id onTouch event = $eventAction")
        sytaTec?.onTouch(view, event)
        return false
    }

    /**
     * Runs only for a Bluetooth controller that reports not connected. It first calls
     * onFragmentHide, then replaces any open dialog with the Bluetooth dialog.
     */
    override fun onFragmentShow() {
        val bleControl = sytaTec?.sytaTec as? SytaTecBlue
        if (bleControl != null) {
            if (bleControl.getControllerStatus() != true) {
                onFragmentHide()
                (mContext as BaseActivity).dismissDialog()

                (mContext as BaseActivity).showStyledDialog(
                    mContext,
                    Gravity.CENTER,
                    R.layout.bedc_dialog_blue,
                    R.style.BlueDialogTheme
                ) { view, dialog ->

                }

                // Cancelling the earlier timer keeps a single watcher when the fragment is shown
                // again.
                timer?.cancel()
                timer = Timer()

                // Check the Bluetooth connection once a second for up to 15 seconds
                var timeoutSeconds = 15
                // With delay 0 and period 1000 ms, the runs at 0 to 14 s count from 15 down to 0,
                // and each posts a connection check to the main thread. The run at 15 s takes the
                // else branch.
                timer?.schedule(object : TimerTask() {
                    override fun run() {
                        // Switching to Wi-Fi during the wait ends it without a failure message.
                        if (isWifi == true) {
                            stopTimerAndDismiss()
                            return
                        }

                        if (timeoutSeconds > 0) {
                            timeoutSeconds--
                            handler.post {
                                val bleControl = sytaTec?.sytaTec as? SytaTecBlue
                                // The first check that finds the controller connected closes the
                                // dialog and stops the timer.
                                if (bleControl != null && bleControl.getControllerStatus() == true) {
                                    stopTimerAndDismiss()
                                }
                            }
                        } else {
                            handler.post {
                                val bleControl = sytaTec?.sytaTec as? SytaTecBlue
                                // The failure text is forwarded only if the controller is still
                                // not connected when this posted block runs.
                                if (bleControl != null && bleControl.getControllerStatus() != true) {
                                    Logger2.d("isConnect bedc_blueconnectfail")
                                    bedUi?.forwardToService(mContext, mContext?.resources?.getString(R.string.bedc_blueconnectfail))
                                }
                            }
                            // Called right after queuing the final check, without waiting for it
                            // to run.
                            stopTimerAndDismiss()
                        }
                    }
                }, 0, 1000)
            }
        }
    }

    override fun onFragmentHide() {
        val bleControl = sytaTec?.sytaTec as? SytaTecBlue
        if (bleControl != null) {
            // The remote manager is paused before the delayed re-init; the delayed block only
            // re-inits if the controller is still Bluetooth 2 seconds later.
            RmManager.getInstance().pauseRm()
            // The delayed block looks up the controller again instead of reusing bleControl, so a
            // manager rebuilt within the 2 seconds is the one that gets re-initialised.
            handler.postDelayed({
                (sytaTec?.sytaTec as? SytaTecBlue)?.initPresenter()
            }, 2000)
        }
    }
}
