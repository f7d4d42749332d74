/*
 * Moves a date to the first or last millisecond of its calendar day in the JVM default time zone.
 * This lets day-bounded ranges be inclusive at both ends.
 */
package com.calrenor.pd.elearning.classes.classesbasic.utils;

import java.util.Calendar;
import java.util.Date;

/**
 * 日期工具
 */
public final class DateUtil {

    private DateUtil() {
    }

    /** 当天 00:00:00.000 */
    public static Date changeDate0H0m0s0ms(Date date) {
        return at(date, 0, 0, 0, 0);
    }

    /** 当天 23:59:59.999 */
    public static Date changeDate23H59m59s999ms(Date date) {
        return at(date, 23, 59, 59, 999);
    }

    private static Date at(Date date, int hour, int minute, int second, int millisecond) {
        // Keeps the calendar date of the given instant and overwrites only the four time fields. A
        // null date fails in setTime with a NullPointerException.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, second);
        calendar.set(Calendar.MILLISECOND, millisecond);
        return calendar.getTime();
    }
}
