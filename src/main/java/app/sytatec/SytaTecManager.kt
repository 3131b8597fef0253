/*
 * Serves as the front object the screen calls: it holds one controller chosen in init and routes
 * item clicks, toggles, level values and touch events to it. Clicks, toggles and each touch repeat
 * vibrate as well. Holding a button starts a Timer that replays a copy of the down event every 100
 * ms on the timer's own thread until up, cancel or stopControl. stopControl cancels that repeat
 * and, for SytaTecBlue, releases its controller.
 */
package app.sytatec

import android.content.Context
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.util.VibrateUtils
import app.sytatec.socket.RmManager
import com.dalsatec.bed.data.GetBindBedRsp
import com.dalsatec.sytatec.BedCanmoItem
import com.dalsatec.sytatec.bedtype.SytaTecWifi
import com.dalsatec.module_bed.R
import dialog.DialogUtil
import util.Logger2
import java.util.Timer
import java.util.TimerTask

/**
 * Picks the controller once at construction: Wi-Fi uses SytaTecWifi and pauses the Rm service,
 * anything else uses SytaTecBlue and resumes it. Requires a non-null context.
 */
class SytaTecManager(
    mActivity: FragmentActivity?,
    mContext: Context,
    wifi: Boolean?,
    bindData: GetBindBedRsp.BindBedData?
) {

    var activity: FragmentActivity? = null
    var context: Context? = null
    var isWifi: Boolean? = null
    var sytaTec: SytaTecWifi? = null
    /**
     * At most one repeat timer is kept; a new press or a release cancels the previous one.
     */
    private var touchTimer: Timer? = null
    val bindBedData: GetBindBedRsp.BindBedData? = bindData


    init {

        isWifi = wifi
        this.activity = mActivity
        context= mContext



        // A null wifi flag counts as not Wi-Fi, so it takes the SytaTecBlue branch.
        if (isWifi == true){
            sytaTec = SytaTecWifi(context!!)
            RmManager.getInstance().pauseRm()
        }else {
            // SytaTecBlue needs the bind data because it takes the device id from it.
            sytaTec = SytaTecBlue(activity,context!!,bindBedData)
            RmManager.getInstance().resumeRm()
        }
        // Runs right away, so for SytaTecBlue the device controller is created and bound during
        // construction.
        sytaTec?.initPresenter()
    }


    fun dispatchControl(item: BedCanmoItem, view: View?){
        VibrateUtils.vibrate2(context)
        // SytaTecBlue overrides this, so both branches reach the same override; the cast
        // changes nothing at runtime.
        if(sytaTec is SytaTecBlue){
            (sytaTec as SytaTecBlue).dispatchItemClick(item,view)
        }else{
            sytaTec?.dispatchItemClick(item, view)
        }
    }

    fun showWifiTipIfNeeded(): Boolean {

        return if(!(sytaTec is SytaTecBlue)){
            // For a non-Blue controller the result is whatever the tip dialog call returns; a Blue
            // controller returns true without showing it.
            DialogUtil.showTipDialog(context!!,context!!.resources.getString(R.string.bedc_tip_about_wifi))
        }else{
            return true
        }

    }

    fun sendBedValue(start:Int){
        if(sytaTec is SytaTecBlue){
            (sytaTec as SytaTecBlue).setLevel(start)
        }else{
            sytaTec?.setLevel(start)
        }
    }

    fun stopControl(){
        // Cancelled before the release so no further repeat ticks are scheduled.
        touchTimer?.cancel()
        touchTimer = null
        if (sytaTec is SytaTecBlue) {
            (sytaTec as SytaTecBlue).releaseController()
        }
    }


    fun dispatchToggle(enable: Boolean){
        VibrateUtils.vibrate2(context)
        if(sytaTec is SytaTecBlue){
            (sytaTec as SytaTecBlue).setMassage(enable)
        }else{
            sytaTec?.setMassage(enable)
        }
    }

    fun onTouch(view: View?, event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                // Repeat the touch command every 100 ms while the button is held
                touchTimer?.cancel()
                val timer = Timer()
                // The event is copied with MotionEvent.obtain because the framework may reuse the
                // original after this callback; the initial delay of 0 sends the first command at
                // once.
                timer.scheduleAtFixedRate(SytaTecTouchTask(view, event?.let { MotionEvent.obtain(it) }, this), 0, 100)
                touchTimer = timer
                Logger2.d("sytaTecFrag :${view?.id} onTouch event = ACTION_DOWN")
            }
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                touchTimer?.cancel()
                touchTimer = null
                Logger2.d("sytaTecFrag :${view?.id} onTouch event = ACTION_CANCEL")
            }
        }
        // Returning true for every event keeps the rest of the gesture, including the up, coming
        // to this listener.
        return true
    }

    class SytaTecTouchTask(
        private val view: View?,
        private val event: MotionEvent?,
        private val manager: SytaTecManager
    ) : TimerTask() {

        override fun run() {
            val integer = view?.id
            // Only ACTION_DOWN creates a task, so every tick replays a down event.
            val integer1 = event?.action
            Logger2.d("sytaTecFrag :${integer} onTouch event = task，$integer1")

            if (event != null){
                if (manager.sytaTec is SytaTecBlue) {
                    (manager.sytaTec as SytaTecBlue).onTouch(view, event)
                } else {
                    manager.sytaTec?.onTouch(view, event)
                }

            }
            // Vibrates on every tick, about ten times a second while held, even when event is
            // null.
            VibrateUtils.vibrate2(manager.context)
        }
    }

}
