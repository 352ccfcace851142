/*
 * Formats today's and yesterday's dates as yyyy-MM-dd strings and tells whether a yyyy-MM-dd
 * string names a day before today. The check parses the text through the dateFormat property, then
 * compares year first and day of year second against the current clock.
 */
package com.component.inapp.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object InAppTimeUtils {
    /**
     * Uses the default locale, unlike dateFormat below, which fixes Locale.CHINA.
     */
    fun getCurrentTime(): String = SimpleDateFormat("yyyy-MM-dd").format(Date(System.currentTimeMillis()))

    /*通过TheadLocal的机制让每个线程获取自己独立的dateFormat*/
    val dateFormat: SimpleDateFormat
        get() {
            val dateFormatThreadLocal = ThreadLocal<SimpleDateFormat>()
            if (dateFormatThreadLocal.get() == null) {
                dateFormatThreadLocal.set(SimpleDateFormat("yyyy-MM-dd", Locale.CHINA))
            }
            return dateFormatThreadLocal.get()!!
        }

    //获取昨天的日期
    fun getYesterday(): String {
        val calendar = Calendar.getInstance()
        // Calendar.add carries over month and year boundaries, so the first day of a month yields
        // the last day of the previous month.
        calendar.add(Calendar.DATE, -1)
        val date = calendar.time
        val format = SimpleDateFormat("yyyy-MM-dd")
        return format.format(date)
    }

    //判断某时间时候在今天之前
    fun isBeforeday(day: String?): Boolean {
        // Null or empty input counts as not before today.
        if (day.isNullOrEmpty()) {
            return false
        }
        val pre = Calendar.getInstance()
        val date = Date(System.currentTimeMillis())
        pre.time = date
        val cal = Calendar.getInstance()
        try {
            cal.time = dateFormat.parse(day)
            // A date in an earlier year is before today; one in the current year is compared by
            // day of year. A later year, or text that does not parse, yields false.
            if (cal[Calendar.YEAR] < pre[Calendar.YEAR]) {
                return true
            }
            if (cal[Calendar.YEAR] == pre[Calendar.YEAR]) {
                // For example, with today at day 100 of the year, day 99 gives -1 and returns
                // true, while day 100 gives 0 and falls through to false, so today itself is not
                // "before".
                val diffDay = cal[Calendar.DAY_OF_YEAR] - pre[Calendar.DAY_OF_YEAR]
                if (diffDay < 0) {
                    return true
                }
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return false
    }
}
