/*
 * Static helpers that read one Calendar field from a Date, or move a Date to the first or last
 * millisecond of its day. Each call builds a fresh Calendar in the JVM default time zone, so
 * results depend on that zone and no state is shared.
 */
package com.calrenor.pd.dj.domain.core.infrastructure.util;

import java.util.Calendar;
import java.util.Date;

/**
 * 日期工具类
 */
public class DateUtils {

    /**
     * A private constructor keeps the class static-only.
     */
    private DateUtils() {
    }

    /**
     * 取日期的某个字段值，field 为 Calendar 的字段（如 Calendar.YEAR；Calendar.MONTH 从 0 开始）
     */
    public static int get(Date date, int field) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(field);
    }

    /**
     * 当天的开始时刻 00:00:00.000
     */
    public static Date getDayMinDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // For example, 14:35:10.500 becomes 00:00:00.000 on the same day.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /**
     * 当天的最后时刻 23:59:59.999
     */
    public static Date getDayMaxDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // 23:59:59.999 is the last instant of the day, so an inclusive comparison against it
        // covers the whole day.
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTime();
    }
}
