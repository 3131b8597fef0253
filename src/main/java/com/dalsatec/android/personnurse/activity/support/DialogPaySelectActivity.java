/*
 * Gives subclasses one shared way to report a payment outcome as a toast. It picks one of two
 * string resources by the boolean it is handed, and the subclass decides when to call it.
 */
package com.dalsatec.android.personnurse.activity.support;

import com.dalsatec.android.personnurse.activity.BaseActivity;
import com.dalsatec.android.swipe.childrennurse.R;

import util.ToastUtils2;

/**
 * Base of the order forms that end with a choice of how to pay. Paying offline is the form's
 * choice at first; choosing to pay hands the order to the payment service, whose answer is shown.
 */
public abstract class DialogPaySelectActivity extends BaseActivity {

    /** Shows the payment service's answer for the order: paid or unpaid. */
    public void showPayResult(boolean paid) {
        ToastUtils2.show(this, getString(paid ? R.string.smart_paid : R.string.smart_unpay));
    }
}
