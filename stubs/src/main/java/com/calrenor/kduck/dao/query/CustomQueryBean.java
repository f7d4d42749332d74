package com.calrenor.kduck.dao.query;

import com.calrenor.kduck.dao.definition.BeanFieldDef;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the kduck framework's hand-written statement: the SQL as given, with #{name} or
 * :name parameters taken from the parameter map.
 */
public class CustomQueryBean implements QuerySupport {

    private final String sql;
    private final Map<String, Object> paramMap;
    private final List<BeanFieldDef> fieldList;

    public CustomQueryBean(String sql, Map<String, Object> paramMap) {
        this(sql, paramMap, Collections.emptyList());
    }

    public CustomQueryBean(String sql, List<BeanFieldDef> fieldList) {
        this(sql, Collections.emptyMap(), fieldList);
    }

    public CustomQueryBean(String sql, Map<String, Object> paramMap, List<BeanFieldDef> fieldList) {
        this.sql = sql.replaceAll("#\\{\\s*(\\w+)\\s*}", ":$1");
        this.paramMap = paramMap == null ? new HashMap<>() : paramMap;
        this.fieldList = fieldList == null ? Collections.emptyList() : fieldList;
    }

    @Override
    public String getQuerySql() {
        return sql;
    }

    @Override
    public Map<String, Object> getParamMap() {
        return paramMap;
    }

    @Override
    public List<BeanFieldDef> getFieldList() {
        return fieldList;
    }
}
