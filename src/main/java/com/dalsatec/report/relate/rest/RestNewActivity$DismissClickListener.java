/*
 * Click listener bound to one RestNewActivity that calls its dismissPopup on every click, keeping
 * the activity referenced while the listener lives.
 */
package com.dalsatec.report.relate.rest;

import android.view.View;

public class RestNewActivity$DismissClickListener implements View.OnClickListener {
    public final RestNewActivity activity;

    public RestNewActivity$DismissClickListener(RestNewActivity restNewActivity) {
        activity = restNewActivity;
    }

    @Override
    public void onClick(View view) {
        activity.dismissPopup();
    }
}
