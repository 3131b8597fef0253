/*
 * Shows the status of a breath health check for the current user and drives the request flow from
 * this screen. Each time the screen resumes, the presenter reloads the report and calls back
 * bindVipReportInfo. That method picks a layout branch from the isCustomer code, toggles the VIP
 * panels and the two content groups, and wires the main button. Button presses go through
 * verifyIfAllowApply, which awaits the presenter and then starts its bind check. The presenters
 * report back through the view callbacks below, which open dialogs; the base class's
 * showCustomDialog/dismissDialog pair and the separate dialogHelper each hold their own dialog.
 */
package com.dalsatec.android.personnurse.activity.newrecord

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.bed.view.BedSettingView
import app.bind.StableCheckPresenter
import app.databinding.VipLayoutBinding
import app.healthcheck.HealthCheckPresenter
import app.navigation.AppNavigator
import app.util.DateUtils
import com.dalsatec.android.personnurse.R as AppR
import com.belririo.android.developer.basestyle.R
import com.dalsatec.android.personnurse.activity.KsBaseActivity
import com.dalsatec.android.v3.activity.vip.RedeemCodeActivity
import com.dalsatec.android.personnurse.data.StringDataRsp
import com.dalsatec.android.personnurse.entity.newrecord.VipBreathReportInfo
import com.dalsatec.android.personnurse.utils.ReportClickHelper
import com.dalsatec.datasubmit.DataSubmitActivity
import kotlinx.coroutines.launch
import dialog.DialogHelper
import state.GlobalState
import color.ColorUtil
import util.StringUtils
import ui.HealthCheckView

