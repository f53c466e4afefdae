/*
 * Callbacks for a single date string, or a start/end Date range whose ends may be null.
 */
package com.dalrotor.driver.listener

import java.util.Date

interface DateRangeListener {
    fun onDateSelected(date: String)
    fun onRangeSelected(startTime: Date?, endTime: Date?)
}
