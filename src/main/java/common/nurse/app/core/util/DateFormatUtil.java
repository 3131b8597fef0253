/*
 * Static helpers over SimpleDateFormat and Calendar, all in the default locale and time zone.
 * Formatting and pattern parsing build a new SimpleDateFormat on each call. The field readers
 * instead split the text on non-digits and index the runs, so any separator is accepted. Most
 * public methods are aliases, so a change to formatDate, format, field or getYear/getMonth/getDay
 * reaches every alias.
 */
package common.nurse.app.core.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates for the health-record screens: the picked day as "yyyy-MM-dd", record times as
 * "yyyy-MM-dd HH:mm:ss", chart labels as "MM-dd", and the year, month (counted from 1) and day of
 * today, of a time in milliseconds or of a date text. Date texts are read field by field, so
 * "2023-05-17", "2023-05" and "2023-05-17 08:30:00" all give year 2023 and month 5.
 */
public class DateFormatUtil {

    /**
     * Day-only pattern used by formatDate(Date), formatDate(long) and parseDate; month and day are
     * zero-padded, e.g. "2023-05-07".
     */
    private static final String DATE_PATTERN = "yyyy-MM-dd";
    private static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    // ---- day texts, "yyyy-MM-dd" ----

    public static String formatDate(Date date) {
        return format(date, DATE_PATTERN);
    }

    public static String formatDate(long millis) {
        return format(new Date(millis), DATE_PATTERN);
    }

    /**
     * formatMillis, formatDateMillis and formatTime all give the day only, e.g. a time on 7 May
     * 2023 gives "2023-05-07" with no time of day.
     */
    public static String formatMillis(long millis) {
        return formatDate(millis);
    }

    public static String formatDateMillis(long millis) {
        return formatDate(millis);
    }

    public static String formatTime(long millis) {
        return formatDate(millis);
    }

