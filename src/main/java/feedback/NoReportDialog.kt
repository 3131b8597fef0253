/*
 * Builds and drives three dialogs for a missing or changed device and for choosing why a report is
 * absent. Each show method stores the host activity and asks ActivityProxy to inflate a layout,
 * then a setup method wires the views. The reason dialog creates a MsgDataPresenter with this
 * object as its ReportView, so submissions go out through deleteReport and come back through the
 * overridden callbacks. Those callbacks read hostActivity and remark, which the show and submit
 * methods set beforehand, to hide the dialog, show a tip and toast the outcome.
 */
package feedback

import android.app.Activity
import android.app.Dialog
import android.text.InputFilter
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.dalsatec.report.R
import com.dalsatec.report.data.day.NoReportReasonRsp
import com.dalsatec.report.data.day.OptionsBean
import report.presenter.MsgDataPresenter
import activity.ActivityProxy
import account.AccountManager
import state.GlobalState
import vb.ReportView
import util.StringUtils
import util.ToastUtils2

/**
 * Acts as the ReportView for its own presenter; only the success, failure and error callbacks do
 * anything.
 */
class NoReportDialog : ReportView {

    /**
     * Overwritten by every show method, so callbacks act on the host of the dialog shown most
     * recently.
     */
    var hostActivity: Activity? = null
    /**
     * Counter for the option labels; reset to 65 on each reason-dialog setup and incremented once
     * per radio button.
     */
    var reasonIndex: Int = 65
    /**
     * Read by onReportSuccess: a non-empty value opens a tip dialog showing it.
     */
    var remark: String = ""
    /**
     * Only assigned in setupReasonDialog; both submit handlers dereference it with !!, so they
     * must run after that setup.
     */
    var presenter: MsgDataPresenter? = null

    fun showNoDeviceDialog(host: Activity) {
        hostActivity = host

        ActivityProxy.bind(host).dispatch(
            Gravity.CENTER,
            com.belririo.android.developer.basestyle.R.layout.base_v2_alert_dialog
        ) { view, dialog ->
            setupNoDeviceDialog(host, view, dialog)
        }
    }

    fun showDeviceChangeDialog(host: Activity) {
        hostActivity = host

        ActivityProxy.bind(host).dispatch(
            Gravity.CENTER,
            com.belririo.android.developer.basestyle.R.layout.base_v2_alert_dialog
        ) { view, dialog ->
            setupDeviceChangeDialog(host, view, dialog)
        }
    }

    private fun setupDeviceChangeDialog(host: Activity, view: View, dialog: Dialog) {
        // Tapping outside the dialog dismisses it.
        dialog.setCanceledOnTouchOutside(true)

        val contentView = view.findViewById<View>(R.id.base_alert_title)
        // The shared alert layout has a title, which these dialogs hide so only the content text
        // shows.
        contentView.visibility = View.GONE

        val not_upd_content_v = view.findViewById<TextView>(R.id.base_alert_content)
        val msg = host.resources.getString(R.string.mr_device_change_tip)
        not_upd_content_v.text = msg

        // Left button only hides the dialog, while the right one also opens the service.
        view.findViewById<TextView>(R.id.left).run {
            text = host.resources.getString(R.string.mr_known)
            setOnClickListener { view -> onKnownClick(host, view) }
        }
        view.findViewById<TextView>(R.id.right).run {
            text = host.resources.getString(R.string.mr_to_service)
            setOnClickListener { view -> onDeviceChangeServiceClick(host, view) }
        }
    }

    private fun setupNoDeviceDialog(host: Activity, view: View, dialog: Dialog) {
        dialog.setCanceledOnTouchOutside(true)

        val contentView = view.findViewById<View>(R.id.base_alert_title)
        contentView.visibility = View.GONE

        val not_upd_content_v = view.findViewById<TextView>(R.id.base_alert_content)
        val msg = host.resources.getString(R.string.mr_no_device_tip)
        not_upd_content_v.text = msg

        // Button roles are swapped relative to the device-change dialog: here the right button
        // binds a device and the left opens the service.
        view.findViewById<TextView>(R.id.right).run {
            text = host.resources.getString(R.string.mr_to_bind_device)
            setOnClickListener { view -> onBindDeviceClick(host, view) }
        }

        view.findViewById<TextView>(R.id.left).run {
            text = host.resources.getString(R.string.mr_to_service)
            setOnClickListener { view -> onNoDeviceServiceClick(host, view) }
        }
    }

