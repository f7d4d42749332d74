/*
 * Splits a calendar year into equal cycles of 1, 3, 6 or 12 months. It converts a date into the
 * begin instant of its cycle, and a year plus index into the cycle's bounds. All three methods
 * share getBeginDate(year, index), so they agree on boundaries in the default time zone.
 */
package com.calrenor.pd.dj.domain.monitor.orglifemonitor.entity.valuemap;

import java.util.Calendar;
import java.util.Date;

/**
 * 组织生活监督的统计周期：一年分为若干个等长的周期，periodIndex 从 1 开始
 */
public enum MonitorCycle {
    /** 月 */
    MONTH(1),
    /** 季度 */
    QUARTER(3),
    /** 半年 */
    HALF_YEAR(6),
    /** 年 */
    YEAR(12);

    /** 一个周期的月数 */
    private final int months;

    MonitorCycle(int months) {
        this.months = months;
    }

    /**
     * 日期所在周期的开始时刻
     */
    public Date getBeginDate(Date occurTime) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(occurTime);
        // Calendar.MONTH is 0-based; for QUARTER, August (7) gives 7/3+1 = 3.
        int periodIndex = calendar.get(Calendar.MONTH) / months + 1;
        return getBeginDate(calendar.get(Calendar.YEAR), periodIndex);
    }

    /**
     * 某年第 periodIndex 个周期的开始时刻
     */
    public Date getBeginDate(int year, int periodIndex) {
        Calendar calendar = Calendar.getInstance();
        // clear() drops the current time of day, so the result is exactly midnight of the cycle's
        // first day.
        calendar.clear();
        calendar.set(year, (periodIndex - 1) * months, 1);
        return calendar.getTime();
    }

    /**
     * 某年第 periodIndex 个周期的最后时刻
     */
    public Date getEndDate(int year, int periodIndex) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(getBeginDate(year, periodIndex));
        calendar.add(Calendar.MONTH, months);
        // Stepping back one millisecond from the next cycle's start gives an inclusive end;
        // QUARTER index 1 ends on 31 March at 23:59:59.999.
        calendar.add(Calendar.MILLISECOND, -1);
        return calendar.getTime();
    }
}
