/*
 * Connects a RecordFragment to its inflated layout. The constructor looks up nine views by id
 * under the given source view and stores them in the fragment's fields. It then finds four
 * clickable views, keeps them in this object's own fields, and gives each a debouncing click
 * listener that forwards to a fragment method. unbind reverses this: it nulls the fragment's view
 * fields and detaches each listener. The target field doubles as the bound/unbound flag, so unbind
 * works once per binding; a second call throws.
 */
package com.dalsatec.android.v3.fragment.main;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.dalsatec.android.personnurse.view.FixedViewPager;
import com.dalsatec.android.swipe.childrennurse.R;

public class RecordFragment_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the bound views; unbind sets it to null and checks it to reject a second
   * call.
   */
  public RecordFragment target;

  /**
   * Kept so unbind can remove the listener installed on this view; the next three fields serve the
   * same purpose for their views.
   */
  public View calendarLeftView;

  public View calendarRightView;

  public View calendarIconView;

  public View recordInputView;

  public RecordFragment_ViewBinding(final RecordFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an error quoting the field description when the id is absent
    // from source, so a layout missing any of these ids cannot be bound.
    target.mTextMonthDay = Utils.findRequiredViewAsType(source, R.id.tv_month_day, "field 'mTextMonthDay'", TextView.class);
    target.mTextMonthDayLittele = Utils.findRequiredViewAsType(source, R.id.canlendar_littlt_title, "field 'mTextMonthDayLittele'", TextView.class);
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", CalendarView.class);
    target.mRelativeTool = Utils.findRequiredViewAsType(source, R.id.rl_tool, "field 'mRelativeTool'", RelativeLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    target.fixedViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'fixedViewPager'", FixedViewPager.class);
    target.rlCanlendarLittltTitle = Utils.findRequiredViewAsType(source, R.id.rl_canlendar_littlt_title, "field 'rlCanlendarLittltTitle'", RelativeLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mCalendarLayout = Utils.findRequiredViewAsType(source, R.id.calendarLayout, "field 'mCalendarLayout'", CalendarLayout.class);
    view = Utils.findRequiredView(source, R.id.calendar_left, "method 'calendarLeft'");
    calendarLeftView = view;
    // The debouncing listener drops a click that arrives right after a previous one, so a fast
    // double tap calls calendarLeft once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.calendarLeft();
      }
    });
    view = Utils.findRequiredView(source, R.id.calendar_right, "method 'calendarRight'");
    calendarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.calendarRight();
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_calendar, "method 'canlendarIconClick'");
    calendarIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.canlendarIconClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_record_input, "method 'canlendarInputClick'");
    recordInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.canlendarInputClick();
      }
    });
  }

  @Override
  public void unbind() {
    RecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling anything marks this binding as spent even if a later step
    // throws.
    this.target = null;

    target.mTextMonthDay = null;
    target.mTextMonthDayLittele = null;
    target.mCalendarView = null;
    target.mRelativeTool = null;
    target.tabLayout = null;
    target.fixedViewPager = null;
    target.rlCanlendarLittltTitle = null;
    target.mSwipeRefreshLayout = null;
    target.mCalendarLayout = null;

    // Removing the listeners means the views stop holding references back to the fragment through
    // these anonymous classes.
    calendarLeftView.setOnClickListener(null);
    calendarLeftView = null;
    calendarRightView.setOnClickListener(null);
    calendarRightView = null;
    calendarIconView.setOnClickListener(null);
    calendarIconView = null;
    recordInputView.setOnClickListener(null);
    recordInputView = null;
  }
}
