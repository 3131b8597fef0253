/*
 * Drives a bed-control page: it shows online state and control mode, fills a two-column grid of
 * massage items, and forwards button touches, the lamp click and item clicks to a SytaTecManager.
 * initData wires these up in a fixed order and registers the manager with the RmManager singleton.
 * A "realtime_control" event channel delivers status beans, which update the time and strength
 * items on the main thread and report bluetooth connect results. When the page is shown with a
 * bluetooth controller that is not connected, it shows a dialog and polls once a second for about
 * 15 seconds. Hiding the page pauses RmManager and retries the connection after 2 s.
 */
package com.dalsatec.sytatec.bedtype

import account.AccountManager
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import bus.EventBus
import com.lorlerex.activity.BaseActivity
import com.belririo.android.developer.basestyle.R
import com.dalsatec.bed.data.GetBindBedRsp
import com.dalsatec.sytatec.BedCanmoAdapter
import com.dalsatec.sytatec.BedCanmoItem
import com.dalsatec.sytatec.SytaTecDialog
import com.dalsatec.sytatec.SytaTecItemClickListener
import com.dalsatec.sytatec.SytaTecNotActivity
import com.dalsatec.sytatec.BedOutLineActivity
import com.dalsatec.module_bed.R as BedR
import com.dalsatec.yijianrumian.rmservice.BedAnMoStrenthBean
import com.dalsatec.yijianrumian.rmservice.SytaTecBean
import com.dalsatec.yijianrumian.rmservice.BlueBean
import com.dalsatec.yijianrumian.rmservice.RealTime
import com.fennovo.module_helper.picselect.FullyGridLayoutManager
import app.sytatec.SytaTecBlue
import app.sytatec.SytaTecManager
import databinding.BedControlBinding
import util.Logger2
import app.sytatec.socket.MassageKeys
import app.sytatec.socket.RmManager
import app.util.SpUtils
import util.StringUtils
import java.util.Timer
import java.util.TimerTask

/**
 * Bed control page.
 */
