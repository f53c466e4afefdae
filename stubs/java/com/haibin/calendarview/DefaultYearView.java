// Stand-in for haibin CalendarView (com.haibin.calendarview.DefaultYearView): the default drawing of
// a month on the year page: the month number as a title, then the days in a 7-column grid.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;

public class DefaultYearView extends YearView {
    private final Paint titlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DefaultYearView(Context context) {
        super(context);
        // Colours and text sizes are fixed here; the library takes them from the calendar's
        // attributes.
        titlePaint.setColor(Color.BLACK);
        titlePaint.setTextSize(sp(14));
        titlePaint.setFakeBoldText(true);
        dayPaint.setColor(Color.DKGRAY);
        dayPaint.setTextSize(sp(9));
        dayPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mMonth <= 0) {
            return;
        }
        float titleHeight = titlePaint.getTextSize() * 1.6f;
        canvas.drawText(mMonth + "月", getPaddingLeft(), titlePaint.getTextSize(), titlePaint);
        int rows = (mLeading + mDayCount + 6) / 7;
        float cellWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / 7f;
        float cellHeight = (getHeight() - titleHeight) / Math.max(rows, 1);
        for (int day = 1; day <= mDayCount; day++) {
            int cell = mLeading + day - 1;
            float x = getPaddingLeft() + (cell % 7 + 0.5f) * cellWidth;
            float y = titleHeight + (cell / 7 + 0.5f) * cellHeight + dayPaint.getTextSize() / 2;
            canvas.drawText(String.valueOf(day), x, y, dayPaint);
        }
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }
}
