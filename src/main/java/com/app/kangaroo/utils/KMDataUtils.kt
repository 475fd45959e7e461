/*
 * Computes week ranges and weekday labels in the device's default time zone. Week bounds come back
 * as epoch seconds stored in strings. The start is local midnight of a day, and the end is
 * 23:59:59 six days later. The time of day is dropped by formatting a date to yyyy-MM-dd and
 * parsing it back. getMonWeak gives the current week's Sunday, getProData and getProDataWeek step
 * a date back by whole weeks to build a range plus a month-and-week label, and getWeek names a
 * weekday.
 */
package com.app.kangaroo.utils

import com.zee.log.ZLog
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap

object KMDataUtils {
    fun getWeekDate(): Map<String, String> {
        val resultMap: MutableMap<String, String> = HashMap()
        val sf = SimpleDateFormat("yyyy-MM-dd")
        val cal = Calendar.getInstance()
        cal.firstDayOfWeek = Calendar.SUNDAY
        // On a Wednesday, DAY_OF_WEEK is 4, so the shift below is 1 - 4 = -3 days, which lands on
        // that week's Sunday.
        val currentDate = cal[Calendar.DAY_OF_WEEK]
        // Sunday is 1, so on a Sunday the offset below is 1 - 1 = 0 and the result is today.
        //星期天 value:1; 星期一 value:2; 星期二 value:3 ；星期三 value:4; 星期四 value:5 ；星期五 value:6 ；星期六 value:7；
        cal.add(Calendar.DATE, cal.firstDayOfWeek - currentDate) //获取本周星期天的日期
        // Round-tripping through the yyyy-MM-dd text drops the time of day, so this is local
        // midnight of Sunday, divided down to seconds.
        val sundayDate: Long = sf.parse(sf.format(cal.time)).time / 1000 //秒
//  异常基本就是转换的时候，给你一个不合法的数据，比如"ss"这个字符串，显然代表不了时间日期。 但是在没有判断基础上
//  直接使用，IDE肯定不会给你提示这种错误，所以给了你异常，让你处理。

        cal.add(Calendar.DATE, cal.firstDayOfWeek + 5) //获取本周星期六的日期
        // The calendar still sat on Sunday, so the add of firstDayOfWeek + 5 moved it 6 days to
        // Saturday; adding 86400 - 1 seconds to Saturday's midnight gives its last second,
        // 23:59:59.
        val saturdayDate: Long = sf.parse(sf.format(cal.time)).time / 1000 + 86400 - 1
        // Both values are stored as decimal strings under these fixed keys, which callers must use
        // to read them back.
        resultMap["sundayDate"] = sundayDate.toString()
        resultMap["saturdayDate"] = saturdayDate.toString()
        return resultMap
    }

    /**
     * 获取13位时间错的24小时
     * @param timeStamp
     * @return
     */
    @Throws(ParseException::class)
    fun getBeginClock(timeStamp: Long): Long {
        val date = Date(timeStamp)
        val sf = SimpleDateFormat("yyyy-MM-dd")
        // Returns the millisecond timestamp of local midnight for the day containing timeStamp; a
        // value at 15:30 on some day maps to 00:00 of that same day.
        return sf.parse(sf.format(date)).time
    }

    /**
     * 获取当前周的星期天
     * @return
     */
    fun getMonWeak(): Date {
        val cal = Calendar.getInstance()
        cal.firstDayOfWeek = Calendar.SUNDAY
        val currentDate = cal[Calendar.DAY_OF_WEEK]
        // This uses the same Sunday rule as getWeekDate, so on a Sunday it returns today.
        //星期天 value:1; 星期一 value:2; 星期二 value:3 ；星期三 value:4; 星期四 value:5 ；星期五 value:6 ；星期六 value:7；
        cal.add(Calendar.DATE, cal.firstDayOfWeek - currentDate) //获取本周星期天的日期
        // Only the date moves: the returned Date keeps the current time of day, unlike
        // getWeekDate, which truncates to midnight.
        return cal.time
    }

