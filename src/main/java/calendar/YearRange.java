/*
 * Serializable holder of a start and end year and month; YearAdapter reads the end pair through
 * the two getters.
 */
package calendar;

import java.io.Serializable;

/**
 * 年份范围
 */
public final class YearRange implements Serializable {
    public int startYear; // start year
    public int endYear;   // end year

    public void setStartYear(int startYear) {
        this.startYear = startYear;
    }

    public void setEndYear(int endYear) {
        this.endYear = endYear;
    }

    public int startMonth;// start month
    public int endMonth;  // end month

    public void setStartMonth(int startMonth) {
        this.startMonth = startMonth;
    }

    public void setEndMonth(int endMonth) {
        this.endMonth = endMonth;
    }

    public int getEndYear() {
        return endYear;
    }

    public int getEndMonth() {
        return endMonth;
    }
}
