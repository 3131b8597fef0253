/*
 * Shows the bed's massage items as a two-column grid and keeps them in step with realtime events.
 * initData runs the parent setup, then builds the list, binds touch listeners and starts
 * observing, so the adapter exists before any event tries to update it. Item clicks go to
 * sytaTec.dispatchControl. Massage-time events rewrite the type 2 item's tipMinutes, and strength
 * events also rewrite the type 1 item's position. Bluetooth status events update the lamp view or
 * report failure, and in both cases then stop the timer.
 */
package com.dalsatec.sytatec.bedtype

import android.view.View
import app.sytatec.socket.MassageKeys
import app.sytatec.socket.RmManager
import com.dalsatec.bed.data.GetBindBedRsp
import com.dalsatec.sytatec.BedCanmoAdapter
import com.dalsatec.sytatec.BedCanmoItem
import com.dalsatec.sytatec.SytaTecItemClickListener
import com.dalsatec.sytatec.SytaTecUi
import com.dalsatec.sytatec.bedcold.BedCOldFragment
import com.dalsatec.module_bed.R
import com.dalsatec.yijianrumian.rmservice.BedAnMoStrenthBean
import com.dalsatec.yijianrumian.rmservice.SytaTecBean
import com.dalsatec.yijianrumian.rmservice.BlueBean
import com.dalsatec.yijianrumian.rmservice.RealTime
import com.fennovo.module_helper.picselect.FullyGridLayoutManager
import bus.EventBus
import util.Logger2

/**
 * 床控制
 *
 */