    /**
     * 获取上一周/前六周的开始和结束时间
     * @param curData
     * @return
     */
    fun getProData(curData: Date, index: Int): Array<String?> {
        ZLog.i("----->" + index)
        var weak = "一"
        val sf = SimpleDateFormat("yyyy-MM-dd")
        val cal = Calendar.getInstance()
        cal.time = curData
        // Index 0 keeps curData's week, and each step of 1 goes back 7 days; nothing aligns to
        // Sunday here, so the range starts on whatever weekday the shifted date falls on.
        cal.add(Calendar.DATE, index * -7)
        var cMonth = cal[Calendar.MONTH] + 1
        //本月第几周
        val currentDate = cal[Calendar.DAY_OF_WEEK_IN_MONTH]
        val sundayDate: Long = sf.parse(sf.format(cal.time)).time / 1000 //秒
//  异常基本就是转换的时候，给你一个不合法的数据，比如"ss"这个字符串，显然代表不了时间日期。 但是在没有判断基础上
//  直接使用，IDE肯定不会给你提示这种错误，所以给了你异常，让你处理。

        cal.add(Calendar.DATE, 6) //获取本周星期六的日期
        // The end is 6 days after the start day, at 23:59:59 local time, in seconds.
        val saturdayDate: Long = sf.parse(sf.format(cal.time)).time / 1000 + 86400 - 1
        if (currentDate == 1) {
            weak = "一"
        } else if (currentDate == 2) {
            weak = "二"
        } else if (currentDate == 3) {
            weak = "三"
        } else if (currentDate == 4) {
            weak = "四"
        } else {
            weak = "五"
        }
        ZLog.i("开始时间:" + sundayDate + "---->>结束时间" + saturdayDate + "----->" + cMonth + "月第" + weak + "周")
        val aa = arrayOfNulls<String>(3)
        aa[0] = sundayDate.toString()
        aa[1] = saturdayDate.toString()
        // The month comes from the start day, so a range that crosses into the next month is
        // labelled with the month it begins in.
        aa[2] = cMonth.toString() + "月第" + weak + "周"
        return aa
    }

    /**
     * 获取上一周/前六周的开始和结束时间
     * @param curData
     * @return
     */
    @Throws(ParseException::class)
    fun getProDataWeek(curData: Date, index: Int): Array<String?> {
        ZLog.i("----->$index")
        var weak = "一"
        val sf = SimpleDateFormat("yyyy-MM-dd")
        val cal = Calendar.getInstance()
        cal.time = curData
        cal.add(Calendar.DATE, index * -7)
        var cMonth = cal[Calendar.MONTH] + 1
        //本月第几周
        val currentDate = cal[Calendar.DAY_OF_WEEK_IN_MONTH]
        val sundayDate: Long = sf.parse(sf.format(cal.time)).time / 1000 //秒
//  异常基本就是转换的时候，给你一个不合法的数据，比如"ss"这个字符串，显然代表不了时间日期。 但是在没有判断基础上
//  直接使用，IDE肯定不会给你提示这种错误，所以给了你异常，让你处理。

        cal.add(Calendar.DATE, 6) //获取本周星期六的日期
        val saturdayDate: Long = sf.parse(sf.format(cal.time)).time / 1000 + 86400 - 1
        if (currentDate == 1) {
            weak = "一"
        } else if (currentDate == 2) {
            weak = "二"
        } else if (currentDate == 3) {
            weak = "三"
        } else if (currentDate == 4) {
            weak = "四"
        } else {
            weak = "五"
        }
        ZLog.i("开始时间:" + sundayDate + "---->>结束时间" + saturdayDate + "----->" + cMonth + "月第" + weak + "周")
        val aa = arrayOfNulls<String>(3)
        aa[0] = sundayDate.toString()
        aa[1] = saturdayDate.toString()
        aa[2] = cMonth.toString() + "月第" + weak + "周"
        return aa
    }

    /**
     * @param date
     * @return
     */
    fun getWeek(date: Date): String {
        // This default is returned only if w falls outside 0 to 6.
        var weak = "星期日"
        val cal = Calendar.getInstance()
        cal.time = date
        // DAY_OF_WEEK is 1 for Sunday through 7 for Saturday, so subtracting 1 maps Sunday to 0
        // and Saturday to 6.
        val w = cal[Calendar.DAY_OF_WEEK] - 1
        if (w == 0) {
            weak = "周日"
        } else if (w == 1) {
            weak = "周一"
        } else if (w == 2) {
            weak = "周二"
        } else if (w == 3) {
            weak = "周三"
        } else if (w == 4) {
            weak = "周四"
        } else if (w == 5) {
            weak = "周五"
        } else if (w == 6) {
            weak = "周六"
        }
        return weak
    }
}