    /** The day of a "yyyy-MM-dd" text (any time after it is ignored); null if it is not one. */
    public static Date parseDate(String text) {
        // parse reads from the start and stops once the pattern is matched, so "2023-05-17 08:30"
        // gives midnight of that day in the default time zone. "17/05/2023" fails at the first '/'
        // and gives null.
        try {
            return new SimpleDateFormat(DATE_PATTERN, Locale.getDefault()).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    public static Date toDate(long millis) {
        return new Date(millis);
    }

    // ---- record times, "yyyy-MM-dd HH:mm:ss" ----

    public static String format(Date date) {
        return format(date, DATE_TIME_PATTERN);
    }

    public static String formatDateTime(Date date) {
        return format(date, DATE_TIME_PATTERN);
    }

    public static String formatRecordDate(Date date) {
        return format(date, DATE_TIME_PATTERN);
    }

    /** The time of a "yyyy-MM-dd HH:mm:ss" text in milliseconds; 0 if it is not one. */
    public static long toMillis(String dateTime) {
        try {
            // Seconds are required, so "2023-05-17 08:30" fails and gives 0; the text is read in
            // the default time zone.
            return new SimpleDateFormat(DATE_TIME_PATTERN, Locale.getDefault()).parse(dateTime)
                    .getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /** "HH:mm" of a "yyyy-MM-dd HH:mm:ss" text; the text itself if it is not one. */
    public static String toShortTime(String dateTime) {
        try {
            Date date = new SimpleDateFormat(DATE_TIME_PATTERN, Locale.getDefault()).parse(dateTime);
            // Example: "2023-05-17 08:30:00" gives "08:30". On failure the text itself comes back,
            // so a label still shows something.
            return format(date, "HH:mm");
        } catch (ParseException e) {
            return dateTime;
        }
    }

    // ---- chart labels, "MM-dd" ----

    /** "MM-dd" of a date text with year, month and day; any other text is returned as it is. */
    public static String formatDate(String date) {
        // Null is answered before fields is called, since fields would throw on it.
        if (date == null) {
            return null;
        }
        String[] fields = fields(date);
        // Fewer than three runs means there is no day, so "2023-05" or "" come back unchanged.
        if (fields.length < 3) {
            return date;
        }
        // The runs are kept as written, so "2023-05-17 08:30:00" gives "05-17" and "2023-5-7"
        // gives "5-7".
        return fields[1] + "-" + fields[2];
    }

    public static String formatAxisLabel(String date) {
        return formatDate(date);
    }

    public static String formatAxisDate(String date) {
        return formatDate(date);
    }

    public static String formatChartDate(String date) {
        return formatDate(date);
    }

    public static String toAxisLabel(String date) {
        return formatDate(date);
    }

    // ---- today ----

    public static int getYear() {
        // Each call reads the clock again through a new Calendar in the default time zone.
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /** Counted from 1. */
    public static int getMonth() {
        // Calendar.MONTH counts January as 0, so May gives 4 + 1 = 5.
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public static int getDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    public static int currentYear() {
        return getYear();
    }

    /** Counted from 1. */
    public static int currentMonth() {
        return getMonth();
    }

    public static int currentDay() {
        return getDay();
    }

    public static int getCurrentYear() {
        return getYear();
    }

    // ---- a time in milliseconds ----

    /** Counted from 1. */
    public static int getMonth(long millis) {
        // The month and day are taken in the default time zone, so the same millis can give a
        // different day under another zone.
        return calendar(millis).get(Calendar.MONTH) + 1;
    }

    public static int getDay(long millis) {
        return calendar(millis).get(Calendar.DAY_OF_MONTH);
    }

    // ---- fields of a date text ----

    public static int getYear(String date) {
        return field(date, 0);
    }

    public static int yearOf(String date) {
        return field(date, 0);
    }

    public static int parseYear(String date) {
        return field(date, 0);
    }

    /** The year, which the uric-acid trend is queried by. */
    public static int cycleIndexOf(String date) {
        return field(date, 0);
    }

    /** The year, the first value the blood-sugar trend is queried by. */
    public static int toLowValue(String date) {
        return field(date, 0);
    }

    public static int getMonth(String date) {
        return field(date, 1);
    }

    public static int monthOf(String date) {
        return field(date, 1);
    }

    public static int parseMonth(String date) {
        return field(date, 1);
    }

    /** The month, which the uric-acid trend is queried by. */
    public static int dayIndexOf(String date) {
        return field(date, 1);
    }

    /** The month, the second value the blood-sugar trend is queried by. */
    public static int toHighValue(String date) {
        return field(date, 1);
    }

    public static String monthTextOf(String date) {
        // parseInt drops a leading zero, so "2023-05-17" gives "5", not the "05" that
        // formatDate(String) keeps.
        return String.valueOf(field(date, 1));
    }

    public static String getMonthString(String date) {
        return String.valueOf(field(date, 1));
    }

    public static int dayOf(String date) {
        return field(date, 2);
    }

    public static String dayTextOf(String date) {
        return String.valueOf(field(date, 2));
    }

    public static String getDayString(String date) {
        return String.valueOf(field(date, 2));
    }

    private static String format(Date date, String pattern) {
        // SimpleDateFormat holds state while it works, so each call builds its own instance
        // instead of sharing a static one between threads.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    private static Calendar calendar(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar;
    }

    /** The runs of digits in text, e.g. "2023-05-17" gives "2023", "05", "17". */
    private static String[] fields(String text) {
        // The text is trimmed, then split on runs of non-digits. Trailing separators add nothing,
        // but a text that starts with a non-digit, such as "Y2023", gives an empty first run
        // before "2023".
        return text.trim().split("\\D+");
    }

    /**
     * Field index (0 year, 1 month, 2 day) of a date text as a number. A text without that field
     * throws, as a text that is no date does.
     */
    private static int field(String date, int index) {
        // An empty run makes parseInt throw NumberFormatException, and too few runs throws
        // ArrayIndexOutOfBoundsException, e.g. field("2023", 1). A null date throws at trim.
        return Integer.parseInt(fields(date)[index]);
    }
}
