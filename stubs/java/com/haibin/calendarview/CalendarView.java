// Stand-in for haibin CalendarView's CalendarView, written from this project's callers: a month grid whose days can be blocked by an intercept listener and picked by a click.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormatSymbols;

/**
 * This stub builds a fixed grid: a weekday header and six rows of seven TextViews. The grid starts
 * on Sunday, and every change rebuilds it at once. It reads none of CalendarView's XML attributes,
 * never draws scheme marks, and has no paging or minimum and maximum range, unlike the library
 * view.
 */
public class CalendarView extends LinearLayout {

    public interface OnCalendarInterceptListener {
        /** true blocks the day: it is greyed and a click on it goes to onCalendarInterceptClick. */
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarSelectListener {
        /**
         * This stub has no date range, so it never calls onCalendarOutOfRange. In CalendarView, a
         * click on a day outside the set range arrives here.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    private static final int TEXT_COLOR = 0xFF333333;
    private static final int BLOCKED_COLOR = 0xFFCCCCCC;
    private static final int SELECTED_COLOR = 0xFF10A2F2;

    private final TextView[] cells = new TextView[42];
    private int year;
    private int month;
    private Calendar selected;
    private OnCalendarInterceptListener interceptListener;
    private OnMonthChangeListener monthChangeListener;
    private OnCalendarSelectListener selectListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int rowHeight = (int) (40 * context.getResources().getDisplayMetrics().density);
        LinearLayout week = new LinearLayout(context);
        String[] names = new DateFormatSymbols().getShortWeekdays();
        for (int i = java.util.Calendar.SUNDAY; i <= java.util.Calendar.SATURDAY; i++) {
            TextView tv = cell(context);
            tv.setText(names[i]);
            week.addView(tv, new LayoutParams(0, rowHeight, 1));
        }
        addView(week);
        for (int row = 0; row < 6; row++) {
            LinearLayout line = new LinearLayout(context);
            for (int col = 0; col < 7; col++) {
                final TextView tv = cell(context);
                tv.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onDayClick((Calendar) v.getTag());
                    }
                });
                cells[row * 7 + col] = tv;
                line.addView(tv, new LayoutParams(0, rowHeight, 1));
            }
            addView(line);
        }
        java.util.Calendar today = java.util.Calendar.getInstance();
        year = today.get(java.util.Calendar.YEAR);
        month = today.get(java.util.Calendar.MONTH) + 1;
        render();
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        interceptListener = listener;
        render();
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    /** Shows the month of the given day (month 1-12) and selects that day. */
    public void scrollToCalendar(int year, int month, int day) {
        Calendar calendar = day(year, month, day);
        showMonth(year, month);
        selected = calendar;
        render();
        if (selectListener != null) selectListener.onCalendarSelect(calendar, false);
    }

    /**
     * smoothScroll is ignored in this stub, both here and in scrollToNext, and the month switches
     * with no animation. CalendarView animates the change when smoothScroll is true.
     */
    public void scrollToPre(boolean smoothScroll) {
        showMonth(month == 1 ? year - 1 : year, month == 1 ? 12 : month - 1);
    }

    public void scrollToNext(boolean smoothScroll) {
        showMonth(month == 12 ? year + 1 : year, month == 12 ? 1 : month + 1);
    }

    private void showMonth(int newYear, int newMonth) {
        boolean changed = newYear != year || newMonth != month;
        year = newYear;
        month = newMonth;
        render();
        if (changed && monthChangeListener != null) monthChangeListener.onMonthChange(year, month);
    }

    private void onDayClick(Calendar calendar) {
        if (calendar == null) return;
        if (interceptListener != null && interceptListener.onCalendarIntercept(calendar)) {
            interceptListener.onCalendarInterceptClick(calendar, true);
            return;
        }
        selected = calendar;
        render();
        if (selectListener != null) selectListener.onCalendarSelect(calendar, true);
    }

    private void render() {
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(year, month - 1, 1);
        int offset = first.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
        int days = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        for (int i = 0; i < cells.length; i++) {
            TextView tv = cells[i];
            int d = i - offset + 1;
            // Cells outside the month are left blank and cannot be clicked here. CalendarView's
            // default month view shows the days of the previous and next months in these cells.
            if (d < 1 || d > days) {
                tv.setText("");
                tv.setTag(null);
                tv.setBackground(null);
                continue;
            }
            Calendar calendar = day(year, month, d);
            boolean blocked = interceptListener != null && interceptListener.onCalendarIntercept(calendar);
            boolean isSelected = selected != null && selected.getYear() == year
                    && selected.getMonth() == month && selected.getDay() == d;
            tv.setText(String.valueOf(d));
            tv.setTag(calendar);
            if (isSelected) {
                GradientDrawable circle = new GradientDrawable();
                circle.setShape(GradientDrawable.OVAL);
                circle.setColor(SELECTED_COLOR);
                tv.setBackground(circle);
                tv.setTextColor(Color.WHITE);
            } else {
                tv.setBackground(null);
                tv.setTextColor(blocked ? BLOCKED_COLOR : TEXT_COLOR);
            }
        }
    }

    private static Calendar day(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        return calendar;
    }

    private static TextView cell(Context context) {
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(TEXT_COLOR);
        return tv;
    }
}
