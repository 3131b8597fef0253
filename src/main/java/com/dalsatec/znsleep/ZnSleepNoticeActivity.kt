/*
 * Screen with a sleep reminder switch, driven by three presenters created in onCreate. Each resume
 * checks whether a bed is bound and loads user info, whose sleepRemind value sets the switch
 * through onUserInfo. A user toggle goes to ZnSleepRemindPresenter only when a bed is bound and
 * app notifications are enabled. Otherwise, or when the server rejects the change,
 * toggleRemindSwitch flips the switch back. Code-driven switch changes clear suppressSwitch, and a
 * main-thread Handler restores it 500 ms later, so the listener skips the echo of its own changes.
 */
package com.dalsatec.znsleep

import account.AccountManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.style.TextAppearanceSpan
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.bed.view.BedInfoView
import app.bind.BindBedPresenter
import com.dalsatec.bed.activity.V4BedActivity
import com.dalsatec.bed.data.CheckIsEnjoyRsp
import com.dalsatec.bed.data.GetBindBedRsp
import com.dalsatec.bed.entity.DeviceInfo
import com.dalsatec.module_bed.R
import com.dalsatec.znsj.SectionUserInfoCallback
import com.dalsatec.znsj.SectionUserInfoRsp
import com.dalsatec.znsj.Znsjresenter
import app.bed.databinding.CardSwitchItemBinding
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import util.ToastUtils2

class ZnSleepNoticeActivity : V4BedActivity<CardSwitchItemBinding>(), BedInfoView, SectionUserInfoCallback {

    private var bedPresenter: BindBedPresenter? = null
    /**
     * Set only by checkBindStatus from the bind result, and false until that finishes, so taps
     * made before then are undone with the connect toast.
     */
    private var bound: Boolean = false
    private var remindPresenter: ZnSleepRemindPresenter? = null
    private var sleepPresenter: Znsjresenter? = null
    // false while the switch is being changed from code, so the listener ignores it
    private var suppressSwitch = true
    /**
     * Main-looper handler whose delayed posts re-arm suppressSwitch after the switch is changed
     * from code.
     */
    private var handler: Handler? = Handler(Looper.getMainLooper())

    override fun getLayoutId(): Int = R.layout.activity_znsleepnotice

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initTitleBar(1, resources.getString(R.string.znsleep_tip), R.layout.bed_titlebar_right)
        setTitleRight(R.drawable.bed_wf_icon1, true, 0, 0, false)
        titleRightView.visibility = View.GONE

        bedPresenter = BindBedPresenter(this, this)
        remindPresenter = ZnSleepRemindPresenter(this, this)
        sleepPresenter = Znsjresenter(this, this)
        setupContentText()

        // Fires both for user taps and for setChecked calls made from code; the suppressSwitch
        // check drops the code-driven ones.
        binding?.checkBox?.setOnCheckedChangeListener { _, isChecked ->
            if (!suppressSwitch) return@setOnCheckedChangeListener
            if (bound) {
                val notificationManager =
                    getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                val enabled = notificationManager.areNotificationsEnabled()
                if (enabled) {
                    // Sends 1 for on and 0 for off; the presenter flips the switch back if the
                    // server response is not a success.
                    remindPresenter?.updateRemindState(if (isChecked) 1 else 0)
                } else {
                    if (!enabled) {
                        // The tap is undone before the user is asked to allow notifications, so
                        // the switch keeps showing the stored state.
                        toggleRemindSwitch()
                        showOpenNoticeDialog()
                    }
                }
            } else {
                // Without a bound bed the tap is undone and a toast asks the user to connect.
                toggleRemindSwitch()
                showConnectPleaseToast()
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycleScope.cancel()
    }

    override fun onResume() {
        super.onResume()
        // checkBindStatus starts its own coroutine and does not wait for the bind result, so
        // loadUserInfo is not ordered after bound is updated.
        lifecycleScope.launch {
            checkBindStatus()
            getSleepPresenter()?.loadUserInfo()
        }
    }

    override fun showEnjoyStatus(it: Int, enjoy: CheckIsEnjoyRsp.CheckIsEnjoy?) {
    }

    override fun showDeviceInfo(deviceInfo: DeviceInfo?) {
    }

    override fun showBindBed(bindBedData: GetBindBedRsp.BindBedData?) {
    }

    override fun refresh() {
    }

    /**
     * The server state is applied with the listener muted, so no update is sent back. sleepRemind
     * 1 checks the switch and any other value unchecks it.
     */
    override fun onUserInfo(data: SectionUserInfoRsp.UserInfo) {
        suppressSwitch = false
        binding?.checkBox?.setChecked(data.sleepRemind == 1)
        handler?.postDelayed({ suppressSwitch = true }, 500)
    }

    fun setupContentText() {
        try {
            val text = resources.getString(R.string.znsleep_content)
            // Finds the phrase to highlight; the span length of 7 matches its seven characters. A
            // string without the phrase is shown with no styling.
            val start = text.indexOf("最佳入睡时间点", 0, false)
            val spannable = SpannableString(text)
            if (start >= 0) {
                spannable.setSpan(
                    TextAppearanceSpan(this, R.style.zn_tip_txt),
                    start,
                    start + 7,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            if (binding != null) {
                binding?.contentView?.setText(spannable, TextView.BufferType.SPANNABLE)
            }
        } catch (e: Exception) {
        }
    }

    fun toggleRemindSwitch() {
        suppressSwitch = false
        // When binding is null the safe call skips the whole call, so the !! in the argument is
        // never evaluated.
        binding?.checkBox?.setChecked(!binding!!.checkBox.isChecked)
        // The listener runs synchronously inside setChecked, so the 500 ms window covers it; a
        // real tap within that window is ignored as well.
        handler?.postDelayed({ suppressSwitch = true }, 500)
    }

    fun showOpenNoticeDialog() {
        // The dialog's close icon only dismisses it, and its button opens this app's system
        // details settings page, where notifications can be allowed.
        showCustomDialog(this, 17, R.layout.dialog_notice_openmsg) { view, dialog ->
            view.findViewById<android.widget.ImageView>(R.id.ivDelete).setOnClickListener {
                dismissDialog()
            }
            view.findViewById<android.widget.Button>(R.id.btnOpen).setOnClickListener {
                dismissDialog()
                val intent = Intent()
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.setData(Uri.fromParts("package", packageName, null))
                startActivity(intent)
            }
        }
    }

    fun showConnectPleaseToast() {
        ToastUtils2.showToast(this, resources.getString(R.string.bed_connect_please))
    }

    /**
     * Opens the player activity class supplied by AccountManager, passing a fixed video_url extra.
     */
    override fun onRightClick() {
        super.onRightClick()
        val intent = Intent(this, AccountManager.getInstance().getPlayerActivityClass()).putExtra("video_url", "https://media.example/noobVideo/wake.mp4")
        startActivity(intent)
    }

    fun getSleepPresenter(): Znsjresenter? = sleepPresenter

    fun setBound(value: Boolean) {
        bound = value
    }

    fun checkBindStatus() {
        lifecycleScope.launch {
            val deferred = async {
                bedPresenter?.fetchBindBedStatus()
            }
            // fetchBindBedStatus yields a deferred itself, so there are two awaits. A null
            // presenter or a result without a device counts as not bound.
            val result = deferred.await()?.await()
            setBound(!(result as? GetBindBedRsp.BindBedData)?.deviceId.isNullOrEmpty())
        }
    }
}
