// Stand-in for com.haibin.calendarview (month calendar widget, not served): selection, range and day marks.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the selected day within a range, the marks per day and the listeners, and reports
 * selections and month changes as the widget does; drawing the month grid is left out.
 */
public class CalendarView extends FrameLayout {

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    public interface OnWeekChangeListener {
        void onWeekChange(List<Calendar> weekCalendars);
    }

    public interface OnViewChangeListener {
        void onViewChange(boolean isMonthView);
    }

    public interface OnCalendarInterceptListener {
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    public interface OnYearViewChangeListener {
        void onYearViewChange(boolean isClose);
    }

    public interface OnCalendarRangeSelectListener {
        void onCalendarSelectOutOfRange(Calendar calendar);

        void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange);

        void onCalendarRangeSelect(Calendar calendar, boolean isEnd);
    }

    private OnCalendarSelectListener calendarSelectListener;
    private OnMonthChangeListener monthChangeListener;
    private OnYearChangeListener yearChangeListener;
    private OnWeekChangeListener weekChangeListener;
    private OnViewChangeListener viewChangeListener;
    private OnCalendarInterceptListener calendarInterceptListener;
    private OnYearViewChangeListener yearViewChangeListener;
    private OnCalendarRangeSelectListener calendarRangeSelectListener;

    private Calendar currentDay = Calendar.of(java.util.Calendar.getInstance());
    private Calendar selectedCalendar = currentDay;
    private Calendar minDate;
    private Calendar maxDate;
    private boolean weekStartWithSun;
    private boolean singleMode;
    private boolean weekViewScrollable = true;
    private boolean selectable = true;
    private final Map<String, Calendar> schemeDates = new HashMap<>();
    private int weekBackground;
    private int lineBackground;
    private int monthBackground;

    public CalendarView(Context context) {
        super(context);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        calendarSelectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        yearChangeListener = listener;
    }

    public void setOnWeekChangeListener(OnWeekChangeListener listener) {
        weekChangeListener = listener;
    }

    public void setOnViewChangeListener(OnViewChangeListener listener) {
        viewChangeListener = listener;
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        calendarInterceptListener = listener;
    }

    public void setOnYearViewChangeListener(OnYearViewChangeListener listener) {
        yearViewChangeListener = listener;
    }

    public void setOnCalendarRangeSelectListener(OnCalendarRangeSelectListener listener) {
        calendarRangeSelectListener = listener;
    }

    public void setWeekStarWithSun() {
        weekStartWithSun = true;
    }

    public void setSelectSingleMode() {
        singleMode = true;
    }

    public void setWeekViewScrollable(boolean scrollable) {
        weekViewScrollable = scrollable;
    }

    /** While false, taps on days select nothing (the library's manager mode). */
    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    public void setBackground(int weekBackground, int lineBackground, int monthBackground) {
        this.weekBackground = weekBackground;
        this.lineBackground = lineBackground;
        this.monthBackground = monthBackground;
    }

    /** Days outside [min, max] can't be selected; month 1-based. */
    public void setRange(int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay) {
        minDate = new Calendar();
        minDate.setYear(minYear);
        minDate.setMonth(minMonth);
        minDate.setDay(minDay);
        maxDate = new Calendar();
        maxDate.setYear(maxYear);
        maxDate.setMonth(maxMonth);
        maxDate.setDay(maxDay);
    }

    private boolean inRange(Calendar calendar) {
        return (minDate == null || calendar.compareTo(minDate) >= 0)
                && (maxDate == null || calendar.compareTo(maxDate) <= 0);
    }

    public Calendar getSelectedCalendar() {
        return selectedCalendar;
    }

    public int getCurDay() {
        return currentDay.getDay();
    }

    public int getCurMonth() {
        return currentDay.getMonth();
    }

    public int getCurYear() {
        return currentDay.getYear();
    }

    /** Rereads today from the clock, e.g. after midnight passed. */
    public void updateCurrentDate() {
        currentDay = Calendar.of(java.util.Calendar.getInstance());
    }

    /** Selects the day without a click: listeners get isClick false. */
    public void setSelectedCalendar(Calendar calendar) {
        select(calendar, false);
    }

    public void scrollToCalendar(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        select(calendar, false);
    }

    public void scrollToCurrent(boolean smoothScroll) {
        updateCurrentDate();
        select(currentDay, false);
    }

    public void scrollToSelectCalendar() {
        if (selectedCalendar != null) {
            select(selectedCalendar, false);
        }
    }

    /** A tap on a day: goes through the intercept and range checks, then selects it. */
    public void performDayClick(Calendar calendar) {
        if (!selectable) {
            return;
        }
        if (calendarInterceptListener != null && calendarInterceptListener.onCalendarIntercept(calendar)) {
            calendarInterceptListener.onCalendarInterceptClick(calendar, true);
            return;
        }
        select(calendar, true);
    }

    private void select(Calendar calendar, boolean isClick) {
        if (calendar == null) {
            return;
        }
        if (!inRange(calendar)) {
            if (calendarSelectListener != null) {
                calendarSelectListener.onCalendarOutOfRange(calendar);
            }
            if (calendarRangeSelectListener != null) {
                calendarRangeSelectListener.onSelectOutOfRange(calendar, minDate != null && calendar.compareTo(minDate) < 0);
            }
            return;
        }
        Calendar old = selectedCalendar;
        Calendar marked = schemeDates.get(calendar.toString());
        if (marked != null) {
            calendar.setSchemes(marked.getSchemes());
        }
        selectedCalendar = calendar;
        if (old == null || old.getYear() != calendar.getYear() || old.getMonth() != calendar.getMonth()) {
            if (monthChangeListener != null) {
                monthChangeListener.onMonthChange(calendar.getYear(), calendar.getMonth());
            }
            if ((old == null || old.getYear() != calendar.getYear()) && yearChangeListener != null) {
                yearChangeListener.onYearChange(calendar.getYear());
            }
        }
        if (weekChangeListener != null) {
            weekChangeListener.onWeekChange(weekOf(calendar));
        }
        if (calendarSelectListener != null) {
            calendarSelectListener.onCalendarSelect(calendar, isClick);
        }
    }

    private List<Calendar> weekOf(Calendar calendar) {
        java.util.Calendar cal = java.util.Calendar.getInstance();
        cal.clear();
        cal.set(calendar.getYear(), calendar.getMonth() - 1, calendar.getDay());
        cal.setFirstDayOfWeek(weekStartWithSun ? java.util.Calendar.SUNDAY : java.util.Calendar.MONDAY);
        cal.set(java.util.Calendar.DAY_OF_WEEK, cal.getFirstDayOfWeek());
        List<Calendar> week = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            week.add(Calendar.of(cal));
            cal.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        return week;
    }

    /** The marked days, keyed by Calendar.toString(). */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        this.schemeDates.clear();
        if (schemeDates != null) {
            this.schemeDates.putAll(schemeDates);
        }
    }

    public Map<String, Calendar> getSchemeDate() {
        return schemeDates;
    }

    void dispatchViewChange(boolean isMonthView) {
        if (viewChangeListener != null) {
            viewChangeListener.onViewChange(isMonthView);
        }
    }

    public void closeYearSelectLayout() {
        if (yearViewChangeListener != null) {
            yearViewChangeListener.onYearViewChange(true);
        }
    }
}