class HealthCheckActivity : KsBaseActivity<VipLayoutBinding>(),
    HealthCheckView,BedSettingView {
    /**
     * Created in onCreate and left null before that, so every use goes through a safe call.
     */
    internal var presenter: HealthCheckPresenter? = null
    /**
     * Used only by showStringDataTip and showStringDataErrorDialog, each of which dismisses the
     * dialog this helper already shows before opening a new one.
     */
    internal var dialogHelper = DialogHelper()
    /**
     * Holds the last non-null info passed to bindVipReportInfo; showTipDialog type 2 reads it to
     * open the report.
     */
    private var vipReportInfo: VipBreathReportInfo? = null
    /**
     * Created in onCreate and used by showTipDialog to open the report the presenter returned.
     */
    var reportClickHelper:ReportClickHelper? = null
    override fun getLayoutId(): Int =
        AppR.layout.ks_activity_healthcheck

    /**
     * Only sets up the title bar, the presenter, the report helper and the end-time link; report
     * loading is left to onResume, which runs after this.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initTitle(
            1,
            resources.getString(AppR.string.v3_healthcheck_title),
            AppR.layout.titlebar_right1
        )
        initTitleRight(
            0, false,
            AppR.string.v4_example_title,
            ColorUtil.getColor(this, AppR.color.v4_txt_color3), true
        )
        divider.visibility=View.GONE
        presenter = HealthCheckPresenter(this, this)
        reportClickHelper = ReportClickHelper(this)
        contentBinding?.tvTimeEndTip?.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    NewRecordActivity::class.java
                ).putExtra(
                    "FRAGMENT_PAGE",
                    "FRAGMENT_PAGE_TYPE4"
                )
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so the screen is rebuilt from fresh data each time it comes
        // back to the foreground, for example after RedeemCodeActivity or the bind screen closes.
        presenter?.loadBreathReport()
    }


    /**
     * A null info returns at once and leaves the views and vipReportInfo unchanged. The isCustomer
     * code picks the branch; any value other than "0", "1" or "2" only updates the end-time tip.
     * Each branch sets a new button listener, which replaces the earlier one and captures this
     * info.
     */
    override fun bindVipReportInfo(info: VipBreathReportInfo?) {
        if (info == null) {
            return
        }
        vipReportInfo = info
        // The reset time is parsed with the pattern "yyyy-MM-dd HH:mm:ss" and reformatted with the
        // pattern held in jksc_txt9; a null time is passed on as an empty string.
        contentBinding?.tvTimeEndTip?.text = resources.getString(
            AppR.string.v3_hc_tip13, DateUtils.reformatDate(
                info!!.breathReportResetTime ?: "", "yyyy-MM-dd HH:mm:ss",
                resources.getString(AppR.string.jksc_txt9)
            )
        )


        // In branch "0", the VIP panels follow isVip, and the enjoy layout is used only for a VIP
        // who can enjoy the service.
        when (info.isCustomer) {
            "0" -> {
                //标记 “兑换”标题 是否显示，已兑换订单 是否显示
                if (!StringUtils.isEmpty(info?.tips)) {
                    contentBinding?.tvBgTip1?.text = info.tips
                }
                contentBinding?.clVip?.visibility =
                    if (info.isVip) View.VISIBLE else View.GONE
                contentBinding?.ivVipShow?.visibility =
                    if (info.isVip) View.VISIBLE else View.GONE//兑换订单是否显示

                if (info.isVip) {//已是vip用户
                    if (info.isEnjoy) {//能享用vip精准检测服务
                        contentBinding?.btnHealthcheck?.visibility = View.GONE
                        updateViewVisibility(true)
                    } else {
                        contentBinding?.btnHealthcheck?.visibility = View.VISIBLE
                        // The label depends on the remaining count; for example, times 0 shows
                        // v3_hc_tip11, and times 3 shows v3_hc_tip8 filled with "3".
                        contentBinding?.btnHealthcheck?.text = if (info.times == 0) resources.getString(
                            AppR.string.v3_hc_tip11
                        ) else resources.getString(
                            AppR.string.v3_hc_tip8, "${info.times}"
                        )
                        contentBinding?.tvSc?.text = "${info.redeemTimes}"
                        contentBinding?.tvHkSc?.text = "${info.times}"
                        updateViewVisibility(false)
                    }
                    showReportStatusTip(info)
                } else {
                    contentBinding?.btnHealthcheck?.visibility = View.VISIBLE
                    contentBinding?.btnHealthcheck?.text = resources.getString(AppR.string.v3_healthcheck_btn)
                }
                // VIP without enjoy: times 0 opens the contact entry on the global info, if there
                // is one; any other count runs the apply check. A non-VIP user goes to the redeem
                // screen. A VIP who can enjoy gets no action, and the button is hidden then.
                contentBinding?.btnHealthcheck?.setOnClickListener {
                    if(info.isVip) {
                        if(!info.isEnjoy) {
                            if (info.times == 0) {
                                if (GlobalState.getInstance().info != null) {
                                    GlobalState.getInstance().info?.showContact()
                                }
                            } else {
                                verifyIfAllowApply()
                            }
                        }
                    }else{
                        startActivity(Intent(this,RedeemCodeActivity::class.java))
                    }

                }
            }
            "1" -> {
                // Branch "1" keys the button, panels and layout on isEnjoy alone; isVip is not
                // read here.
                contentBinding?.btnHealthcheck?.visibility =
                    if (info.isEnjoy) View.GONE else View.VISIBLE
                contentBinding?.btnHealthcheck?.text = resources.getString(AppR.string.v3_hc_tip14)

                contentBinding?.btnHealthcheck?.setOnClickListener {
                    if(!info.isEnjoy) {
                        verifyIfAllowApply()
                    }
                }
                if (!StringUtils.isEmpty(info?.tips)) {
                    contentBinding?.tvBgTip1?.text = info.tips
                }
                contentBinding?.clVip?.visibility =
                    if (info.isEnjoy) View.VISIBLE else View.GONE
                contentBinding?.ivVipShow?.visibility =
                    if (info.isEnjoy) View.VISIBLE else View.GONE//兑换订单是否显示

                updateViewVisibility(info.isEnjoy)
                showReportStatusTip(info)
            }
            "2" -> {
                // Branch "2" shows the VIP panels unless orgServeExpire is set, while the button
                // and the content layout still follow isEnjoy.
                if (!StringUtils.isEmpty(info?.tips)) {
                    contentBinding?.tvBgTip1?.text = info.tips
                }
                contentBinding?.clVip?.visibility =
                    if (info.orgServeExpire) View.GONE else View.VISIBLE
                contentBinding?.ivVipShow?.visibility =
                    if (info.orgServeExpire) View.GONE else View.VISIBLE//兑换订单是否显示
                contentBinding?.btnHealthcheck?.text = resources.getString(AppR.string.v3_hc_tip14)
                if (!info.isEnjoy) {//查看是否能享用vip精准检测服务
                    contentBinding?.btnHealthcheck?.visibility = View.VISIBLE
                    contentBinding?.tvSc?.text = "${info.redeemTimes}"
                    contentBinding?.tvHkSc?.text = "${info.times}"
                    updateViewVisibility(false)
                } else {
                    contentBinding?.btnHealthcheck?.visibility = View.GONE
                    updateViewVisibility(true)
                }
                showReportStatusTip(info)
                // Only a user who cannot enjoy the service starts the apply check; otherwise a
                // click does nothing.
                contentBinding?.btnHealthcheck?.setOnClickListener {
                    if(!info.isEnjoy) {
                        verifyIfAllowApply()
                    }
                }
            }
        }
    }

    /**
     * Only true is handled: the screen switches to the enjoy layout and the VIP tip without
     * reloading the report. false changes nothing.
     */
    override fun onVipStateChanged(vip: Boolean) {
        if(vip) {
            // The non-null assertions throw if the binding is gone when this callback arrives.
            contentBinding!!.btnHealthcheck.visibility = View.GONE
            contentBinding!!.tvBgTip1.text =
                getString(AppR.string.use_vip_tips)
            contentBinding?.clVip?.visibility =
                View.VISIBLE
            contentBinding?.ivVipShow?.visibility =
                View.VISIBLE
            updateViewVisibility(true)
        }
    }

    /**
     * clm1 and clm2 are shown one at a time: true shows clm2 and hides clm1, and false does the
     * reverse.
     */
    fun updateViewVisibility(isEnjoy:Boolean){
        contentBinding?.clm1?.visibility= if (isEnjoy) View.GONE else View.VISIBLE
        contentBinding?.clm2?.visibility = if (isEnjoy) View.VISIBLE else View.GONE
    }

    fun verifyIfAllowApply() {
        // Runs in lifecycleScope, so the wait stops when the activity is destroyed. checkBind runs
        // only when sendAndAwait returns true; a false result or a null presenter does nothing.
        lifecycleScope.launch {
            if(presenter?.sendAndAwait() == true) {
                presenter?.checkBind()
            }
        }
    }
    /**
     * First step of a two-step confirmation: "yes" closes this dialog and opens showLastTipDialog,
     * and "no" only closes it. Reached from showDeviceName.
     */
    fun showHealthCheckSetupDialog() {
        showCustomDialog(this@HealthCheckActivity,Gravity.CENTER, R.layout.base_v2_alert_dialog) { dialogView, dialog ->
            dialog.setCanceledOnTouchOutside(true)
            (dialogView.findViewById<View>(R.id.base_alert_content) as TextView).text = resources.getString(AppR.string.v3_hc_tip2)
            (dialogView.findViewById<View>(R.id.left) as TextView).text = resources.getString(AppR.string.v4_no)
            (dialogView.findViewById<View>(R.id.right) as TextView).text = resources.getString(AppR.string.v4_yes)
            dialogView.findViewById<View>(R.id.base_alert_title).visibility = View.GONE
            dialogView.findViewById<View>(R.id.right).setOnClickListener {
                dismissDialog()
                showLastTipDialog()
            }
            dialogView.findViewById<View>(R.id.left).setOnClickListener { dismissDialog() }
        }
    }


    /**
     * Second step: its right button closes the dialog and asks the presenter to unbind. Tapping
     * outside just cancels it.
     */
    fun showLastTipDialog(){
        showCustomDialog(this@HealthCheckActivity,Gravity.CENTER, R.layout.base_v2_alert_tip_notitle) { dialogView, dialog ->
            dialog.setCanceledOnTouchOutside(true)
            dialogView.findViewById<TextView>(R.id.base_alert_content).text = resources.getString(AppR.string.health_check_last_tip)
            dialogView.findViewById<View>(R.id.right).setOnClickListener {
                dismissDialog()
                presenter?.unbind() }
        }
    }

    override fun onPageVisible() {
        super.onPageVisible()
        // Each time the page becomes visible, the sample report is opened with the argument "9".
        AppNavigator.getInstance().openSampleReport(this, "9")
    }

    // type 1 reloads the report, type 2 opens the current report
    fun showTipDialog(
        titleStr : String,
        btnTitle : String,
        type: Int
    ){
        // After the dialog closes, only types 1 and 2 lead to an action. showReportStatusTip also
        // passes 4 and 5, and for those the button only dismisses.
        showCustomDialog(this@HealthCheckActivity,Gravity.CENTER, R.layout.base_v2_alert_tip_notitle) { dialogView, dialog ->
            dialog.setCanceledOnTouchOutside(true)
            (dialogView.findViewById<View>(R.id.base_alert_content) as TextView).text = titleStr
            (dialogView.findViewById<View>(R.id.right) as TextView).text = btnTitle
            dialogView.findViewById<View>(R.id.base_alert_title).visibility = View.GONE
            dialogView.findViewById<View>(R.id.right).setOnClickListener {
                dismissDialog()
                if (type == 1) {
                    presenter?.loadBreathReport()
                } else if (type == 2) {
                    if(vipReportInfo != null){
                        // Prepares the report before opening it: newReportType, when it is
                        // non-empty, replaces reportType; an isRead of "NO" becomes "0" and any
                        // other value becomes "1"; reportId is id as text, for example 42 gives
                        // "42".
                        vipReportInfo?.report?.apply {
                            // This local type shadows the dialog's type parameter inside apply.
                            val type = newReportType
                            if(type != null && type.length>0){
                                reportType = type
                            }
                            isRead = if("NO" == vipReportInfo?.report?.isRead) "0" else "1"
                            reportId = "" + vipReportInfo?.report?.id
                        }
                    }
                    // Runs even when vipReportInfo is null, in which case a null report is passed.
                    reportClickHelper?.openReport(vipReportInfo?.report)
                }
            }
        }
    }

    /**
     * Checks the flags in a fixed order: artificial advice, today's report, failed advice, error
     * report. The first flag that is true wins, so at most one tip dialog opens per bind, and none
     * opens when all four are false.
     */
    fun showReportStatusTip(
        info : VipBreathReportInfo
    ){
        info.isReporting
        if(info.hasArtificialAdvice){
            val titleStr = resources.getString(AppR.string.v3_hc_tip44)
            val btnTitle = resources.getString(AppR.string.v3_hc_btn_look)
            showTipDialog(titleStr,btnTitle,2)
        }else if(info.isHasTodayReport){
            val titleStr = resources.getString(AppR.string.v3_hc_tip4)
            val btnTitle = resources.getString(AppR.string.v3_hc_btn_look)
            showTipDialog(titleStr,btnTitle,2)
        }else if(info.hasAdviceFail) {
            val titleStr = resources.getString(AppR.string.v3_hc_tip101)
            val btnTitle = resources.getString(AppR.string.v3_hc_confirm)
            showTipDialog(titleStr,btnTitle,5)
        }else if(info.isHasErrorReport) {
            val titleStr = resources.getString(AppR.string.v3_hc_tip10)
            val btnTitle = resources.getString(AppR.string.v3_hc_confirm)
            showTipDialog(titleStr,btnTitle,4)
        }
    }

    /**
     * isOpen false opens a dialog that leads to the device-binding screen. When isOpen is true but
     * openStatus is not exactly "true", a dialog leads to DataSubmitActivity with toset 2. Only
     * when both hold does the stability check run.
     */
    override fun onOpenStatusResult(isOpen: Boolean,openStatus:String) {
        if(isOpen) {
            if(openStatus != "true") {
                showCustomDialog(this, Gravity.CENTER, R.layout.base_v2_alert_dialog) { view, dialog ->
                    view.findViewById<View>(R.id.base_alert_title).visibility = View.GONE
                    view.findViewById<TextView>(R.id.base_alert_content).text =
                        resources.getString(AppR.string.no_open_upload_bed)
                    view.findViewById<TextView>(R.id.right).text =
                        resources.getString(AppR.string.no_open_upload_bed_to_set);
                    view.findViewById<TextView>(R.id.left).setOnClickListener { dismissDialog() }
                    view.findViewById<TextView>(R.id.right)
                        .setOnClickListener {
                            dismissDialog()
                            startActivity(
                                Intent(
                                    this,
                                    DataSubmitActivity::class.java
                                )
                                    .putExtra("toset", 2)
                            )
                        }
                }
            }else{
                // A new StableCheckPresenter is built for each call, with this activity serving as
                // its view, as BedSettingView allows.
                StableCheckPresenter(this,this).checkStable("健康筛查")
            }

        }else {
            showCustomDialog(this, Gravity.CENTER, R.layout.base_v2_alert_dialog
            ) { view, dialog ->
                view.findViewById<TextView>(R.id.base_alert_content)
                    .text = resources.getString(AppR.string.pressure_nobed)
                view.findViewById<TextView>(R.id.right).text = resources.getString(AppR.string.pressure_nobed_to)

                view.findViewById<TextView>(R.id.left)
                    .setOnClickListener { dismissDialog() }
                view.findViewById<TextView>(R.id.right)
                    .setOnClickListener {
                        dismissDialog()
                        startActivity(
                            Intent(
                                this,
                                AppNavigator.getInstance().bindTypeActivityClass
                            )
                        )
                    }
            }
        }
    }

    /**
     * Closes the base dialog and hands the message to the global info's contactService; nothing
     * happens when that info is null.
     */
    override fun showBedNumber(msg: String) {
        dismissDialog()
        GlobalState.getInstance().info?.contactService(msg)
    }

    override fun showStringDataTip(stringData: StringDataRsp) {
        // Dismissing first keeps dialogHelper to one open dialog; AlertContentBinder fills the tip
        // layout from stringData.
        dialogHelper.dismiss()
        dialogHelper.show(this, Gravity.CENTER,R.layout.base_v2_alert_tip_notitle, AlertContentBinder(stringData, this))
    }

    /**
     * tipString is not used; the callback only starts the setup confirmation.
     */
    override fun showDeviceName(tipString: String) {
        showHealthCheckSetupDialog()
    }

    /**
     * A null message shows as blank text. The right button passes stringData.data to
     * contactService on the global info, if present, and the left button only dismisses.
     */
    override fun showStringDataErrorDialog(stringData: StringDataRsp){
        dialogHelper.dismiss()
        dialogHelper.show(this@HealthCheckActivity,
            Gravity.CENTER,R.layout.base_v2_alert_dialog,object :DialogHelper.DialogViewCallback{
                override fun bindView(view: View?, dialog: Dialog?) {
                    view?.findViewById<TextView>(AppR.id.base_alert_title)?.text = resources.getString(AppR.string.vip_end_tip)
                    view?.findViewById<TextView>(AppR.id.base_alert_content)?.text = stringData.message ?: ""
                    view?.findViewById<TextView>(AppR.id.right)?.text =  resources.getString(AppR.string.v3_contact_title)
                    view?.findViewById<TextView>(AppR.id.left)?.setOnClickListener {
                        dialogHelper.dismiss()
                    }
                    view?.findViewById<TextView>(AppR.id.right)?.setOnClickListener {
                        dialogHelper.dismiss()
                        val accountHandler = GlobalState.getInstance().info
                        accountHandler?.contactService(stringData.data)
                    }
                }
            })
    }
}
