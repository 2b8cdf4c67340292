package com.belvovia.common.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Day and month boundaries in the device's time zone, and date texts. Times are epoch
 * milliseconds unless the name says seconds.
 */
public final class DateUtils {

    private DateUtils() {
    }

    private static Calendar dayStart(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    /** 00:00:00.000 of the day holding millis. */
    public static long getDayBeginTime(long millis) {
        return dayStart(millis).getTimeInMillis();
    }

    /** 00:00:00.000 of today. */
    public static long getDayCurrentBeginTime() {
        return getDayBeginTime(System.currentTimeMillis());
    }

    public static long getTodayStartTime() {
        return getDayCurrentBeginTime();
    }

    /** Today's start in epoch seconds. */
    public static long getTodayBeginSecond() {
        return getDayCurrentBeginTime() / 1000L;
    }

    public static boolean isToday(long millis) {
        return getDayBeginTime(millis) == getDayCurrentBeginTime();
    }

    /** Month of the year, 1 to 12. */
    public static int getMonth(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        return c.get(Calendar.MONTH) + 1;
    }

    private static long firstDay(long millis, int monthOffset) {
        Calendar c = dayStart(millis);
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.add(Calendar.MONTH, monthOffset);
        return c.getTimeInMillis();
    }

    /** The last millisecond of the month monthOffset months from the one holding millis. */
    private static long maxDay(long millis, int monthOffset) {
        Calendar c = dayStart(firstDay(millis, monthOffset));
        c.add(Calendar.MONTH, 1);
        return c.getTimeInMillis() - 1;
    }

    public static long getFirstDayInMonth(long millis) {
        return firstDay(millis, 0);
    }

    public static long getFirstDayInPreMonth(long millis) {
        return firstDay(millis, -1);
    }

    public static long getFirstDayInNextMonth(long millis) {
        return firstDay(millis, 1);
    }

    public static long getMaxDayInMonth(long millis) {
        return maxDay(millis, 0);
    }

    public static long getMaxDayInPreMonth(long millis) {
        return maxDay(millis, -1);
    }

    public static long getMaxDayInNextMonth(long millis) {
        return maxDay(millis, 1);
    }

    private static String format(String pattern, long millis) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /** yyyy-MM-dd */
    public static String formatDayTime(long millis) {
        return format("yyyy-MM-dd", millis);
    }

    /** yyyy-MM-dd HH:mm:ss */
    public static String formatDetailTime(long millis) {
        return format("yyyy-MM-dd HH:mm:ss", millis);
    }

    /** Now as yyyyMMdd, the day stamp in the log file names. */
    public static String getCurrentDateFormatDay() {
        return new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(new Date());
    }

    /** Now as yyyy-MM-dd HH:mm:ss.SSS. */
    public static String getCurrentDateFormat() {
        return format("yyyy-MM-dd HH:mm:ss.SSS", System.currentTimeMillis());
    }
}
