/*
 * Shows a full-screen rating popup for one work order and passes the chosen rating to an
 * EvaluateListener. showPopup stores the listener and order, then calls buildPopup, which inflates
 * the layout, wires the close button, three rating buttons and back key, and calls dimWindow on
 * the host. showPopup then displays the popup centered on the host's decor view. dismissPopup
 * closes it, clears mPopup and calls restoreWindowAlpha. mContext must be a BaseActivity, since
 * every path casts it.
 */
package com.dalsatec.android.personnurse.activity.workorder;

import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

import com.dalsatec.android.personnurse.activity.BaseActivity;
import com.dalsatec.android.personnurse.activity.fragment.BaseFragment;
import com.dalsatec.android.personnurse.entity.workorder.WorkOrderData;
import com.dalsatec.android.swipe.childrennurse.R;

import module.nurse.app.core.view.workorder.listener.EvaluateListener;

public class WorkOrderDialog extends BaseFragment {

    /**
     * Both fields are read when a rating button is tapped, so each showPopup call replaces the
     * order and listener that an open popup reports to.
     */
    public WorkOrderData mWorkOrder;
    public EvaluateListener mCallback;
    public PopupWindow mPopup;

    /**
     * Acts only when a popup is showing; setting mPopup to null lets the next buildPopup start
     * fresh.
     */
    public void dismissPopup() {
        if (mPopup != null && mPopup.isShowing()) {
            mPopup.setFocusable(false);
            mPopup.dismiss();
            mPopup = null;
            ((BaseActivity) mContext).restoreWindowAlpha();
        }
    }

    public void buildPopup() {
        // Closes any showing popup before a new one is built, so only one is on screen.
        if (mPopup != null) {
            dismissPopup();
        }

        View view = getLayoutInflater().inflate(R.layout.dialog_evaluate, null);

        // The last argument makes the window focusable, so it takes key events, including the back
        // key handled below.
        mPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopup.setOutsideTouchable(false);
        view.setFocusableInTouchMode(true);
        view.setFocusable(true);

        RadioGroup radioGroup = view.findViewById(R.id.servicedetail_group);
        view.findViewById(R.id.btn_service_evaluate_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissPopup();
            }
        });
        // Each rating button checks its option, closes the popup and submits "1", "2" or "3", the
        // codes WorkOrderDetailActivity maps back to its radio buttons.
        view.findViewById(R.id.servicedetail_evaluate0).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                radioGroup.check(R.id.servicedetail_evaluate0);
                dismissPopup();
                mCallback.submitEvaluation(mWorkOrder, "1");
            }
        });
        view.findViewById(R.id.servicedetail_evaluate1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                radioGroup.check(R.id.servicedetail_evaluate1);
                dismissPopup();
                mCallback.submitEvaluation(mWorkOrder, "2");
            }
        });
        view.findViewById(R.id.servicedetail_evaluate2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                radioGroup.check(R.id.servicedetail_evaluate2);
                dismissPopup();
                mCallback.submitEvaluation(mWorkOrder, "3");
            }
        });

        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // Back is consumed and closes only the popup, so the host activity does not
                // receive it.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dismissPopup();
                    return true;
                }
                return false;
            }
        });

        ((BaseActivity) mContext).dimWindow();

        mPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ((BaseActivity) mContext).restoreWindowAlpha();
            }
        });
    }

    public void showPopup(EvaluateListener callback, WorkOrderData item) {
        mCallback = callback;
        mWorkOrder = item;

        // The listener and order are stored even when the host is finishing and nothing is shown.
        if (((BaseActivity) mContext).isFinishing()) {
            return;
        }
        try {
            buildPopup();
            if (mPopup != null && !mPopup.isShowing()) {
                mPopup.setAnimationStyle(R.style.dialog_anim);
                mPopup.showAtLocation(((BaseActivity) mContext).getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                mPopup.setFocusable(true);
            }
        } catch (Exception e) {

        }
    }
}
