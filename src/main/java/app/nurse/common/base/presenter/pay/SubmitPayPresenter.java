package app.nurse.common.base.presenter.pay;

import android.content.Context;

import com.dalsatec.android.personnurse.activity.support.DialogPaySelectActivity;

/**
 * Payment of an order form. Orders are paid offline, so there is nothing to send.
 */
public class SubmitPayPresenter {
    public Context context;
    public DialogPaySelectActivity view;

    public SubmitPayPresenter(Context context, DialogPaySelectActivity view) {
        this.context = context;
        this.view = view;
    }
}
