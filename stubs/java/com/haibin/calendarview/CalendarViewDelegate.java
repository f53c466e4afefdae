// Stand-in for haibin CalendarView (com.haibin.calendarview.CalendarViewDelegate): the calendar's
// settings shared with its views. Here it carries the one setting the project reads: which YearView
// class draws a year page (a class name; empty means the default year view).
package com.haibin.calendarview;

import android.text.TextUtils;

public final class CalendarViewDelegate {
    private final String yearViewClassPath;
    private Class<?> yearViewClass;

    public CalendarViewDelegate(String yearViewClassPath) {
        this.yearViewClassPath = yearViewClassPath;
    }

    public String getYearViewClassPath() {
        return yearViewClassPath;
    }

    /** The named year view class, or DefaultYearView when none is named or it cannot be loaded. */
    public Class<?> getYearViewClass() {
        if (yearViewClass == null) {
            yearViewClass = DefaultYearView.class;
            if (!TextUtils.isEmpty(yearViewClassPath)) {
                try {
                    yearViewClass = Class.forName(yearViewClassPath);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
        return yearViewClass;
    }
}
