package lamp

import android.content.Context
import app.network.BasePresenter
import com.dalsatec.inductionLamp.LampBean

/**
 * Server requests of the bed's night lamp (induction lamp): its settings and their changes.
 */
class LampPresenter(private val context: Context, private val view: LampView) : BasePresenter() {

    /**
     * Loads the night-lamp settings of the device and hands them to showLamp. The app holds no
     * server address for the night lamp, so nothing is loaded: the screen keeps no lamp data, and
     * later switch or time changes are not submitted.
     */
    fun getLampDetail(deviceId: String) {
    }

    /**
     * Sends the changed switch (active true) or times (active false) of the lamp. With no server
     * address for the night lamp the change is refused at once; a refused switch is turned back.
     */
    fun updateLamp(active: Boolean, lampBean: LampBean) {
        if (active) {
            view.showLampEmpty()
        }
    }
}
