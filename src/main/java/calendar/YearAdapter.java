/*
 * Supplies YearRange items to a RecyclerView, each shown by a YearView from the calendar library.
 * setConfig must run before the first view holder is created, because view creation reads the
 * delegate's custom year-view class and each holder passes the delegate to setup. setSelectedDate
 * stores the year and month that every later bind passes to measureSize.
 */
package calendar;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.DefaultYearView;
import com.haibin.calendarview.YearView;

import java.lang.reflect.Constructor;

public final class YearAdapter extends com.haibin.calendarview.BaseRecyclerAdapter<YearRange> {

    public int selectedYear;  //当前选择年
    public int selectedMonth; //当前日期月

    public YearAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        YearView yearView;
        // With no class path configured, the library's default view is used. The same fallback
        // applies if reflection fails for any reason, such as a missing Context constructor or a
        // class that is not a YearView.
        if (TextUtils.isEmpty(config.getYearViewClassPath())) {
            yearView = new DefaultYearView(this.mContext);
        } else {
            try {
                Constructor constructor = config.getYearViewClass().getConstructor(Context.class);
                yearView = (YearView) constructor.newInstance(this.mContext);
            } catch (Exception e) {
                e.printStackTrace();
                yearView = new DefaultYearView(this.mContext);
            }
        }
        yearView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT));
        return new YearViewHolder(yearView, config);
    }

    /**
     * Binding initialises the view with the range's end month and end year, then sizes it for the
     * stored selection. Changing the selection does not rebind existing items on its own.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, YearRange obj, int position) {
        ((YearViewHolder) holder).yearView.init(obj.getEndMonth(), obj.getEndYear());
        ((YearViewHolder) holder).yearView.measureSize(selectedYear, selectedMonth);
    }

    public final void setSelectedDate(int calendarYear, int calendarMonth) {
        this.selectedYear = calendarYear;
        this.selectedMonth = calendarMonth;
    }

    public final void setConfig(com.haibin.calendarview.CalendarViewDelegate config) {
        this.config = config;
    }

    public com.haibin.calendarview.CalendarViewDelegate config;

    public static class YearViewHolder extends RecyclerView.ViewHolder {
        public YearView yearView;

        public YearViewHolder(View itemView, com.haibin.calendarview.CalendarViewDelegate config) {
            super(itemView);
            yearView = (YearView) itemView;
            yearView.setup(config);
        }
    }
}
