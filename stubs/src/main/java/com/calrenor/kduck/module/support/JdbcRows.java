package com.calrenor.kduck.module.support;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Rows of the stand-ins' own tables read over JDBC, with each column FOO_BAR under the attribute name fooBar.
 */
public final class JdbcRows {

    private JdbcRows() {
    }

    public static <T> List<T> query(JdbcTemplate jdbcTemplate, Function<Map<String, Object>, T> creator, String sql,
                                    Object... args) {
        List<T> result = new ArrayList<>();
        for (Map<String, Object> row : jdbcTemplate.queryForList(sql, args)) {
            result.add(creator.apply(toAttributes(row)));
        }
        return result;
    }

    public static <T> T first(JdbcTemplate jdbcTemplate, Function<Map<String, Object>, T> creator, String sql,
                              Object... args) {
        List<T> rows = query(jdbcTemplate, creator, sql, args);
        return rows.isEmpty() ? null : rows.get(0);
    }

    public static Map<String, Object> toAttributes(Map<String, Object> row) {
        Map<String, Object> attributes = new LinkedHashMap<>();
        row.forEach((column, value) -> attributes.put(attributeName(column), value));
        return attributes;
    }

    /** FILE_DEFINE_ID -> fileDefineId. */
    public static String attributeName(String column) {
        StringBuilder name = new StringBuilder();
        boolean upper = false;
        for (char c : column.toLowerCase().toCharArray()) {
            if (c == '_') {
                upper = name.length() > 0;
            } else {
                name.append(upper ? Character.toUpperCase(c) : c);
                upper = false;
            }
        }
        return name.toString();
    }
}
