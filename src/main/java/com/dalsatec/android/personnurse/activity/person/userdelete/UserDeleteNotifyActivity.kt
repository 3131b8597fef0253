/*
 * Shows the notice screen that comes before account deletion, with the account and user name the
 * user is about to delete. The start button is enabled and styled only while the agreement toggle
 * is on. Pressing it asks the presenter to check the deletion status. onVerifyResult either opens
 * UserDeleteActivity directly or shows a dialog with the returned message, from which the user can
 * quit or continue to the deletion form anyway.
 */
package com.dalsatec.android.personnurse.activity.person.userdelete

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.belririo.android.developer.basestyle.R as BaseR
import com.dalsatec.android.personnurse.R
import com.dalsatec.android.personnurse.activity.KsBaseActivity
import contract.CancelReasonView
import app.databinding.CancelNoticeBaseBinding
import app.presenter.CancelReasonPresenter
import app.user.UserSession

/**
 * 账号注销前的须知界面
 */
class UserDeleteNotifyActivity : KsBaseActivity<CancelNoticeBaseBinding?>(), CancelReasonView {
    private var deletePresenter: CancelReasonPresenter? = null
    /**
     * Flipped by every tap on checkText, and it is the only state this code uses to enable the
     * start button.
     */
    private var agreed = false

    override fun getLayoutId(): Int {
        return R.layout.person_activity_userdeletenotify
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        initTitle(1, resources.getString(R.string.person_deleteuser_title), 0)
        titleRightView.setVisibility(View.GONE)

        // The same presenter type as the deletion form, with this activity passed as its view, so
        // verification outcomes arrive in onVerifyResult below.
        deletePresenter = CancelReasonPresenter(this, this)
        contentBinding?.accountText?.text =
            resources.getString(R.string.p_delete_tip) + UserSession.getInstance().getAccount()
        contentBinding?.nameText?.text =
            resources.getString(R.string.p_delete_tip1) + UserSession.getInstance().getUserName()

        // Nothing else happens on the click itself. Any navigation happens in onVerifyResult.
        contentBinding?.startCancelButton?.setOnClickListener(
            View.OnClickListener { v -> deletePresenter?.checkDeleteStatus() }
        )

        // Each tap sets the icon, text color, button enabled state and button background from the
        // new value of agreed, so all four stay in step.
        contentBinding?.checkText?.setOnClickListener(
            View.OnClickListener { v ->
                agreed = !agreed
                contentBinding?.checkText?.setText(
                    resources.getString(
                        if (agreed) com.dalsatec.common.R.string.icon_choose_48 else com.dalsatec.common.R.string.icon_unchoose_48
                    )
                )
                contentBinding?.checkText?.setTextColor(
                    getResources().getColor(if (!agreed) R.color.txtcolor3 else R.color.color_558ffa)
                )
                contentBinding?.startCancelButton?.setEnabled(agreed)
                contentBinding?.startCancelButton?.setBackgroundResource(
                    if (!agreed) R.drawable.bg_r8_d4e3fe else R.drawable.ks_bg_r8_558ffa
                )
            }
        )
    }

    override fun onVerifyResult(verified: Boolean, message: String?) {
        // This activity is not finished on success, so Back from the deletion form returns to this
        // notice.
        if (verified) {
            startActivity(Intent(this, UserDeleteActivity::class.java))
        } else {
            // Any open dialog is dismissed first so repeated checks do not stack dialogs.
            this.dismissDialog()
            this.showDialog(
                this,
                Gravity.CENTER,
                BaseR.layout.base_v2_alert_dialog
            ) { v, dialog ->
                (v.findViewById<View?>(BaseR.id.base_alert_content) as TextView).setText(
                    message.toString()
                ) //提示内容

                (v.findViewById<View?>(BaseR.id.left) as TextView).setText(
                    resources.getString(R.string.p_delete_tip_finish)
                )
                (v.findViewById<View?>(BaseR.id.right) as TextView).setText(
                    resources.getString(R.string.p_delete_tip_go)
                )

                (v.findViewById<View?>(BaseR.id.right) as TextView).setOnClickListener(
                    View.OnClickListener { view ->
                        dismissDialog()
                        // The right button continues to the deletion form even though verification
                        // failed.
                        startActivity(
                            Intent(
                                this,
                                UserDeleteActivity::class.java
                            )
                        )
                    }
                )

                (v.findViewById<View?>(BaseR.id.left) as TextView).setOnClickListener(
                    View.OnClickListener { view ->
                        dismissDialog()
                        // The left button closes the dialog and leaves the notice screen as well.
                        finish()
                    }
                )
            }
        }
    }

    /**
     * Left empty here.
     */
    override fun onLogout() {
    }
}
