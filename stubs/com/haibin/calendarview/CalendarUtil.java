/*
 * Stand-in for CalendarView (com.haibin.calendarview): date arithmetic behind the calendar views.
 */
package com.haibin.calendarview;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the days of a month grid and of a week row.
 */
final class CalendarUtil {
    private CalendarUtil() {
    }

    static Calendar of(int year, int month, int day) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        return from(c);
    }

    static Calendar today() {
        Calendar t = from(java.util.Calendar.getInstance());
        t.setCurrentDay(true);
        return t;
    }

    static Calendar from(java.util.Calendar c) {
        Calendar cal = new Calendar();
        cal.setYear(c.get(java.util.Calendar.YEAR));
        cal.setMonth(c.get(java.util.Calendar.MONTH) + 1);
        cal.setDay(c.get(java.util.Calendar.DAY_OF_MONTH));
        cal.setWeek(c.get(java.util.Calendar.DAY_OF_WEEK) - 1);
        return cal;
    }

    static int daysInMonth(int year, int month) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    /** 6 rows of 7 days from the Sunday on or before the 1st, marked against year/month and today. */
    static List<Calendar> monthDays(int year, int month) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        c.add(java.util.Calendar.DAY_OF_MONTH, -(c.get(java.util.Calendar.DAY_OF_WEEK) - 1));
        return days(c, 42, year, month);
    }

    /** The 7 days (Sunday first) of the week holding the given day. */
    static List<Calendar> weekDays(Calendar day) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(day.getYear(), day.getMonth() - 1, day.getDay());
        c.add(java.util.Calendar.DAY_OF_MONTH, -(c.get(java.util.Calendar.DAY_OF_WEEK) - 1));
        return days(c, 7, day.getYear(), day.getMonth());
    }

    private static List<Calendar> days(java.util.Calendar start, int count, int year, int month) {
        Calendar today = today();
        List<Calendar> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            Calendar cal = from(start);
            cal.setCurrentMonth(cal.getYear() == year && cal.getMonth() == month);
            cal.setCurrentDay(cal.equals(today));
            list.add(cal);
            start.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        return list;
    }
}
