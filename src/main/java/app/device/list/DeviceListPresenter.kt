/*
 * Drives a two-column grid of device feature tiles and launches the screen behind a tapped tile. A
 * caller sets bindBedData, then calls refresh, which asks the subclass for the title and the ready
 * hook, builds the adapter and loads the subclass's items. The adapter receives this presenter so
 * a tap can reach openFunction. Subclasses choose only the title text and which ids appear; the
 * mapping from id to screen lives here.
 */
package app.device.list

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import analytics.AnalyticsTracker
import app.bed.databinding.RecyclerLayoutBaseBinding
import com.dalsatec.alarmclock.AlarmClockActivity
import com.dalsatec.bed.data.GetBindBedRsp
import com.dalsatec.datasubmit.DataSubmitActivity
import com.dalsatec.device.DeviceAdapter
import com.dalsatec.device.DeviceItem
import com.dalsatec.drinkcare.DrinkCareActivity
import com.dalsatec.inductionLamp.InductionLampActivity
import com.dalsatec.realtime.NewRealTimeActivity
import com.dalsatec.report.relate.rest.RestNewActivity
import com.dalsatec.snore.SnoreActivity
import com.dalsatec.znsleep.ZnSleepNoticeActivity
import com.fennovo.module_helper.picselect.FullyGridLayoutManager

abstract class DeviceListPresenter(val mContext: Context,val binding: RecyclerLayoutBaseBinding?) {
    /**
     * Sent as the bind_bed extra to the alarm clock, data submit, real time and induction lamp
     * screens. It stays null unless a caller assigns it, and it is read at tap time, so a later
     * assignment still applies.
     */
    var bindBedData:GetBindBedRsp.BindBedData?=null

    /**
     * Runs setTitle, onPageReady, then setupRecycler; each call builds a fresh adapter and
     * replaces the recycler's layout manager.
     */
    fun refresh(name:String?) {
        setTitle(name)
        onPageReady()
        setupRecycler()
    }

    abstract fun setTitle(name:String?)

    abstract fun onPageReady()

    abstract fun getItems(): ArrayList<DeviceItem>

    fun setupRecycler() {
        val adapter = DeviceAdapter(
            mContext,
            this
        )
        val layoutManager = FullyGridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false)
        binding?.recyclerView?.setLayoutManager(layoutManager)
        binding?.recyclerView?.adapter = adapter
        adapter?.setNewInstance(getItems())
    }

    /**
     * Ids 0 to 6 record an analytics event and then start their activity; id 7 starts without
     * tracking, and any other id does nothing.
     */
    fun openFunction(item: DeviceItem) {
        when (item.id) {
            0 -> {
                AnalyticsTracker.getInstance().track("42")
                mContext.startActivity(Intent(mContext, SnoreActivity::class.java))
            }

            1 -> {
                AnalyticsTracker.getInstance().track("46")
                mContext.startActivity(Intent(mContext, AlarmClockActivity::class.java).putExtra("bind_bed",bindBedData))
            }

            2 -> {
                AnalyticsTracker.getInstance().track("47")
                mContext.startActivity(Intent(mContext, ZnSleepNoticeActivity::class.java))
            }

            3 -> {
                AnalyticsTracker.getInstance().track("48")
                mContext.startActivity(Intent(mContext, DataSubmitActivity::class.java).putExtra("bind_bed",bindBedData))
            }

            4 -> {
                AnalyticsTracker.getInstance().track("49")
                mContext.startActivity(Intent(mContext, NewRealTimeActivity::class.java).putExtra("bind_bed",bindBedData))
            }

            5 -> {
                AnalyticsTracker.getInstance().track("51")
                mContext.startActivity(Intent(mContext, DrinkCareActivity::class.java))
            }
            6 -> {
                AnalyticsTracker.getInstance().track("50")
                mContext.startActivity(Intent(mContext, InductionLampActivity::class.java).putExtra("bind_bed",bindBedData))
            }
            7 -> {
                mContext.startActivity(Intent(mContext, RestNewActivity::class.java))
            }
        }
    }
}
