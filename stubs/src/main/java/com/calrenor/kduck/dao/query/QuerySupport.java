package com.calrenor.kduck.dao.query;

import com.calrenor.kduck.dao.definition.BeanFieldDef;

import java.util.List;
import java.util.Map;

/**
 * Stand-in for the kduck framework's built statement: SQL with named parameters (:name), their
 * values, and the column definitions the result rows are read with.
 */
public interface QuerySupport {

    String getQuerySql();

    Map<String, Object> getParamMap();

    /** the columns the statement reads; rows map their other columns by the naming rule */
    List<BeanFieldDef> getFieldList();
}
