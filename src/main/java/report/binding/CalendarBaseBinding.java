/*
 * Holds final references to the views of a calendar-based report screen. A subclass hands them
 * over once, from the slot array that data binding builds, so callers can then reach each view by
 * field instead of by lookup. The subclass casts each slot to its view type and passes the results
 * through the long constructor. That constructor forwards the binding component, root view and
 * local field count to ViewDataBinding before storing the views. The class has no binding logic of
 * its own; dirty tracking and rebinding live in the concrete subclass.
 */
package report.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so an instance only exists through a concrete subclass that knows the layout's slot
 * numbers and supplies every view.
 */
public abstract class CalendarBaseBinding extends ViewDataBinding {
    public final com.haibin.calendarview.CalendarLayout calendarLayout;
    public final android.widget.ImageView ivCalendarLeft;
    public final android.widget.ImageView ivCalendarRight;
    /**
     * Two separate CalendarView fields of the same type; because they share a type, swapping them
     * in a subclass's constructor call still compiles but swaps the views.
     */
    public final com.haibin.calendarview.CalendarView calendarView;
    public final com.haibin.calendarview.CalendarView calendarView1;
    public final android.widget.TextView tvCalendarTitle;
    public final android.widget.ImageView ivExample;
    /**
     * Unlike the fields around it, this is the binding object of an included layout, not a view.
     * Its own views are reached through its fields, and the calendar report subclass registers it
     * as a contained binding.
     */
    public final report.binding.EmptyReportBaseBinding includeLayoutNoreport;
    public final android.widget.ImageView ivGzr;
    public final android.widget.LinearLayout llContent;
    public final android.widget.LinearLayout llFixedView;
    public final android.widget.LinearLayout llHeader;
    public final android.widget.LinearLayout llReportTitle;
    public final android.widget.LinearLayout llReportTitleBar;
    public final android.widget.LinearLayout llTopView;
    /**
     * Typed as the third-party TwinklingRefreshLayout, so the subclass's cast fails at
     * construction if the view in its slot has another class.
     */
    public final com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout refreshLayout;
    public final android.widget.FrameLayout reportContainer;
    public final android.widget.RelativeLayout rlCalendarView1;
    public final android.widget.RelativeLayout rlCanlendarTitle1;
    public final android.widget.RelativeLayout rlCanlendarTitle2;
    public final android.widget.RelativeLayout rlGzr;
    public final android.widget.RelativeLayout rlNoReport;
    public final android.widget.RelativeLayout rlReportCalendarDown;
    public final android.widget.RelativeLayout rlReportCalendarUp;
    public final android.widget.RelativeLayout rlShowSelector;
    /**
     * Each of the five report tabs (All, Sleep, Heartrate, Breathing, Nervoussystem) has a
     * RelativeLayout here, plus a TextView and an underline View further down. The three fields of
     * one tab share a name stem.
     */
    public final android.widget.RelativeLayout rlTitleAll;
    public final android.widget.RelativeLayout rlTitleBreathing;
    public final android.widget.RelativeLayout rlTitleHeartrate;
    public final android.widget.RelativeLayout rlTitleNervoussystem;
    public final android.widget.RelativeLayout rlTitleSleep;
    public final com.dalsatec.report.view.ObservableScrollView overScrollView;
    public final android.widget.TextView tvGzrName;
    public final android.widget.TextView tvTitleAll;
    public final android.widget.TextView tvTitleBreathing;
    public final android.widget.TextView tvTitleHeartrate;
    public final android.widget.TextView tvTitleNervoussystem;
    public final android.widget.TextView tvTitleSleep;
    /**
     * Typed only as View, so any view class in the matching slot fills these without a cast
     * failure.
     */
    public final android.view.View vTitleAllLine;
    public final android.view.View vTitleBreathingLine;
    public final android.view.View vTitleHeartrateLine;
    public final android.view.View vTitleNervoussystemLine;
    public final android.view.View vTitleSleepLine;
    /**
     * A project-specific pager class; the calendar report subclass fills it from the view whose id
     * is viewpager.
     */
    public final com.dalsatec.report.view.MonthViewPager viewPager;

