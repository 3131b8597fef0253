package com.dalsatec.android.personnurse.fragment.main

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import action.ActionHandler
import adapter.ServiceQuestionAdapter
import analytics.AnalyticsTracker
import app.bed.view.BedInfoView
import app.bind.BindBedPresenter
import app.databinding.ReportHomeBaseBinding
import app.util.ClickThrottle
import app.util.DialogUtils
import com.belririo.android.developer.basestyle.R as BaseStyleR
import com.dalsatec.android.personnurse.R
import com.dalsatec.android.personnurse.activity.person.NoviceVideosActivity
import com.dalsatec.android.personnurse.activity.person.PersonHelpAndFbActivity
import com.dalsatec.android.v3.activity.vip.RedeemCodeActivity
import com.dalsatec.android.personnurse.activity.webview.BaseH5Activity
import com.dalsatec.android.personnurse.entity.home.ServiceQuestion
import com.dalsatec.android.personnurse.fragment.KsBaseFragment
import com.dalsatec.bed.data.CheckIsEnjoyRsp
import com.dalsatec.bed.data.GetBindBedRsp
import com.dalsatec.bed.entity.DeviceInfo
import com.dalsatec.module_video.KsVideoActivity
import com.fennovo.module_helper.R as HelperR
import dialog.DialogHelper
import permission.PermissionHelper
import app.user.UserSession
import state.GlobalState

class HomeServiceFrag : KsBaseFragment<ReportHomeBaseBinding>(), BedInfoView {

    var permissionChecker = PermissionHelper()
    private val alertDialog = DialogHelper()

    lateinit var adapter: ServiceQuestionAdapter
    private val manualUrl = "https://manual-service.example"

    private var deviceType = "502"

    override fun refresh() {
    }

    override fun getLayoutId(): Int {
        return R.layout.ks_fragment_service_main
    }

    override fun initData() {
        super.initData()
        BindBedPresenter(mContext, this).reloadBindBed();


    }

