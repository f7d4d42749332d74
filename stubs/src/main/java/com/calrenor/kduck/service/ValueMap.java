package com.calrenor.kduck.service;

import com.calrenor.kduck.utils.BeanMapUtils;
import com.calrenor.kduck.utils.ConversionUtils;

import java.lang.reflect.Array;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * Stand-in for the kduck framework's row and parameter carrier: a map keyed by attribute name,
 * with typed getters.
 */
public class ValueMap extends HashMap<String, Object> {

    public ValueMap() {
    }

    public ValueMap(Map<String, Object> map) {
        if (map != null) {
            super.putAll(map);
        }
    }

    public void setValue(String name, Object value) {
        put(name, value);
    }

    public Object getValue(String name) {
        return get(name);
    }

    public String getValueAsString(String name) {
        Object value = get(name);
        if (value == null) {
            return null;
        }
        if (value.getClass().isArray()) {
            List<String> parts = new ArrayList<>();
            for (Object item : toList(value)) {
                parts.add(String.valueOf(item));
            }
            return String.join(",", parts);
        }
        if (value instanceof BigDecimal) {
            return ((BigDecimal) value).toPlainString();
        }
        return value.toString();
    }

    public Integer getValueAsInteger(String name) {
        Object value = get(name);
        if (value == null || "".equals(value)) {
            return null;
        }
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value instanceof Boolean) {
            return (Boolean) value ? 1 : 0;
        }
        return new BigDecimal(value.toString().trim()).intValue();
    }

    /** the value as an int, 0 where it is absent */
    public int getValueAsInt(String name) {
        Integer value = getValueAsInteger(name);
        return value == null ? 0 : value;
    }

    public Long getValueAsLong(String name) {
        Object value = get(name);
        if (value == null || "".equals(value)) {
            return null;
        }
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value instanceof Date) {
            return ((Date) value).getTime();
        }
        return new BigDecimal(value.toString().trim()).longValue();
    }

    public Double getValueAsDouble(String name) {
        Object value = get(name);
        if (value == null || "".equals(value)) {
            return null;
        }
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        return Double.valueOf(value.toString().trim());
    }

    public BigDecimal getValueAsBigDecimal(String name) {
        Object value = get(name);
        if (value == null || "".equals(value)) {
            return null;
        }
        if (value instanceof BigDecimal) {
            return (BigDecimal) value;
        }
        return new BigDecimal(value.toString().trim());
    }

    public Boolean getValueAsBoolean(String name) {
        Object value = get(name);
        if (value == null || "".equals(value)) {
            return null;
        }
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof Number) {
            return ((Number) value).intValue() != 0;
        }
        String text = value.toString().trim();
        return "true".equalsIgnoreCase(text) || "1".equals(text) || "y".equalsIgnoreCase(text);
    }

    public Date getValueAsDate(String name) {
        Object value = get(name);
        if (value == null || "".equals(value)) {
            return null;
        }
        if (value instanceof Date) {
            return (Date) value;
        }
        if (value instanceof java.time.LocalDateTime) {
            return java.sql.Timestamp.valueOf((java.time.LocalDateTime) value);
        }
        if (value instanceof java.time.LocalDate) {
            return java.sql.Date.valueOf((java.time.LocalDate) value);
        }
        return ConversionUtils.convert(value, Date.class);
    }

    /** the value as an array of the type: an array or collection element by element, a text split at commas */
    @SuppressWarnings("unchecked")
    public <T> T[] getValueAsArray(String name, Class<T> type) {
        Object value = get(name);
        if (value == null) {
            return null;
        }
        List<Object> items = value instanceof String ? Arrays.asList((Object[]) ((String) value).split(",")) : toList(value);
        T[] array = (T[]) Array.newInstance(type, items.size());
        for (int i = 0; i < items.size(); i++) {
            array[i] = ConversionUtils.convert(items.get(i), type);
        }
        return array;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public List getValueAsList(String name) {
        Object value = get(name);
        if (value == null) {
            return null;
        }
        return toList(value);
    }

    @SuppressWarnings("unchecked")
    public ValueMap getValueAsValueMap(String name) {
        Object value = get(name);
        if (value == null) {
            return null;
        }
        if (value instanceof ValueMap) {
            return (ValueMap) value;
        }
        if (value instanceof Map) {
            return new ValueMap((Map<String, Object>) value);
        }
        return new ValueMap(BeanMapUtils.toMap(value));
    }

    /** the value as a map: a map itself, a bean by its readable properties */
    @SuppressWarnings("rawtypes")
    public Map getValueAsMap(String name) {
        Object value = get(name);
        if (value == null || value instanceof Map) {
            return (Map) value;
        }
        return BeanMapUtils.toMap(value);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public ValueMapList getValueAsValueMapList(String name) {
        Object value = get(name);
        if (value == null) {
            return null;
        }
        if (value instanceof ValueMapList) {
            return (ValueMapList) value;
        }
        return new ValueMapList((List) toList(value));
    }

    /** this map handed to a bean constructor taking a map */
    public <T> T convert(Function<Map, T> creator) {
        return creator.apply(this);
    }

    /** this map copied onto a new bean of the given class (a map type gets the entries) */
    public <T> T convert(Class<T> type) {
        return BeanMapUtils.toBean(this, type);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    static List<Object> toList(Object value) {
        if (value instanceof List) {
            return (List<Object>) value;
        }
        if (value instanceof Collection) {
            return new ArrayList<>((Collection) value);
        }
        if (value.getClass().isArray()) {
            if (value instanceof Object[]) {
                return Arrays.asList((Object[]) value);
            }
            int length = Array.getLength(value);
            List<Object> list = new ArrayList<>(length);
            for (int i = 0; i < length; i++) {
                list.add(Array.get(value, i));
            }
            return list;
        }
        return Collections.singletonList(value);
    }
}
