package com.calrenor.kduck.dao.sqlbuilder;

import com.calrenor.kduck.dao.definition.BeanFieldDef;
import com.calrenor.kduck.dao.query.QuerySupport;

import java.util.List;
import java.util.Map;

/**
 * Stand-in part of the kduck framework's SQL builders: the statement a builder made.
 */
class BuiltQuery implements QuerySupport {

    private final String sql;
    private final Map<String, Object> paramMap;
    private final List<BeanFieldDef> fieldList;

    BuiltQuery(String sql, Map<String, Object> paramMap, List<BeanFieldDef> fieldList) {
        this.sql = sql;
        this.paramMap = paramMap;
        this.fieldList = fieldList;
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

    @Override
    public String toString() {
        return sql + " " + paramMap;
    }
}