    override fun initView(view: View?) {
        super.initView(view)
        db.rvList.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        adapter = ServiceQuestionAdapter().also { db.rvList.adapter = it }
        // The clicked item's id is passed as the page URL, since each question holds its link in
        // that field.
        adapter.setOnItemClickListener { adapter, view, position ->
            val questionItems = adapter.getItem(position) as ServiceQuestion
            startActivity(
                Intent(activity, BaseH5Activity::class.java)
                    .putExtra("webview_title", getString(R.string.v4_my_question))
                    .putExtra("webview_url", questionItems.getId())
            )
        }
        db.clAdvice.setOnClickListener {
            // Throttled by this fragment's id, so fast repeated taps open chat once.
            if (!ClickThrottle.isRepeatClickById(getId())) {
                AnalyticsTracker.getInstance().onEvent("18")
                val currentHandler: ActionHandler? =
                    GlobalState.getInstance().getInfo()
                currentHandler?.openChat()
            }
        }
        db.clHeader.setOnClickListener {

            // 检查拨电话权限
            if (!permissionChecker.hasPermission(requireActivity(), Manifest.permission.CALL_PHONE)) {
                alertDialog.showDialog(
                    requireActivity(), Gravity.CENTER,
                    BaseStyleR.layout.base_v2_alert_dialog, CallTipDialogListener(this)
                )
            } else {
                try {
                    DialogUtils.showCallDialog(
                        requireActivity(), getResources().getString(
                            R.string.v4_phone
                        )
                    )
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }

        }

        db.clHelp.setOnClickListener {
            openServiceChat()
        }

        db.clDataCompare.setOnClickListener {
            openServiceChat()
        }
        // deviceType is read at click time, so the link follows the latest bind result, not the
        // value at view creation.
        val url = "$manualUrl/#/index?bedType="
        db.ivStatus.setOnClickListener {

            mContext.startActivity(
                Intent(
                    mContext,
                    PersonHelpAndFbActivity::class.java
                ).putExtra("webview_url", url + deviceType)
            )
        }
        db.tvTip.setOnClickListener {

            mContext.startActivity(
                Intent(
                    mContext,
                    PersonHelpAndFbActivity::class.java
                ).putExtra("webview_url", url + deviceType)
            )
        }
        db.tvSubtitle.setOnClickListener {
            mContext.startActivity(Intent(mContext, NoviceVideosActivity::class.java).putExtra("typeId", resolveTypeId()))
        }
        db.clResult1.setOnClickListener {
            mContext.startActivity(
                Intent(mContext, KsVideoActivity::class.java).putExtra(
                    "video_url",
                    "https://media.example/noobVideo/bluetooth_search.mp4"
                )
            )
        }
        db.clResult2.setOnClickListener {
            mContext.startActivity(
                Intent(mContext, KsVideoActivity::class.java).putExtra(
                    "video_url",
                    "https://media.example/noobVideo/daily_report.mp4"
                )
            )
        }
        db.clResult3.setOnClickListener {
            //503
            val videoUrl = if (deviceType == "503") "https://media.example/noobVideo/data_reporting.mp4" else "https://media.example/noobVideo/snoring_intervention.mp4"
            mContext.startActivity(
                Intent(mContext, KsVideoActivity::class.java).putExtra(
                    "video_url",videoUrl
                )
            )
        }


    }

    fun openServiceChat() {
        // Non-VIP users are sent to code redemption instead of chat; for VIP with no handler
        // nothing happens.
        if (UserSession.getInstance().isVip()) {
            if (GlobalState.getInstance().getInfo() != null) {
                val currentHandler: ActionHandler = GlobalState.getInstance().getInfo()!!
                currentHandler.openVipChat()
            }
        } else {
            startActivity(Intent(activity, RedeemCodeActivity::class.java))
        }
    }

    /**
     * The bind data is reloaded on every resume so device type, questions and hint follow bed
     * changes made elsewhere.
     */
    override fun onResume() {
        super.onResume()
        mContext?.let { BindBedPresenter(it, this).reloadBindBed() }
    }

    /**
     * Holds the fragment so both buttons can dismiss the fragment's shared dialog helper.
     */
    class CallTipDialogListener(private val fragment: HomeServiceFrag) :
        DialogHelper.DialogViewCallback {
        override fun bindView(view: View?, dialog1: Dialog?) {
            val dialogMsg = view!!.findViewById<TextView>(BaseStyleR.id.base_alert_content)
            dialogMsg.text = fragment.resources.getString(HelperR.string.call_tip)

            val tvCancel = view.findViewById<View>(BaseStyleR.id.left)
            tvCancel.setOnClickListener { fragment.alertDialog.dismiss() }

            val tvOk = view.findViewById<View>(BaseStyleR.id.right)
            tvOk.setOnClickListener {
                fragment.alertDialog.dismiss()
                try {
                    DialogUtils.showCallDialog(
                        fragment.requireActivity(), fragment.resources.getString(
                            R.string.v4_phone
                        )
                    )
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun showEnjoyStatus(status: Int, enjoy: CheckIsEnjoyRsp.CheckIsEnjoy?) {}

    override fun showBindBed(bindBed: GetBindBedRsp.BindBedData?) {
        // A null binding or null type id falls back to "502", which also keeps every later "503"
        // check false.
        deviceType = bindBed?.getTypeId() ?: "502"
        loadQuestions()
        updateHintText()
    }

    private fun loadQuestions() {
        val list: MutableList<ServiceQuestion> = ArrayList()
        val url1 = "$manualUrl/#/newquestion/device/0?tabIndex=0"
        val url2 = "$manualUrl/#/question/sleep/3"
        val url3 = "$manualUrl/#/newquestion/health/0?tabIndex=2"
        val url4 = "https://media.example/noobVideo/family_data.mp4"

        // Only type "503" gets the health question first; every other type, including unknown
        // ones, gets the device question.
        if (deviceType == "503") {
            list.add(ServiceQuestion(getString(R.string.question1_YK), url3))
            list.add(ServiceQuestion(getString(R.string.question2_S100), url2))
            list.add(ServiceQuestion(getString(R.string.question3_S100), url4))
        } else {
            list.add(ServiceQuestion(getString(R.string.question1_1_YK), url1))
            list.add(ServiceQuestion(getString(R.string.question2_S100), url2))
            list.add(ServiceQuestion(getString(R.string.question3_S100), url4))
        }
        // Called on every bind reload, including each onResume, so the list is replaced rather
        // than appended.
        adapter.setList(list)
    }

    private fun updateHintText() {
        if (deviceType == "503") {
            db.tvHelp.setText(getString(R.string.how_to_set_data_upload))
        } else {
            db.tvHelp.setText(getString(R.string.how_to_user_snore_interrupt))
        }
    }

    private fun resolveTypeId(): String {
        // Only "502" and "503" are passed through; any other type id is sent as "58".
        if (deviceType == "503" || deviceType == "502") {
            return deviceType
        }
        return "58"
    }

    override fun showDeviceInfo(deviceInfo: DeviceInfo?) {}

}
