/*
 * Bed device binding screen that first fills the AccountManager singleton with the session, an
 * error handler, a navigator, a media helper and a picker dialog. It then offers two buttons: one
 * starts adding a device, the other jumps to the home activity. The singleton setup in onCreate
 * runs before either button can be tapped.
 */
package com.dalsatec.android.personnurse.activity.person

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.databinding.DeviceBindBinding
import app.navigation.AppNavigator
import app.navigation.DecimalPickerDialog
import app.navigation.OldsErrorHandler
import com.dalsatec.android.personnurse.R
import com.dalsatec.android.personnurse.activity.KsBaseActivity
import com.dalsatec.android.personnurse.utils.LocalMediaHelper
import com.dalsatec.bed.activity.BindTypeSelectActivity
import app.user.UserSession
import account.AccountManager

/**
 * 卧床设备绑定
 */
class BindDeviceActivity : KsBaseActivity<DeviceBindBinding>() {

    fun onAddDeviceClick(view: View) {
        val intent1 = Intent(this@BindDeviceActivity, BindTypeSelectActivity::class.java)
        startActivity(intent1)
    }

    fun onOpenDeviceListClick(view: View) {
        // NEW_TASK together with CLEAR_TASK drops every activity in the current task, so home
        // becomes the only screen and back cannot return here.
        startActivity(Intent(this@BindDeviceActivity, AppNavigator.getInstance().homeActivityClass).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }

    override fun getLayoutResId(): Int =
        R.layout.ks_activity_binddevice


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initTitle(0, resources.getString(R.string.ks_device_title), 0)
        mTitlebar_divider.visibility = View.GONE
        AccountManager.getInstance().setUserSession(UserSession.getInstance())
        AccountManager.getInstance().setErrorHandler(OldsErrorHandler())
        AccountManager.getInstance().setNavigator(AppNavigator())
        // The helper is bound to this activity. HomeScanActivity later reads localMediaHelper from
        // the same singleton to resolve the paths of picked images.
        AccountManager.getInstance().setLocalMediaHelper(LocalMediaHelper(this@BindDeviceActivity))
        AccountManager.getInstance().setPickerDialog(DecimalPickerDialog())

        contentBinding?.btnAddDevice?.setOnClickListener{onAddDeviceClick(it)}
        contentBinding?.btnGoHome?.setOnClickListener{onOpenDeviceListClick(it)}
    }
}
