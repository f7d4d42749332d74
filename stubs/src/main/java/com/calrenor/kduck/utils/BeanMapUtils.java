package com.calrenor.kduck.utils;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.beans.PropertyDescriptor;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import org.springframework.beans.BeanUtils;

/**
 * Stand-in for the kduck framework's bean/map conversion helper.
 */
public final class BeanMapUtils {

    private static final ObjectMapper MAPPER = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    private BeanMapUtils() {
    }

    /** the readable properties of a bean (a map is copied) */
    @SuppressWarnings("unchecked")
    public static Map<String, Object> toMap(Object bean) {
        Map<String, Object> map = new HashMap<>();
        if (bean == null) {
            return map;
        }
        if (bean instanceof Map) {
            map.putAll((Map<String, Object>) bean);
            return map;
        }
        for (PropertyDescriptor property : BeanUtils.getPropertyDescriptors(bean.getClass())) {
            if (property.getReadMethod() == null || "class".equals(property.getName())) {
                continue;
            }
            try {
                map.put(property.getName(), property.getReadMethod().invoke(bean));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot read " + property.getName(), e);
            }
        }
        return map;
    }

    /** a new bean of the type filled from the map: a map type gets the entries, other beans their properties */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> T toBean(Map<String, Object> map, Class<T> type) {
        if (map == null) {
            return null;
        }
        if (Map.class.isAssignableFrom(type)) {
            try {
                Constructor<T> constructor = type.getDeclaredConstructor(Map.class);
                return constructor.newInstance(map);
            } catch (NoSuchMethodException e) {
                Map bean = (Map) BeanUtils.instantiateClass(type);
                bean.putAll(map);
                return (T) bean;
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot make a " + type.getName(), e);
            }
        }
        return MAPPER.convertValue(map, type);
    }

    public static <T, R> List<R> list2list(List<T> list, Function<T, R> converter) {
        List<R> result = new ArrayList<>();
        if (list != null) {
            for (T item : list) {
                result.add(converter.apply(item));
            }
        }
        return result;
    }

    public static <T> T toBeanList(Object source, TypeReference<T> type) {
        return MAPPER.convertValue(source, type);
    }
}
