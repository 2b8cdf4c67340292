// Stand-in for com.haibin.calendarview (month calendar widget, not served): the month grid, its selection, range and day marks.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the selected day within a range, the marks per day and the listeners, and reports
 * selections and month changes as the widget does. Draws the shown month as 7 x 6 day cells, or
 * folded (CalendarLayout.shrink) one week's seven days, at first the selected day's: a press on a
 * day selects it, a horizontal swipe shows the month (folded, the week) before or after.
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
    private boolean monthView = true;
    private final Map<String, Calendar> schemeDates = new HashMap<>();
    private int weekBackground;
    private int lineBackground;
    private int monthBackground;
    private int shownYear = currentDay.getYear();
    private int shownMonth = currentDay.getMonth();
    /** Folded, the row of the shown month's grid that is drawn; it holds at least one day of that month. */
    private int weekRow;
    private final int rowHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float downX;
    private float downY;

    public CalendarView(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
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
        // Only the flag changes here, with no invalidate or requestLayout, so the grid shows the
        // new first weekday at its next redraw; the library rebuilds its views at once.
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
        // The three colours are stored only: onDraw paints none of them, while the library applies
        // them to its views.
        this.weekBackground = weekBackground;
        this.lineBackground = lineBackground;
        this.monthBackground = monthBackground;
    }

    /** Days outside [min, max] can't be selected; month 1-based. */
    public void setRange(int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay) {
        // There is no check that min lies before max. The library ignores such a call, but this
        // stub stores it, and then inRange is false for every day.
        minDate = new Calendar();
        minDate.setYear(minYear);
        minDate.setMonth(minMonth);
        minDate.setDay(minDay);
        maxDate = new Calendar();
        maxDate.setYear(maxYear);
        maxDate.setMonth(maxMonth);
        maxDate.setDay(maxDay);
        postInvalidate();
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
        // smoothScroll is ignored; the library animates the move when it is true.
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
        Calendar marked = schemeDates.get(calendar.toString());
        if (marked != null) {
            calendar.setSchemes(marked.getSchemes());
        }
        selectedCalendar = calendar;
        showMonth(calendar.getYear(), calendar.getMonth());
        weekRow = selectedRow();
        postInvalidate();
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
        postInvalidate();
    }

    public Map<String, Calendar> getSchemeDate() {
        return schemeDates;
    }

    void dispatchViewChange(boolean isMonthView) {
        monthView = isMonthView;
        weekRow = selectedRow();
        requestLayout();
        invalidate();
        if (viewChangeListener != null) {
            viewChangeListener.onViewChange(isMonthView);
        }
    }

    public void closeYearSelectLayout() {
        if (yearViewChangeListener != null) {
            yearViewChangeListener.onYearViewChange(true);
        }
    }

    /** Shows that month (1-based); the listeners hear of a new month and year. */
    private void showMonth(int year, int month) {
        if (year == shownYear && month == shownMonth) {
            return;
        }
        boolean newYear = year != shownYear;
        shownYear = year;
        shownMonth = month;
        if (monthChangeListener != null) {
            monthChangeListener.onMonthChange(year, month);
        }
        if (newYear && yearChangeListener != null) {
            yearChangeListener.onYearChange(year);
        }
        postInvalidate();
    }

    /** The month before (-1) or after (1), within the range's months. */
    private void scrollMonth(int by) {
        int index = shownYear * 12 + shownMonth - 1 + by;
        if ((minDate != null && index < minDate.getYear() * 12 + minDate.getMonth() - 1)
                || (maxDate != null && index > maxDate.getYear() * 12 + maxDate.getMonth() - 1)) {
            return;
        }
        showMonth(index / 12, index % 12 + 1);
    }

    /**
     * Folded: the week before (-1) or after (1), unless it lies wholly outside the range; once the
     * week holds none of the shown month's days, the month beside is shown.
     */
    private void scrollWeek(int by) {
        int row = weekRow + by;
        Calendar first = dayOf(row * 7 - firstCell() + 1);
        Calendar last = dayOf(row * 7 - firstCell() + 7);
        if ((minDate != null && last.compareTo(minDate) < 0) || (maxDate != null && first.compareTo(maxDate) > 0)) {
            return;
        }
        if (row < 0 || row * 7 - firstCell() + 1 > daysInMonth()) {
            Calendar inMonth = by < 0 ? last : first;
            showMonth(inMonth.getYear(), inMonth.getMonth());
            row = (firstCell() + inMonth.getDay() - 1) / 7;
        }
        weekRow = row;
        invalidate();
        if (weekChangeListener != null) {
            weekChangeListener.onWeekChange(weekOf(first));
        }
    }

    /** That day of the shown month; days before the 1st or past the last fall in the month beside. */
    private Calendar dayOf(int day) {
        java.util.Calendar cal = java.util.Calendar.getInstance();
        cal.clear();
        cal.set(shownYear, shownMonth - 1, day);
        return Calendar.of(cal);
    }

    /** Cells before the 1st in its week row. */
    private int firstCell() {
        java.util.Calendar cal = java.util.Calendar.getInstance();
        cal.clear();
        cal.set(shownYear, shownMonth - 1, 1);
        return (cal.get(java.util.Calendar.DAY_OF_WEEK) - (weekStartWithSun ? java.util.Calendar.SUNDAY : java.util.Calendar.MONDAY) + 7) % 7;
    }

    /** The selected day's grid row (the month's first if it lies in another month). */
    private int selectedRow() {
        if (selectedCalendar.getYear() != shownYear || selectedCalendar.getMonth() != shownMonth) {
            return 0;
        }
        return (firstCell() + selectedCalendar.getDay() - 1) / 7;
    }

    /** The grid row shown at the top: folded, the week's. */
    private int firstRow() {
        return monthView ? 0 : weekRow;
    }

    private int daysInMonth() {
        java.util.Calendar cal = java.util.Calendar.getInstance();
        cal.clear();
        cal.set(shownYear, shownMonth - 1, 1);
        return cal.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(7 * rowHeight, widthMeasureSpec), resolveSize((monthView ? 6 : 1) * rowHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellWidth = getWidth() / 7f;
        float radius = Math.min(cellWidth, rowHeight) / 2f - 2;
        text.setTextAlign(Paint.Align.CENTER);
        text.setTextSize(rowHeight * 0.35f);
        int first = firstCell();
        int top = firstRow();
        int from = monthView ? 1 : top * 7 - first + 1;
        for (int day = from, to = monthView ? daysInMonth() : from + 6; day <= to; day++) {
            int row = (first + day - 1) / 7 - top;
            Calendar calendar = dayOf(day);
            float x = ((first + day - 1) % 7 + 0.5f) * cellWidth;
            float y = (row + 0.5f) * rowHeight;
            boolean selected = calendar.equals(selectedCalendar);
            if (selected) {
                paint.setColor(0xFF2F80ED);
                canvas.drawCircle(x, y, radius, paint);
            }
            Calendar marked = schemeDates.get(calendar.toString());
            if (marked != null && marked.hasScheme()) {
                int color = marked.getSchemes().get(0).getShcemeColor();
                paint.setColor(selected ? Color.WHITE : color != 0 ? color : 0xFF2F80ED);
                canvas.drawCircle(x, y + radius * 0.65f, rowHeight / 20f, paint);
            }
            text.setColor(selected ? Color.WHITE : inRange(calendar) ? 0xFF333333 : 0xFFC8C8C8);
            canvas.drawText(String.valueOf(calendar.getDay()), x, y - (text.ascent() + text.descent()) / 2, text);
        }
    }

    /**
     * A press on a day's cell clicks it (performDayClick); a horizontal swipe shows the month (folded,
     * the week) before or after, unless scrolling is turned off (setWeekViewScrollable).
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            float dx = event.getX() - downX;
            float dy = event.getY() - downY;
            int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
            if (Math.abs(dx) > getWidth() / 7f && Math.abs(dx) > Math.abs(dy)) {
                // The library switches month swipes with setMonthViewScrollable and week swipes
                // with setWeekViewScrollable. Here the week flag alone gates both, so
                // setWeekViewScrollable(false) also stops month swipes.
                if (weekViewScrollable && monthView) {
                    scrollMonth(dx < 0 ? 1 : -1);
                } else if (weekViewScrollable) {
                    scrollWeek(dx < 0 ? 1 : -1);
                }
            } else if (Math.abs(dx) < slop && Math.abs(dy) < slop) {
                int cell = ((int) (event.getY() / rowHeight) + firstRow()) * 7 + Math.min(6, (int) (event.getX() * 7 / getWidth()));
                int day = cell - firstCell() + 1;
                if (!monthView || (day >= 1 && day <= daysInMonth())) {
                    performDayClick(dayOf(day));
                }
            }
        }
        return true;
    }
}
