/*
 * Asks the server whether a device passed a stability check and updates the view to match. A
 * loading indicator is shown from request start to finish. A PASS result in any letter case clears
 * the device name on the view, and any other result opens a centered alert that showAlertDialog
 * fills. In that alert, the right button maps the result code to a fixed consult text and passes
 * it to showBedNumber, while the left button dismisses through the view. A response that isSuccess
 * rejects goes to handleError, and its message is shown as a toast.
 */
package app.bind

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import app.bed.view.BedSettingView
import com.belririo.android.developer.basestyle.R
import com.dalsatec.bed.data.CheckStableRsp
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request
import app.bed2.BedApi
import app.network.BasePresenter
import app.network.JsonCallback
import util.ToastUtils2

class StableCheckPresenter(
    val context: Context,
    val view: BedSettingView?
) : BasePresenter() {

    /**
     * reportName is passed straight to saleStableCheck. Exceptions thrown while starting the
     * request are caught and dropped.
     */
    fun checkStable(reportName: String) {
        try {
            BedApi().saleStableCheck(reportName, object : JsonCallback<CheckStableRsp>(CheckStableRsp::class.java) {
                override fun onStart(request: Request<CheckStableRsp, out Request<*, *>>?) {
                    super.onStart(request)
                    view?.showLoading()
                }

                override fun onFinish() {
                    super.onFinish()
                    view?.hideLoading()
                }

                // If data is null, judgeResult is null and compares false against "PASS". The
                // not-passed branch then runs with empty content and an empty title.
                override fun onSuccess(response: Response<CheckStableRsp>) {
                    if (isSuccess(response)) {
                        val judgeResult = response.body().data?.judgeResult
                        val content = response.body().data?.content ?: ""
                        val title = response.body().data?.title ?: ""
                        if ("PASS".equals(judgeResult, ignoreCase = true)) {
                            // 稳定性通过
                            view?.showDeviceName("")
                        } else {
                            // 稳定性未通过
                            view?.show(
                                context,
                                Gravity.CENTER,
                                R.layout.base_v2_alert_tip_notitle
                            ) { contentView, dialog ->
                                showAlertDialog(
                                    content,
                                    judgeResult,
                                    title,
                                    this@StableCheckPresenter,
                                    contentView,
                                    dialog
                                )
                            }
                        }
                    } else {
                        handleError(response) { msg ->
                            ToastUtils2.show(msg)
                        }
                    }
                }
            })
        } catch (e: Exception) {
        }
    }

    /**
     * Title, left button and divider line are visible only when title is non-empty, so an empty
     * title leaves a content-only tip with a single button. The consult text depends on
     * judgeResult: for example, NOT_CLOSE gives the "still being checked" text, and a null or
     * unknown code gives an empty string.
     */
    private fun showAlertDialog(tipString: String, judgeResult: String?, title: String, presenter: StableCheckPresenter, contentView: View, dialog: Dialog) {
        // With an empty title the left button is hidden, so tapping outside is one way to close
        // the dialog.
        dialog.setCanceledOnTouchOutside(true)
        val contentTxt = contentView.findViewById<TextView>(R.id.base_alert_content)
        val titleTxt = contentView.findViewById<TextView>(R.id.base_alert_title)
        titleTxt.visibility = if (title.isNotEmpty()) View.VISIBLE else View.GONE
        titleTxt.text = title
        contentTxt.text = tipString
        val judgeresult = judgeResult ?: ""
        val connectStr = when (judgeresult) {
            "JUDGE_PAUSE" -> "咨询问题：\n设备稳定性未通过-暂停使用"
            "NOT_PASS" -> "咨询问题：\n设备稳定性未通过-已结案"
            "NOT_CLOSE" -> "咨询问题：\n设备稳定性未通过-正在检测中"
            else -> ""
        }

        // right and left are looked up as nullable, and line uses a safe call, so a layout that
        // lacks any of them still works.
        val right = contentView.findViewById<TextView?>(R.id.right)
        if (right != null) {
            right.text = "联系客服"
            right.setOnClickListener { v ->
                onContactClick(presenter, connectStr, v)
            }
        }
        val left = contentView.findViewById<TextView?>(R.id.left)
        if (left != null) {
            left.visibility = if (title.isNotEmpty()) View.VISIBLE else View.GONE
            left.setOnClickListener { v ->
                onCloseClick(presenter, v)
            }
        }
        val line = contentView.findViewById<View>(R.id.line)
        line?.visibility = if (title.isNotEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * The passed presenter is this presenter, since the dialog is built with
     * this@StableCheckPresenter. A null view makes the tap do nothing.
     */
    private fun onContactClick(presenter: StableCheckPresenter, connectStr: String, view: View) {
        presenter.view?.showBedNumber(connectStr)
    }

    /**
     * dismiss is called on the view, not on the Dialog given to showAlertDialog.
     */
    private fun onCloseClick(presenter: StableCheckPresenter, view: View) {
        presenter.view?.dismiss()
    }
}
