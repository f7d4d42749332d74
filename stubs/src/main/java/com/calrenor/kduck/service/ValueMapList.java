package com.calrenor.kduck.service;

import com.calrenor.kduck.utils.BeanMapUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * Stand-in for the kduck framework's list of rows (ValueMap), with conversion to beans.
 */
public class ValueMapList extends ArrayList<ValueMap> {

    public ValueMapList() {
    }

    @SuppressWarnings("unchecked")
    public ValueMapList(List<? extends Map> list) {
        if (list != null) {
            for (Map item : list) {
                add(item == null || item instanceof ValueMap ? (ValueMap) item : new ValueMap(item));
            }
        }
    }

    public <T> List<T> convertList(Function<Map, T> creator) {
        List<T> result = new ArrayList<>(size());
        for (ValueMap item : this) {
            result.add(creator.apply(item));
        }
        return result;
    }

    public <T> List<T> convertList(Class<T> type) {
        List<T> result = new ArrayList<>(size());
        for (ValueMap item : this) {
            result.add(BeanMapUtils.toBean(item, type));
        }
        return result;
    }

    /** the values of one attribute, row by row */
    @SuppressWarnings("unchecked")
    public <T> List<T> getValueList(String name) {
        List<T> result = new ArrayList<>(size());
        for (ValueMap item : this) {
            result.add((T) item.get(name));
        }
        return result;
    }
}
