/*
 * Shows the about screen: a label with the installed version name and four rows. Three rows hand
 * off to the shared AppNavigator for the agreement, privacy and supplementary pages, and the
 * fourth opens the public ICP filing lookup outside the app. All wiring happens once in onCreate.
 */
package com.dalsatec.android.personnurse.activity.person

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import app.databinding.AboutUsBinding
import app.navigation.AppNavigator
import com.dalsatec.android.personnurse.R
import com.dalsatec.android.personnurse.activity.KsBaseActivity
import utils.AppVersionHelper

/**
 * 关于公司
 */
class AboutCompanyActivity : KsBaseActivity<AboutUsBinding>() {

    fun onFirstOptionClick(view: View) {
        AppNavigator.getInstance().openProtocol(this@AboutCompanyActivity)
    }

    fun onSecondOptionClick(view: View) {
        AppNavigator.getInstance().openPrivacy(this@AboutCompanyActivity)
    }

    fun onThirdOptionClick(view: View) {
        AppNavigator.getInstance().openSupplementary(this)
    }

    /**
     * 打开ICP备案查询网址
     */
    fun onIcpRecordClick(view: View) {
        val uri = Uri.parse("https://beian.miit.gov.cn/#/home")
        // ACTION_VIEW with a web URI lets the system choose an app, usually a browser, to show the
        // filing lookup page.
        val intent = Intent(Intent.ACTION_VIEW, uri)
        startActivity(intent)
    }

    override fun getLayoutResId(): Int =
        R.layout.person_activity_aboutcompany

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initTitle(1, resources.getString(R.string.v3_setnew_14), 0)
        mTitlebar_divider.visibility = View.GONE

        // The label is the literal word plus the version name, so a name of 3.2.1 gives "Version
        // 3.2.1". If the binding is null, the ?. calls skip the label and all row wiring.
        contentBinding?.tvNewVersion?.setText("Version " + AppVersionHelper.getVersionName(this@AboutCompanyActivity))
        contentBinding?.rlUserAgreement?.setOnClickListener{onFirstOptionClick(it)}
        contentBinding?.rlPrivacyPolicy?.setOnClickListener{onSecondOptionClick(it)}
        contentBinding?.rlSupplentPolicy?.setOnClickListener{onThirdOptionClick(it)}
        contentBinding?.rlBeiAn?.setOnClickListener{onIcpRecordClick(it)}
    }
}