class SytaTecFragment1 : BedCFragment<BedControlBinding>(), View.OnTouchListener,
    View.OnClickListener, SytaTecItemClickListener {
    /**
     * Built in initData and built again each time initData reruns, as it does after the disconnect
     * dialog switches the page to wifi.
     */
    private var sytaTecManager: SytaTecManager? = null

    private var bindBedData: GetBindBedRsp.BindBedData? = null
    /**
     * Only true selects wifi mode; null and false both take the bluetooth branches. Only the
     * disconnect dialog sets it to true.
     */
    private var isWifi: Boolean? = null
    private var sytaTecDialog: SytaTecDialog? = null
    private var adapter: BedCanmoAdapter? = null

    /**
     * Set true for a 500 ms window whenever lampOpen is 0 or 1, from the cached data or from a
     * realtime event.
     */
    private var isDelaying = false
    private var eventChannel: EventBus.EventChannel<String>? = null
    /**
     * Holds the connection countdown started by onFragmentShow; any previous timer is cancelled
     * before it is replaced.
     */
    private var timer: Timer? = null
    /**
     * Bound to the main looper, so blocks posted from the timer thread or from event callbacks
     * touch views on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun getLayoutId(): Int = BedR.layout.fragment_sytatec1

    override fun initView(view: View) {
        super.initView(view)
    }

    /**
     * Order matters: the adapter is built before the manager, and the manager must exist before it
     * is registered as the RmManager listener and before updateControlButtons checks its
     * sytaTec type. Otherwise those calls see null and skip their work.
     */
    override fun initData() {
        super.initData()
        updateOnlineStatus()
        initListener()
        setupAdapter()
        sytaTecManager = SytaTecManager(activity, mContext, isWifi, bindBedData)
        bindTouchListeners()
        RmManager.getInstance().setRmListener(sytaTecManager)
        registerRealTimeChannel()
        updateControlButtons()
        checkLampTimer()
    }

    /**
     * A null online flag counts as offline. Offline shows the offline view, which opens
     * BedOutLineActivity when tapped.
     */
    private fun updateOnlineStatus() {
        val binding = contentBinding as BedControlBinding?
        val isOnline = bindBedData?.online ?: false
        if (isOnline) {
            binding?.onlineDot?.setBackgroundResource(BedR.drawable.bedc_bg_circle_60ff2d)
            binding?.onlineText?.text = resources.getString(BedR.string.bedc_online)
            binding?.offlineView?.visibility = View.GONE
        } else {
            binding?.onlineDot?.setBackgroundResource(BedR.drawable.bedc_bg_circle_ff6a2e)
            binding?.onlineText?.text = resources.getString(BedR.string.bedc_outline)
            binding?.offlineView?.visibility = View.VISIBLE
        }
    }

    private fun updateControlButtons() {
        val binding = contentBinding as BedControlBinding?
        if (isWifi == true) {
            binding?.controlModeText?.text = mContext.resources.getString(BedR.string.bedc_control2)
            binding?.blueStatusIcon?.visibility = View.GONE
        } else {
            binding?.controlModeText?.text = mContext.resources.getString(BedR.string.bedc_control1)
            binding?.blueStatusIcon?.visibility = View.VISIBLE
            binding?.controlSwitchView?.isEnabled = true
            // Only a SytaTecBlue controller refreshes the icon; a null controllerStatus is passed
            // on as not connected.
            if (sytaTecManager?.sytaTec is SytaTecBlue) {
                updateBlueButton((sytaTecManager?.sytaTec as SytaTecBlue).controllerStatus ?: false)
            }
        }
    }

    /**
     * Reads the service's cached state once at setup. Any lampOpen value other than 0 or 1, or
     * missing data, leaves isDelaying unchanged.
     */
    private fun checkLampTimer() {
        val data = RmManager.getInstance().rmService?.sytaTecData
        if (data != null && (data.lampOpen == 0 || data.lampOpen == 1)) {
            isDelaying = true
            handler.postDelayed({ isDelaying = false }, 500L)
        }
    }

    /**
     * The not-control view expects a result under request code 100. The switch opens the
     * disconnect dialog only while not in wifi mode.
     */
    private fun initListener() {
        val binding = contentBinding as BedControlBinding?
        binding?.notControlView?.setOnClickListener { startActivityForResult(
            Intent(mContext, SytaTecNotActivity::class.java)
                .putExtra("iswifi", isWifi)
                .putExtra("bind_bed", bindBedData),
            100
        ) }
        binding?.offlineView?.setOnClickListener { startActivity(
            Intent(mContext, BedOutLineActivity::class.java)
                .putExtra("DEVICE_ID", bindBedData?.deviceId)
        ) }
        binding?.controlSwitchView?.setOnClickListener {
            if (isWifi != true) showDisconnectDialog()
        }
    }

    /**
     * Item types, in grid order, are 0, 1, 4, 6, 2 and 3. updateTime and updateStrength later find
     * items by type, so the time item (type 2) sits at position 4 and type 1 at position 1.
     */
    private fun setupAdapter() {
        adapter = BedCanmoAdapter(mContext, this)
        val gridLayoutManager = FullyGridLayoutManager(mContext, 2, RecyclerView.VERTICAL, false)
        val binding = contentBinding as BedControlBinding?
        binding?.massageList?.setLayoutManager(gridLayoutManager)
        binding?.massageList?.adapter = adapter
        val list: MutableList<BedCanmoItem> = ArrayList()
        list.add(
            BedCanmoItem(
                0,
                mContext.resources.getString(BedR.string.bedc_toubuanmo),
                BedR.drawable.bedc_icon10
            )
        )
        list.add(
            BedCanmoItem(
                1,
                mContext.resources.getString(BedR.string.bedc_jiaobuanmo),
                BedR.drawable.bedc_icon11
            )
        )
        list.add(
            BedCanmoItem(
                4,
                mContext.resources.getString(BedR.string.bedc_shuhuanjieya),
                BedR.drawable.bedc_icon14
            )
        )
        list.add(
            BedCanmoItem(
                6,
                mContext.resources.getString(BedR.string.bedc_fangsongzhumian),
                BedR.drawable.bedc_icon16
            )
        )
        val timeItem = BedCanmoItem(
            2,
            mContext.resources.getString(BedR.string.bedc_anmoshichang),
            BedR.drawable.bedc_icon13
        )
        // Seeds the time item from the service's cached data so the grid shows a value before the
        // first realtime event; if the service or its data is null, the item keeps its default.
        val rmService = RmManager.getInstance().rmService
        if (rmService != null) {
            val sytaTecBean = rmService.sytaTecData
            if (sytaTecBean != null) {
                timeItem.tipMinutes = sytaTecBean.time
            }
        }
        list.add(timeItem)
        list.add(
            BedCanmoItem(
                3,
                mContext.resources.getString(BedR.string.bedc_guanbianmo),
                BedR.drawable.bedc_icon12
            )
        )
        adapter?.setNewInstance(list)
        val binding2 = contentBinding as BedControlBinding?
        binding2?.massageList?.visibility = View.VISIBLE
    }

    override fun onItemClick(item: BedCanmoItem, view: View?) {
        sytaTecManager?.dispatchControl(item, view)
    }

    /**
     * The twelve movement buttons use touch listeners so the manager sees both press and release;
     * only the lamp button uses a click.
     */
    private fun bindTouchListeners() {
        val binding = contentBinding as BedControlBinding?
        binding?.touchButton1?.setOnTouchListener(this)
        binding?.btnBedLight?.setOnClickListener(this)
        binding?.touchButton2?.setOnTouchListener(this)
        binding?.touchButton3?.setOnTouchListener(this)
        binding?.touchButton4?.setOnTouchListener(this)
        binding?.touchButton5?.setOnTouchListener(this)
        binding?.touchButton6?.setOnTouchListener(this)
        binding?.touchButton7?.setOnTouchListener(this)
        binding?.touchButton8?.setOnTouchListener(this)
        binding?.touchButton9?.setOnTouchListener(this)
        binding?.touchButton10?.setOnTouchListener(this)
        binding?.touchButton11?.setOnTouchListener(this)
        binding?.touchButton12?.setOnTouchListener(this)
    }

    private fun registerRealTimeChannel() {
        eventChannel = EventBus.getInstance().toChannel(
            "realtime_control",
            String::class.java
        )
        // The channel is declared for String, but each payload is tested against bean types, so
        // only RealTime values are handled and anything else is ignored.
        eventChannel?.observe(this, true) { value ->
            val event: Any? = value
            if (event is RealTime) {
                if (MassageKeys.anmoTime.equals(event.type, ignoreCase = true)) {
                    // A SytaTecBean updates only the time, while a BedAnMoStrenthBean updates both
                    // time and strength.
                    if (event is SytaTecBean) {
                        updateTime(event.time)
                        if (event.lampOpen == 0 || event.lampOpen == 1) {
                            isDelaying = true
                            handler.postDelayed({ isDelaying = false }, 500L)
                        }
                    } else if (event is BedAnMoStrenthBean) {
                        updateTime(event.time)
                        updateStrength(event.strength)
                    }
                } else if (MassageKeys.blueData.equals(event.type, ignoreCase = true) && event is BlueBean) {
                    val status = event.status
                    // Status 1 means connected and status 2 means failure; any other status is
                    // ignored.
                    if (1 == status) {
                        updateBlueButton(true)
                        // Posted so that the dialog is dismissed and the timer cancelled from the
                        // main thread.
                        handler.post { refreshAfterBlueOn() }
                    }
                    if (1 != status && 2 == status) {
                        Logger2.d("notificationObserver bedc_blueconnectfail")
                        sytaTecDialog?.showTip(mContext, mContext?.resources?.getString(BedR.string.bedc_blueconnectfail))
                        handler.post { refreshAfterBlueFail() }
                    }
                }
            }
        }
    }

    private fun refreshAfterBlueOn() {
        stopTimerAndDismiss()
    }

    private fun refreshAfterBlueFail() {
        stopTimerAndDismiss()
    }

    /**
     * Finds the first item of type 2 and posts the change. For example, with the time item at
     * index 4, tipMinutes 10 and an event time of 15, it stores 15 and calls notifyItemChanged(4);
     * an equal value returns early with no redraw.
     */
    private fun updateTime(time: Int) {
        val list = adapter?.data
        val size = list?.size ?: 0
        for (i in 0 until size) {
            if (2 == list?.get(i)?.type) {
                val position = i
                handler.post {
                    if (list != null && list[position] != null && list[position]!!.tipMinutes == time) {
                        return@post
                    }
                    if (list != null && list[position] != null) {
                        list[position]!!.tipMinutes = time
                    }
                    adapter?.setNewInstance(list)
                    adapter?.notifyItemChanged(position)
                }
                break
            }
        }
    }

    /**
     * Same flow as updateTime, but for the type 1 item, and the strength is stored in that item's
     * position field.
     */
    private fun updateStrength(strength: Int) {
        val list = adapter?.data
        val size = list?.size ?: 0
        for (i in 0 until size) {
            if (1 == list?.get(i)?.type) {
                val position = i
                handler.post {
                    if (list != null && list[position] != null && list[position]!!.position == strength) {
                        return@post
                    }
                    if (list != null && list[position] != null) {
                        list[position]!!.position = strength
                    }
                    adapter?.setNewInstance(list)
                    adapter?.notifyItemChanged(position)
                }
                break
            }
        }
    }

    /**
     * Acts only when the manager controls the bed through SytaTecBlue.
     */
    private fun updateBlueButton(isConnected: Boolean) {
        val binding = contentBinding as BedControlBinding?
        if (sytaTecManager?.sytaTec is SytaTecBlue) {
            if (isConnected) {
                binding?.blueStatusIcon?.visibility = View.VISIBLE
            } else {
                binding?.blueStatusIcon?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Cancels the countdown so the timer thread stops posting work after the fragment is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopTimerAndDismiss()
    }

    /**
     * Only btnBedLight is registered for clicks here, and it always sends dispatchToggle(true).
     */
    override fun onClick(v: View?) {
        if (v != null && v.id == BedR.id.btnBedLight) {
            sytaTecManager?.dispatchToggle(true)
        }
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        Logger2.d("sytaTecFrag :" + v?.id + " onTouch event = " + event?.action)
        sytaTecManager?.onTouch(v, event)
        // Returning false lets the view's own touch handling, such as pressed state, still run
        // after the manager sees the event.
        return false
    }

    /**
     * The right button switches to wifi: it stops control, sets isWifi and reruns initData, which
     * rebuilds the adapter and manager and registers the listener and event channel again. The
     * choice is then saved under "isWifiControl" as the joined user id, device id (empty if null)
     * and "true".
     */
    private fun showDisconnectDialog() {
        (mContext as BaseActivity).showDialog(
            mContext,
            Gravity.CENTER,
            R.layout.base_v2_alert_dialog
        ) { v, d ->
            v.findViewById<TextView>(R.id.base_alert_title).text = resources.getString(BedR.string.bedc_diaconnect)
            v.findViewById<TextView>(R.id.base_alert_content).text = resources.getString(BedR.string.bedc_diaconnecttip)
            v.findViewById<TextView>(R.id.right).text = resources.getString(BedR.string.bedc_btndiaconnect)
            v.findViewById<TextView>(R.id.left).setOnClickListener {
                (mContext as BaseActivity).dismissDialog()
            }
            v.findViewById<TextView>(R.id.right).setOnClickListener {
                (mContext as BaseActivity).dismissDialog()
                sytaTecManager?.stopControl()
                isWifi = true
                initData()
                val info: MutableList<String> = ArrayList()
                info.add(AccountManager.getInstance().userInfo.userId)
                info.add(bindBedData?.deviceId ?: "")
                info.add("" + isWifi)
                val infoStr = StringUtils.join(info)
                SpUtils.put(mContext, "isWifiControl", infoStr)
                val binding = contentBinding as BedControlBinding?
                binding?.blueStatusIcon?.visibility = View.GONE
            }
        }
    }

    /**
     * Acts only for a bluetooth controller whose status is not true, so a null status counts as
     * disconnected. onFragmentHide runs first to pause RmManager and schedule a reconnect in 2 s.
     */
    override fun onFragmentShow() {
        if (sytaTecManager?.sytaTec is SytaTecBlue) {
            val controllerStatus = (sytaTecManager?.sytaTec as SytaTecBlue).controllerStatus
            if (controllerStatus != true) {
                onFragmentHide()
                (mContext as BaseActivity).dismissDialog()
                (mContext as BaseActivity).showStyleDialog(
                    mContext,
                    Gravity.CENTER,
                    BedR.layout.bedc_dialog_blue,
                    BedR.style.BlueDialogTheme
                ) { _, _ ->
                }
                timer?.cancel()
                timer = Timer()
                // Runs at once and then every 1000 ms. time starts at 15, and ticks at 0 s through
                // 14 s decrement it to 0 while checking for a connection. The tick at 15 s takes
                // the else branch, so the wait gives up after about 15 seconds.
                timer?.schedule(object : TimerTask() {
                    private var time = 15
                    override fun run() {
                        // Switching to wifi during the countdown ends it at the next tick.
                        if (isWifi == true) {
                            stopTimerAndDismiss()
                            return
                        }
                        if (time > 0) {
                            time--
                            handler.post {
                                if (sytaTecManager?.sytaTec is SytaTecBlue) {
                                    val controllerStatus = (sytaTecManager?.sytaTec as SytaTecBlue).controllerStatus
                                    if (controllerStatus == true) {
                                        stopTimerAndDismiss()
                                    }
                                }
                            }
                        } else {
                            handler.post {
                                if (sytaTecManager?.sytaTec is SytaTecBlue) {
                                    val controllerStatus = (sytaTecManager?.sytaTec as SytaTecBlue).controllerStatus
                                    if (controllerStatus != true) {
                                        Logger2.d("isConnect bedc_blueconnectfail")
                                        sytaTecDialog?.showTip(mContext, mContext?.resources?.getString(BedR.string.bedc_blueconnectfail))
                                    }
                                }
                            }
                            stopTimerAndDismiss()
                        }
                    }
                }, 0, 1000)
            }
        }
    }

    /**
     * Any exception from the cast or from dismissDialog is printed and swallowed. If dismissDialog
     * throws, the timer cancel on the next line is not reached.
     */
    private fun stopTimerAndDismiss() {
        try {
            (mContext as BaseActivity).dismissDialog()
            timer?.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The delayed block casts again with as?, because by then the manager may have been replaced
     * or may hold a different controller type.
     */
    override fun onFragmentHide() {
        if (sytaTecManager?.sytaTec is SytaTecBlue) {
            RmManager.getInstance().pauseRm()
            handler.postDelayed({ (sytaTecManager?.sytaTec as? SytaTecBlue)?.startConnect() }, 2000L)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Only the hidden case is handled: hiding dismisses any open dialog, and becoming visible
     * again does nothing here.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            (mContext as BaseActivity).dismissDialog()
        }
    }
}
