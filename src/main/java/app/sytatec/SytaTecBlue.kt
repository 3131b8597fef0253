/*
 * Forwards bed commands to a DeviceController that is built from the bound bed's device id,
 * overriding the SytaTecWifi actions. Each action first passes canSendCommand. When the
 * controller's queryState() is not true, the action is dropped and initPresenter rebuilds the
 * controller, with a 5 s gate so rebuilds do not repeat on every tap. Boolean actions send 0 for
 * true and 1 for false. Item clicks send 0 to the command picked by item.type, and touch events go
 * to the controller method that matches the view id.
 */
package app.sytatec

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.dalsatec.bed.data.GetBindBedRsp
import com.dalsatec.sytatec.BedCanmoItem
import com.dalsatec.sytatec.bedtype.SytaTecWifi
import com.dalsatec.module_bed.R
import device.control.DeviceController
import util.Logger2

class SytaTecBlue(
   mActivity: FragmentActivity?,
   mContext: Context,
   bindData: GetBindBedRsp.BindBedData?
) : SytaTecWifi(mContext) {

    var activity: FragmentActivity? = null
    var bedCommander: DeviceController? = null
    /**
     * Rebuild gate: set to false by a rebuild and reset to true by the delayed callback 5 s later.
     */
    private var canSend = true
    var handler: Handler? = null
    val bindBedData: GetBindBedRsp.BindBedData? = bindData


    init {
        this.activity = mActivity
        // myLooper()!! throws if the object is built on a thread without a Looper; the delayed
        // gate reset runs on that thread.
        handler = Handler(Looper.myLooper()!!)
    }


    // When not connected, re-initialise the controller at most once every 5 seconds
    private fun canSendCommand(): Boolean {
        // A null controller yields null here, which counts as not ready.
        if (bedCommander?.queryState() == true) {
            return true
        }
        if (canSend) {
            // Example: a tap at 0 s while not ready rebuilds the controller, taps between 0 s and
            // 5 s return false without rebuilding, and the first failing tap after 5 s rebuilds
            // again.
            canSend = false
            initPresenter()
            handler?.postDelayed({
                canSend = true
            }, 5 * 1000)
        }
        // The action that found the controller not ready is dropped, not retried after the
        // rebuild.
        return false

    }

    override fun setMassage(enable : Boolean) {
        if (!canSendCommand()) return
        bedCommander?.sendPauseCommand(if (enable) 0 else 1)

    }

    override fun setLegMassage(enable: Boolean) {
        if (!canSendCommand()) return
        bedCommander?.sendMaxCommand(if (enable) 0 else 1)
    }
    override fun dispatchItemClick(item: BedCanmoItem, view: View?) {
        // Logged before the check, so dropped clicks are logged too.
        Logger2.d(item.itemName.toString() )
        if (!canSendCommand())return
        // Types outside 0 to 6 send nothing.
        when (item.type) {
            0 -> bedCommander?.sendSwingCommand(0)
            1 -> bedCommander?.sendFanCommand(0 )
            2 -> bedCommander?.sendLevelCommand(0)
            3 -> bedCommander?.sendLightCommand(0)
            4 -> bedCommander?.sendProfileB(0)
            5 -> bedCommander?.sendMinCommand(0)
            6 -> bedCommander?.sendProfileA(0)
        }
    }

    override fun setBackMassage(enable : Boolean) {
        if (!canSendCommand()) return
        bedCommander?.sendHeatCommand(if (enable) 0 else 1)
    }

    override fun setLevel(level: Int) {
        if (!canSendCommand()) return
        bedCommander?.sendRawCommand(level)
    }

    override fun setFootUp(up: Boolean) {
        if (!canSendCommand()) return
        bedCommander?.sendResumeCommand(if (up) 0 else 1)
    }

    override fun setHeadUp(up: Boolean) {
        if (!canSendCommand()) return
        bedCommander?.sendHoldCommand(if (up) 0 else 1)
    }

    override fun setWaistMassage(enable : Boolean) {
        if (!canSendCommand()) return
        bedCommander?.sendStopCommand(if (enable) 0 else 1)
    }

    override fun setKneeBend(up: Boolean) {
        if (!canSendCommand()) return
        bedCommander?.sendStartCommand(if (up) 0 else 1)
    }
    override fun onTouch(v: View?, event: MotionEvent):Boolean {
        // Returns false whether the event is dropped or dispatched, just as the end of the method
        // does.
        if (!canSendCommand()) return false
        // Ids not listed below, and a null view, send nothing.
        when (v?.id) {
            R.id.btnBedZero ->
                bedCommander?.onTouchTurnLeft(v, event)

            R.id.btnBedC1        ->
                bedCommander?.onTouchStepOne(v, event)

            R.id.btnBedC2        ->
                bedCommander?.onTouchStepTwo(v, event)

            R.id.btnBedC3        ->
                bedCommander?.onTouchStepFour(v, event)

            R.id.btnBedC4        ->
                bedCommander?.onTouchStepEight(v, event)

            R.id.btnBedC5        ->
                bedCommander?.onPressTouch(v, event)

            R.id.btnBedC6        ->
                bedCommander?.onTouchBack(v, event)

            R.id.btnBedC7        ->
                bedCommander?.onTouchNeck(v, event)

            R.id.btnBedC8        ->
                bedCommander?.onTouchTurnRight(v, event)

            R.id.btnBedC9        ->
                bedCommander?.onTouchLegs(v, event)

            R.id.btnBedC10        ->
                bedCommander?.onTouchTilt(v, event)

            R.id.btnBedC11        ->
                bedCommander?.onTouchFeet(v, event)


        }
        return false
    }

    override fun initPresenter() {
        val bindBedData = bindBedData
        // Used only for the log; when no bind data is present, both the log and the controller get
        // an empty string.
        var deviceId = bindBedData?.deviceId ?: ""
        Logger2.d("initControl deviceId = ${deviceId}")
        // Each call replaces bedCommander with a new controller; activity may be null here.
        bedCommander = DeviceController(activity, bindBedData?.deviceId ?: "")
        bedCommander!!.bindDevice()
    }


    fun releaseController() {
        bedCommander?.stopRmService()
    }

    fun getControllerStatus(): Boolean? {
        // Null until initPresenter has created a controller.
        return bedCommander?.queryState()
    }


}
