/*
 * Connects HealthReportActivity to its layout. The constructor looks up each required view,
 * assigns it to the activity's fields, attaches debounced click listeners that call the activity's
 * handler methods, and loads four string resources. unbind reverses that work and can run only
 * once; a second call throws. It clears the view fields and detaches the click listeners, using
 * the four saved view references.
 */
package com.dalsatec.android.v3.activity.report;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.dalsatec.android.personnurse.view.FixedViewPager;
import com.dalsatec.android.swipe.childrennurse.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class HealthReportActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind sets it to null and later uses that null to detect a repeated
     * call.
     */
    public HealthReportActivity target;

    /**
     * These views are kept only so that unbind can remove their click listeners.
     */
    public View viewCalendarIcon;
    public View viewCalendarLeft;
    public View viewCalendarRight;
    public View viewBack;

    public HealthReportActivity_ViewBinding(final HealthReportActivity target, View source) {
        this.target = target;

        View view;
        target.mTextMonthDayLittele = Utils.findRequiredViewAsType(source, R.id.canlendar_littlt_title, "field 'mTextMonthDayLittele'", TextView.class);
        target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", CalendarView.class);
        target.fixedViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'fixedViewPager'", FixedViewPager.class);
        target.mCalendarLayout = Utils.findRequiredViewAsType(source, R.id.calendarLayout, "field 'mCalendarLayout'", CalendarLayout.class);
        target.health_data_tablayout = Utils.findRequiredViewAsType(source, R.id.health_data_tablayout, "field 'health_data_tablayout'", TabLayout.class);
        target.rgDate = Utils.findRequiredViewAsType(source, R.id.health_data_type, "field 'rgDate'", RadioGroup.class);
        target.tfMonth = Utils.findRequiredViewAsType(source, R.id.tf_month, "field 'tfMonth'", TagFlowLayout.class);
        // One lookup serves both the ivCalendarIcon field and the calendar-toggle click handler;
        // the view is then cast to ImageView for the field.
        view = Utils.findRequiredView(source, R.id.ib_calendar, "field 'ivCalendarIcon' and method 'canlendarIconClick'");
        target.ivCalendarIcon = Utils.castView(view, R.id.ib_calendar, "field 'ivCalendarIcon'", ImageView.class);
        viewCalendarIcon = view;
        // Debouncing click listeners forward taps to the activity's handler methods, which filters
        // rapid repeated taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.canlendarIconClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.calendar_left, "method 'calendarLeft'");
        viewCalendarLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.calendarLeft();
            }
        });
        view = Utils.findRequiredView(source, R.id.calendar_right, "method 'calendarRight'");
        viewCalendarRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.calendarRight();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'bakc'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.bakc();
            }
        });

        // String fields are filled once from the source view's resources; unbind leaves them
        // untouched.
        Resources res = source.getContext().getResources();
        target.noChooseTip = res.getString(R.string.no_choose_tip);
        target.submintSucc = res.getString(R.string.submint_succ);
        target.submitFail = res.getString(R.string.submint_fail);
        target.submitError = res.getString(R.string.submint_error);
    }

    @Override
    public void unbind() {
        HealthReportActivity target = this.target;
        // Nulling target before clearing the fields makes any later unbind call fail here instead
        // of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTextMonthDayLittele = null;
        target.mCalendarView = null;
        target.fixedViewPager = null;
        target.mCalendarLayout = null;
        target.health_data_tablayout = null;
        target.rgDate = null;
        target.tfMonth = null;
        target.ivCalendarIcon = null;
        // Each stored view drops its listener before its reference is cleared, so no listener
        // keeps pointing at the activity.
        viewCalendarIcon.setOnClickListener(null);
        viewCalendarIcon = null;
        viewCalendarLeft.setOnClickListener(null);
        viewCalendarLeft = null;
        viewCalendarRight.setOnClickListener(null);
        viewCalendarRight = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
