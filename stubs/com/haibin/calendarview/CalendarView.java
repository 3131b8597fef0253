/*
 * Stand-in for CalendarView (com.haibin.calendarview): the calendar widget.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * A weekday bar over a month grid (or, when its CalendarLayout is shrunk, over the week of the
 * selected day). One day is always selected, today at first; moving to another month selects its
 * first day (today in the current month). Clicks and moves are reported to the listeners.
 */
public class CalendarView extends LinearLayout {
    /**
     * Told about selected days (isClick is true for a user click) and days out of range; both
     * methods default to doing nothing.
     */
    public interface OnCalendarSelectListener {
        default void onCalendarOutOfRange(Calendar calendar) {
        }

        default void onCalendarSelect(Calendar calendar, boolean isClick) {
        }
    }

    /**
     * Told when the displayed month changes.
     */
    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    /**
     * Told when the view turns to the month grid (true) or the week row (false).
     */
    public interface OnViewChangeListener {
        void onViewChange(boolean isMonthView);
    }

    /**
     * Told about range selection: b(day, isEnd) when the start (isEnd false) or end (true) is
     * picked, c(day, isEnd) when the range would be too long or short, and days out of range.
     */
    public interface OnCalendarRangeSelectListener {
        void onCalendarSelectOutOfRange(Calendar calendar);

        void c(Calendar calendar, boolean isEnd);

        void b(Calendar calendar, boolean isEnd);
    }

    /** Told about multi selection: each toggle, a pick beyond the maximum, days out of range. */
    public interface OnCalendarMultiSelectListener {
        void onCalendarMultiSelectOutOfRange(Calendar calendar);

        void onMultiSelectOutOfSize(Calendar calendar, int maxSize);

        void onCalendarMultiSelect(Calendar calendar, int curSize, int maxSize);
    }

    /** Can keep a day from being selected; is told about clicks on such days. */
    public interface OnCalendarInterceptListener {
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    private static final int MODE_DEFAULT = 0;
    private static final int MODE_RANGE = 2;
    private static final int MODE_MULTI = 3;

    /**
     * The week always starts on Sunday here, whereas the library can also start it on Monday or
     * Saturday.
     */
    private final int weekStart = 1;
    private int selectMode = MODE_DEFAULT;
    private Calendar rangeStart;
    private Calendar rangeEnd;
    private final java.util.List<Calendar> multiSelected = new java.util.ArrayList<>();
    private int maxMultiSelectSize = Integer.MAX_VALUE;
    private Calendar minDate;
    private Calendar maxDate;
    private boolean monthViewScrollable = true;
    private boolean weekViewScrollable = true;
    private OnCalendarRangeSelectListener onCalendarRangeSelectListener;
    private OnCalendarMultiSelectListener onCalendarMultiSelectListener;
    private final Calendar today = CalendarUtil.today();
    int shownYear = today.getYear();
    int shownMonth = today.getMonth();
    private Calendar selected = copyOf(today);
    private boolean weekMode;
    private final Map<String, Calendar> schemes = new HashMap<>();

    private WeekBar weekBar;
    private final FrameLayout pages;
    private final MonthView monthView;
    private final WeekView weekView;

