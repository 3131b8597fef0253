/*
 * Declares the lifecycle every pressure-measurement step must implement: inflating its layout into
 * a ViewStub, setting up views, pausing, resuming, destroying, and receiving status and evaluation
 * updates. It holds the hosting activity passed in by the subclass.
 */
package com.dalsatec.android.personnurse.activity.pressure;

import android.view.ViewStub;

import com.dalsatec.android.personnurse.entity.person.EvaluationUserInfo;

import java.lang.ref.WeakReference;

public abstract class BasePressureStep {

    public PressureStepActivity activity;

    public abstract void onStatusChanged(int status);

    public abstract void onEvaluationInfo(EvaluationUserInfo data);

    public abstract void initViews();

    public abstract void onPause();

    public abstract void onResume();

    public abstract void onDestroy();

    public BasePressureStep(PressureStepActivity activity) {
        this.activity = new WeakReference<>(activity).get();
    }

    /**
     * 动态加载View布局
     */
    public abstract void inflateView(ViewStub stub);
}
