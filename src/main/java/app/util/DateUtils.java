/*
 * Converts between Date, epoch values and text using SimpleDateFormat patterns, building a new
 * formatter on each call with the default locale and time zone. The parsing helpers all go through
 * parseDate, which returns null instead of throwing on text it cannot parse. parse and format fix
 * the pattern to yyyy-MM-dd.
 */
package app.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.util.Date;

/**
 * 日期工具类
 */
public abstract class DateUtils {

    // 日期转字符串
    public static String formatDate(Date date, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.format(date);
    }

    /** The "yyyy-MM-dd" day of the text as a Calendar; null when it is not such a day. */
    public static java.util.Calendar parse(String date) {
        // A null day means the text did not match the pattern; otherwise the Calendar holds the
        // parsed day at local midnight.
        Date day = parseDate(date, "yyyy-MM-dd");
        if (day == null) {
            return null;
        }
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.setTime(day);
        return calendar;
    }

    /** The day of date as "yyyy-MM-dd". */
    public static String format(Date date) {
        return formatDate(date, "yyyy-MM-dd");
    }

    // 字符串转Date
    public static Date parseDate(final String dateStr, final String pattern) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
        Date date = null;
        try {
            // DateFormat.parse reads from the start and may stop before the end, so trailing text
            // after a valid prefix is accepted.
            date = dateFormat.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public static long parseToMillis(final String dateStr, final String pattern) {
        Date date = parseDate(dateStr, pattern);
        // Unparseable text gives 0, which is also the value of the epoch itself.
        return date != null ? date.getTime() : 0;
    }

    // 字符串转字符串格式
    public static String reformatDate(final String originDate, final String originPattern, final String targetPattern) {
        String date = originDate;
        try {
            // A failure in either pattern or in parsing leaves date as originDate, so the input
            // comes back unchanged; for example "12/31" with origin pattern yyyy-MM-dd is returned
            // as is.
            Date oldDate = new SimpleDateFormat(originPattern).parse(originDate);
            date = new SimpleDateFormat(targetPattern).format(oldDate);
        } catch (Exception e) {
        }
        return date;
    }

    // 秒转Date
    public static Date dateFromEpochSeconds(long epochSecond) {
        // The argument counts seconds, not milliseconds: 1 gives one second past the epoch.
        Date date = Date.from(Instant.ofEpochSecond(epochSecond));
        return date;
    }

    public static long dateToMillis(Date date){
        return date.getTime();
    }

    public static Date millisToDate(long millis){
        return new Date(millis);
    }

    public static String formatMillis(long millis, String pattern){
        return formatDate(millisToDate(millis), pattern);
    }
}
