/*
 * All formatters go through the private format, which builds a new SimpleDateFormat in the default
 * locale on each call, so no formatter instance is shared between callers or threads. The patterns
 * differ only in precision, from HH:mm up to milliseconds. formatTime is the exception: it treats
 * its input as a length of time, not an instant. isToday compares calendar days in the default
 * zone.
 */
package com.ai.addxbase.util;

import android.content.Context;
import android.text.format.DateFormat;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/** Times (epoch milliseconds) as the app shows them, in the phone's time zone unless told. */
public final class DateUtils {

    /**
     * Also the pattern behind formatYearDay; it is public so callers can pass it to millis2String.
     */
    public static final String yyyyMMddFormat = "yyyy-MM-dd";

    private DateUtils() {
    }

    private static String format(long millis, String pattern, TimeZone zone) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        // A null zone leaves the formatter on the phone's zone; only the three-argument
        // formatHourMinuteSecondFriendly passes a zone.
        if (zone != null) format.setTimeZone(zone);
        return format.format(new Date(millis));
    }

    public static String millis2String(long millis, String pattern) {
        return format(millis, pattern, null);
    }

    public static boolean is24HourFormat(Context context) {
        return DateFormat.is24HourFormat(context);
    }

    /**
     * Epoch milliseconds do not depend on a calendar's zone, so this is simply the current
     * instant.
     */
    public static long getUTCTime() {
        return Calendar.getInstance(TimeZone.getTimeZone("UTC")).getTimeInMillis();
    }

    /** A time the cloud gives in seconds (a plan's end, an order's time), to the second. */
    public static String formatYearDaySecond(long seconds) {
        // The seconds are scaled to milliseconds first, so 90 becomes 90000 before formatting.
        return format(seconds * 1000, "yyyy-MM-dd HH:mm:ss", null);
    }

    public static String formatYearDay(long millis) {
        return format(millis, yyyyMMddFormat, null);
    }

    public static String formatLogDay(long millis) {
        return format(millis, "yyyy-MM-dd HH:mm:ss.SSS", null);
    }

    public static String formatYearSecondFriendly(long millis) {
        return format(millis, "yyyy-MM-dd HH:mm:ss", null);
    }

    public static String formatYearSecondMinuteFriendly(long millis) {
        return format(millis, "yyyy-MM-dd HH:mm", null);
    }

    public static String formatHourMinuteFriendly(long millis) {
        return format(millis, "HH:mm", null);
    }

    public static String formatHourMinuteSecondFriendly(long millis) {
        return formatHourMinuteSecondFriendly(millis, true, null);
    }

    /** 13:05:09, or 1:05:09 PM on a 12-hour phone; in the given zone, or the phone's when null. */
    public static String formatHourMinuteSecondFriendly(long millis, boolean is24, TimeZone zone) {
        return format(millis, is24 ? "HH:mm:ss" : "h:mm:ss a", zone);
    }

    /** A duration as HH:mm:ss. */
    public static String formatTime(long millis) {
        // Negative durations clamp to zero. Example: 3725400 ms is 3725 s; 3725/3600 gives 1,
        // 3725/60%60 gives 2 and 3725%60 gives 5, so the result is 01:02:05. Hours do not wrap, so
        // 100 hours prints as 100:00:00.
        long seconds = Math.max(0, millis / 1000);
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    public static boolean isToday(long millis) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(millis);
        // Year plus day of year picks out one calendar day, so 23:59 yesterday and 00:00 today
        // count as different days.
        return now.get(Calendar.YEAR) == then.get(Calendar.YEAR)
                && now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR);
    }
}
