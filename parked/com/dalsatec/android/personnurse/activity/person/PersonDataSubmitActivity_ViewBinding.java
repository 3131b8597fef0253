/*
 * Connects a PersonDataSubmitActivity to its inflated layout. The constructor looks up nine views
 * by id and stores them in the activity's fields, then attaches click listeners to six more views
 * that forward to the activity's handler methods. The six View fields here keep those clickable
 * views so that unbind can detach their listeners later. Construct it once with a source that
 * contains every id; unbind may then run only once, because a second call throws.
 */
package com.dalsatec.android.personnurse.activity.person;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.childrennurse.R;

public class PersonDataSubmitActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is non-null from construction until unbind, where clearing it is
   * what marks the binding as released.
   */
  public PersonDataSubmitActivity target;

  /**
   * Keeps the view that carries the sleep-start listener, only so unbind can remove that listener.
   * The other five View fields do the same for their own ids.
   */
  public View viewSleepStart;

  public View viewSleepEnd;

  public View viewSiestaStart;

  public View viewSiestaEnd;

  public View viewSubmitBtn1;

  public View viewSubmitBtn2;

  public PersonDataSubmitActivity_ViewBinding(final PersonDataSubmitActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view is not of the requested
    // class, and the quoted description names the activity field in that error.
    target.mSleepDataSubmit = Utils.findRequiredViewAsType(source, R.id.cb_sleep_datasubmit, "field 'mSleepDataSubmit'", CheckBox.class);
    target.mSiestaDataSubmit = Utils.findRequiredViewAsType(source, R.id.cb_siesta_datasubmit, "field 'mSiestaDataSubmit'", CheckBox.class);
    target.mSleepDataSubmitStart = Utils.findRequiredViewAsType(source, R.id.tv_submit_time_start, "field 'mSleepDataSubmitStart'", TextView.class);
    target.mSleepDataSubmitEnd = Utils.findRequiredViewAsType(source, R.id.tv_submit_time_end, "field 'mSleepDataSubmitEnd'", TextView.class);
    target.mSiestaDataSubmitStart = Utils.findRequiredViewAsType(source, R.id.tv_submit_time_start2, "field 'mSiestaDataSubmitStart'", TextView.class);
    target.mSiestaDataSubmitEnd = Utils.findRequiredViewAsType(source, R.id.tv_submit_time_end2, "field 'mSiestaDataSubmitEnd'", TextView.class);
    target.mTimeDuringSiesta = Utils.findRequiredViewAsType(source, R.id.tv_time_during_siesta, "field 'mTimeDuringSiesta'", TextView.class);
    target.mTimeDuringSleep = Utils.findRequiredViewAsType(source, R.id.tv_time_during_sleep, "field 'mTimeDuringSleep'", TextView.class);
    target.mRlLunchData = Utils.findRequiredViewAsType(source, R.id.rl_lunch_data, "field 'mRlLunchData'", RelativeLayout.class);
    // Clickable views are looked up untyped because only setOnClickListener is called on them.
    // Each listener passes the clicked view on to its handler.
    view = Utils.findRequiredView(source, R.id.rl_datasubmit_sleep_start, "method 'rl_datasubmit_sleep_start'");
    viewSleepStart = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap on this row reaches
    // rl_datasubmit_sleep_start only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_datasubmit_sleep_start(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_datasubmit_sleep_end, "method 'rl_datasubmit_sleep_end'");
    viewSleepEnd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_datasubmit_sleep_end(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_datasubmit_siesta_start, "method 'rl_datasubmit_siesta_start'");
    viewSiestaStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_datasubmit_siesta_start(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_datasubmit_siesta_end, "method 'rl_datasubmit_siesta_end'");
    viewSiestaEnd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_datasubmit_siesta_end(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.datasubmit_btn1, "method 'datasubmit_btn1'");
    viewSubmitBtn1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.datasubmit_btn1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.datasubmit_btn2, "method 'datasubmit_btn2'");
    viewSubmitBtn2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.datasubmit_btn2(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonDataSubmitActivity target = this.target;
    // Copying this.target into a local before nulling it lets a second call see null and fail,
    // while the rest of this call still has the activity whose fields it must clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSleepDataSubmit = null;
    target.mSiestaDataSubmit = null;
    target.mSleepDataSubmitStart = null;
    target.mSleepDataSubmitEnd = null;
    target.mSiestaDataSubmitStart = null;
    target.mSiestaDataSubmitEnd = null;
    target.mTimeDuringSiesta = null;
    target.mTimeDuringSleep = null;
    target.mRlLunchData = null;

    // Each listener captured the constructor's final target, not this.target, so nulling the field
    // above does not stop clicks from reaching the activity. Removing the listeners is what cuts
    // that path.
    viewSleepStart.setOnClickListener(null);
    viewSleepStart = null;
    viewSleepEnd.setOnClickListener(null);
    viewSleepEnd = null;
    viewSiestaStart.setOnClickListener(null);
    viewSiestaStart = null;
    viewSiestaEnd.setOnClickListener(null);
    viewSiestaEnd = null;
    viewSubmitBtn1.setOnClickListener(null);
    viewSubmitBtn1 = null;
    viewSubmitBtn2.setOnClickListener(null);
    viewSubmitBtn2 = null;
  }
}
