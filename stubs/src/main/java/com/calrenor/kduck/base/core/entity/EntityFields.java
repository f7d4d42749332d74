package com.calrenor.kduck.base.core.entity;

import com.calrenor.kduck.base.core.annotation.POIgnore;
import com.calrenor.kduck.service.ValueMap;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.money.CurrencyUnit;
import org.joda.money.Money;

/**
 * Stand-in part of the kduck framework's entities: copies the fields of an entity bean (those
 * declared below the given base class, without @POIgnore) to a map keyed by field name, and back.
 * Enums are written by name, money by its amount in fen (minor units), as the parts read the columns back with Money.ofMinor.
 */
public final class EntityFields {

    private static final CurrencyUnit CNY = CurrencyUnit.of("CNY");

    private EntityFields() {
    }

    public static List<Field> fields(Class<?> type, Class<?> base) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> current = type; current != null && current != base && current != Object.class;
             current = current.getSuperclass()) {
            for (Field field : current.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && !field.isSynthetic()
                        && !field.isAnnotationPresent(POIgnore.class)) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    /** the non-null fields of the bean, by field name */
    public static Map<String, Object> toMap(Object bean, Class<?> base, String... excluded) {
        List<String> skip = Arrays.asList(excluded == null ? new String[0] : excluded);
        Map<String, Object> map = new HashMap<>();
        for (Field field : fields(bean.getClass(), base)) {
            if (skip.contains(field.getName())) {
                continue;
            }
            try {
                Object value = field.get(bean);
                if (value instanceof Enum) {
                    value = ((Enum<?>) value).name();
                } else if (value instanceof Money) {
                    value = ((Money) value).getAmountMinorLong();
                }
                if (value != null) {
                    map.put(field.getName(), value);
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException("cannot read " + field, e);
            }
        }
        return map;
    }

    /** sets the fields the map holds a value for, converted to the field's type */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void fill(Object bean, Map<String, Object> values, Class<?> base, String... excluded) {
        if (values == null) {
            return;
        }
        List<String> skip = Arrays.asList(excluded == null ? new String[0] : excluded);
        ValueMap map = values instanceof ValueMap ? (ValueMap) values : new ValueMap(values);
        for (Field field : fields(bean.getClass(), base)) {
            String name = field.getName();
            if (skip.contains(name) || !map.containsKey(name)) {
                continue;
            }
            Class<?> type = field.getType();
            Object value;
            if (type == String.class) {
                value = map.getValueAsString(name);
            } else if (type == Integer.class || type == int.class) {
                value = map.getValueAsInteger(name);
            } else if (type == Long.class || type == long.class) {
                value = map.getValueAsLong(name);
            } else if (type == Double.class || type == double.class) {
                value = map.getValueAsDouble(name);
            } else if (type == BigDecimal.class) {
                value = map.getValueAsBigDecimal(name);
            } else if (type == Boolean.class || type == boolean.class) {
                value = map.getValueAsBoolean(name);
            } else if (type == Date.class) {
                value = map.getValueAsDate(name);
            } else if (type == Money.class) {
                Long minor = map.getValueAsLong(name);
                value = minor == null ? null : Money.ofMinor(CNY, minor);
            } else if (type.isEnum()) {
                String text = map.getValueAsString(name);
                value = text == null || text.isEmpty() ? null : Enum.valueOf((Class<Enum>) type, text);
            } else {
                value = map.get(name);
                if (value != null && !type.isInstance(value)) {
                    continue;
                }
            }
            if (value == null && type.isPrimitive()) {
                continue;
            }
            try {
                field.set(bean, value);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException("cannot set " + field, e);
            }
        }
    }
}
