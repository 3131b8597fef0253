/*
 * Click listener that first calls the activity's dismissPopup, then starts the activity class
 * returned by ActivityRouter, using the held RestNewActivity as the Intent's context.
 */
package com.dalsatec.report.relate.rest;

import android.content.Intent;
import android.view.View;

import router.ActivityRouter;

public class RestNewActivity$NavigateClickListener implements View.OnClickListener {
    public final RestNewActivity activity;

    public RestNewActivity$NavigateClickListener(RestNewActivity restNewActivity) {
        activity = restNewActivity;
    }

    @Override
    public void onClick(View view) {
        activity.dismissPopup();
        activity.startActivity(new Intent(activity, ActivityRouter.getInstance().getActivityClass()));
    }
}
