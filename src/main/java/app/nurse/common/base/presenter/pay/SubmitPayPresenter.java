/*
 * The tap is wired in the constructor, so the form's layout must already be set when the presenter
 * is built. Otherwise findViewById returns null and no tap is handled.
 */
package app.nurse.common.base.presenter.pay;

import android.content.Context;
import android.view.View;

import com.dalsatec.android.personnurse.activity.support.DialogPaySelectActivity;
import com.dalsatec.android.swipe.childrennurse.R;

import pay.PaymentService;

/**
 * The pay choice of an order form: tapping the form's pay row hands the order (the form's
 * product) to the payment service, and the form shows its answer.
 */
public class SubmitPayPresenter {
    public Context context;
    public DialogPaySelectActivity view;

    public SubmitPayPresenter(Context context, DialogPaySelectActivity view) {
        this.context = context;
        this.view = view;
        View choice = view.findViewById(R.id.rl_submitorder_13);
        if (choice != null) {
            choice.setOnClickListener(v -> pay(view.getIntent().getStringExtra("product_id")));
        }
    }

    public void pay(String orderId) {
        // The payment callback's id is ignored; only the paid flag reaches the form.
        PaymentService.pay(orderId, (id, paid) -> view.showPayResult(paid));
    }
}