    private OnCalendarSelectListener onCalendarSelectListener;
    private OnMonthChangeListener onMonthChangeListener;
    private OnViewChangeListener onViewChangeListener;
    private OnCalendarInterceptListener onCalendarInterceptListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        weekBar = new WeekBar(context);
        addView(weekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        pages = new FrameLayout(context);
        monthView = new DefaultMonthView(context);
        monthView.host = this;
        weekView = new DefaultWeekView(context);
        weekView.host = this;
        weekView.setVisibility(View.GONE);
        pages.addView(monthView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        pages.addView(weekView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(pages, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private static Calendar copyOf(Calendar c) {
        Calendar copy = CalendarUtil.of(c.getYear(), c.getMonth(), c.getDay());
        copy.setCurrentMonth(true);
        copy.setCurrentDay(copy.equals(CalendarUtil.today()));
        return copy;
    }

    // ---- state read by callers ----

    public Calendar getSelectedCalendar() {
        return selected;
    }

    public int getCurYear() {
        return today.getYear();
    }

    public int getCurMonth() {
        return today.getMonth();
    }

    public int getCurDay() {
        return today.getDay();
    }

    // ---- settings ----

    /** Replaces the weekday bar with a new instance of the class (built with its Context constructor). */
    public void setWeekBar(Class<? extends WeekBar> cls) {
        WeekBar bar;
        try {
            bar = cls.getConstructor(Context.class).newInstance(getContext());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("WeekBar needs a public (Context) constructor", e);
        }
        removeView(weekBar);
        weekBar = bar;
        addView(weekBar, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        weekBar.d(weekStart);
        weekBar.c(selected, weekStart, false);
    }

    /** Marks days (keyed by Calendar.toString(), yyyyMMdd) with their scheme colour. */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes.clear();
        if (schemeDates != null) {
            schemes.putAll(schemeDates);
        }
        invalidateDays();
    }

    Calendar schemeOf(Calendar day) {
        return schemes.get(day.toString());
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.onCalendarSelectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        this.onMonthChangeListener = listener;
    }

    public void setOnViewChangeListener(OnViewChangeListener listener) {
        this.onViewChangeListener = listener;
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        this.onCalendarInterceptListener = listener;
    }

    /** Single-day selection in which a day is always selected (the starting mode). */
    public void setSelectDefaultMode() {
        selectMode = MODE_DEFAULT;
        invalidateDays();
    }

    /** Clicks pick a start day and then an end day. */
    public void setSelectRangeMode() {
        selectMode = MODE_RANGE;
        rangeStart = null;
        rangeEnd = null;
        invalidateDays();
    }

    /** Clicks toggle days in and out of the selection. */
    public void setSelectMultiMode() {
        selectMode = MODE_MULTI;
        multiSelected.clear();
        invalidateDays();
    }

    public void setMaxMultiSelectSize(int size) {
        maxMultiSelectSize = size;
    }

    public java.util.List<Calendar> getMultiSelectCalendars() {
        java.util.List<Calendar> list = new java.util.ArrayList<>(multiSelected);
        java.util.Collections.sort(list);
        return list;
    }

    /** Every day from the range start to its end (just the start while no end is picked). */
    public java.util.List<Calendar> getSelectCalendarRange() {
        java.util.List<Calendar> list = new java.util.ArrayList<>();
        if (rangeStart == null) {
            return list;
        }
        Calendar end = rangeEnd == null ? rangeStart : rangeEnd;
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(rangeStart.getYear(), rangeStart.getMonth() - 1, rangeStart.getDay());
        for (int i = 0; i <= end.differ(rangeStart); i++) {
            list.add(marked(CalendarUtil.from(c)));
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        return list;
    }

    /** Selects the range from start to end (in range mode). */
    public void setSelectCalendarRange(Calendar start, Calendar end) {
        if (start == null || end == null || end.compareTo(start) < 0) {
            return;
        }
        rangeStart = marked(CalendarUtil.of(start.getYear(), start.getMonth(), start.getDay()));
        rangeEnd = marked(CalendarUtil.of(end.getYear(), end.getMonth(), end.getDay()));
        // The stub never calls the listener's c(day, isEnd), so range selection has no minimum or
        // maximum length. The library reports a too-short or too-long range through that callback.
        invalidateDays();
    }

    public void setSelectCalendarRange(int startYear, int startMonth, int startDay, int endYear, int endMonth, int endDay) {
        setSelectCalendarRange(CalendarUtil.of(startYear, startMonth, startDay), CalendarUtil.of(endYear, endMonth, endDay));
    }

    /** The earliest and latest selectable days; clicks outside go to the out-of-range callbacks. */
    public void setRange(int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay) {
        minDate = CalendarUtil.of(minYear, minMonth, minDay);
        // These bounds are checked only for clicked days. The stub does not consult them when
        // moving with scrollToPre, scrollToNext or scrollToCalendar, whereas the library keeps its
        // pages within the range.
        maxDate = CalendarUtil.of(maxYear, maxMonth, maxDay);
    }

    public void clearSchemeDate() {
        schemes.clear();
        invalidateDays();
    }

    public void setMonthViewScrollable(boolean scrollable) {
        // The flag is stored but never read in this stub, so swiping is not blocked. In the
        // library it stops the month pages from being swiped.
        monthViewScrollable = scrollable;
    }

    public void setWeekViewScrollable(boolean scrollable) {
        // This flag is likewise never read here, while the library uses it to stop swiping between
        // weeks.
        weekViewScrollable = scrollable;
    }

    public void setOnCalendarRangeSelectListener(OnCalendarRangeSelectListener listener) {
        this.onCalendarRangeSelectListener = listener;
    }

    public void setOnCalendarMultiSelectListener(OnCalendarMultiSelectListener listener) {
        this.onCalendarMultiSelectListener = listener;
    }

    private Calendar marked(Calendar day) {
        day.setCurrentMonth(true);
        day.setCurrentDay(day.equals(today));
        Calendar scheme = schemeOf(day);
        if (scheme != null) {
            day.setSchemeColor(scheme.getSchemeColor());
            day.setScheme(scheme.getScheme());
        }
        return day;
    }

    private boolean outOfRange(Calendar day) {
        return (minDate != null && day.compareTo(minDate) < 0) || (maxDate != null && day.compareTo(maxDate) > 0);
    }

    /** Whether the day is drawn as selected in the current mode. */
    boolean isDaySelected(Calendar day) {
        if (selectMode == MODE_MULTI) {
            return multiSelected.contains(day);
        }
        if (selectMode == MODE_RANGE) {
            if (rangeStart == null) {
                return false;
            }
            if (rangeEnd == null) {
                return day.equals(rangeStart);
            }
            return day.compareTo(rangeStart) >= 0 && day.compareTo(rangeEnd) <= 0;
        }
        return day.equals(selected);
    }

    // ---- moving ----

    public void scrollToCurrent() {
        select(today.getYear(), today.getMonth(), today.getDay(), false);
    }

    /** Shows the previous month (the previous week in week view). */
    public void scrollToPre() {
        move(-1);
    }

    /** Shows the next month (the next week in week view). */
    public void scrollToNext() {
        move(1);
    }

    public void scrollToCalendar(int year, int month, int day) {
        select(year, month, day, false);
    }

    private void move(int step) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        if (weekMode) {
            c.set(selected.getYear(), selected.getMonth() - 1, selected.getDay());
            c.add(java.util.Calendar.DAY_OF_MONTH, 7 * step);
            select(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1,
                    c.get(java.util.Calendar.DAY_OF_MONTH), false);
            return;
        }
        c.set(shownYear, shownMonth - 1, 1);
        c.add(java.util.Calendar.MONTH, step);
        int year = c.get(java.util.Calendar.YEAR);
        int month = c.get(java.util.Calendar.MONTH) + 1;
        boolean thisMonth = year == today.getYear() && month == today.getMonth();
        select(year, month, thisMonth ? today.getDay() : 1, false);
    }

    /** Selects the day (clamped to its month) and shows its month. */
    private void select(int year, int month, int day, boolean isClick) {
        day = Math.max(1, Math.min(day, CalendarUtil.daysInMonth(year, month)));
        Calendar target = CalendarUtil.of(year, month, day);
        target.setCurrentMonth(true);
        target.setCurrentDay(target.equals(today));
        Calendar scheme = schemeOf(target);
        if (scheme != null) {
            target.setSchemeColor(scheme.getSchemeColor());
            target.setScheme(scheme.getScheme());
        }
        if (onCalendarInterceptListener != null && onCalendarInterceptListener.onCalendarIntercept(target)) {
            onCalendarInterceptListener.onCalendarInterceptClick(target, isClick);
            return;
        }
        selected = target;
        if (year != shownYear || month != shownMonth) {
            shownYear = year;
            shownMonth = month;
            if (onMonthChangeListener != null) {
                onMonthChangeListener.onMonthChange(year, month);
            }
        }
        weekBar.c(selected, weekStart, isClick);
        if (onCalendarSelectListener != null) {
            onCalendarSelectListener.onCalendarSelect(selected, isClick);
        }
        invalidateDays();
    }

    /** Called by the day views when a day is clicked. */
    void onDayClicked(Calendar clicked) {
        Calendar day = marked(CalendarUtil.of(clicked.getYear(), clicked.getMonth(), clicked.getDay()));
        if (outOfRange(day)) {
            if (selectMode == MODE_RANGE && onCalendarRangeSelectListener != null) {
                onCalendarRangeSelectListener.onCalendarSelectOutOfRange(day);
            } else if (selectMode == MODE_MULTI && onCalendarMultiSelectListener != null) {
                onCalendarMultiSelectListener.onCalendarMultiSelectOutOfRange(day);
            } else if (onCalendarSelectListener != null) {
                onCalendarSelectListener.onCalendarOutOfRange(day);
            }
            return;
        }
        if (selectMode == MODE_DEFAULT) {
            select(day.getYear(), day.getMonth(), day.getDay(), true);
            return;
        }
        if (onCalendarInterceptListener != null && onCalendarInterceptListener.onCalendarIntercept(day)) {
            onCalendarInterceptListener.onCalendarInterceptClick(day, true);
            return;
        }
        if (selectMode == MODE_MULTI) {
            if (multiSelected.remove(day)) {
                if (onCalendarMultiSelectListener != null) {
                    onCalendarMultiSelectListener.onCalendarMultiSelect(day, multiSelected.size(), maxMultiSelectSize);
                }
            } else if (multiSelected.size() >= maxMultiSelectSize) {
                if (onCalendarMultiSelectListener != null) {
                    onCalendarMultiSelectListener.onMultiSelectOutOfSize(day, maxMultiSelectSize);
                }
            } else {
                multiSelected.add(day);
                if (onCalendarMultiSelectListener != null) {
                    onCalendarMultiSelectListener.onCalendarMultiSelect(day, multiSelected.size(), maxMultiSelectSize);
                }
            }
        } else {
            boolean isEnd = rangeStart != null && rangeEnd == null && day.compareTo(rangeStart) >= 0;
            if (isEnd) {
                rangeEnd = day;
            } else {
                rangeStart = day;
                rangeEnd = null;
            }
            if (onCalendarRangeSelectListener != null) {
                onCalendarRangeSelectListener.b(day, isEnd);
            }
        }
        selected = day;
        if (onCalendarSelectListener != null) {
            onCalendarSelectListener.onCalendarSelect(day, true);
        }
        invalidateDays();
    }

    /** Shows the week row of the selected day (true) or the month grid (false). */
    void setWeekMode(boolean weekMode) {
        if (this.weekMode == weekMode) {
            return;
        }
        this.weekMode = weekMode;
        monthView.setVisibility(weekMode ? View.GONE : View.VISIBLE);
        weekView.setVisibility(weekMode ? View.VISIBLE : View.GONE);
        if (onViewChangeListener != null) {
            onViewChangeListener.onViewChange(!weekMode);
        }
    }

    boolean isWeekMode() {
        return weekMode;
    }

    private void invalidateDays() {
        monthView.invalidate();
        weekView.invalidate();
    }
}
