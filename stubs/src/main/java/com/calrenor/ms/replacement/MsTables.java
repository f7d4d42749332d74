package com.calrenor.ms.replacement;

import java.sql.ResultSetMetaData;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.stereotype.Component;

/**
 * Stand-in helper of the ms-* service replacements: reads and writes their own tables, each row as a
 * map keyed the way the callers' JSON names the fields (column FOO_BAR is key fooBar; a column label
 * that holds lower case letters, as in {@code USER_ID AS "userID"}, stays as it is).
 */
@Component
public class MsTables {

    private final NamedParameterJdbcTemplate jdbc;

    public MsTables(NamedParameterJdbcTemplate jdbc) {
        this.jdbc = jdbc;
    }

    public List<Map<String, Object>> rows(String sql, Map<String, ?> params) {
        return jdbc.query(sql, params, (rs, rowNum) -> {
            ResultSetMetaData meta = rs.getMetaData();
            Map<String, Object> row = new LinkedHashMap<>();
            for (int i = 1; i <= meta.getColumnCount(); i++) {
                row.put(key(meta.getColumnLabel(i)), rs.getObject(i));
            }
            return row;
        });
    }

    public Map<String, Object> row(String sql, Map<String, ?> params) {
        List<Map<String, Object>> rows = rows(sql, params);
        return rows.isEmpty() ? null : rows.get(0);
    }

    public List<String> strings(String sql, Map<String, ?> params) {
        return jdbc.queryForList(sql, params, String.class);
    }

    public int update(String sql, Map<String, ?> params) {
        return jdbc.update(sql, params);
    }

    public static String newId() {
        return UUID.randomUUID().toString();
    }

    /** Named parameters from name, value, name, value, ... */
    public static Map<String, Object> params(Object... namesAndValues) {
        Map<String, Object> params = new HashMap<>();
        for (int i = 0; i < namesAndValues.length; i += 2) {
            params.put((String) namesAndValues[i], namesAndValues[i + 1]);
        }
        return params;
    }

    /** The array as a list for an IN (:name) condition; an absent array matches nothing. */
    public static List<String> in(String[] values) {
        List<String> list = new ArrayList<>();
        if (values != null) {
            for (String value : values) {
                list.add(value);
            }
        }
        if (list.isEmpty()) {
            list.add(null);
        }
        return list;
    }

    private static String key(String label) {
        if (!label.equals(label.toUpperCase())) {
            return label;
        }
        StringBuilder key = new StringBuilder();
        boolean upper = false;
        for (char c : label.toLowerCase().toCharArray()) {
            if (c == '_') {
                upper = key.length() > 0;
            } else {
                key.append(upper ? Character.toUpperCase(c) : c);
                upper = false;
            }
        }
        return key.toString();
    }
}
