/*
 * Turns bed UI actions into calls on a SytaTecPresenter, each guarded by isCommandAllowed so
 * nothing is sent while that check fails. initPresenter must run first; until then every presenter
 * call is skipped by the null-safe calls. Boolean setters send 0 for true and 1 for false.
 * dispatchItemClick sends 0 to the button mapped from the item type, and onTouch passes the raw
 * view and event on by view id.
 */
package com.dalsatec.sytatec.bedtype

import android.content.Context
import android.view.MotionEvent
import android.view.View
import app.sytatec.socket.RmManager
import com.dalsatec.sytatec.BedCanmoItem
import com.dalsatec.sytatec.wificontrol.SytaTecPresenter
import com.dalsatec.module_bed.R
import util.Logger2

open class SytaTecWifi(mContext: Context) {
    /**
     * Open, so a subclass may supply a different context; initPresenter reads this property, not
     * the constructor argument.
     */
    open val context: Context = mContext
    private var presenter: SytaTecPresenter? = null
    /**
     * Maps item types 0 through 6 to one presenter button each, always with value 0; any other
     * type is logged and ignored.
     */
    open fun dispatchItemClick(item: BedCanmoItem, view: View?) {
        Logger2.d(item.itemName.toString())
        if (!isCommandAllowed()) {
            return
        }
        when (item.type) {
            0 -> presenter?.onSeatButton(0)
            1 -> presenter?.onAlarmButton(0)
            2 -> presenter?.onLegButton(0)
            3 -> presenter?.onLightButton(0)
            4 -> presenter?.onPresetOneButton(0)
            5 -> presenter?.onBackButton(0)
            6 -> presenter?.onPresetTwoButton(0)
            else -> { }
        }
    }

    open fun setMassage(enable: Boolean) {
        if (!isCommandAllowed()) {
            return
        }
        // Enable true sends 0 and false sends 1; the other boolean setters below use the same
        // encoding.
        val nValue = if (enable) 0 else 1
        presenter?.onHeightButton(nValue)
    }

    open fun setBackMassage(enable: Boolean) {
        if (!isCommandAllowed()) {
            return
        }
        val nValue = if (enable) 0 else 1
        presenter?.onMassageButton(nValue)
    }

    open fun setWaistMassage(enable: Boolean) {
        if (!isCommandAllowed()) {
            return
        }
        val nValue = if (enable) 0 else 1
        presenter?.onPresetFiveButton(nValue)
    }

    open fun setLegMassage(enable: Boolean) {
        if (!isCommandAllowed()) {
            return
        }
        val nValue = if (enable) 0 else 1
        presenter?.onSideButton(nValue)
    }

    /**
     * The level is passed on unchanged, with no range check.
     */
    open fun setLevel(level: Int) {
        if (!isCommandAllowed()) {
            return
        }
        presenter?.onStopButton(level)
    }

    open fun setKneeBend(enable: Boolean) {
        if (!isCommandAllowed()) {
            return
        }
        val nValue = if (enable) 0 else 1
        presenter?.onPresetThreeButton(nValue)
    }

    open fun setFootUp(enable: Boolean) {
        if (!isCommandAllowed()) {
            return
        }
        val nValue = if (enable) 0 else 1
        presenter?.onPresetFourButton(nValue)
    }

    open fun setHeadUp(enable: Boolean) {
        if (!isCommandAllowed()) {
            return
        }
        val nValue = if (enable) 0 else 1
        presenter?.onPresetSixButton(nValue)
    }

    /**
     * Returns false on every path, including blocked commands and unknown ids; only the listed
     * button ids reach the presenter.
     */
    open fun onTouch(v: View?, event: MotionEvent): Boolean {
        if (!isCommandAllowed()) {
            return false
        }
        when (v?.id) {
            R.id.btnBedC1 -> {
                presenter?.onTouchLegUp(v, event)
                return false
            }

            R.id.btnBedC2 -> {
                presenter?.onTouchLegDown(v, event)
                return false
            }

            R.id.btnBedC3 -> {
                presenter?.onTouchBackRaise(v, event)
                return false
            }

            R.id.btnBedC4 -> {
                presenter?.onTouchBackLower(v, event)
                return false
            }

            R.id.btnBedC5 -> {
                presenter?.onTouchHeight(v, event)
                return false
            }

            R.id.btnBedC6 -> {
                presenter?.onTouchSwingLeft(v, event)
                return false
            }

            R.id.btnBedC7 -> {
                presenter?.onTouchSwingRight(v, event)
                return false
            }

            R.id.btnBedC8 -> {
                presenter?.onTouchTurnRight(v, event)
                return false
            }

            R.id.btnBedZero -> {
                presenter?.onTouchTurnLeft(v, event)
                return false
            }

            R.id.btnBedC9 -> {
                presenter?.onTouchVibrate(v, event)
                return false
            }

            R.id.btnBedC10 -> {
                presenter?.onTouchRollLeft(v, event)
                return false
            }

            R.id.btnBedC11 -> {
                presenter?.onTouchPulse(v, event)
                return false
            }

            else -> return false
        }
    }

    /**
     * Each call builds a new presenter from context, replacing any earlier one.
     */
    open fun initPresenter() {
        presenter = SytaTecPresenter(context)
    }

    /**
     * Commands pass when no listener is registered; otherwise the result of the listener's
     * showWifiTipIfNeeded decides.
     */
    private fun isCommandAllowed(): Boolean {
        val listener = RmManager.getInstance().getRmListener()
        return listener == null || listener.showWifiTipIfNeeded()
    }

}