    /**
     * Every parameter is positional, and thirteen are RelativeLayout and seven are TextView. A
     * reordered argument in a subclass call therefore compiles but wires the wrong view; the
     * parameter order, not the slot number, fixes which field receives which view.
     */
    public CalendarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.haibin.calendarview.CalendarLayout calendarLayout
        , android.widget.ImageView ivCalendarLeft
        , android.widget.ImageView ivCalendarRight
        , com.haibin.calendarview.CalendarView calendarView
        , com.haibin.calendarview.CalendarView calendarView1
        , android.widget.TextView tvCalendarTitle
        , android.widget.ImageView ivExample
        , report.binding.EmptyReportBaseBinding includeLayoutNoreport
        , android.widget.ImageView ivGzr
        , android.widget.LinearLayout llContent
        , android.widget.LinearLayout llFixedView
        , android.widget.LinearLayout llHeader
        , android.widget.LinearLayout llReportTitle
        , android.widget.LinearLayout llReportTitleBar
        , android.widget.LinearLayout llTopView
        , com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout refreshLayout
        , android.widget.FrameLayout reportContainer
        , android.widget.RelativeLayout rlCalendarView1
        , android.widget.RelativeLayout rlCanlendarTitle1
        , android.widget.RelativeLayout rlCanlendarTitle2
        , android.widget.RelativeLayout rlGzr
        , android.widget.RelativeLayout rlNoReport
        , android.widget.RelativeLayout rlReportCalendarDown
        , android.widget.RelativeLayout rlReportCalendarUp
        , android.widget.RelativeLayout rlShowSelector
        , android.widget.RelativeLayout rlTitleAll
        , android.widget.RelativeLayout rlTitleBreathing
        , android.widget.RelativeLayout rlTitleHeartrate
        , android.widget.RelativeLayout rlTitleNervoussystem
        , android.widget.RelativeLayout rlTitleSleep
        , com.dalsatec.report.view.ObservableScrollView overScrollView
        , android.widget.TextView tvGzrName
        , android.widget.TextView tvTitleAll
        , android.widget.TextView tvTitleBreathing
        , android.widget.TextView tvTitleHeartrate
        , android.widget.TextView tvTitleNervoussystem
        , android.widget.TextView tvTitleSleep
        , android.view.View vTitleAllLine
        , android.view.View vTitleBreathingLine
        , android.view.View vTitleHeartrateLine
        , android.view.View vTitleNervoussystemLine
        , android.view.View vTitleSleepLine
        , com.dalsatec.report.view.MonthViewPager viewPager
    ) {
        // _localFieldCount tells ViewDataBinding how many local observable fields it tracks; the
        // calendar report subclass passes 1, one for its single included binding.
        super(_bindingComponent, _root, _localFieldCount);
        // Each argument is stored unchanged with no null check, so a slot missing from the
        // inflated layout leaves its field null.
        this.calendarLayout = calendarLayout;
        this.ivCalendarLeft = ivCalendarLeft;
        this.ivCalendarRight = ivCalendarRight;
        this.calendarView = calendarView;
        this.calendarView1 = calendarView1;
        this.tvCalendarTitle = tvCalendarTitle;
        this.ivExample = ivExample;
        this.includeLayoutNoreport = includeLayoutNoreport;
        this.ivGzr = ivGzr;
        this.llContent = llContent;
        this.llFixedView = llFixedView;
        this.llHeader = llHeader;
        this.llReportTitle = llReportTitle;
        this.llReportTitleBar = llReportTitleBar;
        this.llTopView = llTopView;
        this.refreshLayout = refreshLayout;
        this.reportContainer = reportContainer;
        this.rlCalendarView1 = rlCalendarView1;
        this.rlCanlendarTitle1 = rlCanlendarTitle1;
        this.rlCanlendarTitle2 = rlCanlendarTitle2;
        this.rlGzr = rlGzr;
        this.rlNoReport = rlNoReport;
        this.rlReportCalendarDown = rlReportCalendarDown;
        this.rlReportCalendarUp = rlReportCalendarUp;
        this.rlShowSelector = rlShowSelector;
        this.rlTitleAll = rlTitleAll;
        this.rlTitleBreathing = rlTitleBreathing;
        this.rlTitleHeartrate = rlTitleHeartrate;
        this.rlTitleNervoussystem = rlTitleNervoussystem;
        this.rlTitleSleep = rlTitleSleep;
        this.overScrollView = overScrollView;
        this.tvGzrName = tvGzrName;
        this.tvTitleAll = tvTitleAll;
        this.tvTitleBreathing = tvTitleBreathing;
        this.tvTitleHeartrate = tvTitleHeartrate;
        this.tvTitleNervoussystem = tvTitleNervoussystem;
        this.tvTitleSleep = tvTitleSleep;
        this.vTitleAllLine = vTitleAllLine;
        this.vTitleBreathingLine = vTitleBreathingLine;
        this.vTitleHeartrateLine = vTitleHeartrateLine;
        this.vTitleNervoussystemLine = vTitleNervoussystemLine;
        this.vTitleSleepLine = vTitleSleepLine;
        this.viewPager = viewPager;
    }

}
