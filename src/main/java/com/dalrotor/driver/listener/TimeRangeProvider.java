package com.dalrotor.driver.listener;

/** Supplies the selected time range as epoch milliseconds. */
public interface TimeRangeProvider {
    long getStartTime();

    long getEndTime();

    /** The start of the range under the name the request beans use ("beginTime"). */
    default long getBeginTime() {
        return getStartTime();
    }
}
