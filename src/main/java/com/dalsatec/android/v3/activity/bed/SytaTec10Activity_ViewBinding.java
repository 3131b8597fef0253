/*
 * Connects SytaTec10Activity to its layout. The constructor looks up four views by id and stores
 * them in the activity's fields. For each of eight buttons, it keeps the view and installs a touch
 * listener that passes every event to activity.onTouch. unbind undoes this: it clears the activity
 * reference, nulls the four fields and removes each listener. The constructor runs once per source
 * view, and unbind can succeed only once after that.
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

public class SytaTec10Activity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared first in unbind; a null here is how unbind detects a
     * second call.
     */
    public SytaTec10Activity activity;
    /**
     * Each button view is kept only so that unbind can detach its listener.
     */
    public View sytaTec1View;
    public View sytaTec2View;
    public View sytaTec4View;
    public View sytaTec6View;
    public View sytaTec7View;
    public View function11View;
    public View function13View;
    public View function22View;

    @SuppressLint("ClickableViewAccessibility")
    public SytaTec10Activity_ViewBinding(SytaTec10Activity activity, View source) {
        this.activity = activity;
        // The description strings name the target field or method in the error Utils raises when
        // an id is missing from source or has the wrong type, so a layout lacking any of these ids
        // fails at binding time.
        activity.mRlSearchEmpty = Utils.findRequiredViewAsType(source, R.id.rl_search_empty, "field 'mRlSearchEmpty'", RelativeLayout.class);
        activity.mLlSytaTec = Utils.findRequiredViewAsType(source, R.id.ll_sytatec, "field 'mLlSytaTec'", LinearLayout.class);
        activity.mIvSearchEmpty = Utils.findRequiredViewAsType(source, R.id.search_empty, "field 'mIvSearchEmpty'", ImageView.class);
        activity.mTvSearchEmpty = Utils.findRequiredViewAsType(source, R.id.tv_search_empty, "field 'mTvSearchEmpty'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.btn_sytatec1, "method 'onTouch'");
        sytaTec1View = view;
        // The anonymous listener captures the constructor parameter rather than the field, so it
        // keeps the activity reachable until unbind removes it; the value the activity returns
        // decides whether the event is consumed.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return activity.onTouch(v, event);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_sytatec2, "method 'onTouch'");
        sytaTec2View = view;
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return activity.onTouch(v, event);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_sytatec4, "method 'onTouch'");
        sytaTec4View = view;
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return activity.onTouch(v, event);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_sytatec6, "method 'onTouch'");
        sytaTec6View = view;
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return activity.onTouch(v, event);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_sytatec7, "method 'onTouch'");
        sytaTec7View = view;
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return activity.onTouch(v, event);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_function11, "method 'onTouch'");
        function11View = view;
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return activity.onTouch(v, event);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_function13, "method 'onTouch'");
        function13View = view;
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return activity.onTouch(v, event);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_function22, "method 'onTouch'");
        function22View = view;
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return activity.onTouch(v, event);
            }
        });
    }

    @Override
    public void unbind() {
        SytaTec10Activity target = activity;
        // A second call throws IllegalStateException here before it reaches the views cleared by
        // the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the other fields, so even if a later step throws, a retry hits the check
        // above.
        activity = null;

        target.mRlSearchEmpty = null;
        target.mLlSytaTec = null;
        target.mIvSearchEmpty = null;
        target.mTvSearchEmpty = null;

        // Removing each listener also drops the activity reference that the listener captured.
        sytaTec1View.setOnTouchListener(null);
        sytaTec1View = null;
        sytaTec2View.setOnTouchListener(null);
        sytaTec2View = null;
        sytaTec4View.setOnTouchListener(null);
        sytaTec4View = null;
        sytaTec6View.setOnTouchListener(null);
        sytaTec6View = null;
        sytaTec7View.setOnTouchListener(null);
        sytaTec7View = null;
        function11View.setOnTouchListener(null);
        function11View = null;
        function13View.setOnTouchListener(null);
        function13View = null;
        function22View.setOnTouchListener(null);
        function22View = null;
    }
}