    private fun onBindDeviceClick(host: Activity, view: View) {
        // The dialog is hidden before the bind flow starts.
        ActivityProxy.bind(host).hide()
        AccountManager.getInstance().startBindDevice(host);
    }

    private fun onKnownClick(host: Activity, view: View) {
        ActivityProxy.bind(host).hide()
    }

    private fun onDeviceChangeServiceClick(host: Activity, view: View) {
        ActivityProxy.bind(host).hide()
        // When getInfo returns null, the click only hides the dialog.
        GlobalState.getInstance().getInfo()?.openService();
    }

    private fun onNoDeviceServiceClick(host: Activity, view: View) {
        ActivityProxy.bind(host).hide()
        GlobalState.getInstance().getInfo()?.openService();
    }

    /**
     * Shown anchored to the bottom, unlike the two centred alerts.
     */
    fun showReasonDialog(mNoReportData: NoReportReasonRsp.NoReportData, host: Activity) {
        hostActivity = host

        ActivityProxy.bind(host).dispatch(
            Gravity.BOTTOM,
            R.layout.mr_report_dialog_choose_reason
        ) { view, dialog ->
            setupReasonDialog(host, mNoReportData, view, dialog)
        }
    }

    private fun setupReasonDialog(
        host: Activity,
        mNoReportData: NoReportReasonRsp.NoReportData,
        view: View,
        dialog: Dialog
    ) {
        try {
            // A new presenter replaces any earlier one each time the dialog is set up.
            presenter = MsgDataPresenter(host, this)

            val rgStatus = view.findViewById<RadioGroup>(R.id.rg_status)
            val et_other_reason = view.findViewById<EditText>(R.id.no_report_other_reason)
            val bt_submit = view.findViewById<Button>(R.id.bt_submit)
            val bt_connect = view.findViewById<Button>(R.id.bt_connect)
            val ivFinish = view.findViewById<ImageView>(R.id.tv_finish)
            val tv_subtitle = view.findViewById<TextView>(R.id.tv_subtitle)

            // An empty description keeps whatever subtitle the layout defines.
            if (!StringUtils.isEmpty(mNoReportData.des)) {
                tv_subtitle.text = mNoReportData.des
            }

            var otherIndex = 0

            //控制输入的字符长度
            et_other_reason.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(255))

            // With null options the list ends up holding only the added Other entry.
            val mList = mNoReportData.options ?: ArrayList<OptionsBean>()

            // For server options [A, 其他, B] the buttons become A, B, Other, labelled from 65, 66
            // and 67 through StringUtils.formatIndex.
            reasonIndex = 65

            //过滤掉 其他, 然后重组
            var reportOptions = ArrayList<OptionsBean>()

            // Server entries whose dictValue is exactly 其他 are dropped so that a single Other
            // entry sits last.
            for (item in mList) {
                val value = item.dictValue
                if ("其他" != value) {
                    reportOptions.add(item)
                }
            }
            val rOptions = reportOptions.toMutableList()

            //手动加入 "其他" 选项到最后
            val otherBean = OptionsBean(host.getString(R.string.mr_report_reason_other))
            // The appended entry takes its text from a string resource, not from the server data.
            rOptions.add(otherBean)

            for ((itemIndex, item) in rOptions.withIndex()) {
                val rButton = LayoutInflater.from(host)
                    .inflate(R.layout.mr_report_radio_button, null) as RadioButton
                rButton.text = StringUtils.formatIndex("" + reasonIndex) + "、" + item.dictValue
                // Using the list index as the view id lets onSubmitChoice read the chosen option
                // with mList[checkedId].
                rButton.id = itemIndex
                // Only the last pass matches, so otherIndex ends as rOptions.size - 1, which is
                // never negative because Other is always added.
                if (itemIndex == rOptions.size - 1) otherIndex = itemIndex
                reasonIndex++
                rgStatus.addView(rButton, -1, -2)
            }

            // The free-text box can only be edited while Other is checked.
            rgStatus.setOnCheckedChangeListener { group, checkedId ->
                onRadioCheckedChanged(et_other_reason, otherIndex, group, checkedId)
            }

            ivFinish.setOnClickListener { view -> dismissDialog(host, view) }
            // This button sends its own label text as the reason, then opens the service and hides
            // the dialog.
            bt_connect.setOnClickListener {
                onSubmitReason(
                    mNoReportData,
                    bt_connect,
                    host,
                    it
                )
            }
            bt_submit.setOnClickListener {
                onSubmitChoice(
                    rgStatus,
                    otherIndex,
                    rOptions,
                    mNoReportData,
                    et_other_reason,
                    host,
                    it
                )
            }
        } catch (e: Exception) {
            // A failure during setup is only printed; the dialog stays on screen with whatever was
            // wired before the exception.
            e.printStackTrace()
        }
    }

    private fun onSubmitReason(
        mNoReportData: NoReportReasonRsp.NoReportData,
        bt_connect: Button,
        host: Activity,
        view: View
    ) {
        presenter!!.deleteReport(mNoReportData.id, bt_connect.text.toString())
        GlobalState.getInstance().getInfo()?.openService();
        ActivityProxy.bind(host).hide()
    }

    private fun onSubmitChoice(
        rgStatus: RadioGroup,
        otherIndex: Int,
        mList: List<OptionsBean>,
        mNoReportData: NoReportReasonRsp.NoReportData,
        et_other_reason: EditText,
        host: Activity,
        view: View
    ) {
        val checkedId = rgStatus.getCheckedRadioButtonId()
        // getCheckedRadioButtonId returns -1 when no option is chosen, which only shows a toast.
        if (checkedId != -1) {
            // Reset so that Other, or an option without a remark, does not reuse an earlier
            // remark.
            remark = ""

            if (checkedId == otherIndex) {
                // The trim drops leading and trailing characters at or below a space.
                val result = et_other_reason.text.toString().trim { it <= ' ' }

                //如果是"其他"但是内容为空
                val strResult = if (StringUtils.isEmpty(result)) "其他" else result
                // An empty Other text is sent as the literal 其他.
                presenter!!.deleteReport(mNoReportData.id, strResult)
            } else {
                val radioButton = mList[checkedId]
                presenter!!.deleteReport(mNoReportData.id, radioButton.dictValue)
                // A null remark is treated as empty, so no tip dialog is shown for it.
                remark = radioButton.remark ?: ""
            }

        } else {
            ToastUtils2.show(host.resources.getString(R.string.mr_no_choose_tip))
        }
    }

    /**
     * The group argument is unused; only the checked id decides.
     */
    private fun onRadioCheckedChanged(
        et_other_reason: EditText,
        otherIndex: Int,
        group: RadioGroup,
        checkedId: Int
    ) {
        //控制 多行文字输入框 的可编辑属性
        et_other_reason.isEnabled = if (checkedId == otherIndex) true else false
    }

    private fun dismissDialog(host: Activity, view: View) {
        ActivityProxy.bind(host).hide()
    }

    /**
     * The no-device, device-change, start, reason and finish callbacks are left empty.
     */
    override fun notifyNoDevice() {
    }

    override fun notifyDeviceChange() {
    }

    override fun onReportStart(msg: String) {
    }

    override fun showReportError(msg: String, s: String) {
        // Only the second argument is shown to the user.
        ToastUtils2.show(s)
    }

    override fun notifyReason(data: NoReportReasonRsp.NoReportData) {
    }

    override fun onReportSuccess(msg: String, s: String) {
        // The reason dialog is hidden first, so the tip dialog opened below is not covered by it.
        ActivityProxy.bind(hostActivity).hide()

        if (!StringUtils.isEmpty(remark)) {
            ActivityProxy.bind(hostActivity).dispatch(
                Gravity.CENTER,
                com.belririo.android.developer.basestyle.R.layout.base_v2_alert_tip_notitle
            ) { view, dialog ->
                setupTipDialog(view, dialog)
            }
        }
        // The success toast appears whether or not a tip dialog was opened.
        ToastUtils2.show(hostActivity?.resources?.getString(R.string.report_fb_success))
    }

    override fun onReportFailed(msg: String) {
        // The failure message is ignored; a fixed network-error string is shown instead.
        ToastUtils2.show(hostActivity?.resources?.getString(R.string.mr_submint_neterror))
    }

    override fun onReportFinish() {
    }

    /**
     * The tip dialog's right button closes it and its content shows the stored remark.
     */
    private fun setupTipDialog(view: View, dialog: Dialog) {
        view.findViewById<View>(R.id.right).run {
            setOnClickListener { view -> onTipCloseClick(view) }
        }

        view.findViewById<View>(R.id.base_alert_content).run {
            // The cast lets text be assigned on the view found by id.
            this as TextView
            text = remark
        }
    }

    private fun onTipCloseClick(view: View) {
        ActivityProxy.bind(hostActivity).hide()
    }
}
