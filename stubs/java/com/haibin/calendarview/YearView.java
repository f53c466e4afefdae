// Stand-in for haibin CalendarView (com.haibin.calendarview.YearView): one month of the year page.
// init(year, month) picks the month (month 1-12) and works out its day grid; measureSize gives the
// cell size the page lays it out at. Subclasses draw it (DefaultYearView).
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.Calendar;

public abstract class YearView extends View {
    protected CalendarViewDelegate mDelegate;
    protected int mYear;
    protected int mMonth;
    /** Number of days in the month. */
    protected int mDayCount;
    /** Empty cells before day 1 in a week starting on Sunday. */
    protected int mLeading;
    protected int mItemWidth;
    protected int mItemHeight;

    public YearView(Context context) {
        this(context, null);
    }

    public YearView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setup(CalendarViewDelegate delegate) {
        this.mDelegate = delegate;
    }

    public final void init(int year, int month) {
        mYear = year;
        mMonth = month;
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        mDayCount = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        // This always counts from Sunday; the library uses the calendar's configured week start
        // instead.
        mLeading = c.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        invalidate();
    }

    public final void measureSize(int width, int height) {
        mItemWidth = width;
        mItemHeight = height;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mItemWidth > 0 && mItemHeight > 0) {
            setMeasuredDimension(mItemWidth, mItemHeight);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
