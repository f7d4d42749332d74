package com.calrenor.kduck.dao.query;

import com.calrenor.kduck.dao.definition.BeanDefDepository;

import java.util.Map;

/**
 * Stand-in for the kduck framework's named query: a Spring bean that builds a statement from the
 * request parameters (see DefaultService.getQuery).
 */
public interface QueryCreator {

    QuerySupport createQuery(Map<String, Object> paramMap, BeanDefDepository depository);

    /** the name the query is known by; the class name unless the query names itself */
    default String queryCode() {
        return getClass().getName();
    }
}
