/*
 * Clamps a date to the start or the end of its calendar day, using the default time zone and
 * locale.
 */
package com.calrenor.pd.elearning.basic.ouser.utils;

import java.util.Calendar;
import java.util.Date;

/**
 * The first and the last moment of a date's day.
 */
public class DateUtil {

	/**
	 * For example, 15:42:07.123 becomes 00:00:00.000 on the same day. A null date throws in
	 * setTime.
	 */
	public static Date changeDate0H0m0s0ms(Date date) {
		Calendar c = Calendar.getInstance();
		c.setTime(date);
		c.set(Calendar.HOUR_OF_DAY, 0);
		c.set(Calendar.MINUTE, 0);
		c.set(Calendar.SECOND, 0);
		c.set(Calendar.MILLISECOND, 0);
		return c.getTime();
	}

	/**
	 * For example, 08:00 becomes 23:59:59.999 on the same day, which makes it suitable as an
	 * inclusive upper bound.
	 */
	public static Date changeDate23H59m59s999ms(Date date) {
		Calendar c = Calendar.getInstance();
		c.setTime(date);
		c.set(Calendar.HOUR_OF_DAY, 23);
		c.set(Calendar.MINUTE, 59);
		c.set(Calendar.SECOND, 59);
		c.set(Calendar.MILLISECOND, 999);
		return c.getTime();
	}
}
