package com.calrenor.kduck.dao.query;

import com.calrenor.kduck.dao.definition.BeanDefDepository;

import java.util.Map;

/**
 * Stand-in for the kduck framework's named query: a Spring bean that builds a statement from the
 * request parameters (see DefaultService.getQuery).
 */
public interface QueryCreator {

    /** the query's name; by default the class's simple name */
    default String queryCode() {
        return getClass().getSimpleName();
    }

    QuerySupport createQuery(Map<String, Object> paramMap, BeanDefDepository depository);
}