open class SytaTecFragmentTeneer(bindBedData: GetBindBedRsp.BindBedData?,
                                    isBedBlue: Boolean,
                                    iBedUi: SytaTecUi?) : BedCOldFragment(bindBedData, isBedBlue, iBedUi), SytaTecItemClickListener {
    /**
     * Null until setupList runs; before that the update methods find no data and do nothing.
     */
    var adapter: BedCanmoAdapter? = null
    private var realtimeChannel: EventBus.EventChannel<Any>? = null
    override fun onItemClick(item: BedCanmoItem, view: View?) {
        sytaTec?.dispatchControl(item, view)
    }

    override fun initData() {
        super.initData()
        setupList()
        bindTouchListeners()
        observeRealtime()
    }

    open fun setupList() {
        adapter = BedCanmoAdapter(mContext, this)
        val gridLayoutManager = FullyGridLayoutManager(mContext, 2, FullyGridLayoutManager.VERTICAL, false)
        contentBinding?.rvList?.layoutManager = gridLayoutManager
        contentBinding?.rvList?.adapter = adapter;

        val localItemList = arrayListOf<BedCanmoItem>()
        localItemList.add(BedCanmoItem(0, mContext.resources.getString(R.string.bedc_toubuanmo), R.drawable.bedc_icon10))
        localItemList.add(BedCanmoItem(1, mContext.resources.getString(R.string.bedc_jiaobuanmo), R.drawable.bedc_icon11))
        // This item's tipMinutes is seeded from the service data only when both the service and
        // its data exist.
        val BedCanmoItem3 = BedCanmoItem(2, mContext.resources.getString(R.string.bedc_anmoshichang), R.drawable.bedc_icon13)
        val rm = RmManager.getInstance().getRmService()
        if (null != rm) {
            val sytaTecData = rm.getSytaTecData()
            if (null != sytaTecData) {
                BedCanmoItem3.tipMinutes = sytaTecData.time
            }
        }
        localItemList.add(BedCanmoItem3)

        localItemList.add(BedCanmoItem(3, mContext.resources.getString(R.string.bedc_guanbianmo), R.drawable.bedc_icon12))

        adapter?.setNewInstance(localItemList)
        contentBinding?.rvList?.visibility = View.VISIBLE
    }

    private fun observeRealtime() {
        // Events arrive on the realtime_control channel, with this fragment as owner; anything
        // that is not a RealTime is ignored.
        realtimeChannel = EventBus.get().with<Any>("realtime_control", String::class.java)
        realtimeChannel?.observe(this, true) { event: Any? ->
            if (event is RealTime) {
                // The type string is compared ignoring case.
                if (MassageKeys.anmoTime.equals(event.type, ignoreCase = true)) {
                    if (event is SytaTecBean) {
                        updateTimeItem(event.time)
                        // A lampOpen of 0 or 1 sets lampWaiting and clears it 500 ms later through
                        // resetLampOpen; other values leave the flag as it is.
                        if (event.lampOpen == 0 || event.lampOpen == 1) {
                            lampWaiting = true
                            handler.postDelayed({ resetLampOpen() }, 500L)
                        }
                    } else if (event is BedAnMoStrenthBean) {
                        updateTimeItem(event.time)
                        updateStrengthItem(event.strength)
                    }
                } else if (MassageKeys.blueData.equals(event.type, ignoreCase = true) && event is BlueBean) {
                    val status = event.status
                    // Status 1 marks the lamp view on and posts the stop-timer refresh.
                    if (1 == status) {
                        updateLampView(true)
                        handler.post { refreshAfterBlueConnected() }
                    }
                    // The first test is implied by the second, so this branch runs for status 2
                    // only; statuses other than 1 and 2 do nothing.
                    if (1 != status && 2 == status) {
                        Logger2.d("notificationObserver bedc_blueconnectfail")
                        bedUi?.forwardToService(mContext, mContext?.resources?.getString(R.string.bedc_blueconnectfail))
                        handler.post { refreshAfterBlueFailed() }
                    }
                }
            }
        }
    }

    private fun resetLampOpen() {
        lampWaiting = false
    }

    /**
     * Both connection outcomes end the same way, by stopping the timer and dismissing.
     */
    private fun refreshAfterBlueConnected() {
        stopTimerAndDismiss()
    }

    private fun refreshAfterBlueFailed() {
        stopTimerAndDismiss()
    }

    /**
     * Scans adapter data for the first item of type 2 and posts its update; empty or null data
     * posts nothing. With this class's list 0,1,2,3 the match is index 2; with the six-item list
     * it is index 4.
     */
    fun updateTimeItem(time: Int) {
        val localItemList = adapter?.data
        val localItemListSize = localItemList?.size ?: 0
        for (idx in 0..<localItemListSize) {
            val itemCanmo = localItemList?.get(idx)
            if (itemCanmo?.type == 2) {
                // The index is fixed now, but the write happens later on handler, against the same
                // list object.
                handler.post { updateLevelItem(localItemList, idx, time, this) }
                break
            }
        }
    }

    /**
     * Runs the same scan for the first type 1 item, writing the strength into its position field.
     */
    fun updateStrengthItem(level: Int) {
        val localItemList = adapter?.data
        val localItemListSize = localItemList?.size ?: 0
        for (idx in 0..<localItemListSize) {
            val itemCanmo = localItemList?.get(idx)
            if (itemCanmo?.type == 1) {
                handler.post { updateStateItem(localItemList, idx, level, this) }
                break
            }
        }
    }

    companion object {
        /**
         * Writes the strength only when it differs, then hands the list back to the adapter and
         * redraws just that row; an unchanged value causes no redraw.
         */
        private fun updateStateItem(list: MutableList<BedCanmoItem>?, position: Int, strenth: Int, fragment: SytaTecFragmentTeneer) {
            if (list?.get(position)?.position != strenth) {
                list?.get(position)?.position = strenth
                fragment.adapter?.setNewInstance(list)
                fragment.adapter?.notifyItemChanged(position)
            }
        }

        /**
         * Same pattern for tipMinutes: a stored 15 with an incoming 20 sets 20 and refreshes that
         * row, while an incoming 15 does nothing.
         */
        private fun updateLevelItem(list: MutableList<BedCanmoItem>?, position: Int, level: Int, fragment: SytaTecFragmentTeneer) {
            if (list?.get(position)?.tipMinutes != level) {
                list?.get(position)?.tipMinutes = level
                fragment.adapter?.setNewInstance(list)
                fragment.adapter?.notifyItemChanged(position)
            }
        }
    }
}
