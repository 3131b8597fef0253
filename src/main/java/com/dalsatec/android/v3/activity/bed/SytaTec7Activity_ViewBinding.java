/*
 * Wires a SytaTec7Activity to its layout. The constructor copies the four placeholder and content
 * views into the activity's fields and hangs a forwarding touch listener on each button, keeping
 * each button in a view field. unbind, which may run once, nulls the activity's fields and
 * detaches every listener so the buttons stop reaching the activity.
 */
package com.dalsatec.android.v3.activity.bed;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.childrennurse.R;

/**
 * Binds the sytatec7 screen: eight buttons routed to the activity's onTouch.
 */
public class SytaTec7Activity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; a null value marks the binding as already cleared.
     */
    public SytaTec7Activity activity;
    public View view1;
    public View view2;
    public View view3;
    public View view4;
    public View view5;
    public View view6;
    public View view7;

    /**
     * Lint's ClickableViewAccessibility check is suppressed because these listeners forward raw
     * touches and call no performClick.
     */
    @SuppressLint("ClickableViewAccessibility")
    public SytaTec7Activity_ViewBinding(final SytaTec7Activity activity, View source) {
        this.activity = activity;
        // Each lookup throws IllegalStateException, naming the quoted field, when the id is
        // missing from source or its view is not of the given class.
        activity.mRlSearchEmpty = Utils.findRequiredViewAsType(source, R.id.rl_search_empty, "field 'mRlSearchEmpty'", RelativeLayout.class);
        activity.mLlSytaTec = Utils.findRequiredViewAsType(source, R.id.ll_sytatec, "field 'mLlSytaTec'", LinearLayout.class);
        activity.mIvSearchEmpty = Utils.findRequiredViewAsType(source, R.id.search_empty, "field 'mIvSearchEmpty'", ImageView.class);
        activity.mTvSearchEmpty = Utils.findRequiredViewAsType(source, R.id.tv_search_empty, "field 'mTvSearchEmpty'", TextView.class);
        // Field numbers do not match ids: view3 is btn_sytatec4, view4 btn_sytatec6, view5
        // btn_sytatec7, view6 to view8 the function buttons.
        view1 = Utils.findRequiredView(source, R.id.btn_sytatec1, "method 'onTouch'");
        // Forwards to the captured final activity parameter, not the field, and returns its
        // result, so a true from the activity consumes the touch.
        view1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return activity.onTouch(v, event);
            }
        });
        view2 = Utils.findRequiredView(source, R.id.btn_sytatec2, "method 'onTouch'");
        view2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return activity.onTouch(v, event);
            }
        });
        view3 = Utils.findRequiredView(source, R.id.btn_sytatec4, "method 'onTouch'");
        view3.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return activity.onTouch(v, event);
            }
        });
        view4 = Utils.findRequiredView(source, R.id.btn_sytatec6, "method 'onTouch'");
        view4.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return activity.onTouch(v, event);
            }
        });
        view5 = Utils.findRequiredView(source, R.id.btn_sytatec7, "method 'onTouch'");
        view5.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return activity.onTouch(v, event);
            }
        });
        view6 = Utils.findRequiredView(source, R.id.btn_function11, "method 'onTouch'");
        view6.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return activity.onTouch(v, event);
            }
        });
        view7 = Utils.findRequiredView(source, R.id.btn_function12, "method 'onTouch'");
        view7.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return activity.onTouch(v, event);
            }
        });
        // view8 is declared at the end of the class but is assigned here like the others.
        view8 = Utils.findRequiredView(source, R.id.btn_function22, "method 'onTouch'");
        view8.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return activity.onTouch(v, event);
            }
        });
    }

    @Override
    public void unbind() {
        SytaTec7Activity target = activity;
        // Checked before anything changes, so a second unbind throws and leaves the views
        // untouched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        activity = null;
        target.mRlSearchEmpty = null;
        target.mLlSytaTec = null;
        target.mIvSearchEmpty = null;
        target.mTvSearchEmpty = null;
        // Removing each listener is what ends its captured reference to the activity; nulling the
        // field alone would not.
        view1.setOnTouchListener(null);
        view1 = null;
        view2.setOnTouchListener(null);
        view2 = null;
        view3.setOnTouchListener(null);
        view3 = null;
        view4.setOnTouchListener(null);
        view4 = null;
        view5.setOnTouchListener(null);
        view5 = null;
        view6.setOnTouchListener(null);
        view6 = null;
        view7.setOnTouchListener(null);
        view7 = null;
        view8.setOnTouchListener(null);
        view8 = null;
    }

    /**
     * Holds btn_function22 from the constructor until the end of unbind.
     */
    public View view8;
}
