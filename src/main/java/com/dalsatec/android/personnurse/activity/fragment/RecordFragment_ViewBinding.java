/*
 * Wires a RecordFragment to its layout. Nine views are looked up by id into the fragment's fields,
 * and four buttons get click listeners that call the matching fragment methods. Each lookup throws
 * if its view is missing or of the wrong type. The clicked views are kept in fields so that unbind
 * can detach their listeners, and unbind then nulls every bound field and the target.
 */
package com.dalsatec.android.personnurse.activity.fragment;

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
  private RecordFragment target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View viewCalendarLeft;

  private View viewCalendarRight;

  private View viewIbCalendar;

  private View viewIbRecordInput;

  /**
   * target is final because the anonymous listeners below call it.
   */
  public RecordFragment_ViewBinding(final RecordFragment target, View source) {
    this.target = target;

    // Reused for each of the four clicked views in turn.
    View view;
    target.mTextMonthDay = Utils.findRequiredViewAsType(source, R.id.tv_month_day, "field 'mTextMonthDay'", TextView.class);
    target.mTextMonthDayLittele = Utils.findRequiredViewAsType(source, R.id.canlendar_littlt_title, "field 'mTextMonthDayLittele'", TextView.class);
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", CalendarView.class);
    target.mRelativeTool = Utils.findRequiredViewAsType(source, R.id.rl_tool, "field 'mRelativeTool'", RelativeLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    target.fixedViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'fixedViewPager'", FixedViewPager.class);
    target.rlCanlendarLittltTitle = Utils.findRequiredViewAsType(source, R.id.rl_canlendar_littlt_title, "field 'rlCanlendarLittltTitle'", RelativeLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mCalendarLayout = Utils.findRequiredViewAsType(source, R.id.calendarLayout, "field 'mCalendarLayout'", CalendarLayout.class);
    // The description string names the bound method in the error thrown when the view is missing.
    view = Utils.findRequiredView(source, R.id.calendar_left, "method 'calendarLeft'");
    viewCalendarLeft = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one is finished and
    // hands the rest to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.calendarLeft();
      }
    });
    view = Utils.findRequiredView(source, R.id.calendar_right, "method 'calendarRight'");
    viewCalendarRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.calendarRight();
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_calendar, "method 'canlendarIconClick'");
    viewIbCalendar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.canlendarIconClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_record_input, "method 'canlendarInputClick'");
    viewIbRecordInput = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.canlendarInputClick();
      }
    });
  }

  /**
   * After this call the fragment's view fields are null, so its callbacks must check them before
   * use.
   */
  @Override
  public void unbind() {
    RecordFragment target = this.target;
    // A second call throws because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

    // Removing the listeners stops the views from holding the fragment through their anonymous
    // listeners.
    viewCalendarLeft.setOnClickListener(null);
    viewCalendarLeft = null;
    viewCalendarRight.setOnClickListener(null);
    viewCalendarRight = null;
    viewIbCalendar.setOnClickListener(null);
    viewIbCalendar = null;
    viewIbRecordInput.setOnClickListener(null);
    viewIbRecordInput = null;
  }
}
