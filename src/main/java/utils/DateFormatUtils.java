/*
 * All parsing goes through the private parse(String, String), which turns a null or unreadable
 * text into IllegalArgumentException. formatDate catches it and returns the input; parse, getDate
 * and the year, month and day getters let it propagate. Every call builds a new SimpleDateFormat
 * in the default locale and time zone, so no formatter is shared between threads.
 */
package utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates for the report calendars and the attention list: day texts are "yyyy-MM-dd", months are
 * counted from 1.
 */
public class DateFormatUtils {

    private static final String DATE_PATTERN = "yyyy-MM-dd";

    /** The "yyyy-MM-dd" day of a time in milliseconds. */
    public static String format(long millis) {
        return new SimpleDateFormat(DATE_PATTERN, Locale.getDefault()).format(new Date(millis));
    }

    /** Same as {@link #format(long)}. */
    public static String changeLongTime(long millis) {
        return format(millis);
    }

    /**
     * The "yyyy-MM-dd" day of a text that starts with one (a time after it is dropped); any other
     * text, and null, is returned as it is.
     */
    public static String formatDate(String date) {
        try {
            // SimpleDateFormat.parse reads only as far as the pattern needs, so "2023-05-06 12:30"
            // gives "2023-05-06". Parsing is lenient, so "2023-02-30" rolls over to "2023-03-02".
            return new SimpleDateFormat(DATE_PATTERN, Locale.getDefault()).format(parseDay(date));
        } catch (IllegalArgumentException e) {
            // A null date also ends up here, because parse throws IllegalArgumentException for it.
            return date;
        }
    }

    /** Same as {@link #formatDate(String)}. */
    public static String formatTime(String date) {
        return formatDate(date);
    }

    /**
     * The "yyyy-MM-dd" day of the text as a Calendar at midnight.
     *
     * @throws IllegalArgumentException if the text does not start with such a day
     */
    public static Calendar parse(String date) {
        Calendar calendar = Calendar.getInstance();
        // The parsed Date has no time part, so the calendar sits at midnight in the default time
        // zone.
        calendar.setTime(parseDay(date));
        return calendar;
    }

    /** Same as {@link #parse(String)}. */
    public static Calendar getDate(String date) {
        return parse(date);
    }

    /** The year of date read with pattern, e.g. ("2023.05", "yyyy.MM") gives 2023. */
    public static int getYear(String date, String pattern) {
        return fieldOf(date, pattern, Calendar.YEAR);
    }

    /** The month, counted from 1, of date read with pattern. */
    public static int getMonth(String date, String pattern) {
        // Calendar.MONTH counts from 0, hence the +1: ("2023.05", "yyyy.MM") reads 4 and gives 5.
        return fieldOf(date, pattern, Calendar.MONTH) + 1;
    }

    /** The day of the month of date read with pattern. */
    public static int getDay(String date, String pattern) {
        // A pattern without a day field reads as the 1st, so ("2023.05", "yyyy.MM") gives 1.
        return fieldOf(date, pattern, Calendar.DAY_OF_MONTH);
    }

    private static Date parseDay(String date) {
        return parse(date, DATE_PATTERN);
    }

    private static int fieldOf(String date, String pattern, int field) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(parse(date, pattern));
        return calendar.get(field);
    }

    /** @throws IllegalArgumentException if date cannot be read with pattern */
    private static Date parse(String date, String pattern) {
        if (date == null) {
            throw new IllegalArgumentException("no date");
        }
        try {
            // The ParseException is wrapped so callers need not declare it. A text that only
            // begins with a match still parses.
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(date);
        } catch (ParseException e) {
            throw new IllegalArgumentException("not a date for " + pattern + ": " + date, e);
        }
    }
}
