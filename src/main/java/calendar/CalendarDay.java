/*
 * Holds one date as year, 1-based month and day, plus display data for a calendar cell. That data
 * covers lunar, festival and solar-term text, weekend and holiday flags, a scheme marker with
 * colour, count and list, and a linked day. equals, hashCode and compareTo depend only on year,
 * month and day; compareTo works through the zero-padded yyyyMMdd string from toString. Two days
 * with different scheme data therefore still match as the same date.
 */
package calendar;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.Calendar;
import java.util.List;

/**
 * 代表日历中的一天
 */
public final class CalendarDay implements Serializable, Comparable<CalendarDay> {
    public int year;
    public int month;
    public int day;
    public int week;
    public boolean weekend;
    public boolean holiday;
    public boolean hasScheme;

    public int getSchemeColor() {
        return schemeColor;
    }

    public String lunarDayText;

    //阳历日期是否在展示的月份内
    public void setInMonth(boolean inMonth) {
        this.inMonth = inMonth;
    }

    public boolean inMonth;

    public void setSchemeText(String schemeText) {
        this.schemeText = schemeText;
    }

    public String schemeText;

    public void setLinkedDay(CalendarDay linkedDay) {
        this.linkedDay = linkedDay;
    }

    public CalendarDay linkedDay;

    public int getSchemeCount() {
        return schemeCount;
    }

    public void setSchemeCount(int schemeCount) {
        this.schemeCount = schemeCount;
    }

    public int schemeCount;
    public List<Object> getSchemes() {
        return schemes;
    }

    public void setSchemes(List<Object> schemes) {
        this.schemes = schemes;
    }

    public List<Object> schemes;

    public void setLunarDayText(String lunarDayText) {
        this.lunarDayText = lunarDayText;
    }

    public String getFestivalText() {
        return festivalText;
    }

    public void setFestivalText(String festivalText) {
        this.festivalText = festivalText;
    }

    public String festivalText;

    public void setSchemeColor(int schemeColor) {
        this.schemeColor = schemeColor;
    }

    public int schemeColor;//标记点颜色

    /**
     * 设置CalendarDay是否由方案标记
     */
    public void setHasScheme(boolean hasScheme) {
        this.hasScheme = hasScheme;
    }

    /**
     * 指示CalendarDay是否由方案标记
     */
    public boolean hasScheme() {
        // Returns only the explicit flag; hasAnyScheme instead checks whether schemes or lunarText
        // hold data.
        return hasScheme;
    }

    /**
     * 设置年份
     *
     * @param year year
     */
    public void setYear(int year) {
        this.year = year;
    }

    /**
     * 获取年份
     *
     * @return year
     */
    public int getYear() {
        return year;
    }

    /**
     * 设置月份
     *
     * @param month month
     */
    public void setMonth(int month) {
        this.month = month;
    }

    /**
     * 获取月份
     *
     * @return month
     */
    public int getMonth() {
        return month;
    }

    /**
     * 改变农历和方案计划及其简略说明
     */
    public final void clearScheme() {
        // Leaves lunarText empty and schemes null, so hasAnyScheme returns false afterwards; the
        // hasScheme flag and the colour are left unchanged.
        setLunarText("");
        setSchemeCount(0);
        setSchemes(null);
    }

    /**
     * 与datum相比
     *
     * @param datum
     */
    public final int compareDate(CalendarDay datum) {
        return CalendarUtils.compareDays(this, datum);
    }

    /**
     * 与datum相比
     *
     * @param datum
     * @return 如果为0则此实例相同，否则不同
     */
    @Override
    public int compareTo(CalendarDay datum) {
        if (null == datum) {
            return 1;
        }
        // Ordering follows the yyyyMMdd string, so 20240305 comes before 20241201. A null argument
        // makes this day sort after it.
        return toString().compareTo(datum.toString());
    }

    /**
     * 设置日期
     *
     * @param day day
     */
    public void setDay(int day) {
        this.day = day;
    }

    /**
     * 获取一个月中的日期
     *
     * @return day
     */
    public int getDay() {
        return day;
    }

    /**
     * get LunarText
     */
    public String getLunarText() {
        return lunarText;
    }

    /**
     * 方案简介
     *
     * @param lunarText LunarText
     */
    public void setLunarText(String lunarText) {
        this.lunarText = lunarText;
    }

    public String lunarText;


    private static final long serialVersionUID = 141315161718191143L;

    /**
     * SolarTerm
     */
    public void setSolarTermText(String solarTermText) {
        this.solarTermText = solarTermText;
    }

    public String solarTermText;

    /**
     * 代表这一天是否周末
     */
    public void setWeekend(boolean weekend) {
        this.weekend = weekend;
    }

    /**
     * 代表着今天是否是假期
     */
    public void setHoliday(boolean holiday) {
        this.holiday = holiday;
    }

    public boolean isHoliday() {
        return holiday;
    }

    /**
     * 代表一周中的一天
     */
    public void setWeek(int week) {
        this.week = week;
    }

    /**
     * 返回该日期的毫秒时间戳
     */
    public long toMillis() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        // Calendar months are 0-based, so month 3 becomes Calendar.MARCH. Hour, minute, second and
        // millisecond keep their values from the moment of the call.
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        return calendar.getTimeInMillis();
    }

    /**
     * 复制源日
     */
    public final void copyFrom(CalendarDay src, String ls) {
        if (null == src) {
            return;
        }
        // Falls back to ls when the source has no lunar text. The scheme list is shared with the
        // source rather than copied.
        setLunarText(TextUtils.isEmpty(src.getLunarText()) ? ls : src.getLunarText());
        setSchemeCount(src.getSchemeCount());
        setSchemes(src.getSchemes());
    }

    /**
     * 是同一个月
     */
    public boolean isSameMonth(CalendarDay datum) {
        // Ignores the day; datum must be non-null.
        return (year == datum.getYear() && month == datum.getMonth());
    }

    @Override
    public boolean equals(Object obj) {
        if (null != obj && obj instanceof CalendarDay) {
            CalendarDay datum = (CalendarDay) obj;
            return datum.getYear() == this.year && datum.getMonth() == this.month && datum.getDay() == this.day;
        }
        // Any other type, or null, yields false through Object.equals.
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        // For four-digit years this packs the date into the same digits as toString, e.g.
        // 2024-03-05 gives 20240305, so equal dates hash equally.
        return (year * 100 + month) * 100 + day;
    }

    /**
     * get hasScheme
     */
    public boolean hasAnyScheme() {
        // A non-empty scheme list or any lunar text counts as a scheme.
        if (null != schemes && schemes.size() != 0) {
            return true;
        }
        return !TextUtils.isEmpty(lunarText);
    }

    /**
     * @return true valid，otherwise false
     */
    public boolean isValid() {
        // 验证年/月/日
        return year > 0 && month > 0 && day > 0 && day <= 31 && month <= 12 && year >= 1900 && year <= 2099;
    }

    @Override
    public String toString() {
        // Month and day are padded to two digits but the year is not, so year 2024, month 3, day 5
        // becomes 20240305.
        return ("" + year) + (month < 10 ? ("" + 0 + month) : month) + ("" + (day < 10 ? "0" + day : day));
    }
}
