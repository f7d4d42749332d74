package com.calrenor.kduck.dao;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

/**
 * Stand-in for the kduck framework's parameter map builder: ParamMap.create(...).set(...).toMap().
 */
public final class ParamMap {

    private ParamMap() {
    }

    public static Param create() {
        return new Param();
    }

    public static Param create(String name, Object value) {
        return new Param().set(name, value);
    }

    /** the parameters being built */
    public static class Param {

        private final Map<String, Object> values = new HashMap<>();

        public Param set(String name, Object value) {
            values.put(name, value);
            return this;
        }

        public Map<String, Object> toMap() {
            return values;
        }

        public <T> T toMapBean(Function<Map<String, Object>, T> creator) {
            return creator.apply(values);
        }
    }
}
