/*
 * Fills a two-button confirmation dialog that asks whether to end a follow relationship. On
 * confirmation it dismisses the dialog and asks the owning UserInfoActivity's presenter to delete
 * the relation by its id. It reads userType, attentionUser and presenter straight from the
 * activity's public fields, so the activity must set them before the dialog is shown, as its
 * onCreate does.
 */
package com.dalsatec.android.personnurse.activity.attention;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.lorlerex.activity.BaseActivity;
import com.belririo.android.developer.basestyle.R;

public class CancelDialogListener implements BaseActivity.DialogViewListener {

    private final UserInfoActivity activity;

    public CancelDialogListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void bindView(View view, Dialog dailog) {
        String title = "";

        // Any userType other than 1 (including -1 when no "type" extra was passed) names the
        // insUser side. Type 1 names the kinsfolk side with a different message. A null user
        // formats as an empty name.
        if (1 != activity.userType) {
            String userName = "";

            if (null != activity.attentionUser.getInsUser()) {
                userName = activity.attentionUser.getInsUser().getUserName();
            }

            title = activity.getResources().getString(com.dalsatec.android.personnurse.R.string.v3_attention_cancel_user, userName);
        } else {
            String userName = "";

            if (null != activity.attentionUser.getKinsfolkInsUser()) {
                userName = activity.attentionUser.getKinsfolkInsUser().getUserName();
            }

            title = activity.getResources().getString(com.dalsatec.android.personnurse.R.string.v3_attention_cancel_user1, userName);
        }

        // The generic title is hidden so the formatted question is the whole message; left is
        // "no", right is "yes".
        view.findViewById(R.id.base_alert_title).setVisibility(View.GONE);
        ((TextView) view.findViewById(R.id.base_alert_content)).setText(title);
        ((TextView) view.findViewById(R.id.left)).setText(activity.getResources().getString(com.dalsatec.android.personnurse.R.string.v4_no));
        ((TextView) view.findViewById(R.id.right)).setText(activity.getResources().getString(com.dalsatec.android.personnurse.R.string.v4_yes));
        view.findViewById(R.id.left).setOnClickListener(view1 -> onNoClick(view1));
        view.findViewById(R.id.right).setOnClickListener(view1 -> onConfirmCancel(view1));
    }

    private void onNoClick(View view) {
        activity.dismiss();
    }

    /**
     * The dialog closes before the delete is sent; the outcome comes back through the activity's
     * onDeleteSuccess, onRequestFail or onNetError.
     */
    private void onConfirmCancel(View view) {
        activity.dismiss();
        String attentionId = activity.attentionUser.getId();
        activity.presenter.deleteKinsfolk(attentionId);
    }
}
