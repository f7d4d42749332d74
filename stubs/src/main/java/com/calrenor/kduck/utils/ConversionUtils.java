package com.calrenor.kduck.utils;

import java.text.ParseException;
import java.util.Date;

import org.apache.commons.lang3.time.DateUtils;
import org.springframework.core.convert.support.DefaultConversionService;

/**
 * Stand-in for the kduck framework's value conversion helper; dates are also parsed from the
 * usual text forms.
 */
public final class ConversionUtils {

    private static final String[] DATE_PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd",
            "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd", "yyyyMMdd"};

    private static final DefaultConversionService CONVERSION = new DefaultConversionService();

    private ConversionUtils() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T convert(Object value, Class<T> type) {
        if (value == null) {
            return null;
        }
        if (type.isInstance(value)) {
            return (T) value;
        }
        if (type == Date.class) {
            if (value instanceof Number) {
                return (T) new Date(((Number) value).longValue());
            }
            try {
                return (T) DateUtils.parseDateStrictly(value.toString().trim(), DATE_PATTERNS);
            } catch (ParseException e) {
                throw new IllegalArgumentException("not a date: " + value, e);
            }
        }
        return CONVERSION.convert(value, type);
    }
}
